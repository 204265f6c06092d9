package io.jalvenex.stage.web.websocket;

/**
 * Publishes messages to many connected clients at once, either by topic subscription or to all.
 */
public interface WebsocketContext {

    /**
     * Publishes a message to all clients who are subscribed to the given topic.
     *
     * @param topic   topic
     * @param message websocket message payload
     */
    void publishToSubscribedClients(String topic, Object message);

    /**
     * Broadcasts the message to all clients.
     *
     * @param message websocket message payload
     */
    void publishToAllClients(Object message);

}
