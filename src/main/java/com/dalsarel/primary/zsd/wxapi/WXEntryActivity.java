/*
 * Short-lived activity that shares a fixed web page through the WeChat OpenSDK and rewards
 * successful shares. onCreate creates and registers the IWXAPI and lets it process the launching
 * intent. It then reads the "flag" extra: "1" shares to the timeline, "2" shares to a chat
 * session, and anything else, including a missing flag, finishes at once. share builds a web page
 * message with a PNG thumbnail from compressBitmap and sends it. When the SDK reports back through
 * onResp, a successful share adds to today's share count and the xuebi total, at most three times
 * per day. It also logs an analytics event, and the activity finishes.
 */
package com.dalsarel.primary.zsd.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.dalsarel.primary.zsd.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;

import unnamed.BasicUtil;
import unnamed.SettingsStore;
import unnamed.Strings;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having run
     * first.
     */
    public IWXAPI api;
    public String shareFlag;
    public static String TAG = "WXEntryActivity";
    public static String APP_ID = "YOUR_WX_APP_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.handleIntent(getIntent(), this);
        api.registerApp(APP_ID);
        shareFlag = getIntent().getStringExtra("flag");
        Log.e("TGA", shareFlag + "-----------------flag-----------");
        if ("1".equals(shareFlag)) {
            shareToTimeline();
        } else if ("2".equals(shareFlag)) {
            shareToSession();
        } else {
            finish();
        }
    }


    public enum SHARE_TYPE {
        // 聊天界面
        Type_WXSceneSession,
        // 朋友圈
        Type_WXSceneTimeline;
    }

    public void shareToSession() {
        share(SHARE_TYPE.Type_WXSceneSession);
    }

    public void shareToTimeline() {
        share(SHARE_TYPE.Type_WXSceneTimeline);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     *
     * @param req 第三方应用发送到微信的请求
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * 发送一个请求，调用微信的sendReq()方法后，微信发送回应时onResp()方法会被调用
     *
     * @param resp 微信处理完的响应。其中错误码resp.errCode常见的就三种：
     *             0（用户同意）、-2（用户取消）、-4（用户拒绝）
     */
    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Caps the reward at three successful shares per day key. With a stored count of 2
                // the check passes, the count becomes 3 and one xuebi is added; a fourth share
                // sees 3 and adds nothing. Denied and cancelled results skip straight to finish.
                if (SettingsStore.getInstance().getShareCount(BasicUtil.getTodayKey()) < 3) {
                    SettingsStore.getInstance().setShareCount(BasicUtil.getTodayKey(),
                            SettingsStore.getInstance().getShareCount(BasicUtil.getTodayKey()) + 1);
                    SettingsStore.getInstance()
                            .setXuebiTotal(SettingsStore.getInstance().getXuebiTotal() + 1);
                    MobclickAgent.onEvent(WXEntryActivity.this, "WeiXinShare", TAG);
                }
                break;
        }
        finish();
    }

    /**
     * 分享网页类型消息
     *
     * @param type           SHARE_TYPE
     */
    private void share(SHARE_TYPE type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "http://app.mi.com/details?id=com.android.driver.eight9yl&ref=search";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "分享一个很好的学习软件";
        msg.description = Strings.AppInfo.shareText;

        // 位图压缩
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);
        // The decoded icon is recycled inside compressBitmap because needRecycle is true, so thumb
        // must not be used after this line.
        msg.thumbData = compressBitmap(thumb, true);

        // 构造一个Req，描述发送message的结构与数据
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current time in milliseconds makes each request's transaction string
        // distinct: "Req" followed by the millis value.
        req.transaction = buildTransaction("Req");
        req.message = msg;
        // Only the two SHARE_TYPE values exist, so the default branch is never reached.
        switch (type) {
            case Type_WXSceneSession:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case Type_WXSceneTimeline:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            default:
                break;
        }
        // 最终调用函数
        api.sendReq(req);
        finish();
    }

    /**
     * 时间标识
     */
    private String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * 位图压缩
     */
    public static byte[] compressBitmap(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
