/*
 * Shows one list in two modes, switched by a left and a right button: file names opened in
 * OfficeActivity, or practice titles opened in ZuoTiActivity with a table name from AppHelper.
 * practiceMode, items and selectedIndex are the shared state: onClick swaps the mode and the list,
 * other classes set the chosen row through the static setters, and openSelected reads all three.
 * The "type" extra picks which lists AppHelper returns. Payment events and ad callbacks respond
 * with dialogs, an unlock under selectedName and list refreshes.
 */
package com.dalsarel.primary.zsd.lists.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.lists.adapter.ZSDPageListAdapter;
import com.dalsarel.primary.zsd.office.OfficeActivity;
import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.SettingsStore;
import unnamed.AppHelper;
import unnamed.DetailBackClickListener;
import unnamed.DetailItemClickListener;
import unnamed.DetailPaySuccessListener;
import unnamed.DetailPayFailListener;
import unnamed.DetailPayUnfinishListener;
import unnamed.DetailConfirmListener;
import unnamed.BasicUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DialogUtil;
import unnamed.PayEvent;

public class ZSDDetailListActivity extends BaseActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    public ZSDPageListAdapter<String> adapter;
    public static final String TAG = "ZSDDetailListActivity";
    /**
     * Segmented switch buttons. Their drawables and text colors are swapped in onClick to mark the
     * active mode.
     */
    public Button leftButton;
    public Button rightButton;

    /**
     * banner广告
     */
    public FrameLayout bannerAdContainer;
    /**
     * Taken from the "type" extra, -1 when absent, and passed unchanged to every AppHelper lookup.
     */
    public int listType;
    /**
     * Stays -1 until setSelectedIndex runs. It must index the list shown at the time, since
     * onClick swaps items but leaves this value unchanged.
     */
    public int selectedIndex = -1;
    /**
     * Starts false, which matches initViews loading file names, so the left mode is the initial
     * one.
     */
    public boolean practiceMode;
    public String selectedName;
    public List<String> items;

    public static int setSelectedIndex(ZSDDetailListActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static List getItems(ZSDDetailListActivity activity) {
        return activity.items;
    }

    public static void hideBannerAndRefreshOf(ZSDDetailListActivity activity) {
        activity.hideBannerAndRefresh();
    }

    public static FrameLayout getBannerContainer(ZSDDetailListActivity activity) {
        return activity.bannerAdContainer;
    }

    public static void openSelectedOf(ZSDDetailListActivity activity) {
        activity.openSelected();
    }

    public static String setSelectedName(ZSDDetailListActivity activity, String selectedName) {
        activity.selectedName = selectedName;
        return selectedName;
    }

    /**
     * Registers this activity as the click listener for both buttons, so their taps reach onClick
     * below, while row taps go to the separate item listener.
     */
    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new DetailBackClickListener(this));

        leftButton = findViewById(R.id.leftBtn);
        rightButton = findViewById(R.id.rightBtn);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        bannerAdContainer = findViewById(R.id.banner_container);
        recyclerView = findViewById(R.id.recyclerview);

        String title = getIntent().getStringExtra("title");
        listType = getIntent().getIntExtra("type", -1);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        items = AppHelper.getDetailFileNames(listType);

        adapter = new ZSDPageListAdapter<String>(this, items);
        adapter.setOnItemClickListener(new DetailItemClickListener(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reads practiceMode at call time. For example, in practice mode with listType 2 and row 4 it
     * opens ZuoTiActivity with items.get(4) and AppHelper.getDetailTableName(2, 4); otherwise it
     * opens OfficeActivity with items.get(4) as the file name.
     */
    private void openSelected() {
        if(practiceMode) {
            String tableName = AppHelper.getDetailTableName(listType, selectedIndex);
            Intent intent = new Intent(this, ZuoTiActivity.class);
            intent.putExtra("title", items.get(selectedIndex));
            intent.putExtra("tableName", tableName);
            startActivity(intent);
        } else {
            String fileName = items.get(selectedIndex);
            Intent intent = new Intent(this, OfficeActivity.class);
            intent.putExtra("fileName", fileName);
            startActivity(intent);
        }
    }

    /**
     * GONE collapses the banner area, and the refresh rebinds all rows.
     */
    private void hideBannerAndRefresh() {
        bannerAdContainer.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews needs this layout for leftBtn and rightBtn. It must run before showBanner,
        // because bannerAdContainer is assigned there.
        setContentView(R.layout.activity_zsddetail_list);
        applyWhiteStatusBar();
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
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhifuResult(PayEvent payEvent) {
        if (payEvent == null) return;

        switch (payEvent.code) {
            case -4:
            case -2:
                showConfirmDialog(this, getResources().getString(R.string.pay_unfinish),
                        new DetailPayUnfinishListener(this));
                break;
            case -3:
                showConfirmDialog(this, getResources().getString(R.string.pay_fail),
                        new DetailPayFailListener(this));
                break;
            case 1:
                showConfirmDialog(this, "支付成功！", new DetailPaySuccessListener(this));
        }
    }

    /**
     * Ad statuses other than 2 and 3 fall through with no effect.
     */
    @Override
    public void onAdStatus(int status) {
        // While adsShown is true, ad callbacks are ignored.
        if (SettingsStore.getInstance().adsShown) return;

        // Unlocks under selectedName, which must already be set. A count below 2 stops after the
        // refresh, 2 to 11 shows the hint, and 12 or more resets to 0 before reporting and showing
        // the dialog.
        if (status == 2) {
            SettingsStore.getInstance().unlockFile(selectedName);
            adapter.notifyDataSetChanged();
            if (SettingsStore.getInstance().getAlreadyVideoNum() < 2) return;

            if (SettingsStore.getInstance().getAlreadyVideoNum() >= 12) {
                SettingsStore.getInstance().setAlreadyVideoNum(0);
                AppHelper.reportVipUnlocked(TAG);
                DialogUtil.showDialog(this, "恭喜你！", "已经成功开启高效学习模式啦！\n" +
                        "可在首页点击-产品信息-我的VIP，继续增加特权", "好的", new DetailConfirmListener(this));
            } else {
                BasicUtil.showMessage(BasicUtil.getVipHintLong(), findViewById(R.id.main));
            }
        } else if (status == 3) {
            //隐藏广告
            adapter.notifyDataSetChanged();
            bannerAdContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Each button sets the mode, reloads the matching list from AppHelper, gives it to the
     * adapter, and then swaps backgrounds and text colors so only the chosen button looks checked.
     * Tapping the button that is already checked reloads the same list, and any other view id
     * matches no case and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftBtn:
                practiceMode = false;
                items = AppHelper.getDetailFileNames(listType);
                adapter.setItems(items);
                leftButton.setBackgroundResource(R.drawable.switch_button_left_checked);
                leftButton.setTextColor(getResources().getColor(R.color.white));
                rightButton.setBackgroundResource(R.drawable.switch_button_right);
                rightButton.setTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.rightBtn:
                practiceMode = true;
                items = AppHelper.getDetailPracticeTitles(listType);
                adapter.setItems(items);
                rightButton.setBackgroundResource(R.drawable.switch_button_right_checked);
                rightButton.setTextColor(getResources().getColor(R.color.white));
                leftButton.setBackgroundResource(R.drawable.switch_button_left);
                leftButton.setTextColor(getResources().getColor(R.color.black));
                break;
        }
    }
}
