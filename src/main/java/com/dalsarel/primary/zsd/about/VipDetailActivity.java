/*
 * Shows VIP status and lets users without the privilege earn time by finishing reward videos.
 * initViews picks one of two layouts from SettingsStore: privileged users see an end date and no
 * video button; others see remaining time, a hint on the button and a click listener bound to this
 * activity. onAdStatus counts finished videos in SettingsStore and, on each twelfth, raises the ad
 * VIP count, refreshes both texts and shows a confirmation dialog.
 */
package com.dalsarel.primary.zsd.about;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppHelper;
import unnamed.BasicUtil;
import unnamed.DialogUtil;
import unnamed.SettingsStore;
import unnamed.VipAddVideoClickListener;
import unnamed.VipDetailBackClickListener;
import unnamed.VipRewardDialogListener;

/**
 * VIP详情
 *
 */
public class VipDetailActivity extends BaseActivity {
    public static final String TAG = "ShouFeiMainActivity";

    public int clickCount = 0;
    public TextView vipDaysText;
    public Button addVideoButton;


    /**
     * Delegates to the inherited loadRewardAdIfOnline; it is private, so the static loadRewardAdOf
     * is the way in from outside code.
     */
    private void loadRewardAd() {
        loadRewardAdIfOnline();
    }

    /**
     * Lets VipAddVideoClickListener load a reward video.
     */
    public static void loadRewardAdOf(VipDetailActivity activity) {
        activity.loadRewardAd();
    }


    private void initViews() {
        findViewById(R.id.btn_back).setOnClickListener(new VipDetailBackClickListener(this));
        vipDaysText = findViewById(R.id.tv_vip_days);
        // The initial text shows index; for users without the privilege, the else branch replaces
        // it with token.
        vipDaysText.setText("VIP剩余天数：" + SettingsStore.getInstance().index);

        TextView vipEndTextView = findViewById(R.id.tv_vip_end_date);
        // Assigned before the branch, so onAdStatus can use it after onCreate.
        addVideoButton = findViewById(R.id.btn_add_video);
        if (SettingsStore.getInstance().hasPrivilege) {
            vipEndTextView.setText("有效期至" + SettingsStore.getInstance().title);
            addVideoButton.setVisibility(View.GONE);
        } else {
            vipEndTextView.setVisibility(View.GONE);
            addVideoButton.setVisibility(View.VISIBLE);
            // Runs before token and the short hint are read, the same order onAdStatus uses after
            // a grant.
            BasicUtil.checkVipStatus();
            vipDaysText.setText("剩余VIP时长" + SettingsStore.getInstance().token);
            addVideoButton.setText(BasicUtil.getVipHintShort());
            addVideoButton.setOnClickListener(new VipAddVideoClickListener(this));
        }
        ((TextView) findViewById(R.id.tv_vip_tip))
                .setText("感谢您成为" + getResources().getString(R.string.app_name) + "的VIP用户!");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_detail);
        applyBlueStatusBar();
        initViews();
        AppHelper.trackPage(this, TAG);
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

    @Override
    public void onAdStatus(int event) {
        // 2: reward video finished; every 12 videos grant another 12 hours of VIP
        if (event == 2) {
            // Any other event is ignored. Example: a stored count of 11 becomes 12, passes the
            // check below, is reset to 0 and a grant follows; a count of 5 becomes 6 and only the
            // button hint is refreshed.
            SettingsStore.getInstance().setAlreadyVideoNum(SettingsStore.getInstance().getAlreadyVideoNum() + 1);
            if (SettingsStore.getInstance().getAlreadyVideoNum() >= 12) {
                SettingsStore.getInstance().setAlreadyVideoNum(0);
                long oldTime = SettingsStore.getInstance().getAdVipStartTime();
                int vipCount = SettingsStore.getInstance().getAdVipCount();
                // -1 marks that there was no earlier ad grant: the count starts at 1 and the start
                // time is set to now; otherwise the stored start time is kept and only the count
                // grows, e.g. 3 becomes 4.
                if (vipCount == -1) {
                    SettingsStore.getInstance().setAdVipCount(1);
                    oldTime = System.currentTimeMillis();
                    SettingsStore.getInstance().setAdVipStartTime(oldTime);
                } else {
                    SettingsStore.getInstance().setAdVipCount(vipCount += 1);
                }
                BasicUtil.checkVipStatus();
                // Refreshes the hint and remaining time after checkVipStatus, in the same order as
                // initViews.
                addVideoButton.setText(BasicUtil.getVipHintShort());
                vipDaysText.setText("剩余VIP时长" + SettingsStore.getInstance().token);
                DialogUtil.showMessageDialog(this, "恭喜你！", "已为您增加12小时VIP特权，\n您还可以继续增加VIP特权哦！", "好的", new VipRewardDialogListener(this));
            } else {
                addVideoButton.setText(BasicUtil.getVipHintShort());
            }
        }
    }

    /**
     * Finishes directly instead of calling the superclass back handling.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }
}
