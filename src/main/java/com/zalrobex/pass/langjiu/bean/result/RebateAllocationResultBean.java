/*
 * Holds one rebate setting: a type code, a minimum amount, begin and end times, an illustration
 * image, and creator and updater audit fields, each behind a plain getter and setter with no
 * checks.
 */
package com.zalrobex.pass.langjiu.bean.result;

public class RebateAllocationResultBean {

    private String createTime;
    /**
     * creatorId and updaterId are Strings here, while the matching ids in
     * HexiaoListResultBean.Records are longs, so values moving between the two need converting by
     * the caller.
     */
    private String creatorId;
    private String pid;
    /**
     * rebateBeginTime and rebateEndTime are raw strings; nothing parses them or checks that begin
     * comes before end.
     */
    private String rebateBeginTime;
    private String rebateEndTime;
    private String rebateIllustrateImage;
    /**
     * rebateMinimumAmount defaults to 0.0 and rebateType, below, to 0 when unset; neither has a
     * range check.
     */
    private double rebateMinimumAmount;
    private int rebateType;
    private String updateTime;
    private String updaterId;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getPid() {
        return pid;
    }

    public String getRebateBeginTime() {
        return rebateBeginTime;
    }

    public String getRebateEndTime() {
        return rebateEndTime;
    }

    public String getRebateIllustrateImage() {
        return rebateIllustrateImage;
    }

    public double getRebateMinimumAmount() {
        return rebateMinimumAmount;
    }

    public int getRebateType() {
        return rebateType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRebateBeginTime(String rebateBeginTime) {
        this.rebateBeginTime = rebateBeginTime;
    }

    public void setRebateEndTime(String rebateEndTime) {
        this.rebateEndTime = rebateEndTime;
    }

    public void setRebateIllustrateImage(String rebateIllustrateImage) {
        this.rebateIllustrateImage = rebateIllustrateImage;
    }

    public void setRebateMinimumAmount(double rebateMinimumAmount) {
        this.rebateMinimumAmount = rebateMinimumAmount;
    }

    public void setRebateType(int rebateType) {
        this.rebateType = rebateType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }
}
