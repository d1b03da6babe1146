/*
 * Sells a chosen VIP period through WeChat Pay. It shows the fee for the intent's vipType, creates
 * an order on a server, and later queries that order to settle the result. createOrder saves the
 * new order number in SettingsStore before sending the request. When the page resumes,
 * checkPendingOrder finds that number and starts queryOrder. Both requests show a progress dialog
 * that cannot be cancelled and pass the outcome to callback objects that hold this activity.
 * progressDialog and querying are shared state: showProgress and dismissProgress keep at most one
 * dialog open, and querying stops queries from overlapping.
 */
package com.dalsarel.primary.zsd.zhifu;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import unnamed.HttpClient;
import unnamed.Logger;
import unnamed.OrderCreateCallback;
import unnamed.OrderQueryCallback;
import unnamed.PayClickListener;
import unnamed.BackListener;
import unnamed.RequestParams;
import unnamed.SettingsStore;
import unnamed.StatusBarHelper;
import unnamed.TimeUtils;

public class ShouFeiActivity extends android.support.v7.app.AppCompatActivity {
    public static final String TAG = "dev-ShouFeiActivity";

    public ProgressDialog progressDialog;
    /**
     * Defaults to 1 when the intent has no vipType. Only 1, 3, 6 and 12 get text in initViews; any
     * other value leaves both order labels as the layout defines them.
     */
    public int vipType;
    public IWXAPI wxApi;
    public PayReq payReq;
    /**
     * Set to true by queryOrder and never cleared in this class. setQuerying is the only other
     * writer, so later queries are skipped until it is called with false.
     */
    public boolean querying;

    public static int getVipType(ShouFeiActivity activity) {
        return activity.vipType;
    }

    public static boolean setQuerying(ShouFeiActivity activity, boolean querying) {
        activity.querying = querying;
        return querying;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tencent_zhifu);

        initStatusBar();
        // Read before initViews, which uses it to choose the order text.
        vipType = getIntent().getIntExtra("vipType", 1);
        initViews();
        TimeUtils.trackPage(this, TAG);

        // The false argument turns off the WeChat SDK's signature check for this API instance.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Runs on every resume, the first one included, so an order left from an earlier attempt
        // is queried as soon as the page shows.
        checkPendingOrder();
    }

    /**
     * The checks run in a fixed order. adsShown closes the page outright, vipFlag must be true,
     * and then a non-empty stored order is needed before any query starts.
     */
    private void checkPendingOrder() {
        if(SettingsStore.getInstance().adsShown){
            Logger.log(TAG,"如果已经是会员，关闭页面");
            this.finish();
            return;
        }
        if(!SettingsStore.getInstance().vipFlag){
            return;
        }
        String pOrderNo = SettingsStore.getInstance().getUnspecialOrder();
        if (!TextUtils.isEmpty(pOrderNo)) {
            Logger.log(TAG, "还没有确定支付结果，调起订单查询");
            queryOrder(pOrderNo);
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    public void initStatusBar() {
        StatusBarHelper.setLightStatusBar(this, true);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.blueBackground));
    }

    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new BackListener(this));

        TextView tvDetail = this.findViewById(R.id.tv_order_detail);
        TextView tvFee = this.findViewById(R.id.tv_order_fee);
        // Each case pairs a period with its fee; the four pairs match the radio labels in
        // ShouFeiMainActivity.
        switch (vipType) {
            case 1:
                tvDetail.setText("订单详情：1个月VIP 30天有效期");
                tvFee.setText("订单金额： ￥12");
                break;
            case 3:
                tvDetail.setText("订单详情：3个月VIP 90天有效期");
                tvFee.setText("订单金额： ￥32");
                break;
            case 6:
                tvDetail.setText("订单详情：6个月VIP 180天有效期");
                tvFee.setText("订单金额： ￥59");
                break;
            case 12:
                tvDetail.setText("订单详情：12个月VIP 360天有效期");
                tvFee.setText("订单金额： ￥99");
                break;
        }

        View btnZhifu = findViewById(R.id.btn_zhifu);
        btnZhifu.setOnClickListener(new PayClickListener(this));
    }

    private void finishWithResult() {
        this.setResult(9001);
        finish();
    }

    /**
     * A second call while a dialog is up only logs a warning and keeps the old dialog, so
     * dismissProgress must come before another dialog can appear.
     */
    public void showProgress(boolean isBackPressed, boolean isTouchOutside) {
        if (progressDialog != null) {
            Logger.warn(TAG, "已经重复显示对话框！");
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("努力加载中……");
        progressDialog.setIcon(R.drawable.app_icon);// 设置提示的title的图标，默认是没有的
        progressDialog.setProgress(100);
        progressDialog.setIndeterminate(false);// 设置进度条是否为不明确
        progressDialog.setCancelable(isBackPressed);// 设置进度条是否可以按退回键取消
        progressDialog.setCanceledOnTouchOutside(isTouchOutside);// 设置点击对话框外的区域是否取消对话框

        progressDialog.show();// 让ProgressDialog显示
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.cancel();
            // Clearing the field is what lets the next showProgress build a new dialog.
            progressDialog = null;
        }
    }

    public void createOrder(String orderFee, String orderDesc) {
        Logger.log("dev","confirm_pay");
        // The order number is the current epoch milliseconds as text; a clock reading of
        // 1234567890123 gives "1234567890123". Two orders in the same millisecond would get the
        // same number.
        String orderNo = "" + System.currentTimeMillis();
        // Saved before the request goes out, so checkPendingOrder can still query this order if
        // the request or the app is interrupted.
        SettingsStore.getInstance().setUnspecialOrder(orderNo);
        SettingsStore.getInstance().pendingRecord = orderNo;
        // With both flags false, neither the back key nor a touch outside can close the dialog
        // while the request is in flight.
        showProgress(false, false);

        RequestParams params = new RequestParams();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        // orderFee and orderDesc are sent exactly as given, with no formatting or checks here.
        params.put("total_fee", orderFee);
        params.put("body", orderDesc);
        params.put("out_trade_no", orderNo);
        HttpClient.request("http://203.0.113.10:80/gaozhong_php/action_unifiedorder.php",
                params,
                new OrderCreateCallback(this));
    }

    public void queryOrder(String orderNo) {
        // Returns without a dialog or request while an earlier query is still marked as running.
        if (querying) {
            return;
        }
        querying = true;
        showProgress(false, false);

        RequestParams params = new RequestParams();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("out_trade_no", orderNo);

        HttpClient.request("http://203.0.113.10:80/chaxun_php/action_chaxun.php",
                params,
                new OrderQueryCallback(this));
    }
}
