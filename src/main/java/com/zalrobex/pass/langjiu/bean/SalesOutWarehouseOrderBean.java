/*
 * Holds one order record as plain mutable fields, together with three nested lists: line items
 * (ItemsBean), outbound records (OutsBean) and inbound records (InsBean). Identity rests only on
 * the order number `no`, because equals and hashCode both read that single field, so two instances
 * that differ everywhere else are still equal when their numbers match. Some string getters turn
 * null or empty values into "", while the rest return the raw field, which may be null. The total
 * amount is stored as a nullable Long and exposed both as text and as a long that falls back to 0.
 * The nested classes carry only fields and plain accessors and keep the default identity-based
 * equality.
 */
package com.zalrobex.pass.langjiu.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * Mutable holder with only the implicit no-argument constructor, so until the setters run every
 * reference field is null and every numeric primitive is 0. Callers reading the raw getters, such
 * as getStatus or getOuts, must be ready for null.
 */
public class SalesOutWarehouseOrderBean {
    
    /**
     * Read through getBuyerCode, which maps null or "" to "", so the stored value may be null
     * while callers of that getter never see null.
     */
    private String buyerCode;
    private String buyerOrgId;
    private String buyerOrgName;
    private String buyerOrgType;
    /**
     * Primitive int, so a buyer user id that was never set reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int buyerUserId;
    private String buyerUserName;
    /**
     * Raw timestamp kept alongside the two preformatted date strings below. Nothing in this class
     * derives one from the others, so they agree only if whoever fills the bean sets all three.
     */
    private long createDate;
    private String createDateStr;
    private String createDateYmdHMS;
    private int createUserId;
    private String createUserName;
    
    private String deleteStatus;
    private String exStateStr;
    private String inAble;
    private String inEndDateStr;
    /**
     * Money and count fields here are primitive ints, so each unset one reads as 0 rather than
     * null.
     */
    private int inMoney;
    private int inNum;
    /**
     * Lists are stored and returned by reference: getIns, getItems and getOuts hand back this same
     * object. A change a caller makes to a returned list therefore shows up in the bean, and a
     * list that was never set comes back as null.
     */
    private List<InsBean> ins;
    private String isZP;
    private int iscode;
    private List<ItemsBean> items;
    
    private String mobile;
    /** NC订单编号*/
    private String ncOrderNo;
    /** 订单编号*/
    private String no;
    private int noInNum;
    private int noOutNum;
    /**
     * Boxed Long, so unlike the int and long fields it stays null when never set. getOid returns
     * it unchanged, and a caller that unboxes it must check for null first.
     */
    private Long oid;
    
    private String orderType;
    private String outAble;
    private String outDateStr;
    private int outMoney;
    private int outNum;
    private String outWay;
    private String outWayStr;
    private List<OutsBean> outs;
    private String productId;
    private String productPre;
    private String remark;
    private String sellerCode;
    private String sellerOrgId;
    private String sellerOrgName;
    private String serialNo;
    
    private String status;
    private String statusStr;
    /**
     * Nullable total amount that neither getter exposes as null: getTotalMoney renders it as text
     * and getTotalMoneyToLong substitutes 0.
     */
    private Long totalMoney;
    private int totalProCodeNum;
    private String ydCode;
    private String ydName;
    
    private String ydPhone;

