/*
 * Carries two party ids and their Integer type codes through plain getters and setters that store
 * and return values unchanged, with no checks or derived values.
 */
package com.zalrobex.pass.PurchaseOrder.bean.request;

/**
 *
 * 文件名称:           BuyerMoneyWineBean
 */
public class BuyerMoneyWineBean {
    /**
     * All four fields are boxed, so each stays null until its setter runs, and unboxing an unset
     * one to a primitive throws NullPointerException.
     */
    private Long harvestId;  // 收货方id
    private Integer harvestType;  // 收货方类型
    private Long supplierId;  // 发货方id
    private Integer supplierType;  // 发货方类型

    public Long getHarvestId() {
        return harvestId;
    }

    public Integer getHarvestType() {
        return harvestType;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public Integer getSupplierType() {
        return supplierType;
    }

    public void setHarvestId(Long harvestId) {
        this.harvestId = harvestId;
    }

    public void setHarvestType(Integer harvestType) {
        this.harvestType = harvestType;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierType(Integer supplierType) {
        this.supplierType = supplierType;
    }


}
