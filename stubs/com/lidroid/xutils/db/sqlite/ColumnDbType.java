// Stand-in for xUtils' column type enum (DbColumnBinding and the column converters).
package com.lidroid.xutils.db.sqlite;

/** The SQLite storage type of a column. */
public enum ColumnDbType {
    INTEGER, REAL, TEXT, BLOB
}
