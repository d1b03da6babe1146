/*
 * Builds a ValueConverter for a field type. The converter reads a cursor column into a Java value
 * and reports the column's SQLite type. String maps to TEXT, and every other type is treated as an
 * integer.
 */
package unnamed;

import android.database.Cursor;

import com.lidroid.xutils.db.sqlite.ColumnDbType;

/**
 * The converter for a field type: String as TEXT, int and long (boxed or not) as INTEGER.
 */
public final class ConverterFactory {
    public static ValueConverter getConverter(final Class<?> type) {
        // Decided once per converter and captured by the anonymous class.
        final boolean text = type == String.class;
        return new ValueConverter() {
            @Override
            public Object readValue(Cursor cursor, int index) {
                // SQL NULL gives null for every type, a primitive int field included, so the
                // caller has to handle null.
                if (cursor.isNull(index)) {
                    return null;
                }
                if (text) {
                    return cursor.getString(index);
                }
                // int and Integer are read with getInt. Every other non-String type, long
                // included, is read with getLong and comes back as a Long.
                return type == int.class || type == Integer.class ? (Object) cursor.getInt(index) : (Object) cursor.getLong(index);
            }

            @Override
            public ColumnDbType getColumnDbType() {
                // Matches readValue's split: TEXT only for String.
                return text ? ColumnDbType.TEXT : ColumnDbType.INTEGER;
            }
        };
    }
}
