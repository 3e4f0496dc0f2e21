/*
 * Holds one order record as mutable state in private fields, each reached through accessors, with
 * no call order required and no logic tying one field to another. A few getters change text on the
 * way out: sellerCode, buyerCode, productId, ncOrderNo and remark come back as "" instead of null,
 * and for some also instead of empty or blank text. The other getters return the stored value
 * unchanged, null included. The class and its inner RecordSignature both implement Serializable,
 * so an instance can be written with Java serialization together with the signature record it
 * holds.
 */
package com.zalrobex.pass.langjiu.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization only succeeds if every non-transient field value is serializable at runtime. The
 * compiler checks none of the Object-typed fields or the List<?> contents, so a non-serializable
 * value in any of them makes writeObject throw NotSerializableException. No serialVersionUID is
 * declared, so the JVM derives one from the class structure, and adding or removing members makes
 * streams written earlier unreadable.
 */
public class InPurchaseOrderBean implements Serializable {

    private String serviceStatus;
    /**
     * Boxed, so it stays null until set; unboxing getOid() into a long while it is null throws
     * NullPointerException.
     */
    private Long oid;
    private String no;
    private String ncOrderNo;
    private String ncPoNo;
    private String productPre;
    private String buyerOrgType;
    private String buyerOrgId;
    /**
     * Primitive ints such as this one read 0 until set, which cannot be told apart from an
     * explicit 0.
     */
    private int buyerUserId;
    private String buyerUserName;
    /**
     * Typed as Object, as are mobile, totalMoney, createDateYmd, deleteUserId, isM, typeDetail and
     * noRecievedNum below. Any value type can be stored and comes back unchanged, so callers must
     * check the runtime type before casting.
     */
    private Object buyerAddress;
    private String buyerCode;
    private String buyerOrgName;
    private String sellerOrgId;
    private String sellerOrgName;
    private String sellerCode;
    private String orderType;
    private String productId;
    private Object mobile;
    /**
     * A double, so fractional values are kept; casting it to an int truncates, e.g. 2.5 becomes 2.
     */
    private double boxValue;
    private Object totalMoney;
    /**
     * status, outWay and their text partners statusStr, outWayStr and exStateStr are stored
     * independently, so setting status never refreshes statusStr.
     */
    private String status;
    private String outWay;
    private String outWayStr;
    private String outDateStr;
    //出库状态
    private String outAble;
    //入库状态
    private String inAble;
    private String inEndDateStr;
    /**
     * The creation time is held in four independent forms: createDateStr, createDateYmdHMS,
     * createDateYmd and the long createDate. Setting one never refreshes the others, so they match
     * only if each is set.
     */
    private String createDateStr;
    private String createDateYmdHMS;
    private Object createDateYmd;
    private long createDate;
    private int createUserId;
    private String createUserName;
    private String deleteStatus;
    private Object deleteUserId;
    private Object isM;
    /**
     * outNum, noOutNum and noInNum are stored separately; nothing here derives one from another,
     * so each must be set on its own.
     */
    private int outNum;
    private int noOutNum;
    private int noInNum;
    private String statusStr;
    private String exStateStr;
    /**
     * May be null; getRecordSignature() returns it unchecked, so callers reading its fields need a
     * null test first.
     */
    private RecordSignature recordSignature;
    private int totalProCodeNum;
    /**
     * Defaults to false until setIsUpData is called.
     */
    private boolean isUpData;
    private int iscode;
    private Object typeDetail;
    /**
     * With List<?>, elements read back as Object and nothing but null can be added through these
     * references. setIns, setOuts and setItems store the caller's list itself, so later changes to
     * that list show through the getters.
     */
    private List<?> ins;
    private List<?> outs;
    private List<?> items;
    private String remark;//备注
    private String ydCode;//运单编号
    private String ydName;//运输者姓名
    private String ydPhone;//运输者电话
    private Object noRecievedNum;
    /**
     * Plain text flag; no accessor interprets it, unlike isReplaceDelivery, which maps "1" to
     * true.
     */
    private String isZP;
    private String uniqueCode;
    private String updateTime;


    public String getSellerOrgId() {
        return sellerOrgId;
    }

    public void setSellerOrgId(String sellerOrgId) {
        this.sellerOrgId = sellerOrgId;
    }

    public String getSellerOrgName() {
        return sellerOrgName;
    }

    public void setSellerOrgName(String sellerOrgName) {
        this.sellerOrgName = sellerOrgName;
    }

