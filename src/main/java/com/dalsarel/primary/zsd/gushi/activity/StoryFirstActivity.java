/*
 * Entry screen of the story section. onCreate builds the views, shows the base class's loading
 * dialog and starts StoryDataLoader.loadStories with a StoryLoadCallback bound to this activity.
 * It then logs the page and shows the banner. Static accessors give code outside the class the
 * RecyclerView and let it read or replace the adapter. onClick sends each of four category views
 * to StoryListActivity with a "gushitype" number and a title, and onResume hides the banner once
 * SettingsStore reports adsShown.
 */
package com.dalsarel.primary.zsd.gushi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.gushi.adapter.StoryMainAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.SettingsStore;
import unnamed.StoryDataLoader;
import unnamed.StoryLoadCallback;

public class StoryFirstActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "StoryFirstActivity";
    public RecyclerView recyclerView;
    public StoryMainAdapter mainAdapter;
    public ArrayList<TTFeedAd> feedAds;
    public TextView titleView, subtitleView,hintView,noticeView;

    public long startTimeMillis;
    public static final int loadTimeoutMillis = 15000;
    public FrameLayout bannerAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gu_shi_first);
        applyBlueStatusBar();
        initViews();

        loadContent();
        startTimeMillis = System.currentTimeMillis();
        AppHelper.trackPage(this, TAG);
        showBanner(bannerAdContainer);
    }

    private void initViews() {

        // Looked up first so showBanner in onCreate receives a non-null container.
        bannerAdContainer = this.findViewById(R.id.banner_container);

        ImageView backImageView = findViewById(R.id.btn_back);
        backImageView.setOnClickListener(v -> {
            finish();
        });

        String title = getIntent().getStringExtra("title");
        TextView titleTextView = findViewById(R.id.tv_title);
        titleTextView.setText(title);

        recyclerView = findViewById(R.id.recyclerview);
    }

    /**
     * The dialog is shown before the load starts, and the callback receives this activity so it
     * can reach the list through the static accessors.
     */
    private void loadContent() {
        showLoadingDialog();
        StoryDataLoader.loadStories(new StoryLoadCallback(this));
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

        if (SettingsStore.getInstance().adsShown) { // 之前需要展示广告，隐藏掉
            if (bannerAdContainer.getVisibility() == View.VISIBLE){
                bannerAdContainer.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // The "gushitype" numbers don't follow the order of the cases: xiaohua 0, daoli 1, guoxue
        // 2, lizhi 3. StoryListActivity passes the number to StoryDataLoader.getStoriesByType, and
        // any other view id does nothing.
        switch (v.getId()) {
            case R.id.ll_detail_xiaohua: {
                Intent intent = new Intent(this, StoryListActivity.class);
                intent.putExtra("gushitype", 0);
                intent.putExtra("title", "笑话趣味故事");
                startActivity(intent);
                break;
            }
            case R.id.ll_detail_lizhi: {
                Intent intent = new Intent(this, StoryListActivity.class);
                intent.putExtra("gushitype", 3);
                intent.putExtra("title", "警世励志故事");
                startActivity(intent);
                break;
            }
            case R.id.ll_detail_guoxue: {
                Intent intent = new Intent(this, StoryListActivity.class);
                intent.putExtra("gushitype", 2);
                intent.putExtra("title", "国学经典故事");
                startActivity(intent);
                break;
            }
            case R.id.ll_detail_daoli: {
                Intent intent = new Intent(this, StoryListActivity.class);
                intent.putExtra("gushitype", 1);
                intent.putExtra("title", "小故事大道理");
                startActivity(intent);
                break;
            }
            default: {

                break;
            }
        }
    }

    /**
     * Static bridges let code outside the class reach the list view and the adapter field.
     */
    public static RecyclerView getRecyclerView(StoryFirstActivity activity) {
        return activity.recyclerView;
    }

    public static StoryMainAdapter getMainAdapter(StoryFirstActivity activity) {
        return activity.mainAdapter;
    }

    /**
     * Stores the adapter on the activity and returns it, so a caller can assign and use it in one
     * expression.
     */
    public static StoryMainAdapter setMainAdapter(StoryFirstActivity activity, StoryMainAdapter adapter) {
        activity.mainAdapter = adapter;
        return adapter;
    }
}
