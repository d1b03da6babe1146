/*
 * Receives payment results from the WeChat OpenSDK. onCreate and onNewIntent both pass the current
 * intent to IWXAPI.handleIntent, which calls back into onResp; only pay-type responses are acted
 * on. On success it stores VIP state, requests a sync from the server, clears the pending order
 * and posts PayEvent(1). Any other result posts a PayEvent carrying the SDK error code, which a
 * subscriber such as GrowUpListActivity turns into the matching dialog.
 */
package com.dalsarel.primary.zsd.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import unnamed.BasicUtil;
import unnamed.PayEvent;
import unnamed.SettingsStore;
import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String TAG = "WXPayEntryActivity";
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest launch when this activity instance is
        // reused for another result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0	成功	展示成功页面
            //-1	错误	可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等。
            //-2	用户取消	发生场景：用户不支付了，点击取消，切回应用，返回-2
            if (resp.errCode == 0) {
                // Saves VIP as active, dated today, reusing the store's existing count value.
                SettingsStore.getInstance().saveVipInfo(true, BasicUtil.getTodayChineseDate(), SettingsStore.getInstance().count, 0, "");
                BasicUtil.syncVipFromServer();
                MobclickAgent.onEvent(this, "WxPaySuccess", "WXPayEntryActivity");
                SettingsStore.getInstance().setUnspecialOrder("");
                SettingsStore.getInstance().vipFlag = false;
                EventBus.getDefault().post(new PayEvent(1));
                finish();
            } else {
                MobclickAgent.onEvent(this, "WxPayUnfinishOrError", resp.errStr);
                // The raw errCode is forwarded unchanged so subscribers can pick a message for
                // each code.
                EventBus.getDefault().post(new PayEvent(resp.errCode));
                finish();
            }
        }
    }
}
