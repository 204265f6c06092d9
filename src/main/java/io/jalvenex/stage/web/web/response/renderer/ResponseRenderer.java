package io.jalvenex.stage.web.web.response.renderer;

import io.jalvenex.stage.web.web.request.Request;
import io.jalvenex.stage.web.web.response.Response;

/**
 * Renderer to render a {@link Response Response} before it is handed over to the server implementation.
 */
public interface ResponseRenderer {

    /**
     * Returns Object, so what it produces is up to each implementation.
     */
    Object render(Request request, Response response);

}
