/*
 * Lists the stories of one type, chosen by the "gushitype" extra, and opens StoryDetailActivity
 * for a given row. initViews gets the list from StoryDataLoader.getStoriesByType and builds the
 * RecyclerView only when it is non-null, so adapter otherwise stays null, which refreshList and
 * onAdStatus check. Unlocking is driven from outside: unlockFileName is set through
 * setUnlockFileName, then a result code 8001 or onAdStatus state 2 unlocks that file in
 * SettingsStore. Payment results arrive as EventBus PayEvents and show a dialog; on success, the
 * list is refreshed and the banner hidden.
 */
package com.dalsarel.primary.zsd.gushi.activity;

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
import com.dalsarel.primary.zsd.gushi.StoryDetailBean;
import com.dalsarel.primary.zsd.gushi.adapter.StoryListAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppHelper;
import unnamed.BasicUtil;
import unnamed.DialogUtil;
import unnamed.Logger;
import unnamed.OnConfirmDialogListener;
import unnamed.PayEvent;
import unnamed.SettingsStore;
import unnamed.StoryDataLoader;
import unnamed.StoryItemClickListener;

public class StoryListActivity extends BaseActivity {


    public static final String TAG = "StoryListActivity";
    public List<StoryDetailBean> storyList;
    public StoryListAdapter adapter;
    public String unlockFileName;
    public int storyType;
    public FrameLayout bannerAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gu_shi_list);
        applySilveryStatusBar();
        initViews();

        AppHelper.trackPage(this, TAG);
        showBanner(bannerAdContainer);
    }

    private void initViews() {
        ImageView backImageView = findViewById(R.id.btn_back);
        backImageView.setOnClickListener(v -> {
            finish();
        });
        bannerAdContainer = this.findViewById(R.id.banner_container);

        String title = getIntent().getStringExtra("title");

        // A missing extra gives -1, which is passed on to getStoriesByType as is.
        storyType = getIntent().getIntExtra("gushitype", -1);


        TextView titleTextView = findViewById(R.id.tv_title);
        titleTextView.setText(title);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        storyList = StoryDataLoader.getStoriesByType(storyType);
        // On a null list the empty view stays visible, the RecyclerView keeps its layout state and
        // adapter stays null.
        if (storyList == null) {
            return;
        }

        findViewById(R.id.rl_empty).setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        adapter = new StoryListAdapter(this, storyList);
        // The listener gets this activity, so a tap can be turned into openStoryDetail through
        // accessOpenStoryDetail.
        adapter.setOnItemClickListener(new StoryItemClickListener(this));

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL)); // 分割线

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        recyclerView.setLayoutManager(mLayoutManager);
        //设置为垂直布局，这也是默认的
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        //设置Adapter
        recyclerView.setAdapter(adapter);
    }

    /**
     * position must be a valid index into storyList, the list that was passed to the adapter;
     * title and content go out as the extras StoryDetailActivity reads.
     */
    private void openStoryDetail(int position) {
        StoryDetailBean story = storyList.get(position);
        Intent intent = new Intent(this, StoryDetailActivity.class);
        intent.putExtra("title", story.getTitle());
        intent.putExtra("content", story.getContent());
        startActivity(intent);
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 从广告页面回来后解锁文件
        if (resultCode == 8001) {
            // Any request that returns 8001 unlocks the file name last stored through
            // setUnlockFileName, then redraws every row.
            Logger.log("dev","开屏回来，解锁文件"+unlockFileName);
            SettingsStore.getInstance().unlockFile(unlockFileName);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the banner even when there is no adapter to redraw.
     */
    private void refreshList() {
        bannerAdContainer.setVisibility(View.GONE);
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the dialog and views may be
     * touched. Code 1 refreshes the list after the user confirms; -2 and -4 share the
     * unfinished-payment text, -3 shows the failure text, and other codes or a null event do
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhifuResult(PayEvent payEvent) {
        if (payEvent == null) {
            return;
        }
        switch (payEvent.code) {
            case 1:
                showConfirmDialog(this, "支付成功！", new OnConfirmDialogListener() {
                    @Override
                    public void confirm() {
                        refreshList();
                    }
                });
                break;
            case -2:
            case -4:
                showConfirmDialog(this, getResources().getString(R.string.pay_unfinish), new OnConfirmDialogListener() {
                    @Override
                    public void confirm() {
                    }
                });
                break;

            case -3:
                showConfirmDialog(this, getResources().getString(R.string.pay_fail), new OnConfirmDialogListener() {
                    @Override
                    public void confirm() {
                    }
                });
                break;


            default:
                break;
        }
    }

    @Override
    public void onAdStatus(int state) {
        // Nothing happens once adsShown is set. In state 2, the stored file is unlocked and the
        // rows redrawn; then a video count below 2 stops there, 12 or more resets the count to 0,
        // reports the VIP unlock and shows the congratulation dialog, and anything between shows
        // the VIP hint. For example, count 1 only unlocks, count 5 adds the hint and count 12
        // resets. State 3 redraws and hides the banner; other states are ignored.
        if (SettingsStore.getInstance().adsShown){
            return;
        }
        if (state == 2) {
            SettingsStore.getInstance().unlockFile(unlockFileName);
            if (adapter != null)
                adapter.notifyDataSetChanged();
            if (SettingsStore.getInstance().getAlreadyVideoNum() < 2) {
                return;
            }

            if (SettingsStore.getInstance().getAlreadyVideoNum() >= 12) {
                SettingsStore.getInstance().setAlreadyVideoNum(0);
                AppHelper.reportVipUnlocked(TAG);
                DialogUtil.showDialog(this, "恭喜你！", "已经成功开启高效学习模式啦！" + "\n可在首页点击-产品信息-我的VIP，继续增加特权", "好的", new DialogUtil.IConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                });
                return;
            }

            BasicUtil.showMessage(BasicUtil.getVipHintLong(), findViewById(R.id.main));

        }else if (state == 3){
            if (adapter != null)
                adapter.notifyDataSetChanged();
            bannerAdContainer.setVisibility(View.GONE);
        }

    }

    public static void accessOpenStoryDetail(StoryListActivity activity, int position) {
        activity.openStoryDetail(position);
    }

    public static FrameLayout getBannerContainer(StoryListActivity activity) {
        return activity.bannerAdContainer;
    }

    public static void accessRefreshList(StoryListActivity activity) {
        activity.refreshList();
    }

    public static List<StoryDetailBean> getStoryList(StoryListActivity activity) {
        return activity.storyList;
    }

    /**
     * Records which file the next 8001 result or state-2 ad status unlocks, and returns the name
     * for chaining.
     */
    public static String setUnlockFileName(StoryListActivity activity, String fileName) {
        activity.unlockFileName = fileName;
        return fileName;
    }
}
