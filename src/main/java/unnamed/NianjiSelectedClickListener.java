/*
 * Holds the grid activity and on a tap only asks it to close; nothing is passed along, since
 * NianjiPartListener has already written the grade to SettingsStore.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.nianji.NianjiGridActivity;

/**
 * "Done" button of NianjiGridActivity: the tapped grade is already stored, so it closes the screen
 * with its result code.
 */
public class NianjiSelectedClickListener implements View.OnClickListener {
    public final NianjiGridActivity activity;

    public NianjiSelectedClickListener(NianjiGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NianjiGridActivity.closeActivity(this.activity);
    }
}
