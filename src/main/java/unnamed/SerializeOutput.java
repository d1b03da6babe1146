package unnamed;

import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * fastjson's SerializeWriter, which also writes a long[] as a JSON array.
 */
public class SerializeOutput extends SerializeWriter {
    public SerializeOutput(SerializerFeature... features) {
        super(features);
    }

    public void writeLongArray(long[] array) {
        write('[');
        for (int i = 0; i < array.length; i++) {
            if (i != 0) {
                write(',');
            }
            writeLong(array[i]);
        }
        write(']');
    }
}
