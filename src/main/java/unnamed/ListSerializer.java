/*
 * Writes a long[] as a JSON array. A null value becomes [] when WriteNullListAsEmpty is enabled
 * and null otherwise.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;

public class ListSerializer implements JsonValueSerializer
{
  public static ListSerializer INSTANCE = new ListSerializer();

  @Override
  public final void write(SerializationContext serializer, Object object)
          throws IOException
  {
    SerializeOutput out = serializer.getWriter();
    if (object == null) {
      if (out.isEnabled(SerializerFeature.WriteNullListAsEmpty)) {
        out.write("[]");
      }
      else {
        out.writeNull();
      }
      return;
    }
    // Any non-null value must be a long[], or the cast throws ClassCastException.
    out.writeLongArray((long[]) object);
  }
}
