/*
 * A click hands the held NianjiGridActivity to its static closeActivity helper rather than going
 * through the shared BackClickListener; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.nianji.NianjiGridActivity;

/**
 * Back button of NianjiGridActivity: closes the screen with its result code.
 */
public class NianjiBackClickListener implements View.OnClickListener {
    public final NianjiGridActivity activity;

    public NianjiBackClickListener(NianjiGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NianjiGridActivity.closeActivity(this.activity);
    }
}
