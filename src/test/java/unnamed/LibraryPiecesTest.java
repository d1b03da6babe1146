/*
 * Plain JUnit tests, run without Robolectric, that pin down three pieces. GzipHttpEntity must hand
 * out the decompressed bytes on every read path. UuidTypeAdapter must carry JSON null both ways.
 * ListSerializer must write a null list as [] only when WriteNullListAsEmpty is on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.util.EntityUtils;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

/** The rules the library pieces in unnamed hold. */
public class LibraryPiecesTest {

    @Test
    public void gzipEntityHandsOutDecodedBytes() throws Exception {
        // The text has non-ASCII characters, so a wrong charset or a byte-level slip would change
        // the compared strings.
        byte[] plain = "一年级 grade 1".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(gzipped)) {
            gzip.write(plain);
        }
        GzipHttpEntity entity = new GzipHttpEntity(new ByteArrayEntity(gzipped.toByteArray()));

        // toByteArray reads the content once and writeTo reads it again. Both give the plain text,
        // which works only because the wrapped ByteArrayEntity can hand out its bytes more than
        // once.
        assertEquals(new String(plain, StandardCharsets.UTF_8), new String(EntityUtils.toByteArray(entity), StandardCharsets.UTF_8));
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        entity.writeTo(written);
        assertEquals(new String(plain, StandardCharsets.UTF_8), written.toString("UTF-8"));
        // The wrapper reports no content encoding, which matches the already decoded bytes it
        // hands out.
        assertNull(entity.getContentEncoding());
    }

    @Test
    public void uuidAdapterReadsAndWritesNull() throws Exception {
        UUID id = UUID.fromString("123e4567-e89b-12d3-a456-426614174000");
        UuidTypeAdapter adapter = new UuidTypeAdapter();

        JsonReader reader = new JsonReader(new StringReader("[null,\"" + id + "\"]"));
        // beginArray must come first; the adapter then reads one element per call, null before the
        // UUID.
        reader.beginArray();
        assertNull(adapter.read(reader));
        assertEquals(id, adapter.read(reader));

        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginArray();
        adapter.write(writer, null);
        // Writing null and then the UUID must reproduce the input text exactly.
        adapter.write(writer, id);
        writer.endArray();
        assertEquals("[null,\"" + id + "\"]", out.toString());
    }

    @Test
    public void listSerializerWritesNullListAsEmptyOnlyWhenAsked() throws Exception {
        assertEquals("[]", serialize(null, SerializerFeature.WriteNullListAsEmpty));
        assertEquals("null", serialize(null));
        assertEquals("[1,-2]", serialize(new long[]{1, -2}));
    }

    private static String serialize(Object value, SerializerFeature... features) throws IOException {
        SerializeWriter writer = new SerializeWriter(features);
        // The lambda gives ListSerializer a SerializeOutput over this writer, so whatever it
        // writes shows up in writer.toString().
        ListSerializer.INSTANCE.write(() -> new SerializeOutput(writer), value);
        return writer.toString();
    }
}
