/*
 * Takes any BaseActivity so the same class serves both screens; the empty callbacks mean the
 * notice changes nothing, whichever button closes it.
 */
package unnamed;

import com.dalsarel.primary.zsd.base.BaseActivity;

/**
 * Pay-unfinished dialog of NianJiDanYuanListActivity and TopicListActivity; both buttons do
 * nothing.
 */
public class PayUnfinishListener implements DialogUtil.Listener {
    public final BaseActivity activity;

    public PayUnfinishListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
