/*
 * Serializable holder for one order's full details. The header covers four organisation groups
 * (purchase, receive, sale and send), each with a code, id, name and int type. The trade status is
 * held twice, as an int and as a separate String, and the order's lines are a list of
 * OrderProductDetailVOS. Every accessor only stores or returns its field; nothing derives
 * tradeStatusVal from tradeStatus, totals from the lines, or amounts from price and quantity. The
 * line class is also Serializable, which Java serialization requires for the list's elements.
 * Neither class declares a serialVersionUID, so the computed one changes whenever fields change.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

import java.io.Serializable;
import java.util.List;

public class PruchaseOrderDetailBean implements Serializable {

    /**
     * An unparsed String; no date format is enforced, and comparing two values compares text.
     */
    private String createTime;
    private String orderNo;
    private int orderType;
    /**
     * Each of the four organisation groups keeps its code, id and name as Strings and its type as
     * an int, all set independently. Nothing checks that a code, id and name belong together.
     */
    private String purchaseOrgCode;
    private String purchaseOrgId;
    private String purchaseOrgName;
    private int purchaseOrgType;
    private String receiveOrgCode;
    private String receiveOrgId;
    private String receiveOrgName;
    private int receiveOrgType;
    private String remark;
    private String saleOrgCode;
    private String saleOrgId;
    private String saleOrgName;
    private int saleOrgType;
    private String sendOrgCode;
    private String sendOrgId;
    private String sendOrgName;
    private int sendOrgType;
    /**
     * tradeStatus and tradeStatusVal are kept apart: setting one leaves the other as it was, so
     * the two can disagree unless the caller sets both.
     */
    private int tradeStatus;
    private String tradeStatusVal;
    /**
     * Null until setOrderProductDetailVOS is called. The getter and setter pass the same list
     * reference through without copying, so edits to it are seen by every holder.
     */
    private List<OrderProductDetailVOS> orderProductDetailVOS;

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public List<OrderProductDetailVOS> getOrderProductDetailVOS() {
        return orderProductDetailVOS;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPurchaseOrgCode() {
        return purchaseOrgCode;
    }

    public String getPurchaseOrgId() {
        return purchaseOrgId;
    }

    public String getPurchaseOrgName() {
        return purchaseOrgName;
    }

    public int getPurchaseOrgType() {
        return purchaseOrgType;
    }

    public String getReceiveOrgCode() {
        return receiveOrgCode;
    }

    public String getReceiveOrgId() {
        return receiveOrgId;
    }

    public String getReceiveOrgName() {
        return receiveOrgName;
    }

    public int getReceiveOrgType() {
        return receiveOrgType;
    }

    public String getRemark() {
        return remark;
    }

    public String getSaleOrgCode() {
        return saleOrgCode;
    }

    public String getSaleOrgId() {
        return saleOrgId;
    }

    public String getSaleOrgName() {
        return saleOrgName;
    }

    public int getSaleOrgType() {
        return saleOrgType;
    }

    public String getSendOrgCode() {
        return sendOrgCode;
    }

    public String getSendOrgId() {
        return sendOrgId;
    }

    public String getSendOrgName() {
        return sendOrgName;
    }

    public int getSendOrgType() {
        return sendOrgType;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public String getTradeStatusVal() {
        return tradeStatusVal;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderProductDetailVOS(List<OrderProductDetailVOS> orderProductDetailVOS) {
        this.orderProductDetailVOS = orderProductDetailVOS;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPurchaseOrgCode(String purchaseOrgCode) {
        this.purchaseOrgCode = purchaseOrgCode;
    }

    public void setPurchaseOrgId(String purchaseOrgId) {
        this.purchaseOrgId = purchaseOrgId;
    }

    public void setPurchaseOrgName(String purchaseOrgName) {
        this.purchaseOrgName = purchaseOrgName;
    }

    public void setPurchaseOrgType(int purchaseOrgType) {
        this.purchaseOrgType = purchaseOrgType;
    }

    public void setReceiveOrgCode(String receiveOrgCode) {
        this.receiveOrgCode = receiveOrgCode;
    }

    public void setReceiveOrgId(String receiveOrgId) {
        this.receiveOrgId = receiveOrgId;
    }

    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    public void setReceiveOrgType(int receiveOrgType) {
        this.receiveOrgType = receiveOrgType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaleOrgCode(String saleOrgCode) {
        this.saleOrgCode = saleOrgCode;
    }

    public void setSaleOrgId(String saleOrgId) {
        this.saleOrgId = saleOrgId;
    }

    public void setSaleOrgName(String saleOrgName) {
        this.saleOrgName = saleOrgName;
    }

    public void setSaleOrgType(int saleOrgType) {
        this.saleOrgType = saleOrgType;
    }

    public void setSendOrgCode(String sendOrgCode) {
        this.sendOrgCode = sendOrgCode;
    }

    public void setSendOrgId(String sendOrgId) {
        this.sendOrgId = sendOrgId;
    }

    public void setSendOrgName(String sendOrgName) {
        this.sendOrgName = sendOrgName;
    }

    public void setSendOrgType(int sendOrgType) {
        this.sendOrgType = sendOrgType;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setTradeStatusVal(String tradeStatusVal) {
        this.tradeStatusVal = tradeStatusVal;
    }

    /**
     * One product line. Ids and money values use boxed types (Long, Double) while the counts and
     * productId are primitives, so an absent id or amount reads as null and an absent count reads
     * as 0.
     */
    public static class OrderProductDetailVOS implements Serializable {

        /**
         * activityId, activityName and activityType are independent; a null activityId does not
         * clear the name or reset the type to 0.
         */
        private Long activityId;
        private String activityName;
        private int activityType;
        /**
         * bottleNum, chestNum and totalBottleNum are separate ints. totalBottleNum is not computed
         * from the other two or from packScaleExpression, which stays unparsed text.
         */
        private int bottleNum;
        /**
         * An int here, whereas ProductOrderDetailCombineBean.TakeOrderProductVOS holds chestNum as
         * a double. A cast from that double truncates any fraction, so 2.5 becomes 2.
         */
        private int chestNum;
        private String orderNo;
        private String packScaleExpression;
        /**
         * A boxed Long that stays null when not set; this class does not resolve or check the
         * value against other lines in the list.
         */
        private Long parentDetailId;
        private Long pid;
        /**
         * productAmount and productPrice are boxed Doubles, so either may be null, and unboxing a
         * null into a double throws NullPointerException. As binary floating point they cannot
         * represent most decimal fractions exactly: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private Double productAmount;
        private String productCode;
        /**
         * A primitive long, unlike the String productId in TakeOrderProductVOS and the boxed pid
         * of this class. An unset value therefore reads as 0L and cannot be told apart from an id
         * of 0.
         */
        private long productId;
        /**
         * Stored as plain text with no check of its form.
         */
        private String productImage;
        private String productModel;
        private String productName;
        private Double productPrice;
        private int productType;
        private int totalBottleNum;

        public Long getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public int getActivityType() {
            return activityType;
        }

        public int getBottleNum() {
            return bottleNum;
        }

        public int getChestNum() {
            return chestNum;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPackScaleExpression() {
            return packScaleExpression;
        }

        public Long getParentDetailId() {
            return parentDetailId;
        }

        public Long getPid() {
            return pid;
        }

        public Double getProductAmount() {
            return productAmount;
        }

        public String getProductCode() {
            return productCode;
        }

        public long getProductId() {
            return productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getProductName() {
            return productName;
        }

        public Double getProductPrice() {
            return productPrice;
        }

        public int getProductType() {
            return productType;
        }

        public int getTotalBottleNum() {
            return totalBottleNum;
        }

        public void setActivityId(Long activityId) {
            this.activityId = activityId;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public void setBottleNum(int bottleNum) {
            this.bottleNum = bottleNum;
        }

        public void setChestNum(int chestNum) {
            this.chestNum = chestNum;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPackScaleExpression(String packScaleExpression) {
            this.packScaleExpression = packScaleExpression;
        }

        public void setParentDetailId(Long parentDetailId) {
            this.parentDetailId = parentDetailId;
        }

        public void setPid(Long pid) {
            this.pid = pid;
        }

        public void setProductAmount(Double productAmount) {
            this.productAmount = productAmount;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPrice(Double productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setTotalBottleNum(int totalBottleNum) {
            this.totalBottleNum = totalBottleNum;
        }
    }
}
