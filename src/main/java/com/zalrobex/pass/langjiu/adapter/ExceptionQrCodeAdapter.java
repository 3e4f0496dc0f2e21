/*
 * Same row binding as ExceptionCodeAdapter, over ExceptionQrCodeBean and the same
 * item_exception_code layout: convertItem writes the labelled code and reason, and fillHolder is
 * empty.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.view.View;
import android.widget.TextView;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.ExceptionQrCodeBean;

import java.util.List;

/**
 * Lists the exception QR codes of an out-warehouse bill, each with the reason it was rejected.
 */
public class ExceptionQrCodeAdapter extends AbstractAdapter<ExceptionQrCodeBean, ExceptionQrCodeAdapter.ViewHolder> {

    public ExceptionQrCodeAdapter(List<ExceptionQrCodeBean> list) {
        super(list);
    }

    @Override
    protected void convertItem(ViewHolder holder, ExceptionQrCodeBean bean) {
        // Each null field is replaced by an empty string before concatenation, so a bean with no
        // reason reads 异常原因： rather than printing null.
        holder.tvCode.setText("异常数码：" + (bean.getErrorcode() == null ? "" : bean.getErrorcode()));
        holder.tvDesc.setText("异常原因：" + (bean.getDesc() == null ? "" : bean.getDesc()));
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_exception_code;
    }

    /**
     * Caches the code and reason views of one row.
     */
    static class ViewHolder {
        TextView tvCode;
        TextView tvDesc;

        ViewHolder(View view) {
            tvCode = view.findViewById(R.id.tv_code);
            tvDesc = view.findViewById(R.id.tv_desc);
        }
    }
}
