// Replacement for SwipeRecyclerView: a RecyclerView whose rows, once a SwipeMenuCreator is set, carry swipe menus.
// Each row of the adapter is wrapped in a horizontal scroller that holds [left menu][row][right menu] with the
// row as wide as the list, so swiping the row sideways reveals the menu beside it. A tap on a menu button goes
// to the SwipeMenuItemClickListener. Without a creator the adapter is used as given.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuRecyclerView extends RecyclerView {
    /**
     * Both directions are private in this stub. In the library,
     * SwipeMenuRecyclerView.LEFT_DIRECTION and RIGHT_DIRECTION are public constants that callers
     * compare with SwipeMenuBridge.getDirection().
     */
    private static final int LEFT_DIRECTION = 1;
    private static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener menuItemClickListener) {
        this.menuItemClickListener = menuItemClickListener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        super.setAdapter(menuCreator == null || adapter == null ? adapter : new MenuAdapter(adapter));
    }

    /** A row: the scroller, its box, and the holder of the wrapped adapter. */
    private static final class RowHolder extends ViewHolder {
        final HorizontalScrollView row;
        final LinearLayout box;
        final ViewHolder inner;

        RowHolder(HorizontalScrollView row, LinearLayout box, ViewHolder inner) {
            super(row);
            this.row = row;
            this.box = box;
            this.inner = inner;
        }
    }

    private final class MenuAdapter extends Adapter<RowHolder> {
        private final Adapter<ViewHolder> inner;

        MenuAdapter(Adapter<ViewHolder> inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder innerHolder = inner.createViewHolder(parent, viewType);
            final View content = innerHolder.itemView;
            HorizontalScrollView row = new HorizontalScrollView(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    content.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            };
            row.setHorizontalScrollBarEnabled(false);
            LinearLayout box = new LinearLayout(parent.getContext());
            int height = content.getLayoutParams() != null ? content.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT;
            box.addView(content, new LinearLayout.LayoutParams(parent.getWidth(), height));
            row.addView(box);
            row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(row, box, innerHolder);
        }

        @Override
        public void onBindViewHolder(final RowHolder holder, int position) {
            inner.bindViewHolder(holder.inner, position);
            SwipeMenu leftMenu = new SwipeMenu();
            SwipeMenu rightMenu = new SwipeMenu();
            menuCreator.onCreateMenu(leftMenu, rightMenu, position);
            int leftWidth = 0;
            for (SwipeMenuItem item : leftMenu.items) {
                leftWidth += item.width;
            }
            final int closedScrollX = leftWidth;
            holder.box.removeAllViews();
            for (int i = 0; i < leftMenu.items.size(); i++) {
                holder.box.addView(menuButton(holder, leftMenu.items.get(i), closedScrollX, LEFT_DIRECTION, i));
            }
            holder.box.addView(holder.inner.itemView);
            for (int i = 0; i < rightMenu.items.size(); i++) {
                holder.box.addView(menuButton(holder, rightMenu.items.get(i), closedScrollX, RIGHT_DIRECTION, i));
            }
            holder.row.post(new Runnable() {
                @Override
                public void run() {
                    holder.row.scrollTo(closedScrollX, 0);
                }
            });
        }

        private View menuButton(final RowHolder holder, SwipeMenuItem item, final int closedScrollX, final int direction,
                                final int position) {
            LinearLayout button = new LinearLayout(item.context);
            button.setOrientation(LinearLayout.VERTICAL);
            button.setGravity(Gravity.CENTER);
            if (item.background != 0) {
                button.setBackgroundResource(item.background);
            }
            if (item.image != 0) {
                ImageView image = new ImageView(item.context);
                image.setImageResource(item.image);
                button.addView(image);
            }
            if (item.text != null) {
                TextView text = new TextView(item.context);
                text.setText(item.text);
                text.setTextColor(item.textColor);
                button.addView(text);
            }
            button.setLayoutParams(new LinearLayout.LayoutParams(item.width, item.height));
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuItemClickListener != null) {
                        menuItemClickListener.onItemClick(new SwipeMenuBridge(holder.row, closedScrollX, direction,
                                holder.getAdapterPosition(), position));
                    }
                }
            });
            return button;
        }
    }
}
