/*
 * Shows each parent code as a row that holds a nested RecyclerView. That inner list contains the
 * entries from the full pool whose parentCode equals the row's code. convert sets the row's label
 * and code, then calls initAdapter. initAdapter scans the whole pool and installs a new
 * SeeCodeChildNewAdapter with its own layout manager, so every bind walks the full pool.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.SeeCodeBean;

import java.util.ArrayList;
import java.util.List;

public class SeeCodeNewAdapter extends BaseQuickAdapter<SeeCodeBean.CodeDetailVosBean,BaseViewHolder> {

    private Context context;
    /**
     * Holds only the child adapter built by the most recent bind.
     */
    private SeeCodeChildNewAdapter seeCodeChildNewAdapter;
    /**
     * This list is replaced with a new one on each bind, so every row keeps its own children.
     */
    private List<SeeCodeBean.CodeDetailVosBean> boxList = new ArrayList<>();
    /**
     * The full pool passed in as allCodes; it is read by every bind and never changed here.
     */
    private List<SeeCodeBean.CodeDetailVosBean> vmtBeanList1;


    /**
     * allCodes is the full pool searched for children on every bind, so it must not be null.
     */
    public SeeCodeNewAdapter(Context context, List<SeeCodeBean.CodeDetailVosBean> data,List<SeeCodeBean.CodeDetailVosBean> allCodes) {
        super(R.layout.item_see_code_new, data);
        this.context = context;
        this.vmtBeanList1 = allCodes;
    }

    private void initAdapter(String keyCode, RecyclerView mRecyclerView) {
        boxList = new ArrayList<>();
        for (SeeCodeBean.CodeDetailVosBean bean:vmtBeanList1){
            // StringUtils.equals treats two nulls as equal, so a row whose own code is null
            // collects every pool entry that has a null parentCode.
            if (StringUtils.equals(bean.getParentCode(),keyCode)){
                boxList.add(bean);
            }
        }
        // A fresh layout manager and child adapter are set on each bind, replacing whatever a
        // reused row's inner list held before.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        seeCodeChildNewAdapter = new SeeCodeChildNewAdapter(context,boxList);
        mRecyclerView.setAdapter(seeCodeChildNewAdapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeeCodeBean.CodeDetailVosBean item) {
        String codeName = "提码：";
        // Unlike the child rows, which keep "提码：", the default branch here labels type 4, type 0
        // and every other value as box code.
        switch (item.getCodeType()) {
            case 1:
                codeName = "盖码：";
                break;
            case 2:
            case 3:
                codeName = "提码：";
                break;
            default:
                codeName = "箱码：";
                break;
        }
        // For type 0 the row's own label and code are hidden, but its child list below is still
        // built.
        if (item.getCodeType() == 0){
            helper.setGone(R.id.tv_code_type,false);
            helper.setGone(R.id.tv_code,false);
        }else {
            helper.setGone(R.id.tv_code_type, true).setGone(R.id.tv_code, true)
                    .setText(R.id.tv_code_type, codeName)
                    .setText(R.id.tv_code, item.getCode());
        }
        // Children are matched on this row's code even when that code is hidden.
        RecyclerView mRecyclerView = helper.getView(R.id.box_list);//按父码筛选出的子码列表
        initAdapter(item.getCode(),mRecyclerView);
    }
}
