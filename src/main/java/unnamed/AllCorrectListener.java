/*
 * Dialog listener bound to one ZuoTiActivity: the positive button finishes the quiz, and the
 * negative button does nothing and leaves it open.
 */
package unnamed;

import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;

/**
 * "恭喜你全部回答正确！": 好的 closes the quiz.
 */
public class AllCorrectListener implements DialogUtil.Listener {
    public final ZuoTiActivity activity;

    public AllCorrectListener(ZuoTiActivity activity) {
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
