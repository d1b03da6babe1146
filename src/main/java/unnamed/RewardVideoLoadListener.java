/*
 * Handed to the ad loader with a flag chosen by the caller. False only keeps the loaded ad on the
 * activity, and true also shows it as soon as it arrives.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dalsarel.primary.zsd.base.BaseActivity;

/**
 * TT reward video load result: closes the loading dialog either way; a loaded ad is kept on the
 * activity with its reward reported to the activity, and, when showAdFlag is set, shown at once.
 */
public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final BaseActivity activity;
    public final boolean showAdFlag;

    public RewardVideoLoadListener(BaseActivity activity, boolean showAdFlag) {
        this.activity = activity;
        this.showAdFlag = showAdFlag;
    }

    @Override
    public void onError(int code, String message) {
        Logger.w(BaseActivity.TAG, "激励视频加载失败：" + code + " " + message);
        // The loading dialog is closed on errors too, so a failed load never leaves it on screen.
        activity.dismissLoadingDialog();
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        activity.dismissLoadingDialog();
        BaseActivity.setRewardVideoAd(activity, ad);
        // The reward listener is set before any show call, so a reward from the immediate show
        // reaches the activity.
        ad.setRewardAdInteractionListener(new RewardVerifyListener(activity));
        if (showAdFlag) {
            ad.showRewardVideoAd(activity);
        }
    }
}
