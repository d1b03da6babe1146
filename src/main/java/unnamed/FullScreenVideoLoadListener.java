/*
 * Callback for a full-screen video load started from a BaseActivity; the failure path logs the
 * SDK's code and message as a warning under BaseActivity's tag.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.dalsarel.primary.zsd.base.BaseActivity;

/**
 * TT full-screen (插播) video load result: closes the loading dialog either way; a loaded ad is
 * kept on the activity and shown.
 */
public class FullScreenVideoLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final BaseActivity activity;

    public FullScreenVideoLoadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Logger.w(BaseActivity.TAG, "插播广告加载失败：" + code + " " + message);
        activity.dismissLoadingDialog();
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The ad is stored through BaseActivity's static setter before it is shown, so the
        // activity holds a reference to it.
        activity.dismissLoadingDialog();
        BaseActivity.setFullScreenVideoAd(activity, ad);
        ad.showFullScreenVideoAd(activity);
    }
}
