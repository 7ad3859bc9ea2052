package com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.ViewHolder;
import com.zalvenix.barreled_water_sbs.utils.base_recycleview_adapter.interfaces.OnItemClickListener;

import java.util.List;

/**
 * RecyclerView adapter over the list given to the constructor, one row of getItemLayoutId() per
 * item, filled by convert. The adapter keeps that very list: setNewData refills it and setData adds
 * to it, so a caller holding the list sees the rows shown.
 */
public abstract class CommonBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final Context context;
    /**
     * The caller's list itself, not a copy; changing it without a notify call leaves the rows out
     * of date.
     */
    private final List<T> datas;
    private OnItemClickListener<T> onItemClickListener;

    /**
     * isOpenLoadMore asks for a load-more footer; no screen opens one (all pass false), so rows are
     * all this adapter shows.
     */
    public CommonBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        this.context = context;
        this.datas = datas;
    }

    protected abstract int getItemLayoutId();

    protected abstract void convert(ViewHolder holder, T data, int position);

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the rows with those of newDatas.
     */
    public void setNewData(List<T> newDatas) {
        // Passing the adapter's own list skips the clear, which would otherwise empty it before
        // copying.
        if (newDatas != datas) {
            datas.clear();
            datas.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the rows of moreDatas after those shown (the next page).
     */
    public void setData(List<T> moreDatas) {
        datas.addAll(moreDatas);
        // Rebinds every row, not only the added ones.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.create(context, getItemLayoutId(), parent);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        convert(holder, datas.get(position), position);
        // Set again on each bind, so the listener always belongs to this holder.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, since rows may have moved since binding; NO_POSITION while the
                // row is being removed or the data awaits layout.
                int current = holder.getAdapterPosition();
                if (onItemClickListener != null && current != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder, datas.get(current), current);
                }
            }
        });
    }
}
