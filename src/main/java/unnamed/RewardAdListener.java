/*
 * Its results go to the activity: setRewardReady for a load and onAdStatus for a reward. A load
 * error changes only the log, so the ready flag keeps its earlier value.
 */
package unnamed;

import com.dalsarel.primary.zsd.base.BaseActivity;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * GDT reward video: a loaded ad marks the activity ready to show it; a reward (video watched)
 * reports status 2 to the activity.
 */
public class RewardAdListener implements RewardVideoADListener {
    public final BaseActivity activity;

    public RewardAdListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onADLoad() {
        BaseActivity.setRewardReady(activity, true);
    }

    @Override
    public void onReward() {
        // Status 2 is the same value that RewardVerifyListener reports, so both ad sources end in
        // one reward path.
        activity.onAdStatus(2);
    }

    @Override
    public void onError(AdError error) {
        Logger.w(BaseActivity.TAG, "广点通激励视频加载失败：" + error.getErrorMsg());
    }
}
