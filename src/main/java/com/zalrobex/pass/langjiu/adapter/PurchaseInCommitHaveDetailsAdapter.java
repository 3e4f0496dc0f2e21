/*
 * Lets the user enter received quantities for each product of an inbound order. Each row shows the
 * expected counts and two inputs: the first is checked against getOrderOutBoxNum and stored with
 * setOrderInBoxNum, the second against getOutNum and stored with setReceiveNum. Both inputs share
 * one difference line, shown while the last-edited value is below its expected count. After every
 * edit the listener from setOnItemClickListener is called, so it must be set before the user
 * types.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.InDetailBean;

import java.util.List;

public class PurchaseInCommitHaveDetailsAdapter extends BaseQuickAdapter<InDetailBean.ProductlistBean, BaseViewHolder> {
    private Context context;
    /**
     * Must be set before any text changes: both watchers call it without a null check.
     */
    private OnItemClickListener onItemClickListener;

    public PurchaseInCommitHaveDetailsAdapter(Context context, List<InDetailBean.ProductlistBean> data) {
        super(R.layout.item_detail_product, data);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, InDetailBean.ProductlistBean item) {
        // Expected counts captured once per convert call; the watchers compare against these
        // copies.
        double orderBoxNum = item.getOrderOutBoxNum();
        double outNum = item.getOutNum();
        helper.setText(R.id.tv_goods_name, "[" + item.getProductCode() + "] " + item.getProductName())
                .setText(R.id.tv_real_recive, "应收：" + orderBoxNum + "件（" + outNum + "提)");

        // et_real_jian is checked against orderBoxNum, et_real_box against outNum.
        EditText etJian = helper.getView(R.id.et_real_jian);
        EditText etBox = helper.getView(R.id.et_real_box);
        TextView tvNoComon = helper.getView(R.id.tv_no_comon);

        // Typed values for this row: [0] first input, [1] second input.
        final double[] typed = new double[2];

        // addTextChangedListener adds rather than replaces, so each convert call on the same row
        // view leaves one more watcher on this field.
        etJian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {

                // Empty or unparsable text counts as 0, so clearing the field compares 0 against
                // the expected count.
                double etJs = 0;
                if (!ObjectUtils.isEmpty(s.toString())) {
                    try {
                        etJs = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        etJs = 0;
                    }
                }
                // Stored before the range check so the other field's watcher uses this value in
                // its difference text.
                typed[0] = etJs;

                // Example with orderBoxNum 10: typing 12 resets the item to 0 and clears the
                // field; the clear re-runs this watcher with 0, briefly showing a difference,
                // before the next line hides it again.
                if (etJs > orderBoxNum) {
                    item.setOrderInBoxNum(0);
                    ToastUtils.showLong("超出范围！");
                    etJian.setText("");
                    tvNoComon.setVisibility(View.GONE);
                } else if (orderBoxNum > etJs) {
                    tvNoComon.setVisibility(View.VISIBLE);
                    // typed[1] is 0 until the second field is edited, so the second figure starts
                    // as the full outNum.
                    tvNoComon.setText("差异:" + (orderBoxNum - etJs) + "件(" + (outNum - typed[1]) + "提)请确认实际情况并填写签收结论");
                    item.setOrderInBoxNum(etJs);
                } else {
                    tvNoComon.setVisibility(View.GONE);
                    item.setOrderInBoxNum(etJs);
                }
                // Runs after every change, including the nested run caused by clearing an
                // out-of-range value.
                onItemClickListener.onItemClick();
            }

        });

        etBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                double etPs = 0;
                if (!ObjectUtils.isEmpty(s.toString())) {
                    try {
                        etPs = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        etPs = 0;
                    }
                }
                typed[1] = etPs;

                // Each field hides the difference line whenever its own value is in range and
                // equal, even if the other field still differs.
                if (etPs > outNum) {
                    tvNoComon.setVisibility(View.GONE);
                    item.setReceiveNum(0);
                    ToastUtils.showLong("超出范围！");
                    etBox.setText("");
                } else if (etPs < outNum) {
                    tvNoComon.setVisibility(View.VISIBLE);
                    tvNoComon.setText("差异:" + (orderBoxNum - typed[0]) + "件(" + (outNum - etPs) + "提)请确认实际情况并填写签收结论");
                    // The cast drops any fraction, e.g. 3.7 is stored as 3.
                    item.setReceiveNum((long) etPs);
                }  else {
                    tvNoComon.setVisibility(View.GONE);
                    item.setReceiveNum((long) etPs);
                }
                // Same callback as the first field, so the listener hears about edits to either
                // input.
                onItemClickListener.onItemClick();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Takes no arguments; the edited values are already on the items through setOrderInBoxNum and
     * setReceiveNum.
     */
    public interface OnItemClickListener {
        void onItemClick();
    }
}
