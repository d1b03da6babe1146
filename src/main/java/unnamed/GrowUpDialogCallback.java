/*
 * Keeps GrowUpListActivity for a one-button dialog; onConfirm does no work, so neither the
 * activity nor its list changes.
 */
package unnamed;

import com.dalsarel.primary.zsd.xuexi.GrowUpListActivity;

/**
 * "恭喜你" dialog of GrowUpListActivity after enough reward videos; its one button only closes it.
 */
public class GrowUpDialogCallback implements DialogUtil.IConfirmListener {
    public final GrowUpListActivity activity;

    public GrowUpDialogCallback(GrowUpListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}
