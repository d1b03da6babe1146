package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;

/**
 * fastjson's JSONSerializer, writing to a SerializeOutput.
 */
public class SerializationContext extends JSONSerializer {
    public SerializationContext(SerializeOutput out) {
        super(out);
    }

    @Override
    public SerializeOutput getWriter() {
        return (SerializeOutput) out;
    }
}
