/*
 * Answers the delete confirmation of a RijiActivity page. Only the positive answer acts, through a
 * static helper on the activity.
 */
package unnamed;

import com.dalsarel.primary.zsd.riji.activity.RijiActivity;

/**
 * The delete question's answer: yes removes the diary stored under the page's title and closes
 * the page.
 */
public class RijiDeleteCallback implements DialogUtil.Listener {
    public final RijiActivity activity;

    public RijiDeleteCallback(RijiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        RijiActivity.triggerDeleteAndClose(activity);
    }

    /**
     * No: the dialog closes and the diary stays.
     */
    @Override
    public void onNegative() {
    }
}
