package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.UUID;

public final class UuidTypeAdapter
        extends TypeAdapterBase<UUID> {

    @Override
    public UUID read(JsonStreamReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        // Malformed text throws IllegalArgumentException from UUID.fromString.
        return UUID.fromString(jsonReader.nextString());
    }

    @Override
    public void write(JsonStreamWriter jsonWriter, UUID uuid) throws IOException {
        // A null uuid is written as JSON null.
        jsonWriter.value(uuid == null ? null : uuid.toString());
    }
}
