/*
 * Holds one outbound-warehouse order together with its problem reports: header strings, a
 * save-or-submit value, and four lists that each carry a different kind of fault entry.
 * ErrorlistBean groups a reason with ErrorBean scan records, and ErrorcodesInfo pairs a reason
 * with a barcode. ErrorproductsInfo pairs a cause with a product id, and ShortagelistBean pairs a
 * reason with raw strings. All of these only hold data: setters store what they are given, getters
 * return it, and no method checks or combines values.
 */
package com.zalrobex.pass.langjiu.bean;

import java.io.Serializable;
import java.util.List;

public class OutWarehouseBean implements Serializable {

    private String status;

    private String dealer;
    private String target;
    private String orderid;
    private String date;
    /**
     * goodscount is text, not a number, so summing or comparing it needs parsing first.
     */
    private String goodscount;
    private String deliverymode;
    /**
     * Each of the four lists stays null until its setter runs, so a caller may see either an empty
     * list or a missing one, and the two are different states.
     */
    private List<ErrorproductsInfo> errorproducts;
    private List<ErrorlistBean> errorlist;
    private List<ErrorcodesInfo> errorcodes;
    private List<ShortagelistBean> shortagelist;
    /**
     * saveOrSubmit :
     * errorlist : []
     * errorcodes : [{} ],
     */
    private long saveOrSubmit;

    public String getDate() {
        return date;
    }

    public String getDealer() {
        return dealer;
    }

    public String getDeliverymode() {
        return deliverymode;
    }

    public List<ErrorcodesInfo> getErrorcodes() {
        return errorcodes;
    }

    public List<ErrorlistBean> getErrorlist() {
        return errorlist;
    }

    public List<ErrorproductsInfo> getErrorproducts() {
        return errorproducts;
    }

    public String getGoodscount() {
        return goodscount;
    }

    public String getOrderid() {
        return orderid;
    }

    public long getSaveOrSubmit() {
        return saveOrSubmit;
    }

    public List<ShortagelistBean> getShortagelist() {
        return shortagelist;
    }

    public String getStatus() {
        return status;
    }

    public String getTarget() {
        return target;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDealer(String dealer) {
        this.dealer = dealer;
    }

    public void setDeliverymode(String deliverymode) {
        this.deliverymode = deliverymode;
    }

    public void setErrorcodes(List<ErrorcodesInfo> errorcodes) {
        this.errorcodes = errorcodes;
    }

    public void setErrorlist(List<ErrorlistBean> errorlist) {
        this.errorlist = errorlist;
    }

    public void setErrorproducts(List<ErrorproductsInfo> errorproducts) {
        this.errorproducts = errorproducts;
    }

    public void setGoodscount(String goodscount) {
        this.goodscount = goodscount;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setSaveOrSubmit(long saveOrSubmit) {
        this.saveOrSubmit = saveOrSubmit;
    }

    public void setShortagelist(List<ShortagelistBean> shortagelist) {
        this.shortagelist = shortagelist;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Groups one reason string with the scan records it applies to. The block comment shows list
     * as an array of objects, and these map to ErrorBean.
     */
    public static class ErrorlistBean implements Serializable {
        /**
         * list : [{}]
         * reason :
         */

        private String reason;
        /**
         * The element type is ErrorBean, the sibling nested class below, not String as in
         * ShortagelistBean.
         */
        private List<ErrorBean> list;

        public List<ErrorBean> getList() {
            return list;
        }

        public String getReason() {
            return reason;
        }

        public void setList(List<ErrorBean> list) {
            this.list = list;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Holds one scan record. Every field except barcode is a primitive int, so missing values read
     * as 0 rather than null.
     */
    public static class ErrorBean implements Serializable {
        /**
         * corpId : 2
         * productId : 1
         * status : 0
         * locationcodeType : 2
         * isscanintegral : 1
         * barcode : HW1234556
         * frequency : 10
         */

        private int corpId;
        /**
         * productId is an int here but a String in ErrorproductsInfo, so comparing ids across the
         * two classes needs a conversion.
         */
        private int productId;
        private int status;
        private int locationcodeType;
        private int isscanintegral;
        private String barcode;
        private int frequency;

        public String getBarcode() {
            return barcode;
        }

        public int getCorpId() {
            return corpId;
        }

        public int getFrequency() {
            return frequency;
        }

        public int getIsscanintegral() {
            return isscanintegral;
        }

        public int getLocationcodeType() {
            return locationcodeType;
        }

        public int getProductId() {
            return productId;
        }

        public int getStatus() {
            return status;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setCorpId(int corpId) {
            this.corpId = corpId;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public void setIsscanintegral(int isscanintegral) {
            this.isscanintegral = isscanintegral;
        }

        public void setLocationcodeType(int locationcodeType) {
            this.locationcodeType = locationcodeType;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * The no-argument constructor lets the object be built empty and filled by setters, while the
     * two-argument one sets reason and barcode in one step. The sample line shows both values as
     * strings, and reason stays a string even when it holds a number.
     */
    public static class ErrorcodesInfo implements Serializable {
//		{"reason":"-1","barcode":"-6316345363721665"}

        private String reason;
        private String barcode;

        public ErrorcodesInfo() {
        }

        public ErrorcodesInfo(String reason, String barcode) {
            this.reason = reason;
            this.barcode = barcode;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getReason() {
            return reason;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    public static class InfoMapInfo {

    }

    /**
     * Pairs a cause with a product id; both are strings, as in the sample line.
     */
    public static class ErrorproductsInfo implements Serializable {
        //  {"cause":"2212","productId":"5"}
        private String cause;
        private String productId;

        public String getCause() {
            return cause;
        }

        public String getProductId() {
            return productId;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

    /**
     * Each list entry is a whole object written as escaped text, as the sample shows, so reading a
     * name or count out of it needs a second parse. In the first sample entry, the count inside is
     * the digit 3 followed by text, so it is not a plain number either.
     */
    public static class ShortagelistBean implements Serializable {
        /**
         * list : ["{\"name\":\"款0型\",\"count\":\"3高雅盖\",\"id\":\"7\"}","{\"name\":\"款1型\",\"count\":\"20高雅盖\",\"id\":\"8\"}"]
         * reason : 0
         */

        private String reason;
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public String getReason() {
            return reason;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
