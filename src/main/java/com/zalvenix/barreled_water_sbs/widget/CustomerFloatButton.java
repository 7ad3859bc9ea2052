/*
 * Turns a TextView into a round, clickable button: the constructor gives it an oval background
 * filled with the main_blue colour, centres its text and paints the text white.
 */
package com.zalvenix.barreled_water_sbs.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.zalvenix.barreled_water_sbs.R;

/**
 * Round floating button that shows its text centred in white on the main colour.
 */
public class CustomerFloatButton extends TextView {

    public CustomerFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(getResources().getColor(R.color.main_blue));
        setBackground(circle);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // Being clickable lets the view take touches and show its pressed state even before a
        // listener is attached.
        setClickable(true);
    }
}
