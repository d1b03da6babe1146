/*
 * Parses day-level date text into epoch milliseconds, building a fresh formatter on every call.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Dates written as 2020年07月30日.
 */
public class DateUtils {

    static final String DAY_PATTERN = "yyyy年MM月dd日";

    /** Millis at the start of that day; 0 when the text is no such date. */
    public static long dateToStamp(String date) {
        try {
            // A new SimpleDateFormat per call means no formatter is shared across threads; the day
            // starts in the default time zone.
            return new SimpleDateFormat(DAY_PATTERN).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
