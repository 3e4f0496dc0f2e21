/*
 * Holds one page of role records with its paging counters, as plain fields set and read through
 * accessors. The outer class is neither Parcelable nor Serializable, while each RecordsBean is
 * Serializable, so single rows can be passed on as Serializable but the page as a whole cannot.
 * Besides the data columns, each row keeps an isSelect flag that callers toggle through setSelect.
 */
package com.zalrobex.pass.mine.bean;

import java.io.Serializable;
import java.util.List;

public class RoleLimitBean {
    /**
     * Paging counters are held as String, as in the person page bean, so callers parse them before
     * doing any arithmetic.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    private boolean searchCount;
    /**
     * setRecords stores the passed list itself, so later changes to that list show through
     * getRecords.
     */
    private List<RecordsBean> records;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Declares no serialVersionUID, so Java computes one from the class shape. Adding, removing or
     * retyping a field changes that value and makes rows serialized earlier fail to read back.
     */
    public static class RecordsBean implements Serializable {
        private String clientNames;
        /**
         * Typed as Object so any value can be stored. Serializing a row fails with
         * NotSerializableException if one of these Object fields holds a value that is not itself
         * Serializable.
         */
        private Object createTime;
        private Object creatorId;
        private Object dealerName;
        /**
         * These flags are ints, not booleans, so each reads 0 until set.
         */
        private int isCommon;
        private int isDelete;
        private int isEnable;
        private int isFixed;
        private String pid;
        private String remark;
        private String roleCode;
        private String roleName;
        private int roleType;
        private String roleTypeDetail;
        private Object updateTime;
        private Object updaterId;
        private int userCount;
        /**
         * Starts false, and because it is not transient it is serialized along with the row's
         * other fields.
         */
        private boolean isSelect;

        public String getClientNames() {
            return clientNames;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreatorId() {
            return creatorId;
        }

        public Object getDealerName() {
            return dealerName;
        }

        public int getIsCommon() {
            return isCommon;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getIsEnable() {
            return isEnable;
        }

        public int getIsFixed() {
            return isFixed;
        }

        public String getPid() {
            return pid;
        }

        public String getRemark() {
            return remark;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getRoleType() {
            return roleType;
        }

        public String getRoleTypeDetail() {
            return roleTypeDetail;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdaterId() {
            return updaterId;
        }

        public int getUserCount() {
            return userCount;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setClientNames(String clientNames) {
            this.clientNames = clientNames;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(Object creatorId) {
            this.creatorId = creatorId;
        }

        public void setDealerName(Object dealerName) {
            this.dealerName = dealerName;
        }

        public void setIsCommon(int isCommon) {
            this.isCommon = isCommon;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsEnable(int isEnable) {
            this.isEnable = isEnable;
        }

        public void setIsFixed(int isFixed) {
            this.isFixed = isFixed;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setRoleTypeDetail(String roleTypeDetail) {
            this.roleTypeDetail = roleTypeDetail;
        }

        /**
         * The field is named isSelect, but its accessors are setSelect and isSelect, so the
         * accessor property name is select.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(Object updaterId) {
            this.updaterId = updaterId;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }
    }
}
