package unnamed;

import com.dalsarel.primary.zsd.xuexi.TopicListActivity;

/**
 * TopicListActivity rows: an open row opens its file, with ads unless adsShown. A locked row
 * remembers its name as the file to unlock and offers the reward video (好的) or VIP (取消).
 */
public class TopicListClickListener implements OnItemClickListener, DialogUtil.Listener {
    public final TopicListActivity activity;

    public TopicListClickListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        TopicListActivity.openOffice(this.activity,
                (String) TopicListActivity.getTopicList(this.activity).get(position),
                !SettingsStore.getInstance().adsShown);
    }

    @Override
    public void onLockedItemClick(int position) {
        TopicListActivity.setOrderNo(this.activity,
                (String) TopicListActivity.getTopicList(this.activity).get(position));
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
