package io.jalvenex.stage.web.websocket.standard;

/**
 * Representation of a message to send to clients.
 */
public interface TypedWebSocketMessage {

    /**
     * Returns the message type for the client to decode the message.
     *
     * @return the message type for the client.
     */
    String getIdentifier();
}
