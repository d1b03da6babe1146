// Stand-in for xUtils' database exception (DbColumnBinding).
package com.lidroid.xutils.exception;

public class DbException extends Exception {
}
