/*
 * An IConfirmListener with an empty onConfirm, so confirming causes no effect of its own in the
 * activity.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.AoShuListActivity;

/**
 * "恭喜你" dialog of AoShuListActivity after enough reward videos; its one button only closes it.
 */
public class ConfirmListener implements DialogUtil.IConfirmListener {
    public final AoShuListActivity activity;

    public ConfirmListener(AoShuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}
