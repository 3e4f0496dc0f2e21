/*
 * Shows one cash-check record in a list row. bindData copies the record's number, terminal,
 * amount, apply time, status background and selection mark into the views. setListener attaches
 * click handlers that capture the same record. The selection flag lives on the record itself, so
 * bindData and the ivSelect handler both read it from bean.isSelect(), and the row shows the right
 * tick again after rebinding.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.CheckListResultBean;

public class TerminalOrMyCashHolder extends BaseViewHolder<CheckListResultBean.Records> {

    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_terminal_name)
    TextView tvTerminalName;
    @BindView(R.id.tv_product_classify)
    TextView tvProductClassify;
    @BindView(R.id.tv_cash_money)
    TextView tvCashMoney;
    @BindView(R.id.img_status)
    ImageView img_status;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.to_right)
    TextView tvToRight;
    @BindView(R.id.bt_see_log)
    Button btSeeLog;
    @BindView(R.id.bt_ensure_cash)
    Button btEnsureCash;

    OnSelectClick onSelectClick;

    public TerminalOrMyCashHolder(ViewGroup parent) {
        super(parent, R.layout.item_terminal_or_my_cash);
        ButterKnife.bind(this,itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(final CheckListResultBean.Records bean) {
        tvOrderId.setText(bean.getNo());

        // The terminal line is written only when the archive name is non-empty, and an empty name
        // clears the text. For example, code "A01" with name "X" gives "【A01】X".
        if (!ObjectUtils.isEmpty(bean.getChannelArchiveName()))
            tvTerminalName.setText("【" + bean.getChannelCode() + "】" + bean.getChannelArchiveName());
        else
            tvTerminalName.setText("");
        // The amount and time are appended as they come. If either getter returns null, the text
        // ends in "null".
        tvCashMoney.setText("核算金额：" + bean.getMoney());
        tvApplyDate.setText("申请时间：" + bean.getUpdateTime());

        /**
         * 0 需确认  1已确认
         */
        switch (bean.getStatus()) {
            // Switching on a null status throws NullPointerException. Values other than "0" and
            // "1" leave tvToRight's background as the previous bind left it.
            case "0":
                tvToRight.setBackground(getContext().getResources().getDrawable(R.mipmap.need_ensure));
                break;
            case "1":
                tvToRight.setBackground(getContext().getResources().getDrawable(R.mipmap.cash_success));
                break;
        }

        // Both branches set an icon, so a reused row never keeps the previous record's selection
        // mark.
        if (bean.isSelect()){
            ivSelect.setImageResource(R.mipmap.select);
        } else {
            ivSelect.setImageResource(R.mipmap.no_select);
        }

    }

    /**
     * Each call replaces the three listeners. The ivSelect listener captures this bean, so its
     * clicks change the record passed here and no other.
     */
    @Override
    public void setListener(final CheckListResultBean.Records bean) {

        btSeeLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btEnsureCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flips the bean's flag and updates ivSelect's icon to match.
                if (bean.isSelect()){
                    bean.setSelect(false);
                } else
                    bean.setSelect(true);
                ivSelect.setImageResource(bean.isSelect() ? R.mipmap.select : R.mipmap.no_select);
            }
        });


    }

    interface OnSelectClick {
        void onSelect(CheckListResultBean.Records bean);
    }
}
