package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.lists.activity.ZSDDetailListActivity;

/**
 * Back button of ZSDDetailListActivity: closes the screen.
 */
public class DetailBackClickListener implements View.OnClickListener {
    public final ZSDDetailListActivity activity;

    public DetailBackClickListener(ZSDDetailListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
