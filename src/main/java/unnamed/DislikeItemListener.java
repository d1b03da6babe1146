/*
 * A plain class rather than an SDK interface, called by DislikeDialog with the tapped FilterWord;
 * it holds the activity and banner container and ignores which word was chosen.
 */
package unnamed;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.dalsarel.primary.zsd.base.BaseActivity;

/**
 * The custom dislike dialog's choice: a chosen reason removes the banner from adContainer.
 */
public class DislikeItemListener {
    public final BaseActivity activity;
    public final FrameLayout adContainer;

    public DislikeItemListener(BaseActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    public void onItemClick(FilterWord word) {
        adContainer.removeAllViews();
    }
}
