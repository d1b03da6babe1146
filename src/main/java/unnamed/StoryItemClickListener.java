/*
 * Connects UnlockOfferListener's shared locked-row flow to StoryListActivity by supplying how to
 * open a row and which name to record.
 */
package unnamed;

import com.dalsarel.primary.zsd.gushi.activity.StoryListActivity;

/**
 * Story rows: an open row shows the story; a locked row remembers its title as the file to unlock
 * and offers the reward video (好的) or VIP (取消).
 */
public class StoryItemClickListener extends UnlockOfferListener {
    public final StoryListActivity activity;

    public StoryItemClickListener(StoryListActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        StoryListActivity.accessOpenStoryDetail(activity, position);
    }

    @Override
    public void rememberLocked(int position) {
        // The title is read from the activity's current story list at the same position the
        // adapter reported.
        StoryListActivity.setUnlockFileName(activity, StoryListActivity.getStoryList(activity).get(position).getTitle());
    }
}
