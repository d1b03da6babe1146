/*
 * The confirm-button listener of BaseActivity's confirm dialog. It closes the activity's message
 * dialog and then calls onPositive of the DialogUtil.Listener it was built with.
 */
package unnamed;

import com.dalsarel.primary.zsd.base.BaseActivity;

/**
 * Confirm button of BaseActivity's confirm dialog: closes the dialog, then calls onPositive.
 */
public class ConfirmClickListener implements MessageDialog.Listener {
    public final BaseActivity activity;
    public final DialogUtil.Listener listener;

    public ConfirmClickListener(BaseActivity activity, DialogUtil.Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onButtonClick() {
        // Dismissing first means anything onPositive shows appears after this dialog has closed.
        BaseActivity.getMessageDialog(activity).dismiss();
        listener.onPositive();
    }
}
