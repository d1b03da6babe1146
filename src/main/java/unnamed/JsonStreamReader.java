package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

/**
 * Gson's JsonReader.
 */
public class JsonStreamReader extends JsonReader {
    public JsonStreamReader(Reader in) {
        super(in);
    }
}
