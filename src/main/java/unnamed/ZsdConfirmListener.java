/*
 * Holds the knowledge-list activity for the reward dialog's one button. onConfirm has no body, so
 * pressing the button runs nothing on the activity.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiZSDListActivity;

/**
 * "恭喜你" dialog of NianJiZSDListActivity after enough reward videos; its one button only closes it.
 */
public class ZsdConfirmListener implements DialogUtil.IConfirmListener {
    public final NianJiZSDListActivity activity;

    public ZsdConfirmListener(NianJiZSDListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}
