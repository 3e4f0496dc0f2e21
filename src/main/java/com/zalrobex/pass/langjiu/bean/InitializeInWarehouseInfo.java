/*
 * Holds one record of order and warehouse-movement data as a flat set of fields: creator, seller
 * and buyer organisations, money, status strings, counts, dates and three untyped lists. Each
 * getter returns its field as stored and each setter assigns it directly, except getProductId,
 * which turns a null or empty productId into an empty string. No method reads any other field, so
 * the bean enforces no relation between related-looking fields such as status and statusStr or
 * createDate and createDateStr. Whatever fills the bean must keep such fields consistent.
 */
package com.zalrobex.pass.langjiu.bean;

import android.text.TextUtils;

import java.util.List;

public class InitializeInWarehouseInfo {

    private int createUserId;
    /**
     * createDate is a primitive long, so it reads 0 when unset and a stored zero cannot be told
     * apart from a missing value; the same holds for outDate and inEndDate.
     */
    private long createDate;
    /**
     * This field and the other Object-typed fields accept any runtime value, so callers must check
     * the type before casting, since a wrong cast throws ClassCastException.
     */
    private Object updateTime;
    private Object updateUserId;
    private String deleteStatus;
    private Object deleteUserId;
    private String sellerOrgId;
    private String buyerOrgId;
    /**
     * totalMoney is a primitive int, so it holds whole numbers only and reads 0 when never set,
     * while payMoney below is an Object that can stay null.
     */
    private int totalMoney;
    private Object payMoney;
    private String status;
    private Object integralMoney;
    private Object integralScore;
    private Object isM;
    private String buyerOrgType;
    private String sellerOrgName;
    private String buyerOrgName;
    private Object sellerOrgType;
    private Object buyerAddress;
    private Object outWay;
    private Object inOrOut;
    private String no;
    private Object remark;
    private long outDate;
    private int iscode;
    private Object buyerUserId;
    private Object buyerUserName;
    /**
     * noInNum, noOutNum and totalProCodeNum are ints that default to 0, and their setters assign
     * directly, so negative values are not rejected and no total across them is checked.
     */
    private int noInNum;
    private Object keyword;
    private String productId;
    private int totalProCodeNum;
    private int noOutNum;
    private int iscodeIn;
    private Object mobile;
    private long inEndDate;
    private String typeDetail;
    /**
     * id is a primitive int that defaults to 0, while oid further down is a boxed Long that is
     * null when unset, so the two need different checks for a missing value.
     */
    private int id;
    /**
     * outAble, inAble and isZP are kept as strings rather than booleans, so the bean gives their
     * values no meaning and any test on them has to compare text.
     */
    private String outAble;
    private String createDateYmd;
    private String createDateStr;
    private String orderType;
    private String createUserName;
    private String isZP;
    private String exStateStr;
    private String inAble;
    private String exState;
    private String statusStr;
    private String productPre;
    /**
     * createDateYmd, createDateStr and createDateYmdHMS are each set separately from createDate,
     * so nothing keeps the text forms in step with the numeric value.
     */
    private String createDateYmdHMS;
    /**
     * The three lists use a wildcard element type, so readers get elements only as Object and
     * cannot add anything but null through these references.
     */
    private List<?> items;
    private List<?> ins;
    private List<?> outs;
    /**
     * Unlike noInNum and noOutNum, this count is typed Object, so it may be null or a non-numeric
     * value and must be checked before use.
     */
    private Object noRecievedNum;
    private int boxValue;
    private Long oid;
    private String ncOrderNo;
    private String outWayStr;

