/*
 * Lists unit titles for the subject index passed in the intent and, once a row is chosen, opens
 * ZuoTiActivity with that title and a table name AppHelper derives from the subject and row. Other
 * classes store the chosen row and its name through the static setters before calling
 * startPracticeOf, so selectedIndex and selectedName are the state these calls share. The grade
 * label is read from SettingsStore on every resume, and result code 2201 reloads the titles.
 * Payment events and ad callbacks respond with dialogs, an unlock under selectedName and list
 * refreshes.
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
import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.SettingsStore;
import unnamed.DanYuanBackClickListener;
import unnamed.GradeInfoClickListener;
import unnamed.DanYuanItemClickListener;
import unnamed.DanYuanPayFailListener;
import unnamed.DanYuanPaySuccessListener;
import unnamed.PayUnfinishListener;
import unnamed.DanYuanConfirmListener;
import unnamed.AppHelper;
import unnamed.BasicUtil;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DialogUtil;
import unnamed.PayEvent;

public class NianJiDanYuanListActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public ZSDPageListAdapter<String> adapter;
    public static final String TAG = "ZSDDetailListActivity";

    /**
     * banner广告
     */
    public FrameLayout bannerAdContainer;
    /**
     * Read from the "subjectIndex" extra, and 0 when the extra is absent. It selects both the
     * title list and the table names.
     */
    public int subjectIndex;
    /**
     * Stays -1 until setSelectedIndex runs; startPractice at -1 would make items.get throw, so the
     * index has to be set first.
     */
    public int selectedIndex = -1;
    /**
     * Key unlocked on ad status 2. It is null until setSelectedName is called.
     */
    public String selectedName;
    /**
     * onActivityResult may replace this list, so getItems returns whichever list is current when
     * it is called.
     */
    public List<String> items;
    public TextView gradeInfo;

    public static int setSelectedIndex(NianJiDanYuanListActivity activity, int selectedIndex) {
        activity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static List getItems(NianJiDanYuanListActivity activity) {
        return activity.items;
    }

    public static void hideBannerAndRefreshOf(NianJiDanYuanListActivity activity) {
        activity.hideBannerAndRefresh();
    }

    public static FrameLayout getBannerContainer(NianJiDanYuanListActivity activity) {
        return activity.bannerAdContainer;
    }

    public static void startPracticeOf(NianJiDanYuanListActivity activity) {
        activity.startPractice();
    }

    public static String setSelectedName(NianJiDanYuanListActivity activity, String selectedName) {
        activity.selectedName = selectedName;
        return selectedName;
    }

    /**
     * Needs the layout from onCreate. Besides the header, it wires the grade label click to a
     * listener built with this activity and builds the adapter over items.
     */
    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new DanYuanBackClickListener(this));

        bannerAdContainer = findViewById(R.id.banner_container);
        recyclerView = findViewById(R.id.recyclerview);

        String title = getIntent().getStringExtra("title");
        subjectIndex = getIntent().getIntExtra("subjectIndex", 0);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);

        gradeInfo = findViewById(R.id.tv_grade_info);
        gradeInfo.setOnClickListener(new GradeInfoClickListener(this));

        items = AppHelper.getDanYuanTitles(subjectIndex);

        adapter = new ZSDPageListAdapter<>(this, items);
        adapter.setOnItemClickListener(new DanYuanItemClickListener(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * For example, with subject 1 and row 3 this sends items.get(3) as the title and
     * AppHelper.getDanYuanTableName(1, 3) as the table name.
     */
    private void startPractice() {
        Intent intent = new Intent(this, ZuoTiActivity.class);
        intent.putExtra("title", items.get(selectedIndex));
        intent.putExtra("tableName", AppHelper.getDanYuanTableName(subjectIndex, selectedIndex));

        startActivity(intent);
    }

    private void hideBannerAndRefresh() {
        bannerAdContainer.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked. The freshly fetched list replaces items and goes to
        // adapter.setItems, so startPractice and getItems index the same rows the adapter shows.
        if (resultCode == 2201 ) {

            items = AppHelper.getDanYuanTitles(subjectIndex);

            adapter.setItems(items);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must precede initViews. initViews must precede showBanner, which would
        // otherwise receive a null bannerAdContainer.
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
        // Runs on every resume, not only the first, so a grade change made elsewhere shows up on
        // return. gradeInfo is already set because onCreate runs before onResume.
        gradeInfo.setText(SettingsStore.getInstance().getNianjiPartName());
    }

    /**
     * Delivered on the main thread. Codes -4 and -2 share one branch, and codes other than -4, -3,
     * -2 and 1 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhifuResult(PayEvent payEvent) {
        if (payEvent == null) return;

        switch (payEvent.code) {
            case -4:
            case -2:
                showConfirmDialog(this, getResources().getString(R.string.pay_unfinish),
                        new PayUnfinishListener(this));
                break;
            case -3:
                showConfirmDialog(this, getResources().getString(R.string.pay_fail),
                        new DanYuanPayFailListener(this));
                break;
            case 1:
                showConfirmDialog(this, "支付成功！", new DanYuanPaySuccessListener(this));
        }
    }

    @Override
    public void onAdStatus(int status) {
        // No ad reaction at all while adsShown is true.
        if (SettingsStore.getInstance().adsShown) return;

        // The unlock uses selectedName, so setSelectedName must already have run. After the
        // refresh, a count of 1 stops there, 7 shows the hint, and 12 or more is reset to 0 before
        // the report and dialog, so counting starts again from zero.
        if (status == 2) {
            SettingsStore.getInstance().unlockFile(selectedName);
            adapter.notifyDataSetChanged();
            if (SettingsStore.getInstance().getAlreadyVideoNum() < 2) return;

            if (SettingsStore.getInstance().getAlreadyVideoNum() >= 12) {
                SettingsStore.getInstance().setAlreadyVideoNum(0);
                AppHelper.reportVipUnlocked(TAG);
                DialogUtil.showDialog(this, "恭喜你！", "已经成功开启高效学习模式啦！\n" +
                        "可在首页点击-产品信息-我的VIP，继续增加特权", "好的", new DanYuanConfirmListener(this));
            } else {
                BasicUtil.showMessage(BasicUtil.getVipHintLong(), findViewById(R.id.main));
            }
        } else if (status == 3) {
            //隐藏广告
            adapter.notifyDataSetChanged();
            // Status 3 hides the banner after the list refresh; other statuses leave everything as
            // it is.
            bannerAdContainer.setVisibility(View.GONE);
        }
    }
}
