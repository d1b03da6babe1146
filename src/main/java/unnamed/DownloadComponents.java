/*
 * Static access point that returns the context stored in AppContext.context; it keeps no state of
 * its own.
 */
package unnamed;

import android.content.Context;

import com.dalsarel.primary.zsd.base.AppContext;

/**
 * The downloader's shared parts; its context is the application context.
 */
public final class DownloadComponents {
    public static Context getContext() {
        return AppContext.context;
    }
}
