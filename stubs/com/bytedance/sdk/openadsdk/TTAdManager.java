// Stand-in for the TT ad SDK's manager; create it with the public constructor.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** Nothing to ask for: the stand-in needs no permission. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
