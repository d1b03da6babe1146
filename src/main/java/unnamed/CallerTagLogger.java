/*
 * Each static log method follows the same steps. It returns at once if its level is off. Otherwise
 * it builds a tag from the stack element that StackTraceHelper.getCallerElement returns, then
 * sends tag and text, and any throwable, either to printer or to the android.util.Log call of the
 * same level. All settings are public static fields, so one assignment changes behaviour for the
 * whole process.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

/**
 * Static logger that tags each line with its caller. Each level has its own switch, and when
 * printer is set all output goes to it instead of android.util.Log.
 */
public class CallerTagLogger {

    /**
     * Output sink that receives the built tag. When installed it replaces android.util.Log for
     * every level.
     */
    public static interface LogPrinter {
        /**
         * Plain methods get tag and text; the WithThrowable methods add the throwable;
         * printWtfThrowable and printWarnThrowable get only the throwable.
         */
        public void printDebug(String tag, String text);

        public void printInfo(String tag, String text);

        public void printVerbose(String tag, String text);

        public void printWarnText(String tag, String text);

        public void printError(String tag, String text);

        public void printDebugWithThrowable(String tag, String text,
                                            Throwable tr);

        public void printInfoWithThrowable(String tag, String text, Throwable tr);

        public void printVerboseWithThrowable(String tag, String text, Throwable tr);

        public void printWtfThrowable(String tag, Throwable tr);

        public void printWarnThrowable(String tag, Throwable tr);

        public void printErrorWithThrowable(String tag, String text, Throwable tr);

        public void printWarnWithThrowable(String tag, String text,
                                           Throwable tr);

        public void printWtf(String tag, String text);

        public void printWtfWithThrowable(String tag, String text,
                                          Throwable tr);
    }

    // 前缀
    public static String tagPrefix = "";

    // 各级别日志开关
    public static boolean debugEnabled = true;
    /**
     * Every level starts enabled. Setting a flag false silences that level whether or not a
     * printer is set.
     */
    public static boolean infoEnabled = true;
    /**
     * Debug is on by default like the others, and it is not tied to any build type.
     */
    public static boolean verboseEnabled = true;
    public static boolean errorEnabled = true;
    public static boolean warnEnabled = true;
    public static boolean wtfEnabled = true;

    /**
     * Null by default, which routes all output to android.util.Log.
     */
    public static LogPrinter printer = null;

    public static String buildTag(StackTraceElement element) {
        String callerClassName = element.getClassName();
        String tag = String.format("%s.%s(L:%d)",
                callerClassName.substring(callerClassName.lastIndexOf(".") + 1),
                element.getMethodName(), element.getLineNumber());

        return TextUtils.isEmpty(tagPrefix) ? tag : tagPrefix + ":" + tag;
    }


    public static void logError(String text) {
        // The level switch is checked first, so a disabled level skips building the tag from the
        // stack.
        if (!errorEnabled) {
            return;
        }

        // The tag describes the element StackTraceHelper.getCallerElement returns, not this class.
        String tag = buildTag(StackTraceHelper.getCallerElement());
        // When a printer is installed, Log is never called for this level.
        if (printer != null) {
            printer.printError(tag, text);
        } else {
            Log.e(tag, text);
        }
    }

    /**
     * Every log method calls getCallerElement directly from its own body, so the stack depth at
     * that call is the same for all levels and variants.
     */
    public static void logInfo(String text) {
        if (!infoEnabled) {
            return;
        }

        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printInfo(tag, text);
        } else {
            Log.i(tag, text);
        }
    }

    public static void logVerbose(String text) {
        if (!verboseEnabled) {
            return;
        }

        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printVerbose(tag, text);
        } else {
            Log.v(tag, text);
        }
    }

    /**
     * Plain warn text goes to printWarnText; printWarnThrowable is kept for logWarnOnly.
     */
    public static void logWarn(String text) {
        if (!warnEnabled) {
            return;
        }
        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printWarnText(tag, text);
        } else {
            Log.w(tag, text);
        }
    }

    public static void logWtf(String text) {
        if (!wtfEnabled) {
            return;
        }
        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printWtf(tag, text);
        } else {
            Log.wtf(tag, text);
        }
    }

    public static void logDebug(String text) {
        if (!debugEnabled) {
            return;
        }
        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printDebug(tag, text);
        } else {
            Log.d(tag, text);
        }
    }

    /**
     * The throwable variants pass tr through unchanged, and Log appends its stack trace to the
     * text.
     */
    public static void logError(String text, Throwable tr) {
        if (!errorEnabled) {
            return;
        }
        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printErrorWithThrowable(tag, text, tr);
        } else {
            Log.e(tag, text, tr);
        }
    }

    public static void logInfo(String text, Throwable tr) {
        if (!infoEnabled) {
            return;
        }
        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printInfoWithThrowable(tag, text, tr);
        } else {
            Log.i(tag, text, tr);
        }
    }

    public static void logVerbose(String text, Throwable tr) {
        if (!verboseEnabled) {
            return;
        }
        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printVerboseWithThrowable(tag, text, tr);
        } else {
            Log.v(tag, text, tr);
        }
    }

    public static void logWarn(String text, Throwable tr) {
        if (!warnEnabled) {
            return;
        }
        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printWarnWithThrowable(tag, text, tr);
        } else {
            Log.w(tag, text, tr);
        }
    }

    public static void logWtf(String text, Throwable tr) {
        if (!wtfEnabled) {
            return;
        }
        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printWtfWithThrowable(tag, text, tr);
        } else {
            Log.wtf(tag, text, tr);
        }
    }

    /**
     * The same steps as logDebug(String), with the throwable added.
     */
    public static void logDebug(String text, Throwable tr) {
        if (!debugEnabled) {
            return;
        }
        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printDebugWithThrowable(tag, text, tr);
        } else {
            Log.d(tag, text, tr);
        }
    }

    /**
     * Logs only the throwable at wtf level; logWarnOnly is the warn counterpart.
     */
    public static void logWtfOnly(Throwable tr) {
        if (!wtfEnabled) {
            return;
        }
        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printWtfThrowable(tag, tr);
        } else {
            Log.wtf(tag, tr);
        }
    }

    /**
     * The warn counterpart of logWtfOnly: only the throwable is logged, with no text.
     */
    public static void logWarnOnly(Throwable tr) {
        if (!warnEnabled) {
            return;
        }
        String tag = buildTag(StackTraceHelper.getCallerElement());
        if (printer != null) {
            printer.printWarnThrowable(tag, tr);
        } else {
            Log.w(tag, tr);
        }
    }
}
