/*
 * Holds one channel's detail record as plain mutable properties, with three nested static types: a
 * master archive entry, salesmen and product classes. The outer object refers to the first through
 * one field and to the other two through two lists. Every getter and setter only reads or assigns
 * its field, with no validation, conversion or defaulting, so values come back exactly as they
 * were put in. Unset references stay null and unset numbers stay zero. Being static, the nested
 * types do not depend on an outer instance and can be built and filled on their own before being
 * attached.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new object starts with every String, list
 * and nested reference null and each double at 0.0 until its setter runs.
 */
public class ChannelDetailResultBean {

    private String businessLicense;
    /**
     * Typed double here, while the same-named field in MasterChannelArchives is an int. A status
     * of 2 comes back as 2.0 from this bean and 2 from the nested one, and 2.0 == 2 holds in Java
     * through widening. Copying 2.5 into the nested field needs an (int) cast, which gives 2.
     */
    private double archivesStatus;
    private String channelName;
    private String channelCode;
    /**
     * Same double versus int split as archivesStatus, so copying into MasterChannelArchives needs
     * an explicit cast, which truncates toward zero.
     */
    private double channelType;
    private String cityCode;
    private String cityName;
    private String classId;
    private String contacts;
    private String countyCode;
    private String countyName;
    /**
     * Held as a double, while the nested types use long for createTime. A double keeps whole
     * numbers exact only up to 2^53 (9007199254740992), so a larger long stored here would lose
     * its low digits.
     */
    private double createTime;
    private String creatorId;
    private String detailedAddress;
    private String email;
    private String faxNumber;
    private String gradeId;
    /**
     * Latitude and longitude are kept as strings, so nothing checks that they parse as numbers or
     * fall in a range. Code that needs arithmetic must parse them and handle a failed parse
     * itself.
     */
    private String latitude;
    private String longitude;
    /**
     * A single nested record rather than a list; it stays null until setMasterChannelArchives is
     * called, so check it before reading through it.
     */
    private MasterChannelArchives masterChannelArchives;
    private String openTime;
    private String orgId;
    private String phone;
    private String pid;
    private String postalCode;
    private String provinceCode;
    private String provinceName;
    private String remarks;
    /**
     * Same double storage and 2^53 exactness limit as createTime.
     */
    private double updateTime;
    private String updaterId;
    /**
     * The list reference is stored and returned as is, with no copy. Changes made through the list
     * from getSalesmans show up in this bean, and a null list stays null rather than becoming
     * empty.
     */
    private List<Salesmans> salesmans;
    /**
     * Same sharing rule as salesmans: setProductClasses and getProductClasses neither copy nor
     * replace the list.
     */
    private List<ProductClasses> productClasses;

