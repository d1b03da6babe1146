/*
 * Handles the save confirmation of a RijiActivity page by handing the work to the activity's
 * static save helper.
 */
package unnamed;

import com.dalsarel.primary.zsd.riji.activity.RijiActivity;

/**
 * The save question's answer: yes saves the diary and closes the page.
 */
public class RijiSaveCallback implements DialogUtil.Listener {
    public final RijiActivity activity;

    public RijiSaveCallback(RijiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        RijiActivity.triggerSaveRiji(activity);
    }

    /**
     * No leaves the page open and unsaved.
     */
    @Override
    public void onNegative() {
    }
}
