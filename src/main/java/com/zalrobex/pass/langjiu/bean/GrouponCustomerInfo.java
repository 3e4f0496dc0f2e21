/*
 * Describes one group-purchase customer: region and city identifiers and names, dealer,
 * organisation, contact phone, TG code and type, salesman, and two lists of member-type records
 * held in inner classes. Every field has a plain getter and setter. The exceptions are getPhone,
 * getTgCode and getYwyName, which use StringUtils.isSpace to turn a null or all-whitespace value
 * into an empty string. The setters store whatever they receive, so the substitution happens only
 * on read and the raw value stays in the field.
 */
package com.zalrobex.pass.langjiu.bean;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * 团购客户请求bean
 */

public class GrouponCustomerInfo {

    private String areaId;
    private String areaName;
    private String bscName;
    private String cityId;
    private String cityName;
    private String contacts;
    /**
     * createDate is a boxed Long and may be null, while ywyUserId below is a primitive long that
     * reads 0 when unset.
     */
    private Long createDate;
    private String csdyName;
    private String dealerCode;
    private Long dealerId;
    private String dealerName;
    private String dqName;
    /**
     * id and trId are primitive ints, so an unset instance reads 0 rather than null, and 0 is not
     * told apart from a missing value here.
     */
    private int id;
    /**
     * isDelete and isUse are held as Strings, not booleans; this class gives their values no
     * meaning.
     */
    private String isDelete;
    private String isUse;

    private String orgCode;
    private Long orgId;
    private String phone;
    private String provinceId;
    private String provinceName;
    private String sybName;
    private String tgCode;
    private String tgName;
    private String tgType;
    private int trId;
    private String ywyCode;
    private String ywyName;
    private long ywyUserId;

    /**
     * Both lists start null and are stored and returned by reference, so adding to a list obtained
     * from a getter changes this bean's own list.
     */
    private List<TgMemberTypes> tgMemberTypes;
    private List<TgMemberTypeMap> tgMemberTypeMap;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBscName() {
        return bscName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getContacts() {
        return contacts;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getCsdyName() {
        return csdyName;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public Long getDealerId() {
        return dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDqName() {
        return dqName;
    }

    public int getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsUse() {
        return isUse;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public Long getOrgId() {
        return orgId;
    }

    /**
     * Returns "" when phone is null, empty or only whitespace, and otherwise the stored value
     * untouched: null or "   " gives "", while " a b " comes back with its spaces, since nothing
     * is trimmed.
     */
    public String getPhone() {
        return StringUtils.isSpace(phone)?"":phone;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSybName() {
        return sybName;
    }

    /**
     * Same rule as getPhone; callers can compare or concatenate the result without a null check,
     * but cannot tell a missing TG code from a blank one.
     */
    public String getTgCode() {
        return StringUtils.isSpace(tgCode)?"":tgCode;
    }

    public String getTgName() {
        return tgName;
    }

    public String getTgType() {
        return tgType;
    }

    public int getTrId() {
        return trId;
    }

    public String getYwyCode() {
        return ywyCode;
    }

    /**
     * Same blank-to-empty rule for the salesman name; getYwyCode next to it has no such
     * substitution and can still return null.
     */
    public String getYwyName() {
        return StringUtils.isSpace(ywyName)?"":ywyName;
    }

    public long getYwyUserId() {
        return ywyUserId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBscName(String bscName) {
        this.bscName = bscName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setCsdyName(String csdyName) {
        this.csdyName = csdyName;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerId(Long dealerId) {
        this.dealerId = dealerId;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDqName(String dqName) {
        this.dqName = dqName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsUse(String isUse) {
        this.isUse = isUse;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSybName(String sybName) {
        this.sybName = sybName;
    }

    public void setTgCode(String tgCode) {
        this.tgCode = tgCode;
    }

    public void setTgName(String tgName) {
        this.tgName = tgName;
    }

    public void setTgType(String tgType) {
        this.tgType = tgType;
    }

    public void setTrId(int trId) {
        this.trId = trId;
    }

    public void setYwyCode(String ywyCode) {
        this.ywyCode = ywyCode;
    }

    public void setYwyName(String ywyName) {
        this.ywyName = ywyName;
    }

    public void setYwyUserId(long ywyUserId) {
        this.ywyUserId = ywyUserId;
    }

    public List<TgMemberTypes> getTgMemberTypes() {
        return tgMemberTypes;
    }

    public void setTgMemberTypes(List<TgMemberTypes> tgMemberTypes) {
        this.tgMemberTypes = tgMemberTypes;
    }

    public List<TgMemberTypeMap> getTgMemberTypeMap() {
        return tgMemberTypeMap;
    }

    public void setTgMemberTypeMap(List<TgMemberTypeMap> tgMemberTypeMap) {
        this.tgMemberTypeMap = tgMemberTypeMap;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing GrouponCustomerInfo and is
     * created as outer.new TgMemberTypeMap(); its implicit constructor takes that outer instance
     * rather than no arguments.
     */
    public class TgMemberTypeMap {
        private String code;
        private int id;
        private String name;
        private String type;
        private boolean isHy;

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        /**
         * The field is named isHy, but its accessors are isHy() and setHy(), so under JavaBean
         * naming the property is hy rather than isHy.
         */
        public boolean isHy() {
            return isHy;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setHy(boolean hy) {
            isHy = hy;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Also a non-static inner class; its createDate, tgId and updateDate are primitive longs that
     * read 0 when absent, unlike the outer class's boxed createDate.
     */
    public class TgMemberTypes {
        private long createDate;
        private int id;
        private String isDelete;
        private String status;
        private long tgId;
        private String typeCode;
        private String typeName;
        private long updateDate;

        public long getCreateDate() {
            return createDate;
        }

        public int getId() {
            return id;
        }

        /**
         * isDelete and status are plain Strings with no interpretation in this class.
         */
        public String getIsDelete() {
            return isDelete;
        }

        public String getStatus() {
            return status;
        }

        public long getTgId() {
            return tgId;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public String getTypeName() {
            return typeName;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTgId(long tgId) {
            this.tgId = tgId;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }
    }
}
