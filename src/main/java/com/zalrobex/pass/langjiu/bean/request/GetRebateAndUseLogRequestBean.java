/*
 * Holds a paged query for rebate and usage log entries of one channel archive, narrowed by money
 * type and by a month or year period given as a string. It stores the values and returns them
 * unchanged.
 */
package com.zalrobex.pass.langjiu.bean.request;

public class GetRebateAndUseLogRequestBean {
    /**
     * 渠道档案id
     */
    private Long channelArchiveId;
    /**
     * 渠道档案类型
     */
    private String channelArchiveType;

    /**
     * A free-form string; the bean enforces no list of allowed values.
     */
    private String moneyType;

    /**
     * 年月或年
     */
    private String monthOrYear;

    /**
     * Boxed, so an omitted page number or size reads back as null.
     */
    private Integer pageNo;
    private Integer pageSize;

    public Long getChannelArchiveId() {
        return channelArchiveId;
    }

    public String getChannelArchiveType() {
        return channelArchiveType;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public String getMonthOrYear() {
        return monthOrYear;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setChannelArchiveId(Long channelArchiveId) {
        this.channelArchiveId = channelArchiveId;
    }

    public void setChannelArchiveType(String channelArchiveType) {
        this.channelArchiveType = channelArchiveType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setMonthOrYear(String monthOrYear) {
        this.monthOrYear = monthOrYear;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
