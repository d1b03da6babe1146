package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.lists.activity.NianJiZSDListActivity;

/**
 * Back button of NianJiZSDListActivity: closes the screen.
 */
public class ZsdBackClickListener implements View.OnClickListener {
    public final NianJiZSDListActivity activity;

    public ZsdBackClickListener(NianJiZSDListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
