/*
 * Shows the feedback form: onCreate inflates the layout, applies the blue status bar from
 * BaseActivity, binds the back button, text field and submit row, then records the page under TAG
 * via AppHelper. Both listeners are given this activity; closeActivity and getContentEditText are
 * static accessors that let outside code finish the screen or read the field. MobclickAgent is
 * told of every resume and pause.
 */
package com.dalsarel.primary.zsd.about;

import android.os.Bundle;
import android.widget.EditText;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppHelper;
import unnamed.UserYiJianBackClickListener;
import unnamed.UserYiJianSubmitClickListener;

/**
 * 用户反馈
 *
 */
public class UserYiJianActivity extends BaseActivity {

    public static final String TAG = "UserYiJianActivity";

    /**
     * Null until initViews runs in onCreate, so getContentEditText returns null if it is called
     * earlier.
     */
    public EditText contentEditText;


    private void close() {
        this.finish();
    }

    public static void closeActivity(UserYiJianActivity activity) {
        activity.close();
    }

    public static EditText getContentEditText(UserYiJianActivity activity) {
        return activity.contentEditText;
    }

    private void initViews() {
        findViewById(R.id.btn_back).setOnClickListener(new UserYiJianBackClickListener(this));
        contentEditText = findViewById(R.id.et_content);
        findViewById(R.id.ll_tijiao).setOnClickListener(new UserYiJianSubmitClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_fankui);
        applyBlueStatusBar();
        initViews();
        AppHelper.trackPage(this, TAG);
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
}
