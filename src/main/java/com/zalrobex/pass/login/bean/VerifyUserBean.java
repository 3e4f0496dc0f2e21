/*
 * Holds one user-account record: login account and password, phone, user name and type, enable and
 * delete flags, login count, create and update times with their actor ids, and a list of menu
 * codes. It has no logic: each getter returns what the matching setter stored, and nothing is
 * checked or derived here. Several fields are typed Object or List<?>, so their values keep
 * whatever runtime type was stored, and callers must check or cast them.
 */
package com.zalrobex.pass.login.bean;

import java.util.List;

public class VerifyUserBean {

    /**
     * Primitive fields default to false or 0 when never set, so an unset value cannot be told
     * apart from a real false or zero.
     */
    private boolean allowLogin;
    /**
     * createTime and updateTime are plain longs. Nothing here converts them to a date or checks
     * their range.
     */
    private long createTime;
    private String creatorId;
    /**
     * Object-typed fields accept a value of any type, and the getter returns it unchanged,
     * possibly null.
     */
    private Object email;
    /**
     * isDelete and isEnable are int flags rather than booleans. This class gives no meaning to any
     * particular value and does not tie them to allowLogin.
     */
    private int isDelete;
    private int isEnable;
    private Object jxCode;
    private Object jxId;
    private String loginAccount;
    /**
     * Stored and returned exactly as given.
     */
    private String loginPwd;
    private int loginTimes;
    private Object orgId;
    private String phoneNum;
    private String pid;
    private Object remark;
    private Object roles;
    private long updateTime;
    private String updaterId;
    private String userName;
    private int userType;
    private Object userTypeCode;
    /**
     * Elements come back typed as Object and need a cast. setMenuCodes keeps the caller's list by
     * reference, and getMenuCodes returns that same list.
     */
    private List<?> menuCodes;

    public boolean isAllowLogin() {
        return allowLogin;
    }

    public void setAllowLogin(boolean allowLogin) {
        this.allowLogin = allowLogin;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public Object getJxCode() {
        return jxCode;
    }

    public void setJxCode(Object jxCode) {
        this.jxCode = jxCode;
    }

    public Object getJxId() {
        return jxId;
    }

    public void setJxId(Object jxId) {
        this.jxId = jxId;
    }

    public String getLoginAccount() {
        return loginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public int getLoginTimes() {
        return loginTimes;
    }

    public void setLoginTimes(int loginTimes) {
        this.loginTimes = loginTimes;
    }

    public Object getOrgId() {
        return orgId;
    }

    public void setOrgId(Object orgId) {
        this.orgId = orgId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getRoles() {
        return roles;
    }

    public void setRoles(Object roles) {
        this.roles = roles;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public Object getUserTypeCode() {
        return userTypeCode;
    }

    public void setUserTypeCode(Object userTypeCode) {
        this.userTypeCode = userTypeCode;
    }

    public List<?> getMenuCodes() {
        return menuCodes;
    }

    public void setMenuCodes(List<?> menuCodes) {
        this.menuCodes = menuCodes;
    }
}
