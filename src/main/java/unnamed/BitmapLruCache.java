/*
 * An LruCache keyed by string whose capacity and entry sizes are measured in bitmap bytes. It
 * evicts the least recently used bitmaps once their total passes maxSize.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * DefaultImageCache's LRU store; its size is counted in bitmap bytes.
 */
public class BitmapLruCache extends LruCache<String, Bitmap> {
    public final DefaultImageCache owner;

    /**
     * maxSize is in bytes, because sizeOf returns bytes.
     */
    public BitmapLruCache(DefaultImageCache owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Row bytes × height: a 100×100 ARGB_8888 bitmap has 400-byte rows and so counts as 40,000
        // bytes.
        return value.getRowBytes() * value.getHeight();
    }
}
