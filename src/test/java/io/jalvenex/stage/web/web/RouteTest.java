/*
 * Checks that each Route factory gives a route with the expected request type, path and handler.
 * It also checks that a WebEndpoint overriding only getRoutes still reports an empty websocket
 * route list.
 */
package io.jalvenex.stage.web.web;

import io.jalvenex.stage.web.web.request.RequestHandler;
import io.jalvenex.stage.web.web.request.RequestType;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RouteTest {

    /**
     * One no-op handler is shared by every route, so assertSame can prove that each factory stores
     * the given instance.
     */
    private final RequestHandler handler = (request, response) -> response;

    @Test
    void eachFactoryGivesItsTypePathAndHandler() {
        List<Route> routes = Route.list(
                Route.before("/b", handler), Route.before(handler),
                Route.after("/a", handler), Route.after(handler),
                Route.get("/g", handler), Route.post("/po", handler), Route.put("/pu", handler),
                Route.delete("/d", handler), Route.options("/o", handler), Route.patch("/pa", handler));
        RequestType[] types = {RequestType.BEFORE_ALL, RequestType.BEFORE_ALL, RequestType.AFTER_ALL,
                RequestType.AFTER_ALL, RequestType.GET, RequestType.POST, RequestType.PUT, RequestType.DELETE,
                RequestType.OPTIONS, RequestType.PATCH};
        // The before and after overloads without a path are expected to leave the path null.
        String[] paths = {"/b", null, "/a", null, "/g", "/po", "/pu", "/d", "/o", "/pa"};
        // The size is checked first, so the loop cannot index past the list and a missing or extra
        // route fails plainly.
        assertEquals(types.length, routes.size());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], routes.get(i).getType());
            assertEquals(paths[i], routes.get(i).getPath());
            assertSame(handler, routes.get(i).getRequestHandler());
        }
    }

    @Test
    void endpointOverridingOnlyRoutesHasNoWebSocketRoutes() {
        List<Route> routes = Route.list(Route.get("/", handler));
        WebEndpoint endpoint = new WebEndpoint() {
            @Override
            public List<Route> getRoutes() {
                return routes;
            }
        };
        assertSame(routes, endpoint.getRoutes());
        // getWebSocketRoutes is inherited here, so this checks its default result.
        assertTrue(endpoint.getWebSocketRoutes().isEmpty());
    }
}
