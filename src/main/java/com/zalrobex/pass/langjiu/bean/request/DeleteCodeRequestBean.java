/*
 * Holds the parameters of a request that removes codes: the list of codes, the product, the buyer,
 * seller, salesman and user ids, a client key, a business type, and flags for direction and
 * ordering. Every value is stored exactly as the caller sets it, with no parsing of the id strings
 * and no checks between fields.
 */
package com.zalrobex.pass.langjiu.bean.request;

import java.util.List;

public class DeleteCodeRequestBean {

    /**
     * Despite the plural name this is a single string, and the bean neither splits nor validates
     * it.
     */
    private String actPrizeIds;
    private String bussinessType;
    private Long buyerId;
    private String clientKey;

    private Long productId;

    /**
     * Boxed, so null means the caller never set it, which is distinct from any numeric value.
     */
    private Integer inOrOut;

    private Integer isOrdered;
    /**
     * A string kept beside the Integer isOrdered; the two are stored independently and never
     * reconciled here.
     */
    private String isOrderedNo;
    private List<String> codes;

    private Long userId;

    private Long salesmanId;

    private Long sellerId;

    public String getActPrizeIds() {
        return actPrizeIds;
    }

    public String getBussinessType() {
        return bussinessType;
    }

    public Long getBuyerId() {
        return buyerId;
    }

    public String getClientKey() {
        return clientKey;
    }

    public List<String> getCodes() {
        return codes;
    }

    public Integer getInOrOut() {
        return inOrOut;
    }

    public Integer getIsOrdered() {
        return isOrdered;
    }

    public String getIsOrderedNo() {
        return isOrderedNo;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getSalesmanId() {
        return salesmanId;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setActPrizeIds(String actPrizeIds) {
        this.actPrizeIds = actPrizeIds;
    }

    public void setBussinessType(String bussinessType) {
        this.bussinessType = bussinessType;
    }

    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getCodes.
     */
    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

    public void setInOrOut(Integer inOrOut) {
        this.inOrOut = inOrOut;
    }

    public void setIsOrdered(Integer isOrdered) {
        this.isOrdered = isOrdered;
    }

    public void setIsOrderedNo(String isOrderedNo) {
        this.isOrderedNo = isOrderedNo;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
