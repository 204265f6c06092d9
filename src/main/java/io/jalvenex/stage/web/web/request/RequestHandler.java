package io.jalvenex.stage.web.web.request;

import io.jalvenex.stage.web.web.response.Response;

/**
 * Request handler of a {@link io.jalvenex.stage.web.web.Route Route} to process {@link Request Requests}.
 */
public interface RequestHandler {
    /**
     * The returned response need not be the one passed in. Any checked exception may be thrown.
     */
    Response process(Request request, Response response) throws Exception;
}
