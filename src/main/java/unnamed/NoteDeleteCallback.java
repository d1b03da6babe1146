/*
 * On yes it asks NoteActivity to delete and passes a fresh NoteWriteCallback, whose success closes
 * the page; no leaves the note untouched.
 */
package unnamed;

import com.dalsarel.primary.zsd.riji.activity.NoteActivity;

/**
 * The delete question's answer: yes drops the note's text and closes the page.
 */
public class NoteDeleteCallback implements DialogUtil.Listener {
    public final NoteActivity activity;

    public NoteDeleteCallback(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        NoteActivity.invokeDeleteNote(activity, new NoteWriteCallback(activity));
    }

    @Override
    public void onNegative() {
    }
}
