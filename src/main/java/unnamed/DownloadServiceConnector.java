/*
 * Abstract ServiceConnection base: subclasses supply bindDownloadService, while a static flag
 * setter and a fixed tag string are shared by all of them.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * Connects to the downloader's service; reconnecting is set while it binds again after the
 * remote process died.
 */
public abstract class DownloadServiceConnector implements ServiceConnection {
    public boolean reconnecting;

    public static String getTag() {
        return "DownloadServiceConnector";
    }

    /**
     * Writes the public field directly; nothing here clears it again.
     */
    public static void setReconnecting(DownloadServiceConnector connector, boolean reconnecting) {
        connector.reconnecting = reconnecting;
    }

    public abstract void bindDownloadService(Context context, ServiceConnection connection);
}
