/*
 * Carries the parameters of a paged inventory listing: channel, organization, product id, product
 * type and a code-or-name search text, plus the sort column, sort direction and a zero-quantity
 * display flag. Every identifier is a string, and the bean only stores and returns the values.
 */
package com.zalrobex.pass.langjiu.bean.request;

public class InventoryRequestBean {

    private String channelId;
    /**
     * Sort direction is a string, not a boolean, so the bean accepts any text and leaves its
     * meaning to the reader.
     */
    private String isAsc;
    /**
     * Also a string flag, with no fixed set of values enforced here.
     */
    private String isDisplayZeroExistnum;
    /**
     * Stored as given beside isAsc; the bean does not pair or check the two.
     */
    private String orderbyColName;
    private String orgId;
    /**
     * Primitive ints, so paging defaults to 0 when the caller never sets it.
     */
    private int pageNo;
    private int pageSize;
    private String productCodeOrName;
    private String productId;
    private String productTypeId;//产品类型

    public String getChannelId() {
        return channelId;
    }

    public String getIsAsc() {
        return isAsc;
    }

    public String getIsDisplayZeroExistnum() {
        return isDisplayZeroExistnum;
    }

    public String getOrderbyColName() {
        return orderbyColName;
    }

    public String getOrgId() {
        return orgId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getProductCodeOrName() {
        return productCodeOrName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setIsAsc(String isAsc) {
        this.isAsc = isAsc;
    }

    public void setIsDisplayZeroExistnum(String isDisplayZeroExistnum) {
        this.isDisplayZeroExistnum = isDisplayZeroExistnum;
    }

    public void setOrderbyColName(String orderbyColName) {
        this.orderbyColName = orderbyColName;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProductCodeOrName(String productCodeOrName) {
        this.productCodeOrName = productCodeOrName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }
}
