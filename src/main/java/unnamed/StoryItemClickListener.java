package unnamed;

import com.dalsarel.primary.zsd.gushi.activity.StoryListActivity;

/**
 * Story rows: an open row shows the story; a locked row remembers its title as the file to unlock
 * and offers the reward video (好的) or VIP (取消).
 */
public class StoryItemClickListener implements OnItemClickListener {
    public final StoryListActivity activity;

    public StoryItemClickListener(StoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        StoryListActivity.accessOpenStoryDetail(activity, position);
    }

    @Override
    public void onLockedItemClick(int position) {
        StoryListActivity.setUnlockFileName(activity, StoryListActivity.getStoryList(activity).get(position).getTitle());
        activity.showConfirmDialog(activity, "观看一段视频即可解锁，是否观看？", new DialogUtil.Listener() {
            @Override
            public void onPositive() {
                activity.loadRewardVideo(true);
            }

            @Override
            public void onNegative() {
                activity.showVipDialog();
            }
        });
    }
}
