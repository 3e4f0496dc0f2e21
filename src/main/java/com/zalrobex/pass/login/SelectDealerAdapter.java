/*
 * Shows each dealer as one row. The row's text is the channel code in 【】 brackets followed by the
 * channel name. The row also registers its rly_select area for child clicks, so the host's
 * OnItemChildClickListener receives taps there.
 */
package com.zalrobex.pass.login;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.login.bean.SelectDealerBean;

import java.util.List;

public class SelectDealerAdapter extends BaseQuickAdapter<SelectDealerBean.ChannelArchivesVoListBean, BaseViewHolder> {

    public SelectDealerAdapter(Context context, List<SelectDealerBean.ChannelArchivesVoListBean> data) {
        super(R.layout.select_dealer_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDealerBean.ChannelArchivesVoListBean item) {
        helper.addOnClickListener(R.id.rly_select);
        // Code "A01" and name "East" give "【A01】East". A null part appears as the text "null", and
        // trim() affects only the end because the text always starts with the bracket.
        String title = "【"+item.getChannelCode()+"】" + item.getChannelName();
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(title.trim());
    }
}
