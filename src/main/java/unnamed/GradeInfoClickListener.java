/*
 * Launches NianjiGridActivity with startActivityForResult and request code 1. The answer therefore
 * comes back to NianJiDanYuanListActivity's onActivityResult, where that code tells it apart. The
 * clicked view is unused.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dalsarel.primary.zsd.lists.activity.NianJiDanYuanListActivity;
import com.dalsarel.primary.zsd.nianji.NianjiGridActivity;

/**
 * Grade label of NianJiDanYuanListActivity: opens the grade picker for a result, so its
 * 2201 reloads the list.
 */
public class GradeInfoClickListener implements View.OnClickListener {
    public final NianJiDanYuanListActivity activity;

    public GradeInfoClickListener(NianJiDanYuanListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(
                new Intent(this.activity, NianjiGridActivity.class), 1);
    }
}
