/*
 * Process-wide singleton created eagerly with the class. Its listener field is public and never
 * set here, so getAppStatusListener returns null until other code assigns it.
 */
package unnamed;

/**
 * The app downloader's settings: the listener told of app status changes (none until set).
 */
public final class AppDownloaderConfig {
    private static final AppDownloaderConfig INSTANCE = new AppDownloaderConfig();

    public AppStatusListener appStatusListener;

    public static AppDownloaderConfig getInstance() {
        return INSTANCE;
    }

    public AppStatusListener getAppStatusListener() {
        return appStatusListener;
    }
}
