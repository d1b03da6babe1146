/*
 * Displays the privacy policy page in read-only form. It sets a fixed title, styles the status bar
 * with a light style on the blueBackground colour, wires the back button to a BackClickListener,
 * and hides the agree and disagree views so the page only shows text.
 */
package com.dalsarel.primary.zsd.main.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;

import unnamed.BackClickListener;
import unnamed.StatusBarHelper;

public class DisplayProtocolActivity extends AppCompatActivity {


    public static final String TAG = "PrivacyProtocolActivity";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_display_protocol);

        setStatusBarStyle();


        ((TextView) findViewById(R.id.tv_title)).setText("隐私政策声明");

        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
        // GONE also removes the views' space from the layout, unlike INVISIBLE.
        findViewById(R.id.tv_agree).setVisibility(View.GONE);
        findViewById(R.id.tv_disagree).setVisibility(View.GONE);
    }

    /**
     * Public so the status bar style can be applied again after onCreate.
     */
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
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
