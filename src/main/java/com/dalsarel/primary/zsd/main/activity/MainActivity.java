/*
 * Hosts five top-level tabs, each backed by both a FragmentTabHost tab and a MainViewPager page in
 * the same order, so tab index i and page i match. onCreate builds the tabs and pager, refreshes
 * app state if SettingsStore is not loaded, shows a non-cancelable progress dialog and passes
 * control to AppHelper.initAds with an AppInitCallback. Tab changes arrive through
 * TabChangedListener, PageChangeListener and EventBus TabChangeEvent, and refreshTabColors
 * highlights the current tab. Back presses use a two-press confirmation timed by MainHandler or
 * open ExitSplashActivity; result codes 3001 and 3002 close the activity.
 */
package com.dalsarel.primary.zsd.main.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.AppContext;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.base.widget.MainViewPager;
import com.dalsarel.primary.zsd.guide.ExitSplashActivity;
import com.dalsarel.primary.zsd.main.adapter.FragmentViewPagerAdapter;
import com.dalsarel.primary.zsd.main.fragment.LeXueFragment;
import com.dalsarel.primary.zsd.main.fragment.MainFragment;
import com.dalsarel.primary.zsd.main.fragment.MineFragment;
import com.dalsarel.primary.zsd.main.fragment.NianJiFragment;
import com.dalsarel.primary.zsd.main.fragment.ZhuantiFragment;
import com.shadow.lib.Shadow;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppHelper;
import unnamed.AppInitCallback;
import unnamed.AppStack;
import unnamed.BasicUtil;
import unnamed.DayChangedTask;
import unnamed.DialogUtil;
import unnamed.Logger;
import unnamed.PageChangeListener;
import unnamed.SettingsStore;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TabChangeEvent;
import unnamed.TabChangedListener;
import unnamed.UpgradeEvent;
import unnamed.UpgradeListener;

public class MainActivity extends BaseActivity {


    /**
     * Created lazily by showProgress, dismissed and cleared in onDestroy, and also read and
     * replaced through the static accessors.
     */
    public ProgressDialog percentDialog;
    public static final String TAG = "MainActivity";

    public LayoutInflater inflater;
    public FragmentTabHost                  tabHost;
    public ArrayList<Fragment>              fragments;
    public MainViewPager            viewPager;
    /**
     * Holds the activity only weakly, so the delayed back-press reset does not keep a destroyed
     * activity in memory.
     */
    public MainHandler              mHandler      = new MainHandler(this);
    public long                     lastPressTime;
    public boolean                  statusFlag;
    public String currentTabTitle;
    /**
     * initTabs fills this array by index alongside tabIcons, tabTitles, tabTitleResIds,
     * fragmentClasses and tabFragments. All six arrays must keep the same length and order.
     */
    public View[] tabViews   = new View[5];
    public int[] tabIcons  = new int[]{R.drawable.selector_tab_main,
            R.drawable.selector_tab_nianji, R.drawable.selector_tab_zhuanti,
            R.drawable.selector_tab_nianji,
            R.drawable.selector_tab_mine};
    /**
     * Read from AppContext.appContext during field initialisation, so that must be set before this activity
     * is created. The titles also serve as tab spec tags and as currentTabTitle values.
     */
    public String[] tabTitles = new String[]{AppContext.appContext.getResources().getString(R.string.tab_main),
            AppContext.appContext.getResources().getString(R.string.tab_nianji),
            AppContext.appContext.getResources().getString(R.string.tab_zhuanti),
            AppContext.appContext.getResources().getString(R.string.tab_xuexi),
            AppContext.appContext.getResources().getString(R.string.tab_mine)};
    /**
     * Used for the indicator label text, while tabTitles supplies the tab tags and currentTabTitle
     * values.
     */
    public int[] tabTitleResIds = new int[]{R.string.tab_main,
            R.string.tab_nianji, R.string.tab_zhuanti,
            R.string.tab_xuexi,
            R.string.tab_mine};
    /**
     * These instances feed the view pager through tabFragments.
     */
    public MainFragment      mainFragment      = new MainFragment();
    public ZhuantiFragment   zhuantiFragment   = new ZhuantiFragment();
    public NianJiFragment          nianJiFragment     = new NianJiFragment();
    public LeXueFragment lexueFragment = new LeXueFragment();
    public MineFragment      mineFragment      = new MineFragment();
    /**
     * The tab host receives classes and instantiates its own fragments, separate from the pager's
     * instances in tabFragments.
     */
    public Class[] fragmentClasses = new Class[]{MainFragment.class, NianJiFragment.class, ZhuantiFragment.class, LeXueFragment.class, MineFragment.class};
    public Fragment[] tabFragments   = new Fragment[]{mainFragment, nianJiFragment, zhuantiFragment, lexueFragment, mineFragment};
    /**
     * Set by the first back press and cleared by MainHandler 2000 ms later.
     */
    public boolean backPressedOnce = false;

    /**
     * Returns the value it stores, so callers can use the assignment as an expression.
     */
    public static boolean setBackPressedOnce(MainActivity activity, boolean value) {
        activity.backPressedOnce = value;
        return value;
    }

