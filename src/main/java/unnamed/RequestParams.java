/*
 * Collects fields with put and renders them in toString, whose result is the body text.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form fields of one request, sent by HttpClient as application/x-www-form-urlencoded.
 */
public class RequestParams {
    /**
     * LinkedHashMap keeps insertion order in the body; putting a key again replaces its value but
     * keeps its first position.
     */
    public final Map<String, String> fields = new LinkedHashMap<>();

    public void put(String key, String value) {
        fields.put(key, value);
    }

    /** The fields form-encoded, e.g. a=1&b=x%20y. */
    @Override
    public String toString() {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                // An ampersand goes before every field but the first, and no fields give an empty
                // string.
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(field.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch is not reached in practice.
            throw new IllegalStateException(e);
        }
        return body.toString();
    }
}
