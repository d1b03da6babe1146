/*
 * Runnable whose run() hands the result of GifTextureView.b.a(renderer) to GifTextureView.a
 * together with the view.
 */
package unnamed;

import pl.droidsonroids.gif.GifTextureView;

public class GifFrameUpdater implements Runnable {
    public final GifTextureView.b renderer;
    public final GifTextureView view;

    public GifFrameUpdater(GifTextureView.b renderer, GifTextureView view) {
        this.renderer = renderer;
        this.view = view;
    }

    @Override
    public void run() {
        GifTextureView.a(view, GifTextureView.b.a(renderer));
    }
}
