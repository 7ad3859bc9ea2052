// Replacement for SwipeRecyclerView: a tapped swipe menu button: its side, its row, its place in the menu, and a
// way to close the row's menu.
package com.yanzhenjie.recyclerview.swipe;

import android.widget.HorizontalScrollView;

public class SwipeMenuBridge {
    private final HorizontalScrollView row;
    private final int closedScrollX;
    private final int direction;
    private final int adapterPosition;
    private final int position;

    SwipeMenuBridge(HorizontalScrollView row, int closedScrollX, int direction, int adapterPosition, int position) {
        this.row = row;
        this.closedScrollX = closedScrollX;
        this.direction = direction;
        this.adapterPosition = adapterPosition;
        this.position = position;
    }

    public void closeMenu() {
        row.smoothScrollTo(closedScrollX, 0);
    }

    /** 1 for the left menu, -1 for the right menu. */
    public int getDirection() {
        return direction;
    }

    /** The row's position in the RecyclerView's adapter. */
    public int getAdapterPosition() {
        return adapterPosition;
    }

    /** The button's place in its menu, from 0. */
    public int getPosition() {
        return position;
    }
}
