/*
 * Shows one study text. The title comes from the "fileName" extra. The body is HTML from
 * TimeUtils.getContent, chosen by the "xuexiType" and "contentIndex" extras and rendered through
 * Html.fromHtml. A back press, the back button listener and closeFromOutside all end in close,
 * which finishes the activity. The share icon gets a ShareClickListener.
 */
package com.dalsarel.primary.zsd.xuexi;

import android.os.Bundle;
import android.text.Html;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.ShareClickListener;
import unnamed.StudyBackClickListener;
import unnamed.TimeUtils;

public class StudyActivity extends BaseActivity {
    public static final String TAG = "StudyActivity";
    public FrameLayout bannerAdContainer;
    public String fileName;

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xuexitiandi);
        applyBlueStatusBar();

        initViews();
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

    public void initViews() {
        bannerAdContainer = findViewById(R.id.banner_container);

        findViewById(R.id.btn_back).setOnClickListener(new StudyBackClickListener(this));

        fileName = getIntent().getStringExtra("fileName");
        ((TextView) findViewById(R.id.tv_title)).setText(fileName);
        ((TextView) findViewById(R.id.tv_text)).setText(Html.fromHtml(TimeUtils
                .getContent(getIntent().getIntExtra("xuexiType", -1),
                        getIntent().getIntExtra("contentIndex", -1))));
        findViewById(R.id.img_share).setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Lets code outside the class trigger the private close.
     */
    public static void closeFromOutside(StudyActivity activity) {
        activity.close();
    }

    private void close() {
        finish();
    }
}
