package io.jalvenex.stage.web.websocket;

import java.io.IOException;

/**
 * WebSocket IO service delegating the I/O of data between client and server.
 *
 * @param <MessageT> the supported message type in responses and requests.
 */
public interface WebSocketIo<MessageT> {

    /**
     * Serializes the message to a string.
     *
     * @param message the message to serialize
     * @return the serialized message
     * @throws IOException in case of an error while serialization
     */
    String serialize(Object message) throws IOException;

    /**
     * Deserializes the message data to a message.
     *
     * @param messageData the data to transform
     * @return the message representation
     * @throws IOException in case of an error while deserializing
     */
    MessageT deserialize(String messageData) throws IOException;

    /**
     * Registers a java type with its description
     *
     * @param identifier the identifier of the type
     * @param type the java type to convert from and to
     * @param <TargetT> the java type return
     */
    <TargetT extends MessageT> void registerMessageType(String identifier, Class<TargetT> type);
}
