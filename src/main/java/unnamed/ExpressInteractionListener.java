/*
 * Handles the render-success event of the ad SDK's template banner, holding the activity and the
 * banner's FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalsarel.primary.zsd.base.BaseActivity;

/**
 * Puts a rendered TT banner into adContainer, replacing what was there.
 */
public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BaseActivity activity;
    public final FrameLayout adContainer;

    public ExpressInteractionListener(BaseActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Clearing first keeps only one banner in the container when a new one renders; the
        // reported width and height are not applied.
        adContainer.removeAllViews();
        adContainer.addView(view);
    }
}
