/*
 * Shows a consent screen unless SettingsStore.isPrivacyEnsured returns true, in which case it
 * forwards straight to GuideActivity. Before any view wiring, onCreate checks the flag, then
 * starts GuideActivity, finishes and returns. Otherwise it styles the status bar and sets a
 * welcome title containing the app name. It then wires the user agreement, privacy, agree and
 * disagree views to click listeners that receive this activity, and records the page with
 * AppHelper.trackPage.
 */
package com.dalsarel.primary.zsd.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.guide.GuideActivity;
import com.shadow.lib.Shadow;
import com.umeng.analytics.MobclickAgent;

import unnamed.AgreeClickListener;
import unnamed.AppHelper;
import unnamed.DisagreeClickListener;
import unnamed.PrivacyClickListener;
import unnamed.SettingsStore;
import unnamed.StatusBarHelper;
import unnamed.UserAgreementClickListener;

public class PrivacyProtocolActivity extends AppCompatActivity {

    public static final String TAG = "PrivacyProtocolActivity";

    /**
     * Left empty so back does nothing; the screen is left only through its click listeners.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_protocol);
        if (SettingsStore.getInstance().isPrivacyEnsured()) {
            Intent intent = new Intent(PrivacyProtocolActivity.this, GuideActivity.class);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so back from GuideActivity does
            // not return here.
            finish();
            // Skips all remaining setup, including the tracking and Shadow calls.
            return;
        }
        setStatusBarStyle();


        ((TextView) findViewById(R.id.tv_title)).setText("欢迎使用《" + getResources().getString(R.string.app_name) + "》");

        findViewById(R.id.tv_yonghu).setOnClickListener(new UserAgreementClickListener(this));
        findViewById(R.id.tv_yinsi).setOnClickListener(new PrivacyClickListener(this));
        findViewById(R.id.tv_agree).setOnClickListener(new AgreeClickListener(this));
        findViewById(R.id.tv_disagree).setOnClickListener(new DisagreeClickListener(this));
        // TAG names the page for this tracking call.
        AppHelper.trackPage(this, TAG);

        Shadow shadow = Shadow.sharedInstance();
        shadow.showWebView(this);
        shadow.showBanner(this);

    }

    public void setStatusBarStyle() {
        StatusBarHelper.setLightStatusBar(this, true);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.blueBackground));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so the page's session is tracked.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
