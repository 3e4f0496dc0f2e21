/*
 * Holds one sales outbound order as a mutable, serializable set of values, where each field has a
 * getter and a setter that touch only that field. Only three getters change what they return. The
 * buyer and seller organisation names fall back to "无" when empty, and the replace-delivery string
 * is exposed only as a boolean that is true for "1". Many fields are typed Object or List<?>, so
 * callers must check and cast what they read. Pairs such as a value and its ...Str counterpart are
 * stored separately, and nothing here keeps them in step.
 */
package com.zalrobex.pass.langjiu.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 销售出库订单
 */
public class SalesOutWarehouseOrderInfo implements Serializable {
    /**
     * Primitive fields like this start at 0 on a new instance, so a value that was never set reads
     * the same as a real 0.
     */
    private int boxValue;
    /**
     * Typed Object, so it accepts any value, and a reader must test the runtime type before
     * casting; a wrong cast fails with ClassCastException only where it is used. Writing an
     * instance with Java serialization also needs whatever is stored in such fields to be
     * serializable, or it throws NotSerializableException.
     */
    private Object buyerAddress;
    private String buyerCode;
    private String buyerOrgId;
    private String buyerOrgName;
    private String buyerOrgType;
    private Object buyerUserId;
    private Object buyerUserName;
    /**
     * createDate and the three createDate...Str strings below are stored independently. Setting
     * the long does not refresh the strings, so a caller that needs them to agree must set all
     * four.
     */
    private long createDate;
    private String createDateStr;
    private String createDateYmd;
    private String createDateYmdHMS;
    private int createUserId;
    private String createUserName;
    private String deleteStatus;
    private Object deleteUserId;
    /**
     * exState and exStateStr are separate fields; neither is derived from the other here.
     */
    private String exState;
    private String exStateStr;
    private int id;
    private String inAble;

    /**
     * inEndDate and inEndDateStr are set and read independently.
     */
    private Object inEndDate;
    private String inEndDateStr;
    private Object inOrOut;
    /**
     * The element type is unknown, so entries read from ins, items or outs come back as Object,
     * and only null can be added through the List<?> view. The setter keeps the caller's list
     * itself, so later changes made through that reference show up here.
     */
    private List<?> ins;
    private Object integralMoney;
    private Object integralScore;
    private Object isM;

    /**
     * Defaults to false and is read through getIsUpData rather than an is-prefixed getter.
     */
    private boolean isUpData;
    private String isZP;
    private int iscode;
    private Object iscodeIn;
    private List<?> items;

    private Object keyword;
    private Object mobile;
    private Object ncOrderNo;
    private String no;
    private int noInNum;
    private int noOutNum;
    /**
     * Unlike noInNum and noOutNum this value is typed Object, so it may be null and needs a check
     * and cast before any arithmetic.
     */
    private Object noRecievedNum;
    /**
     * Boxed Long, unlike the int id, so it can be null; unboxing a null into a long throws
     * NullPointerException.
     */
    private Long oid;
    private String orderType;

    private String outAble;
    /**
     * outDate and outDateStr are independent; setting one leaves the other as it was.
     */
    private Object outDate;
    private String outDateStr;
    /**
     * outWay and outWayStr are likewise stored separately.
     */
    private Object outWay;
    private String outWayStr;

    private List<?> outs;
    private Object payMoney;
    /**
     * Kept as a raw string with no getter that returns it; readers see it only through the boolean
     * isReplaceDelivery().
     */
    private String isReplaceDelivery;
    private String productId;

    private String productPre;
    private Object remark;
    private String sellerCode;
    private String sellerOrgId;
    private String sellerOrgName;
    private Object sellerOrgType;
    private Object serialNo;
    private String serviceStatus;

    /**
     * status and statusStr are separate fields; changing one does not update the other.
     */
    private String status;

    private String statusStr;
    /**
     * Stored as an int, so it holds no fractional part and is limited to the int range.
     */
    private int totalMoney;
    private int totalProCodeNum;
    private String typeDetail;
    private String uniqueCode;
    private Object updateTime;
    private Object updateUserId;
    private Object updateUserName;

    private String ydCode;

    private String ydName;
    private String ydPhone;


    public int getBoxValue() {
        return boxValue;
    }

    public void setBoxValue(int boxValue) {
        this.boxValue = boxValue;
    }

