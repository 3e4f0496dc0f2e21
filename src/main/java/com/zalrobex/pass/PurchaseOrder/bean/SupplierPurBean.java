/*
 * Holds one organization record: channel, contact and organization identity data, location ids and
 * address, creator and updater ids with create and update times, and a source value. Each setter
 * stores its argument unchanged and each getter returns it, with no checks between fields. Several
 * fields are typed Object, so their values can be of any runtime type.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

public class SupplierPurBean {
    /**
     * address, cityId, countyId, provinceId, detailedAddress, orgGrade and remarks are Object, so
     * readers must check the runtime type before casting; a wrong cast throws ClassCastException.
     */
    private Object address;
    private String channelCode;
    private String channelName;
    /**
     * channelType, orgStatus, orgType and sourceEnum are plain ints that default to 0, and no set
     * of allowed values is enforced.
     */
    private int channelType;
    private Object cityId;
    private String contacts;
    private Object countyId;
    /**
     * createTime and updateTime are longs that read 0 until set, whereas RebatePolicyBean keeps
     * createTime as a String. The unit is not fixed here, so callers must agree on it; a value of
     * 1000 read as seconds or as milliseconds gives very different instants.
     */
    private long createTime;
    private String creatorId;
    private Object detailedAddress;
    private String orgCode;
    private Object orgGrade;
    private String orgName;
    private int orgStatus;
    private int orgType;
    /**
     * pId and pid are two separate String fields. getPId/setPId use pId and getPid/setPid use pid,
     * so the two accessor pairs differ only in case and do not share a value.
     */
    private String pId;
    private String phone;
    private String pid;
    private Object provinceId;
    private Object remarks;
    private int sourceEnum;
    private long updateTime;
    private String updaterId;

    public Object getAddress() {
        return address;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelType() {
        return channelType;
    }

    public Object getCityId() {
        return cityId;
    }

    public String getContacts() {
        return contacts;
    }

    public Object getCountyId() {
        return countyId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public Object getDetailedAddress() {
        return detailedAddress;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public Object getOrgGrade() {
        return orgGrade;
    }

    public String getOrgName() {
        return orgName;
    }

    public int getOrgStatus() {
        return orgStatus;
    }

    public int getOrgType() {
        return orgType;
    }

    /**
     * java.beans introspection derives the property name "PId" from this getter, while getPid
     * gives "pid".
     */
    public String getPId() {
        return pId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPid() {
        return pid;
    }

    public Object getProvinceId() {
        return provinceId;
    }

    public Object getRemarks() {
        return remarks;
    }

    public int getSourceEnum() {
        return sourceEnum;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCountyId(Object countyId) {
        this.countyId = countyId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDetailedAddress(Object detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgGrade(Object orgGrade) {
        this.orgGrade = orgGrade;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgStatus(int orgStatus) {
        this.orgStatus = orgStatus;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProvinceId(Object provinceId) {
        this.provinceId = provinceId;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public void setSourceEnum(int sourceEnum) {
        this.sourceEnum = sourceEnum;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }
}
