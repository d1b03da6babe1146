/*
 * Settles an awaited order after the server query. The query flag and the progress are cleared
 * first on every reply. The trade state then decides between posting an unfinished event and
 * storing a paid VIP term.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.dalsarel.primary.zsd.zhifu.ShouFeiActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Answer of the order query. A paid order (trade_state SUCCESS) is stored as WXPayEntryActivity
 * stores a paid result and closes the payment screen; any other state posts "unfinished" (-2).
 * Either way the order is no longer awaited.
 */
public class OrderQueryCallback implements HttpClient.Callback {
    public final ShouFeiActivity activity;

    public OrderQueryCallback(ShouFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        ShouFeiActivity.setQuerying(this.activity, false);
        this.activity.dismissProgress();
        SettingsStore.getInstance().vipFlag = false;
        // The comparison is written as "SUCCESS".equals(...), so a missing trade_state counts as
        // unfinished instead of throwing.
        if (!"SUCCESS".equals(JSON.parseObject(response).getString("trade_state"))) {
            EventBus.getDefault().post(new PayEvent(-2));
            return;
        }
        // Stores a paid term starting today for the day count OrderCreateCallback left in count;
        // for example, 90 for a 3-month plan.
        SettingsStore.getInstance().saveVipInfo(true, BasicUtil.getTodayChineseDate(), SettingsStore.getInstance().count, 0, "");
        BasicUtil.syncVipFromServer();
        // Runs only for a paid order; an unpaid reply leaves this stored value as it was.
        SettingsStore.getInstance().setUnspecialOrder("");
        EventBus.getDefault().post(new PayEvent(1));
        this.activity.finish();
    }

    @Override
    public void onFailure(String error) {
        // A failed query leaves vipFlag set and posts no PayEvent, so the order still counts as
        // awaited.
        Logger.log(ShouFeiActivity.TAG, error);
        ShouFeiActivity.setQuerying(this.activity, false);
        this.activity.dismissProgress();
    }
}
