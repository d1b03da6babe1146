/*
 * Holds one NianJiDanYuanListActivity and forwards only the dialog's confirm answer to that
 * activity's static helper; the cancel answer has no effect on the screen.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiDanYuanListActivity;

/**
 * Pay-success dialog of NianJiDanYuanListActivity: confirming hides the banner and redraws the
 * rows.
 */
public class DanYuanPaySuccessListener implements DialogUtil.Listener {
    public final NianJiDanYuanListActivity activity;

    public DanYuanPaySuccessListener(NianJiDanYuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        NianJiDanYuanListActivity.hideBannerAndRefreshOf(this.activity);
    }

    /**
     * Cancel has no work to do here, so the list stays exactly as it was.
     */
    @Override
    public void onNegative() {
    }
}
