/*
 * Holds ZSDDetailListActivity and routes only the confirm answer of the pay-success dialog to the
 * activity's static helper, which receives the activity explicitly. Cancel leaves the screen
 * unchanged.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.ZSDDetailListActivity;

/**
 * Pay-success dialog of ZSDDetailListActivity: confirming hides the banner and redraws the rows.
 */
public class DetailPaySuccessListener implements DialogUtil.Listener {
    public final ZSDDetailListActivity activity;

    public DetailPaySuccessListener(ZSDDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        ZSDDetailListActivity.hideBannerAndRefreshOf(this.activity);
    }

    @Override
    public void onNegative() {
    }
}
