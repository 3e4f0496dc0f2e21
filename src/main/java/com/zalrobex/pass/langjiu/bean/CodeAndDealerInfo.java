/*
 * Gathers several kinds of data in one type: a product's identity and scan tally, the counts
 * actually received, per-product and receiver problems, and fields answered by the server
 * (version, resultInfo, submitInfo, orderid, date, goodscount, tubiaokey, errorinfo). The class
 * neither computes nor checks anything, so whatever a caller stores is what is read back. The
 * counts are primitives, so an unset count reads 0 and an unset isOuted reads false. The lists,
 * the map and the strings stay null until they are set.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;
import java.util.Map;

/**
 * One product with the codes scanned for it and its counts and problems; also the answer of the
 * legacy submit and check-codes calls, and posted on EventBus when an entry has been stored.
 */
public class CodeAndDealerInfo {

    private String productCode;//商品编码
    private String productName;//商品名
    private String sybCode;//事业部编码
    /**
     * Each box stands for boxNum bottles. For example, 3 box codes with boxNum 6 plus 2 bottle
     * codes stand for 3 × 6 + 2 = 20 bottles. The class does not do this sum itself.
     */
    private int boxNum;//每箱提数
    private int boxCount;//已扫箱码数
    private int barCount;//已扫提码数
    /**
     * Unlike the integer scan counts, this is a double, so a received count in boxes can hold a
     * fraction such as 1.5. The bottle count beside it is a long.
     */
    private double inputBoxCount;//实收件数
    private long inputBarCount;//实收提数
    /**
     * The accessors are isOuted() and setOuted(boolean), so bean-style introspection sees a
     * property named outed, while the field itself is named isOuted. Tools that map by field name
     * and tools that map by accessor therefore see different names.
     */
    private boolean isOuted;//true 本单的实发产品，false 非本单产品
    private List<CodeInfo> codesInfo;//该商品下的数码
    private List<CheckCodeOneInfo> checkCodeInfos;//抽查验货时该商品下的数码
    /**
     * A Map holds one value per key, so two problems that share a tubiaokey cannot both be stored:
     * a second put under the same key replaces the first.
     */
    private Map<String, ErrorProduct> epMap;//产品异常，按 tubiaokey 存放
    private List<ErrorProduct> dealerInfo;//收货单位异常
    /**
     * This is an int, so it reads 0 when the answer carried no version.
     */
    private int ordersVersion;//服务器上单据的版本
    /**
     * This is stored as raw text, not parsed. A reader has to parse it as a JSON object, whose
     * keys are error texts and whose values are product lists, before using it.
     */
    private String resultInfo;//错误信息：JSON 对象，错误文本 -> 产品列表
    private SubmitInfo submitInfo;//提交成功的单据信息
    private String orderid;//入库单号
    private String date;//入库时间
    private String goodscount;//入库提数
    private String tubiaokey;//错误标题
    private String errorinfo;//错误说明

    public int getBarCount() {
        return barCount;
    }

    public int getBoxCount() {
        return boxCount;
    }

    public int getBoxNum() {
        return boxNum;
    }

    public List<CheckCodeOneInfo> getCheckCodeInfos() {
        return checkCodeInfos;
    }

    public List<CodeInfo> getCodesInfo() {
        return codesInfo;
    }

    public String getDate() {
        return date;
    }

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

    public long getInputBarCount() {
        return inputBarCount;
    }

    public double getInputBoxCount() {
        return inputBoxCount;
    }

    public String getOrderid() {
        return orderid;
    }

    public int getOrdersVersion() {
        return ordersVersion;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public SubmitInfo getSubmitInfo() {
        return submitInfo;
    }

    public String getSybCode() {
        return sybCode;
    }

    public String getTubiaokey() {
        return tubiaokey;
    }

    public boolean isOuted() {
        return isOuted;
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

    public void setCheckCodeInfos(List<CheckCodeOneInfo> checkCodeInfos) {
        this.checkCodeInfos = checkCodeInfos;
    }

    public void setCodesInfo(List<CodeInfo> codesInfo) {
        this.codesInfo = codesInfo;
    }

    public void setDate(String date) {
        this.date = date;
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

    public void setInputBarCount(long inputBarCount) {
        this.inputBarCount = inputBarCount;
    }

    public void setInputBoxCount(double inputBoxCount) {
        this.inputBoxCount = inputBoxCount;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrdersVersion(int ordersVersion) {
        this.ordersVersion = ordersVersion;
    }

    public void setOuted(boolean outed) {
        isOuted = outed;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setResultInfo(String resultInfo) {
        this.resultInfo = resultInfo;
    }

    public void setSubmitInfo(SubmitInfo submitInfo) {
        this.submitInfo = submitInfo;
    }

    public void setSybCode(String sybCode) {
        this.sybCode = sybCode;
    }

    public void setTubiaokey(String tubiaokey) {
        this.tubiaokey = tubiaokey;
    }
}
