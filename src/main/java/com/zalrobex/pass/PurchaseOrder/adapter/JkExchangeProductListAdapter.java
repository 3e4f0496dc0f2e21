/*
 * Binds exchange product rows with the name, pending box and bottle counts, actual counts and an
 * optional exception line, and can highlight one row as selected. Two fields set from outside
 * drive the selection: isSelect turns highlighting on and selectPos names the highlighted
 * position. Each setter redraws the whole list. convert reads both fields on every bind and
 * reapplies every style, so a recycled view never keeps another row's look. Taps on bt_detail and
 * ll_all are registered as child clicks for the host's listener.
 */
package com.zalrobex.pass.PurchaseOrder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.result.AlcoholCardCodeResultBean;

import java.util.List;

public class JkExchangeProductListAdapter extends BaseQuickAdapter<AlcoholCardCodeResultBean.ProductList, BaseViewHolder> {
    private Context context;
    /**
     * When false, every row gets the unselected style whatever selectPos holds.
     */
    private boolean isSelect;
    /**
     * Adapter position of the highlighted row. It starts at 0 and has no effect until isSelect is
     * true.
     */
    private int selectPos;

    public JkExchangeProductListAdapter(Context context, List<AlcoholCardCodeResultBean.ProductList> datas) {
        super(R.layout.item_jk_exchange_product_list, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlcoholCardCodeResultBean.ProductList item) {

        // Registers both views for the adapter's item-child click callback, so the host tells a
        // detail tap from a whole-row tap by view id.
        helper.addOnClickListener(R.id.bt_detail).addOnClickListener(R.id.ll_all);
        helper.setText(R.id.tv_product_name, item.getName());
        helper.setText(R.id.tv_suitcase, "待兑换箱:" + item.getBoxNum())
                .setText(R.id.tv_box_per_bottle, "待兑换提:" + item.getBottleNum());
        helper.setText(R.id.tv_real_suitcase, item.getRealboxNum() + "")
                .setText(R.id.tv_real_box_per_bottle, item.getRealbottleNum() + "");
        LinearLayout ll_all = helper.getView(R.id.ll_all);
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        LinearLayout ll_title = helper.getView(R.id.ll_title);
        TextView tv_product_name = helper.getView(R.id.tv_product_name);
        if (isSelect) {
            // The row position comes from indexOf, which returns the first element equal to item.
            // With two equal items at 0 and 3 and selectPos 3, the row at 3 resolves to 0 and is
            // not highlighted.
            if (getData().indexOf(item) == selectPos) {
                // Selected style: the jkproduct icon, a main-color background, a highlighted
                // border and white text on all seven labels.
                Drawable drawable = context.getResources().getDrawable(R.mipmap.jkproduct);
                tv_product_name.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                ll_all.setBackgroundColor(context.getResources().getColor(R.color.mainColor));
                ll_content.setBackground(context.getResources().getDrawable(R.drawable.black_stroke_bg_main));
                ll_title.setBackgroundColor(context.getResources().getColor(R.color.color72A1FF));
                helper.setTextColor(R.id.tv_product_name, context.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_suitcase, context.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_box_per_bottle, context.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_box_code, context.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_real_suitcase, context.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_bottle_code, context.getResources().getColor(R.color.white))
                        .setTextColor(R.id.tv_real_box_per_bottle, context.getResources().getColor(R.color.white));
            } else {
                // In selection mode, non-selected rows reset every property the selected branch
                // sets, so a recycled view never keeps the highlight.
                Drawable drawable = context.getResources().getDrawable(R.mipmap.juxing);
                tv_product_name.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                ll_all.setBackgroundColor(context.getResources().getColor(R.color.white));
                ll_content.setBackground(context.getResources().getDrawable(R.drawable.selector_no_radius_bg_stroke_gray));
                ll_title.setBackgroundColor(context.getResources().getColor(R.color.colorEEF1F7));
                helper.setTextColor(R.id.tv_product_name, context.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_suitcase, context.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_box_per_bottle, context.getResources().getColor(R.color.black))
                        .setTextColor(R.id.tv_box_code, Color.GRAY)
                        .setTextColor(R.id.tv_real_suitcase, Color.GRAY)
                        .setTextColor(R.id.tv_bottle_code, Color.GRAY)
                        .setTextColor(R.id.tv_real_box_per_bottle, Color.GRAY);
            }
        } else {
            // With selection off, rows get exactly the same style as the non-selected branch
            // above.
            Drawable drawable = context.getResources().getDrawable(R.mipmap.juxing);
            tv_product_name.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ll_all.setBackgroundColor(context.getResources().getColor(R.color.white));
            ll_content.setBackground(context.getResources().getDrawable(R.drawable.selector_no_radius_bg_stroke_gray));
            ll_title.setBackgroundColor(context.getResources().getColor(R.color.colorEEF1F7));
            helper.setTextColor(R.id.tv_product_name, context.getResources().getColor(R.color.black))
                    .setTextColor(R.id.tv_suitcase, context.getResources().getColor(R.color.black))
                    .setTextColor(R.id.tv_box_per_bottle, context.getResources().getColor(R.color.black))
                    .setTextColor(R.id.tv_box_code, Color.GRAY)
                    .setTextColor(R.id.tv_real_suitcase, Color.GRAY)
                    .setTextColor(R.id.tv_bottle_code, Color.GRAY)
                    .setTextColor(R.id.tv_real_box_per_bottle, Color.GRAY);
        }
        // The exception line shows only when getErrorMsg is non-empty. In this adapter library,
        // setGone with true makes the view visible and with false makes it GONE.
        if (!StringUtils.isEmpty(item.getErrorMsg())) {
            helper.setGone(R.id.tv_exception, true);
            // A nonzero error code count replaces the message with a count label, so a count of 3
            // shows the prefix followed by *3. A count of 0 shows the raw message instead.
            if (item.getErrorCodeCount() != 0) {
                helper.setText(R.id.tv_exception, "包含异常数码*" + item.getErrorCodeCount());
            } else {
                helper.setText(R.id.tv_exception, item.getErrorMsg());
            }
        } else {
            helper.setGone(R.id.tv_exception, false);
        }
    }

    public int getSelectPos() {
        return selectPos;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Both setters call notifyDataSetChanged, so every visible row rebinds with the new style.
     * Changing both fields causes two full refreshes.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        notifyDataSetChanged();
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }
}
