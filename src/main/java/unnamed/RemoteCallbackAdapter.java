/*
 * Adapts a remote progress listener to the local ProgressListener. Each call converts the progress
 * with AidlConverter and forwards it; a RemoteException is printed and reported as false.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackAdapter implements ProgressListener
{
    public final RemoteProgressListener remote;

    public RemoteCallbackAdapter(RemoteProgressListener callback)
    {
        remote = callback;
    }

    @Override
    public boolean onProgress(long current, long total, ProgressData progress)
    {
        try
        {
            return remote.onProgress(current, total, AidlConverter.toAidl(progress));
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        return false;
    }
}