    /**
     * TextUtils.isEmpty is true for null and for length 0, so null and "" both come back as "".
     * Blank text such as " " is returned unchanged.
     */
    public String getSellerCode() {
        return TextUtils.isEmpty(sellerCode) ? "" : sellerCode;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public List<?> getOuts() {
        return outs;
    }

    public void setOuts(List<?> outs) {
        this.outs = outs;
    }

    public String getYdPhone() {
        return ydPhone;
    }

    public String getOutAble() {
        return outAble;
    }

    public String getInAble() {
        return inAble;
    }

    public void setOutAble(String outAble) {
        this.outAble = outAble;
    }

    public void setInAble(String inAble) {
        this.inAble = inAble;
    }

    public String getYdCode() {
        return ydCode;
    }

    public String getYdName() {
        return ydName;
    }

    public void setYdPhone(String ydPhone) {
        this.ydPhone = ydPhone;
    }

    public void setYdCode(String ydCode) {
        this.ydCode = ydCode;
    }

    public void setYdName(String ydName) {
        this.ydName = ydName;
    }

    public Object getNoRecievedNum() {
        return noRecievedNum;
    }

    public void setNoRecievedNum(Object noRecievedNum) {
        this.noRecievedNum = noRecievedNum;
    }

    public String getIsZP() {
        return isZP;
    }

    public void setIsZP(String isZP) {
        this.isZP = isZP;
    }

    public Object getIsM() {
        return isM;
    }

    public void setIsM(Object isM) {
        this.isM = isM;
    }

    public Long getOid() {
        return oid;
    }

    public void setOid(Long oid) {
        this.oid = oid;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * StringUtils.isSpace also counts all-whitespace text as empty, so null, "" and "  " all come
     * back as "". Any other value, padding included, is returned as stored.
     */
    public String getNcOrderNo() {
        return StringUtils.isSpace(ncOrderNo) ? ("") : (ncOrderNo);
    }

    public void setNcOrderNo(String ncOrderNo) {
        this.ncOrderNo = ncOrderNo;
    }

    public String getNcPoNo() {
        return ncPoNo;
    }

    public void setNcPoNo(String ncPoNo) {
        this.ncPoNo = ncPoNo;
    }

    public String getProductPre() {
        return productPre;
    }

    public void setProductPre(String productPre) {
        this.productPre = productPre;
    }

    public String getBuyerOrgType() {
        return buyerOrgType;
    }

    public void setBuyerOrgType(String buyerOrgType) {
        this.buyerOrgType = buyerOrgType;
    }

    public String getBuyerOrgId() {
        return buyerOrgId;
    }

    public void setBuyerOrgId(String buyerOrgId) {
        this.buyerOrgId = buyerOrgId;
    }

    public int getBuyerUserId() {
        return buyerUserId;
    }

    public void setBuyerUserId(int buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public String getBuyerUserName() {
        return buyerUserName;
    }

    public void setBuyerUserName(String buyerUserName) {
        this.buyerUserName = buyerUserName;
    }

    public Object getBuyerAddress() {
        return buyerAddress;
    }

    public void setBuyerAddress(Object buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    /**
     * Same rule as getSellerCode: null or "" gives "", and anything else is returned as is.
     */
    public String getBuyerCode() {
        return TextUtils.isEmpty(buyerCode) ? "" : buyerCode;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public String getBuyerOrgName() {
        return buyerOrgName;
    }

    public void setBuyerOrgName(String buyerOrgName) {
        this.buyerOrgName = buyerOrgName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Returns "" for null or empty, so callers can concatenate or compare without a null check.
     */
    public String getProductId() {
        return TextUtils.isEmpty(productId) ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Object getMobile() {
        return mobile;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public double getBoxValue() {
        return boxValue;
    }

    public void setBoxValue(double boxValue) {
        this.boxValue = boxValue;
    }

    public Object getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Object totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOutWay() {
        return outWay;
    }

    public void setOutWay(String outWay) {
        this.outWay = outWay;
    }

    public String getOutWayStr() {
        return outWayStr;
    }

    public void setOutWayStr(String outWayStr) {
        this.outWayStr = outWayStr;
    }

    public String getOutDateStr() {
        return outDateStr;
    }

    public void setOutDateStr(String outDateStr) {
        this.outDateStr = outDateStr;
    }

    public String getInEndDateStr() {
        return inEndDateStr;
    }

    public void setInEndDateStr(String inEndDateStr) {
        this.inEndDateStr = inEndDateStr;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public String getCreateDateYmdHMS() {
        return createDateYmdHMS;
    }

    public void setCreateDateYmdHMS(String createDateYmdHMS) {
        this.createDateYmdHMS = createDateYmdHMS;
    }

    public Object getCreateDateYmd() {
        return createDateYmd;
    }

    public void setCreateDateYmd(Object createDateYmd) {
        this.createDateYmd = createDateYmd;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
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

    public int getOutNum() {
        return outNum;
    }

    public void setOutNum(int outNum) {
        this.outNum = outNum;
    }

    public int getNoOutNum() {
        return noOutNum;
    }

    public void setNoOutNum(int noOutNum) {
        this.noOutNum = noOutNum;
    }

    public int getNoInNum() {
        return noInNum;
    }

    public void setNoInNum(int noInNum) {
        this.noInNum = noInNum;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getExStateStr() {
        return exStateStr;
    }

    public void setExStateStr(String exStateStr) {
        this.exStateStr = exStateStr;
    }

    public RecordSignature getRecordSignature() {
        return recordSignature;
    }

    public void setRecordSignature(RecordSignature recordSignature) {
        this.recordSignature = recordSignature;
    }

    public int getTotalProCodeNum() {
        return totalProCodeNum;
    }

    public void setTotalProCodeNum(int totalProCodeNum) {
        this.totalProCodeNum = totalProCodeNum;
    }

    public boolean getIsUpData() {
        return isUpData;
    }

    public void setIsUpData(boolean isUpData) {
        this.isUpData = isUpData;
    }

    public int getIscode() {
        return iscode;
    }

    public void setIscode(int iscode) {
        this.iscode = iscode;
    }

    public Object getTypeDetail() {
        return typeDetail;
    }

    public void setTypeDetail(Object typeDetail) {
        this.typeDetail = typeDetail;
    }

    public List<?> getIns() {
        return ins;
    }

    public void setIns(List<?> ins) {
        this.ins = ins;
    }

    public List<?> getItems() {
        return items;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    /**
     * Only null is replaced; an empty or all-blank remark is returned as stored.
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    //是否是换货单
    public boolean isReplaceDelivery() {
        // True only for the exact text "1"; null, "0", " 1" and every other value give false. A
        // null field cannot throw here because equals is called on the literal.
        return "1".equals(isReplaceDelivery);
    }

    /**
     * Keeps the raw flag text; no getter exposes it, so it is read only through
     * isReplaceDelivery().
     */
    public void setIsReplaceDelivery(String isReplaceDelivery) {
        this.isReplaceDelivery = isReplaceDelivery;
    }

    /**
     * Null until set, which isReplaceDelivery() reports as false.
     */
    private String isReplaceDelivery;

    /**
     * Non-static inner class: each instance holds a hidden reference to an enclosing
     * InPurchaseOrderBean. Creating one therefore needs an outer instance (outer.new
     * RecordSignature()), and serializing it also writes that outer bean.
     */
    public class RecordSignature implements Serializable {
        /**
         * All fields here are stored and returned unchanged with no checks; the id is boxed, so it
         * is null until set.
         */
        private Long id;
        private String ossUrl;
        private String yunUrl;
        /**
         * yunState, qianState, ossState, ncState and ywyMsgState are independent Strings; nothing
         * here updates one when another changes.
         */
        private String yunState;
        private String qianState;
        private String ossState;
        private String error;
        private String updateTime;
        private String createTime;
        private String pdfId;
        private String ordersNo;
        private String upTime;
        private String ncState;
        private String ywyMsgState;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        /**
         * Boxed: getId() returns null until set, and unboxing that null throws.
         */
        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getNcState() {
            return ncState;
        }

        public void setNcState(String ncState) {
            this.ncState = ncState;
        }

        public String getOrdersNo() {
            return ordersNo;
        }

        public void setOrdersNo(String ordersNo) {
            this.ordersNo = ordersNo;
        }

        public String getOssState() {
            return ossState;
        }

        public void setOssState(String ossState) {
            this.ossState = ossState;
        }

        public String getOssUrl() {
            return ossUrl;
        }

        public void setOssUrl(String ossUrl) {
            this.ossUrl = ossUrl;
        }

        public String getPdfId() {
            return pdfId;
        }

        public void setPdfId(String pdfId) {
            this.pdfId = pdfId;
        }

        public String getQianState() {
            return qianState;
        }

        public void setQianState(String qianState) {
            this.qianState = qianState;
        }

        public String getUpTime() {
            return upTime;
        }

        public void setUpTime(String upTime) {
            this.upTime = upTime;
        }

        /**
         * Separate from the enclosing bean's own updateTime; setting one leaves the other
         * unchanged.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getYunState() {
            return yunState;
        }

        public void setYunState(String yunState) {
            this.yunState = yunState;
        }

        public String getYunUrl() {
            return yunUrl;
        }

        public void setYunUrl(String yunUrl) {
            this.yunUrl = yunUrl;
        }

        public String getYwyMsgState() {
            return ywyMsgState;
        }

        public void setYwyMsgState(String ywyMsgState) {
            this.ywyMsgState = ywyMsgState;
        }
    }
}
