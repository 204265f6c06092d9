package io.jalvenex.stage.web.web.response;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the standard responses that holds the status, data and headers of a {@link Response}.
 */
public abstract class DefaultResponse implements Response {

    /**
     * Fixed at construction; only data and headers can change afterwards.
     */
    private final boolean finished;

    /**
     * A plain HashMap with case-sensitive keys, so "content-type" and "Content-Type" become two
     * entries, and a repeated key replaces the earlier value.
     */
    private final Map<String, String> headers = new HashMap<>();

    private final int status;

    private Object data;

    /**
     * Creates the response.
     *
     * @param finished whether or not the response is finished
     * @param contentType the content type of the response, or null to set none
     * @param data the data returned to the client
     * @param status the http status code
     */
    protected DefaultResponse(boolean finished, String contentType, Object data, int status) {
        this.finished = finished;
        this.data = data;
        this.status = status;
        // With a null type, no header is added, so the response starts with an empty header map.
        if (contentType != null) {
            contentType(contentType);
        }
    }

    @Override
    public boolean finished() {
        return finished;
    }

    @Override
    public Map<String, String> headers() {
        // This is the live map rather than a copy, so callers' changes become part of the
        // response.
        return headers;
    }

    @Override
    public Object data() {
        return data;
    }

    @Override
    public int status() {
        return status;
    }

    @Override
    public Response data(Object data) {
        this.data = data;
        return this;
    }

    @Override
    public Response header(String key, String value) {
        headers.put(key, value);
        return this;
    }

    @Override
    public Response contentType(String type) {
        return header("Content-Type", type);
    }
}
