/*
 * Built the same way as ConfirmListener: it stores the activity and has an empty onConfirm, so
 * pressing the button does nothing of its own.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiDanYuanListActivity;

/**
 * "恭喜你" dialog of NianJiDanYuanListActivity after enough reward videos; its one button only closes
 * it.
 */
public class DanYuanConfirmListener implements DialogUtil.IConfirmListener {
    public final NianJiDanYuanListActivity activity;

    public DanYuanConfirmListener(NianJiDanYuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}
