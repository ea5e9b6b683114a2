package com.core.stuffs.android.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An AdapterDelegate that looks at one item of a list of T at a time: it claims items by
 * isForViewType(item) and binds them as I with its own holder type VH.
 */
public abstract class EasyDelegate<T, I, VH extends RecyclerView.ViewHolder> extends AdapterDelegate<List<T>> {

    public abstract boolean isForViewType(T item);

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(I item, VH holder, List<Object> payloads);

    @Override
    public final boolean isForViewType(List<T> items, int position) {
        return isForViewType(items.get(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(List<T> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        onBindViewHolder((I) items.get(position), (VH) holder, payloads);
    }
}
