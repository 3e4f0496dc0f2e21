/*
 * Holds one document record as a flat, mutable bean of strings, ints, longs and one double, with a
 * getter and setter per field and no other logic. Nothing is validated or derived: counts, prices,
 * states and flags are stored exactly as given, and unset fields take Java's defaults, null for
 * strings and 0 for numbers. Time values come in two forms, since createDate, endDate and
 * timestamp are longs while deleteDate is a String, so callers must handle them differently.
 */
package com.zalrobex.pass.langjiu.bean;

public class SubmitInfo {
    /**
     * 创建时间
     */
    private long createDate;
    /**
     * 删除时间
     */
    private String deleteDate;
    /**
     * 结束时间
     */
    private long endDate;

    /**
     * exState is a String stored as given; like state, it is not checked against any set of
     * allowed values here.
     */
    private String exState;
    /**
     * 出入库类型
     */
    private String inOrOut;
    /**
     * 关联出库流水号
     */
    private String inRelationOutno;

    /**
     * isReplaceDelivery and isdeleted hold flags as strings rather than booleans, so callers
     * compare text, and an unset flag reads as null rather than false.
     */
    private String isReplaceDelivery;

    /**
     * iscode is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int iscode;

    private String isdeleted;
    /**
     * 数量
     */
    private int num;
    /**
     * 操作人
     */
    private String operator;
    /**
     * 相对方编码
     */
    private String oppositeId;
    /**
     * 相对方名称
     */
    private String oppositeName;
    /**
     * 订单号
     */
    private String orderNo;

    /**
     * ownerId and ownerName are independent strings; nothing here keeps the id and the name
     * consistent with each other.
     */
    private String ownerId;

    private String ownerName;
    /**
     * 派价合计
     */
    private int priceTotal;

    /**
     * priceUnit is a String kept apart from the int priceTotal; the total is not computed from it
     * or from num anywhere in this class.
     */
    private String priceUnit;
    /**
     * 实际数量
     */
    private int realNum;

    /**
     * serialNo and suyuanSerialNo are separate strings, and setting one leaves the other
     * unchanged.
     */
    private String serialNo;
    /**
     * 状态
     */
    private String state;

    private String suyuanSerialNo;
    /**
     * 时间戳
     */
    private long timestamp;
    /**
     * 箱数
     */
    private double totalBoxNum;
    /**
     * 单据类型
     */
    private String type;
    /**
     * 单据类型详情
     */
    private String typeDetail;

    /**
     * way is a free-form String with no constraint in this class.
     */
    private String way;

    /**
     * Returns a long, so a record whose createDate was never set reports 0 rather than null; the
     * same holds for getEndDate and getTimestamp.
     */
    public long getCreateDate() {
        return createDate;
    }

    /**
     * Unlike the other time getters, this returns a String, so an unset deleteDate is null, not 0.
     */
    public String getDeleteDate() {
        return deleteDate;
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

    public String getIsReplaceDelivery() {
        return isReplaceDelivery;
    }

    public int getIscode() {
        return iscode;
    }

    public String getIsdeleted() {
        return isdeleted;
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

    public int getPriceTotal() {
        return priceTotal;
    }

    public String getPriceUnit() {
        return priceUnit;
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

    public String getSuyuanSerialNo() {
        return suyuanSerialNo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The box count is a double while num and realNum are ints, so a value such as 2.5 boxes can
     * be held here but not in the item counts.
     */
    public double getTotalBoxNum() {
        return totalBoxNum;
    }

    public String getType() {
        return type;
    }

    public String getTypeDetail() {
        return typeDetail;
    }

    public String getWay() {
        return way;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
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

    public void setIsReplaceDelivery(String isReplaceDelivery) {
        this.isReplaceDelivery = isReplaceDelivery;
    }

    public void setIscode(int iscode) {
        this.iscode = iscode;
    }

    public void setIsdeleted(String isdeleted) {
        this.isdeleted = isdeleted;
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

    public void setPriceTotal(int priceTotal) {
        this.priceTotal = priceTotal;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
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

    public void setSuyuanSerialNo(String suyuanSerialNo) {
        this.suyuanSerialNo = suyuanSerialNo;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalBoxNum(double totalBoxNum) {
        this.totalBoxNum = totalBoxNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeDetail(String typeDetail) {
        this.typeDetail = typeDetail;
    }

    public void setWay(String way) {
        this.way = way;
    }
}
