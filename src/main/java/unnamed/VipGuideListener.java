/*
 * Confirm callback that keeps its TopicListActivity. onConfirm is empty, so pressing the button
 * adds no step of its own.
 */
package unnamed;

import com.dalsarel.primary.zsd.xuexi.TopicListActivity;

/**
 * "恭喜你" dialog of TopicListActivity after enough reward videos; its one button only closes it.
 */
public class VipGuideListener implements DialogUtil.IConfirmListener {
    public final TopicListActivity activity;

    public VipGuideListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }
}
