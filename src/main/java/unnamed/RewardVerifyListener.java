/*
 * Attached by RewardVideoLoadListener to every loaded ad, so each shown video reports to the
 * activity that loaded it.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dalsarel.primary.zsd.base.BaseActivity;

/**
 * TT reward video: a verified reward (video watched) reports status 2 to the activity.
 */
public class RewardVerifyListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final BaseActivity activity;

    public RewardVerifyListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        // An unverified reward reports nothing, and the amount and name are ignored.
        if (rewardVerify) {
            activity.onAdStatus(2);
        }
    }
}
