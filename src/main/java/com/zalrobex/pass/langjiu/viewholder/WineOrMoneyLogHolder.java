/*
 * Shows one wine or money log record as a list row. The constructor binds the annotated views.
 * bindData then picks an icon, an amount colour and a label from the record's act type, and writes
 * the signed amount and the creation time. Rows are reused, so on every call bindData sets each
 * view property that varies between records. setListener attaches nothing.
 */
package com.zalrobex.pass.langjiu.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.WineOrMoneyLogResultBean;
import com.zalrobex.pass.utils.TextCN;

public class WineOrMoneyLogHolder extends BaseViewHolder<WineOrMoneyLogResultBean.Records> {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_chulizhong)
    TextView tvChulizhong;

    public WineOrMoneyLogHolder(ViewGroup parent) {
        super(parent, R.layout.item_wine_or_money_log);
        // Fills the annotated fields from itemView; they stay null until this runs, so bindData
        // must not be called before construction finishes.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setListener(WineOrMoneyLogResultBean.Records data) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(WineOrMoneyLogResultBean.Records data) {
        // Hidden first because holders are reused. Only act type "4" shows it again, so a row
        // recycled from a "4" record would otherwise keep it visible.
        tvChulizhong.setVisibility(View.GONE);
        // The act type goes through TextCN.changeNull before the switch. Codes other than the
        // eight listed ("0", "4" to "9" and "A"), such as "1", fall to the default branch with its
        // own icon and label.
        switch (TextCN.changeNull(data.getActType())) {
            case "0":
                ivHead.setImageResource(R.mipmap.huodongfanli);
                // Only type "0" uses colorC7C64A; every other branch, including default, uses
                // colorDF5B5A.
                tvAmount.setTextColor(getContext().getResources().getColor(R.color.colorC7C64A));
                tvName.setText("活动返利");
                break;
            case "4":
                ivHead.setImageResource(R.mipmap.hexiaoshenhe);
                tvAmount.setTextColor(getContext().getResources().getColor(R.color.colorDF5B5A));
                tvName.setText("核销审核");
                tvChulizhong.setVisibility(View.VISIBLE);
                break;
            case "5":
                ivHead.setImageResource(R.mipmap.hexiaotongguo);
                tvAmount.setTextColor(getContext().getResources().getColor(R.color.colorDF5B5A));
                tvName.setText("核销通过");
                break;
            case "6":
                ivHead.setImageResource(R.mipmap.hexiaojujue);
                tvAmount.setTextColor(getContext().getResources().getColor(R.color.colorDF5B5A));
                tvName.setText("核销拒绝");
                break;
            case "7":
                ivHead.setImageResource(R.mipmap.fanlichexiao);
                tvAmount.setTextColor(getContext().getResources().getColor(R.color.colorDF5B5A));
                tvName.setText("返利撤销");
                break;
            case "8":
                ivHead.setImageResource(R.mipmap.jiedong);
                tvAmount.setTextColor(getContext().getResources().getColor(R.color.colorDF5B5A));
                tvName.setText("解冻");
                break;
            case "9":
                ivHead.setImageResource(R.mipmap.hexiaoxiugai);
                tvAmount.setTextColor(getContext().getResources().getColor(R.color.colorDF5B5A));
                tvName.setText("核销修改");
                break;
            case "A":
                ivHead.setImageResource(R.mipmap.dongjie);
                tvAmount.setTextColor(getContext().getResources().getColor(R.color.colorDF5B5A));
                tvName.setText("冻结");
                break;
            default:
                tvAmount.setTextColor(getContext().getResources().getColor(R.color.colorDF5B5A));
                ivHead.setImageResource(R.mipmap.duifu);
                tvName.setText("核销");
                break;
        }

        // Only a positive amount gets a "+" prepended. Zero prints with no sign, and a negative
        // amount already prints its own minus, so no sign is added in the else branch.
        if (data.getMoney() > 0) {
            tvAmount.setText("+" + data.getMoney());
        } else {
            tvAmount.setText(data.getMoney() + "");
        }
        // The creation time is also passed through changeNull before being shown.
        tvDate.setText(TextCN.changeNull(data.getCreateTime()));
    }
}
