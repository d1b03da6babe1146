/*
 * Wraps one context fixed at construction, and the static getContext returns it for a given
 * observer.
 */
package unnamed;

import android.content.Context;

/**
 * Watches finished APK downloads; ApkInstallTask reads its context.
 */
public class ApkInstallObserver {
    public final Context context;

    public ApkInstallObserver(Context context) {
        this.context = context;
    }

    public static Context getContext(ApkInstallObserver observer) {
        return observer.context;
    }
}
