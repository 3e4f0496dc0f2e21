/*
 * A mutable holder for one code's record, with a code string, an int status, a String sort and
 * error details. Many of its fields are plain Object or List<?>, so any value can be stored in
 * them and readers must check and cast. Only errorCode has a concrete element type: the nested
 * ErrorCodeBean, which holds an iconTitle and iconDesc string pair.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

public class CodeInfoOneBean {

    private String code;
    /**
     * An int, so an unset status reads as 0.
     */
    private int codeStatus;
    /**
     * Typed as Object, so any value can land here; the same goes for inventoryLackNum, isValid,
     * productId and productName.
     */
    private Object codeType;
    private List<ErrorCodeBean> errorCode;
    /**
     * With List<?> elements can be read only as Object, and nothing but null can be added through
     * this type; packNumList behaves the same way.
     */
    private List<?> errorProduct;
    private Object inventoryLackNum;
    private Object isValid;
    private List<?> packNumList;
    private String productCode;
    private Object productId;
    private Object productName;
    /**
     * A String here, while CodeInfo stores sort as an int, so moving the value between them needs
     * a conversion.
     */
    private String sort;

    public String getCode() {
        return code;
    }

    public int getCodeStatus() {
        return codeStatus;
    }

    public Object getCodeType() {
        return codeType;
    }

    public List<ErrorCodeBean> getErrorCode() {
        return errorCode;
    }

    public List<?> getErrorProduct() {
        return errorProduct;
    }

    public Object getInventoryLackNum() {
        return inventoryLackNum;
    }

    public Object getIsValid() {
        return isValid;
    }

    public List<?> getPackNumList() {
        return packNumList;
    }

    public String getProductCode() {
        return productCode;
    }

    public Object getProductId() {
        return productId;
    }

    public Object getProductName() {
        return productName;
    }

    public String getSort() {
        return sort;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeStatus(int codeStatus) {
        this.codeStatus = codeStatus;
    }

    public void setCodeType(Object codeType) {
        this.codeType = codeType;
    }

    public void setErrorCode(List<ErrorCodeBean> errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorProduct(List<?> errorProduct) {
        this.errorProduct = errorProduct;
    }

    public void setInventoryLackNum(Object inventoryLackNum) {
        this.inventoryLackNum = inventoryLackNum;
    }

    public void setIsValid(Object isValid) {
        this.isValid = isValid;
    }

    public void setPackNumList(List<?> packNumList) {
        this.packNumList = packNumList;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public void setProductName(Object productName) {
        this.productName = productName;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Static, so instances can be created without an enclosing CodeInfoOneBean; both fields stay
     * null until set.
     */
    public static class ErrorCodeBean {

        private String iconDesc;
        private String iconTitle;

        public String getIconDesc() {
            return iconDesc;
        }

        public String getIconTitle() {
            return iconTitle;
        }

        public void setIconDesc(String iconDesc) {
            this.iconDesc = iconDesc;
        }

        public void setIconTitle(String iconTitle) {
            this.iconTitle = iconTitle;
        }
    }
}
