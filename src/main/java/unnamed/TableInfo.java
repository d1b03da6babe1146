/*
 * Pairs a table with the Database that saves and queries its entity objects.
 */
package unnamed;

import com.lidroid.xutils.exception.DbException;

import java.util.List;

/**
 * A mapped table and the database that stores its entities.
 */
public class TableInfo {
    /** Saves entities and finds them by one column's value. */
    public interface Database {
        void save(Object entity) throws DbException;

        <T> List<T> findAll(Class<?> entityType, String columnName, Object value) throws DbException;

        <T> T findFirst(Class<?> entityType, String columnName, Object value) throws DbException;
    }

    public final Database database;

    /**
     * The database is fixed for the table's lifetime. Columns reach it through
     * TableColumn.getTable.
     */
    public TableInfo(Database database) {
        this.database = database;
    }
}
