/*
 * Neither callback does anything, so dismissing the notice leaves the list screen unchanged.
 */
package unnamed;

import com.dalsarel.primary.zsd.xuexi.GrowUpListActivity;

/**
 * Pay-unfinished dialog of GrowUpListActivity; both buttons do nothing.
 */
public class PayUnfinishCallback implements DialogUtil.Listener {
    public final GrowUpListActivity activity;

    public PayUnfinishCallback(GrowUpListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
