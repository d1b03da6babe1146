/*
 * Supplies UnlockOfferListener's two hooks for NianJiZSDListActivity, writing through the
 * activity's static accessors.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiZSDListActivity;

/**
 * NianJiZSDListActivity rows: an open row opens its file. A locked row remembers its name as the
 * file to unlock and offers the reward video (好的) or VIP (取消).
 */
public class GradeListListener extends UnlockOfferListener {
    public final NianJiZSDListActivity activity;

    public GradeListListener(NianJiZSDListActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The index is set before openOfficeFileOf, which takes only the activity and so must find
        // the position there.
        NianJiZSDListActivity.setSelectedIndex(this.activity, position);
        NianJiZSDListActivity.openOfficeFileOf(this.activity);
    }

    @Override
    public void rememberLocked(int position) {
        // The locked row's item, cast to String, becomes the selected name.
        NianJiZSDListActivity.setSelectedName(this.activity,
                (String) NianJiZSDListActivity.getItems(this.activity).get(position));
    }
}
