/*
 * Base for ListView adapters that keep a list of items and reuse row views through a holder object
 * stored in each row's tag. getView inflates the subclass layout only when no recycled view is
 * passed in, then calls fillHolder with the position and convertItem with the item. The list
 * methods change the backing list in place and notify the view, and MyOnClickListener forwards
 * clicks inside a row to the single listener set by setListener.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAdapter<T, V> extends BaseAdapter {

    /**
     * Starts as an empty list. The constructor replaces it with the caller's list when that list
     * is non-null, and the set, add and clean methods then modify that same list object.
     */
    private List<T> dataList = new ArrayList<>();
    private AbstractAdapter.OnAdapterItemClickListener<T, V> listener;

    public AbstractAdapter(List<T> dataList) {
        if (dataList == null) return;

        this.dataList = dataList;
    }

    protected abstract V createViewHolder(View view);

    /**
     * 获取ListView的条目数量
     */
    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * 获取ListView条目对应的数据
     */
    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    /**
     * 获取ListView条目对应的Id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取ListView条目对应的视图，复用convertView中保存的holder
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        V holder;
        if (convertView == null) {
            // The view is inflated without a parent, so the layout parameters of the layout's root
            // are not applied.
            convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), null);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (V) convertView.getTag();
        }
        fillHolder(holder, position);

        // fillHolder runs for every position, but convertItem runs only for positions inside the
        // list; an out-of-range position asks the view to refresh instead.
        if (dataList == null || position >= dataList.size()) notifyDataSetChanged();
        else convertItem(holder, getItem(position));
        return convertView;
    }

    protected abstract int getLayoutId();

    protected abstract void fillHolder(V holder, int position);

    protected abstract void convertItem(V holder, T item);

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

    public void cleanDataList() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    public class MyOnClickListener implements View.OnClickListener {

        private V holder;
        private int position;

        public MyOnClickListener(V holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Reads the item at the position captured when this listener was created, so a row
            // whose data has shifted reports the item now at that position.
            T t = getItem(position);
            if (t == null) {
                return;
            }
            if (listener != null) {
                listener.onItemInnerClick(v, holder, t);
            }
        }
    }

    public interface OnAdapterItemClickListener<T, V> {
        void onItemInnerClick(View v, V holder, T data);
    }

    public void setListener(AbstractAdapter.OnAdapterItemClickListener<T, V> listener) {
        this.listener = listener;
    }
}
