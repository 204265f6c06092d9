package io.jalvenex.stage.web.web.response;

/**
 * Default response in case of a non existing route for an incoming request.
 */
public final class NotFound extends DefaultResponse {

    private NotFound(Object data) {
        super(true, null, data, 404);
    }

    /**
     * Uses a fixed message as the data. Both factories give status 404.
     */
    public static Response create() {
        return new NotFound("Resource not found");
    }

    /**
     * Same 404 status, but with data the caller chooses.
     */
    public static Response with(Object data) {
        return new NotFound(data);
    }

}
