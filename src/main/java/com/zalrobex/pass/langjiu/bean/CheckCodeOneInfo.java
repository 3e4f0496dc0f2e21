package com.zalrobex.pass.langjiu.bean;

import java.util.List;

/**
 * One code in the spot-check screen (抽查验货): scanned locally, then filled by the server's
 * check-codes answer.
 */
public class CheckCodeOneInfo {

    private String code;//数码
    private int codeIndex;//扫码顺序号，从1开始
    private String codeType;//"2" 提码，"4" 箱码
    private String isValid;//"2" 无效数码
    private String isOuted;//"2" 非实发数码
    private String productCode;
    private String productName;
    private List<PackNumListBean> packNumList;//包装比例，第一项的 num 为每箱提数

    public String getCode() {
        return code;
    }

    public int getCodeIndex() {
        return codeIndex;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getIsOuted() {
        return isOuted;
    }

    public String getIsValid() {
        return isValid;
    }

    public List<PackNumListBean> getPackNumList() {
        return packNumList;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeIndex(int codeIndex) {
        this.codeIndex = codeIndex;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    /**
     * Stores the numeric type (2 or 4) as its text, so the "2"/"4" comparisons match.
     */
    public void setCodeType(int codeType) {
        this.codeType = String.valueOf(codeType);
    }

    public void setIsOuted(String isOuted) {
        this.isOuted = isOuted;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setPackNumList(List<PackNumListBean> packNumList) {
        this.packNumList = packNumList;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * One packing level of the product.
     */
    public static class PackNumListBean {

        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
