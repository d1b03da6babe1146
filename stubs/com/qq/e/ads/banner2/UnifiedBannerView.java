// Stand-in for the GDT ad SDK's banner view: it stays empty, loading answers "no ad" through onNoAD.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    public final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Always calls onNoAD at once; the SDK fetches a banner.
     */
    public void loadAD() {
        listener.onNoAD(AdError.NO_AD);
    }

    public void destroy() {
    }
}
