package io.jalvenex.stage.web.websocket.standard;

/**
 * Handler of websocket connections.
 */
public interface WebSocketDataHandler<MessageT extends TypedWebSocketMessage> {

    /**
     * Initializes the handler with a given {@link WebSocketContext context} which is needed to describe
     * the messages sent and received by the client.
     *
     * @param context the {@link WebSocketContext context} to register data handlers within
     */
    void initialize(WebSocketContext<MessageT> context);

    /**
     * Called when a new client is connected.
     *
     * @param session the new session.
     */
    void onConnected(WebSocketClientSession<MessageT> session);

    /**
     * Called when a client disconnects.
     *
     * @param session the disconnected session.
     */
    void onDisconnected(WebSocketClientSession<MessageT> session);

}
