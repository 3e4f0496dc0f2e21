/*
 * Shows each child code as a row with a type label, the code itself and its status text. The text
 * colour turns to errorstatus when the status contains "未签收".
 */
package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.SeeCodeBean;
import com.zalrobex.pass.utils.TextCN;

import java.util.List;

public class SeeCodeChildNewAdapter extends BaseQuickAdapter<SeeCodeBean.CodeDetailVosBean,BaseViewHolder> {

    /**
     * Kept so convert can read the errorstatus colour from resources.
     */
    private Context context;

    public SeeCodeChildNewAdapter(Context context, List<SeeCodeBean.CodeDetailVosBean> data) {
        super(R.layout.item_see_code_child_new, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeeCodeBean.CodeDetailVosBean item) {

        String codeName = "提码：";
        // Type 1 is labelled cap code, 2 or 3 tier code, and 4 box code. Any other value keeps the
        // initial "提码：" label.
        switch (item.getCodeType()) {
            case 1:
                codeName = "盖码：";
                break;
            case 2:
            case 3:
                codeName = "提码：";
                break;
            case 4:
                codeName = "箱码：";
                break;
        }

        helper.setText(R.id.tv_code_type, codeName)
                .setText(R.id.tv_code, item.getCode())
                .setText(R.id.tv_status, TextCN.changeNull(item.getCodeStatus()));
        // The colour is changed only when the status text contains "未签收", for example "未签收" or a
        // longer status that includes it.
        if (TextCN.changeNull(item.getCodeStatus()).contains("未签收")) {
            ((TextView) helper.getView(R.id.tv_status)).setTextColor(context.getResources().getColor(R.color.errorstatus));
        }
    }
}
