/*
 * Lists file names for the subject index given in the intent and opens the chosen one in
 * OfficeActivity, passing the name as the "fileName" extra. Other classes record the chosen row
 * and its name through the static setters before openOfficeFileOf runs, so selectedIndex and
 * selectedName are the state those calls share. On every resume the grade label is read from
 * SettingsStore, and result code 2201 reloads the file names. PayEvent messages and ad callbacks
 * respond with dialogs, an unlock under selectedName and adapter refreshes.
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
import com.dalsarel.primary.zsd.lists.adapter.ZSDPageListAdapter;
import com.dalsarel.primary.zsd.office.OfficeActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.SettingsStore;
import unnamed.AppHelper;
import unnamed.ZsdBackClickListener;
import unnamed.ZsdGradeInfoClickListener;
import unnamed.GradeListListener;
import unnamed.ZsdPayFailListener;
import unnamed.ZsdPaySuccessListener;
import unnamed.ZsdPayUnfinishListener;
import unnamed.ZsdConfirmListener;
import unnamed.BasicUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DialogUtil;
import unnamed.PayEvent;

public class NianJiZSDListActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public ZSDPageListAdapter<String> adapter;
    public static final String TAG = "NianJiZSDListActivity";

    /**
     * banner广告
     */
    public FrameLayout bannerAdContainer;
    /**
     * Taken from the "subjectIndex" extra, defaulting to 0. It is the only input to
     * AppHelper.getZsdFileNames here.
     */
    public int subjectIndex;
    /**
     * Stays -1 until setSelectedIndex runs. openOfficeFile needs a valid index into items, or get
     * throws IndexOutOfBoundsException.
     */
    public int selectedIndex = -1;
    /**
     * Key unlocked when an ad reports status 2. It is null until setSelectedName stores it.
     */
    public String selectedName;
    public List<String> items;
    public TextView gradeInfo;

    public static int setSelectedIndex(NianJiZSDListActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static List getItems(NianJiZSDListActivity activity) {
        return activity.items;
    }

    public static void hideBannerAndRefreshOf(NianJiZSDListActivity activity) {
        activity.hideBannerAndRefresh();
    }

    public static FrameLayout getBannerContainer(NianJiZSDListActivity activity) {
        return activity.bannerAdContainer;
    }

    public static void openOfficeFileOf(NianJiZSDListActivity activity) {
        activity.openOfficeFile();
    }

    public static String setSelectedName(NianJiZSDListActivity activity, String selectedName) {
        activity.selectedName = selectedName;
        return selectedName;
    }

    /**
     * findViewById only works after setContentView. The row click listener and the grade label
     * listener are both built with this activity, and the adapter is built over the file names
     * just loaded.
     */
    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new ZsdBackClickListener(this));

        bannerAdContainer = findViewById(R.id.banner_container);
        recyclerView = findViewById(R.id.recyclerview);

        String title = getIntent().getStringExtra("title");
        subjectIndex = getIntent().getIntExtra("subjectIndex", 0);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        gradeInfo = findViewById(R.id.tv_grade_info);
        gradeInfo.setOnClickListener(new ZsdGradeInfoClickListener(this));

        items = AppHelper.getZsdFileNames(subjectIndex);

        adapter = new ZSDPageListAdapter<>(this, items);
        adapter.setOnItemClickListener(new GradeListListener(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The selected list entry itself is sent as the file name. For example, index 2 sends
     * items.get(2).
     */
    private void openOfficeFile() {
        Intent intent = new Intent(this, OfficeActivity.class);
        intent.putExtra("fileName", items.get(selectedIndex));

        startActivity(intent);
    }

    private void hideBannerAndRefresh() {
        bannerAdContainer.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and data are ignored. Reloading replaces items as well as the adapter
        // contents, so later openOfficeFile calls index the list the user sees.
        if (resultCode == 2201 ) {
            items = AppHelper.getZsdFileNames(subjectIndex);

            adapter.setItems(items);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first so findViewById works. initViews then assigns bannerAdContainer
        // before showBanner uses it.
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
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Refreshed each time the screen returns, so a grade chosen in another screen is shown.
        // gradeInfo was assigned in onCreate, which comes first.
        gradeInfo.setText(SettingsStore.getInstance().getNianjiPartName());
    }

    /**
     * EventBus calls this on the main thread. -4 and -2 share the same dialog, and unmatched codes
     * do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhifuResult(PayEvent payEvent) {
        if (payEvent == null) return;

        switch (payEvent.code) {
            case -4:
            case -2:
                showConfirmDialog(this, getResources().getString(R.string.pay_unfinish),
                        new ZsdPayUnfinishListener(this));
                break;
            case -3:
                showConfirmDialog(this, getResources().getString(R.string.pay_fail),
                        new ZsdPayFailListener(this));
                break;
            case 1:
                showConfirmDialog(this, "支付成功！", new ZsdPaySuccessListener(this));
        }
    }

    @Override
    public void onAdStatus(int status) {
        // Every ad status is ignored while adsShown is true.
        if (SettingsStore.getInstance().adsShown) return;

        // Unlock and refresh come first. The video count then decides the rest: below 2 nothing
        // more, 2 to 11 a hint on the main view, 12 or more a reset to 0, then the report and the
        // dialog.
        if (status == 2) {
            SettingsStore.getInstance().unlockFile(selectedName);
            adapter.notifyDataSetChanged();
            if (SettingsStore.getInstance().getAlreadyVideoNum() < 2) return;

            if (SettingsStore.getInstance().getAlreadyVideoNum() >= 12) {
                SettingsStore.getInstance().setAlreadyVideoNum(0);
                AppHelper.reportVipUnlocked(TAG);
                DialogUtil.showDialog(this, "恭喜你！", "已经成功开启高效学习模式啦！\n" +
                        "可在首页点击-产品信息-我的VIP，继续增加特权", "好的", new ZsdConfirmListener(this));
            } else {
                BasicUtil.showMessage(BasicUtil.getVipHintLong(), findViewById(R.id.main));
            }
        } else if (status == 3) {
            //隐藏广告
            adapter.notifyDataSetChanged();
            // Hidden after the refresh; GONE frees the banner's layout space for the list.
            bannerAdContainer.setVisibility(View.GONE);
        }
    }
}
