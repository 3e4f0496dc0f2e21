/*
 * Base RecyclerView holder that inflates a row layout and leaves binding to subclasses; setData
 * only forwards to bindData, so setListener runs only when a caller invokes it separately.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 封装的基础 RecycleView ViewHolder 类
 *
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is passed so its
        // layout params apply.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void setData(T itemData) {
        bindData(itemData);
    }

    public abstract void bindData(T itemData);

    public abstract void setListener(T itemData);
}
