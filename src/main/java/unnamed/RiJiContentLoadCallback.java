/*
 * Bridges RiJiCache to RijiActivity; the lambda runs on the UI thread because it sets EditText
 * contents.
 */
package unnamed;

import com.dalsarel.primary.zsd.riji.RiJiBean;
import com.dalsarel.primary.zsd.riji.activity.RijiActivity;

/**
 * RiJiCache's result: fills the title and content editors from the stored diary (null when none
 * is stored under the name) and closes the loading dialog, on the UI thread.
 */
public class RiJiContentLoadCallback {
    public final RijiActivity activity;

    public RiJiContentLoadCallback(RijiActivity activity) {
        this.activity = activity;
    }

    public void onLoaded(final RiJiBean bean) {
        activity.runOnUiThread(() -> {
            if (bean != null) {
                // The title editor gets the stored fileName, the same value RiJiCache matched on.
                RijiActivity.getTitleEditText(activity).setText(bean.getFileName());
                RijiActivity.getContentEditText(activity).setText(bean.getContent());
            }
            // Placed outside the null check, so the dialog closes even when nothing was stored
            // under the name.
            activity.dismissLoadingDialog();
        });
    }
}
