package io.jalvenex.stage.web.websocket;

/**
 * A websocket route of the web server.
 */
public final class WebSocketRoute {
    /**
     * Both fields are fixed at creation; nothing checks them, so a null path or handler is stored
     * as given.
     */
    private final String path;

    private final WebSocketHandler webSocketHandler;

    /**
     * Private constructor to ensure the factory method usage
     *
     * @param path the path where the websocket is served
     * @param webSocketHandler the {@link WebSocketHandler} used for the route
     */
    private WebSocketRoute(String path, WebSocketHandler webSocketHandler) {
        this.path = path;
        this.webSocketHandler = webSocketHandler;
    }

    /**
     * Creates a websocket route.
     *
     * @param path the path where the websocket is served
     * @param webSocketHandler the {@link WebSocketHandler}
     * @return the new route
     */
    public static WebSocketRoute create(String path, WebSocketHandler webSocketHandler) {
        // This is the only way to build a route, because the constructor is private.
        return new WebSocketRoute(path, webSocketHandler);
    }

    /**
     * Returns the path of the websocket route.
     *
     * @return the path of the route
     */
    public String getPath() {
        return path;
    }

    /**
     * Returns the {@link WebSocketHandler} for the route.
     *
     * @return the websocket handler
     */
    public WebSocketHandler getWebSocketHandler() {
        return webSocketHandler;
    }
}
