/*
 * Carries the result submitted for one order: the order number, a numeric result, a reason and
 * remark, attached file references, location coordinates, the scan type and a QR-code flag, plus a
 * client key. Values are held as given, and nothing is parsed or checked.
 */
package com.zalrobex.pass.langjiu.bean.request;

public class SuccessInBean {
    private String clientKey;
    /**
     * A single string even if it names several files; the bean does not split it.
     */
    private String fileUrls;
    /**
     * A string flag, not a boolean, so any text is accepted.
     */
    private String isQrCode;
    /**
     * Coordinates are strings, not numbers, so no range or format check happens here, and latitude
     * and longitude are set independently.
     */
    private String latitude;
    private String longitude;
    private String orderNo;

    /**
     * Boxed, so an unset result is null.
     */
    private Integer qianResult;

    private String remark;

    private String resultReason;

    private String scanType;

    public String getClientKey() {
        return clientKey;
    }

    public String getFileUrls() {
        return fileUrls;
    }

    public String getIsQrCode() {
        return isQrCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getQianResult() {
        return qianResult;
    }

    public String getRemark() {
        return remark;
    }

    public String getResultReason() {
        return resultReason;
    }

    public String getScanType() {
        return scanType;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setFileUrls(String fileUrls) {
        this.fileUrls = fileUrls;
    }

    public void setIsQrCode(String isQrCode) {
        this.isQrCode = isQrCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setQianResult(Integer qianResult) {
        this.qianResult = qianResult;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResultReason(String resultReason) {
        this.resultReason = resultReason;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }
}
