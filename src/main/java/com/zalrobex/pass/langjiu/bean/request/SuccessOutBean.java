/*
 * Carries the data for completing an order: order id and type, consumer phone, prize ids,
 * location, direction and ordering flags, a remark, a client key, and per-product gift lines in
 * the nested OrderGiftParams type. The outer bean holds the gift lines as a list and never totals
 * or checks them. inOrOut and isOrdered each have both an int setter and an Integer setter, and
 * both write the same field.
 */
package com.zalrobex.pass.langjiu.bean.request;

import java.util.List;

public class SuccessOutBean {
    /**
     * One string that may hold several prize ids; it is not split or validated here.
     */
    private String actPrizeIds;
    private String clientKey;
    private String consumerPhone;

    /**
     * Both flags are boxed fields, so either setter overload ends in the same Integer value.
     */
    private Integer inOrOut;
    private Integer isOrdered;
    private String latitude;
    private String longitude;

    /**
     * Kept by reference as passed to the setter, so later edits to the caller's list show through;
     * null and empty are both accepted.
     */
    private List<OrderGiftParams> orderGiftParams;
    private String orderId;
    private Integer orderType;

    private String remark;

    public String getActPrizeIds() {
        return actPrizeIds;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getConsumerPhone() {
        return consumerPhone;
    }

    public int getInOrOut() {
        return inOrOut;
    }

    public int getIsOrdered() {
        return isOrdered;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public List<OrderGiftParams> getOrderGiftParams() {
        return orderGiftParams;
    }

    public String getOrderId() {
        return orderId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getRemark() {
        return remark;
    }

    public void setActPrizeIds(String actPrizeIds) {
        this.actPrizeIds = actPrizeIds;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setConsumerPhone(String consumerPhone) {
        this.consumerPhone = consumerPhone;
    }

    public void setInOrOut(Integer inOrOut) {
        this.inOrOut = inOrOut;
    }

    public void setIsOrdered(Integer isOrdered) {
        this.isOrdered = isOrdered;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrderGiftParams(List<OrderGiftParams> orderGiftParams) {
        this.orderGiftParams = orderGiftParams;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * An int argument, such as a literal 1, selects this overload rather than the Integer one, and
     * it autoboxes into the same field, so both setters leave identical state.
     */
    public void setInOrOut(int inOrOut) {
        this.inOrOut = inOrOut;
    }

    /**
     * Same pairing as setInOrOut: the int value is boxed into the isOrdered field that the Integer
     * setter also writes.
     */
    public void setIsOrdered(int isOrdered) {
        this.isOrdered = isOrdered;
    }

    /**
     * One gift line, made of a product id with bottleNum, chestNum and gifts values. Declared
     * static, so instances are created without any outer SuccessOutBean.
     */
    public static class OrderGiftParams{

        private int bottleNum;
        /**
         * A double, so a fractional value such as 1.5 is kept, unlike the int fields beside it;
         * all three numeric fields default to 0 when unset.
         */
        private double chestNum;
        private int gifts;
        private String productId;

        public int getBottleNum() {
            return bottleNum;
        }

        public double getChestNum() {
            return chestNum;
        }

        public int getGifts() {
            return gifts;
        }

        public String getProductId() {
            return productId;
        }

        public void setBottleNum(int bottleNum) {
            this.bottleNum = bottleNum;
        }

        public void setChestNum(double chestNum) {
            this.chestNum = chestNum;
        }

        public void setGifts(int gifts) {
            this.gifts = gifts;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
