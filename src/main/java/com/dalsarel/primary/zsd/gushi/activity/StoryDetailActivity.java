/*
 * Shows one story, whose title and content arrive as the intent extras "title" and "content". The
 * back button and system back both finish the screen through finishActivity. onCreate builds the
 * views, logs the page and passes the banner container to the base class's showBanner. onResume
 * hides that banner once SettingsStore reports adsShown, and MobclickAgent pause and resume calls
 * bracket each visible period for analytics.
 */
package com.dalsarel.primary.zsd.gushi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppHelper;
import unnamed.SettingsStore;

public class StoryDetailActivity extends BaseActivity {


    public static final String TAG = "StoryDetailActivity";
    public FrameLayout bannerAdContainer;
    public TextView contentText;
    public String titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gu_shi_detail);
        applySilveryStatusBar();
        initViews();

        AppHelper.trackPage(this, TAG);
        // bannerAdContainer is only assigned in initViews, so it must run before this call.
        showBanner(bannerAdContainer);
    }

    private void initViews() {
        ImageView backImageView = findViewById(R.id.btn_back);
        backImageView.setOnClickListener(v -> {
            finishActivity();
        });

        titleText = getIntent().getStringExtra("title");
        TextView titleTextView = findViewById(R.id.tv_title);
        titleTextView.setText(titleText);
        String content = getIntent().getStringExtra("content");
        contentText = findViewById(R.id.tv_content);
        contentText.setText(content);

        bannerAdContainer = this.findViewById(R.id.banner_container);
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * Single exit point shared by the back button, onBackPressed and accessFinishActivity.
     */
    private void finishActivity(){
        this.finish();
    }

    public static void accessFinishActivity(StoryDetailActivity activity) {
        activity.finishActivity();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume below, so each visible period is reported with a
        // start and an end.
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
}
