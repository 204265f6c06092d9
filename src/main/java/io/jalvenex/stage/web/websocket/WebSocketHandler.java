package io.jalvenex.stage.web.websocket;

import org.eclipse.jetty.websocket.api.Session;

/**
 * Websocket handler that maps a websocket connection to the http server
 */
public interface WebSocketHandler {

    /**
     * Callback for the arrival of new messages.
     *
     * @param session the websocket session
     * @param message the received message
     */
    void onMessage(Session session, String message);

    /**
     * Callback for the connect of new sessions.
     *
     * @param session the websocket session
     */
    void onConnect(Session session);

    /**
     * Callback for the disconnect of sessions.
     *
     * @param session the websocket session
     * @param statusCode the status code of the disconnect
     * @param reason the reason for the disconnect
     */
    void onDisconnect(Session session, int statusCode, String reason);

    /**
     * Callback for processing occurred errors.
     *
     * @param session the websocket session
     * @param error the occured error
     */
    void onError(Session session, Throwable error);

}
