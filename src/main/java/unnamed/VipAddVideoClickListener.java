/*
 * Passes the add-time tap on VipDetailActivity to the activity's static reward-ad loader.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.about.VipDetailActivity;

/**
 * "Add VIP time" on the VIP detail screen: asks for a reward video (when online).
 */
public class VipAddVideoClickListener implements View.OnClickListener {
    public final VipDetailActivity activity;

    public VipAddVideoClickListener(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The ad request and its result handling belong to the activity, and this listener keeps
        // no state.
        VipDetailActivity.loadRewardAdOf(this.activity);
    }
}
