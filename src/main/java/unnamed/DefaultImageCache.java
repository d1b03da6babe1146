/*
 * In-memory bitmap cache keyed by URL, backed by an LruCache sized from the runtime's maximum
 * heap. Errors in get and put are reported to CrashReporter instead of propagating.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

public class DefaultImageCache
        implements ImageFetcher.BitmapCache {
    public LruCache<String, Bitmap> cache;

    public DefaultImageCache() {
        // The maximum heap is narrowed to int and divided by 16, so a max of 268435456 gives a
        // capacity of 16777216.
        int maxPicMemory = Long.valueOf(Runtime.getRuntime().maxMemory()).intValue();
        this.cache = new BitmapLruCache(this, maxPicMemory / 16);
    }

    @Override
    public Bitmap getBitmap(String url) {
        try {
            return this.cache.get(url);
        } catch (Throwable e) {
            CrashReporter.report(e, "DefaultImageCache get bitmap error");
        }
        return null;
    }

    @Override
    public String getImageUrl(String url, int maxWidth, int maxHeight, ImageView.ScaleType scaleType) {
        // Always returns null, whatever the arguments.
        return null;
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        // Empty or null URLs and null bitmaps are ignored without any report.
        if ((!TextUtils.isEmpty(url)) && (bitmap != null)) {
            try {
                this.cache.put(url, bitmap);
            } catch (Throwable e) {
                CrashReporter.report(e, "DefaultImageCache put bitmap error");
            }
        }
    }
}
