/*
 * Overrides only the value read for the id column.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * The id column. An id of 0 is not assigned yet, so its column value is null until the entity is
 * saved.
 */
public class IdColumn extends TableColumn {
    public IdColumn(Class<?> entityClass, Field field) {
        super(entityClass, field);
    }

    @Override
    public Object getColumnValue(Object entity) {
        Object id = super.getColumnValue(entity);
        // Both Integer 0 and Long 0 count as unassigned, because equals on boxed numbers compares
        // type as well as value.
        return id == null || id.equals(0) || id.equals(0L) ? null : id;
    }
}
