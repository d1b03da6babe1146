/*
 * Listener with a start notification and a per-event callback.
 */
package unnamed;

public abstract interface ServiceEventListener
{
    public abstract void onStart();

    public abstract void onEvent(com.ss.android.socialbase.downloader.e.a event);
}
