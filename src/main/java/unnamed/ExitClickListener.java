/*
 * Calls finish on the held PhotoViewActivity, which returns to the screen that started it; the
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.zuoti.PhotoViewActivity;

/**
 * Closes the full-screen image.
 */
public class ExitClickListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    public ExitClickListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
