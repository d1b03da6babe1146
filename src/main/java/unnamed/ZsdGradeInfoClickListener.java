/*
 * Turns a tap on the knowledge list's grade label into a launch of the grade picker, which is
 * started for a result rather than as a plain screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dalsarel.primary.zsd.lists.activity.NianJiZSDListActivity;
import com.dalsarel.primary.zsd.nianji.NianjiGridActivity;

/**
 * Grade label of NianJiZSDListActivity: opens the grade picker for a result, so its
 * 2201 reloads the list.
 */
public class ZsdGradeInfoClickListener implements View.OnClickListener {
    public final NianJiZSDListActivity activity;

    public ZsdGradeInfoClickListener(NianJiZSDListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Request code 1 marks this launch when the picker answers; the list activity, not this
        // listener, reacts to the returned result.
        this.activity.startActivityForResult(
                new Intent(this.activity, NianjiGridActivity.class), 1);
    }
}
