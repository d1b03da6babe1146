/*
 * Turns the server's order response into a payment request. The fields are read by name from the
 * JSON, copied into a PayReq, kept on the activity and sent through its wxApi. The shared state
 * lives in SettingsStore's count and vipFlag, which OrderQueryCallback later reads and clears.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalsarel.primary.zsd.zhifu.ShouFeiActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Answer of the unified order: hands the prepay fields to WeChat pay and marks the order as
 * awaiting its result (queried on return when WXPayEntryActivity does not settle it). The plan's
 * days (30 a month) are kept for the VIP info that a paid result stores.
 */
public class OrderCreateCallback implements HttpClient.Callback {
    public final ShouFeiActivity activity;

    public OrderCreateCallback(ShouFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        this.activity.dismissProgress();
        // Each lowercase response key maps one to one onto a PayReq field; fastjson's getString
        // gives null for a missing key, leaving that field null.
        JSONObject json = JSON.parseObject(response);
        PayReq req = new PayReq();
        req.appId = json.getString("appid");
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");
        this.activity.payReq = req;
        // The day count is getVipType times 30; for example, 6 gives 180.
        SettingsStore.getInstance().count = ShouFeiActivity.getVipType(this.activity) * 30;
        // Set before sendReq, so the order is already marked as awaited when the payment app takes
        // over.
        SettingsStore.getInstance().vipFlag = true;
        this.activity.wxApi.sendReq(req);
    }

    @Override
    public void onFailure(String error) {
        Logger.log(ShouFeiActivity.TAG, error);
        // The progress is dismissed on this path too, so it never outlives the request.
        this.activity.dismissProgress();
        ToastHelper.getInstance(this.activity).show("下单失败，请检查网络后重试！");
    }
}
