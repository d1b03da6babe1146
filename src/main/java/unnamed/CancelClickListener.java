/*
 * Serves one of two roles, set by the constructor used. Bound to a TimerHost, a view click tells
 * the host's listener it was cancelled, then cancels the host's timer and drops its pending
 * handler messages. Bound to an activity, the dialog button dismisses that activity's message
 * dialog and forwards onNegative.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.base.BaseActivity;

public class CancelClickListener implements View.OnClickListener, MessageDialog.Listener {
    public final TimerHost owner;
    public BaseActivity activity;
    public DialogUtil.Listener listener;

    public CancelClickListener(TimerHost owner) {
        this.owner = owner;
    }

    /** Cancel button of BaseActivity's confirm dialog: closes the dialog, then calls onNegative. */
    public CancelClickListener(BaseActivity activity, DialogUtil.Listener listener) {
        // owner stays null here, so onClick is only meant for instances built with the TimerHost
        // constructor.
        this.owner = null;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onButtonClick() {
        BaseActivity.getMessageDialog(activity).dismiss();
        listener.onNegative();
    }

    @Override
    public void onClick(View view) {
        // 通知回调已取消
        if (TimerHost.getListener(this.owner) != null) {
            TimerHost.getListener(this.owner).onCancel();
        }

        // 取消计时器
        if (TimerHost.getTimer(this.owner) != null) {
            TimerHost.getTimer(this.owner).cancel();
            // The timer and handler references are cleared after cancelling, so a repeated click
            // skips these steps.
            TimerHost.setTimer(this.owner, null);
        }

        // 清空所有待执行的Handler消息
        if (this.owner.handler != null) {
            this.owner.handler.removeCallbacksAndMessages(null);
            this.owner.handler = null;
        }
    }
}
