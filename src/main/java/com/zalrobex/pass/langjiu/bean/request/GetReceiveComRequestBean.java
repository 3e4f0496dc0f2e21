/*
 * Gathers the filters for a paged company search: province, city and county ids, company code and
 * name text, purchase and supplier id lists, purchase type codes, a collection type, a pc-or-app
 * flag and the user. Paging uses current and size, which are primitive ints, while most other
 * values are objects that stay null until set.
 */
package com.zalrobex.pass.langjiu.bean.request;

import java.util.List;

public class GetReceiveComRequestBean {

    private String cityId;
    /**
     * Boxed, unlike pcOrApp, so an unset collection type is null rather than 0.
     */
    private Integer collecTionType;

    private String companyCode;

    /**
     * Stored separately from companyCode and companyName; the bean does not build it from them or
     * split it into them.
     */
    private String companyCodeAndName;

    private String companyName;

    private String countyId;

    /**
     * Primitive, so an unset page index reads as 0 and cannot be told apart from an explicit 0;
     * the same holds for pcOrApp and size.
     */
    private int current;
    private int pcOrApp;

    private String provinceId;

    /**
     * The list setters keep the caller's reference, so edits to that list after setting show
     * through the getters; null and empty lists are both accepted.
     */
    private List<Long> purchaseIds;
    private List<Integer> purchaseTypeList;

    private int size;
    private List<Long> supplierIds;

    private Long userId;
    public String getCityId() {
        return cityId;
    }

    public Integer getCollecTionType() {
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

    public int getPcOrApp() {
        return pcOrApp;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public List<Long> getPurchaseIds() {
        return purchaseIds;
    }

    public List<Integer> getPurchaseTypeList() {
        return purchaseTypeList;
    }

    public int getSize() {
        return size;
    }

    public List<Long> getSupplierIds() {
        return supplierIds;
    }

    public long getUserId() {
        return userId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCollecTionType(Integer collecTionType) {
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

    public void setPcOrApp(int pcOrApp) {
        this.pcOrApp = pcOrApp;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setPurchaseIds(List<Long> purchaseIds) {
        this.purchaseIds = purchaseIds;
    }

    public void setPurchaseTypeList(List<Integer> purchaseTypeList) {
        this.purchaseTypeList = purchaseTypeList;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSupplierIds(List<Long> supplierIds) {
        this.supplierIds = supplierIds;
    }

    /**
     * Takes a primitive long and boxes it into the Long field.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }
}
