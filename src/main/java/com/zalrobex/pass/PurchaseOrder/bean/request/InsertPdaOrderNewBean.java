/*
 * Carries the data for creating one order. The header holds organisation ids, recipient details,
 * trade and order kinds, and a list of product lines. Each product line can hold its own list of
 * gift lines. Every class here is a plain mutable holder: fields are boxed types, Strings or lists
 * that stay null until a setter runs. No method validates, derives or copies anything, so a caller
 * fills the header, builds the line and gift objects, and attaches the lists by reference.
 */
package com.zalrobex.pass.PurchaseOrder.bean.request;

import java.util.List;

public class InsertPdaOrderNewBean {

    /**
     * receiveUser, receivePhone and receiveAddress are free-form Strings with no format or length
     * check; any left unset stays null.
     */
    private String receiveUser;
    private Integer orderSource;
    private Integer businessType;
    private String transInfo;
    /**
     * The organisation ids here are Long, while OrderInfoQueryNewBean keeps its org ids as String,
     * so moving a value between the two beans needs a conversion and a null check.
     */
    private Long receiveOrgId;
    private Long purchaseOrgId;
    private Long saleOrgId;
    private String receiveAddress;
    private Integer orderType;
    private Integer tradeType;
    private Long sendOrgId;
    private String remark;
    private String receivePhone;
    /**
     * tradeDate is kept as a raw String with no enforced format, so parsing it, and handling a
     * parse failure, is left to whoever reads it.
     */
    private String tradeDate;
    /**
     * The header orderNo is independent of the orderNo on each product and gift line; nothing here
     * copies it down or checks that they match.
     */
    private String orderNo;
    /**
     * Product lines in list order; null until set, and an empty list is accepted just the same.
     */
    private List<OrderProductAOS> orderProductAOS;

    public String getReceiveUser() {
        return receiveUser;
    }

    public void setReceiveUser(String receiveUser) {
        this.receiveUser = receiveUser;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getTransInfo() {
        return transInfo;
    }

    public void setTransInfo(String transInfo) {
        this.transInfo = transInfo;
    }

    public Long getReceiveOrgId() {
        return receiveOrgId;
    }

    public void setReceiveOrgId(Long receiveOrgId) {
        this.receiveOrgId = receiveOrgId;
    }

    public Long getPurchaseOrgId() {
        return purchaseOrgId;
    }

    public void setPurchaseOrgId(Long purchaseOrgId) {
        this.purchaseOrgId = purchaseOrgId;
    }

    public Long getSaleOrgId() {
        return saleOrgId;
    }

    public void setSaleOrgId(Long saleOrgId) {
        this.saleOrgId = saleOrgId;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public Long getSendOrgId() {
        return sendOrgId;
    }

    public void setSendOrgId(Long sendOrgId) {
        this.sendOrgId = sendOrgId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<OrderProductAOS> getOrderProductAOS() {
        return orderProductAOS;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getOrderProductAOS.
     */
    public void setOrderProductAOS(List<OrderProductAOS> orderProductAOS) {
        this.orderProductAOS = orderProductAOS;
    }

    /**
     * One product line. Quantity is held in three separate values, chestNum, bottleNum and
     * totalBottleNum, with no arithmetic linking them. For example, setting chestNum 2 and
     * bottleNum 3 leaves totalBottleNum null unless it is set as well.
     */
    public static class OrderProductAOS {

        private Integer productType;
        private Long productId;
        private Integer chestNum;
        private Integer bottleNum;
        /**
         * activityId and activityType exist only on product lines; GiftProductAOS has no such
         * fields.
         */
        private Long activityId;
        /**
         * Price and amount are Double, so they are nullable and binary floating point.
         * productAmount is not computed from productPrice or the counts, and unboxing a null one
         * into a double throws NullPointerException.
         */
        private Double productPrice;
        private Double productAmount;
        private Integer activityType;
        private Integer totalBottleNum;
        private String orderNo;
        /**
         * Gifts hang under the product line that holds them, giving a two-level tree: header, then
         * product lines, then gifts per line.
         */
        private List<GiftProductAOS> giftProductAOS;

        public Integer getProductType() {
            return productType;
        }

        public void setProductType(Integer productType) {
            this.productType = productType;
        }

        public Long getProductId() {
            return productId;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }

        public Integer getChestNum() {
            return chestNum;
        }

        public void setChestNum(Integer chestNum) {
            this.chestNum = chestNum;
        }

        public Integer getBottleNum() {
            return bottleNum;
        }

        public void setBottleNum(Integer bottleNum) {
            this.bottleNum = bottleNum;
        }

        public Long getActivityId() {
            return activityId;
        }

        public void setActivityId(Long activityId) {
            this.activityId = activityId;
        }

        public Double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(Double productPrice) {
            this.productPrice = productPrice;
        }

        public Double getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(Double productAmount) {
            this.productAmount = productAmount;
        }

        public Integer getActivityType() {
            return activityType;
        }

        public void setActivityType(Integer activityType) {
            this.activityType = activityType;
        }

        public Integer getTotalBottleNum() {
            return totalBottleNum;
        }

        public void setTotalBottleNum(Integer totalBottleNum) {
            this.totalBottleNum = totalBottleNum;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public List<GiftProductAOS> getGiftProductAOS() {
            return giftProductAOS;
        }

        /**
         * Keeps the given list by reference; a null list and an empty list are both accepted.
         */
        public void setGiftProductAOS(List<GiftProductAOS> giftProductAOS) {
            this.giftProductAOS = giftProductAOS;
        }

    }

    /**
     * Declared beside OrderProductAOS inside the outer bean rather than within it, so other code
     * names it InsertPdaOrderNewBean.GiftProductAOS. It mirrors the product-line fields, minus the
     * activity pair and the nested list.
     */
    public static class GiftProductAOS {
        private Integer productType;
        private Long productId;
        private Integer chestNum;
        private Integer bottleNum;
        private Double productPrice;
        private Double productAmount;
        /**
         * As on product lines, totalBottleNum is stored as given and is never derived from
         * chestNum and bottleNum.
         */
        private Integer totalBottleNum;
        private String orderNo;

        public Integer getProductType() {
            return productType;
        }

        public void setProductType(Integer productType) {
            this.productType = productType;
        }

        public Long getProductId() {
            return productId;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }

        public Integer getChestNum() {
            return chestNum;
        }

        public void setChestNum(Integer chestNum) {
            this.chestNum = chestNum;
        }

        public Integer getBottleNum() {
            return bottleNum;
        }

        public void setBottleNum(Integer bottleNum) {
            this.bottleNum = bottleNum;
        }

        public Double getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(Double productPrice) {
            this.productPrice = productPrice;
        }

        public Double getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(Double productAmount) {
            this.productAmount = productAmount;
        }

        public Integer getTotalBottleNum() {
            return totalBottleNum;
        }

        public void setTotalBottleNum(Integer totalBottleNum) {
            this.totalBottleNum = totalBottleNum;
        }

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * Setting this leaves the orderNo of the owning product line and of the header unchanged.
         */
        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

    }
}
