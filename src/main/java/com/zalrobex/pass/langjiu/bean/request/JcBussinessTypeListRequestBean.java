/*
 * Holds a paged search over business types: a numeric bill kind, a status, keywords and an outgo
 * type, with a page index and size.
 */
package com.zalrobex.pass.langjiu.bean.request;

public class JcBussinessTypeListRequestBean {

    /**
     * Primitive long, so an unset value reads as 0.
     */
    private long billEnum;
    private String bussinessStatus;
    /**
     * current and size are primitive ints that default to 0 when not given.
     */
    private int current;
    private String keyWords;
    private String outgoType;
    private int size;

    public long getBillEnum() {
        return billEnum;
    }

    public String getBussinessStatus() {
        return bussinessStatus;
    }

    public int getCurrent() {
        return current;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public String getOutgoType() {
        return outgoType;
    }

    public int getSize() {
        return size;
    }

    public void setBillEnum(long billEnum) {
        this.billEnum = billEnum;
    }

    public void setBussinessStatus(String bussinessStatus) {
        this.bussinessStatus = bussinessStatus;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setOutgoType(String outgoType) {
        this.outgoType = outgoType;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
