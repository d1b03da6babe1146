/*
 * Handles a TT express-banner load for one activity and container. onError logs the code and
 * message, then clears the container. A successful load takes the first ad, stores it on the
 * activity through setExpressAd, and gives it to showExpressAd with the container. Only then does
 * it call render.
 */
package unnamed;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dalsarel.primary.zsd.base.BaseActivity;

import java.util.List;

/**
 * TT banner (express) load result: the first ad is kept on the activity, bound to adContainer
 * and rendered; on error the container is emptied.
 */
public class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    public final BaseActivity activity;
    public final FrameLayout adContainer;

    public BannerLoadListener(BaseActivity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public void onError(int code, String message) {
        Logger.w(BaseActivity.TAG, "banner加载失败：" + code + " " + message);
        // Removing all views drops any banner shown earlier, so a failed load leaves the container
        // blank.
        adContainer.removeAllViews();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list does nothing at all, so whatever the container already shows stays.
        if (ads == null || ads.isEmpty()) {
            return;
        }
        // Only the first ad is used. setExpressAd returns the ad that the next two calls work on.
        TTNativeExpressAd ad = BaseActivity.setExpressAd(activity, ads.get(0));
        BaseActivity.showExpressAd(activity, ad, adContainer);
        // render comes after showExpressAd, so whatever that call sets up on the ad and the
        // container is in place before rendering starts.
        ad.render();
    }
}
