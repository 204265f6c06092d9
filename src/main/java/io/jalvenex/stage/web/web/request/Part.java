package io.jalvenex.stage.web.web.request;

/**
 * A part of a multi part {@link Request}, as returned by {@link Request#parts()}.
 */
public interface Part {
}
