// Stand-in for the GDT ad SDK's reward video: loading answers "no ad" through onError, so nothing is ever shown or rewarded.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    public final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    /**
     * Always calls onError; the SDK loads a video first.
     */
    public void loadAD() {
        listener.onError(AdError.NO_AD);
    }

    public void showAD() {
    }
}
