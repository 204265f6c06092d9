package io.jalvenex.stage.web.websocket.io;

import java.io.IOException;
import java.util.Optional;

/**
 * Parses and converts incoming and outgoing payloads of websocket communication. The server's and the frontend
 * client's implementation need to be able to parse and decode the messages in the same way.
 */
public interface WebsocketIo {

    /**
     * Serializes an object (usually a POJO) to a string format for sending it through the websocket.
     *
     * @param outgoingMessagePayload the message payload (e.g. a POJO) to be sent via the websocket
     * @return serialized version of the payload
     * @throws IOException if the payload cannot be serialized
     */
    Optional<String> serialize(Object outgoingMessagePayload) throws IOException;

    /**
     * Deserializes a string message received via the websocket to another object (usually a POJO).
     *
     * @param incomingMessage the message received via the websocket
     * @return deserialized version (usually a POJO)
     * @throws IOException if the message cannot be deserialized
     */
    Optional<Object> deserialize(String incomingMessage) throws IOException;
}
