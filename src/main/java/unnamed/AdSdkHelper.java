/*
 * Returns a new TTAdManager on every call; nothing is cached or shared between callers.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Hands out the TT ad manager.
 */
public class AdSdkHelper {

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
