/*
 * Posts its work through runOnUiThread because views may only be changed on the UI thread; the
 * dialog is closed after the text is set.
 */
package unnamed;

import com.dalsarel.primary.zsd.riji.activity.NoteActivity;

/**
 * NoteLoader's result: puts the stored note text (null when there is none) into the editor and
 * closes the loading dialog, on the UI thread.
 */
public class NoteLoadCallback {
    public final NoteActivity activity;

    public NoteLoadCallback(NoteActivity activity) {
        this.activity = activity;
    }

    /**
     * A null content leaves the editor empty, since setText treats null as empty text.
     */
    public void onLoaded(final String content) {
        activity.runOnUiThread(() -> {
            NoteActivity.getContentEditText(activity).setText(content);
            activity.dismissLoadingDialog();
        });
    }
}
