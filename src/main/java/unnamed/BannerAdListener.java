/*
 * Connects the GDT unified-banner callbacks to BaseActivity. When an ad arrives it calls
 * onBannerAdEvent with the container given at construction, and the activity decides how to show
 * it. A failure only logs a warning with the SDK's error message and leaves the container as it
 * is.
 */
package unnamed;

import android.widget.FrameLayout;

import com.dalsarel.primary.zsd.base.BaseActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

/**
 * GDT banner: a received ad is reported to the activity with its container; no ad is only logged.
 */
public class BannerAdListener implements UnifiedBannerADListener {
    public final BaseActivity activity;
    public final FrameLayout adContainer;

    public BannerAdListener(BaseActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onNoAD(AdError error) {
        // Nothing is removed from the container here, unlike BannerLoadListener, which empties it
        // on error.
        Logger.w(BaseActivity.TAG, "广点通banner无广告：" + error.getErrorMsg());
    }

    @Override
    public void onADReceive() {
        // Only the container is passed; the ad object itself is not handed over by this callback.
        activity.onBannerAdEvent(adContainer);
    }
}
