/*
 * Abstract base: subclasses implement write over a Gson JsonReader, and the shared static default
 * starts null.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public abstract class JsonSerializerBase {
    public abstract void write(JsonReader reader) throws IOException;
    public static JsonSerializerBase defaultSerializer;
}
