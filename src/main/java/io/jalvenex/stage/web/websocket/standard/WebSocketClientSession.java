package io.jalvenex.stage.web.websocket.standard;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Session with a WebSocket client.
 *
 * @param <MessageT> the supported message
 */
public interface WebSocketClientSession<MessageT extends TypedWebSocketMessage> {

    /**
     * Send a message to the client
     *
     * @param message the message to send to the client
     */
    void send(MessageT message);

    /**
     * Subscribe the client to a given topic for receiving pushed data.
     *
     * @param topic the client topic the server wants to push data to.
     */
    void subscribeClientToTopic(String topic);

    /**
     * Registers a request handler for incoming data from the client.
     *
     * @param messageType the message type identifying the type of the data.
     * @param clientRequestHandler the handler to response to.
     * @param <TargetT> the specified message type
     */
    <TargetT extends MessageT> void registerClientRequestHandler(Class<TargetT> messageType, Consumer<TargetT> clientRequestHandler);

    /**
     * Stores an object with a specified key in the session.
     */
    void addState(String key, Object value);

    /**
     * Returns the object stored with given key.
     */
    Optional<Object> getState(String key);

    /**
     * Removes the object stored with given key and returns it if present.
     */
    Optional<Object> removeState(String key);
}
