package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.lists.activity.NianJiDanYuanListActivity;

/**
 * Back button of NianJiDanYuanListActivity: closes the screen.
 */
public class DanYuanBackClickListener implements View.OnClickListener {
    public final NianJiDanYuanListActivity activity;

    public DanYuanBackClickListener(NianJiDanYuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
