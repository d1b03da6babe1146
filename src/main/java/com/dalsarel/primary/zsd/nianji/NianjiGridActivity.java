/*
 * Grade picker screen: sets a fixed title, lists grade names from AppHelper in a two-column grid,
 * and hands back, done and item taps to listener objects bound to this activity. Leaving through
 * the back key or closeActivity finishes with result code 2201. Umeng session calls bracket each
 * visible period in onResume and onPause.
 */
package com.dalsarel.primary.zsd.nianji;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppHelper;
import unnamed.NianjiBackClickListener;
import unnamed.NianjiSelectedClickListener;
import unnamed.NianjiPartListener;

public class NianjiGridActivity extends BaseActivity {


    public static final String TAG = "NianjiGridActivity";
    public FrameLayout bannerAdContainer;

    /**
     * Static entry for code outside the class to close this screen through the private
     * finishWithResult.
     */
    public static void closeActivity(NianjiGridActivity activity){
        activity.finishWithResult();
    }
    private void finishWithResult(){
        // setResult has to run before finish so the code is attached when the activity ends.
        setResult(2201);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Overridden so the system back key also reports 2201 rather than the default result.
        finishWithResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nianji_select);
        applyGrayStatusBar();
        initViews();
        AppHelper.trackPage(this, TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        ImageView backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new NianjiBackClickListener(this));

        bannerAdContainer =  this.findViewById(R.id.banner_container);

        TextView titleText = findViewById(R.id.tv_title);
        titleText.setText("切换年级");

        TextView doneText = findViewById(R.id.tv_selected);
        doneText.setOnClickListener(new NianjiSelectedClickListener(this));

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // The adapter reads the current selection from SettingsStore itself. Item taps go to
        // NianjiPartListener, which is bound to this activity.
        NianjiGridAdapter adapter = new NianjiGridAdapter(this, AppHelper.getNianjiNames());
        adapter.setOnItemClickListener(new NianjiPartListener(this));

        LinearLayoutManager layoutManager = new GridLayoutManager(this,2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Umeng's pause call, paired with the resume call in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
