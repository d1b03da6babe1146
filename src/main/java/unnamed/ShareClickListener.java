/*
 * Sends a tap on StudyActivity's share button straight to the activity's shareApp method.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.xuexi.StudyActivity;

/**
 * Share button of StudyActivity: shares the app (BaseActivity.shareApp).
 */
public class ShareClickListener implements View.OnClickListener {
    public final StudyActivity activity;

    public ShareClickListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No state is kept here, so each tap shares again.
        this.activity.shareApp();
    }
}
