/*
 * The two constructors limit callers to the two list screens, while one BaseActivity field holds
 * either of them. onPositive then checks the runtime type to pick that screen's own refresh
 * method.
 */
package unnamed;

import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.lists.activity.AoShuListActivity;
import com.dalsarel.primary.zsd.xuexi.TopicListActivity;

/**
 * Pay-success dialog of AoShuListActivity and TopicListActivity: confirming hides the banner and
 * redraws the rows.
 */
public class PaySuccessListener implements DialogUtil.Listener {
    public final BaseActivity activity;

    public PaySuccessListener(AoShuListActivity activity) {
        this.activity = activity;
    }

    public PaySuccessListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        // Any activity that is not an AoShuListActivity is cast to TopicListActivity; the
        // constructors ensure nothing else can be stored.
        if (this.activity instanceof AoShuListActivity) {
            AoShuListActivity.hideBannerAndRefreshOf((AoShuListActivity) this.activity);
        } else {
            TopicListActivity.refreshList((TopicListActivity) this.activity);
        }
    }

    @Override
    public void onNegative() {
    }
}
