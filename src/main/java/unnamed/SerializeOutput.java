/*
 * Wraps a fastjson SerializeWriter so callers can check features and write text, null or a long
 * array through one object.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * Writes through fastjson's SerializeWriter (a final class); also writes a long[] as a JSON array.
 */
public class SerializeOutput {
    public final SerializeWriter writer;

    public SerializeOutput(SerializeWriter writer) {
        this.writer = writer;
    }

    public boolean isEnabled(SerializerFeature feature) {
        return writer.isEnabled(feature);
    }

    public void write(String text) {
        writer.write(text);
    }

    public void writeNull() {
        writer.writeNull();
    }

    /**
     * Writes the elements separated by commas with no spaces. An empty array gives [], and a null
     * array throws NullPointerException.
     */
    public void writeLongArray(long[] array) {
        writer.write('[');
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                writer.write(',');
            }
            writer.writeLong(array[i]);
        }
        writer.write(']');
    }
}
