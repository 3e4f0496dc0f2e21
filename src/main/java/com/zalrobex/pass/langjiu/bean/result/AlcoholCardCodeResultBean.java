/*
 * Holds one decoded result made of an Ai record, a long systemTime and a list of ProductList rows,
 * each reached through plain getters and setters with no checks and no derived values. The outer
 * object only links these parts together. getAi and getList hand back the same references the
 * setters stored, so changes made through them show up in this object. No call order is needed,
 * and any field never set stays null, 0 or 0.0.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

public class AlcoholCardCodeResultBean {

    /**
     * Stays null until setAi is called; getAi then returns that same Ai instance, not a copy.
     */
    private Ai ai;
    /**
     * Held as a long while every time field in Ai and ProductList is a String, so comparing them
     * needs parsing that no class here performs; reads 0 when never set.
     */
    private long systemTime;
    /**
     * Null until setList is called; the list may be empty, and its order is kept exactly as given
     * because nothing here sorts or filters it.
     */
    private List<ProductList> list;

    public Ai getAi() {
        return ai;
    }

    public void setAi(Ai ai) {
        this.ai = ai;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public List<ProductList> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference, so later additions or removals made by the caller are
     * visible through getList.
     */
    public void setList(List<ProductList> list) {
        this.list = list;
    }


    /**
     * Static, so it can be created without an outer AlcoholCardCodeResultBean instance and then
     * filled field by field through its setters.
     */
    public static class Ai {
        /**
         * 活动名称
         */
        private String actName;

        /**
         * 活动编号
         */
        private String actNo;

        /**
         * 生成人Id
         */
        private String createPId;

        /**
         * 生成机构Id
         */
        private String createQyorgId;

        /**
         * 生成时间
         */
        private String createTime;

        /**
         * 描述
         */
        private String description;

        /**
         * 到期时间
         */
        private String endTime;

        /**
         * 兑换方式
         */
        private String exchangeMode;

        /**
         * 主键
         */
        private String id;

        /**
         * 领取数量
         */
        private int receiveNum;

        /**
         * 领取人Id
         */
        private String receivePId;

        /**
         * 领取人名称
         */
        private String receivePName;

        /**
         * 接收机构Id
         */
        private String receiveQyorgId;

        /**
         * 领取时间
         */
        private String receiveTime;

        /**
         * 备用1
         */
        private String spare;

        /**
         * 备用2
         */
        private String spare1;

        /**
         * 码的状态
         */
        private String staus;

        /**
         * 更新者Id
         */
        private String updateP;
        /**
         * 更新时间
         */
        private String updateTime;

        public String getActName() {
            return actName;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public String getActNo() {
            return actNo;
        }

        public void setActNo(String actNo) {
            this.actNo = actNo;
        }

        public String getCreatePId() {
            return createPId;
        }

        public void setCreatePId(String createPId) {
            this.createPId = createPId;
        }

        public String getCreateQyorgId() {
            return createQyorgId;
        }

        public void setCreateQyorgId(String createQyorgId) {
            this.createQyorgId = createQyorgId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returned exactly as stored; the text is never parsed or checked against systemTime.
         */
        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * Free text; no set of allowed values is checked here.
         */
        public String getExchangeMode() {
            return exchangeMode;
        }

        public void setExchangeMode(String exchangeMode) {
            this.exchangeMode = exchangeMode;
        }

        /**
         * Plain text key; nothing here checks it for null or uniqueness.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * An int, so it reads 0 both when never set and when the real value is zero, and the two
         * cases can't be told apart here.
         */
        public int getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(int receiveNum) {
            this.receiveNum = receiveNum;
        }

        public String getReceivePId() {
            return receivePId;
        }

        public void setReceivePId(String receivePId) {
            this.receivePId = receivePId;
        }

        public String getReceivePName() {
            return receivePName;
        }

        public void setReceivePName(String receivePName) {
            this.receivePName = receivePName;
        }

        public String getReceiveQyorgId() {
            return receiveQyorgId;
        }

        public void setReceiveQyorgId(String receiveQyorgId) {
            this.receiveQyorgId = receiveQyorgId;
        }

        /**
         * Text, like every other time in Ai; empty or malformed values are kept exactly as they
         * are.
         */
        public String getReceiveTime() {
            return receiveTime;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public String getSpare() {
            return spare;
        }

        public void setSpare(String spare) {
            this.spare = spare;
        }

        public String getSpare1() {
            return spare1;
        }

        public void setSpare1(String spare1) {
            this.spare1 = spare1;
        }

        /**
         * Returns the status as raw text; no allowed values are enforced, so any string passed to
         * setStaus is kept.
         */
        public String getStaus() {
            return staus;
        }

        public void setStaus(String staus) {
            this.staus = staus;
        }

        public String getUpdateP() {
            return updateP;
        }

        public void setUpdateP(String updateP) {
            this.updateP = updateP;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }


    /**
     * Static like Ai, so each list element can be built on its own; one instance stands for one
     * row of getList.
     */
    public static class ProductList {

        /**
         * 活动Id
         */
        private String actId;

        /**
         * 申请数量
         */
        private int amount;

        /**
         * 可提货瓶数
         */
        private int bottleNum;

        /**
         * 可提货整箱数
         */
        private int boxNum;

        /**
         * 生成时间
         */
        private String createTime;

        /**
         * 错码数量
         */
        private int errorCodeCount;

        /**
         * 错码信息
         */
        private String errorMsg;

        /**
         * 主键
         */
        private String id;

        /**
         * 产品名称
         */
        private String name;

        /**
         * 产品金额
         */
        private int price;

        /**
         * 奖品Id
         */
        private String prizeId;

        /**
         * 产品品牌
         */
        private String productBrand;

        /**
         * 产品编号
         */
        private String productNo;

        /**
         * 产品规格
         */
        private String productNorm;

        /**
         * 产品类别
         */
        private String productType;

        /**
         * 可提货实际瓶数
         */
        private int realbottleNum;

        /**
         * 可提货实际整箱数
         */
        private double realboxNum;

        /**
         * 备用
         */
        private String spare;

        /**
         * 备用1
         */
        private String spare1;

        /**
         * Nothing here compares it with the outer Ai's id or actNo.
         */
        public String getActId() {
            return actId;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        /**
         * Plain int with no range check, so zero or negative values pass through unchanged.
         */
        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        /**
         * Bottle and box counts are stored independently; nothing converts between them or keeps
         * them in step.
         */
        public int getBottleNum() {
            return bottleNum;
        }

        public void setBottleNum(int bottleNum) {
            this.bottleNum = bottleNum;
        }

        public int getBoxNum() {
            return boxNum;
        }

        public void setBoxNum(int boxNum) {
            this.boxNum = boxNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Stored apart from errorMsg; a count above 0 does not force a message to be present, nor
         * the reverse.
         */
        public int getErrorCodeCount() {
            return errorCodeCount;
        }

        public void setErrorCodeCount(int errorCodeCount) {
            this.errorCodeCount = errorCodeCount;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Kept as a whole int with no unit or scale applied here, so a value with a fraction
         * cannot be held.
         */
        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(String prizeId) {
            this.prizeId = prizeId;
        }

        public String getProductBrand() {
            return productBrand;
        }

        public void setProductBrand(String productBrand) {
            this.productBrand = productBrand;
        }

        public String getProductNo() {
            return productNo;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public String getProductNorm() {
            return productNorm;
        }

        public void setProductNorm(String productNorm) {
            this.productNorm = productNorm;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        /**
         * Kept apart from bottleNum; no rule here ties the real count to the other one.
         */
        public int getRealbottleNum() {
            return realbottleNum;
        }

        public void setRealbottleNum(int realbottleNum) {
            this.realbottleNum = realbottleNum;
        }

        /**
         * A double, unlike the int boxNum, so it can hold part of a box such as 1.5; turning it
         * into text gives forms like 2.0 rather than 2.
         */
        public double getRealboxNum() {
            return realboxNum;
        }

        public void setRealboxNum(double realboxNum) {
            this.realboxNum = realboxNum;
        }

        public String getSpare() {
            return spare;
        }

        public void setSpare(String spare) {
            this.spare = spare;
        }

        public String getSpare1() {
            return spare1;
        }

        public void setSpare1(String spare1) {
            this.spare1 = spare1;
        }
    }
}
