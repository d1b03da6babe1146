/*
 * Reflection helpers for foreign-key fields: the @Foreign annotation names the referenced column,
 * and getForeignEntityType finds the referenced entity class from the field's type.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * Reads what a foreign-key field refers to.
 */
public final class ColumnUtil {
    /** Marks a field that refers to another entity; value names the referenced column there. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Foreign {
        String value();
    }

    public static String getForeignColumnName(Field field) {
        // The field must carry @Foreign; otherwise getAnnotation returns null and this call throws
        // NullPointerException.
        return field.getAnnotation(Foreign.class).value();
    }

    /** The field's type, or its type argument for a LazyLoader or List field. */
    public static Class<?> getForeignEntityType(DbColumnBinding column) {
        Class<?> type = column.field.getType();
        // equals matches only these exact types, so a field typed ArrayList is returned as
        // ArrayList itself.
        if (type.equals(LazyLoader.class) || type.equals(List.class)) {
            // Only the first type argument is used, so a List<Book> field gives Book. The field
            // must be declared with a concrete class argument for the casts to hold.
            type = (Class<?>) ((ParameterizedType) column.field.getGenericType()).getActualTypeArguments()[0];
        }
        return type;
    }
}
