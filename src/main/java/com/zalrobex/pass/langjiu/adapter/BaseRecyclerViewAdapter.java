package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrobex.pass.langjiu.viewholder.BaseViewHolder;
import com.zalrobex.pass.utils.LogUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Generic RecyclerView adapter that creates holders of one BaseViewHolder subclass by reflection
 * and binds each item of its list to them. onCreateViewHolder builds an instance of the class
 * given to the constructor. onBindViewHolder attaches the optional click and long-click listeners,
 * then passes the item to the holder's setListener and bindData, in that order.
 */
public class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<T> dataList = new ArrayList<>();

    private Class<?> vhClass;
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener<T> onItemLongClickListener;

    public BaseRecyclerViewAdapter() {
    }

    /**
     * vhClass must be a BaseViewHolder subclass that declares a constructor taking only a
     * ViewGroup. A non-static inner class does not match, because its constructor also takes the
     * enclosing instance.
     */
    public BaseRecyclerViewAdapter(Class<?> vhClass) {
        this.vhClass = vhClass;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The no-argument constructor leaves vhClass null, so an adapter built that way fails here
        // on its first holder.
        if (vhClass == null) {
            throw new IllegalArgumentException("please use BaseRecyclerViewAdapter(Class<VH> vhClass)");
        }

        // 通过反射调用ViewHolder的(ViewGroup)构造方法
        BaseViewHolder baseViewHolder = null;
        try {
            Constructor<?> constructor = vhClass.getDeclaredConstructor(ViewGroup.class);
            // Opening access lets a private constructor be used; access is closed again once the
            // holder exists.
            constructor.setAccessible(true);
            baseViewHolder = (BaseViewHolder) constructor.newInstance(parent);
            constructor.setAccessible(false);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException
                | NoSuchMethodException e) {
            LogUtils.logException(e);
            throw new IllegalStateException("cannot create " + vhClass.getName(), e);
        }
        // If any reflective step throws, the exception is logged and rethrown with its cause.
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // A position outside the list binds nothing, so the recycled holder keeps whatever it
        // showed last.
        if (position < 0 || position >= dataList.size()) return;

        if (onItemClickListener != null) {
            // The lambdas capture this bind's position, so they report the right item only while
            // every list change is followed by a notify call that rebinds the rows.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(dataList.get(position)));
        }

        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                onItemLongClickListener.onItemLongClick(dataList.get(position));
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }

        holder.setListener(dataList.get(position));
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the live list; a caller that changes it through this reference must call notify
     * itself for the change to appear.
     */
    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> list) {
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void addDataList(List<T> list) {
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearDataList() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> l) {
        onItemClickListener = l;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> l) {
        onItemLongClickListener = l;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T t);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(T t);
    }
}
