/*
 * Restarts the downloader connection: it flags the connector as reconnecting, then binds the
 * download service again using the shared context, printing any failure.
 */
package unnamed;

public class DownloaderRestartTask implements Runnable {
    public final RemoteDeathHandler handler;

    public DownloaderRestartTask(RemoteDeathHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Logger.i(DownloadServiceConnector.getTag(), "run: restart downloader process !!");
        // The flag is set before binding, so it is already true while the bind call runs.
        DownloadServiceConnector.setReconnecting(this.handler.connector, true);
        try {
            this.handler.connector.bindDownloadService(DownloadComponents.getContext(), this.handler.connector);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
