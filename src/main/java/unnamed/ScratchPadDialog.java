/*
 * Builds a full-screen dialog whose only content is a custom view. The view records finger
 * movement into one Path and redraws it after every touch event.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * 草稿纸: a full-screen white page to scribble on with a finger; back closes it and drops the
 * strokes.
 */
public class ScratchPadDialog extends Dialog {

    public ScratchPadDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        setContentView(new PadView(context));
    }

    /**
     * All strokes go into one Path owned by this view, so each new dialog starts blank.
     */
    private static class PadView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PadView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            // The stroke style draws outlines only. Width 6 is in pixels, and the colour stays at
            // the Paint default of black.
            paint.setStrokeWidth(6);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A down event starts a new sub-path so separate strokes are not joined. Every other
            // action extends the current stroke.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so the move events keep arriving.
            return true;
        }
    }
}
