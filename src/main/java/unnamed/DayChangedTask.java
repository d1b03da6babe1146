/*
 * Opens the day-change message through MainActivity's static helper and also serves as that
 * message's callback. It passes the activity for both of the helper's first two arguments.
 */
package unnamed;

import com.dalsarel.primary.zsd.main.activity.MainActivity;

/**
 * Runs on MainActivity's UI thread once a new day is found: tells the user that rows unlocked
 * before today are locked again. Both buttons only close the message.
 */
public class DayChangedTask implements Runnable, DialogUtil.DialogCallback {
    public final MainActivity activity;

    public DayChangedTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Passing this as the callback ties both buttons to the empty methods below.
        MainActivity.requestMessageDialog(this.activity, this.activity, "新的一天开始啦！之前解锁的内容需要重新解锁哦。", this);
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
