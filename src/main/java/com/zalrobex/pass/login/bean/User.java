/*
 * Holds session data as one process-wide object: access and refresh token strings, token type, an
 * expiry count, scope and jti, together with channel, organization, contact and channel-level
 * fields. getInstance lazily creates that object with double-checked locking, and callers then
 * read and write its fields through plain getters and setters. setSingleton can swap or clear the
 * shared object; after it is cleared, the next getInstance call builds a fresh empty one.
 */
package com.zalrobex.pass.login.bean;

import com.zalrobex.pass.myHttp.api.HttpUtils;

/**
 * 登录之后，人员信息bean
 */
public class User {
    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     * The unlocked first check in getInstance relies on this.
     */
    private static volatile User singleton;

    /**
     * Private, so instances come only from getInstance or from the argument passed to
     * setSingleton.
     */
    private User(){
    }

    /**
     * The outer check skips locking once the instance exists. The inner check, made while holding
     * the lock, stops two threads that both saw null from each creating their own.
     */
    public static User getInstance(){
        if (singleton == null){
            // The monitor is the HttpUtils class object, so this block also waits for any other
            // code synchronized on that class.
            synchronized (HttpUtils.class) {
                if (singleton == null) {
                    singleton = new User();
                }
            }
        }
        return singleton;
    }

    /**
     * 经销商名称
     */
    private String channelName;
    private String access_token;
    private String token_type;
    private String refresh_token;
    /**
     * Kept as a plain int; nothing here converts it to a time or compares it with the clock.
     */
    private int expires_in;
    private String scope;
    private String jti;
    private String channelId;
    private int channelType;//渠道类型
    private String channelCode;
    private String orgId;
    private String sotype;
    private String contacts;
    private String phone;
    private String channelLevelId;//渠道等级id
    private String channelLevelName;//渠道等级名

    /**
     * Unlike getInstance, returns null if nothing has been created yet or the instance was
     * cleared.
     */
    public static User getSingleton() {
        return singleton;
    }

    /**
     * Replaces the shared instance without taking the lock. Passing null makes the next
     * getInstance call build a new empty User.
     */
    public static void setSingleton(User singleton) {
        User.singleton = singleton;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelLevelId() {
        return channelLevelId;
    }

    public void setChannelLevelId(String channelLevelId) {
        this.channelLevelId = channelLevelId;
    }

    public String getChannelLevelName() {
        return channelLevelName;
    }

    public void setChannelLevelName(String channelLevelName) {
        this.channelLevelName = channelLevelName;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getJti() {
        return jti;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getSotype() {
        return sotype;
    }

    public void setSotype(String sotype) {
        this.sotype = sotype;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
