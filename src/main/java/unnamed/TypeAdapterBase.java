package unnamed;

import java.io.IOException;

/**
 * Reads and writes one type as JSON.
 */
public abstract class TypeAdapterBase<T> {
    public abstract T read(JsonStreamReader in) throws IOException;

    public abstract void write(JsonStreamWriter out, T value) throws IOException;
}
