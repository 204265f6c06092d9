package io.jalvenex.stage.web.websocket.standard;

/**
 * Context for a {@link WebSocketDataHandler WebSocketDataHandler}.
 */
public interface WebSocketContext<MessageT extends TypedWebSocketMessage> {

    /**
     * Registers a message type and its corresponding java type.
     *
     * @param identifier the message identifier for the client
     * @param javaType the server side java type
     * @param <TargetT> the specified message type
     */
    <TargetT extends MessageT> void registerMessageType(String identifier, Class<TargetT> javaType);

    /**
     * Publishes the message to the given topic to all clients.
     *
     * @param topic the topic where the message is to be published.
     * @param message the message to publish.
     */
    void publishToAllClients(String topic, MessageT message);
}
