/*
 * Turns sales outbound documents into rows of the item_sales_out_warehouse_document_new layout
 * through BaseQuickAdapter. Compared with the older row, it adds a receiving time, a status image,
 * a service-status tag, a coded/uncoded label and a text bill-type tag. convert fills all texts
 * and click listeners first, then applies the visibility rules in a fixed order. A later rule can
 * override an earlier one, as the replace-delivery branch does for the operate area. A missing
 * receiving time or delivery time is shown as "无".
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

public class SalesOutWarehouseDocumentNewAdapter extends BaseQuickAdapter<SalesOutWarehouseOrderInfo,BaseViewHolder> {

    public SalesOutWarehouseDocumentNewAdapter(@Nullable List<SalesOutWarehouseOrderInfo> data) {
        super(R.layout.item_sales_out_warehouse_document_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesOutWarehouseOrderInfo item) {

        // The document number is shown bare here, without the "单据号：" prefix the older row uses.
        helper.setText(R.id.tv_out_warehouse_document_number, item.getNo())//单据号
                .setText(R.id.tv_out_warehouse_product_name,  "["+item.getProductId()+"] "+item.getProductPre())
                .setText(R.id.tv_out_warehouse_receiving_unit, "收货单位："+(StringUtils.isSpace(item.getBuyerCode())?"":("["+item.getBuyerCode()+"] "))+(StringUtils.isSpace(item.getBuyerOrgName())?"":item.getBuyerOrgName()))//收货单位
                .setText(R.id.tv_out_warehouse_receiving_unit_time, "收货时间："+(StringUtils.isSpace(item.getInEndDateStr())?"无":item.getInEndDateStr()))//收货时间
                .setText(R.id.tv_out_warehouse_salesman, "业务员："+(StringUtils.isSpace(item.getYdName())?"":item.getYdName())+(StringUtils.isSpace(item.getYdPhone())?"":(" ("+item.getYdPhone()+")")))//业务员
                .setText(R.id.tv_out_warehouse_delivery_unit, "发货单位：[" + item.getSellerCode() + "] " + item.getSellerOrgName())//发货单位
                .setText(R.id.tv_out_warehouse_delivery_time, "发货时间："+(!TextUtils.isEmpty(item.getOutDateStr())?item.getOutDateStr():"无"))
                .setText(R.id.tv_out_warehouse_document_status, "状态：" + item.getStatusStr())
                .addOnClickListener(R.id.bt_out_warehouse_modity_document)//修改
                .addOnClickListener(R.id.bt_out_warehouse_delete_document);//删除
         // The status text written just above is then hidden in every case; the status is shown
         // through img_status further down.
         helper.setGone(R.id.tv_out_warehouse_document_status, false);//隐藏状态
        //商品名称为空时隐藏此项
        if (TextUtils.isEmpty(item.getProductPre())){
            // The name row is hidden when productPre is null or empty, even though productId is
            // still available for the bracketed prefix.
            helper.setGone(R.id.tv_out_warehouse_product_name,false);
        }else {
            helper.setGone(R.id.tv_out_warehouse_product_name,true);
        }

        //业务员数据未返回时隐藏此项
        if (TextUtils.isEmpty(item.getYdName())){
            // TextUtils.isEmpty treats only null or "" as missing, so a name made only of spaces
            // stays visible.
            helper.setGone(R.id.tv_out_warehouse_salesman,false);
        }else {
            helper.setGone(R.id.tv_out_warehouse_salesman,true);
        }
        // If any exception is thrown inside, it is printed and the remark view keeps the
        // visibility it had before this call.
        try {
            //备注数据未返回时隐藏此项
            if (item.getRemark() != null && !TextUtils.isEmpty(item.getRemark().toString())) {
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
                // Status "2" shows the modify/delete area; any other value, null included, hides
                // it.
                helper.setGone(R.id.ll_out_warehouse_operate_document, true);
        } else {
                helper.setGone(R.id.ll_out_warehouse_operate_document, false);
        }

        //订单类型为600时隐藏收货单位和收货时间
        if ("600".equals(item.getOrderType())){
            // The order type is compared as the string "600". In every other case both rows are
            // shown, whether or not the buyer name is blank.
            helper.setGone(R.id.tv_out_warehouse_receiving_unit,false);
            helper.setGone(R.id.tv_out_warehouse_receiving_unit_time,false);
        }else {
            helper.setGone(R.id.tv_out_warehouse_receiving_unit,true);
            helper.setGone(R.id.tv_out_warehouse_receiving_unit_time,true);
        }

        //状态部分图片的改变
        if ("2".equals(item.getStatus())){
            // Statuses "2", "4" and "5" each map to their own image.
            helper.setImageResource(R.id.img_status,R.mipmap.icon_dfh);//待发货
        }else if ("4".equals(item.getStatus())){
            helper.setImageResource(R.id.img_status,R.mipmap.icon_yfh);//已发货
        }else if ("5".equals(item.getStatus())){
            helper.setImageResource(R.id.img_status,R.mipmap.icon_ysh);
        }else {
            // Any other status, including null, sets resource 0 so the image from a previous item
            // is not left behind.
            helper.setImageResource(R.id.img_status,0);
        }

        // serviceStatus "0" shows the tag and hides the arrow. Any other value, including null,
        // swaps the two, but the tag comes back when getIsUpData is true.
        if ("0".equals(item.getServiceStatus())){
            helper.setGone(R.id.ct_status,true);//显示状态标签
            helper.setGone(R.id.to_right,false);//隐藏右边符号
        }else {
            helper.setGone(R.id.ct_status,false);//隐藏状态标签
            helper.setGone(R.id.to_right,true);//显示右边符号
            if (item.getIsUpData()){
                helper.setGone(R.id.ct_status,true);//显示状态标签
            }
        }


        // Only an iscode of exactly 1 is labelled coded; 0, 2 or any other value is labelled "无码".
        if (item.getIscode()==1){
            helper.setText(R.id.ct_code_type,"有码");//有码
        }else {
            helper.setText(R.id.ct_code_type,"无码");//无码
        }

        //隐藏标签
        if (item.isReplaceDelivery()){
            // Replace delivery is checked before the "xfo" prefix, so it wins when both apply.
            helper.setGone(R.id.ct_bill_type,true);//显示df
            helper.setText(R.id.ct_bill_type,"代发");//显示替发
            if (item.isReplaceDelivery()){
                // This overrides the status-"2" branch above, making the operate area invisible
                // (its space is kept) for replace-delivery documents.
                helper.setVisible(R.id.ll_out_warehouse_operate_document,false);
            }
        }else if(item.getNo()!=null&&item.getNo().startsWith("xfo")){
            // The prefix test is case-sensitive and guarded against a null number.
            helper.setGone(R.id.ct_bill_type,true);//显示df
            helper.setText(R.id.ct_bill_type,"分销");//显示分销
        }else {
            // The tag is hidden when neither case applies, so a reused row does not keep its
            // previous label.
            helper.setGone(R.id.ct_bill_type,false);
        }
    }
}
