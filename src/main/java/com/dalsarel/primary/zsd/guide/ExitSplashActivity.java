/*
 * Shows a TT splash ad on an exit screen and gates an exit button on it. onCreate looks up the
 * views and starts the TT load. A load error, a timeout, an empty result or the ad being shown
 * each enable the exit button. The user then leaves through clickExit, which finishes with result
 * 3002, or clickCancel, which sets no result; skipping the TT ad also returns 3002. A second ad
 * path, showSplashAd, fetches a SplashAD into the same container and is reached through the static
 * accessors at the end, which forward to private members.
 */
package com.dalsarel.primary.zsd.guide;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dalsarel.primary.zsd.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;

import unnamed.AdSdkHelper;

public class ExitSplashActivity extends AppCompatActivity {

    public static final String TAG = "ExitSplashActivity";

    /**
     * Countdown label for the SplashAD tick callback; its single %d takes the whole seconds left.
     */
    public static final String skipTextFormat = "点击跳过 %d";
    // 应用第一次启动状态下设置成flase
    public boolean hasResumed = false;
    public boolean stopped;
    public ViewGroup splashContainer;
    public TextView skipView;
    public ImageView splashHolder;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Button exitButton;
    public SplashAD splashAd;

    /**
     * Finishes without calling setResult, so the caller gets the default RESULT_CANCELED rather
     * than the 3002 that clickExit and the ad exit callbacks return.
     */
    public void clickCancel(View view) {
        finish();
    }

    public void clickExit(View view) {
        setResult(3002);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_splash);

        splashContainer = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        splashHolder = findViewById(R.id.splash_holder);
        exitButton = findViewById(R.id.btn_exit);

        startSplash();
    }

    private void startSplash() {
        loadSplashAd();
    }

    /**
     * Timeout handed to the TT loadSplashAd call; its onTimeout callback enables the exit button.
     */
    public static final int splashTimeoutMillis = 2000;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so nothing posted to handler
        // runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed, so these keys don't close the screen; leaving goes through
        // the buttons or the ad callbacks.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        hasResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        stopped = false;
        // onPause clears hasResumed and this method sets it only after the check, so the check
        // sees true only if something set the flag while the activity was paused.
        if (hasResumed) {
            enableExitButton();
        }
        hasResumed = true;
    }

    /**
     * Makes exit usable. It is called on load error, on timeout, on a load without an ad and when
     * the ad shows. Until then the button keeps its state from the layout.
     */
    private void enableExitButton() {
        styleExitButton();
    }

    // 退出按钮可点击，文字改为蓝色
    private void styleExitButton(){
        exitButton.setEnabled(true);
        exitButton.setTextColor(getResources().getColor(R.color.blueBanner));
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }


    /**
     * The skip label stays hidden unless an ad view is added in onSplashAdLoad. The request
     * accepts 1080x1920 images and is limited by splashTimeoutMillis.
     */
    private void loadSplashAd(){
        //创建TTAdNative对象
        skipView.setVisibility(View.GONE);
        TTAdNative mTTAdNative = AdSdkHelper.getAdManager().createAdNative(this);

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                // A failed load leaves nothing to wait for, so the user may exit right away.
                enableExitButton();
            }

            @Override
            @MainThread
            public void onTimeout() {
                enableExitButton();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad enables the exit button, as a load error does, and returns.
                if (ad == null) {
                    enableExitButton();
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                //把SplashView 添加到ViewGroup中
                splashContainer.setVisibility(View.VISIBLE);
                // The ad's view goes into splashContainer, and the placeholder image is hidden in
                // its place.
                splashContainer.addView(view);
                if (splashHolder.getVisibility() == View.VISIBLE) {
                    splashHolder.setVisibility(View.GONE);
                }
                //不开启开屏广告倒计时功能以及不显示跳过按钮
                ad.setNotAllowSdkCountdown();
                // With the SDK countdown off, this activity's own skip label is shown instead.
                skipView.setVisibility(View.VISIBLE);
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // Exit becomes possible once the ad is on screen, not when it merely
                        // loads.
                        enableExitButton();
                    }

                    @Override
                    public void onAdSkip() {
                        // Skipping the ad counts as exiting: it returns 3002 like clickExit.
                        setResult(3002);
                        finish();
                    }

                    @Override
                    public void onAdTimeOver() {
                    }
                });
            }


        },splashTimeoutMillis);
    }


    // 广点通的广告位id
    private String readPosId() {
        String posId = getIntent().getStringExtra("pos_id");
        // getStringExtra gives null when "pos_id" is absent; TextUtils.isEmpty treats null and ""
        // alike, so both fall back to the built-in id.
        return TextUtils.isEmpty(posId) ? "YOUR_GDT_POS_ID" : posId;
    }

    /**
     * Makes the skip label visible at once and builds a SplashAD that uses skipContainer as its
     * skip view, with fetchDelay; fetchAndShowIn then loads and shows the ad inside container.
     * Dismissal, no ad and a click all finish with 3002, while presentation hides the placeholder
     * and enables exit.
     */
    private void showSplashAd(Activity activity, ViewGroup container, View skipContainer, String appId, String posId, int fetchDelay) {
        skipView.setVisibility(View.VISIBLE);
        splashAd = new SplashAD(activity, skipContainer, appId, posId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                setResult(3002);
                finish();
            }

            @Override
            public void onNoAD(AdError error) {
                setResult(3002);
                finish();
            }

            @Override
            public void onADPresent() {
                //开屏广告展示，移除背景图片
                if (splashHolder.getVisibility() == View.VISIBLE) {
                    splashHolder.setVisibility(View.GONE);
                }
                enableExitButton();
            }

            @Override
            public void onADClicked() {
                setResult(3002);
                finish();
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // Rounds to the nearest whole second: 2400 ms left shows 2, 2600 ms shows 3.
                String skipText = String.format(Locale.getDefault(), skipTextFormat, Math.round(millisUntilFinished / 1000f));
                skipView.setText(skipText);
            }

            @Override
            public void onADExposure() {
            }
        }, fetchDelay,null,null);
        splashAd.fetchAndShowIn(container);
    }

    /**
     * Static bridges let other code read the private views and call the private methods; each just
     * forwards to the given activity.
     */
    public static ViewGroup getSplashContainer(ExitSplashActivity activity) {
        return activity.splashContainer;
    }

    public static TextView getSkipView(ExitSplashActivity activity) {
        return activity.skipView;
    }

    public static String getPosId(ExitSplashActivity activity) {
        return activity.readPosId();
    }

    public static ImageView getSplashHolder(ExitSplashActivity activity) {
        return activity.splashHolder;
    }

    public static void accessEnableExitButton(ExitSplashActivity activity) {
        activity.enableExitButton();
    }

    public static void accessShowSplashAd(ExitSplashActivity activity, Activity adActivity, ViewGroup container,
            View skipContainer, String appId, String posId, int fetchDelay) {
        activity.showSplashAd(adActivity, container, skipContainer, appId, posId, fetchDelay);
    }
}
