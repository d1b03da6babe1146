/*
 * Supplies UnlockOfferListener's open-row and locked-row hooks for ZSDDetailListActivity, writing
 * into the activity through its static accessors.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.ZSDDetailListActivity;

/**
 * ZSDDetailListActivity rows: an open row opens its file or practice. A locked row remembers its
 * name as the file to unlock and offers the reward video (好的) or VIP (取消).
 */
public class DetailItemClickListener extends UnlockOfferListener {
    public final ZSDDetailListActivity activity;

    public DetailItemClickListener(ZSDDetailListActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The index is stored first because openSelectedOf receives only the activity and must
        // find the position there.
        ZSDDetailListActivity.setSelectedIndex(this.activity, position);
        ZSDDetailListActivity.openSelectedOf(this.activity);
    }

    @Override
    public void rememberLocked(int position) {
        // The item at the same position, cast to String, becomes the selected name.
        ZSDDetailListActivity.setSelectedName(this.activity,
                (String) ZSDDetailListActivity.getItems(this.activity).get(position));
    }
}
