// Stand-in for the GDT ad SDK's splash ad: fetching answers "no ad" through onNoAD.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {
    public final SplashADListener listener;

    public SplashAD(Activity activity, View skipContainer, String appId, String posId, SplashADListener listener,
                    int fetchDelay, Map<String, String> params, Object extra) {
        this.listener = listener;
    }

    /**
     * Always calls onNoAD at once; the SDK fetches and shows a splash.
     */
    public void fetchAndShowIn(ViewGroup container) {
        listener.onNoAD(AdError.NO_AD);
    }
}
