/*
 * Sends the back icon's click to RijiActivity's static exit-confirm helper, so both ways of going
 * back share one dialog.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.riji.activity.RijiActivity;

/**
 * The back icon asks before leaving, as the back key does.
 */
public class RijiBackListener implements View.OnClickListener {
    public final RijiActivity activity;

    public RijiBackListener(RijiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        RijiActivity.triggerExitConfirm(activity);
    }
}