    public int getCreateUserId() {
        return createUserId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public Object getDeleteUserId() {
        return deleteUserId;
    }

    public String getSellerOrgId() {
        return sellerOrgId;
    }

    public String getBuyerOrgId() {
        return buyerOrgId;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public Object getPayMoney() {
        return payMoney;
    }

    public String getStatus() {
        return status;
    }

    public Object getIntegralMoney() {
        return integralMoney;
    }

    public Object getIntegralScore() {
        return integralScore;
    }

    public Object getIsM() {
        return isM;
    }

    public String getBuyerOrgType() {
        return buyerOrgType;
    }

    public String getSellerOrgName() {
        return sellerOrgName;
    }

    public String getBuyerOrgName() {
        return buyerOrgName;
    }

    public Object getSellerOrgType() {
        return sellerOrgType;
    }

    public Object getBuyerAddress() {
        return buyerAddress;
    }

    public Object getOutWay() {
        return outWay;
    }

    public Object getInOrOut() {
        return inOrOut;
    }

    public String getNo() {
        return no;
    }

    public Object getRemark() {
        return remark;
    }

    public long getOutDate() {
        return outDate;
    }

    public int getIscode() {
        return iscode;
    }

    public Object getBuyerUserId() {
        return buyerUserId;
    }

    public Object getBuyerUserName() {
        return buyerUserName;
    }

    public int getNoInNum() {
        return noInNum;
    }

    public Object getKeyword() {
        return keyword;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so null gives "", "" gives
     * "", and "A1" gives "A1". A blank value such as " " is not empty and passes through
     * unchanged. Callers can use the result without a null check, but the field itself can still
     * hold null.
     */
    public String getProductId() {
        return TextUtils.isEmpty(productId) ? "" : productId;
    }

    public int getTotalProCodeNum() {
        return totalProCodeNum;
    }

    public int getNoOutNum() {
        return noOutNum;
    }

    public int getIscodeIn() {
        return iscodeIn;
    }

    public Object getMobile() {
        return mobile;
    }

    public long getInEndDate() {
        return inEndDate;
    }

    public String getTypeDetail() {
        return typeDetail;
    }

    public int getId() {
        return id;
    }

    public String getOutAble() {
        return outAble;
    }

    public String getCreateDateYmd() {
        return createDateYmd;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getIsZP() {
        return isZP;
    }

    public String getExStateStr() {
        return exStateStr;
    }

    public String getInAble() {
        return inAble;
    }

    public String getExState() {
        return exState;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getProductPre() {
        return productPre;
    }

    public String getCreateDateYmdHMS() {
        return createDateYmdHMS;
    }

    /**
     * Returns the stored list reference, not a copy, so edits made through it change this bean's
     * contents.
     */
    public List<?> getItems() {
        return items;
    }

    public List<?> getIns() {
        return ins;
    }

    public List<?> getOuts() {
        return outs;
    }

    public Object getNoRecievedNum() {
        return noRecievedNum;
    }

    public int getBoxValue() {
        return boxValue;
    }

    /**
     * May return null, and unboxing it into a long without a check throws NullPointerException.
     */
    public Long getOid() {
        return oid;
    }

    public String getNcOrderNo() {
        return ncOrderNo;
    }

    public String getOutWayStr() {
        return outWayStr;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDeleteUserId(Object deleteUserId) {
        this.deleteUserId = deleteUserId;
    }

    public void setSellerOrgId(String sellerOrgId) {
        this.sellerOrgId = sellerOrgId;
    }

    public void setBuyerOrgId(String buyerOrgId) {
        this.buyerOrgId = buyerOrgId;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setPayMoney(Object payMoney) {
        this.payMoney = payMoney;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIntegralMoney(Object integralMoney) {
        this.integralMoney = integralMoney;
    }

    public void setIntegralScore(Object integralScore) {
        this.integralScore = integralScore;
    }

    public void setIsM(Object isM) {
        this.isM = isM;
    }

    public void setBuyerOrgType(String buyerOrgType) {
        this.buyerOrgType = buyerOrgType;
    }

    public void setSellerOrgName(String sellerOrgName) {
        this.sellerOrgName = sellerOrgName;
    }

    public void setBuyerOrgName(String buyerOrgName) {
        this.buyerOrgName = buyerOrgName;
    }

    public void setSellerOrgType(Object sellerOrgType) {
        this.sellerOrgType = sellerOrgType;
    }

    public void setBuyerAddress(Object buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public void setOutWay(Object outWay) {
        this.outWay = outWay;
    }

    public void setInOrOut(Object inOrOut) {
        this.inOrOut = inOrOut;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setOutDate(long outDate) {
        this.outDate = outDate;
    }

    public void setIscode(int iscode) {
        this.iscode = iscode;
    }

    public void setBuyerUserId(Object buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public void setBuyerUserName(Object buyerUserName) {
        this.buyerUserName = buyerUserName;
    }

    public void setNoInNum(int noInNum) {
        this.noInNum = noInNum;
    }

    public void setKeyword(Object keyword) {
        this.keyword = keyword;
    }

    /**
     * Stores the value as given, including null, because the empty-string fallback happens only on
     * read in getProductId.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTotalProCodeNum(int totalProCodeNum) {
        this.totalProCodeNum = totalProCodeNum;
    }

    public void setNoOutNum(int noOutNum) {
        this.noOutNum = noOutNum;
    }

    public void setIscodeIn(int iscodeIn) {
        this.iscodeIn = iscodeIn;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public void setInEndDate(long inEndDate) {
        this.inEndDate = inEndDate;
    }

    public void setTypeDetail(String typeDetail) {
        this.typeDetail = typeDetail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOutAble(String outAble) {
        this.outAble = outAble;
    }

    public void setCreateDateYmd(String createDateYmd) {
        this.createDateYmd = createDateYmd;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setIsZP(String isZP) {
        this.isZP = isZP;
    }

    public void setExStateStr(String exStateStr) {
        this.exStateStr = exStateStr;
    }

    public void setInAble(String inAble) {
        this.inAble = inAble;
    }

    public void setExState(String exState) {
        this.exState = exState;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setProductPre(String productPre) {
        this.productPre = productPre;
    }

    public void setCreateDateYmdHMS(String createDateYmdHMS) {
        this.createDateYmdHMS = createDateYmdHMS;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    public void setIns(List<?> ins) {
        this.ins = ins;
    }

    public void setOuts(List<?> outs) {
        this.outs = outs;
    }

    public void setNoRecievedNum(Object noRecievedNum) {
        this.noRecievedNum = noRecievedNum;
    }

    public void setBoxValue(int boxValue) {
        this.boxValue = boxValue;
    }

    /**
     * Accepts null, which is the unset state for oid and differs from the 0 that the unset int id
     * reads as.
     */
    public void setOid(Long oid) {
        this.oid = oid;
    }

    public void setNcOrderNo(String ncOrderNo) {
        this.ncOrderNo = ncOrderNo;
    }

    public void setOutWayStr(String outWayStr) {
        this.outWayStr = outWayStr;
    }
}
