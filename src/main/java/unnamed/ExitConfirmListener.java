/*
 * Listener of a two-button confirm dialog: onPositive finishes the held ZuoTiActivity, and
 * onNegative leaves the quiz screen open.
 */
package unnamed;

import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;

/**
 * "已经到达最后一题，是否退出？": yes closes the quiz.
 */
public class ExitConfirmListener implements DialogUtil.Listener {
    public final ZuoTiActivity activity;

    public ExitConfirmListener(ZuoTiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.finish();
    }

    @Override
    public void onNegative() {
    }
}
