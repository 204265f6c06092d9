package io.jalvenex.stage.web.web.response;

/**
 * Default response if an exception occurs while processing the request.
 */
public final class InternalServerError extends DefaultResponse {

    private InternalServerError(Object data) {
        // Always status 500. The data is passed on unchanged.
        super(true, null, data, 500);
    }

    public static Response with(Object data) {
        return new InternalServerError(data);
    }

}
