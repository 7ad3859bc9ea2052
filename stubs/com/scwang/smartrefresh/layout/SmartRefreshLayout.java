// Replacement for SmartRefreshLayout: a layout around one content view (declared in XML). Pulling down while the
// content is at its top starts a refresh, pulling up while it is at its end starts loading more (once a
// load-more listener is set and until finishLoadMoreWithNoMoreData); autoRefresh/autoLoadMore start them from
// code. Starting one calls its listener; the caller ends it with finishRefresh/finishLoadMore. The pull moves
// nothing on screen: the layout only shows the content.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float PULL_DP = 64;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Starts a refresh unless one is running or a load is. */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts loading more when there is a listener, more data and nothing running. */
    public boolean autoLoadMore() {
        if (loadMoreListener == null || noMoreData || refreshing || loading) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    /** The original animates the end over delayed ms; here the refresh ends at once. */
    public void finishRefresh(int delayed) {
        finishRefresh();
    }

    public void finishLoadMore() {
        loading = false;
    }

    /** The original animates the end over delayed ms; here the load ends at once. */
    public void finishLoadMore(int delayed) {
        finishLoadMore();
    }

    /** Older spelling of finishLoadMore. */
    public void finishLoadmore() {
        finishLoadMore();
    }

    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pullDirection(event.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) >= PULL_DP * getResources().getDisplayMetrics().density) {
                if (pullDirection(dy) > 0) {
                    autoRefresh();
                } else if (pullDirection(dy) < 0) {
                    autoLoadMore();
                }
            }
        }
        return true;
    }

    /** 1 for a pull down with the content at its top, -1 for a pull up with it at its end, else 0. */
    private int pullDirection(float dy) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null || Math.abs(dy) < 8 * getResources().getDisplayMetrics().density) {
            return 0;
        }
        if (dy > 0 && !content.canScrollVertically(-1)) {
            return 1;
        }
        return dy < 0 && loadMoreListener != null && !content.canScrollVertically(1) ? -1 : 0;
    }
}
