/*
 * A ViewPager that turns down all touch input, so pages change only through setCurrentItem calls.
 * The one-argument form jumps to a page without the sliding animation.
 */
package com.zalvenix.barreled_water_sbs.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 切换页面时不使用滑动动画
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Callers that pass smoothScroll themselves still get the animation if they ask for it.
        super.setCurrentItem(item, smoothScroll);
    }

    /**
     * 拦截事件分发
     * 屏蔽touch操作，否则页面仍然可以滑动，onPageChange方法仍然执行
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

}
