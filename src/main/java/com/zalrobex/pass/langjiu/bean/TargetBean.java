/*
 * Holds a user id, a name and store fields as a mutable bean. The only logic is in getACTIVATE,
 * which returns an empty string in place of null.
 */
package com.zalrobex.pass.langjiu.bean;

public class TargetBean {

    private String TYPE;
    private String STORENAME;
    private long userId;
    private String name;
    private int STOREID;
    private String ACTIVATE;

    /**
     * Because of the null check, callers can call equals or isEmpty on the result without testing
     * for null. The setter still stores null as given, so the field itself may be null.
     */
    public String getACTIVATE() {
        return ACTIVATE == null ? "" : ACTIVATE;
    }

    public String getName() {
        return name;
    }

    public int getSTOREID() {
        return STOREID;
    }

    public String getSTORENAME() {
        return STORENAME;
    }

    public String getTYPE() {
        return TYPE;
    }

    public long getUserId() {
        return userId;
    }

    public void setACTIVATE(String ACTIVATE) {
        this.ACTIVATE = ACTIVATE;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSTOREID(int STOREID) {
        this.STOREID = STOREID;
    }

    public void setSTORENAME(String STORENAME) {
        this.STORENAME = STORENAME;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
