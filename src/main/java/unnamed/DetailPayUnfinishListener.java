/*
 * Listener of a two-button pay-unfinished confirm dialog for ZSDDetailListActivity; neither answer
 * touches the held activity, so the screen stays as it was.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.ZSDDetailListActivity;

/**
 * Pay-unfinished dialog of ZSDDetailListActivity; both buttons do nothing.
 */
public class DetailPayUnfinishListener implements DialogUtil.Listener {
    public final ZSDDetailListActivity activity;

    public DetailPayUnfinishListener(ZSDDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
