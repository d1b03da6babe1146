/*
 * Sends a tap on StudyActivity's back button to the activity's static close helper.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.xuexi.StudyActivity;

/**
 * Back button of StudyActivity: closes the screen.
 */
public class StudyBackClickListener implements View.OnClickListener {
    public final StudyActivity activity;

    public StudyBackClickListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Holds no state, so every tap asks the activity to close.
        StudyActivity.closeFromOutside(this.activity);
    }
}
