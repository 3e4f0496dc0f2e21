/*
 * Collects order-search criteria: a date range, business class, order number, a set of order
 * statuses, order type and a sending company code. Two nested criteria objects,
 * ChannelOrderInfoQuery and StoreOrderInfoQuery, can be attached alongside. Values are stored
 * exactly as the setters receive them, with no checking. Either nested object may be null, and
 * nothing stops both from being set.
 */
package com.zalrobex.pass.PurchaseOrder.bean.request;

/**
 * 配套订单查询请求对象定义类
 */

public class OrderInfoQueryBean {
    /**
     * Description：开始日期
     */
    private String beginDate;

    /**
     * Description：业务类型
     */
    private int businessClass;

    /**
     * Description：渠道订单信息参数
     */
    private ChannelOrderInfoQuery channelOrderInfoQuery;

    /**
     * Description：截止日期
     */
    private String endDate;

    /**
     * Description：订单号
     */
    private String orderNo;

    /**
     * Description：数组，订单状态 可多个
     */
    private int[] orderStatus;

    /**
     * Description：订单类型
     */
    private int orderType;

    /**
     * Description：寄售服务商社会信用码
     */
    private String sendOutComId;

    /**
     * Description：寄售订单信息参数
     */
    private StoreOrderInfoQuery storeOrderInfoQuery;

    /**
     * beginDate and endDate are plain Strings; no format is enforced, and there is no check that
     * the begin date comes before the end date.
     */
    public String getBeginDate() {
        return beginDate;
    }

    /**
     * businessClass is a primitive int, so an unset value reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    public int getBusinessClass() {
        return businessClass;
    }

    /**
     * Returns null when no channel criteria were attached.
     */
    public ChannelOrderInfoQuery getChannelOrderInfoQuery() {
        return channelOrderInfoQuery;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this query's criteria.
     * It is null if never set, and may also be empty.
     */
    public int[] getOrderStatus() {
        return orderStatus;
    }

    /**
     * Like businessClass, orderType reads 0 until a setter runs.
     */
    public int getOrderType() {
        return orderType;
    }

    public String getSendOutComId() {
        return sendOutComId;
    }

    public StoreOrderInfoQuery getStoreOrderInfoQuery() {
        return storeOrderInfoQuery;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBusinessClass(int businessClass) {
        this.businessClass = businessClass;
    }

    public void setChannelOrderInfoQuery(ChannelOrderInfoQuery channelOrderInfoQuery) {
        this.channelOrderInfoQuery = channelOrderInfoQuery;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Keeps the caller's array by reference rather than copying it.
     */
    public void setOrderStatus(int[] orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSendOutComId(String sendOutComId) {
        this.sendOutComId = sendOutComId;
    }

    public void setStoreOrderInfoQuery(StoreOrderInfoQuery storeOrderInfoQuery) {
        this.storeOrderInfoQuery = storeOrderInfoQuery;
    }

    /**
     * Nested criteria object. Here creatorType is a nullable Integer, unlike the primitive
     * queryType in StoreOrderInfoQuery, so an unset creatorType reads null rather than 0.
     */
    public static class ChannelOrderInfoQuery {
        /**
         * Description：创建方类型
         */
        private Integer creatorType;

        /**
         * Description：经销商或渠道商社会信用码
         */
        private String creatorId;
        /**
         * Description：产品ID
         */
        private String productId;
        /**
         * Description：采买方机构代码
         */
        private String purchaseComId;

        public String getCreatorId() {
            return creatorId;
        }

        public Integer getCreatorType() {
            return creatorType;
        }

        public String getProductId() {
            return productId;
        }

        public String getPurchaseComId() {
            return purchaseComId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setCreatorType(Integer creatorType) {
            this.creatorType = creatorType;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setPurchaseComId(String purchaseComId) {
            this.purchaseComId = purchaseComId;
        }

    }

    /**
     * Second nested criteria object, independent of ChannelOrderInfoQuery; a query may carry both,
     * one or neither.
     */
    public static class StoreOrderInfoQuery {
        /**
         * Description：上级订单号
         */
        private String linkedOrderNo;

        /**
         * Description：收货方查询内容
         */
        private String queryContent;

        /**
         * Description：收货方查询类别
         */
        private int queryType;

        /**
         * Description：收货方社会信用码
         */
        private String receiveComId;

        public String getLinkedOrderNo() {
            return linkedOrderNo;
        }

        public String getQueryContent() {
            return queryContent;
        }

        /**
         * queryType is a primitive int, so it reads 0 until setQueryType is called.
         */
        public int getQueryType() {
            return queryType;
        }

        public String getReceiveComId() {
            return receiveComId;
        }

        public void setLinkedOrderNo(String linkedOrderNo) {
            this.linkedOrderNo = linkedOrderNo;
        }

        public void setQueryContent(String queryContent) {
            this.queryContent = queryContent;
        }

        public void setQueryType(int queryType) {
            this.queryType = queryType;
        }

        public void setReceiveComId(String receiveComId) {
            this.receiveComId = receiveComId;
        }
    }
}
