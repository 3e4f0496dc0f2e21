/*
 * Holds one confirm-log entry of an accounting order as plain string fields with getters and
 * setters; nothing here reads or checks the codes kept in type and creatorType.
 */
package com.zalrobex.pass.langjiu.bean.result;

/**
 * One entry of an accounting order's confirm log (确认日志).
 */
public class CheckOrderLogBean {

    private String type;//"0" 创建单据，"1" 经销商确认通过；"5" 为页面补的"核销完成"
    private String creatorName;//操作人
    private String creatorType;//"0" 时不显示 comments
    private String comments;//说明
    /**
     * Kept as the raw string received; nothing here parses or formats the time.
     */
    private String createTime;

    public String getComments() {
        return comments;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public String getType() {
        return type;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
