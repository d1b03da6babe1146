/*
 * Dialog listener tied to a list activity whose positive and negative callbacks both do nothing.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.AoShuListActivity;

public class ListActivityCallback implements DialogUtil.Listener {
    public final AoShuListActivity activity;

    public ListActivityCallback(AoShuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
