package unnamed;

import com.dalsarel.primary.zsd.xuexi.GrowUpListActivity;

/**
 * GrowUpListActivity rows: an open row opens its text (content index = position), with ads unless
 * adsShown. A locked row remembers its name as the file to unlock and offers the reward video (好的)
 * or VIP (取消).
 */
public class GrowUpItemClickListener implements OnItemClickListener, DialogUtil.Listener {
    public final GrowUpListActivity activity;

    public GrowUpItemClickListener(GrowUpListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        GrowUpListActivity.startStudy(this.activity,
                (String) GrowUpListActivity.getFileNames(this.activity).get(position),
                position, !SettingsStore.getInstance().adsShown);
    }

    @Override
    public void onLockedItemClick(int position) {
        GrowUpListActivity.setCurrentFileName(this.activity,
                (String) GrowUpListActivity.getFileNames(this.activity).get(position));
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
