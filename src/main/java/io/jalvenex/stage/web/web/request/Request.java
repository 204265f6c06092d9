package io.jalvenex.stage.web.web.request;

import io.jalvenex.stage.web.web.Session;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Representation of an HTTP request.
 */
public interface Request {

    /**
     * Returns the attribute value previously set with {@link #attribute(String, Object)}.
     *
     * @param key the attribute identifier
     * @return the attribute value
     */
    Optional<Object> attribute(String key);

    /**
     * Sets the attribute value for the given key.
     *
     * @param key the attribute identifier
     * @param value the new attribute value
     */
    void attribute(String key, Object value);

    /**
     * Returns the path parameter of the path pattern of the {@link io.jalvenex.stage.web.web.Route Route}.
     *
     * @param pathParam the parameter key
     * @return the optional path parameter value
     */
    Optional<String> pathParam(String pathParam);

    /**
     * Returns all query parameter values for the given key.
     *
     * @param queryParam the query key
     * @return the list of query param values
     */
    List<String> queryParams(String queryParam);

    /**
     * Returns the first query parameter value for the given key.
     *
     * @param queryParam the query parameter identifier
     * @return the first query param value
     */
    Optional<String> queryParam(String queryParam);

    /**
     * @return all query parameter keys.
     */
    Set<String> queryParams();

    /**
     * @return the body as string content
     */
    String body();

    /**
     * Returns the header value of the given header name.
     *
     * @param headerName the header name
     * @return the header value
     */
    Optional<String> header(String headerName);

    /**
     * @return all header names.
     */
    Set<String> headers();

    /**
     * @return the HTTP method of the request
     */
    RequestType method();

    /**
     * @return the session of the request.
     */
    Session session();

    /**
     * @return the path where the request was made to
     */
    String path();

    /**
     * In case of a multi part request, this method returns the {@link Part Parts} of the request.
     *
     * @return the parts of the request as stream
     * @throws IOException in case there is an error reading the data.
     */
    Stream<Part> parts() throws IOException;
}
