/*
 * A one-method callback: implementers get each status change of a download in a single call
 * carrying all five values.
 */
package unnamed;

/**
 * Told when a downloaded app changes status: download id, status, package name, status code and
 * the download's extra.
 */
public interface AppStatusListener {
    void onStatusChanged(int id, int status, String packageName, int code, String extra);
}