    public Object getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(Object buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public String getBuyerCode() {
        return buyerCode;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public String getBuyerOrgId() {
        return buyerOrgId;
    }

    public void setBuyerOrgId(String buyerOrgId) {
        this.buyerOrgId = buyerOrgId;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both give "无", while a
     * string of spaces is not empty and comes back unchanged. As a result this getter never
     * returns null or "", and a caller cannot tell an unset name from one actually stored as "无".
     */
    public String getBuyerOrgName() {
        return TextUtils.isEmpty(buyerOrgName) ? "无" : buyerOrgName;
    }

    /**
     * Stores the raw value; the "无" fallback is applied only on read, so the field itself can
     * still be null.
     */
    public void setBuyerOrgName(String buyerOrgName) {
        this.buyerOrgName = buyerOrgName;
    }

    public String getBuyerOrgType() {
        return buyerOrgType;
    }

    public void setBuyerOrgType(String buyerOrgType) {
        this.buyerOrgType = buyerOrgType;
    }

    public Object getBuyerUserId() {
        return buyerUserId;
    }

    public void setBuyerUserId(Object buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public Object getBuyerUserName() {
        return buyerUserName;
    }

    public void setBuyerUserName(Object buyerUserName) {
        this.buyerUserName = buyerUserName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public String getCreateDateYmd() {
        return createDateYmd;
    }

    public void setCreateDateYmd(String createDateYmd) {
        this.createDateYmd = createDateYmd;
    }

    public String getCreateDateYmdHMS() {
        return createDateYmdHMS;
    }

    public void setCreateDateYmdHMS(String createDateYmdHMS) {
        this.createDateYmdHMS = createDateYmdHMS;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public Object getDeleteUserId() {
        return deleteUserId;
    }

    public void setDeleteUserId(Object deleteUserId) {
        this.deleteUserId = deleteUserId;
    }

    public String getExState() {
        return exState;
    }

    public void setExState(String exState) {
        this.exState = exState;
    }

    public String getExStateStr() {
        return exStateStr;
    }

    public void setExStateStr(String exStateStr) {
        this.exStateStr = exStateStr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInAble() {
        return inAble;
    }

    public void setInAble(String inAble) {
        this.inAble = inAble;
    }

    public Object getInEndDate() {
        return inEndDate;
    }

    public void setInEndDate(Object inEndDate) {
        this.inEndDate = inEndDate;
    }

    public String getInEndDateStr() {
        return inEndDateStr;
    }

    public void setInEndDateStr(String inEndDateStr) {
        this.inEndDateStr = inEndDateStr;
    }

    public Object getInOrOut() {
        return inOrOut;
    }

    public void setInOrOut(Object inOrOut) {
        this.inOrOut = inOrOut;
    }

    public List<?> getIns() {
        return ins;
    }

    public void setIns(List<?> ins) {
        this.ins = ins;
    }

    public Object getIntegralMoney() {
        return integralMoney;
    }

    public void setIntegralMoney(Object integralMoney) {
        this.integralMoney = integralMoney;
    }

    public Object getIntegralScore() {
        return integralScore;
    }

    public void setIntegralScore(Object integralScore) {
        this.integralScore = integralScore;
    }

    public Object getIsM() {
        return isM;
    }

    public void setIsM(Object isM) {
        this.isM = isM;
    }

    public boolean getIsUpData() {
        return isUpData;
    }

    /**
     * The parameter name differs from the field, so the plain assignment writes the field without
     * needing this.
     */
    public void setIsUpData(boolean upData) {
        isUpData = upData;
    }

    public String getIsZP() {
        return isZP;
    }

    public void setIsZP(String isZP) {
        this.isZP = isZP;
    }

    public int getIscode() {
        return iscode;
    }

    public void setIscode(int iscode) {
        this.iscode = iscode;
    }

    public Object getIscodeIn() {
        return iscodeIn;
    }

    public void setIscodeIn(Object iscodeIn) {
        this.iscodeIn = iscodeIn;
    }

    public List<?> getItems() {
        return items;
    }

    /**
     * Keeps the given reference with no copy or null check; passing null makes getItems return
     * null.
     */
    public void setItems(List<?> items) {
        this.items = items;
    }

    public Object getKeyword() {
        return keyword;
    }

    public void setKeyword(Object keyword) {
        this.keyword = keyword;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public Object getNcOrderNo() {
        return ncOrderNo;
    }

    public void setNcOrderNo(Object ncOrderNo) {
        this.ncOrderNo = ncOrderNo;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public int getNoInNum() {
        return noInNum;
    }

    public void setNoInNum(int noInNum) {
        this.noInNum = noInNum;
    }

    public int getNoOutNum() {
        return noOutNum;
    }

    public void setNoOutNum(int noOutNum) {
        this.noOutNum = noOutNum;
    }

    public Object getNoRecievedNum() {
        return noRecievedNum;
    }

    public void setNoRecievedNum(Object noRecievedNum) {
        this.noRecievedNum = noRecievedNum;
    }

    /**
     * Returns the boxed value, which may be null; assigning it to a long variable unboxes it and
     * throws if it is null.
     */
    public Long getOid() {
        return oid;
    }

    public void setOid(Long oid) {
        this.oid = oid;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOutAble() {
        return outAble;
    }

    public void setOutAble(String outAble) {
        this.outAble = outAble;
    }

    public Object getOutDate() {
        return outDate;
    }

    public void setOutDate(Object outDate) {
        this.outDate = outDate;
    }

    public String getOutDateStr() {
        return outDateStr;
    }

    public void setOutDateStr(String outDateStr) {
        this.outDateStr = outDateStr;
    }

    public Object getOutWay() {
        return outWay;
    }

    public void setOutWay(Object outWay) {
        this.outWay = outWay;
    }

    public String getOutWayStr() {
        return outWayStr;
    }

    public void setOutWayStr(String outWayStr) {
        this.outWayStr = outWayStr;
    }

    public List<?> getOuts() {
        return outs;
    }

    public void setOuts(List<?> outs) {
        this.outs = outs;
    }

    public Object getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Object payMoney) {
        this.payMoney = payMoney;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductPre() {
        return productPre;
    }

    public void setProductPre(String productPre) {
        this.productPre = productPre;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSellerOrgId() {
        return sellerOrgId;
    }

    public void setSellerOrgId(String sellerOrgId) {
        this.sellerOrgId = sellerOrgId;
    }

    /**
     * Same fallback as getBuyerOrgName: null or "" becomes "无", and any other string, including
     * whitespace, passes through.
     */
    public String getSellerOrgName() {
        return TextUtils.isEmpty(sellerOrgName) ? "无" : sellerOrgName;
    }

    public void setSellerOrgName(String sellerOrgName) {
        this.sellerOrgName = sellerOrgName;
    }

    public Object getSellerOrgType() {
        return sellerOrgType;
    }

    public void setSellerOrgType(Object sellerOrgType) {
        this.sellerOrgType = sellerOrgType;
    }

    public Object getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Object serialNo) {
        this.serialNo = serialNo;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTotalProCodeNum() {
        return totalProCodeNum;
    }

    public void setTotalProCodeNum(int totalProCodeNum) {
        this.totalProCodeNum = totalProCodeNum;
    }

    public String getTypeDetail() {
        return typeDetail;
    }

    public void setTypeDetail(String typeDetail) {
        this.typeDetail = typeDetail;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Object updateUserId) {
        this.updateUserId = updateUserId;
    }

    public Object getUpdateUserName() {
        return updateUserName;
    }

    public void setUpdateUserName(Object updateUserName) {
        this.updateUserName = updateUserName;
    }

    public String getYdCode() {
        return ydCode;
    }

    public void setYdCode(String ydCode) {
        this.ydCode = ydCode;
    }

    public String getYdName() {
        return ydName;
    }

    public void setYdName(String ydName) {
        this.ydName = ydName;
    }

    public String getYdPhone() {
        return ydPhone;
    }

    public void setYdPhone(String ydPhone) {
        this.ydPhone = ydPhone;
    }

    /**
     * True only when the stored string is exactly "1". Calling equals on the literal keeps a null
     * field from throwing and makes it false. For example, "1" gives true, while null, "0", " 1"
     * and "true" all give false.
     */
    public boolean isReplaceDelivery() {
        return "1".equals(isReplaceDelivery);
    }

    /**
     * Keeps whatever string is passed; only the exact value "1" later reads as true.
     */
    public void setIsReplaceDelivery(String isReplaceDelivery) {
        this.isReplaceDelivery = isReplaceDelivery;
    }
}
