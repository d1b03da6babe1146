package unnamed;

import com.alibaba.fastjson.util.TypeUtils;

/**
 * fastjson's TypeUtils (castToString and the other casts).
 */
public class TypeConverter extends TypeUtils {
}
