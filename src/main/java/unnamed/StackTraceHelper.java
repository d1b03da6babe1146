/*
 * Returns the stack frame of whoever called the logger, by reading a fresh Throwable's trace at a
 * fixed depth.
 */
package unnamed;

/**
 * Finds the code that called the logger.
 */
public final class StackTraceHelper {
    /** Frame 0 is this method, 1 the CallerTagLogger method calling it, 2 that method's caller. */
    public static StackTraceElement getCallerElement() {
        return new Throwable().getStackTrace()[2];
    }
}
