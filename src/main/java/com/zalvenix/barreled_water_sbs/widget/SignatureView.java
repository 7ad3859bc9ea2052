package com.zalvenix.barreled_water_sbs.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: finger strokes are drawn onto a bitmap the size of the view, which the view
 * draws over its background, so drawing the view gives the signature picture.
 */
public class SignatureView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private boolean hasPaint;
    private float lastX;
    private float lastY;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // The width is 6 dp in pixels, e.g. 18 px at density 3.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change allocates a new bitmap and copies the old strokes in at the top-left.
        // Strokes outside a smaller new size are lost.
        Bitmap old = bitmap;
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        if (old != null) {
            bitmapCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        // The stroke in progress is drawn live on top of the bitmap. It goes into the bitmap only
        // when the finger lifts.
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves to the midpoint of the previous and current points, with the previous
                // point as control, which smooths the line. For example, last (10,10) and now
                // (20,30) end the curve at (15,20).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                hasPaint = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                if (bitmapCanvas != null) {
                    bitmapCanvas.drawPath(path, paint);
                }
                // Once committed to the bitmap, the path is emptied so the next stroke starts
                // fresh and finished strokes are not drawn twice.
                path.reset();
                hasPaint = true;
                break;
            default:
                // Other actions, such as a second finger, are not consumed and leave the last
                // point unchanged.
                return false;
        }
        // This is also set on down, so the first move's control point is where the finger landed.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /**
     * Whether anything has been drawn since the pad was created or last reset.
     */
    public boolean getHasPaint() {
        return hasPaint;
    }

    /**
     * Marks the pad as empty again, so a signature is asked for anew.
     */
    public void setHasPaint() {
        hasPaint = false;
    }

    /**
     * Wipes every stroke off the pad.
     */
    public void clear() {
        // This does not reset hasPaint; setHasPaint() does that.
        path.reset();
        if (bitmapCanvas != null) {
            bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        invalidate();
    }
}
