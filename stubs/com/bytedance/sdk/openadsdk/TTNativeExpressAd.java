// Stand-in for the TT ad SDK's template (express) banner ad (never handed out by the stand-in loader).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.List;

public interface TTNativeExpressAd {

    /**
     * Declares only onRenderSuccess, while the SDK's listener also has click, show and
     * render-failure callbacks.
     */
    interface ExpressAdInteractionListener {
        void onRenderSuccess(View view, float width, float height);
    }

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);
    }

    interface AppDownloadListener {
        void onInstalled(String fileName, String appName);
    }

    void render();

    void destroy();

    int getInteractionType();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDownloadListener(AppDownloadListener listener);

    void setDislikeCallback(Activity activity, DislikeInteractionCallback callback);

    List<FilterWord> getFilterWords();

    void setDislikeDialog(Dialog dialog);
}
