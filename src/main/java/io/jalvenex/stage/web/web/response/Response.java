package io.jalvenex.stage.web.web.response;

import java.util.Map;

/**
 * Response for an incoming request to the web server.
 */
public interface Response {

    /**
     * Checks whether or not the response was finished and no further processing is possible/allowed.
     *
     * @return the flag whether or not a response is finished
     */
    boolean finished();

    /**
     * Returns all headers for the response where the key is the header key.
     *
     * @return the headers of the response with their value
     */
    Map<String, String> headers();

    /**
     * @return the data returned to the client
     */
    Object data();

    /**
     * @return the http status code returned with the response
     */
    int status();

    /**
     * Sets the data for the response that is returned to the client.
     *
     * @param data the data for the response
     * @return the current response for method chaining
     */
    Response data(Object data);

    /**
     * Sets a header to the response
     *
     * @param key the header key
     * @param value the header value
     * @return the current response for method chaining
     */
    Response header(String key, String value);

    /**
     * Sets the content type of the response
     *
     * @param type the content type
     * @return the current response for method chaining
     */
    Response contentType(String type);

}
