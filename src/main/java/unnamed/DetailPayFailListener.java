/*
 * Listener of a two-button pay-failed confirm dialog for ZSDDetailListActivity; neither answer
 * touches the held activity, so after a failed payment the screen stays as it was.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.ZSDDetailListActivity;

/**
 * Pay-failed dialog of ZSDDetailListActivity; both buttons do nothing.
 */
public class DetailPayFailListener implements DialogUtil.Listener {
    public final ZSDDetailListActivity activity;

    public DetailPayFailListener(ZSDDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
