/*
 * On yes it asks NoteActivity to write the editor text and supplies a NoteWriteCallback, so a
 * successful write closes the page.
 */
package unnamed;

import com.dalsarel.primary.zsd.riji.activity.NoteActivity;

/**
 * The save question's answer: yes writes the editor text as the note.
 */
public class NoteSaveCallback implements DialogUtil.Listener {
    public final NoteActivity activity;

    public NoteSaveCallback(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        NoteActivity.invokeUpdateNote(activity, new NoteWriteCallback(activity));
    }

    @Override
    public void onNegative() {
    }
}
