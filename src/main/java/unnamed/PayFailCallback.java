/*
 * Both callbacks are empty, so the dialog only informs, and the list screen stays exactly as it
 * was before payment.
 */
package unnamed;

import com.dalsarel.primary.zsd.xuexi.GrowUpListActivity;

/**
 * Pay-failed dialog of GrowUpListActivity; both buttons do nothing.
 */
public class PayFailCallback implements DialogUtil.Listener {
    public final GrowUpListActivity activity;

    public PayFailCallback(GrowUpListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
