/*
 * Static helpers that each pass the tag and text straight to one android.util.Log level: log, d
 * and debug use debug; i uses info; w and warn use warning; logError uses error.
 */
package unnamed;

import android.util.Log;

/**
 * The app's logger: a tag and a text, passed to android.util.Log.
 */
public class Logger {

    public static void log(String tag, String text) {
        Log.d(tag, text);
    }

    public static void d(String tag, String text) {
        Log.d(tag, text);
    }

    public static void debug(String tag, String text) {
        Log.d(tag, text);
    }

    public static void i(String tag, String text) {
        Log.i(tag, text);
    }

    public static void w(String tag, String text) {
        Log.w(tag, text);
    }

    public static void warn(String tag, String text) {
        Log.w(tag, text);
    }

    public static void logError(String tag, String text) {
        Log.e(tag, text);
    }
}
