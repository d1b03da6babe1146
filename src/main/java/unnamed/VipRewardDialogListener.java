/*
 * Confirm callback for VipDetailActivity's reward dialog. It keeps the activity, but onConfirm
 * does nothing more.
 */
package unnamed;

import com.dalsarel.primary.zsd.about.VipDetailActivity;

/**
 * "好的" on the dialog that reports 12 more VIP hours: only closes the dialog.
 */
public class VipRewardDialogListener implements DialogUtil.IConfirmListener {
    public final VipDetailActivity activity;

    public VipRewardDialogListener(VipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}
