/*
 * Holds the PDF screen it was built for and routes every tap through OfficeActivity.closeActivity
 * rather than calling finish itself.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.office.OfficeActivity;

/**
 * The back icon of the PDF screen closes it.
 */
public class OfficeBackClickListener implements View.OnClickListener {
    public final OfficeActivity activity;

    public OfficeBackClickListener(OfficeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OfficeActivity.closeActivity(activity);
    }
}
