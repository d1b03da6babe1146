/*
 * Fills UnlockOfferListener's hooks for AoShuListActivity using its static helpers and its titles
 * list.
 */
package unnamed;

import com.dalsarel.primary.zsd.lists.activity.AoShuListActivity;

/**
 * AoShuListActivity rows: an open row starts its practice. A locked row remembers its name as the
 * file to unlock and offers the reward video (好的) or VIP (取消).
 */
public class ItemClickListener extends UnlockOfferListener {
    public final AoShuListActivity activity;

    public ItemClickListener(AoShuListActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The position goes straight to startPracticeOf, with no selection stored first.
        AoShuListActivity.startPracticeOf(this.activity, position);
    }

    @Override
    public void rememberLocked(int position) {
        // The locked row's title, cast to String, is kept as the file name.
        AoShuListActivity.setFileName(this.activity,
                (String) AoShuListActivity.getTitles(this.activity).get(position));
    }
}
