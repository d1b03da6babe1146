/*
 * Maps one entity field to a database column through reflection. Cursor values are read by the
 * converter for the field's type, and values going out are read straight from the field. The
 * constructor looks up a matching public setter, and the TableInfo is assigned from outside after
 * construction.
 */
package unnamed;

import android.database.Cursor;

import com.lidroid.xutils.db.sqlite.ColumnDbType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * A column mapped to a field of an entity class; its column value is the field's value.
 */
public class TableColumn {
    public final Field field;
    /** The entity's setter for the field, or null. */
    public final Method setter;
    public TableInfo table;

    public TableColumn(Class<?> entityClass, Field field) {
        this.field = field;
        String name = field.getName();
        Method method = null;
        try {
            // The setter name comes from the field name: for example, field age of type int gives
            // setAge(int). getMethod finds public methods only.
            method = entityClass.getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), field.getType());
        } catch (NoSuchMethodException e) {
            // no setter: the field is written directly
        }
        this.setter = method;
    }

    public void setValueFromCursor(Object entity, Cursor cursor, int columnIndex) {
        Object value = ConverterFactory.getConverter(field.getType()).readValue(cursor, columnIndex);
        try {
            // setAccessible lets private fields be written. The field is set directly, even when a
            // setter exists.
            field.setAccessible(true);
            field.set(entity, value);
        } catch (Throwable e) {
            CallerTagLogger.logError(e.getMessage(), e);
        }
    }

    public ColumnDbType getColumnDbType() {
        return ConverterFactory.getConverter(field.getType()).getColumnDbType();
    }

    public Object getDefaultValue() {
        return null;
    }

    public Object getColumnValue(Object entity) {
        return getFieldValue(entity);
    }

    public Object getFieldValue(Object entity) {
        try {
            field.setAccessible(true);
            return field.get(entity);
        } catch (IllegalAccessException e) {
            CallerTagLogger.logError(e.getMessage(), e);
            return null;
        }
    }

    public TableInfo getTable() {
        return table;
    }
}
