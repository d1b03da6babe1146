/*
 * Keeps a column binding and the value to match, and queries only when loadAll or loadFirst is
 * called. Each call runs a new query for foreign entities whose column equals the stored value.
 */
package unnamed;

import com.lidroid.xutils.exception.DbException;

import java.util.List;

/**
 * Loads the entities a foreign column refers to only when asked; null while the column has no
 * table.
 */
public class LazyLoader<T> {
    public final DbColumnBinding column;
    public final Object columnValue;

    public LazyLoader(DbColumnBinding column, Object columnValue) {
        this.column = column;
        this.columnValue = columnValue;
    }

    public List<T> loadAll() throws DbException {
        TableInfo table = column.getTable();
        // The table is looked up on every call, so a binding that gains a table later starts
        // returning rows.
        return table == null ? null : table.database.<T>findAll(column.getForeignEntityType(), column.getColumnName(), columnValue);
    }

    public T loadFirst() throws DbException {
        TableInfo table = column.getTable();
        return table == null ? null : table.database.<T>findFirst(column.getForeignEntityType(), column.getColumnName(), columnValue);
    }

    public Object getColumnValue() {
        return columnValue;
    }
}
