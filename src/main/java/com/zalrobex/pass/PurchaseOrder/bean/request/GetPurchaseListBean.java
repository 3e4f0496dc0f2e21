/*
 * Bundles the filters and paging values of a purchase list query: province, city and county ids,
 * company code and name texts, a collecTionType code, a purchase id array, a supplierIds string,
 * and current and size. It only stores and returns them through bean getters and setters. Nothing
 * here checks that fields agree, for example that companyCodeAndName matches companyCode and
 * companyName, or that size is positive.
 */
package com.zalrobex.pass.PurchaseOrder.bean.request;

/**
 *
 * 文件名称:           GetPurchaseListBean
 */

public class GetPurchaseListBean {
    private String cityId;
    /**
     * collecTionType, current and size are primitive ints, so an unset value reads 0 and cannot be
     * told apart from an explicit 0.
     */
    private int collecTionType;
    private String companyCode;
    private String companyCodeAndName;
    private String companyName;
    private String countyId;
    private int current;
    private String provinceId;
    /**
     * purchaseIds is an array while supplierIds is a single String. The getter and setter pass the
     * same array reference through, so editing the returned array edits this bean's copy.
     */
    private String[] purchaseIds;
    private int size;
    private String supplierIds;

    public String getCityId() {
        return cityId;
    }

    public int getCollecTionType() {
        return collecTionType;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyCodeAndName() {
        return companyCodeAndName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountyId() {
        return countyId;
    }

    public int getCurrent() {
        return current;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String[] getPurchaseIds() {
        return purchaseIds;
    }

    public int getSize() {
        return size;
    }

    public String getSupplierIds() {
        return supplierIds;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCollecTionType(int collecTionType) {
        this.collecTionType = collecTionType;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyCodeAndName(String companyCodeAndName) {
        this.companyCodeAndName = companyCodeAndName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setPurchaseIds(String[] purchaseIds) {
        this.purchaseIds = purchaseIds;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSupplierIds(String supplierIds) {
        this.supplierIds = supplierIds;
    }
}
