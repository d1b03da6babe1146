/*
 * Implements DialogUtil.Listener with empty onPositive and onNegative, so the activity's state
 * stays the same whichever button is pressed.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiDanYuanListActivity;

/**
 * Pay-failed dialog of NianJiDanYuanListActivity; both buttons do nothing.
 */
public class DanYuanPayFailListener implements DialogUtil.Listener {
    public final NianJiDanYuanListActivity activity;

    public DanYuanPayFailListener(NianJiDanYuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
