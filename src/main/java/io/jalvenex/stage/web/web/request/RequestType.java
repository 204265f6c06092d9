package io.jalvenex.stage.web.web.request;

/**
 * The types of HTTP requests
 */
public enum RequestType {
    /**
     * BEFORE_ALL and AFTER_ALL are not HTTP methods. They tag the routes built by Route.before and
     * Route.after.
     */
    BEFORE_ALL,
    AFTER_ALL,
    GET,
    POST,
    DELETE,
    PUT,
    OPTIONS,
    PATCH
}
