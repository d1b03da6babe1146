/*
 * A click listener that finishes the activity it was built with; subclasses only narrow the
 * constructor's activity type.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Back button of AoShuListActivity, DisplayProtocolActivity and ZuoTiActivity: finishes the held
 * activity.
 */
public class BackClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so every click finishes this same activity.
     */
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
