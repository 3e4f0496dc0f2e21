/*
 * Pairs an isDelegate string with a list of ChannelArchivesVoListBean entries. Each entry is a
 * flat record of channel, class, grade, organisation, master channel, region and contact values.
 * The outer and nested classes are plain mutable beans: every method reads or writes one field,
 * nothing is computed, and nothing checks that the ids, codes and names on one entry agree.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

public class TargetPurBean {

    /**
     * isDelegate is a String, not a boolean; it is null until set, and no accessor here converts
     * it.
     */
    private String isDelegate;
    /**
     * The list is null until setChannelArchivesVoList is called, and the getter returns the stored
     * reference, so changes through it show in this object.
     */
    private List<ChannelArchivesVoListBean> channelArchivesVoList;

    public String getIsDelegate() {
        return isDelegate;
    }

    public void setIsDelegate(String isDelegate) {
        this.isDelegate = isDelegate;
    }

    public List<ChannelArchivesVoListBean> getChannelArchivesVoList() {
        return channelArchivesVoList;
    }

    public void setChannelArchivesVoList(List<ChannelArchivesVoListBean> channelArchivesVoList) {
        this.channelArchivesVoList = channelArchivesVoList;
    }

    /**
     * A static nested class, so entries can be built without an outer TargetPurBean; apart from
     * the int and Object fields, every value is a String.
     */
    public static class ChannelArchivesVoListBean {

        /**
         * pId and pid are two distinct fields that differ only in case. getPId and setPId use pId,
         * while getPid and setPid use pid, so a value set through one pair is not visible through
         * the other.
         */
        private String pId;
        /**
         * archivesStatus and channelType are primitive ints, so an entry where they were never set
         * reads 0 for both.
         */
        private int archivesStatus;
        /**
         * Channel class, channel grade and organisation each have separate id, code and name
         * strings; setting one of them never fills in the other two.
         */
        private String channelClassId;
        private String channelClassName;
        private String channelGradeCode;
        private String channelClassCode;
        private String channelGradeName;
        private String orgCode;
        private String pid;
        private String orgId;
        private String channelCode;
        /**
         * provinceCode, countyCode and cityCode are typed Object, while the matching provinceName,
         * countyName and cityName are Strings. Callers must check the runtime type of a code
         * before casting or comparing it.
         */
        private Object provinceCode;
        private int channelType;
        private String countyName;
        private Object countyCode;
        private String contacts;
        private String provinceName;
        /**
         * masterChannelCode, masterChannelId and masterChannelName are three independent strings
         * describing the same master channel; nothing here keeps them consistent.
         */
        private String masterChannelCode;
        private String phone;
        private String cityName;
        private String channelName;
        private String masterChannelId;
        private Object cityCode;
        private String masterChannelName;
        private String channelGradeId;
        private String orgName;


        /**
         * Accessor for pId, the mixed-case field, not for pid.
         */
        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public int getArchivesStatus() {
            return archivesStatus;
        }

        public void setArchivesStatus(int archivesStatus) {
            this.archivesStatus = archivesStatus;
        }

        public String getChannelClassId() {
            return channelClassId;
        }

        public void setChannelClassId(String channelClassId) {
            this.channelClassId = channelClassId;
        }

        public String getChannelClassName() {
            return channelClassName;
        }

        public void setChannelClassName(String channelClassName) {
            this.channelClassName = channelClassName;
        }

        public String getChannelGradeCode() {
            return channelGradeCode;
        }

        public void setChannelGradeCode(String channelGradeCode) {
            this.channelGradeCode = channelGradeCode;
        }

        public String getChannelClassCode() {
            return channelClassCode;
        }

        public void setChannelClassCode(String channelClassCode) {
            this.channelClassCode = channelClassCode;
        }

        public String getChannelGradeName() {
            return channelGradeName;
        }

        public void setChannelGradeName(String channelGradeName) {
            this.channelGradeName = channelGradeName;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        /**
         * Reads pid, the lower-case field, which is separate from the value returned by getPId.
         */
        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public Object getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(Object provinceCode) {
            this.provinceCode = provinceCode;
        }

        public int getChannelType() {
            return channelType;
        }

        public void setChannelType(int channelType) {
            this.channelType = channelType;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public Object getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(Object countyCode) {
            this.countyCode = countyCode;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getMasterChannelCode() {
            return masterChannelCode;
        }

        public void setMasterChannelCode(String masterChannelCode) {
            this.masterChannelCode = masterChannelCode;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getMasterChannelId() {
            return masterChannelId;
        }

        public void setMasterChannelId(String masterChannelId) {
            this.masterChannelId = masterChannelId;
        }

        public Object getCityCode() {
            return cityCode;
        }

        public void setCityCode(Object cityCode) {
            this.cityCode = cityCode;
        }

        public String getMasterChannelName() {
            return masterChannelName;
        }

        public void setMasterChannelName(String masterChannelName) {
            this.masterChannelName = masterChannelName;
        }

        public String getChannelGradeId() {
            return channelGradeId;
        }

        public void setChannelGradeId(String channelGradeId) {
            this.channelGradeId = channelGradeId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }
    }
}
