/*
 * Delegates straight to NoteActivity.triggerSaveAndExit, so the on-screen back icon and the
 * hardware back key share one save-and-close path.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.riji.activity.NoteActivity;

/**
 * The back icon does what the back key does: writes the editor text and closes the page.
 */
public class NoteBackListener implements View.OnClickListener {
    public final NoteActivity activity;

    public NoteBackListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NoteActivity.triggerSaveAndExit(activity);
    }
}
