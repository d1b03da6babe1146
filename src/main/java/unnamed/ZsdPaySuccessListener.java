/*
 * Receives the knowledge list's payment-success dialog. Only the positive button acts, by passing
 * the held activity to a static helper of that activity.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiZSDListActivity;

/**
 * Pay-success dialog of NianJiZSDListActivity: confirming hides the banner and redraws the rows.
 */
public class ZsdPaySuccessListener implements DialogUtil.Listener {
    public final NianJiZSDListActivity activity;

    public ZsdPaySuccessListener(NianJiZSDListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // The helper is static and takes the activity as its argument, so this listener needs only
        // the reference it was built with.
        NianJiZSDListActivity.hideBannerAndRefreshOf(this.activity);
    }

    @Override
    public void onNegative() {
    }
}
