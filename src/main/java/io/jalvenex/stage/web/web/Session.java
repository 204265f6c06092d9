package io.jalvenex.stage.web.web;

import java.util.Optional;

/**
 * Representation of the server side session
 */
public interface Session {
    /**
     * Returns the attribute value previously set with {@link #attribute(String, Object)}.
     *
     * @param name the attribute name
     * @param <T> the expected object value type of the cached attribute
     * @return the attribute value
     */
    <T> Optional<T> attribute(String name);

    /**
     * Sets the attribute value for the given key.
     *
     * @param name the attribute name
     * @param value the attribute value
     */
    void attribute(String name, Object value);
}
