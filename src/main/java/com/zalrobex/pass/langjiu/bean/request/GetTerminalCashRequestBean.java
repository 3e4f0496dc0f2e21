/*
 * Holds a paged query over terminal cash records, narrowed by archive id, name and type, owning
 * organization, checker name, serial number, status, and a start and end time. Unlike
 * GetMyCashRequestBean, the checker is given by name rather than id and an organization id can
 * scope the search. Every field is a boxed or string value, so any filter left unset reads back as
 * null.
 */
package com.zalrobex.pass.langjiu.bean.request;

public class GetTerminalCashRequestBean {
    /**
     * 终端档案Id
     */
    private Long channelArchiveId;

    /**
     * 终端档案名称
     */
    private String channelArchiveName;
    /**
     * 渠道档案类型
     */
    private String channelArchiveType;

    /**
     * Matched by name, not by the numeric id used in GetMyCashRequestBean, so the two beans are
     * not interchangeable.
     */
    private String checkerName;

    /**
     * Times are plain strings, and nothing checks their format or that endTime follows startTime.
     */
    private String endTime;
    /**
     * 流水号
     */
    private String no;
    /**
     * 终端档案所属企业
     */
    private Long orgId;

    /**
     * Boxed, so a missing page number or size is null rather than 0.
     */
    private Integer pageNo;
    private Integer pageSize;

    private String startTime;
    /**
     * 状态
     */
    private String status;

    public Long getChannelArchiveId() {
        return channelArchiveId;
    }

    public String getChannelArchiveName() {
        return channelArchiveName;
    }

    public String getChannelArchiveType() {
        return channelArchiveType;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNo() {
        return no;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setChannelArchiveId(Long channelArchiveId) {
        this.channelArchiveId = channelArchiveId;
    }

    public void setChannelArchiveName(String channelArchiveName) {
        this.channelArchiveName = channelArchiveName;
    }

    public void setChannelArchiveType(String channelArchiveType) {
        this.channelArchiveType = channelArchiveType;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
