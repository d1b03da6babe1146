package unnamed;

import android.view.View;

/**
 * Stops a TimerHost countdown in three steps: notify the listener, cancel the timer, drop pending
 * handler work. Timer and handler are nulled, so repeat clicks only notify the listener again.
 */
public class CancelClickListener implements View.OnClickListener {
    public final TimerHost owner;

    public CancelClickListener(TimerHost owner) {
        this.owner = owner;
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
            TimerHost.setTimer(this.owner, null);
        }

        // 清空所有待执行的Handler消息
        if (this.owner.handler != null) {
            this.owner.handler.removeCallbacksAndMessages(null);
            this.owner.handler = null;
        }
    }
}
