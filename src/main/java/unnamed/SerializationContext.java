/*
 * Gives a value serializer the output object it writes to.
 */
package unnamed;

/**
 * What a JsonValueSerializer writes through.
 */
public interface SerializationContext {
    SerializeOutput getWriter();
}
