/*
 * Turns each sales outbound document into one row of the item_sales_out_warehouse_document layout
 * through BaseQuickAdapter, which calls convert for each item it binds. convert first writes every
 * text field and registers clicks on the modify and delete buttons. It then sets the visibility of
 * the salesman, remark, operate area, receiving unit and flag image from the item's fields. Later
 * steps can override earlier ones, so the order of these steps matters.
 */
package com.zalrobex.pass.langjiu.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrobex.pass.R;
import com.zalrobex.pass.langjiu.bean.SalesOutWarehouseOrderInfo;

import java.util.List;

public class SalesOutWarehouseDocumentAdapter extends BaseQuickAdapter<SalesOutWarehouseOrderInfo,BaseViewHolder> {

    public SalesOutWarehouseDocumentAdapter(@Nullable List<SalesOutWarehouseOrderInfo> data) {
        super(R.layout.item_sales_out_warehouse_document, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesOutWarehouseOrderInfo item) {

        // isSpace drops the bracketed buyer code or the bracketed phone when that part is blank.
        // For example, a blank buyer code with the name "X" gives "收货单位：X". The delivery-unit line
        // joins the seller code and name with no such check.
        helper.setText(R.id.tv_out_warehouse_document_number, "单据号："+item.getNo())//单据号
                .setText(R.id.tv_out_warehouse_product_name, "["+item.getProductId()+"] "+item.getProductPre())
                .setText(R.id.tv_out_warehouse_receiving_unit, "收货单位："+(StringUtils.isSpace(item.getBuyerCode())?"":("["+item.getBuyerCode()+"] "))+(StringUtils.isSpace(item.getBuyerOrgName())?"":item.getBuyerOrgName()))//收货单位
                .setText(R.id.tv_out_warehouse_salesman, "业务员："+(StringUtils.isSpace(item.getYdName())?"":item.getYdName())+(StringUtils.isSpace(item.getYdPhone())?"":(" ("+item.getYdPhone()+")")))//业务员
                .setText(R.id.tv_out_warehouse_delivery_unit, "发货单位：[" + item.getSellerCode() + "] " + item.getSellerOrgName())//发货单位
                .setText(R.id.tv_out_warehouse_delivery_time, "发货日期：" + item.getCreateDateYmdHMS())//发货日期
                .setText(R.id.tv_out_warehouse_document_status, "状态：" + item.getStatusStr())
                .addOnClickListener(R.id.bt_out_warehouse_modity_document)//修改
                .addOnClickListener(R.id.bt_out_warehouse_delete_document);//删除

        //业务员数据未返回时隐藏此项
        if (TextUtils.isEmpty(item.getYdName())){
            // TextUtils.isEmpty only tests null or length zero, so a name made only of spaces
            // keeps the row visible, unlike the isSpace checks above.
            helper.setGone(R.id.tv_out_warehouse_salesman,false);
        }else {
            helper.setGone(R.id.tv_out_warehouse_salesman,true);
        }
        // If any exception is thrown inside, it is printed and the remark view keeps whatever
        // visibility it had before this call.
        try {
            //备注数据未返回时隐藏此项
            if (item.getRemark() != null && !TextUtils.isEmpty(item.getRemark().toString())) {
                // The remark is read through toString, so any non-null remark object is shown in
                // its string form.
                helper.setText(R.id.tv_out_warehouse_remark, "备注：" + item.getRemark().toString());
                helper.setGone(R.id.tv_out_warehouse_remark, true);
            } else {
                helper.setGone(R.id.tv_out_warehouse_remark, false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        //只有在单据状态为待发货的时候，才显示修改和删除按钮
        if ("2".equals(item.getStatus())) {
            // Comparing from the literal side means a null status simply falls to the hidden
            // branch.
            helper.setGone(R.id.ll_out_warehouse_operate_document, true);
        } else {
            helper.setGone(R.id.ll_out_warehouse_operate_document, false);
        }
        //收货单位数据未返回时隐藏此项
        if (StringUtils.isSpace(item.getBuyerOrgName())){
            // This test uses isSpace, so an org name made only of whitespace also hides the
            // receiving-unit row.
            helper.setGone(R.id.tv_out_warehouse_receiving_unit,false);
        }else {
            helper.setGone(R.id.tv_out_warehouse_receiving_unit,true);
        }
        //隐藏标签
        if (item.isReplaceDelivery()){
            // Replace delivery is tested before the "xfo" prefix, so a replace-delivery document
            // whose number starts with "xfo" still gets the replace image.
            helper.setGone(R.id.iv_flag_df,true);//显示df
            helper.setImageResource(R.id.iv_flag_df,R.mipmap.icon_flag_df);//显示替发
            if (item.isReplaceDelivery()){
                // This runs after the status check, so for replace-delivery documents it makes the
                // operate area invisible (its space is kept) even when the status is "2".
                helper.setVisible(R.id.ll_out_warehouse_operate_document,false);
            }
        }else if(item.getNo()!=null&&item.getNo().startsWith("xfo")){
            // The prefix test is case-sensitive, so only numbers starting with lowercase "xfo"
            // show the distribution image.
            helper.setGone(R.id.iv_flag_df,true);//显示df
            helper.setImageResource(R.id.iv_flag_df,R.mipmap.icon_flag_fx);//显示分销
        }else {
            // Both tags are hidden in every other case, so a reused row drops the flag from its
            // previous item.
            helper.setGone(R.id.iv_flag_df,false);
        }
    }
}
