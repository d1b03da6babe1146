package unnamed;

import com.dalsarel.primary.zsd.lists.activity.AoShuListActivity;

/**
 * AoShuListActivity rows: an open row starts its practice. A locked row remembers its name as the
 * file to unlock and offers the reward video (好的) or VIP (取消).
 */
public class ItemClickListener implements OnItemClickListener, DialogUtil.Listener {
    public final AoShuListActivity activity;

    public ItemClickListener(AoShuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        AoShuListActivity.startPracticeOf(this.activity, position);
    }

    @Override
    public void onLockedItemClick(int position) {
        AoShuListActivity.setFileName(this.activity,
                (String) AoShuListActivity.getTitles(this.activity).get(position));
        this.activity.showConfirmDialog(this.activity, "观看一段视频即可解锁，是否观看？", this);
    }

    @Override
    public void onPositive() {
        this.activity.loadRewardVideo(true);
    }

    @Override
    public void onNegative() {
        this.activity.showVipDialog();
    }
}
