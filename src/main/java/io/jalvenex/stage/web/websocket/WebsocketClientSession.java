package io.jalvenex.stage.web.websocket;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Represents a session for a single client connected to a websocket. It can be used,
 * for example, to push websocket messages or to close a connection.
 */
public interface WebsocketClientSession {

    /**
     * Publishes a message to this client.
     */
    void send(Object message);

    /**
     * Closes this connection and ends this session.
     *
     * @param statusCode websocket close status code
     * @param reason     optional reason explaining the closure
     */
    void close(int statusCode, String reason);

    /**
     * Subscribes this client to a topic. Once subscribed, this client will be able to receive
     * messages published to this topic from the server.
     */
    void subscribeClientToTopic(Object topic);

    /**
     * Adds a state to this client session.
     */
    void addState(String key, Object value);

    /**
     * Gets a state for this client session or empty() if it not found.
     */
    Optional<Object> getState(String key);

    /**
     * Removes a state from this client session.
     */
    Optional<Object> removeState(String key);


    /**
     * Returns the HTTP headers provided during the websocket upgrade request.
     */
    Map<String, List<String>> headers();

    /**
     * Returns the values of a specific HTTP header.
     */
    List<String> headers(String name);

    /**
     * Returns the first value of a specific HTTP header, or empty if it is not present.
     */
    Optional<String> header(String name);
}
