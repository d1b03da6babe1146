/*
 * The page size comes with the canvas, so a layer can be scaled to the shown page.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Lets the PDF view's owner draw a layer over the displayed page.
 */
public interface PdfDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
