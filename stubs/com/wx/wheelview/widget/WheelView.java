// Replacement for WheelView (com.wx.wheelview): a layout view listing the wheel data; the row tapped, or the row
// left in the middle when a scroll stops, becomes the selection, drawn larger and darker and, in the Holo skin,
// framed in the border colour.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView<T> extends ListView {
    private final StyledRows rows = new StyledRows();
    private ArrayWheelAdapter<T> wheelAdapter;
    private Skin skin;
    private WheelViewStyle style = new WheelViewStyle();
    private int selection;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelection(position);
            }
        });
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int middle = pointToPosition(getWidth() / 2, getHeight() / 2);
                if (scrollState == SCROLL_STATE_IDLE && middle != INVALID_POSITION && middle != selection) {
                    setSelection(middle);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * This stub's Skin has only Holo, unlike the library, whose Skin also offers Common and None.
     */
    public enum Skin {
        Holo
    }

    public static class WheelViewStyle {
        public int textSize;
        public int selectedTextSize;
        public int holoBorderColor;
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> wheelAdapter) {
        this.wheelAdapter = wheelAdapter;
        setAdapter(rows);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidateViews();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        invalidateViews();
    }

    public void setWheelData(List<T> data) {
        wheelAdapter.setData(data);
        rows.notifyDataSetChanged();
    }

    /** Selects the row and scrolls it to the middle. */
    @Override
    public void setSelection(final int position) {
        selection = position;
        invalidateViews();
        post(new Runnable() {
            @Override
            public void run() {
                int rowHeight = getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
                setSelectionFromTop(position, (getHeight() - rowHeight) / 2);
            }
        });
    }

    public T getSelectionItem() {
        return selection >= 0 && selection < wheelAdapter.getCount() ? wheelAdapter.getItem(selection) : null;
    }

    /** The wheel adapter's rows, styled by this wheel's style, skin and selection. */
    private class StyledRows extends BaseAdapter {
        @Override
        public int getCount() {
            return wheelAdapter.getCount();
        }

        @Override
        public T getItem(int position) {
            return wheelAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressWarnings("deprecation")
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) wheelAdapter.getView(position, convertView, parent);
            boolean selected = position == selection;
            int size = selected ? style.selectedTextSize : style.textSize;
            if (size > 0) {
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
            row.setTextColor(selected ? Color.BLACK : Color.GRAY);
            GradientDrawable border = null;
            if (selected && skin == Skin.Holo) {
                border = new GradientDrawable();
                border.setStroke(2, style.holoBorderColor);
            }
            row.setBackgroundDrawable(border);
            return row;
        }
    }
}
