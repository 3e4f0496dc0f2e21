/*
 * Describes a query over cash records: which channel archive and archive type, an optional checker
 * id, a time window given as start and end strings, a serial number, a status, and the page to
 * fetch. The bean only holds these values; any parsing or filtering happens in the code that reads
 * them.
 */
package com.zalrobex.pass.langjiu.bean.request;

public class GetMyCashRequestBean {
    /**
     * 终端档案Id
     */
    private Long channelArchiveId;

    /**
     * 渠道档案类型
     */
    private String channelArchiveType;

    private Long checkerId;

    /**
     * Kept as free text with no enforced date format, and startTime and endTime are never
     * compared, so an end earlier than the start is stored as given.
     */
    private String endTime;
    /**
     * 流水号
     */
    private String no;

    /**
     * Boxed paging values remain null when the caller leaves them out.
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

    public String getChannelArchiveType() {
        return channelArchiveType;
    }

    public Long getCheckerId() {
        return checkerId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNo() {
        return no;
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

    public void setChannelArchiveType(String channelArchiveType) {
        this.channelArchiveType = channelArchiveType;
    }

    public void setCheckerId(Long checkerId) {
        this.checkerId = checkerId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNo(String no) {
        this.no = no;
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
