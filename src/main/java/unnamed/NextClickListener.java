/*
 * Each click passes the held ZuoTiActivity to its static callNext helper; the clicked view is
 * unused.
 */
package unnamed;

import android.view.View;

import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;

/**
 * 下一题: moves on, or grades the list at the last question.
 */
public class NextClickListener implements View.OnClickListener {
    public final ZuoTiActivity activity;

    public NextClickListener(ZuoTiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ZuoTiActivity.callNext(activity);
    }
}
