/*
 * A holder with one final field: the connector that the restart task binds again, fixed at
 * construction.
 */
package unnamed;

/**
 * Handles the death of the remote downloader process; DownloaderRestartTask binds its connector
 * again.
 */
public class RemoteDeathHandler {
    public final DownloadServiceConnector connector;

    public RemoteDeathHandler(DownloadServiceConnector connector) {
        this.connector = connector;
    }
}