    /**
     * Equality looks only at the order number. For example, two beans with no "A1" but different
     * totals and item lists compare equal, and two beans whose no is null also compare equal. The
     * getClass comparison makes an instance of any subclass unequal to a plain instance even with
     * the same number.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SalesOutWarehouseOrderBean that = (SalesOutWarehouseOrderBean) obj;
        // Null-safe comparison on the raw field, not on getNo. So a bean with no = null and one
        // with no = "" are unequal here, even though getNo returns "" for both.
        return no != null ? no.equals(that.no) : that.no == null;
    }

    public String getBuyerCode() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so this getter never
        // returns null. A whitespace-only code such as " " is not empty and is returned as it is.
        return TextUtils.isEmpty(buyerCode) ? "" :buyerCode;
    }

    public String getBuyerOrgId() {
        return buyerOrgId;
    }

    public String getBuyerOrgName() {
        // Same null-or-empty to "" mapping as getBuyerCode. getSellerOrgName below has no such
        // mapping and can return null.
        return TextUtils.isEmpty(buyerOrgName) ? "" : buyerOrgName;
    }

    public String getBuyerOrgType() {
        return buyerOrgType;
    }

    public int getBuyerUserId() {
        return buyerUserId;
    }

    public String getBuyerUserName() {
        return buyerUserName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public String getCreateDateYmdHMS() {
        return createDateYmdHMS;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public String getExStateStr() {
        return exStateStr;
    }

    public String getInAble() {
        return inAble;
    }

    public String getInEndDateStr() {
        return inEndDateStr;
    }

    public int getInMoney() {
        return inMoney;
    }

    public int getInNum() {
        return inNum;
    }

    public List<InsBean> getIns() {
        return ins;
    }

    public String getIsZP() {
        return isZP;
    }

    public int getIscode() {
        return iscode;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNcOrderNo() {
        // Unlike the TextUtils checks used elsewhere, StringUtils.isSpace is also true for strings
        // made only of whitespace. So "  " becomes "" here, while the same value in buyerCode
        // would be returned unchanged.
        return StringUtils.isSpace(ncOrderNo) ? "" :ncOrderNo;
    }

    public String getNo() {
        // Returns "" for null or "", but equals and hashCode use the raw field. Code that compares
        // getNo results can therefore treat two beans as the same order while equals says they
        // differ.
        return TextUtils.isEmpty(no) ? "" : no;
    }

    public int getNoInNum() {
        return noInNum;
    }

    public int getNoOutNum() {
        return noOutNum;
    }

    public Long getOid() {
        return oid;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOutAble() {
        return outAble;
    }

    public String getOutDateStr() {
        return outDateStr;
    }

    public int getOutMoney() {
        return outMoney;
    }

    public int getOutNum() {
        return outNum;
    }

    public String getOutWay() {
        return outWay;
    }

    public String getOutWayStr() {
        return outWayStr;
    }

    public List<OutsBean> getOuts() {
        return outs;
    }

    public String getProductId() {
        // The field is a String here, while ItemsBean.productId is an int. Matching the two
        // requires a conversion by the caller.
        return TextUtils.isEmpty(productId) ? "" : productId;
    }

    public String getProductPre() {
        return TextUtils.isEmpty(productPre) ? "" : productPre;

    }

    public String getRemark() {
        // Checks only for null, so an empty or whitespace-only remark passes through unchanged,
        // which differs from the TextUtils-based getters around it.
        return remark == null ? "" : remark;
    }

    public String getSellerCode() {
        return TextUtils.isEmpty(sellerCode) ? "" :sellerCode;
    }

    public String getSellerOrgId() {
        return sellerOrgId;
    }

    public String getSellerOrgName() {
        return sellerOrgName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTotalMoney() {
        // String.valueOf on the boxed Long gives its decimal text. For example, 12500 becomes
        // "12500" and null becomes "", so the result is never null and never the text "null".
        return totalMoney == null ? "" : String.valueOf(totalMoney);
    }
    
    public Long getTotalMoneyToLong() {
        // The branches are an int and a Long, so Java unboxes totalMoney to long and widens 0 to
        // long, then boxes the result back to Long on return. Unboxing happens only in the
        // non-null branch, so a null total yields 0 without throwing.
        return totalMoney == null ? 0 :totalMoney;
    }

    public int getTotalProCodeNum() {
        return totalProCodeNum;
    }

    public String getYdCode() {
        return ydCode;
    }

    public String getYdName() {
        return ydName;
    }

    public String getYdPhone() {
        return ydPhone;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the raw number. A null number hashes to 0, and so does
        // "", because the hash of the empty String is 0.
        return no != null ? no.hashCode() : 0;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public void setBuyerOrgId(String buyerOrgId) {
        this.buyerOrgId = buyerOrgId;
    }

    public void setBuyerOrgName(String buyerOrgName) {
        this.buyerOrgName = buyerOrgName;
    }

    public void setBuyerOrgType(String buyerOrgType) {
        this.buyerOrgType = buyerOrgType;
    }

    public void setBuyerUserId(int buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public void setBuyerUserName(String buyerUserName) {
        this.buyerUserName = buyerUserName;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setCreateDateYmdHMS(String createDateYmdHMS) {
        this.createDateYmdHMS = createDateYmdHMS;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setExStateStr(String exStateStr) {
        this.exStateStr = exStateStr;
    }

    public void setInAble(String inAble) {
        this.inAble = inAble;
    }

    public void setInEndDateStr(String inEndDateStr) {
        this.inEndDateStr = inEndDateStr;
    }

    public void setInMoney(int inMoney) {
        this.inMoney = inMoney;
    }

    public void setInNum(int inNum) {
        this.inNum = inNum;
    }

    public void setIns(List<InsBean> ins) {
        this.ins = ins;
    }

    public void setIsZP(String isZP) {
        this.isZP = isZP;
    }

    public void setIscode(int iscode) {
        this.iscode = iscode;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNcOrderNo(String ncOrderNo) {
        this.ncOrderNo = ncOrderNo;
    }

    public void setNo(String no) {
        // Changing the number changes both equals and hashCode. A bean already stored in a
        // hash-based set, or used as a map key, will not be found under its new number.
        this.no = no;
    }

    public void setNoInNum(int noInNum) {
        this.noInNum = noInNum;
    }

    public void setNoOutNum(int noOutNum) {
        this.noOutNum = noOutNum;
    }

    public void setOid(Long oid) {
        this.oid = oid;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOutAble(String outAble) {
        this.outAble = outAble;
    }

    public void setOutDateStr(String outDateStr) {
        this.outDateStr = outDateStr;
    }

    public void setOutMoney(int outMoney) {
        this.outMoney = outMoney;
    }

    public void setOutNum(int outNum) {
        this.outNum = outNum;
    }

    public void setOutWay(String outWay) {
        this.outWay = outWay;
    }

    public void setOutWayStr(String outWayStr) {
        this.outWayStr = outWayStr;
    }

    public void setOuts(List<OutsBean> outs) {
        this.outs = outs;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPre(String productPre) {
        this.productPre = productPre;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setSellerOrgId(String sellerOrgId) {
        this.sellerOrgId = sellerOrgId;
    }

    public void setSellerOrgName(String sellerOrgName) {
        this.sellerOrgName = sellerOrgName;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTotalMoney(Long totalMoney) {
        // Accepts null; both total getters then report it as "" or 0 rather than passing the null
        // on.
        this.totalMoney = totalMoney;
    }

    public void setTotalProCodeNum(int totalProCodeNum) {
        this.totalProCodeNum = totalProCodeNum;
    }

    public void setYdCode(String ydCode) {
        this.ydCode = ydCode;
    }

    public void setYdName(String ydName) {
        this.ydName = ydName;
    }

    public void setYdPhone(String ydPhone) {
        this.ydPhone = ydPhone;
    }

    /**
     * One line item. Its own no and oid are separate fields from the outer order's, and since
     * equals is not overridden, two items are equal only if they are the same object.
     */
    public static class ItemsBean {
        
