/*
 * Holds one outlet's id, channel code and name, contact and address as plain strings, with no
 * logic. The address is kept in four parts (province, city, county and detail). The class never
 * joins them, so whoever shows a full address has to put it together from those parts.
 */
package com.zalrobex.pass.langjiu.bean;

/**
 * One subordinate outlet (下级网点: dealer or terminal) of the current channel.
 */
public class LowerLevelStoreOneBean {

    /**
     * The field is named pId, so the accessors are getpId and setpId with a lowercase p, and bean
     * introspection maps them to the property pId. Renaming the field or the accessors can break
     * any mapper that relies on either name.
     */
    private String pId;//网点id
    /**
     * Like every field here, this stays null if the answer did not carry it, so display code needs
     * a fallback for a missing channel code or name.
     */
    private String channelCode;
    private String channelName;
    private String contacts;//联系人
    private String phone;//电话
    private String provinceName;
    private String cityName;
    private String countyName;
    private String detailedAddress;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContacts() {
        return contacts;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getpId() {
        return pId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
