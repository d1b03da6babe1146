/*
 * Click handler that closes the given BeiZhuListActivity by calling finish() on it, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.riji.activity.BeiZhuListActivity;

public class BeiZhuCloseListener implements View.OnClickListener {
    public final BeiZhuListActivity activity;

    public BeiZhuCloseListener(BeiZhuListActivity beiZhuListActivity) {
        this.activity = beiZhuListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
