/*
 * Maps an entity field that points to another entity onto one database column holding a column
 * value of that other entity. On read, the converter turns the raw column into a key, which is
 * wrapped in a LazyLoader and then stored as is, loaded as a list, or loaded as the first match,
 * depending on the field's declared type. On write, the key is taken from the loader, from the
 * first list element or from the referenced object. Referenced objects that lack an id are saved
 * first. Errors are logged and leave the value null.
 */
package unnamed;

import android.database.Cursor;

import com.lidroid.xutils.db.sqlite.ColumnDbType;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.util.List;

public class DbColumnBinding extends TableColumn {
    public final String columnName;  // 数据库列名
    public final ValueConverter converter;   // 数据库列类型转换器

    public DbColumnBinding(Class<?> entityClass, Field field) {
        super(entityClass, field);
        this.columnName = ColumnUtil.getForeignColumnName(field);
        // The converter is chosen by the Java type of the referenced column in the foreign entity,
        // so this column takes that column's type; getColumnDbType delegates to it.
        converter = ConverterFactory.getConverter(TableUtil.findColumn(getForeignEntityType(), this.columnName).field.getType());
    }

    @Override
    public void setValueFromCursor(Object entity, Cursor cursor, int columnIndex) {
        Object value = converter.readValue(cursor, columnIndex);
        // A null column value leaves the field untouched instead of writing null into it.
        if (value == null) return;

        Object fieldValue = null;
        Class<?> fieldType = field.getType();

        // Types are compared exactly, so a field declared as ArrayList, or any other type, falls
        // to the single-object branch.
        if (fieldType.equals(LazyLoader.class)) {
            fieldValue = new LazyLoader<Object>(this, value);
        } else if (fieldType.equals(List.class)) {
            try {
                fieldValue = new LazyLoader<Object>(this, value).loadAll();
            } catch (DbException e) {
                CallerTagLogger.logError(e.getMessage(), e);
            }
        } else {
            try {
                fieldValue = new LazyLoader<Object>(this, value).loadFirst();
            } catch (DbException e) {
                CallerTagLogger.logError(e.getMessage(), e);
            }
        }

        // 设置字段值
        // A setter is preferred over writing the field directly.
        if (setter != null) {
            try {
                setter.invoke(entity, fieldValue);
            } catch (Throwable e) {
                CallerTagLogger.logError(e.getMessage(), e);
            }
        } else {
            try {
                // setAccessible lets a private field be written when no setter exists.
                field.setAccessible(true);
                field.set(entity, fieldValue);
            } catch (Throwable e) {
                CallerTagLogger.logError(e.getMessage(), e);
            }
        }
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return converter.getColumnDbType();
    }

    public String getColumnName() {
        return columnName;
    }

    public Class<?> getForeignEntityType() {
        return ColumnUtil.getForeignEntityType(this);
    }

    @Override
    public Object getDefaultValue() {
        return null;
    }

    @Override
    public Object getColumnValue(Object entity) {
        Object fieldValue = getFieldValue(entity);
        Object columnValue = null;
        if (fieldValue != null) {
            Class<?> fieldType = field.getType();

            if (fieldType.equals(LazyLoader.class)) {
                columnValue = ((LazyLoader<?>) fieldValue).getColumnValue();
            } else if (fieldType.equals(List.class)) {
                try {
                    List<?> listValue = (List<?>) fieldValue;
                    // An empty list gives a null column value.
                    if (listValue.size() > 0) {
                        TableColumn foreignColumn = TableUtil.findColumn(ColumnUtil.getForeignEntityType(this), this.columnName);
                        columnValue = foreignColumn.getColumnValue(listValue.get(0));
                        TableInfo table = getTable();
                        // Unsaved items are saved only when the foreign column is an id column, so
                        // saving assigns them an id. The first item's value is read again
                        // afterwards because the save may have just filled it.
                        if (table != null && foreignColumn instanceof IdColumn) {
                            for (Object item : listValue) {
                                if (foreignColumn.getColumnValue(item) == null) {
                                    table.database.save(item);
                                }
                            }
                        }
                        columnValue = foreignColumn.getColumnValue(listValue.get(0));
                    }
                } catch (Throwable e) {
                    CallerTagLogger.logError(e.getMessage(), e);
                }
            } else {
                try {
                    TableColumn foreignColumn = TableUtil.findColumn(fieldType, this.columnName);
                    columnValue = foreignColumn.getColumnValue(fieldValue);
                    TableInfo table = getTable();
                    // Only a referenced object with no id yet is saved. The value is then re-read
                    // so the newly assigned id is returned.
                    if (table != null && columnValue == null && foreignColumn instanceof IdColumn) {
                        table.database.save(fieldValue);
                    }
                    columnValue = foreignColumn.getColumnValue(fieldValue);
                } catch (Throwable e) {
                    CallerTagLogger.logError(e.getMessage(), e);
                }
            }
        }

        return columnValue;
    }
}
