/*
 * A mutable holder with no logic of its own: every private field is read and written only through
 * a matching getter and setter pair, and packNumList is also public. It gathers strings for an
 * order, product, dealer and merchant, lists of CodeInfo, ErrorProduct, PackNum and CheckCodeInfo
 * entries, two untyped maps, and box and bar counters. Getters hand back the stored list or map
 * itself, so a caller that changes it changes this object too. Reference fields stay null until
 * set, and numeric fields start at zero.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;
import java.util.Map;

public class CodeAndDealerInfoNew {
    private int ordersVersion;//订单中商品的版本

    private String tubiaokey;
    /**
     * Exposed as isOuted() and setOuted(boolean), so a tool that reads accessor names in the
     * JavaBeans way sees this property as "outed", not "isOuted".
     */
    private boolean isOuted;
    private int boxNum;//箱数
    /**
     * Kept as a String, unlike the int and double counters below, so any arithmetic on it needs
     * parsing first.
     */
    private String goodscount;//数量
    private String productName;//商品名
    private String orderid;//订单编码
    private String date;//扫码日期
    private String operator;//库管员
    private String dealer;//经销商
    private String sybCode;//商户编码
    private String sybName;//商户名称
    /**
     * Holds ErrorProduct entries, the same type stored as values in epMap; nothing here keeps the
     * two in step.
     */
    private List<ErrorProduct> dealerInfo;
    private List<CodeInfo> signCodesError;
    private List<CodeInfo> codeInfo;
    private String status;
    private String errorinfo;
    private String msg;
    /**
     * Public, so code can read or replace the list directly as well as through getPackNumList and
     * setPackNumList; both reach this same field.
     */
    public List<PackNum> packNumList;
    private List<CheckCodeInfo> checkCodeInfos;
    private String alertTitle;
    private String alertDesc;
    /**
     * Keys and values are untyped, so readers must cast what they take out; the same holds for
     * submitInfo.
     */
    private Map<Object, Object> alertDetail;
    private String productCode;
    private Map<String, ErrorProduct> epMap;
    private Map<Object, Object> submitInfo;
    /**
     * The explicit zero matches the int default, so an unset count reads as 0, not as missing.
     */
    private int boxCount = 0;
    private int barCount = 0;
    /**
     * A double, so a fractional smallest-pack amount such as 0.5 can be stored.
     */
    private double minCount = 0;//最小包装的数量
    /**
     * Box input is a double and may be fractional, while inputBarCount is an int and holds only
     * whole bars.
     */
    private double inputBoxCount = 0;
    private int inputBarCount = 0;
    private String minDWName;

    public String getAlertDesc() {
        return alertDesc;
    }

    public Map<Object, Object> getAlertDetail() {
        return alertDetail;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public int getBarCount() {
        return barCount;
    }

    public int getBoxCount() {
        return boxCount;
    }

    public int getBoxNum() {
        return boxNum;
    }

    public List<CheckCodeInfo> getCheckCodeInfos() {
        return checkCodeInfos;
    }

    public List<CodeInfo> getCodeInfo() {
        return codeInfo;
    }

    public String getDate() {
        return date;
    }

    public String getDealer() {
        return dealer;
    }

    /**
     * Returns the list itself, or null if setDealerInfo was never called.
     */
    public List<ErrorProduct> getDealerInfo() {
        return dealerInfo;
    }

    public Map<String, ErrorProduct> getEpMap() {
        return epMap;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    public String getGoodscount() {
        return goodscount;
    }

    public int getInputBarCount() {
        return inputBarCount;
    }

    public double getInputBoxCount() {
        return inputBoxCount;
    }

    public double getMinCount() {
        return minCount;
    }

    public String getMinDWName() {
        return minDWName;
    }

    public String getMsg() {
        return msg;
    }

    public String getOperator() {
        return operator;
    }

    public String getOrderid() {
        return orderid;
    }

    public int getOrdersVersion() {
        return ordersVersion;
    }

    /**
     * Same value as reading the public field directly.
     */
    public List<PackNum> getPackNumList() {
        return packNumList;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public List<CodeInfo> getSignCodesError() {
        return signCodesError;
    }

    public String getStatus() {
        return status;
    }

    public Map<Object, Object> getSubmitInfo() {
        return submitInfo;
    }

    public String getSybCode() {
        return sybCode;
    }

    public String getSybName() {
        return sybName;
    }

    public String getTubiaokey() {
        return tubiaokey;
    }

    /**
     * Bean-style boolean getter for the isOuted field; false until setOuted(true) is called.
     */
    public boolean isOuted() {
        return isOuted;
    }

    public void setAlertDesc(String alertDesc) {
        this.alertDesc = alertDesc;
    }

    public void setAlertDetail(Map<Object, Object> alertDetail) {
        this.alertDetail = alertDetail;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public void setBarCount(int barCount) {
        this.barCount = barCount;
    }

    public void setBoxCount(int boxCount) {
        this.boxCount = boxCount;
    }

    public void setBoxNum(int boxNum) {
        this.boxNum = boxNum;
    }

    public void setCheckCodeInfos(List<CheckCodeInfo> checkCodeInfos) {
        this.checkCodeInfos = checkCodeInfos;
    }

    public void setCodeInfo(List<CodeInfo> codeInfo) {
        this.codeInfo = codeInfo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }

    public void setDealerInfo(List<ErrorProduct> dealerInfo) {
        this.dealerInfo = dealerInfo;
    }

    public void setEpMap(Map<String, ErrorProduct> epMap) {
        this.epMap = epMap;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    public void setGoodscount(String goodscount) {
        this.goodscount = goodscount;
    }

    public void setInputBarCount(int inputBarCount) {
        this.inputBarCount = inputBarCount;
    }

    public void setInputBoxCount(double inputBoxCount) {
        this.inputBoxCount = inputBoxCount;
    }

    public void setMinCount(double minCount) {
        this.minCount = minCount;
    }

    public void setMinDWName(String minDWName) {
        this.minDWName = minDWName;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrdersVersion(int ordersVersion) {
        this.ordersVersion = ordersVersion;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no "this." prefix.
     */
    public void setOuted(boolean outed) {
        isOuted = outed;
    }

    public void setPackNumList(List<PackNum> packNumList) {
        this.packNumList = packNumList;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSignCodesError(List<CodeInfo> signCodesError) {
        this.signCodesError = signCodesError;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmitInfo(Map<Object, Object> submitInfo) {
        this.submitInfo = submitInfo;
    }

    public void setSybCode(String sybCode) {
        this.sybCode = sybCode;
    }

    public void setSybName(String sybName) {
        this.sybName = sybName;
    }

    public void setTubiaokey(String tubiaokey) {
        this.tubiaokey = tubiaokey;
    }
}
