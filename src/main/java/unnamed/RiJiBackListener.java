package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.riji.activity.RiJiListActivity;

/**
 * Closes the diary list.
 */
public class RiJiBackListener implements View.OnClickListener {
    public final RiJiListActivity activity;

    public RiJiBackListener(RiJiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
