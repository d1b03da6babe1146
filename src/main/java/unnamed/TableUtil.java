/*
 * Builds a column object from an entity class's declared field, choosing the id column type by
 * name.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * Finds an entity class's column by name (the field's name); "id" and "_id" are the id column.
 */
public final class TableUtil {
    public static TableColumn findColumn(Class<?> entityType, String columnName) {
        try {
            Field field = entityType.getDeclaredField(columnName);
            return "id".equals(columnName) || "_id".equals(columnName)
                    ? new IdColumn(entityType, field) : new TableColumn(entityType, field);
        } catch (NoSuchFieldException e) {
            // A missing field returns null, so callers must check for it. Inherited fields are not
            // found, because only declared fields are searched.
            return null;
        }
    }
}
