/*
 * Both callbacks are empty, so nothing in the activity changes whichever button is chosen.
 */
package unnamed;

import com.dalsarel.primary.zsd.base.BaseActivity;

/**
 * The no-network notice of BaseActivity; both buttons only close it.
 */
public class NoNetworkDialogListener implements DialogUtil.Listener {
    public final BaseActivity activity;

    public NoNetworkDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
