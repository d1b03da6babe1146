package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.xuexi.GrowUpListActivity;

/**
 * Back button of GrowUpListActivity: closes the screen.
 */
public class GrowUpBackClickListener implements View.OnClickListener {
    public final GrowUpListActivity activity;

    public GrowUpBackClickListener(GrowUpListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
