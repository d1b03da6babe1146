/*
 * Keeps the activity and the banner's container. The reason's position and text are ignored, so
 * every choice has the same effect.
 */
package unnamed;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalsarel.primary.zsd.base.BaseActivity;

/**
 * The template's dislike popup: a chosen reason removes the banner from adContainer.
 */
public class DislikeCallbackListener implements TTNativeExpressAd.DislikeInteractionCallback {
    public final BaseActivity activity;
    public final FrameLayout adContainer;

    public DislikeCallbackListener(BaseActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onSelected(int position, String value) {
        // removeAllViews drops every child, not only the ad view, so the container should hold
        // nothing else.
        adContainer.removeAllViews();
    }
}
