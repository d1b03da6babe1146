package unnamed;

import com.dalsarel.primary.zsd.lists.activity.NianJiDanYuanListActivity;

/**
 * NianJiDanYuanListActivity rows: an open row starts its practice. A locked row remembers its name
 * as the file to unlock and offers the reward video (好的) or VIP (取消).
 */
public class DanYuanItemClickListener implements OnItemClickListener, DialogUtil.Listener {
    public final NianJiDanYuanListActivity activity;

    public DanYuanItemClickListener(NianJiDanYuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        NianJiDanYuanListActivity.setSelectedIndex(this.activity, position);
        NianJiDanYuanListActivity.startPracticeOf(this.activity);
    }

    @Override
    public void onLockedItemClick(int position) {
        NianJiDanYuanListActivity.setSelectedName(this.activity,
                (String) NianJiDanYuanListActivity.getItems(this.activity).get(position));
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
