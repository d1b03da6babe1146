/*
 * Holds the quiz screen and forwards every tap to ZuoTiActivity.callPrevious, which owns the index
 * change; the listener keeps no quiz state.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;

/**
 * 上一题.
 */
public class PreviousClickListener implements View.OnClickListener {
    public final ZuoTiActivity activity;

    public PreviousClickListener(ZuoTiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ZuoTiActivity.callPrevious(activity);
    }
}
