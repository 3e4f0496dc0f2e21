/*
 * Mutable holder for the values of one log entry, with a plain getter and setter per field. Each
 * value is stored as given with no checks, and unset fields stay null, 0 or false. The class does
 * not implement Serializable.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

public class EndingLog {

    private String comments;
    /**
     * Kept as an unparsed String, so no date format is enforced here and comparing two values
     * compares text.
     */
    private String createDate;
    private int dfId;
    private String dfNo;
    private int dfType;
    private int id;
    private int logUserId;
    private String logUserName;
    private int logUserType;
    /**
     * Follows the JavaBeans boolean pattern: it is read through isOpen() and written through
     * setOpen(), which gives a property named open rather than isOpen.
     */
    private boolean isOpen;

    public String getComments() {
        return comments;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getDfId() {
        return dfId;
    }

    public String getDfNo() {
        return dfNo;
    }

    public int getDfType() {
        return dfType;
    }

    public int getId() {
        return id;
    }

    public int getLogUserId() {
        return logUserId;
    }

    public String getLogUserName() {
        return logUserName;
    }

    public int getLogUserType() {
        return logUserType;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDfId(int dfId) {
        this.dfId = dfId;
    }

    public void setDfNo(String dfNo) {
        this.dfNo = dfNo;
    }

    public void setDfType(int dfType) {
        this.dfType = dfType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogUserId(int logUserId) {
        this.logUserId = logUserId;
    }

    public void setLogUserName(String logUserName) {
        this.logUserName = logUserName;
    }

    public void setLogUserType(int logUserType) {
        this.logUserType = logUserType;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
