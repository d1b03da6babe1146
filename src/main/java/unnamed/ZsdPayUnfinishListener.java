/*
 * Receives both buttons of the knowledge list's unfinished-payment dialog. Both callbacks are
 * empty, so neither button changes the list or its activity.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiZSDListActivity;

/**
 * Pay-unfinished dialog of NianJiZSDListActivity; both buttons do nothing.
 */
public class ZsdPayUnfinishListener implements DialogUtil.Listener {
    public final NianJiZSDListActivity activity;

    public ZsdPayUnfinishListener(NianJiZSDListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
