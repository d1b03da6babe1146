/*
 * Shows a vertical list of topic strings chosen by the intent's type and opens a tapped file in
 * OfficeActivity. It also reacts to payment results and ad status callbacks. initViews has to run
 * after setContentView because it looks up every view and builds the adapter over topicList. Later
 * refreshes only call notifyDataSetChanged, so the adapter and topicList stay the same shared list
 * for the life of the activity. Payment events arrive through the main-thread PayEvent
 * subscription. The static helpers let code outside the instance reach the fields and private
 * methods.
 */
package com.dalsarel.primary.zsd.xuexi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.office.OfficeActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.TopicBackClickListener;
import unnamed.BasicUtil;
import unnamed.DialogUtil;
import unnamed.PayEvent;
import unnamed.PayFailListener;
import unnamed.PayUnfinishListener;
import unnamed.PaySuccessListener;
import unnamed.SettingsStore;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TimeUtils;
import unnamed.TopicListClickListener;
import unnamed.VipGuideListener;

public class TopicListActivity extends BaseActivity {
    public static final String TAG = "TopicListActivity";
    public FrameLayout bannerAdContainer;
    /**
     * Filled once in initViews and handed to the adapter by reference, so getTopicList returns the
     * very list the adapter draws.
     */
    public List<String> topicList;

    public StudyListAdapter adapter;
    /**
     * Written only through setOrderNo and read in onAdStatus when event is 2, so it is still null
     * if that event comes before any setOrderNo call.
     */
    public String orderNo;

    public static List getTopicList(TopicListActivity activity) {
        return activity.topicList;
    }

    public static void refreshList(TopicListActivity activity) {
        activity.refreshAdapter();
    }

    public static FrameLayout getBannerContainer(TopicListActivity activity) {
        return activity.bannerAdContainer;
    }

    public static void openOffice(TopicListActivity activity, String fileName, boolean needAd) {
        activity.launchOffice(fileName, needAd);
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static String setOrderNo(TopicListActivity activity, String orderNo) {
        activity.orderNo = orderNo;
        return orderNo;
    }

    private void initViews() {
        findViewById(R.id.btn_back).setOnClickListener(
                new TopicBackClickListener(this));
        bannerAdContainer = this.findViewById(R.id.banner_container);

        String title = getIntent().getStringExtra("title");
        // Falls back to 0 when the intent carries no type extra, and that value is what
        // TimeUtils.loadTopics receives.
        int type = getIntent().getIntExtra("type", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(title);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        topicList = TimeUtils.loadTopics(type);

        // The empty-state layout is always hidden and the list always shown, even when loadTopics
        // yields no items.
        RelativeLayout rlEmpty = findViewById(R.id.rl_empty);
        rlEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new StudyListAdapter(this, topicList);
        adapter.setOnItemClickListener(new TopicListClickListener(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The extra keys fileName and needAd must match the names the receiving activity reads.
     */
    private void launchOffice(String fileName, boolean needAd) {
        Intent intent = new Intent(this, OfficeActivity.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("needAd", needAd);
        startActivity(intent);
    }

    /**
     * Hides the banner before redrawing, so the ad area stays collapsed after every refresh.
     */
    private void refreshAdapter() {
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume below so the analytics session covers exactly the
        // time the page is in the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Runs on the main thread so the dialogs can be shown directly. A null event, or any code
     * other than 1, -2, -3 or -4, does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhifuResult(PayEvent event) {
        if (event == null) {
            return;
        }

        switch (event.code) {
            case 1:
                showConfirmDialog(this, "支付成功！", new PaySuccessListener(this));
                break;
            // -2 and -4 fall through to the same unfinished-payment message and listener.
            case -2:
            case -4:
                showConfirmDialog(this, getResources().getString(R.string.pay_unfinish), new PayUnfinishListener(this));
                break;
            case -3:
                showConfirmDialog(this, getResources().getString(R.string.pay_fail), new PayFailListener(this));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onAdStatus(int event) {
        // While adsShown is set, every ad status is ignored, including the unlock below.
        if (SettingsStore.getInstance().adsShown) {
            return;
        }
        if (event == 2) {
            // The file is unlocked and the list redrawn before any count check, so the unlock
            // still applies when the count test returns early.
            SettingsStore.getInstance().unlockFile(orderNo);
            adapter.notifyDataSetChanged();
            // Counts below 2 show nothing more. For example, 1 returns here, 5 reaches the short
            // hint, and 12 resets the count to 0 and shows the dialog.
            if (SettingsStore.getInstance().getAlreadyVideoNum() < 2) {
                return;
            }
            //成功观看12次
            if (SettingsStore.getInstance().getAlreadyVideoNum() >= 12) {
                SettingsStore.getInstance().setAlreadyVideoNum(0);
                TimeUtils.reportVipUnlocked(TAG);

                DialogUtil.showDialog(
                        this,
                        "恭喜你！",
                        "已经成功开启高效学习模式啦！\n可在首页点击-产品信息-我的VIP，继续增加特权",
                        "好的",
                        new VipGuideListener(this));
            } else {
                BasicUtil.showMessage(BasicUtil.getVipHintLong(), findViewById(R.id.main));
            }
        } else if (event == 3) {
            // Event 3 only redraws the list and collapses the banner; it neither unlocks a file
            // nor touches the count.
            adapter.notifyDataSetChanged();
            bannerAdContainer.setVisibility(View.GONE);
        }
    }
}
