/*
 * Each click builds a new ScratchPadDialog on the quiz activity and shows it, so every opening
 * gets a fresh dialog object.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;

/**
 * 草稿: opens the scratch pad over the quiz.
 */
public class DraftClickListener implements View.OnClickListener {
    public final ZuoTiActivity activity;

    public DraftClickListener(ZuoTiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ScratchPadDialog(activity).show();
    }
}
