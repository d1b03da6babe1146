// Stand-in for pl.droidsonroids.gif.GifTextureView: only what GifFrameUpdater calls (draw the renderer's current frame).
package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.TextureView;

public class GifTextureView extends TextureView {

    public GifTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws one frame onto the texture. */
    public static void a(GifTextureView view, Bitmap frame) {
        Canvas canvas = view.lockCanvas();
        if (canvas == null) {
            return;
        }
        // This draws the frame unscaled at the top-left corner, whereas the library view fits the
        // frame to the view according to its scale type.
        canvas.drawBitmap(frame, 0, 0, null);
        view.unlockCanvasAndPost(canvas);
    }

    /** The frame renderer; holds the current frame. */
    public static class b {
        public Bitmap frame;

        public static Bitmap a(b renderer) {
            return renderer.frame;
        }
    }
}
