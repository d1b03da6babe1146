/*
 * Lists stored diaries from SettingsStore.getRijiList in a vertical, divided RecyclerView, or
 * shows an empty layout, and displays a banner. Tapping the add row starts RijiActivity for a
 * result, with the title "新日记" and the current time. When any page started from here returns
 * result code 3000, the activity recreates itself, which reruns onCreate and re-reads the list.
 * That is the only refresh path.
 */
package com.dalsarel.primary.zsd.riji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.riji.RiJiBean;
import com.dalsarel.primary.zsd.riji.adapter.RiJiListAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.List;

import unnamed.RiJiBackListener;
import unnamed.RiJiItemClickListener;
import unnamed.SettingsStore;

public class RiJiListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "RiJiListActivity";
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public LinearLayout addLayout;
    /**
     * Stays null when the list is empty, because initViews returns before creating it.
     */
    public RiJiListAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_list);
        applySilveryStatusBar();
        initViews();

        // bannerAdContainer is assigned inside initViews, so this call must stay after it.
        showBanner(bannerAdContainer);
    }

    public FrameLayout bannerAdContainer;

    private void initViews() {
        ImageView backImg = findViewById(R.id.btn_back);
        backImg.setOnClickListener(new RiJiBackListener(this));

        TextView titleTextView = findViewById(R.id.tv_title);
        titleTextView.setText("日记");
        bannerAdContainer = findViewById(R.id.banner_container);
        emptyLayout = findViewById(R.id.ll_init);
        // The add row gets its listener before the empty-list check, so new diaries can be added
        // in the empty state as well.
        addLayout = findViewById(R.id.ll_add_riji);
        addLayout.setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerview);

        final List<RiJiBean> list = SettingsStore.getInstance().getRijiList();

        // The early return skips adapter and layout-manager setup; the RecyclerView is left hidden
        // without an adapter.
        if (list == null || list.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        adapter = new RiJiListAdapter(RiJiListActivity.this, list);
        // The click listener gets the same list instance that the adapter displays.
        adapter.setOnItemClickListener(new RiJiItemClickListener(RiJiListActivity.this, list));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000: the diary page changed the stored diaries
        if (resultCode == 3000) {
            // Recreating rebuilds views and data together. After deleting the last diary this
            // shows the empty layout, and after saving a first diary it shows the list.
            recreate();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_add_riji) {
            // RijiActivity reads the "title" extra. "新日记" differs from its "写日记" default, so
            // opening from here makes it attempt a cache load under that title.
            Intent intent = new Intent(RiJiListActivity.this, RijiActivity.class);
            intent.putExtra("title", "新日记");
            intent.putExtra("rijiStamp", new Date().getTime());

            // onActivityResult checks only the result code, so this request code is not matched
            // there.
            startActivityForResult(intent, 1000);

        }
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
}
