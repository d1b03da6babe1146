/*
 * Base activity that screens extend to share status-bar styling, an EventBus registration, loading
 * and confirm dialogs, QQ and system sharing, and ad loading and display. onCreate styles the
 * status bar, registers on EventBus, builds adNative, reads displayMetrics and creates tencentApi.
 * The reward-video loader returns early while adNative or displayMetrics is null, and the
 * full-screen loader while displayMetrics is null, so both rely on onCreate having run. Ad and
 * share results arrive in listener objects that get this activity and read or write its fields
 * through the static accessors at the end. onDestroy undoes the registration and releases the
 * dialogs and ad views.
 */
package com.dalsarel.primary.zsd.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dalsarel.primary.zsd.R;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdSdkHelper;
import unnamed.AdEvent;
import unnamed.BasicUtil;
import unnamed.BannerAdListener;
import unnamed.BannerLoadListener;
import unnamed.CancelClickListener;
import unnamed.ConfirmClickListener;
import unnamed.DislikeCallbackListener;
import unnamed.DislikeDialog;
import unnamed.DislikeItemListener;
import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import unnamed.ExpressDownloadListener;
import unnamed.ExpressInteractionListener;
import unnamed.FullScreenVideoLoadListener;
import unnamed.Logger;
import unnamed.MessageDialog;
import unnamed.NoNetworkDialogListener;
import unnamed.RewardAdListener;
import unnamed.RewardVideoLoadListener;
import unnamed.SettingsStore;
import unnamed.ShareOkClickListener;
import unnamed.StatusBarHelper;
import unnamed.Strings;
import org.greenrobot.eventbus.Subscribe;
import unnamed.VipDialogListener;

