package io.jalvenex.stage.web.web;

import io.jalvenex.stage.web.websocket.WebSocketRoute;

import java.util.Collections;
import java.util.List;

/**
 * Entry point for defining web endpoints.
 */
public interface WebEndpoint {

    /**
     * Gather {@link Route Routes} for this endpoint.
     *
     * This method defaults to an empty list.
     *
     * @return the list of configured routes
     */
    default List<Route> getRoutes() {
        // Collections.emptyList cannot be changed, so adding to the default throws
        // UnsupportedOperationException. Override this method instead.
        return Collections.emptyList();
    }

    /**
     * Gather {@link WebSocketRoute WebSocketRoutes} for this endpoint.
     *
     * This method defaults to an empty list.
     *
     * @return the list of configured websocket routes.
     */
    default List<WebSocketRoute> getWebSocketRoutes() {
        return Collections.emptyList();
    }

}
