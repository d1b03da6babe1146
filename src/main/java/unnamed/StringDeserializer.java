/*
 * Deserializer for String targets: it parses one value of any kind and turns it into text with
 * TypeUtils.castToString.
 */
package unnamed;

import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Type;

public class StringDeserializer implements ValueDeserializer
{
    public static final StringDeserializer INSTANCE = new StringDeserializer();

    /**
     * The type argument is never read, so the same conversion applies whatever type is requested.
     */
    @Override
    public <T> T deserialize(JsonValueParser parser, Type type)
    {
        // Null stays null. Any other parsed value is converted with TypeUtils.castToString.
        Object value = parser.parseValue();

        if (value == null)
        {
            return null;
        }
        return (T) TypeUtils.castToString(value);
    }

    @Override
    public int getFastMatchToken()
    {
        return 2;
    }
}
