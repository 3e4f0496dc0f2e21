/*
 * Shows scanned codes in a ListView, one numbered row per CodeInfoBean. Rows are reused through a
 * holder kept in the view's tag. Each bind colours the code by its exception flag and formats its
 * text by code type. Tapping delete does not change the list here. It posts a CodeRefreshBean with
 * the row index and code type on the default EventBus, so a subscriber must remove the item and
 * refresh the adapter.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.CodeInfoBean;
import com.zalrobex.pass.langjiu.bean.CodeRefreshBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CodeAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor keeps the caller's list reference, and getCount and getView read it on every
     * call.
     */
    private List<CodeInfoBean> list;

    public CodeAdapter(Context context, List<CodeInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0 for every row, so nothing can look items up
        // through the adapter.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new view is inflated and given a holder only when there is no view to reuse; otherwise
        // the holder stored in the tag is taken back.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_code, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CodeInfoBean bean = list.get(i);
        if (bean.isExceptionCode()) {
            holder.tvCode.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.tvCode.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        // Numbering is one-based: position 0 shows "1".
        holder.tvCodeNum.setText(String.valueOf((i + 1)));
        // Only the exact literal type compared here shows the bare code. Any other type is
        // appended in parentheses, so type T gives "code ( T ) ".
        if ("箱码".equals(bean.getCodeType())) {
            holder.tvCode.setText(bean.getCode());
        } else {
            holder.tvCode.setText(bean.getCode() + " ( " + bean.getCodeType() + " ) ");
        }
        // The listener is replaced on every bind and captures this bind's position. The index it
        // posts therefore matches the row currently shown.
        holder.tvDelete.setOnClickListener(v -> {
            EventBus.getDefault().post(new CodeRefreshBean(i, list.get(i).getCodeType()));
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_code_num)
        TextView tvCodeNum;
        @BindView(R.id.tv_code_type)
        TextView tvCodeType;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
