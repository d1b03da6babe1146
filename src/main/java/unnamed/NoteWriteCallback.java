/*
 * One instance is made per save or delete request and is bound to the page it should close.
 */
package unnamed;

import com.dalsarel.primary.zsd.riji.activity.NoteActivity;

/**
 * Result of SettingsStore's note write, called on its background thread: success closes the
 * note page, failure is logged.
 */
public class NoteWriteCallback {
    public final NoteActivity activity;

    public NoteWriteCallback(NoteActivity activity) {
        this.activity = activity;
    }

    public void onSuccess() {
        // Closing touches the activity's views, so the request is posted to the UI thread rather
        // than run on the write thread.
        activity.runOnUiThread(() -> NoteActivity.requestClose(activity));
    }

    /**
     * Nothing closes the page here, so after a failed write it stays open with its text.
     */
    public void onFailure(String message) {
        Logger.w(NoteActivity.TAG, message);
    }
}