/**
 * Subclasses override showAd, onAdStatus, onShareResult and onBannerAdEvent to react to events;
 * here those methods have empty bodies.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Used as the Logger tag and as the extra label passed to every MobclickAgent.onEvent call.
     */
    public static final String TAG = "BaseActivity";
    // 屏幕参数
    public DisplayMetrics displayMetrics;
    /**
     * Non-null exactly while a loading dialog is held: showLoadingDialog refuses to create a
     * second one, and dismissLoadingDialog cancels it and clears the field.
     */
    public ProgressDialog progressDialog;

    /**
     * Built by initAdNative during onCreate and used by the reward, full-screen and banner
     * requests.
     */
    public TTAdNative adNative;
    public TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Stored by listeners through setExpressAd; onDestroy destroys it if set.
     */
    public TTNativeExpressAd expressAd;//banner广告

    /**
     * The container that currently holds bannerView; createBannerView removes the old view from it
     * before pointing it at the new container.
     */
    public ViewGroup bannerContainer;

    //激励视频
    public TTRewardVideoAd rewardVideoAd;

    //激励视频
    public RewardVideoAD gdtRewardAd;
    /**
     * Set through setRewardReady; showRewardVideo plays gdtRewardAd only while this is true and
     * clears it after the show call.
     */
    public boolean rewardReady;

    //QQ分享
    public Tencent tencentApi;

    /**
     * When true, loadFullScreenAd and loadRewardVideo return without requesting; showBanner and
     * loadGdtRewardVideo do not check it.
     */
    public boolean skipAds;

    public final static int KIND_NONE= 0;
    public final static int KIND_ONE= 1;
    public final static int KIND_TWO= 2;
    public final static int KIND_THREE= 3;

    public final static int NONE= -1;

    public boolean isReady;
    /**
     * Read and written only through the static isDialogShown and setDialogShown helpers.
     */
    public boolean isDialogShown = false;
    public MessageDialog messageDialog;
    /**
     * True from onStop until the next onResume.
     */
    public boolean isStopped;
    public boolean isDestroyed;
    public boolean isLoading;

    public UnifiedBannerView bannerView;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAd(AdEvent cycleEvent){

    }

    //供子类重写
    public void onAdStatus(int kind) {

    }
    //分享结果回调，供子类重写
    public void onShareResult(int kind) {

    }

    //供子类重写
    public void onBannerAdEvent(FrameLayout adContainer) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ分享的回调
        if (tencentApi != null) {
            // QQ share results come back through the activity result, so they are handed to a
            // fresh QqShareListener here; nothing is forwarded while tencentApi is null.
            Tencent.onActivityResultData(requestCode,resultCode,data, new QqShareListener());
        }
    }

    /**
     * Handles both the immediate share callback and results routed from onActivityResult, turning
     * each outcome into an onShareResult code and an analytics event.
     */
    private class QqShareListener implements IUiListener {

        public QqShareListener() {
        }

        @Override
        public void onComplete(Object object) {

            // The reward is capped per day by a counter under today's key: with counts 0, 1 and 2
            // each share adds one to the counter and one to the xuebi total; once the count is 3,
            // later shares that day add nothing.
            if (SettingsStore.getInstance().getShareCount(BasicUtil.getTodayKey())<3){
                //每天最多3次增加学币的机会
                SettingsStore.getInstance().setShareCount(BasicUtil.getTodayKey(),SettingsStore.getInstance().getShareCount(BasicUtil.getTodayKey())+1);
                SettingsStore.getInstance().setXuebiTotal(SettingsStore.getInstance().getXuebiTotal()+1);
            }
            // Subclasses receive 5 on completion, 6 on error and 7 on cancel; the success dialog
            // below is shown whether or not the daily cap was reached.
            onShareResult(5);
            MobclickAgent.onEvent(BaseActivity.this,"QQShareOk",TAG);
            DialogUtil.showSimpleDialog(BaseActivity.this, "温馨提示", "分享成功！", "好的", new ShareOkClickListener(this));
        }

        @Override
        public void onError(UiError uiError) {
            Logger.w("zkf","分享qq好友或qq空间失败");
            onShareResult(6);
            MobclickAgent.onEvent(BaseActivity.this,"QQShareFail",TAG);
        }

        @Override
        public void onCancel() {
            onShareResult(7);
            MobclickAgent.onEvent(BaseActivity.this,"QQShareCancel",TAG);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏配置
        StatusBarHelper.setTransparent(this, true);
        StatusBarHelper.setup(this);
        // When the light status bar cannot be applied, a semi-transparent black is used instead:
        // alpha 0x55 is 85 of 255, about one third.
        if (!StatusBarHelper.setLightStatusBar(this, true)) {
            StatusBarHelper.setStatusBarColor(this, 0x55000000);
        }


        //注册总线
        EventBus.getDefault().register(this);

        // Must run before any ad request, since the loaders call methods on adNative.
        initAdNative();

        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Its width and height feed setImageAcceptedSize in both video requests; while it is null
        // those requests are skipped.
        displayMetrics=BasicUtil.getDisplayMetrics(this);
        // Created once per activity; onActivityResult forwards share results only once this is
        // set.
        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID",AppContext.appContext);
    }

    /**
     * rewardVideoStep is updated before the load or show call. Even if that call returns early (offline,
     * skipAds), the next call performs the other step: 0 loads and sets 1, 1 shows and sets 0. Any
     * other value leaves rewardVideoStep unchanged and does nothing.
     */
    private void cycleAdState(){
        //状态循环进化
        switch (SettingsStore.getInstance().rewardVideoStep) {
            case 0:
                //加载激励视频
                SettingsStore.getInstance().rewardVideoStep = 1;
                loadRewardVideo(false);
                break;
            case 1:
                //展示激励视频
                SettingsStore.getInstance().rewardVideoStep = 0;
                showRewardVideo();
                break;
        }
    }


    /**
     * -------------------------------------------------------------------- BaseActivity  ----------------------------------------------------------------------------------
     */

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * -------------------------------------------------------------------- 回收资源  ----------------------------------------------------------------------------------
     */

    @Override
    public void onDestroy() {
        if (rewardVideoAd!=null){
            //激励视频
            rewardVideoAd = null;
        }
        if (bannerContainer!=null){
            bannerContainer = null;
        }
        if (bannerView !=null){
            bannerView.destroy();
        }

        // Pairs with the register call in onCreate; without it EventBus keeps a reference to the
        // destroyed activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
        if(messageDialog !=null){
            if(messageDialog.isShowing()){
                messageDialog.reset();
                messageDialog.setButton(getResources().getString(R.string.ensure),null);
                messageDialog.dismiss();
            }
            // The field is cleared whether or not the dialog was showing, so no later call works
            // with the old dialog.
            messageDialog =null;
        }
        if(progressDialog !=null){
            if (progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            progressDialog=null;
        }
        if (expressAd != null) {
            expressAd.destroy();
        }

        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The flag is true while the activity is in the foreground, between onResume and onPause.
        SettingsStore.getInstance().setNeedAdjust(true);
        isStopped = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        SettingsStore.getInstance().setNeedAdjust(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
    }

    private void initAdNative(){
        TTAdManager adManager = AdSdkHelper.getAdManager();
        //申请部分权限
        AdSdkHelper.getAdManager().requestPermissionIfNecessary(this);
        //创建TTAdNative对象,用于调用广告请求接口
        adNative = adManager.createAdNative(this);
    }

    /**
     * -------------------------------------------------------------------- 通用功能  ----------------------------------------------------------------------------------
     */

    //显示确认对话框
    public void showConfirmDialog(Context context, String message, DialogUtil.Listener listener){
        // Each call dismisses a still open messageDialog and replaces it, so at most one is open
        // and onDestroy cleans it up.
        if (messageDialog !=null && messageDialog.isShowing()){
            messageDialog.dismiss();
        }
        messageDialog =new MessageDialog(context, R.style.MyDialog);
        messageDialog.setMessage(message);
        messageDialog.setCancelable(false);
        messageDialog.setCanceledOnTouchOutside(false);
        // Both buttons wrap the caller's listener with this activity; with cancel and outside
        // touch disabled, the dialog can only be closed through one of them.
        messageDialog.setButton("好的", new ConfirmClickListener(BaseActivity.this,listener));
        messageDialog.setButton("取消", new CancelClickListener(BaseActivity.this,listener));
        messageDialog.show();
    }

    //显示开通VIP对话框
    public void showVipDialog(){
        DialogUtil.showMessageDialog(BaseActivity.this,"立即成为VIP,开启高效学习之旅！",new VipDialogListener(BaseActivity.this));
    }
    /**
     * loadAD is called only after the new view has been added to the container, so the banner
     * renders into its final place.
     */
    public void showBanner(FrameLayout bottomAdContainer){
        if (!BasicUtil.isNetworkConnected()){
            //无网络不展示广告
            return;
        }
        // createBannerView removes the previous banner from its own container and adds the new
        // view to this one. When offline, the method returns above, so the previous container and
        // banner stay as they are.
        createBannerView(bottomAdContainer).loadAD();
    }

    /**
     * Checks run in order skipAds, then network; the request uses orientation 1 and opens a
     * loading dialog.
     */
    public void loadFullScreenAd(){
        if (skipAds) {
            return;
        }
        if (!BasicUtil.isNetworkConnected()){
            //无网络不展示广告
            return;
        }

        //全屏插播
        loadFullScreenVideoAd("YOUR_FULL_SCREEN_CODE_ID",1);
    }

    public void loadRewardAdIfOnline(){
        if (!BasicUtil.isNetworkConnected()){
            //无网络不展示广告
            return;
        }
        // Passes true as showAdFlag to RewardVideoLoadListener; loadRewardVideo repeats the
        // network check and also honours skipAds.
        loadRewardVideo(true);
    }


    public void shareApp(){
        Intent intent=new Intent(Intent.ACTION_SEND);

        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, "分享一个好用的APP,《"+getResources().getString(R.string.app_name)+"》\n点击链接，到应用市场下载吧!\nhttp://app.mi.com/details?id=com.android.driver.eight9yl&ref=search");
        // NEW_TASK lets the chooser start from any context; the text names the app from the
        // app_name resource.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    public void showNoNetworkDialog(){
        showConfirmDialog(BaseActivity.this,"嗨，现在没有连接上网络哦！",new NoNetworkDialogListener(BaseActivity.this));
    }

    /**
     * Both video loaders call this before requesting, so a dialog stays open until
     * dismissLoadingDialog runs; a second call before that only logs a warning.
     */
    public void showLoadingDialog(){
        if(progressDialog !=null){
            Logger.w(TAG,"已经重复显示对话框！");
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("努力加载中……");
        progressDialog.setIcon(R.drawable.app_icon);
        progressDialog.setProgress(100);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
    }

    public void dismissLoadingDialog(){
        if(progressDialog !=null){
            progressDialog.cancel();
            // Clearing the field lets the next showLoadingDialog create a new dialog.
            progressDialog =null;
        }else {
            Logger.w(TAG,"请检查为什么会关闭已经消失的对话框！");
        }
    }

    //分享到QQ好友
    public void shareToQQ() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "分享一个很好的学习软件");
        params.putString("summary",  Strings.AppInfo.shareText);
        params.putString("targetUrl",  "http://app.mi.com/details?id=com.android.driver.eight9yl&ref=search");
        params.putString("imageUrl", "http://app.mi.com/details?id=com.android.driver.eight9yl&ref=search");
        params.putString("appName",  getResources().getString(R.string.app_name));
        // Uses tencentApi from onCreate; the result may also return later through
        // onActivityResult, where a new QqShareListener handles it.
        tencentApi.shareToQQ(this, params, new QqShareListener());
    }

    //分享到QQ空间
    public void shareToQzone() {
        final Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", "分享一个很好的学习软件");
        params.putString("summary",  Strings.AppInfo.shareText);
        params.putString("targetUrl",  "http://app.mi.com/details?id=com.android.driver.eight9yl&ref=search");
        // Qzone sharing takes imageUrl as a string list, while shareToQQ passes a single string.
        ArrayList<String> list = new ArrayList<String>();
        list.add("http://app.mi.com/details?id=com.android.driver.eight9yl&ref=search");
        params.putStringArrayList("imageUrl", list);
        tencentApi.shareToQzone(this, params, new QqShareListener());
    }


    /**
     * Each status-bar variant sets the light status bar and then a colour from resources; they
     * differ only in that colour.
     */
    public void applyBlueStatusBar(){
        StatusBarHelper.setLightStatusBar(this, true);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.blueBackground));

    }

    //统一灰色系统状态栏
    public void applyGrayStatusBar() {
        StatusBarHelper.setLightStatusBar(this, true);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.lessGrayBlack));

    }
    public void applySilveryStatusBar(){
        StatusBarHelper.setLightStatusBar(this, true);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.silvery));

    }
    public void applyWhiteStatusBar(){
        StatusBarHelper.setLightStatusBar(this, true);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.whiteLight));

    }

    private void loadRewardVideoAd(String codeId, int orientation,boolean showAdFlag) {
        if (adNative==null){
            //没有就不再加载，以防出错
            return;
        }
        if (displayMetrics ==null){
            return;
        }
        // Opened only after both guards pass, so an early return leaves no loading dialog behind.
        showLoadingDialog();
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(displayMetrics.widthPixels,displayMetrics.heightPixels)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation) //期望视频的播放方向
                .setAdCount(1)
                .build();
        //请求广告
        adNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(BaseActivity.this,showAdFlag));
    }

    public void showRewardVideo(){
        // If rewardReady is true but gdtRewardAd is null, nothing is shown and the flag stays
        // true.
        if (rewardReady){
            Logger.i("zkf","展示广点通视频");
            if (gdtRewardAd !=null){
                gdtRewardAd.showAD();
                rewardReady=false;
            }
        }
    }

    /**
     * Requests through adNative; the RewardVideoAD that showRewardVideo plays comes from
     * loadGdtRewardVideo instead.
     */
    public void loadRewardVideo(boolean showAdFlag){
        if (!BasicUtil.isNetworkConnected()){
            //无网络不展示广告
            return;
        }

        if (skipAds) {
            return;
        }

        //激励视频
        loadRewardVideoAd("YOUR_REWARD_CODE_ID",1,showAdFlag);
    }

    public void loadGdtRewardVideo(){
        if (!BasicUtil.isNetworkConnected()){
            //无网络不展示广告
            return;
        }
        // Each call replaces gdtRewardAd with a new instance; showRewardVideo plays it only after
        // setRewardReady(true) has been called.
        gdtRewardAd = new RewardVideoAD(this, "YOUR_GDT_REWARD_POS_ID",new RewardAdListener(BaseActivity.this), true);
        //广告加载接口
        gdtRewardAd.loadAD();
    }
    //加载插播广告
    private void loadFullScreenVideoAd(String codeId, int orientation) {
        if (displayMetrics ==null){
            return;
        }

        // As in the reward loader, the dialog opens before the request and
        // FullScreenVideoLoadListener receives this activity.
        showLoadingDialog();

        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(displayMetrics.widthPixels,displayMetrics.heightPixels)
                .setOrientation(orientation) //期望视频的播放方向
                .setAdCount(1)
                .build();
        //请求广告
        adNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoLoadListener(BaseActivity.this));
    }

    /**
     * 设置广告的交互监听回调
     * @param ad 广告对象
     */
    private void bindExpressAd(TTNativeExpressAd ad, FrameLayout adContainer) {
        //设置广告互动监听回调
        ad.setExpressInteractionListener(new ExpressInteractionListener(BaseActivity.this,adContainer));
        // Always the default dislike style here, since customStyle is passed as false.
        setupDislike(ad,false,adContainer);
        // 4 为下载类广告
        if(ad.getInteractionType() != 4){
            // Only interaction type 4 gets a download listener; any other type returns after the
            // dislike setup.
            return;
        }
        //设置下载类型广告的下载监听
        ad.setDownloadListener(new ExpressDownloadListener(BaseActivity.this));
    }

    /**
     * 设置dislike回调，customStyle为true时使用自定义dislike弹窗
     * @param ad
     * @param customStyle
     */
    private void setupDislike(TTNativeExpressAd ad, boolean customStyle, FrameLayout adContainer) {
        if(!customStyle) {
            //使用默认模板中默认dislike弹出样式
            ad.setDislikeCallback(BaseActivity.this, new DislikeCallbackListener(BaseActivity.this,adContainer));
        } else {
            //使用自定义dislike弹出样式
            List<FilterWord> filterWords = ad.getFilterWords();
            // Without filter words no custom dislike dialog is attached.
            if (filterWords == null || filterWords.isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(BaseActivity.this, filterWords);
            dislikeDialog.setItemListener(new DislikeItemListener(BaseActivity.this,adContainer));
            ad.setDislikeDialog(dislikeDialog);
        }
    }

    //展示banner广告
    private void loadBannerAd(FrameLayout adContainer) {
        if (!BasicUtil.isNetworkConnected()){
            //无网络不展示广告
            return;
        }

        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The express view is full screen width wide and width/13 tall, for example 1080 px gives
        // round(83.08) = 83 px.
        String slotId = "YOUR_BANNER_CODE_ID";

        //创建广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(screenSize.x,Math.round(screenSize.x/13.0f)) //模板广告宽高
                .setImageAcceptedSize(640,320)
                .build();
        // BannerLoadListener receives the container so the loaded view can be placed in it.
        adNative.loadBannerExpressAd(adSlot, new BannerLoadListener(BaseActivity.this,adContainer));
    }


    /**
     * 横幅广告的布局参数，高度为屏幕宽度的1/6.4
     * @return
     */
    private FrameLayout.LayoutParams createBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Height is width/6.4, for example a 1080 px wide screen gives round(168.75) = 169 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    /**
     * 创建View
     */
    private UnifiedBannerView createBannerView(FrameLayout adContainer) {
        // Only one banner view is kept: any earlier one is removed from bannerContainer, the
        // container it was added to, and destroyed before a new one is built. Then adContainer
        // becomes bannerContainer and takes the new view below.
        if (bannerView !=null){
            bannerContainer.removeView(bannerView);
            bannerView.destroy();
            bannerView =null;
        }
        bannerContainer=adContainer;

        // 拉取广告，添加到容器:传递activity对象、appId，posId，监听
        Map customParams = new HashMap<String, String>();
        customParams.put("tag_b1", "value_b1");
        customParams.put("tag_b2", "value_b2");
        // BannerAdListener gets the same container that now holds the view.
        bannerView = new UnifiedBannerView(
                this,
                "YOUR_GDT_APP_ID",
                "YOUR_GDT_BANNER_POS_ID",
                //监听广告的加载以及和用户交互的回调。
                new BannerAdListener(this,adContainer),
                customParams
        );

        // 横幅广告添加到容器中
        bannerContainer.addView(bannerView, createBannerLayoutParams());

        // Returned so the caller can start loadAD on it.
        return bannerView;
    }


    /**-------------------------------------------------------------------- 通用回调函数  ----------------------------------------------------------------------------------**/




    public static MessageDialog getMessageDialog(BaseActivity activity){
        // These static accessors let listener classes outside this file read and write the
        // activity's fields.
        return activity.messageDialog;
    }
    public static boolean isDialogShown(BaseActivity activity){
        return activity.isDialogShown;
    }
    /**
     * Returns the stored flag, so a caller can set and test it in one expression.
     */
    public static boolean setDialogShown(BaseActivity activity, boolean flag){
        activity.isDialogShown = flag;
        return flag;
    }

    //获取激励广告对象
    public static TTRewardVideoAd getRewardVideoAd(BaseActivity activity) {
        return activity.rewardVideoAd;
    }
    public static TTRewardVideoAd setRewardVideoAd(BaseActivity activity, TTRewardVideoAd rewardVideoAd) {
        return activity.rewardVideoAd=rewardVideoAd;
    }

    //获取插播广告对象
    public static TTFullScreenVideoAd getFullScreenVideoAd(BaseActivity activity) {
        return activity.fullScreenVideoAd;
    }
    public static TTFullScreenVideoAd setFullScreenVideoAd(BaseActivity activity, TTFullScreenVideoAd fullScreenVideoAd) {
        return activity.fullScreenVideoAd=fullScreenVideoAd;
    }
    public static TTNativeExpressAd getExpressAd(BaseActivity activity) {
        return activity.expressAd;
    }
    public static TTNativeExpressAd setExpressAd(BaseActivity activity, TTNativeExpressAd expressAd) {
        return activity.expressAd=expressAd;
    }
    //绑定广告监听
    public static void showExpressAd(BaseActivity activity, TTNativeExpressAd ad,FrameLayout adContainer) {
        // Only attaches the interaction, dislike and download listeners; it does not add the ad
        // view to a container.
        activity.bindExpressAd(ad,adContainer);
    }
    /**
     * Affects later calls to loadFullScreenAd and loadRewardVideo only.
     */
    public static boolean setSkipAds(BaseActivity activity, boolean skipAds) {
        return activity.skipAds = skipAds;
    }

    public static ViewGroup getBannerContainer(BaseActivity activity) {
        return activity.bannerContainer;
    }

    public static UnifiedBannerView getBannerView(BaseActivity activity) {
        return activity.bannerView;
    }

    /**
     * Setting true allows one showRewardVideo call to play gdtRewardAd, which then resets the
     * flag.
     */
    public static boolean setRewardReady(BaseActivity activity, boolean ready) {
        return activity.rewardReady = ready;
    }

}
