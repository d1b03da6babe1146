/*
 * Connects TopicListActivity's rows to UnlockOfferListener's shared lock flow by supplying the
 * open and remember steps.
 */
package unnamed;

import com.dalsarel.primary.zsd.xuexi.TopicListActivity;

/**
 * TopicListActivity rows: an open row opens its file, with ads unless adsShown. A locked row
 * remembers its name as the file to unlock and offers the reward video (好的) or VIP (取消).
 */
public class TopicListClickListener extends UnlockOfferListener {
    public final TopicListActivity activity;

    public TopicListClickListener(TopicListActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The third argument is the negation of adsShown, so adsShown false passes true.
        TopicListActivity.openOffice(this.activity,
                (String) TopicListActivity.getTopicList(this.activity).get(position),
                !SettingsStore.getInstance().adsShown);
    }

    @Override
    public void rememberLocked(int position) {
        // The row's name is stored through setOrderNo. The list is cast to String on every read,
        // so its entries must be strings.
        TopicListActivity.setOrderNo(this.activity,
                (String) TopicListActivity.getTopicList(this.activity).get(position));
    }
}
