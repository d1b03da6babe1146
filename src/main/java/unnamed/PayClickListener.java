/*
 * Handles the pay button. It picks the order text, price string and analytics event for the
 * selected VIP type. If wxApi reports the app installed, it creates the order and logs the event;
 * otherwise it shows a confirmation dialog saying the app is missing.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.zhifu.ShouFeiActivity;
import com.qq.e.R;
import com.umeng.analytics.MobclickAgent;

public class PayClickListener implements View.OnClickListener {
    public final ShouFeiActivity activity;

    public PayClickListener(ShouFeiActivity shouFeiActivity) {
        this.activity = shouFeiActivity;
    }

    @Override
    public void onClick(View view) {
        String totalPrice;
        String orderBody;
        String mobclickStr;
        Logger.log("dev", "点击支付");
        // Only types 1, 3, 6 and 12 have values. For example, 3 gives the app name plus
        // "-3个月VIP特权", price "3200" and event WxPayVip3. Any other type leaves all three strings
        // empty, and they are still used below.
        switch (ShouFeiActivity.getVipType(this.activity)) {
            case 1:
                orderBody = this.activity.getResources().getString(R.string.app_name) + "-1个月VIP特权";
                totalPrice = "1200";
                mobclickStr = "WxPayVip1";
                break;
            case 3:
                orderBody = this.activity.getResources().getString(R.string.app_name) + "-3个月VIP特权";
                totalPrice = "3200";
                mobclickStr = "WxPayVip3";
                break;
            case 6:
                orderBody = this.activity.getResources().getString(R.string.app_name) + "-6个月VIP特权";
                totalPrice = "5900";
                mobclickStr = "WxPayVip6";
                break;
            case 12:
                orderBody = this.activity.getResources().getString(R.string.app_name) + "-12个月VIP特权";
                totalPrice = "9900";
                mobclickStr = "WxPayVip12";
                break;
            default:
                orderBody = "";
                totalPrice = "";
                mobclickStr = "";
                break;
        }
        if (this.activity.wxApi.isWXAppInstalled()) {
            Logger.log("dev", "启动支付");
            // The order is created before the analytics event is logged, and the method returns so
            // the dialog branch is skipped.
            this.activity.createOrder(totalPrice, orderBody);
            MobclickAgent.onEvent(this.activity, mobclickStr, "dev-ShouFeiActivity 启动支付");
            return;
        }
        DialogUtil.showConfirmDialog(this.activity, "嗨，您的手机上没有安装微信哦！\n请您先到应用下载安装吧！", new WeChatMissingListener(this));
    }
}
