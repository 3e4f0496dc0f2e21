/*
 * Carries the details of one transfer voucher: header strings, a delivered count and a list of
 * DeliveredListBean lines. Each line holds a good's name, its count and its sub-order number. Both
 * classes only hold data: values go in through setters and come out through getters untouched.
 * Nothing here ties deliveredcount to the size of deliveredList, so a caller that needs them to
 * agree must keep them in step itself.
 */
package com.zalrobex.pass.langjiu.bean;

import java.io.Serializable;
import java.util.List;

public class OutVoucherDetailsBean implements Serializable {

    /**
     * target : 接收方机构信息
     * (例如：北京市=北京市====总部）
     * operator : 操作员工信息
     * status : 当前单据的状态
     * associateid : 调拨申请单号
     * type : 转入：tr/转出：tc
     */

    private String target;
    private String operator;
    private String status;
    /**
     * The block comment labels this with the same text that labels billid in OutVoucherCheckBean.
     * The names differ, so copying between the two classes must map them explicitly.
     */
    private String associateid;
    private String type;
    /**
     * A primitive int, so a value that was never set reads as 0 and cannot be told apart from a
     * real count of zero.
     */
    private int deliveredcount;
    private String organ;
    private String breaktimes;
    private String pattern;
    private String haserror;
    /**
     * Null until its setter runs, so callers that iterate it must check for null first. The setter
     * keeps the caller's list reference rather than a copy.
     */
    private List<DeliveredListBean> deliveredList;

    public String getAssociateid() {
        return associateid;
    }

    public String getBreaktimes() {
        return breaktimes;
    }

    public List<DeliveredListBean> getDeliveredList() {
        return deliveredList;
    }

    public int getDeliveredcount() {
        return deliveredcount;
    }

    public String getHaserror() {
        return haserror;
    }

    public String getOperator() {
        return operator;
    }

    public String getOrgan() {
        return organ;
    }

    public String getPattern() {
        return pattern;
    }

    public String getStatus() {
        return status;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public void setAssociateid(String associateid) {
        this.associateid = associateid;
    }

    public void setBreaktimes(String breaktimes) {
        this.breaktimes = breaktimes;
    }

    public void setDeliveredList(List<DeliveredListBean> deliveredList) {
        this.deliveredList = deliveredList;
    }

    public void setDeliveredcount(int deliveredcount) {
        this.deliveredcount = deliveredcount;
    }

    public void setHaserror(String haserror) {
        this.haserror = haserror;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOrgan(String organ) {
        this.organ = organ;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static, so entries can be created without an outer OutVoucherDetailsBean. Serializable, so
     * the list entries can be serialized along with the outer object.
     */
    public static class DeliveredListBean implements Serializable{
        /**
         * name : 商品名称
         * count : 商品数量
         * goodsid : 子单号.
         */

        private String name;
        /**
         * Kept as a String, not a number, so any arithmetic on it needs parsing by the caller.
         */
        private String count;
        private String goodsid;

        public String getCount() {
            return count;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public String getName() {
            return name;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
