/*
 * Holds a user's profile and organisation values in a mutable bean, all stored as strings. Apart
 * from plain accessors, IsFx turns the isFx string into a boolean. Callers can therefore read the
 * raw text through getIsFx or test it through IsFx.
 */
package com.zalrobex.pass.langjiu.bean;

public class UserBean {

    private String phone;
    private String address;
    /**
     * firstLogin is kept as a string rather than a boolean, and, like isDs and initialInStatus, no
     * method here interprets its value.
     */
    private String firstLogin;
    private String name;
    private String img;
    private String dealerid;
    private String orgid;
    private String orgType;
    private String gender;
    private String qq;
    private String email;
    private String isFx;
    private String linkman;
    private String initialInStatus;
    /**
     * roleType, like orgType, is a free string; nothing in this class limits it to particular
     * values.
     */
    private String roleType;
    private String isDs;

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String  roleType) {
        this.roleType = roleType;
    }

    public String getIsDs() {
        return isDs;
    }

    public void setIsDs(String isDs) {
        this.isDs = isDs;
    }

    public String getInitialInStatus() {
        return initialInStatus;
    }

    public void setInitialInStatus(String initialInStatus) {
        this.initialInStatus = initialInStatus;
    }

    /**
     * Returns true only when isFx is exactly "1". Because equals is called on the literal, a null
     * isFx gives false instead of throwing, and other text such as "true" or " 1" also gives
     * false.
     */
    public boolean IsFx(){
        return "1".equals(isFx);
    }

    /**
     * Returns the raw text, which may be null, while IsFx gives its boolean reading.
     */
    public String getIsFx() {
        return isFx;
    }

    public void setIsFx(String isFx) {
        this.isFx = isFx;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
    public String getDealerid() {
        return dealerid;
    }

    public void setDealerid(String dealerid) {
        this.dealerid = dealerid;
    }
    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(String firstLogin) {
        this.firstLogin = firstLogin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
