/*
 * Callbacks for a service bind: one receives the IBinder, one reports a disconnect.
 */
package unnamed;

import android.os.IBinder;

public abstract interface ServiceConnectionCallback
{
    public abstract void onServiceBound(IBinder binder);

    public abstract void onDisconnect();
}
