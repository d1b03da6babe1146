/*
 * Runs the launch splash: it settles permissions, optionally shows an ad, then opens MainActivity.
 * On API 23 and up, onCreate first requests any of three missing permissions, and the splash
 * starts only if none comes back denied; otherwise the app's settings page opens and the activity
 * finishes. startSplash then either waits splashDelayMillis for listed channels needing ad
 * adjustment and for privileged users, or loads a TT splash ad that falls back to a SplashAD fetch
 * on error, timeout or empty load. The ad callbacks and delayed runnables lead to
 * openMainActivity, which works with onPause and onResume through hasResumed so that navigation
 * waits for the foreground.
 */
package com.dalsarel.primary.zsd.guide;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.main.activity.MainActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppHelper;
import unnamed.BasicUtil;
import unnamed.AdSdkHelper;
import unnamed.SettingsStore;

/**
 * 开机展示广告
 */
public class GuideActivity extends AppCompatActivity {

    public static final String TAG = "SplashActivity";

    public static final String skipTextFormat = "点击跳过 %d";
    // 应用第一次启动状态下设置成flase
    public boolean hasResumed = false;
    public boolean stopped;
    public ViewGroup splashContainer;
    public TextView skipView;
    public ImageView splashHolder;
    /**
     * Carries the delayed navigation runnables posted by startSplash; onDestroy clears them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public SplashAD splashAd;

    public long startTimeMillis = 0;
    /**
     * Wait before opening MainActivity on the routes that skip the ad (listed channels and
     * privileged users): 4000 ms.
     */
    public int splashDelayMillis = 4000;
    /**
     * Timeout of the TT splash load, and fetchDelay of the GDT fallback ad.
     */
    public static final int splashTimeoutMillis = 2000;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splashContainer = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        splashHolder = findViewById(R.id.splash_holder);

        Intent intent = getIntent();
        // A missing intent or a missing "need_app_logo" extra both keep the logo; only an explicit
        // false hides it.
        boolean needLogo = intent == null || intent.getBooleanExtra("need_app_logo", true);
        if (!needLogo) {
            findViewById(R.id.app_logo).setVisibility(View.GONE);
        }

