/*
 * Reads clock constants from the operating system through android.system.Os.
 */
package unnamed;

import android.system.Os;
import android.system.OsConstants;

/**
 * Clock settings of the system.
 */
public final class ClockConfig {
    public static class Clock {
        /** Milliseconds per clock tick. */
        public static long tickLength() {
            // Integer division of milliseconds by the tick rate: 100 ticks per second gives 10 ms.
            return 1000L / Os.sysconf(OsConstants._SC_CLK_TCK);
        }
    }
}
