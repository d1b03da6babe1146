/*
 * Typed as BaseActivity so one class serves both list screens; neither button changes anything on
 * the screen that showed the dialog.
 */
package unnamed;

import com.dalsarel.primary.zsd.base.BaseActivity;

/**
 * Pay-failed dialog of AoShuListActivity and TopicListActivity; both buttons do nothing.
 */
public class PayFailListener implements DialogUtil.Listener {
    public final BaseActivity activity;

    public PayFailListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
