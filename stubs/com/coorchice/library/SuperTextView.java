// Replacement for SuperTextView: a TextView drawn on a rounded rectangle with a fill colour and an outline (a
// GradientDrawable drawn over the view's ordinary background, under the text). Corner radius and outline width
// are in px.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {
    private final GradientDrawable shape = new GradientDrawable();
    private int strokeColor;
    private float strokeWidth;

    public SuperTextView(Context context, AttributeSet attrs) {
        // XML attributes are ignored, unlike the library; only the setters set the shape.
        super(context, attrs);
        shape.setColor(0);
    }

    public void setSolid(int color) {
        shape.setColor(color);
        invalidate();
    }

    public void setCorner(float corner) {
        shape.setCornerRadius(corner);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        shape.setStroke(Math.round(strokeWidth), strokeColor);
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        shape.setStroke(Math.round(strokeWidth), strokeColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        shape.setBounds(0, 0, getWidth(), getHeight());
        shape.draw(canvas);
        super.onDraw(canvas);
    }
}
