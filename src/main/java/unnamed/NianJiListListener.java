package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiZSDListActivity;

/**
 * Pay-failed dialog of NianJiZSDListActivity; both buttons do nothing.
 */
public class NianJiListListener implements DialogUtil.Listener {
    public final NianJiZSDListActivity activity;

    public NianJiListListener(NianJiZSDListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
