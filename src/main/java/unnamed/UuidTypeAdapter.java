/*
 * Gson adapter that writes a UUID as its string form and reads it back with UUID.fromString,
 * passing JSON null through in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.UUID;

public final class UuidTypeAdapter
        extends TypeAdapter<UUID> {

    @Override
    public UUID read(JsonReader jsonReader) throws IOException {
        // nextNull consumes the null so the reader moves past it. A malformed string instead makes
        // fromString throw IllegalArgumentException.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        return UUID.fromString(jsonReader.nextString());
    }

    @Override
    public void write(JsonWriter jsonWriter, UUID uuid) throws IOException {
        jsonWriter.value(uuid == null ? null : uuid.toString());
    }
}
