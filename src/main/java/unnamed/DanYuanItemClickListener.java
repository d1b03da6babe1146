/*
 * Supplies the row actions of NianJiDanYuanListActivity to UnlockOfferListener. An open row stores
 * its index on the activity and starts that row's practice. A locked row stores its name from the
 * activity's item list.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiDanYuanListActivity;

/**
 * NianJiDanYuanListActivity rows: an open row starts its practice. A locked row remembers its name
 * as the file to unlock and offers the reward video (好的) or VIP (取消).
 */
public class DanYuanItemClickListener extends UnlockOfferListener {
    public final NianJiDanYuanListActivity activity;

    public DanYuanItemClickListener(NianJiDanYuanListActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The index is stored before the start call, because startPracticeOf takes no position and
        // only receives the activity.
        NianJiDanYuanListActivity.setSelectedIndex(this.activity, position);
        NianJiDanYuanListActivity.startPracticeOf(this.activity);
    }

    @Override
    public void rememberLocked(int position) {
        // Locked rows are remembered by their name, not their index; the item at position must be
        // a String.
        NianJiDanYuanListActivity.setSelectedName(this.activity,
                (String) NianJiDanYuanListActivity.getItems(this.activity).get(position));
    }
}
