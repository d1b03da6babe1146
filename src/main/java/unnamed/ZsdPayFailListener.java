/*
 * Receives both buttons of the knowledge list's failed-payment dialog. Neither callback reads the
 * held activity, so pressing either changes nothing on the list.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiZSDListActivity;

/**
 * Pay-failed dialog of NianJiZSDListActivity; both buttons do nothing.
 */
public class ZsdPayFailListener implements DialogUtil.Listener {
    public final NianJiZSDListActivity activity;

    public ZsdPayFailListener(NianJiZSDListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
