/*
 * A LinearLayout that, when built from XML, inflates the sign_in_view layout into itself and adds
 * no behavior of its own.
 */
package com.zalvenix.barreled_water_sbs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zalvenix.barreled_water_sbs.R;

public class SignInView extends LinearLayout {

    public SignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sign_in_view,this);

    }

}
