/*
 * Handles the answer to RijiActivity's exit question.
 */
package unnamed;

import com.dalsarel.primary.zsd.riji.activity.RijiActivity;

/**
 * "退出当前页面？": yes closes the diary without saving.
 */
public class RijiExitCallback implements DialogUtil.Listener {
    public final RijiActivity activity;

    public RijiExitCallback(RijiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // Finishing directly skips any save, so text that was typed but not saved is lost.
        activity.finish();
    }

    @Override
    public void onNegative() {
    }
}
