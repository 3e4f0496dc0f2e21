/*
 * Holds the parameters of one code-scanning session in a mutable bean with no logic beyond field
 * reads and writes, so whatever a caller sets is exactly what is sent or passed on. Every field is
 * a boxed or reference type, so each one can be left null to mean unset. Because the bean
 * implements Serializable, the whole object, including the codes list, can be written out as one
 * unit.
 */
package com.zalrobex.pass.langjiu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Scan-session request sent as JSON to inAndOut/code getOrderDetial, checkCode and checkCode2;
 * also passed to the scanner and DeleteCodeActivity under the extra "bean".
 */
public class CheckCodeNewBean implements Serializable {

    /**
     * Several ids travel as one comma-joined string rather than a list, so a caller holding
     * several ids has to join them before setting this field.
     */
    private String actPrizeIds;//酒卡兑换的奖品id，多个用逗号隔开
    private String bussinessType;//业务类型编码，如 Q110；查询旧数据时可为逗号隔开的多个
    private Long buyerId;//收货方id，可为空
    /**
     * This is an Integer rather than an int, so the unset case stays null instead of becoming 0,
     * and a reader must check for null before unboxing it.
     */
    private Integer checkType;//出库验码方式 1/2/3，为空时扫码页按1处理
    private String clientKey;//本次扫码会话的key
    /**
     * setCodes keeps the caller's list object itself, not a copy, so later changes to that list
     * show up here. For Java serialization to succeed, the list implementation must itself be
     * serializable.
     */
    private List<String> codes;//本次校验的数码
    private Integer inOrOut;//0 入库，1 出库
    private Integer isOrdered;//1 有单，0 无单
    private String isOrderedNo;//关联单号
    private Long sellerId;//发货方id
    /**
     * No meaning is given here; like the other Integer fields, it stays null until it is set.
     */
    private Integer takeInType;

    public String getActPrizeIds() {
        return actPrizeIds;
    }

    public String getBussinessType() {
        return bussinessType;
    }

    public Long getBuyerId() {
        return buyerId;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public String getClientKey() {
        return clientKey;
    }

    public List<String> getCodes() {
        return codes;
    }

    public Integer getInOrOut() {
        return inOrOut;
    }

    public Integer getIsOrdered() {
        return isOrdered;
    }

    public String getIsOrderedNo() {
        return isOrderedNo;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public Integer getTakeInType() {
        return takeInType;
    }

    public void setActPrizeIds(String actPrizeIds) {
        this.actPrizeIds = actPrizeIds;
    }

    public void setBussinessType(String bussinessType) {
        this.bussinessType = bussinessType;
    }

    public void setBuyerId(Long buyerId) {
        this.buyerId = buyerId;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

    public void setInOrOut(Integer inOrOut) {
        this.inOrOut = inOrOut;
    }

    public void setIsOrdered(Integer isOrdered) {
        this.isOrdered = isOrdered;
    }

    public void setIsOrderedNo(String isOrderedNo) {
        this.isOrderedNo = isOrderedNo;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setTakeInType(Integer takeInType) {
        this.takeInType = takeInType;
    }
}