        // Android 6.0动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRequiredPermissions();
        } else {
            // Below API 23 permissions are granted at install time, so the splash starts directly.
            startSplash();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed runnables, so a destroyed activity doesn't open MainActivity
        // from them.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed, so those keys don't interrupt the splash wait.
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1024 from requestRequiredPermissions starts the splash, and only when
        // no entry is DENIED; any other outcome shows a toast, opens this app's system settings
        // page and finishes.
        if (requestCode == 1024 && allPermissionsGranted(grantResults)) {
            startSplash();
        } else {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    /**
     * A true hasResumed here means openMainActivity ran while the activity was paused.
     * Navigation happens now that it is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        stopped = false;
        if (hasResumed) {
            openMainActivity();
        }
        hasResumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestRequiredPermissions() {
        List<String> permissions = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (permissions.size() == 0) {
            startSplash();
        } else {
            String[] permissionsArr = new String[permissions.size()];
            permissions.toArray(permissionsArr);
            requestPermissions(permissionsArr, 1024);
        }
    }

    /**
     * VIP sync and launch init run first on every route. The checks then run in order: a listed
     * channel needing ad adjustment waits splashDelayMillis, a privileged user waits the same
     * time, and everyone else gets the TT ad.
     */
    private void startSplash() {

        BasicUtil.syncVipFromServer();
        AppHelper.initOnLaunch();

        // 这些渠道需要调整广告时，不加载开屏广告，延时后打开主界面
        if ((BasicUtil.getMetaDataString("UMENG_CHANNEL").equals("sumsung")
                || BasicUtil.getMetaDataString("UMENG_CHANNEL").equals("huawei")
                || BasicUtil.getMetaDataString("UMENG_CHANNEL").equals("vivo"))
                && SettingsStore.getInstance().isNeedAdjustAd()){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openMainActivity();
                }
            },splashDelayMillis);
            return;
        }

        if (SettingsStore.getInstance().hasPrivilege) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openMainActivity();
                }
            }, splashDelayMillis);
            return;
        }


        loadSplashAd();

    }

    /**
     * hasResumed acts as a gate: when true, this starts MainActivity and finishes; otherwise it
     * only sets the flag, so the following onResume sees true and calls back here. For example, an
     * ad dismissed while another app is in front sets the flag, and navigation happens on return;
     * a call before the first onResume is handled the same way.
     */
    private void openMainActivity() {
        if (hasResumed) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            hasResumed = true;
        }
    }

    /**
     * Returns false on the first DENIED entry; an empty array has none, so it counts as granted.
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }


    // 广点通开屏广告
    private void showSplashAd(Activity activity, ViewGroup container, View skipContainer, String appId, String posId, int fetchDelay) {
        // loadSplashAd calls this as its fallback. The skip label is shown at once and, passed in
        // as skipContainer, serves as the SplashAD skip view. Dismissal and no ad both lead to
        // openMainActivity, while presentation only hides the placeholder image.
        skipView.setVisibility(View.VISIBLE);
        startTimeMillis = System.currentTimeMillis();
        splashAd = new SplashAD(activity, skipContainer, appId, posId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                openMainActivity();
            }

            @Override
            public void onNoAD(AdError error) {
                openMainActivity();
            }

            @Override
            public void onADPresent() {
                if (splashHolder.getVisibility() == View.VISIBLE) {
                    splashHolder.setVisibility(View.GONE);
                }
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // Rounded to whole seconds, for example 1500 ms shows "点击跳过 2".
                String skipText = String.format(Locale.getDefault(), skipTextFormat, Math.round(millisUntilFinished / 1000f));
                skipView.setText(skipText);
            }

            @Override
            public void onADExposure() {
            }
        }, fetchDelay, null, null);
        splashAd.fetchAndShowIn(container);
    }


    /**
     * 穿山甲开机广告
     */
    private void loadSplashAd(){

        //创建TTAdNative对象
        skipView.setVisibility(View.GONE);
        // The skip label stays hidden until a TT ad view is in place. The request accepts
        // 1080x1920 images; on error, or when splashTimeoutMillis passes without an ad, the same
        // container and skip label are handed to showSplashAd.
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
                // 穿山甲失败时改用广点通
                showSplashAd(GuideActivity.this, splashContainer, skipView,
                        BasicUtil.getMetaDataString("appId"), readPosId(), splashTimeoutMillis);
            }

            @Override
            @MainThread
            public void onTimeout() {
                // A timed-out TT load falls back the same way, with appId from
                // BasicUtil.getMetaDataString and the id from readPosId.
                showSplashAd(GuideActivity.this, splashContainer, skipView,
                        BasicUtil.getMetaDataString("appId"), readPosId(), splashTimeoutMillis);
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                // An ad that arrives after finish() is dropped, so no view is added to a closing
                // activity. A load without an ad is handled as a load error.
                if (isFinishing()) {
                    return;
                }
                if (ad == null) {
                    onError(0, "ad == null");
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                //把SplashView 添加到ViewGroup中
                splashContainer.setVisibility(View.VISIBLE);
                // The ad view fills splashContainer and replaces the placeholder image.
                splashContainer.addView(view);

                if (splashHolder.getVisibility() == View.VISIBLE) {
                    splashHolder.setVisibility(View.GONE);
                }
                skipView.setVisibility(View.VISIBLE);
                skipView.setOnClickListener(v -> {
                    // Disabling the label first keeps a second tap from calling openMainActivity
                    // again.
                    skipView.setEnabled(false);
                    openMainActivity();
                });

                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Click, skip and the end of the ad's countdown all move on to MainActivity;
                    // only onAdShow does nothing.
                    @Override
                    public void onAdClicked(View view, int type) {
                        openMainActivity();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        openMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        openMainActivity();
                    }
                });

            }


        },splashTimeoutMillis);

    }

    // 广点通的广告位id
    private String readPosId() {
        // A null or empty "pos_id" extra falls back to the built-in id.
        String posId = getIntent().getStringExtra("pos_id");
        return TextUtils.isEmpty(posId) ? "YOUR_GDT_POS_ID" : posId;
    }

    /**
     * Static bridges for code outside the class; each forwards to the given activity's private
     * field or method.
     */
    public static TextView getSkipView(GuideActivity activity) {
        return activity.skipView;
    }

    public static void accessOpenMainActivity(GuideActivity activity) {
        activity.openMainActivity();
    }

    public static ViewGroup getSplashContainer(GuideActivity activity) {
        return activity.splashContainer;
    }

    public static String getPosId(GuideActivity activity) {
        return activity.readPosId();
    }

    public static ImageView getSplashHolder(GuideActivity activity) {
        return activity.splashHolder;
    }

    public static void accessShowSplashAd(GuideActivity activity, Activity adActivity, ViewGroup container,
            View skipContainer, String appId, String posId, int fetchDelay) {
        activity.showSplashAd(adActivity, container, skipContainer, appId, posId, fetchDelay);
    }
}
