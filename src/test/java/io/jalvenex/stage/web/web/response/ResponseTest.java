/*
 * Checks the status, data, finished flag and headers of the NotFound and InternalServerError
 * responses, and that the setters return the same response for chaining.
 */
package io.jalvenex.stage.web.web.response;

import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ResponseTest {

    @Test
    void standardResponsesCarryStatusAndData() {
        Response notFound = NotFound.create();
        assertTrue(notFound.finished());
        assertEquals(404, notFound.status());
        assertEquals("Resource not found", notFound.data());
        // A NotFound made without arguments is expected to carry no headers at all.
        assertTrue(notFound.headers().isEmpty());

        Object data = new Object();
        assertEquals(404, NotFound.with(data).status());
        assertSame(data, NotFound.with(data).data());
        Response error = InternalServerError.with(data);
        assertTrue(error.finished());
        assertEquals(500, error.status());
        assertSame(data, error.data());
    }

    @Test
    void settersChainOnTheSameResponse() {
        Response response = NotFound.create();
        assertSame(response, response.header("X-Id", "1").contentType("text/plain").data("gone"));
        // contentType ends up as an ordinary Content-Type entry, so it sits in the same header map
        // as X-Id.
        assertEquals(Map.of("X-Id", "1", "Content-Type", "text/plain"), response.headers());
        assertEquals("gone", response.data());
    }
}
