/*
 * Shows a vertical list of titles from AppHelper.getAoShuTitles and opens ZuoTiActivity for a
 * chosen row, passing that row's title and the table name AppHelper maps to its index. onCreate
 * sets the layout, builds the header and list in initViews, and then hands the banner container to
 * showBanner. Payment results arrive as EventBus PayEvent messages and ad results arrive through
 * onAdStatus; both respond with dialogs, SettingsStore unlocks and adapter refreshes. The static
 * methods give other classes access to this instance's fields and private methods, including
 * fileName, the key that is unlocked later.
 */
package com.dalsarel.primary.zsd.lists.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.lists.adapter.AoShuListAdapter;
import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BackClickListener;
import unnamed.ConfirmListener;
import unnamed.ItemClickListener;
import unnamed.ListActivityCallback;
import unnamed.Logger;
import unnamed.PayFailListener;
import unnamed.PaySuccessListener;
import unnamed.SettingsStore;
import unnamed.AppHelper;
import unnamed.BasicUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DialogUtil;
import unnamed.PayEvent;

public class AoShuListActivity extends BaseActivity {
    public List<String> titles;
    public RecyclerView recyclerView;
    public AoShuListAdapter<String> adapter;
    public static final String TAG = "ZsdListActivity";

    /**
     * banner广告
     */
    public FrameLayout bannerAdContainer;
    public int listType;
    /**
     * Key passed to SettingsStore.unlockFile. It stays null until setFileName runs, and both
     * result code 8001 and ad status 2 use whatever value it holds at that moment.
     */
    public String fileName;
    public boolean paused;

    /**
     * The static bridges each take the activity as their first argument. setFileName returns the
     * value it stored, so a caller can assign it and use it in one expression.
     */
    public static void startPracticeOf(AoShuListActivity activity, int selectedIndex) {
        activity.startPractice(selectedIndex);
    }

    public static void hideBannerAndRefreshOf(AoShuListActivity activity) {
        activity.hideBannerAndRefresh();
    }

    public static FrameLayout getBannerContainer(AoShuListActivity activity) {
        return activity.bannerAdContainer;
    }

    public static String setFileName(AoShuListActivity activity, String fileName) {
        activity.fileName = fileName;
        return fileName;
    }

    public static List getTitles(AoShuListActivity activity) {
        return activity.titles;
    }

    /**
     * Must run after setContentView, because every view is looked up in that layout. It reads the
     * title and type extras, loads the titles once, and gives the adapter a click listener built
     * with this activity.
     */
    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new BackClickListener(this));

        bannerAdContainer = findViewById(R.id.banner_container);
        recyclerView = findViewById(R.id.recyclerview);

        String title = getIntent().getStringExtra("title");
        listType = getIntent().getIntExtra("type", -1);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        titles = AppHelper.getAoShuTitles();

        adapter = new AoShuListAdapter<String>(this, titles);
        adapter.setOnItemClickListener(new ItemClickListener(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * selectedIndex must fall inside titles, or get throws IndexOutOfBoundsException. The same
     * index picks the table: row 0 sends titles.get(0) with AppHelper.getAoShuTableName(0).
     */
    private void startPractice(int selectedIndex) {
        Intent intent = new Intent(this, ZuoTiActivity.class);
        intent.putExtra("title", titles.get(selectedIndex));
        intent.putExtra("tableName", AppHelper.getAoShuTableName(selectedIndex));

        startActivity(intent);
    }

    /**
     * GONE takes the banner out of layout so the list can use its space; notifyDataSetChanged
     * makes the adapter rebind every row.
     */
    private void hideBannerAndRefresh() {
        bannerAdContainer.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked and requestCode and data are ignored, so any started activity
        // that returns 8001 triggers the unlock and refresh.
        if (resultCode == 8001 ) {
            Logger.debug("applog", "开屏回来，解锁文件" + fileName);
            SettingsStore.getInstance().unlockFile(fileName);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, or its findViewById calls find nothing.
        // initViews must run before showBanner, because bannerAdContainer is only assigned
        // there.
        setContentView(R.layout.activity_detail_list);
        applySilveryStatusBar();
        initViews();
        AppHelper.trackPage(this, TAG);
        showBanner(bannerAdContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume below, so the analytics library can tell when this
        // screen is in the foreground.
        MobclickAgent.onPause(this);
        paused = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * EventBus delivers this on the main thread, so dialogs can be shown directly. Codes -4 and -2
     * fall through to one branch, case 1 is last and needs no break, and any other code does
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhifuResult(PayEvent payEvent) {
        if (payEvent == null) return;

        switch (payEvent.code) {
            case -4:
            case -2:
                showConfirmDialog(this, getResources().getString(R.string.pay_unfinish),
                        new ListActivityCallback(this));
                break;
            case -3:
                showConfirmDialog(this, getResources().getString(R.string.pay_fail),
                        new PayFailListener(this));
                break;
            case 1:
                showConfirmDialog(this, "支付成功！", new PaySuccessListener(this));
        }
    }

    @Override
    public void onAdStatus(int status) {
        // While adsShown is true, ad callbacks change nothing here.
        if (SettingsStore.getInstance().adsShown) return;

        // The unlock and refresh happen before the count check. With a count below 2 nothing more
        // happens, from 2 to 11 a hint is shown against the view with id main, and at 12 or more
        // the report and dialog follow after the reset. For example, a count of 5 gives the hint,
        // and a count of 12 gives the dialog and leaves the count at 0.
        if (status == 2) {
            SettingsStore.getInstance().unlockFile(fileName);
            adapter.notifyDataSetChanged();
            if (SettingsStore.getInstance().getAlreadyVideoNum() < 2) return;

            if (SettingsStore.getInstance().getAlreadyVideoNum() >= 12) {
                AppHelper.reportVipUnlocked(TAG);
                SettingsStore.getInstance().setAlreadyVideoNum(0);
                DialogUtil.showDialog(this, "恭喜你！", "已经成功开启高效学习模式啦！\n" +
                        "可在首页点击-产品信息-我的VIP，继续增加特权", "好的", new ConfirmListener(this));
            } else {
                BasicUtil.showMessage(BasicUtil.getVipHintLong(), findViewById(R.id.main));
            }
        } else if (status == 3) {
            //隐藏广告
            adapter.notifyDataSetChanged();
            // Status 3 hides the banner after the refresh, which is the reverse order of
            // hideBannerAndRefresh; any other status does nothing.
            bannerAdContainer.setVisibility(View.GONE);
        }
    }
}
