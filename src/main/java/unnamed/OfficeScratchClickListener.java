/*
 * Each tap builds a fresh ScratchPadDialog on the PDF activity and shows it; the listener keeps no
 * reference to the dialog afterwards.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.office.OfficeActivity;

/**
 * 草稿: opens the scratch pad over the PDF screen.
 */
public class OfficeScratchClickListener implements View.OnClickListener {
    public final OfficeActivity activity;

    public OfficeScratchClickListener(OfficeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ScratchPadDialog(activity).show();
    }
}
