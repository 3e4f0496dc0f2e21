/*
 * Carries an update to an order under audit: the order number and type, the audit result and
 * reason, a sending organization id, and the order's product lines, which reuse the detail type
 * from PruchaseOrderDetailBean. Values are stored as given.
 */
package com.zalrobex.pass.langjiu.bean.request;

import com.zalrobex.pass.PurchaseOrder.bean.PruchaseOrderDetailBean;

import java.util.List;

public class UpdatePdaOrderBean {

    private String auditReason;

    /**
     * Primitive int, so an unset result reads as 0, while orderType is boxed and reads as null.
     */
    private int auditResult;

    private String orderNo;

    private Integer orderType;

    /**
     * The elements are the nested OrderProductDetailVOS type of PruchaseOrderDetailBean, and the
     * list reference is stored and returned as is.
     */
    private List<PruchaseOrderDetailBean.OrderProductDetailVOS> preOrderProductAOS;

    private String sendOrgId;

    public String getAuditReason() {
        return auditReason;
    }

    public int getAuditResult() {
        return auditResult;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public List<PruchaseOrderDetailBean.OrderProductDetailVOS> getPreOrderProductAOS() {
        return preOrderProductAOS;
    }

    public String getSendOrgId() {
        return sendOrgId;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public void setAuditResult(int auditResult) {
        this.auditResult = auditResult;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPreOrderProductAOS(List<PruchaseOrderDetailBean.OrderProductDetailVOS> preOrderProductAOS) {
        this.preOrderProductAOS = preOrderProductAOS;
    }

    public void setSendOrgId(String sendOrgId) {
        this.sendOrgId = sendOrgId;
    }
}
