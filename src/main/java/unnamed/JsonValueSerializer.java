/*
 * Single-method contract that writes an object through a SerializationContext and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes one value through the serializer's output.
 */
public interface JsonValueSerializer {
    void write(SerializationContext serializer, Object object) throws IOException;
}
