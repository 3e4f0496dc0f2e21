/*
 * Holds three strings with getters and setters; the fields are package-private, so code in this
 * package can also read and write them directly.
 */
package com.zalrobex.pass.langjiu.bean;

public class Salesman {
    String channelId;
    String salesmanId;
    String salesmanName;

    public String getChannelId() {
        return channelId;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }
}
