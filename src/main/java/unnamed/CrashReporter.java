/*
 * A static wrapper that logs the message and throwable at error level through CallerTagLogger, so
 * errorEnabled applies.
 */
package unnamed;

/**
 * Reports a caught error with a message, to the error log.
 */
public final class CrashReporter {
    public static void report(Throwable e, String message) {
        CallerTagLogger.logError(message, e);
    }
}
