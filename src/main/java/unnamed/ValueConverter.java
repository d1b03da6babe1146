/*
 * Both methods describe the same column type, so an implementation must keep them consistent.
 */
package unnamed;

import android.database.Cursor;

import com.lidroid.xutils.db.sqlite.ColumnDbType;

/**
 * Reads one column type from a cursor and names its SQLite type.
 */
public interface ValueConverter {
    Object readValue(Cursor cursor, int index);

    ColumnDbType getColumnDbType();
}
