/*
 * One shared instance; track writes only the event text through CallerTagLogger.logInfo and never
 * reads the config.
 */
package unnamed;

/**
 * Records the back dialog's events in the log.
 */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String event, DialogConfig config) {
        CallerTagLogger.logInfo(event);
    }
}
