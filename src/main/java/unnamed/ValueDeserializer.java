/*
 * Implementations consume tokens from a JsonValueParser and return the value cast to the caller's
 * type.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Reads one value of the given type; getFastMatchToken names the token it expects first.
 */
public interface ValueDeserializer {
    <T> T deserialize(JsonValueParser parser, Type type);

    int getFastMatchToken();
}
