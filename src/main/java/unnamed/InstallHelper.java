/*
 * Static entry point taking a context and an int download id; its body performs no work.
 */
package unnamed;

import android.content.Context;

/**
 * Installs a downloaded app by download id.
 */
public final class InstallHelper {
    public static void install(Context context, int id) {
        // The app carries no downloader (its ad SDKs answer "no ad"), so no download has this id.
    }
}
