/*
 * Same signature as ProgressListener, but it may throw RemoteException when the call crosses
 * processes.
 */
package unnamed;

import android.os.RemoteException;

/**
 * A ProgressListener in the downloader's remote process.
 */
public interface RemoteProgressListener {
    boolean onProgress(long current, long total, ProgressData progress) throws RemoteException;
}
