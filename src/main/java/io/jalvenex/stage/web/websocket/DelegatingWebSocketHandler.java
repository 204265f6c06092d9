/*
 * Adapts a WebSocketHandler to Jetty's annotation-driven WebSocket API. Jetty finds the annotated
 * methods on this class and calls them for each message, connect, close and error event, and each
 * call passes its arguments unchanged to the wrapped handler.
 */
package io.jalvenex.stage.web.websocket;

import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketClose;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketConnect;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketError;
import org.eclipse.jetty.websocket.api.annotations.OnWebSocketMessage;
import org.eclipse.jetty.websocket.api.annotations.WebSocket;

/**
 * Simple delegator that routes all annotated Jetty WebSocket callbacks to a given {@link WebSocketHandler}.
 */
@WebSocket
public final class DelegatingWebSocketHandler implements WebSocketHandler {

    /**
     * Assigned only in the constructor; every callback below reads it.
     */
    private WebSocketHandler delegate;

    public DelegatingWebSocketHandler(WebSocketHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    @OnWebSocketMessage
    public void onMessage(Session session, String message) {
        delegate.onMessage(session, message);
    }

    @Override
    @OnWebSocketConnect
    public void onConnect(Session session) {
        delegate.onConnect(session);
    }

    /**
     * Jetty's close event is forwarded as onDisconnect, with the close status code and reason
     * passed through as received.
     */
    @Override
    @OnWebSocketClose
    public void onDisconnect(Session session, int statusCode, String reason) {
        delegate.onDisconnect(session, statusCode, reason);
    }

    @Override
    @OnWebSocketError
    public void onError(Session session, Throwable error) {
        delegate.onError(session, error);
    }

}
