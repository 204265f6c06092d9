/*
 * Runs a real embedded Jetty server and client to check that DelegatingWebSocketHandler passes
 * connect, message, disconnect and error callbacks to a WebSocketHandler. The recorder turns each
 * callback into a string on the events queue, and the tests poll that queue in order. Each test
 * gets a fresh server on a free port and a fresh client.
 */
package io.jalvenex.stage.web.websocket;

import io.jalvenex.stage.web.example.EchoExample;
import io.jalvenex.stage.web.web.WebEndpoint;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.api.WebSocketAdapter;
import org.eclipse.jetty.websocket.client.WebSocketClient;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class DelegatingWebSocketHandlerTest {

    /**
     * Callbacks arrive on Jetty threads, so events, errors and client close codes go through
     * blocking queues that the test thread can wait on.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    private final BlockingQueue<Throwable> errors = new LinkedBlockingQueue<>();

    private final BlockingQueue<Integer> clientCloses = new LinkedBlockingQueue<>();

    private final RuntimeException failure = new IllegalStateException("boom");

    /**
     * This is set in onConnect and read in later callbacks on other threads, and volatile makes
     * the write visible to them.
     */
    private volatile Session connected;

    private Server server;

    private WebSocketClient client;

    /**
     * Records each callback, checks that it gets the session of the connect, and throws on the message "fail".
     */
    private final WebSocketHandler recorder = new WebSocketHandler() {
        @Override
        public void onMessage(Session session, String message) {
            record(session, "message " + message);
            if (message.equals("fail")) {
                throw failure;
            }
        }

        @Override
        public void onConnect(Session session) {
            connected = session;
            events.add("connect");
        }

        @Override
        public void onDisconnect(Session session, int statusCode, String reason) {
            record(session, "disconnect " + statusCode + " " + reason);
        }

        @Override
        public void onError(Session session, Throwable error) {
            errors.add(error);
            record(session, "error");
        }

        private void record(Session session, String event) {
            // The identity check means a callback that gets any other Session object is recorded
            // with a prefix, so the expected-event assertions fail.
            events.add(session == connected ? event : "other session: " + event);
        }
    };

    @BeforeEach
    void start() throws Exception {
        server = EchoExample.start(new WebEndpoint() {
            @Override
            public List<WebSocketRoute> getWebSocketRoutes() {
                return List.of(WebSocketRoute.create("/ws", recorder));
            }
        });
        client = new WebSocketClient();
        client.start();
    }

    @AfterEach
    void stop() throws Exception {
        client.stop();
        server.stop();
    }

    private Session connect() throws Exception {
        Session session = client.connect(new WebSocketAdapter() {
            @Override
            public void onWebSocketClose(int statusCode, String reason) {
                clientCloses.add(statusCode);
            }
        }, EchoExample.uri(server, "/ws")).get(5, TimeUnit.SECONDS);
        // Consuming the connect event here keeps it out of later polls and ensures connected is
        // set before any message is sent.
        assertEquals("connect", next());
        return session;
    }

    private String next() throws InterruptedException {
        // poll returns null after five seconds, so a missing callback fails the assertion instead
        // of hanging.
        return events.poll(5, TimeUnit.SECONDS);
    }

    @Test
    void delegatesConnectMessagesAndClose() throws Exception {
        Session session = connect();
        session.getRemote().sendString("one");
        session.getRemote().sendString("two");
        assertEquals("message one", next());
        assertEquals("message two", next());
        session.close(4000, "done");
        // The server side must see the client's application close code and reason unchanged.
        assertEquals("disconnect 4000 done", next());
    }

    @Test
    void delegatesErrorOfThrowingHandlerAndJettyClosesWith1011() throws Exception {
        Session session = connect();
        session.getRemote().sendString("fail");
        assertEquals("message fail", next());
        assertEquals("error", next());
        Throwable error = errors.poll();
        // The reported error may wrap the thrown exception, so the cause chain is walked until
        // that exception or null is reached.
        while (error != null && error != failure) {
            error = error.getCause();
        }
        assertSame(failure, error);
        // 1011 is the websocket close code for an unexpected server condition, as seen by the
        // client adapter set up in connect.
        assertEquals(1011, clientCloses.poll(5, TimeUnit.SECONDS));
    }
}
