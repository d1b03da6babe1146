/*
 * Holds only the BitmapCache contract: callers look up and store bitmaps keyed by URL, and may ask
 * getImageUrl for a size-specific URL first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Fetches images by URL; BitmapCache is the cache it keeps them in.
 */
public final class ImageFetcher {
    /** Bitmaps by URL; getImageUrl may rewrite a URL for a size, or return null to keep it. */
    public interface BitmapCache {
        Bitmap getBitmap(String url);

        String getImageUrl(String url, int maxWidth, int maxHeight, ImageView.ScaleType scaleType);

        void putBitmap(String url, Bitmap bitmap);
    }
}
