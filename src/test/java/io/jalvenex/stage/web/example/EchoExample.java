package io.jalvenex.stage.web.example;

import io.jalvenex.stage.web.web.Route;
import io.jalvenex.stage.web.web.WebEndpoint;
import io.jalvenex.stage.web.websocket.DelegatingWebSocketHandler;
import io.jalvenex.stage.web.websocket.WebSocketHandler;
import io.jalvenex.stage.web.websocket.WebSocketRoute;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;
import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.eclipse.jetty.websocket.servlet.WebSocketServlet;
import org.eclipse.jetty.websocket.servlet.WebSocketServletFactory;

import java.net.URI;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Example: an endpoint with HTTP routes and an echo websocket route, served by embedded Jetty 9.4.
 */
public final class EchoExample {

    private EchoExample() {
    }

    /**
     * An endpoint as a user of the library writes it.
     */
    static final class EchoEndpoint implements WebEndpoint {

        @Override
        public List<Route> getRoutes() {
            return Route.list(
                    Route.before((request, response) -> response.header("X-Example", "echo")),
                    Route.get("/hello", (request, response) -> response.contentType("text/plain").data("hello")));
        }

        @Override
        public List<WebSocketRoute> getWebSocketRoutes() {
            return List.of(WebSocketRoute.create("/echo", new WebSocketHandler() {
                @Override
                public void onMessage(Session session, String message) {
                    // Returns without waiting for the send to finish, so the callback thread is
                    // not blocked.
                    session.getRemote().sendStringByFuture("echo: " + message);
                }

                @Override
                public void onConnect(Session session) {
                    System.out.println("handler: connect from " + session.getRemoteAddress());
                }

                @Override
                public void onDisconnect(Session session, int statusCode, String reason) {
                    System.out.println("handler: disconnect " + statusCode + " " + reason);
                }

                @Override
                public void onError(Session session, Throwable error) {
                    System.out.println("handler: error " + error);
                }
            }));
        }
    }

    /**
     * Starts embedded Jetty on localhost at a free port, with each websocket route of the endpoint at its path.
     *
     * @param endpoint the endpoint to serve
     * @return the started server
     * @throws Exception in case the server does not start
     */
    public static Server start(WebEndpoint endpoint) throws Exception {
        Server server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("localhost");
        // Port 0 lets the operating system pick a free port; uri() reads the bound port back after
        // start.
        connector.setPort(0);
        server.addConnector(connector);
        ServletContextHandler context = new ServletContextHandler();
        // Each route gets its own servlet mapped at the route path, and each servlet captures its
        // own loop variable.
        for (WebSocketRoute route : endpoint.getWebSocketRoutes()) {
            WebSocketServlet servlet = new WebSocketServlet() {
                @Override
                public void configure(WebSocketServletFactory factory) {
                    // The creator runs for every upgrade, so each connection gets a new
                    // DelegatingWebSocketHandler, but all of them wrap the route's single shared
                    // handler.
                    factory.setCreator((request, response) -> new DelegatingWebSocketHandler(route.getWebSocketHandler()));
                }
            };
            context.addServlet(new ServletHolder(servlet), route.getPath());
        }
        server.setHandler(context);
        // The server must be started before returning, because the chosen port is only known once
        // the connector is bound.
        server.start();
        return server;
    }

    /**
     * Returns the websocket URI of a path on a server started with {@link #start(WebEndpoint)}.
     *
     * @param server the started server
     * @param path the websocket path
     * @return the URI
     */
    public static URI uri(Server server, String path) {
        // Uses the first connector, which is the ServerConnector added in start(), so this is only
        // meaningful for servers built there.
        return URI.create("ws://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + path);
    }

    /**
     * Prints the route table, serves the endpoint, and talks to its echo route through a Jetty client.
     *
     * @param args unused
     * @throws Exception in case the server or the client fails
     */
    public static void main(String[] args) throws Exception {
        WebEndpoint endpoint = new EchoEndpoint();
        for (Route route : endpoint.getRoutes()) {
            System.out.println("route: " + route.getType() + " " + route.getPath());
        }
        for (WebSocketRoute route : endpoint.getWebSocketRoutes()) {
            System.out.println("websocket: " + route.getPath());
        }

        Server server = start(endpoint);
        WebSocketClient client = new WebSocketClient();
        client.start();
        try {
            BlockingQueue<String> replies = new LinkedBlockingQueue<>();
            CountDownLatch closed = new CountDownLatch(1);
            // The five-second bound turns a failed handshake into a TimeoutException instead of a
            // hang.
            Session session = client.connect(new WebSocketAdapter() {
                @Override
                public void onWebSocketText(String message) {
                    replies.add(message);
                }

                @Override
                public void onWebSocketClose(int statusCode, String reason) {
                    closed.countDown();
                }
            }, uri(server, "/echo")).get(5, TimeUnit.SECONDS);
            for (String message : List.of("hello", "world")) {
                session.getRemote().sendString(message);
                // poll returns null after five seconds, so a missing echo prints "client: null"
                // rather than blocking.
                System.out.println("client: " + replies.poll(5, TimeUnit.SECONDS));
            }
            // 1000 is the normal-closure status code.
            session.close(1000, "bye");
            // The await result is ignored, so shutdown still runs if the close never arrives.
            closed.await(5, TimeUnit.SECONDS);
        } finally {
            // The client and server are stopped even when the exchange throws.
            client.stop();
            server.stop();
        }
    }
}
