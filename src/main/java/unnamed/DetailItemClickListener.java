package unnamed;

import com.dalsarel.primary.zsd.lists.activity.ZSDDetailListActivity;

/**
 * ZSDDetailListActivity rows: an open row opens its file or practice. A locked row remembers its
 * name as the file to unlock and offers the reward video (好的) or VIP (取消).
 */
public class DetailItemClickListener implements OnItemClickListener, DialogUtil.Listener {
    public final ZSDDetailListActivity activity;

    public DetailItemClickListener(ZSDDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        ZSDDetailListActivity.setSelectedIndex(this.activity, position);
        ZSDDetailListActivity.openSelectedOf(this.activity);
    }

    @Override
    public void onLockedItemClick(int position) {
        ZSDDetailListActivity.setSelectedName(this.activity,
                (String) ZSDDetailListActivity.getItems(this.activity).get(position));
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
