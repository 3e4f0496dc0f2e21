/*
 * Shows subordinate stores (LowerLevelStoreOneBean) as item_substore rows with name, contact,
 * phone and one address line. A look type given at construction picks the same icon for every row.
 * The contact, phone and each address part pass through TextCN.changeNull before display.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.LowerLevelStoreOneBean;
import com.zalrobex.pass.utils.TextCN;

import java.util.List;

public class SubStoreFragAdapter extends AbstractAdapter<LowerLevelStoreOneBean, SubStoreFragAdapter.ViewHolder> {

    /**
     * Fixed for the adapter's lifetime; only 1 and 2 are mapped to an icon.
     */
    private int subordinateLookType;
    private Context context;

    public SubStoreFragAdapter(List<LowerLevelStoreOneBean> mDatas, int subordinateLookType, Context context) {
        super(mDatas);
        this.subordinateLookType = subordinateLookType;
        this.context = context;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_substore;
    }

    @Override
    protected void convertItem(ViewHolder holder, LowerLevelStoreOneBean data) {
        // 批发商和门店icon切换
        if (subordinateLookType == 1) {
            // 1 selects the dealer picture and 2 the shop picture; any other value leaves the
            // icon's background untouched.
            holder.ivIcon.setBackground(context.getResources().getDrawable(R.mipmap.dealer));
        } else if (subordinateLookType == 2) {
            holder.ivIcon.setBackground(context.getResources().getDrawable(R.mipmap.shop));
        }
        // The channel name is set as it is, unlike the fields below.
        holder.tvName.setText(data.getChannelName());
        holder.tvLinkman.setText(TextCN.changeNull(data.getContacts()));
        holder.tvPhone.setText(TextCN.changeNull(data.getPhone()));
        // The four address parts are joined with no separator, e.g. P, C, D and 5 Main St give
        // PCD5 Main St.
        holder.tvAddress.setText(TextCN.changeNull(data.getProvinceName()) + TextCN.changeNull(data.getCityName()) + TextCN.changeNull(data.getCountyName()) + TextCN.changeNull(data.getDetailedAddress()));
    }

    @Override
    protected void fillHolder(ViewHolder holder, int position) {

    }

    /**
     * Not static, so each holder keeps a reference to its adapter; it binds all five views when
     * constructed.
     */
    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_linkman)
        TextView tvLinkman;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