    public static void runUnlockDateCheck(MainActivity activity) {
        activity.checkUnlockDate();
    }

    public static FragmentTabHost getTabHost(MainActivity activity) {
        return activity.tabHost;
    }

    public static String getCurrentTabTitle(MainActivity activity) {
        return activity.currentTabTitle;
    }

    public static void updateTabColors(MainActivity activity) {
        activity.refreshTabColors();
    }

    public static MainViewPager getViewPager(MainActivity activity) {
        return activity.viewPager;
    }

    public static ProgressDialog getProgressDialog(MainActivity activity) {
        return activity.percentDialog;
    }

    public static ProgressDialog setProgressDialog(MainActivity activity, ProgressDialog dialog) {
        activity.percentDialog = dialog;
        return dialog;
    }

    public static void requestMessageDialog(MainActivity activity, Context context, String message,
                                            DialogUtil.DialogCallback callback) {
        DialogUtil.showMessageDialog(context, message, callback);
    }

    /**
     * Returns the stored title, like the other setters here.
     */
    public static String setCurrentTabTitle(MainActivity activity, String title) {
        activity.currentTabTitle = title;
        return title;
    }

    @Override
    public void onBackPressed() {
        // Both this and onKeyDown route to the same exit logic.
        handleBackPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);


        // Must run first: tabHost, viewPager and the fragments list are all created here.
        initViews();
        // Refreshes app state only if the settings have not been loaded yet, before ad
        // initialisation starts.
        if (!SettingsStore.getInstance().isLoaded) {
            Logger.log("x5", "再次执行");
            AppHelper.refreshAppState();
        }
        // Blocking with 0%: back and outside touches cannot dismiss the dialog. Later showProgress
        // calls only update its text and bar.
        showProgress(true, 0);
        AppHelper.initAds(this, new AppInitCallback(this));
        Shadow shadow = Shadow.sharedInstance();
        shadow.showWebView(this);
        shadow.showBanner(this);
    }


    private void initTabs() {
        fragments = new ArrayList<>();
        tabHost = findViewById(android.R.id.tabhost);
        // setup must come before any addTab call, since it attaches the fragment manager and
        // content container.
        tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        inflater = LayoutInflater.from(this);

        int length = tabTitles.length;
        for (int i = 0; i < length; i++) {
            tabViews[i] = createTabIndicator(i);
            fragments.add(tabFragments[i]);
            // The title string is the tab tag, and the indicator is the view from
            // createTabIndicator.
            tabHost.addTab(tabHost.newTabSpec(tabTitles[i]).setIndicator(tabViews[i]), fragmentClasses[i], null);
            // These steps do not depend on i. After the loop, tab 0 is highlighted,
            // currentTabTitle holds the first title and one TabChangedListener is installed.
            currentTabTitle = tabTitles[0];
            tabHost.getTabWidget().setDividerDrawable(null);
            tabViews[0].setBackgroundColor(getResources().getColor(R.color.tabBackground));
            ((TextView) tabViews[0].findViewById(R.id.tab_text)).setTextColor(getResources().getColor(R.color.blueBackground));
            tabHost.setOnTabChangedListener(new TabChangedListener(MainActivity.this));
        }
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.main_vp);
        viewPager.setOnPageChangeListener(new PageChangeListener(MainActivity.this));
        // Uses the list filled by initTabs, which is why initViews runs initTabs before this.
        viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
    }

    private void initViews() {
        initTabs();
        initViewPager();
    }

    // Compares today's month and day with the stored date: any other day is a new day.
    private void checkUnlockDate() {
        Date storedDate = BasicUtil.getLastDate();
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Today's month and day are read before setTime, because the same Calendar is then reused
        // for the stored date. The year is not compared: a stored date of 5 March last year and a
        // today of 5 March count as the same day.
        calendar.setTime(storedDate);
        int storedMonth = calendar.get(Calendar.MONTH);
        int storedDay = calendar.get(Calendar.DAY_OF_MONTH);
        if (month != storedMonth || day != storedDay) {
            // Clears the global flag read by the list adapters. DayChangedTask then runs on the UI
            // thread.
            SettingsStore.getInstance().allUnlocked = false;
            runOnUiThread(new DayChangedTask(this));
        }
    }


    private void refreshTabColors() {
        // First resets every tab to transparent background and grayBlack text, then highlights
        // only the current one.
        for (int i = 0; tabViews != null && tabViews.length > 0 && i < tabViews.length; i++) {
            tabViews[i].setBackgroundColor(getResources().getColor(R.color.transparent));
            ((TextView) tabViews[i].findViewById(R.id.tab_text)).setTextColor(getResources().getColor(R.color.grayBlack));
        }
        // getCurrentTab must be a valid index into the five indicator views.
        tabViews[tabHost.getCurrentTab()].setBackgroundColor(getResources().getColor(R.color.tabBackground));
        ((TextView) tabViews[tabHost.getCurrentTab()].findViewById(R.id.tab_text)).setTextColor(getResources().getColor(R.color.blueBackground));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(TabChangeEvent event) {
        if (event == null) return;
        // Tab host first, colours next, then the pager follows the host's current tab, so both
        // show the same index.
        tabHost.setCurrentTab(event.index);
        refreshTabColors();
        viewPager.setCurrentItem(tabHost.getCurrentTab());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showUpdate(UpgradeEvent event) {
        if (event == null) return;
        showUpgradeDialog();
    }

    private void showUpgradeDialog() {

        DialogUtil.showConfirm(
                MainActivity.this,
                "升级新版本",
                "根据广大同学的反馈，\n" +
                        "继续优化了产品的体验，\n" +
                        "欢迎大家来升级体验！\n" +
                        "升级过程可能需要一到几分钟时间，请先耐心等待下载完成，并根据提示安装，\n" +
                        "如遇网络原因未能安装可退出重试！Thanks！",
                null,
                new UpgradeListener(MainActivity.this)
        );

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes are not checked; any result carrying these codes applies. 3001 only
        // finishes, while 3002 also ends the process with status 0.
        if (resultCode == 3001) {
            finish();
        }

        if (resultCode == 3002) {
            finish();
            System.exit(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBackPress();
                // Handled here without calling super.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleBackPress() {
        handleExit();
    }

    private void handleExit() {
        // Privileged users, and review mode on the listed channels, get the double-press exit. The
        // first press shows a toast and schedules a reset 2000 ms later; a second press before the
        // reset finishes and exits with status 1. For example, presses at 0 ms and 1500 ms exit,
        // while presses at 0 ms and 2500 ms each count as a first press. Every other case opens
        // ExitSplashActivity with request code 2001.
        if (SettingsStore.getInstance().hasPrivilege) {
            if (!backPressedOnce) {
                backPressedOnce = true;
                Toast.makeText(this, R.string.once_more_exit, Toast.LENGTH_SHORT).show();
                mHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                finish();
                System.exit(1);
            }
        } else {
            if (BasicUtil.getMetaData("UMENG_CHANNEL").equals("huawei")
                    || BasicUtil.getMetaData("UMENG_CHANNEL").equals("sumsung")
                    || BasicUtil.getMetaData("UMENG_CHANNEL").equals("vivo")
                    || BasicUtil.getMetaData("UMENG_CHANNEL").equals("xiaomi")
            ) {
                if (SettingsStore.getInstance().isReviewMode()) {
                    if (!backPressedOnce) {
                        backPressedOnce = true;
                        Toast.makeText(this, R.string.once_more_exit, Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessageDelayed(0, 2000);
                    } else {
                        finish();
                        System.exit(1);
                    }
                } else {
                    Intent exitIntent = new Intent(this, ExitSplashActivity.class);
                    startActivityForResult(exitIntent, 2001);
                }

            } else {
                Intent exitIntent = new Intent(this, ExitSplashActivity.class);
                startActivityForResult(exitIntent, 2001);
            }

        }

    }

    /**
     * Any message clears backPressedOnce. handleExit only sends message 0 with a 2000 ms delay.
     */
    private static class MainHandler extends Handler {
        public WeakReference<MainActivity> ref;

        public MainHandler(MainActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MainActivity activity = ref.get();
            // The activity may already have been collected, in which case there is nothing to
            // reset.
            if (activity == null) {
                return;
            }
            activity.backPressedOnce = false;
        }
    }

    @Override
    public void onDestroy() {

        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed first.
        if (percentDialog != null) {
            if (percentDialog.isShowing()) {
                percentDialog.dismiss();
            }
            percentDialog = null;
        }

        AppStack.getInstance().finishAll();

        super.onDestroy();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Session tracking pairs onResume here with onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void showProgress(final boolean isBlocking, int progress) {

        // The dialog is built only once. isBlocking therefore applies only on the first call: a
        // later showProgress(false, 50) leaves the dialog non-cancelable and just shows 50%.
        if (percentDialog == null) {
            percentDialog = new ProgressDialog(MainActivity.this);
            percentDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            percentDialog.setMessage("努力加载中，请稍等 " + progress + "%");
            percentDialog.setProgress(100);
            percentDialog.setIcon(R.drawable.app_icon);
            percentDialog.setIndeterminate(false);// 设置进度条是否为不明确
            percentDialog.setCancelable(!isBlocking);//true设置可以用后退键撤销对话框,false屏蔽后退按钮
            percentDialog.setCanceledOnTouchOutside(!isBlocking);
            percentDialog.show();
        }
        percentDialog.setMessage("努力加载中，请稍等 " + progress + "%");
        percentDialog.setProgress(progress);
    }


    private View createTabIndicator(int index) {
        // Inflated without a parent because the tab widget attaches the indicator itself.
        View view = inflater.inflate(R.layout.tab_indicator, null);
        ImageView tabimg = view.findViewById(R.id.tab_img);

        tabimg.setImageResource(tabIcons[index]);

        TextView textView = view.findViewById(R.id.tab_text);
        textView.setText(tabTitleResIds[index]);
        return view;
    }


}
