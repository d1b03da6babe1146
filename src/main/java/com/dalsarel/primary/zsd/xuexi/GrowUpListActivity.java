/*
 * Lists the study file names of one type, given by the "type" extra, and opens a chosen file in
 * StudyActivity. onCreate sets the layout and status bar. initViews then loads the names from
 * TimeUtils.getFileNameList, wires StudyListAdapter with a GrowUpItemClickListener and shows the
 * list. Listener classes outside the activity reach its state through the static helpers at the
 * end: they record the file being unlocked, read the names, hide the banner and start a study.
 * Payment results arrive as a PayEvent on the main thread and reward-ad results arrive through
 * onAdStatus; each ends in a dialog, a message or a list refresh.
 */
package com.dalsarel.primary.zsd.xuexi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasicUtil;
import unnamed.DialogUtil;
import unnamed.GrowUpBackClickListener;
import unnamed.GrowUpDialogCallback;
import unnamed.GrowUpItemClickListener;
import unnamed.PayEvent;
import unnamed.PayFailCallback;
import unnamed.PaySuccessCallback;
import unnamed.PayUnfinishCallback;
import unnamed.SettingsStore;
import unnamed.TimeUtils;
import org.greenrobot.eventbus.Subscribe;

public class GrowUpListActivity extends BaseActivity {
    public static final String TAG = "GrowUpListActivity";
    /**
     * Shared with StudyListAdapter by reference, so both work on the same list.
     */
    public List<String> fileNames;
    public FrameLayout bannerAdContainer;
    /**
     * Set through setCurrentFileName and read in onAdStatus to decide which file a finished video
     * unlocks.
     */
    public String currentFileName;
    public StudyListAdapter adapter;
    /**
     * Defaults to 0 when the intent has no "type" extra, and is passed on to StudyActivity as
     * "xuexiType".
     */
    public int xuexiType;

    private void initViews() {
        findViewById(R.id.btn_back).setOnClickListener(new GrowUpBackClickListener(this));

        bannerAdContainer = findViewById(R.id.banner_container);
        String title = getIntent().getStringExtra("title");
        xuexiType = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        fileNames = TimeUtils.getFileNameList(xuexiType);
        // The empty placeholder is always hidden and the list shown, however many names were
        // loaded.
        findViewById(R.id.rl_empty).setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        adapter = new StudyListAdapter(this, fileNames);
        adapter.setOnItemClickListener(new GrowUpItemClickListener(this));
        int dividerOrientation = DividerItemDecoration.VERTICAL;
        recyclerview.addItemDecoration(new DividerItemDecoration(this, dividerOrientation));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Reached from outside through refreshContent. Rebinding the rows lets the adapter's lock
     * colours reflect the current unlock state.
     */
    private void hideBannerAndRefresh() {
        bannerAdContainer.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zsd_list);
        applySilveryStatusBar();
        initViews();
        TimeUtils.trackPage(this, TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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

    /**
     * Runs on the main thread because it opens dialogs. Codes 1, -3, -2 and -4 each map to a
     * dialog; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhifuResult(PayEvent event) {
        if (event == null) {
            return;
        }

        int result = event.code;
        switch (result) {
            case 1:
                showConfirmDialog(this, "支付成功！", new PaySuccessCallback(this));
                break;
            case -3:
                showConfirmDialog(this, getResources().getString(R.string.pay_fail), new PayFailCallback(this));
                break;
            case -2:
            case -4:
                showConfirmDialog(this, getResources().getString(R.string.pay_unfinish), new PayUnfinishCallback(this));
                break;
        }
    }

    private void startStudy(String fileName, int contentIndex, boolean needAd) {
        Intent intent = new Intent(this, StudyActivity.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("needAd", needAd);
        intent.putExtra("xuexiType", xuexiType);
        intent.putExtra("contentIndex", contentIndex);

        startActivity(intent);
    }

    // 2: video watched to the end, 3: ad closed without reward
    @Override
    public void onAdStatus(int status) {
        // Once adsShown is set in the store, ad results are ignored entirely.
        if (SettingsStore.getInstance().adsShown) {
            return;
        }

        // A finished video unlocks the current file and redraws the list. The watched-video count
        // then decides the follow-up. Below 2, nothing more happens. From 12 up, the count resets
        // to 0 and a VIP dialog opens. From 2 to 11, a hint message is shown. For example, a count
        // of 5 shows the hint, while 12 resets the count and shows the dialog.
        if (status == 2) {
            SettingsStore.getInstance().unlockFile(currentFileName);
            adapter.notifyDataSetChanged();

            if (SettingsStore.getInstance().getAlreadyVideoNum() < 2) {
                return;
            }

            if (SettingsStore.getInstance().getAlreadyVideoNum() >= 12) {
                SettingsStore.getInstance().setAlreadyVideoNum(0);
                TimeUtils.reportVipUnlocked(TAG);
                DialogUtil.showOneButtonDialog(this, "恭喜你！",
                        "已经成功开启高效学习模式啦！\n可在首页点击-产品信息-我的VIP，继续增加特权",
                        "好的", new GrowUpDialogCallback(this));
            } else {
                BasicUtil.showMessage(BasicUtil.getVipHintLong(), findViewById(R.id.main));
            }
        } else if (status == 3) {
            // An ad closed without reward still rebinds the list and hides the banner.
            adapter.notifyDataSetChanged();
            bannerAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the stored name so a caller can assign it and use it in one expression.
     */
    public static String setCurrentFileName(GrowUpListActivity activity, String currentFileName) {
        activity.currentFileName = currentFileName;
        return currentFileName;
    }

    public static List getFileNames(GrowUpListActivity activity) {
        return activity.fileNames;
    }

    public static void refreshContent(GrowUpListActivity activity) {
        activity.hideBannerAndRefresh();
    }

    public static FrameLayout getBannerContainer(GrowUpListActivity activity) {
        return activity.bannerAdContainer;
    }

    public static void startStudy(GrowUpListActivity activity, String fileName, int contentIndex, boolean needAd) {
        activity.startStudy(fileName, contentIndex, needAd);
    }
}
