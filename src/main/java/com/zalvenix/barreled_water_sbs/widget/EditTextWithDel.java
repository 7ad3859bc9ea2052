/*
 * An edit text that shows a clear icon at its right end while it holds text, and empties itself
 * when a tap is released near that end. Each constructor stores the context and calls init. init
 * loads the icon, registers a text watcher that reruns setDrawable after every edit, and sets the
 * padding. setDrawable, setDeleteEnable and onTouchEvent share the deleteEnable flag: when it is
 * false, the icon is hidden and taps no longer clear the text.
 */
package com.zalvenix.barreled_water_sbs.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.zalvenix.barreled_water_sbs.R;

public class EditTextWithDel extends AppCompatEditText {
    private static final String TAG = "EditTextWithDel";
    /**
     * imgInable stays null, so the inactive state shows no right drawable at all.
     */
    private Drawable imgAble, imgInable;
    private Context mContext;

    /**
     * Starts true, so a new field shows the icon as soon as text is typed.
     */
    boolean deleteEnable = true;

    public EditTextWithDel(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    public void setDeleteEnable(boolean enable) {
        deleteEnable = enable;
        setDrawable();
    }

    private void init() {
        imgAble = mContext.getResources().getDrawable(R.drawable.btn_errow1_n);
        imgInable = null;

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setDrawable();

            }
        });
        setDrawable();
        // setPadding takes raw pixels, so these gaps are not scaled by screen density.
        this.setPadding(10, 0, 30, 0);
    }

    //设置删除图片
    private void setDrawable() {
        if (deleteEnable) {
            if (length() < 1)
                this.setCompoundDrawablesWithIntrinsicBounds(null, null, imgInable, null);
            else
                this.setCompoundDrawablesWithIntrinsicBounds(null, null, imgAble, null);
        } else {
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, imgInable, null);
        }
    }

    //触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is handled, so one finished tap clears the text, and moves or presses do
        // not.
        if (imgAble != null && deleteEnable) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int eventX = (int) event.getRawX();
                int eventY = (int) event.getRawY();
                Rect rect = new Rect();
                getGlobalVisibleRect(rect);
                // The visible rectangle is cut down to its rightmost 50 pixels, where the icon
                // sits.
                rect.left = rect.right - 50;
                // toShortString gives "[left,top][right,bottom]", and the lines below parse left
                // and right back out of that text.
                String re = rect.toShortString();

                int index = re.indexOf(",");

                int indext1 = re.indexOf("[");
                int index2 = re.indexOf(",", re.indexOf("[", 1));
                int indext3 = re.indexOf("[", 1);
                String left1 = re.substring(indext1 + 1, index);

                // Text between the second '[' and the ',' after it is rect.right.
                // For "[900,120][950,200]" this gives left1=900 and right1=950.
                String right1 = re.substring(indext3 + 1, index2);

                // A margin of 55 pixels is allowed on both sides. With left=900 and right=950, any
                // raw X from 845 to 1005 clears the text. Y is never tested.
                if (Integer.parseInt(left1) - 55 <= eventX
                        && Integer.parseInt(right1) + 55 >= eventX) {
                    Log.e("2:" + String.valueOf(eventX),
                            "2:" + String.valueOf(eventY));
                    // Clearing the text fires the watcher, which calls setDrawable and so hides
                    // the icon.
                    this.setText("");
                }

            }

        }
        // The event still reaches the superclass, so normal cursor and focus handling happens on
        // every touch.
        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
