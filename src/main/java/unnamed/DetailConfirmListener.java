/*
 * Keeps a reference to ZSDDetailListActivity for a one-button dialog; onConfirm leaves both the
 * activity and its rows untouched.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.ZSDDetailListActivity;

/**
 * "恭喜你" dialog of ZSDDetailListActivity after enough reward videos; its one button only closes it.
 */
public class DetailConfirmListener implements DialogUtil.IConfirmListener {
    public final ZSDDetailListActivity activity;

    public DetailConfirmListener(ZSDDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}
