/*
 * Captures the reply to a purchase-in submission: a state code, a message, an order id, several
 * loosely typed alert and version fields, two untyped lists, and a SubmitInfoBean holding the
 * stock-in number and time. The Object and List<?> fields accept whatever the producer supplies,
 * so callers must cast or inspect values before use. Like the other holders, it has only getters
 * and setters and no logic.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

public class PurchaseInSucBean {

    /**
     * Typed as Object, so any value, including null, can be stored here, and reading it as a
     * specific type needs a cast. alertTitle and ordersVersion work the same way.
     */
    private Object alertDesc;
    private AlertDetailBean alertDetail;
    private Object alertTitle;
    private String msg;
    private String orderId;
    private Object ordersVersion;
    private int state;
    /**
     * Because of the wildcard, elements come out as Object, and nothing but null can be added
     * through this type. signArchiveError behaves the same.
     */
    private List<?> codeInfo;
    private List<?> signArchiveError;
    private SubmitInfoBean submitInfo;

    public Object getAlertDesc() {
        return alertDesc;
    }

    public void setAlertDesc(Object alertDesc) {
        this.alertDesc = alertDesc;
    }

    public AlertDetailBean getAlertDetail() {
        return alertDetail;
    }

    public void setAlertDetail(AlertDetailBean alertDetail) {
        this.alertDetail = alertDetail;
    }

    public Object getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(Object alertTitle) {
        this.alertTitle = alertTitle;
    }

    public List<?> getCodeInfo() {
        return codeInfo;
    }

    public void setCodeInfo(List<?> codeInfo) {
        this.codeInfo = codeInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Object getOrdersVersion() {
        return ordersVersion;
    }

    public void setOrdersVersion(Object ordersVersion) {
        this.ordersVersion = ordersVersion;
    }

    public List<?> getSignArchiveError() {
        return signArchiveError;
    }

    public void setSignArchiveError(List<?> signArchiveError) {
        this.signArchiveError = signArchiveError;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public SubmitInfoBean getSubmitInfo() {
        return submitInfo;
    }

    public void setSubmitInfo(SubmitInfoBean submitInfo) {
        this.submitInfo = submitInfo;
    }

    /**
     * Declares no fields, so any content placed under alertDetail has nowhere to land in this
     * object.
     */
    public static class AlertDetailBean {

    }

    /**
     * Uses non-ASCII field and method names, which Java permits. The source must be compiled with
     * the encoding it was saved in, or these identifiers will be misread.
     */
    public static class SubmitInfoBean {
        /**
         * 入库单号 : TBIN1703210950300877
         * 入库时间 : 2017-03-21 09:50:30.0
         */

        private String 入库单号;
        /**
         * Both the number and the time are strings. The sample time is text and is not parsed into
         * a date type here.
         */
        private String 入库时间;

        public String get入库单号() {
            return 入库单号;
        }

        public void set入库单号(String 入库单号) {
            this.入库单号 = 入库单号;
        }

        public String get入库时间() {
            return 入库时间;
        }

        public void set入库时间(String 入库时间) {
            this.入库时间 = 入库时间;
        }
    }
}
