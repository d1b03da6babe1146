/*
 * Lets the user pick one of four VIP periods from labelled radio buttons and confirm the choice.
 * selectedVipType starts at 0 and changes only through setSelectedVipType. RadioCheckListener and
 * EnsureListener receive this activity, and the static getter and setter are how code outside the
 * instance reads and changes the selection.
 */
package com.dalsarel.primary.zsd.zhifu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalsarel.primary.zsd.R;
import com.umeng.analytics.MobclickAgent;

import unnamed.EnsureListener;
import unnamed.MainBackListener;
import unnamed.RadioCheckListener;
import unnamed.StatusBarHelper;
import unnamed.TimeUtils;

public class ShouFeiMainActivity extends android.support.v7.app.AppCompatActivity {
    public static final String TAG = "ShouFeiMainActivity";
    /**
     * 0 means no period has been recorded yet. It is not one of the values 1, 3, 6 or 12 that
     * ShouFeiActivity shows order text for.
     */
    public int selectedVipType = 0;

    public static int getSelectedVipType(ShouFeiMainActivity activity) {
        return activity.selectedVipType;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public static int setSelectedVipType(ShouFeiMainActivity activity, int selectedVipType) {
        activity.selectedVipType = selectedVipType;
        return selectedVipType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoufei_main);

        initStatusBar();
        initViews();
        TimeUtils.trackPage(this, TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume below so analytics time covers only the foreground
        // period.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    public void initStatusBar() {
        StatusBarHelper.setLightStatusBar(this, true);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.blueBackground));
    }

    private void initViews() {
        ImageView btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(new MainBackListener(this));

        RadioGroup rg = findViewById(R.id.radio_group);
        // The listener is attached before the labels are set, and setText fires no check-change
        // event, so labelling never changes the selection.
        rg.setOnCheckedChangeListener(new RadioCheckListener(this));
        RadioButton radio1 = findViewById(R.id.radio1);
        // These labels replace the layout text, and their fees match the ones ShouFeiActivity
        // shows for the same periods.
        radio1.setText("充值1个月VIP(30天) ￥12");
        RadioButton radio2 = findViewById(R.id.radio2);
        radio2.setText("充值3个月VIP(90天) ￥32");
        RadioButton radio3 = findViewById(R.id.radio3);
        radio3.setText("充值6个月VIP(180天) ￥59");
        RadioButton radio4 = findViewById(R.id.radio4);
        radio4.setText("充值12个月VIP(360天) ￥99");

        Button btnEnsure = findViewById(R.id.btn_ensure);
        btnEnsure.setOnClickListener(new EnsureListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void finishWithResult() {
        this.setResult(9001);
        finish();
    }
}
