/*
 * Handles only the install-finished event of the ad SDK's app-download listener, writing an info
 * line with the app name under BaseActivity's log tag.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalsarel.primary.zsd.base.BaseActivity;

/**
 * Download listener of a download-type TT banner: logs the installed app.
 */
public class ExpressDownloadListener implements TTNativeExpressAd.AppDownloadListener {
    public final BaseActivity activity;

    public ExpressDownloadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Logger.i(BaseActivity.TAG, "广告应用安装完成：" + appName);
    }
}
