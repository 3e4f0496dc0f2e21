/*
 * Renders each RoleTitileBean as a title row showing its name. Clicks on the row container are
 * passed to the adapter's child-click listener.
 */
package com.zalrobex.pass.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.mine.bean.RoleTitileBean;

import java.util.List;

public class NroleTitleAdapter extends BaseQuickAdapter<RoleTitileBean, BaseViewHolder> {

    private Context context;

    public NroleTitleAdapter(Context context,  List<RoleTitileBean> data) {
        super(R.layout.item_role_title, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleTitileBean item) {
        helper.addOnClickListener(R.id.rly_titile_name);

        helper.setText(R.id.tv_titile_name,item.getName());

        // The colour depends only on the bean's select flag, so the host must flip that flag and
        // refresh the list for a change to show.
        if (item.isSelect()){
            helper.setBackgroundColor(R.id.rly_titile_name,context.getResources().getColor(R.color.white));
        }else {
            helper.setBackgroundColor(R.id.rly_titile_name,context.getResources().getColor(R.color.colorF8F8F8));
        }
    }

}
