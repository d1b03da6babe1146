/*
 * Only the positive button calls GrowUpListActivity.refreshContent; the negative one leaves the
 * list as it was drawn before payment.
 */
package unnamed;

import com.dalsarel.primary.zsd.xuexi.GrowUpListActivity;

/**
 * Pay-success dialog of GrowUpListActivity: confirming hides the banner and redraws the rows.
 */
public class PaySuccessCallback implements DialogUtil.Listener {
    public final GrowUpListActivity activity;

    public PaySuccessCallback(GrowUpListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        GrowUpListActivity.refreshContent(this.activity);
    }

    @Override
    public void onNegative() {
    }
}
