/*
 * One-method interface whose implementations DownloadRegistry stores per download id and returns
 * on lookup.
 */
package unnamed;

/**
 * Told of one download's status, with the download, its package name and an extra text.
 */
public interface DownloadStatusCallback {
    void onStatus(int status, com.ss.android.socialbase.downloader.g.c info, String packageName, String extra);
}
