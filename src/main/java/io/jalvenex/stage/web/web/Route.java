package io.jalvenex.stage.web.web;

import io.jalvenex.stage.web.web.request.RequestHandler;
import io.jalvenex.stage.web.web.request.RequestType;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * A route of the web server.
 */
public final class Route {
    /**
     * Null for routes built with the path-less before or after factories; every other factory
     * stores its path unchecked, so null can get through there too.
     */
    private final String path;

    private final RequestHandler requestHandler;

    private final RequestType type;

    /**
     * Private constructor to ensure the factory method usage
     *
     * @param type the request type
     * @param path the path where the route is to be used
     * @param requestHandler the {@link RequestHandler} used for the route
     */
    private Route(RequestType type, String path, RequestHandler requestHandler) {
        this.type = type;
        this.path = path;
        this.requestHandler = requestHandler;
    }

    /**
     * Builds a list of routes from a range of route/endpoint types. This method is intended to be
     * used to register default endpoints. It can also be used to group similar routes of an endpoint.
     *
     * @param routes the routes to add to the list
     * @return the new route list
     */
    public static List<Route> list(Route... routes) {
        // Keeps the argument order and any null entries. Called with no arguments, it returns an
        // empty list. Collectors.toList makes no promise about whether the list can be changed.
        return Stream.of(routes).collect(Collectors.toList());
    }

    /**
     * Creates a route of the {@link RequestType#BEFORE_ALL} type with a given path.
     *
     * @param path the path to use the route on
     * @param requestHandler the {@link RequestHandler}
     * @return the new route
     */
    public static Route before(String path, RequestHandler requestHandler) {
        return new Route(RequestType.BEFORE_ALL, path, requestHandler);
    }

    /**
     * Creates a route of the {@link RequestType#BEFORE_ALL} type without a given path.
     *
     * @param requestHandler the {@link RequestHandler}
     * @return the new route
     */
    public static Route before(RequestHandler requestHandler) {
        // A null path is how a route without a path is told apart; getPath returns it as is.
        return new Route(RequestType.BEFORE_ALL, null, requestHandler);
    }

    /**
     * Creates a route of the {@link RequestType#AFTER_ALL} type with a given path.
     *
     * @param path the path to use the route on
     * @param requestHandler the {@link RequestHandler}
     * @return the new route
     */
    public static Route after(String path, RequestHandler requestHandler) {
        return new Route(RequestType.AFTER_ALL, path, requestHandler);
    }

    /**
     * Creates a route of the {@link RequestType#AFTER_ALL} type without a given path.
     *
     * @param requestHandler the {@link RequestHandler}
     * @return the new route
     */
    public static Route after(RequestHandler requestHandler) {
        // Same as the path-less before, but with AFTER_ALL, so the path stays null.
        return new Route(RequestType.AFTER_ALL, null, requestHandler);
    }

    /**
     * Creates a route of the {@link RequestType#GET} type.
     *
     * @param path the path for the route to respond to
     * @param requestHandler the {@link RequestHandler}
     * @return the new route
     */
    public static Route get(String path, RequestHandler requestHandler) {
        return new Route(RequestType.GET, path, requestHandler);
    }

    /**
     * Creates a route of the {@link RequestType#POST} type.
     *
     * @param path the path for the route to respond to
     * @param requestHandler the {@link RequestHandler}
     * @return the new route
     */
    public static Route post(String path, RequestHandler requestHandler) {
        return new Route(RequestType.POST, path, requestHandler);
    }

    /**
     * Creates a route of the {@link RequestType#PUT} type.
     *
     * @param path the path for the route to respond to
     * @param requestHandler the {@link RequestHandler}
     * @return the new route
     */
    public static Route put(String path, RequestHandler requestHandler) {
        return new Route(RequestType.PUT, path, requestHandler);
    }

    /**
     * Creates a route of the {@link RequestType#DELETE} type.
     *
     * @param path the path for the route to respond to
     * @param requestHandler the {@link RequestHandler}
     * @return the new route
     */
    public static Route delete(String path, RequestHandler requestHandler) {
        return new Route(RequestType.DELETE, path, requestHandler);
    }

    /**
     * Creates a route of the {@link RequestType#OPTIONS} type.
     *
     * @param path the path for the route to respond to
     * @param requestHandler the {@link RequestHandler}
     * @return the new route
     */
    public static Route options(String path, RequestHandler requestHandler) {
        return new Route(RequestType.OPTIONS, path, requestHandler);
    }

    /**
     * Creates a route of the {@link RequestType#PATCH} type.
     *
     * @param path the path for the route to respond to
     * @param requestHandler the {@link RequestHandler}
     * @return the new route
     */
    public static Route patch(String path, RequestHandler requestHandler) {
        return new Route(RequestType.PATCH, path, requestHandler);
    }

    /**
     * Returns the request type of the route.
     *
     * @return the request type
     */
    public RequestType getType() {
        return type;
    }

    /**
     * Returns the path of the route. May be null for routes created without a path.
     *
     * @return the path of the route
     */
    public String getPath() {
        return path;
    }

    /**
     * Returns the {@link RequestHandler} for the route.
     *
     * @return the request handler
     */
    public RequestHandler getRequestHandler() {
        return requestHandler;
    }
}
