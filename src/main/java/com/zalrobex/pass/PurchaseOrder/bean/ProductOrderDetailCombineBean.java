/*
 * Serializable holder for one order's header values plus a list of per-product lines, each line a
 * TakeOrderProductVOS. Every accessor only reads or writes its field; nothing is computed,
 * validated or kept in step, so the orderNo in the header and the orderNo on each line are
 * independent values. The line class also implements Serializable, which Java serialization needs
 * for the list's elements; without it, writing the outer object with a non-empty list would throw
 * NotSerializableException. Neither class declares a serialVersionUID, so the runtime computes one
 * from the class shape, and adding, removing or retyping a field changes it.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

import java.io.Serializable;
import java.util.List;

public class ProductOrderDetailCombineBean implements Serializable {

    private String auditType;
    /**
     * createTime and tradeDate are plain Strings here, so no date format is checked and comparing
     * them compares text.
     */
    private String createTime;
    private String creatorUser;
    /**
     * An int rather than a boolean, so any integer can be stored; no value range is checked here.
     */
    private int isEdit;
    private String orderNo;
    private int orderType;
    /**
     * A primitive long, so it defaults to 0L rather than null, and a caller cannot tell an unset
     * id from an id of 0.
     */
    private long pid;
    private String purchaseOrgId;
    private String purchaseOrgName;
    private String receiveAddress;
    private String receiveOrgId;
    private String receiveOrgName;
    private String receivePhone;
    private String receiveUser;
    private String relationOrderNo;
    private String relationOrderType;
    private String remark;
    private String saleOrgId;
    private String saleOrgName;
    private String sendOrgId;
    private String sendOrgName;
    private String tradeDate;
    /**
     * Held as an int in this class, whereas PruchaseOrderBean.RecordsBean keeps its tradeStatus as
     * a String, so values moved between them need converting.
     */
    private int tradeStatus;
    /**
     * Stored as one opaque String; nothing here splits or parses it.
     */
    private String transInfo;
    /**
     * Null until setTakeOrderProductVOS is called; no empty list is created by default.
     */
    private List<TakeOrderProductVOS> takeOrderProductVOS;

    public String getAuditType() {
        return auditType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorUser() {
        return creatorUser;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getPid() {
        return pid;
    }

    public String getPurchaseOrgId() {
        return purchaseOrgId;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveOrgId() {
        return receiveOrgId;
    }

    public String getReceiveOrgName() {
        return receiveOrgName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveUser() {
        return receiveUser;
    }

    public String getRelationOrderNo() {
        return relationOrderNo;
    }

    public String getRelationOrderType() {
        return relationOrderType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSaleOrgId() {
        return saleOrgId;
    }

    public String getSaleOrgName() {
        return saleOrgName;
    }

    public String getSendOrgId() {
        return sendOrgId;
    }

    public String getSendOrgName() {
        return sendOrgName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean and in anyone else holding it.
     */
    public List<TakeOrderProductVOS> getTakeOrderProductVOS() {
        return takeOrderProductVOS;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public String getTransInfo() {
        return transInfo;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorUser(String creatorUser) {
        this.creatorUser = creatorUser;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setPurchaseOrgId(String purchaseOrgId) {
        this.purchaseOrgId = purchaseOrgId;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveOrgId(String receiveOrgId) {
        this.receiveOrgId = receiveOrgId;
    }

    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setReceiveUser(String receiveUser) {
        this.receiveUser = receiveUser;
    }

    public void setRelationOrderNo(String relationOrderNo) {
        this.relationOrderNo = relationOrderNo;
    }

    public void setRelationOrderType(String relationOrderType) {
        this.relationOrderType = relationOrderType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleOrgId(String saleOrgId) {
        this.saleOrgId = saleOrgId;
    }

    public void setSaleOrgName(String saleOrgName) {
        this.saleOrgName = saleOrgName;
    }

    public void setSendOrgId(String sendOrgId) {
        this.sendOrgId = sendOrgId;
    }

    public void setSendOrgName(String sendOrgName) {
        this.sendOrgName = sendOrgName;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list
     * change this bean's lines. Passing null makes the getter return null.
     */
    public void setTakeOrderProductVOS(List<TakeOrderProductVOS> takeOrderProductVOS) {
        this.takeOrderProductVOS = takeOrderProductVOS;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setTransInfo(String transInfo) {
        this.transInfo = transInfo;
    }

    /**
     * One product line of the order. Like the outer class it is a plain value holder with no
     * derived fields, so counts such as leftNum, pickedBottleNum and totalBottleNum are stored
     * independently. Nothing here keeps them consistent with one another.
     */
    public static class TakeOrderProductVOS implements Serializable {

        /**
         * chestNum and pickedChestNum are doubles while the bottle counts are ints, so chest
         * quantities can hold fractions, and sums of them are subject to floating-point rounding.
         */
        private double chestNum;
        private int errorCodeCount;
        /**
         * errorMsg and errorCodeCount are separate fields with no link enforced, so a non-zero
         * count may sit with a null message and the other way round.
         */
        private String errorMsg;
        private int isSupportCode;
        private int leftNum;
        private String orderNo;
        /**
         * Kept as raw text; nothing in this class parses it or uses it to convert between chest
         * and bottle counts.
         */
        private String packScaleExpression;
        private int pickedBottleNum;
        private double pickedChestNum;
        private String productCode;
        private String productId;
        private String productModel;
        private String productName;
        private int totalBottleNum;

        public double getChestNum() {
            return chestNum;
        }

        public int getErrorCodeCount() {
            return errorCodeCount;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public int getIsSupportCode() {
            return isSupportCode;
        }

        public int getLeftNum() {
            return leftNum;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPackScaleExpression() {
            return packScaleExpression;
        }

        public int getPickedBottleNum() {
            return pickedBottleNum;
        }

        public double getPickedChestNum() {
            return pickedChestNum;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getProductName() {
            return productName;
        }

        public int getTotalBottleNum() {
            return totalBottleNum;
        }

        /**
         * Stores the value as given; negative or NaN values are accepted, since no check is made.
         */
        public void setChestNum(double chestNum) {
            this.chestNum = chestNum;
        }

        public void setErrorCodeCount(int errorCodeCount) {
            this.errorCodeCount = errorCodeCount;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setIsSupportCode(int isSupportCode) {
            this.isSupportCode = isSupportCode;
        }

        public void setLeftNum(int leftNum) {
            this.leftNum = leftNum;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPackScaleExpression(String packScaleExpression) {
            this.packScaleExpression = packScaleExpression;
        }

        public void setPickedBottleNum(int pickedBottleNum) {
            this.pickedBottleNum = pickedBottleNum;
        }

        public void setPickedChestNum(double pickedChestNum) {
            this.pickedChestNum = pickedChestNum;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setTotalBottleNum(int totalBottleNum) {
            this.totalBottleNum = totalBottleNum;
        }
    }
}
