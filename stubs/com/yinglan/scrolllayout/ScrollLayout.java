// Replacement for ScrollLayout: a panel (declared in XML) whose content slides down to close and back up to open.
// It starts open; scrollToClose slides the content down by two thirds of the panel's height (once the panel is
// laid out), leaving its top part in view, and scrollToOpen slides it back. While it slides,
// OnScrollChangedListener hears the progress (1 open, 0 closed) and the content's top, and at the end the status.
package com.yinglan.scrolllayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ScrollLayout extends FrameLayout {
    private OnScrollChangedListener listener;
    private ValueAnimator animator;
    private Status status = Status.OPENED;

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public void scrollToOpen() {
        slide(Status.OPENED);
    }

    public void scrollToClose() {
        slide(Status.CLOSED);
    }

    private void slide(final Status target) {
        if (getHeight() == 0) {
            addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                           int oldRight, int oldBottom) {
                    removeOnLayoutChangeListener(this);
                    slide(target);
                }
            });
            return;
        }
        if (target == status) {
            return;
        }
        status = target;
        if (animator != null) {
            animator.cancel();
        }
        final int closedScrollY = -getHeight() * 2 / 3;
        animator = ValueAnimator.ofInt(getScrollY(), target == Status.OPENED ? 0 : closedScrollY);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int y = (Integer) animation.getAnimatedValue();
                scrollTo(0, y);
                if (listener != null) {
                    listener.onScrollProgressChanged(1 - (float) y / closedScrollY);
                    listener.onChildScroll(-y);
                    if (animation.getAnimatedFraction() == 1) {
                        listener.onScrollFinished(target);
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * This stub has only two states; the library's Status also has EXIT, reached by its
     * scrollToExit().
     */
    public enum Status {
        OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }
}
