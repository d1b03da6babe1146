/*
 * Groups a countdown's timer, handler and cancel listener as plain fields that other classes read
 * and set through static accessors.
 */
package unnamed;

import android.os.Handler;

import java.util.Timer;

/**
 * Owns a countdown: its timer, the handler the ticks post to, and the listener told of a cancel.
 */
public class TimerHost {
    /** Told when the countdown is cancelled. */
    public interface Listener {
        void onCancel();
    }

    public Listener listener;
    public Timer timer;
    public Handler handler;

    public static Listener getListener(TimerHost host) {
        return host.listener;
    }

    public static Timer getTimer(TimerHost host) {
        return host.timer;
    }

    public static void setTimer(TimerHost host, Timer timer) {
        // Replacing the timer here does not cancel the previous one.
        host.timer = timer;
    }
}
