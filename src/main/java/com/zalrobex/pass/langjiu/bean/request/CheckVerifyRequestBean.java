/*
 * Carries a check or verify request: a status, the checker id and checker type, remarks, and
 * either a list of bill ids or a single bill id. All values are stored as given.
 */
package com.zalrobex.pass.langjiu.bean.request;

import java.util.List;

public class CheckVerifyRequestBean {

    private String remarks;
    private String status;

    private Long checkerId;
    private String checkerType;

    /**
     * 单号
     */
    private List<Long> billIds;

    /**
     * Independent of billIds: setting the single id does not add it to the list, and setting the
     * list does not fill this field.
     */
    private Long billId;
    /**
     * Separate from remarks; each has its own getter and setter, and neither is derived from the
     * other.
     */
    private String remark;

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getCheckerId() {
        return checkerId;
    }

    public void setCheckerId(Long checkerId) {
        this.checkerId = checkerId;
    }

    public String getCheckerType() {
        return checkerType;
    }

    public void setCheckerType(String checkerType) {
        this.checkerType = checkerType;
    }

    public List<Long> getBillIds() {
        return billIds;
    }

    public void setBillIds(List<Long> billIds) {
        this.billIds = billIds;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