        private int boxCodeNum;
        private String buyerOrgId;
        private String no;
        private Long oid;
        /**
         * Primitive ints default to 0, so an item missing its order id, product id or code counts
         * looks the same as one whose values really are 0.
         */
        private int orderId;
        /**
         * Kept as text, so any arithmetic on the price needs parsing by the caller.
         */
        private String price;
        private int proCodeNum;
        private int productId;
        private String productName;
        private String sellerOrgId;
        private String sku;
        private String unit;

        public int getBoxCodeNum() {
            return boxCodeNum;
        }

        public String getBuyerOrgId() {
            return buyerOrgId;
        }

        public String getNo() {
            return no;
        }

        public Long getOid() {
            return oid;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getPrice() {
            return price;
        }

        public int getProCodeNum() {
            return proCodeNum;
        }

        public int getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getSellerOrgId() {
            return sellerOrgId;
        }

        public String getSku() {
            return sku;
        }

        public String getUnit() {
            return unit;
        }

        public void setBoxCodeNum(int boxCodeNum) {
            this.boxCodeNum = boxCodeNum;
        }

        public void setBuyerOrgId(String buyerOrgId) {
            this.buyerOrgId = buyerOrgId;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOid(Long oid) {
            this.oid = oid;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProCodeNum(int proCodeNum) {
            this.proCodeNum = proCodeNum;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSellerOrgId(String sellerOrgId) {
            this.sellerOrgId = sellerOrgId;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * One outbound record with planned and actual counts plus long timestamps. It has the same
     * fields as InsBean except inRelationOutno, and it uses identity equality.
     */
    public static class OutsBean {
        private long createDate;
        private long endDate;
        private String exState;
        private String inOrOut;
        /**
         * num and realNum are separate ints that default to 0. Nothing in this class keeps them
         * consistent with each other or with the outer order's outNum.
         */
        private int num;
        private String operator;
        private String oppositeId;
        private String oppositeName;
        private String orderNo;
        private String ownerId;
        private String ownerName;
        private int realNum;
        private String serialNo;
        private String state;
        /**
         * Like createDate and endDate, a raw long with no formatting helper here. Unset values
         * read as 0.
         */
        private long timestamp;
        private String type;

        private String way;

        public long getCreateDate() {
            return createDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getExState() {
            return exState;
        }

        public String getInOrOut() {
            return inOrOut;
        }

        public int getNum() {
            return num;
        }

        public String getOperator() {
            return operator;
        }

        public String getOppositeId() {
            return oppositeId;
        }

        public String getOppositeName() {
            return oppositeName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public int getRealNum() {
            return realNum;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getState() {
            return state;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getType() {
            return type;
        }

        public String getWay() {
            return way;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setExState(String exState) {
            this.exState = exState;
        }

        public void setInOrOut(String inOrOut) {
            this.inOrOut = inOrOut;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOppositeId(String oppositeId) {
            this.oppositeId = oppositeId;
        }

        public void setOppositeName(String oppositeName) {
            this.oppositeName = oppositeName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setRealNum(int realNum) {
            this.realNum = realNum;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWay(String way) {
            this.way = way;
        }
    }

    /**
     * One inbound record, shaped like OutsBean plus inRelationOutno. No equals override, so list
     * lookups by content will not match distinct instances.
     */
    public static class InsBean {
        private long createDate;
        private long endDate;
        private String exState;
        private String inOrOut;
        /**
         * The one field present here but absent from OutsBean. It is stored and returned
         * unchanged, and is null when never set.
         */
        private String inRelationOutno;
        private int num;
        private String operator;
        private String oppositeId;
        private String oppositeName;
        private String orderNo;
        private String ownerId;
        private String ownerName;
        private int realNum;
        private String serialNo;
        private String state;
        private long timestamp;
        private String type;
        private String way;

        public long getCreateDate() {
            return createDate;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getExState() {
            return exState;
        }

        public String getInOrOut() {
            return inOrOut;
        }

        public String getInRelationOutno() {
            return inRelationOutno;
        }

        public int getNum() {
            return num;
        }

        public String getOperator() {
            return operator;
        }

        public String getOppositeId() {
            return oppositeId;
        }

        public String getOppositeName() {
            return oppositeName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public int getRealNum() {
            return realNum;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getState() {
            return state;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getType() {
            return type;
        }

        public String getWay() {
            return way;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setExState(String exState) {
            this.exState = exState;
        }

        public void setInOrOut(String inOrOut) {
            this.inOrOut = inOrOut;
        }

        public void setInRelationOutno(String inRelationOutno) {
            this.inRelationOutno = inRelationOutno;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOppositeId(String oppositeId) {
            this.oppositeId = oppositeId;
        }

        public void setOppositeName(String oppositeName) {
            this.oppositeName = oppositeName;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setRealNum(int realNum) {
            this.realNum = realNum;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWay(String way) {
            this.way = way;
        }
    }
}
