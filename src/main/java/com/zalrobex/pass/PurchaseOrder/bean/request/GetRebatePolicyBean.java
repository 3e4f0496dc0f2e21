/*
 * Holds the inputs of a rebate policy lookup as bean properties with plain getters and setters and
 * no validation: buyer, product and scheme ids, a buyNum quantity, and current and size paging
 * values.
 */
package com.zalrobex.pass.PurchaseOrder.bean.request;

/**
 *
 * 文件名称:           GetRebatePolicyBean
 */
public class GetRebatePolicyBean {
    /**
     * Every field is boxed, current and size included, so an unset page or quantity reads null
     * rather than 0. Unboxing one, as in int n = getBuyNum(), throws NullPointerException until it
     * is set.
     */
    private Integer buyNum;
    private Long buyerId;
    private Integer current;
    private Long productId;
    private Long schemeId;
    private Integer size;

    public Integer getBuyNum() {
        return buyNum;
    }

    public Long getBuyerId() {
        return buyerId;
    }

    public Integer getCurrent() {
        return current;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getSchemeId() {
        return schemeId;
    }

    public Integer getSize() {
        return size;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSchemeId(Long schemeId) {
        this.schemeId = schemeId;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
