/*
 * Shows the stored memo entries from SettingsStore in a vertical, divided RecyclerView, or an
 * empty-state layout when there are none. The list is read once, in initViews during onCreate, and
 * is not re-read on resume. Item clicks and long clicks go to separate listener objects: the click
 * listener gets the list and the long-click listener gets the adapter. The static getters expose
 * the RecyclerView and empty view to code that holds only the activity reference.
 */
package com.dalsarel.primary.zsd.riji.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.base.bean.BeiZhuBean;
import com.dalsarel.primary.zsd.riji.adapter.BeiZhuListAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AppHelper;
import unnamed.BeiZhuCloseListener;
import unnamed.BeiZhuItemClickListener;
import unnamed.BeiZhuItemLongClickListener;
import unnamed.SettingsStore;

public class BeiZhuListActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public RelativeLayout emptyView;

    public static final String TAG = "BeiZhuListActivity";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_list);
        applyBlueStatusBar();
        initViews();

        // Page tracking runs after initViews, so it happens whether or not the list turned out
        // empty.
        AppHelper.trackPage(this, TAG);

    }

    /**
     * Filled in by initViews; null before that.
     */
    public FrameLayout bannerAdContainer;

    private void initViews() {
        ImageView backImg = findViewById(R.id.btn_back);
        backImg.setOnClickListener(new BeiZhuCloseListener(BeiZhuListActivity.this));
        bannerAdContainer = findViewById(R.id.banner_container);

        emptyView = findViewById(R.id.rl_empty);
        recyclerView = findViewById(R.id.recyclerview);
        // Fetched only here, so entries changed elsewhere appear only after the activity is
        // created again.
        final List<BeiZhuBean> list = SettingsStore.getInstance().getBeiZhuList();

        // A null or empty list returns before the adapter exists, so no adapter or click listeners
        // are attached in the empty state.
        if (list == null || list.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // Both visibilities are set explicitly rather than relying on the layout defaults.
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        BeiZhuListAdapter adapter = new BeiZhuListAdapter(BeiZhuListActivity.this, list);
        adapter.setOnItemClickListener(new BeiZhuItemClickListener(BeiZhuListActivity.this, list));
        // The long-click listener gets the adapter rather than the list, giving it the adapter
        // instance that is bound to the RecyclerView.
        adapter.setOnItemLongClickListener(new BeiZhuItemLongClickListener(BeiZhuListActivity.this, adapter));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics pause and resume are paired with the lifecycle calls so that each visible
        // period is counted once.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Static accessors let helper classes reach the views without direct field access.
     */
    public static RecyclerView getRecyclerView(BeiZhuListActivity activity) {
        return activity.recyclerView;
    }

    public static RelativeLayout getEmptyView(BeiZhuListActivity activity) {
        return activity.emptyView;
    }
}
