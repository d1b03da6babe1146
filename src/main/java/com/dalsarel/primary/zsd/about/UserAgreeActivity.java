/*
 * Displays the user agreement: onCreate inflates the layout, tints the status bar, titles the page
 * with the app name in book-title marks, gives this activity to the back-button listener and
 * renders the HTML agreement text from Strings into the content view. The other lifecycle
 * overrides only call through to the superclass.
 */
package com.dalsarel.primary.zsd.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;

import unnamed.StatusBarHelper;
import unnamed.Strings;
import unnamed.UserAgreeBackClickListener;

/**
 * 用户协议
 *
 */
public class UserAgreeActivity extends AppCompatActivity {
    public static final String TAG = "UserAgreeActivity";

    /**
     * Sets a light status bar style and the blueBackground colour; onCreate calls it only after
     * setContentView.
     */
    public void initStatusBar() {
        StatusBarHelper.setLightStatusBar(this, true);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.blueBackground));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agree);
        initStatusBar();
        ((TextView) findViewById(R.id.tv_agree_name)).setText("《" +
                getResources().getString(R.string.app_name) + "》用户协议");
        findViewById(R.id.btn_back).setOnClickListener(new UserAgreeBackClickListener(this));
        TextView textView = findViewById(R.id.tv_content);
        // Html.fromHtml turns the markup into styled text, so tags are rendered rather than shown
        // literally.
        textView.setText(Html.fromHtml(Strings.Agreement.agreementHtml));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
