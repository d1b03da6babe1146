/*
 * One eagerly created instance holds a map from download id to status callback; getInstance
 * ignores its context argument.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The status callbacks registered per download id.
 */
public final class DownloadRegistry {
    private static final DownloadRegistry INSTANCE = new DownloadRegistry();

    public final Map<Integer, DownloadStatusCallback> statusCallbacks = new HashMap<>();

    public static DownloadRegistry getInstance(Context context) {
        return INSTANCE;
    }

    public DownloadStatusCallback getStatusCallback(int id) {
        // An id with no registered callback yields null.
        return statusCallbacks.get(id);
    }
}
