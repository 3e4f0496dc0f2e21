/*
 * Holds a check-apply list result as a three-level tree. The outer bean carries channel archive
 * details, remarks and a total, plus a list of Rebatelist entries, and each entry holds a list of
 * RebateNo records. Nearly every numeric field is a boxed Long or Double, so an unset value reads
 * as null rather than zero; rebateType is the only primitive. No method computes or checks one
 * level against another.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

public class CheckApplyListBean {
    /**
     * Boxed Long: unboxing a null result, as in long id = bean.getChannelArchiveId(), throws
     * NullPointerException.
     */
    private Long channelArchiveId;
    private String channelArchiveType;
    private List<Rebatelist> rebatelist;
    private String remarks;
    /**
     * Stored as given, not derived from the entries' money values, so with entries of 10.0 and 5.5
     * it stays null until setTotelMoney is called. Summing doubles also carries rounding, for
     * example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double totelMoney;

    public Long getChannelArchiveId() {
        return channelArchiveId;
    }

    public String getChannelArchiveType() {
        return channelArchiveType;
    }

    public List<Rebatelist> getRebatelist() {
        return rebatelist;
    }

    public String getRemarks() {
        return remarks;
    }

    public Double getTotelMoney() {
        return totelMoney;
    }

    public void setChannelArchiveId(Long channelArchiveId) {
        this.channelArchiveId = channelArchiveId;
    }

    public void setChannelArchiveType(String channelArchiveType) {
        this.channelArchiveType = channelArchiveType;
    }

    public void setRebatelist(List<Rebatelist> rebatelist) {
        this.rebatelist = rebatelist;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTotelMoney(Double totelMoney) {
        this.totelMoney = totelMoney;
    }

    /**
     * Each entry pairs one checker's code, id, name and type with an amount and the list of
     * RebateNo records under it.
     */
    public static class Rebatelist {
        private String checkerCode;
        private Long checkerId;
        private String checkerName;
        private String checkerType;
        private Double money;
        /**
         * Shares its name with the String field rebateNo inside RebateNo, but here it holds the
         * list of records.
         */
        private List<RebateNo> rebateNo;

        public String getCheckerCode() {
            return checkerCode;
        }

        public Long getCheckerId() {
            return checkerId;
        }

        public String getCheckerName() {
            return checkerName;
        }

        public String getCheckerType() {
            return checkerType;
        }

        public Double getMoney() {
            return money;
        }

        public List<RebateNo> getRebateNo() {
            return rebateNo;
        }

        public void setCheckerCode(String checkerCode) {
            this.checkerCode = checkerCode;
        }

        public void setCheckerId(Long checkerId) {
            this.checkerId = checkerId;
        }

        public void setCheckerName(String checkerName) {
            this.checkerName = checkerName;
        }

        public void setCheckerType(String checkerType) {
            this.checkerType = checkerType;
        }

        public void setMoney(Double money) {
            this.money = money;
        }

        public void setRebateNo(List<RebateNo> rebateNo) {
            this.rebateNo = rebateNo;
        }
    }


    /**
     * Declared directly in the outer class rather than inside Rebatelist, so it can be built on
     * its own. It repeats channelArchiveId, and nothing keeps that equal to the outer bean's
     * value.
     */
    public static class RebateNo {
        private Long channelArchiveId;
        /**
         * Dates are strings with no parsing or format check.
         */
        private String createDate;
        private String monthOrYear;
        private Long parentId;
        private String parentType;
        private Long pid;
        private Double quantity;
        private String rebateBatchNo;
        private String rebateNo;
        private String rebateRelevanceNo;
        /**
         * A primitive int that defaults to 0, unlike the boxed fields around it, which default to
         * null.
         */
        private int rebateType;
        private String status;
        private String updateDate;

        public Long getChannelArchiveId() {
            return channelArchiveId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getMonthOrYear() {
            return monthOrYear;
        }

        public Long getParentId() {
            return parentId;
        }

        public String getParentType() {
            return parentType;
        }

        public Long getPid() {
            return pid;
        }

        public Double getQuantity() {
            return quantity;
        }

        public String getRebateBatchNo() {
            return rebateBatchNo;
        }

        public String getRebateNo() {
            return rebateNo;
        }

        public String getRebateRelevanceNo() {
            return rebateRelevanceNo;
        }

        public int getRebateType() {
            return rebateType;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setChannelArchiveId(Long channelArchiveId) {
            this.channelArchiveId = channelArchiveId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setMonthOrYear(String monthOrYear) {
            this.monthOrYear = monthOrYear;
        }

        public void setParentId(Long parentId) {
            this.parentId = parentId;
        }

        public void setParentType(String parentType) {
            this.parentType = parentType;
        }

        public void setPid(Long pid) {
            this.pid = pid;
        }

        public void setQuantity(Double quantity) {
            this.quantity = quantity;
        }

        public void setRebateBatchNo(String rebateBatchNo) {
            this.rebateBatchNo = rebateBatchNo;
        }

        public void setRebateNo(String rebateNo) {
            this.rebateNo = rebateNo;
        }

        public void setRebateRelevanceNo(String rebateRelevanceNo) {
            this.rebateRelevanceNo = rebateRelevanceNo;
        }

        /**
         * Any int is accepted.
         */
        public void setRebateType(int rebateType) {
            this.rebateType = rebateType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
