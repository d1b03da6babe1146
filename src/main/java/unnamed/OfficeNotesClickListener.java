/*
 * Builds an explicit intent for NoteActivity from the PDF screen, passing the document's name
 * under the key "fileName".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dalsarel.primary.zsd.office.OfficeActivity;
import com.dalsarel.primary.zsd.riji.activity.NoteActivity;

/**
 * Opens the note of the shown document (its raw fileName).
 */
public class OfficeNotesClickListener implements View.OnClickListener {
    public final OfficeActivity activity;

    public OfficeNotesClickListener(OfficeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, NoteActivity.class);
        // The note page is started over the PDF screen, which stays on the back stack beneath it.
        intent.putExtra("fileName", activity.fileName);
        activity.startActivity(intent);
    }
}
