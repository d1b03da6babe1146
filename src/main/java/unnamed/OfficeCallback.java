package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.office.OfficeActivity;

/**
 * The back icon of the PDF screen closes it.
 */
public class OfficeCallback implements View.OnClickListener {
    public final OfficeActivity activity;

    public OfficeCallback(OfficeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OfficeActivity.closeActivity(activity);
    }
}