    /**
     * Returns 0.0 when the status was never set, which cannot be told apart from a status
     * explicitly set to zero.
     */
    public double getArchivesStatus() {
        return archivesStatus;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public double getChannelType() {
        return channelType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClassId() {
        return classId;
    }

    public String getContacts() {
        return contacts;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public double getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getEmail() {
        return email;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Returns the stored instance itself, so calling setters on the result edits this bean's
     * nested record in place.
     */
    public MasterChannelArchives getMasterChannelArchives() {
        return masterChannelArchives;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPid() {
        return pid;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Returns null if setProductClasses was never called, so callers should check for null before
     * iterating.
     */
    public List<ProductClasses> getProductClasses() {
        return productClasses;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<Salesmans> getSalesmans() {
        return salesmans;
    }

    public double getUpdateTime() {
        return updateTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    /**
     * Accepts any double, including negative values and NaN, without a check.
     */
    public void setArchivesStatus(double archivesStatus) {
        this.archivesStatus = archivesStatus;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(double channelType) {
        this.channelType = channelType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setCreateTime(double createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Keeps the caller's reference, so a MasterChannelArchives object reused across several beans
     * is shared by all of them.
     */
    public void setMasterChannelArchives(MasterChannelArchives masterChannelArchives) {
        this.masterChannelArchives = masterChannelArchives;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProductClasses(List<ProductClasses> productClasses) {
        this.productClasses = productClasses;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Passing null resets the field to null. If the list passed in is unmodifiable, later
     * additions through getSalesmans throw UnsupportedOperationException.
     */
    public void setSalesmans(List<Salesmans> salesmans) {
        this.salesmans = salesmans;
    }

    public void setUpdateTime(double updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    /**
     * Mirrors most outer fields but with integral types: int for archivesStatus and channelType,
     * long for createTime and updateTime. It has no city, county or province name fields, so those
     * names exist only on the outer bean.
     */
    public static class MasterChannelArchives {
        private int archivesStatus;
        private String businessLicense;
        private String channelCode;
        private String channelName;
        private int channelType;
        private String cityCode;
        private String classId;
        private String contacts;
        private String countyCode;
        /**
         * A long, so it defaults to 0L and holds whole values exactly across the full long range,
         * unlike the outer double.
         */
        private long createTime;
        private String creatorId;
        private String detailedAddress;
        private String email;
        private String faxNumber;
        private String gradeId;
        private String latitude;
        private String longitude;
        private String openTime;
        private String orgId;
        private String phone;
        private String pid;
        private String postalCode;
        private String provinceCode;
        private String remarks;
        private long updateTime;
        private String updaterId;

        public int getArchivesStatus() {
            return archivesStatus;
        }

        public String getBusinessLicense() {
            return businessLicense;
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

        public String getCityCode() {
            return cityCode;
        }

        public String getClassId() {
            return classId;
        }

        public String getContacts() {
            return contacts;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getEmail() {
            return email;
        }

        public String getFaxNumber() {
            return faxNumber;
        }

        public String getGradeId() {
            return gradeId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getPhone() {
            return phone;
        }

        public String getPid() {
            return pid;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getRemarks() {
            return remarks;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdaterId() {
            return updaterId;
        }

        /**
         * Stores any int without a range check.
         */
        public void setArchivesStatus(int archivesStatus) {
            this.archivesStatus = archivesStatus;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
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

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFaxNumber(String faxNumber) {
            this.faxNumber = faxNumber;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
        }
    }

    /**
     * Each salesman entry carries its own login, status and organisation fields. No code here ties
     * its orgId or pid to the outer bean's fields of the same names.
     */
    public static class Salesmans {
        /**
         * A boolean defaults to false, so an entry built without setAllowLogin reads false.
         */
        private boolean allowLogin;
        private long createTime;
        private String creatorId;
        private String email;
        /**
         * isDelete and isEnable are ints, not booleans, so any integer is accepted and returned
         * raw by getIsDelete and getIsEnable.
         */
        private int isDelete;
        private int isEnable;
        private String jxCode;
        private String jxId;
        private String loginAccount;
        private String loginPwd;
        /**
         * An int counter; a value past Integer.MAX_VALUE (2147483647) would wrap to a negative
         * number, though nothing here increments it.
         */
        private int loginTimes;
        private List<String> menuCodes;// 菜单编码集合
        private String orgId;//所属组织id
        private String phoneNum;
        private String pid;
        private String remark;
        private String roles;
        private long updateTime;
        private String updaterId;
        private String userName;
        private int userType;
        private String userTypeCode;

        /**
         * Uses a get prefix rather than is, although the field is a boolean.
         */
        public boolean getAllowLogin() {
            return allowLogin;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getEmail() {
            return email;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getIsEnable() {
            return isEnable;
        }

        public String getJxCode() {
            return jxCode;
        }

        public String getJxId() {
            return jxId;
        }

        public String getLoginAccount() {
            return loginAccount;
        }

        public String getLoginPwd() {
            return loginPwd;
        }

        public int getLoginTimes() {
            return loginTimes;
        }

        /**
         * Returns the stored list itself, or null if setMenuCodes was never called.
         */
        public List<String> getMenuCodes() {
            return menuCodes;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getPid() {
            return pid;
        }

        public String getRemark() {
            return remark;
        }

        public String getRoles() {
            return roles;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUpdaterId() {
            return updaterId;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserType() {
            return userType;
        }

        public String getUserTypeCode() {
            return userTypeCode;
        }

        public void setAllowLogin(boolean allowLogin) {
            this.allowLogin = allowLogin;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsEnable(int isEnable) {
            this.isEnable = isEnable;
        }

        public void setJxCode(String jxCode) {
            this.jxCode = jxCode;
        }

        public void setJxId(String jxId) {
            this.jxId = jxId;
        }

        public void setLoginAccount(String loginAccount) {
            this.loginAccount = loginAccount;
        }

        public void setLoginPwd(String loginPwd) {
            this.loginPwd = loginPwd;
        }

        public void setLoginTimes(int loginTimes) {
            this.loginTimes = loginTimes;
        }

        public void setMenuCodes(List<String> menuCodes) {
            this.menuCodes = menuCodes;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRoles(String roles) {
            this.roles = roles;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setUserTypeCode(String userTypeCode) {
            this.userTypeCode = userTypeCode;
        }
    }

    /**
     * classStatus and sourceEnum are plain ints with no restriction to a fixed set of values, so
     * any integer passes through.
     */
    public static class ProductClasses {
        private int classStatus;
        private long createTime;
        private String creatorId;
        private String pid;
        private String productClassCode;
        private String productClassName;
        private String remarks;
        /**
         * An int, not a Java enum, so no mapping to named constants happens here.
         */
        private int sourceEnum;
        private long updateTime;
        private String updaterId;

        public int getClassStatus() {
            return classStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getPid() {
            return pid;
        }

        public String getProductClassCode() {
            return productClassCode;
        }

        public String getProductClassName() {
            return productClassName;
        }

        public String getRemarks() {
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

        public void setClassStatus(int classStatus) {
            this.classStatus = classStatus;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setProductClassCode(String productClassCode) {
            this.productClassCode = productClassCode;
        }

        public void setProductClassName(String productClassName) {
            this.productClassName = productClassName;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Stores the value unchecked; 0 is both the default and a settable value.
         */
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
}
