/*
 * Models an order insert request as a three-level tree: an order header with party, address, audit
 * and date fields; a list of OrderDetailDTOS lines; and under each line a list of
 * OrderGiftDetailDTOS entries. Every class only stores values through bean getters and setters. No
 * method computes totals, fills ids or checks that orderNo, pid or product fields agree across
 * levels. Every header field except the primitive totalMoney is a String, Integer or List and
 * starts null.
 */
package com.zalrobex.pass.PurchaseOrder.bean.request;

import java.util.List;

/**
 *
 * 文件名称:           InsertPdaOrderBean
 */
public class InsertPdaOrderBean {
    private String applyUser;
    /**
     * businessClass and the other Integer code fields (creatorType, linkedOrderType, orderStatus,
     * orderType, paymentStyle and the three party types) hold codes this class does not define,
     * and any value, null included, is stored as given.
     */
    private Integer businessClass;
    /**
     * createTime, deliveryDate, placeOrderDate and updateTime are Strings with no format enforced
     * here, so their text passes through unparsed.
     */
    private String createTime;
    /**
     * creatorId is a String at all three levels, but the gift level records its updater as a Long
     * updateId, so moving a user id between those fields needs a conversion.
     */
    private String creatorId;
    private Integer creatorType;
    private String deliveryDate;
    /**
     * deptAuditor and ticketAuditor are separate Strings; neither is checked against the other,
     * applyUser or creatorId.
     */
    private String deptAuditor;
    private String imgAddress;
    /**
     * linkedOrderNo and linkedOrderType are set independently, so one may be present without the
     * other.
     */
    private String linkedOrderNo;
    private Integer linkedOrderType;
    /**
     * The line list is held by reference: the setter stores and the getter returns the same List,
     * so lines added to it after setOrderDetailDTOS still appear here. Null and an empty list are
     * both accepted.
     */
    private List<OrderDetailDTOS> orderDetailDTOS;
    /**
     * The header orderNo is not copied into each OrderDetailDTOS.orderNo; both must be set by
     * whoever builds the request.
     */
    private String orderNo;
    private Integer orderStatus;
    private Integer orderType;
    private Integer paymentStyle;
    /**
     * pid is a String here and in OrderDetailDTOS but a Long in OrderGiftDetailDTOS.
     */
    private String pid;
    private String placeOrderDate;
    /**
     * Each party is an id, name and Integer type triple: purchaseCom, receiveCom and sendOutCom.
     * The three triples are independent, and nothing stops them naming the same company.
     */
    private String purchaseComId;
    private String purchaseComName;
    private Integer purchaseComType;
    /**
     * receiveAddress, receiveContacts and receivePhone are free text stored unchanged; the phone
     * gets no format check.
     */
    private String receiveAddress;
    private String receiveComId;
    private String receiveComName;
    private Integer receiveComType;
    private String receiveContacts;
    private String receivePhone;
    private String remark;
    private String sendOutComId;
    private String sendOutComName;
    private Integer sendOutComType;
    /**
     * No code here ties sendOutStoreId to sendOutComId.
     */
    private String sendOutStoreId;
    private String ticketAuditor;
    /**
     * totalMoney is a primitive double set only through setTotalMoney and never summed from the
     * lines. Example: two lines with totalPrice 10.0 and 5.5 leave totalMoney at 0.0 if the setter
     * is never called.
     */
    private double totalMoney;
    private String updateTime;
    private String updatorId;

    public String getApplyUser() {
        return applyUser;
    }

    public Integer getBusinessClass() {
        return businessClass;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public Integer getCreatorType() {
        return creatorType;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeptAuditor() {
        return deptAuditor;
    }

    public String getImgAddress() {
        return imgAddress;
    }

    public String getLinkedOrderNo() {
        return linkedOrderNo;
    }

    public Integer getLinkedOrderType() {
        return linkedOrderType;
    }

    public List<OrderDetailDTOS> getOrderDetailDTOS() {
        return orderDetailDTOS;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public Integer getPaymentStyle() {
        return paymentStyle;
    }

    public String getPid() {
        return pid;
    }

    public String getPlaceOrderDate() {
        return placeOrderDate;
    }

    public String getPurchaseComId() {
        return purchaseComId;
    }

    public String getPurchaseComName() {
        return purchaseComName;
    }

    public Integer getPurchaseComType() {
        return purchaseComType;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getReceiveComId() {
        return receiveComId;
    }

    public String getReceiveComName() {
        return receiveComName;
    }

    public Integer getReceiveComType() {
        return receiveComType;
    }

    public String getReceiveContacts() {
        return receiveContacts;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendOutComId() {
        return sendOutComId;
    }

    public String getSendOutComName() {
        return sendOutComName;
    }

    public Integer getSendOutComType() {
        return sendOutComType;
    }

    public String getSendOutStoreId() {
        return sendOutStoreId;
    }

    public String getTicketAuditor() {
        return ticketAuditor;
    }

    /**
     * Returns a primitive, so callers never see null; an unset total and an explicit 0.0 look the
     * same.
     */
    public double getTotalMoney() {
        return totalMoney;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdatorId() {
        return updatorId;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public void setBusinessClass(Integer businessClass) {
        this.businessClass = businessClass;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorType(Integer creatorType) {
        this.creatorType = creatorType;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeptAuditor(String deptAuditor) {
        this.deptAuditor = deptAuditor;
    }

    public void setImgAddress(String imgAddress) {
        this.imgAddress = imgAddress;
    }

    public void setLinkedOrderNo(String linkedOrderNo) {
        this.linkedOrderNo = linkedOrderNo;
    }

    public void setLinkedOrderType(Integer linkedOrderType) {
        this.linkedOrderType = linkedOrderType;
    }

    public void setOrderDetailDTOS(List<OrderDetailDTOS> orderDetailDTOS) {
        this.orderDetailDTOS = orderDetailDTOS;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setPaymentStyle(Integer paymentStyle) {
        this.paymentStyle = paymentStyle;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPlaceOrderDate(String placeOrderDate) {
        this.placeOrderDate = placeOrderDate;
    }

    public void setPurchaseComId(String purchaseComId) {
        this.purchaseComId = purchaseComId;
    }

    public void setPurchaseComName(String purchaseComName) {
        this.purchaseComName = purchaseComName;
    }

    public void setPurchaseComType(Integer purchaseComType) {
        this.purchaseComType = purchaseComType;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setReceiveComId(String receiveComId) {
        this.receiveComId = receiveComId;
    }

    public void setReceiveComName(String receiveComName) {
        this.receiveComName = receiveComName;
    }

    public void setReceiveComType(Integer receiveComType) {
        this.receiveComType = receiveComType;
    }

    public void setReceiveContacts(String receiveContacts) {
        this.receiveContacts = receiveContacts;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendOutComId(String sendOutComId) {
        this.sendOutComId = sendOutComId;
    }

    public void setSendOutComName(String sendOutComName) {
        this.sendOutComName = sendOutComName;
    }

    public void setSendOutComType(Integer sendOutComType) {
        this.sendOutComType = sendOutComType;
    }

    public void setSendOutStoreId(String sendOutStoreId) {
        this.sendOutStoreId = sendOutStoreId;
    }

    public void setTicketAuditor(String ticketAuditor) {
        this.ticketAuditor = ticketAuditor;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdatorId(String updatorId) {
        this.updatorId = updatorId;
    }

    /**
     * One order line: product identity and display fields, bottle and chest quantities, prices,
     * rebate policy references and a list of gift entries. It is a public static nested class, so
     * callers can create it with new InsertPdaOrderBean.OrderDetailDTOS() without an order
     * instance.
     */
    public static class OrderDetailDTOS {
        /**
         * The quantity fields mix types: actualBottleNum and actualChestNum are Long, bottleNum is
         * Integer and chestNum is Double. A chest count of 1.5 therefore fits only chestNum, and
         * casting it for actualChestNum yields 1.
         */
        private Long actualBottleNum;
        private Long actualChestNum;
        private Integer bottleNum;
        private Double chestNum;
        private String createTime;
        private String creatorId;
        private Integer detailStatus;
        /**
         * extractNum is stored as given and is not compared with bottleNum or actualBottleNum.
         */
        private Long extractNum;
        /**
         * The is* fields are numeric, not boolean: isComProd and isUseCoupon are Integer and
         * isGift is Long. Their getters are named getIsX, so bean property names keep the is
         * prefix, for example isGift.
         */
        private Integer isComProd;
        private Long isGift;
        private Integer isUseCoupon;
        /**
         * The gift list is kept by reference like the header's line list, and null is stored as
         * is.
         */
        private List<OrderGiftDetailDTOS> orderGiftDetailDTOS;
        /**
         * This orderNo is independent of the header orderNo and is never filled from it.
         */
        private String orderNo;
        private String packRaidoExpress;
        private String pid;
        /**
         * prodPrice is a Long, so it holds only whole numbers. The line's other prices (winePrice,
         * totalPrice, wineTotalPrice) and the gift-level prodPrice are Doubles.
         */
        private Long prodPrice;
        private Integer prodUnit;
        private String productCode;
        private String productId;
        private String productImages;
        private String productName;
        private String productSpec;
        /**
         * rebatePolicyId and rebatePolicyName are Strings, while the gift level refers to rebate
         * schemes by four separate Long ids.
         */
        private String rebatePolicyId;
        private String rebatePolicyName;
        /**
         * storeInventory is a Double stored as given; a bottleNum above it is still accepted.
         */
        private Double storeInventory;
        /**
         * totalPrice, winePrice and wineTotalPrice are not derived from one another or from
         * quantities. A line with winePrice 20.0 and bottleNum 3 keeps wineTotalPrice null until
         * setWineTotalPrice is called.
         */
        private Double totalPrice;
        private Double winePrice;
        private Double wineTotalPrice;

        public Long getActualBottleNum() {
            return actualBottleNum;
        }

        public Long getActualChestNum() {
            return actualChestNum;
        }

        public Integer getBottleNum() {
            return bottleNum;
        }

        public Double getChestNum() {
            return chestNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public Integer getDetailStatus() {
            return detailStatus;
        }

        public Long getExtractNum() {
            return extractNum;
        }

        public Integer getIsComProd() {
            return isComProd;
        }

        public Long getIsGift() {
            return isGift;
        }

        public Integer getIsUseCoupon() {
            return isUseCoupon;
        }

        public List<OrderGiftDetailDTOS> getOrderGiftDetailDTOS() {
            return orderGiftDetailDTOS;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPackRaidoExpress() {
            return packRaidoExpress;
        }

        public String getPid() {
            return pid;
        }

        public Long getProdPrice() {
            return prodPrice;
        }

        public Integer getProdUnit() {
            return prodUnit;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductImages() {
            return productImages;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSpec() {
            return productSpec;
        }

        public String getRebatePolicyId() {
            return rebatePolicyId;
        }

        public String getRebatePolicyName() {
            return rebatePolicyName;
        }

        public Double getStoreInventory() {
            return storeInventory;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public Double getWinePrice() {
            return winePrice;
        }

        public Double getWineTotalPrice() {
            return wineTotalPrice;
        }

        public void setActualBottleNum(Long actualBottleNum) {
            this.actualBottleNum = actualBottleNum;
        }

        public void setActualChestNum(Long actualChestNum) {
            this.actualChestNum = actualChestNum;
        }

        public void setBottleNum(Integer bottleNum) {
            this.bottleNum = bottleNum;
        }

        public void setChestNum(Double chestNum) {
            this.chestNum = chestNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setDetailStatus(Integer detailStatus) {
            this.detailStatus = detailStatus;
        }

        public void setExtractNum(Long extractNum) {
            this.extractNum = extractNum;
        }

        public void setIsComProd(Integer isComProd) {
            this.isComProd = isComProd;
        }

        public void setIsGift(Long isGift) {
            this.isGift = isGift;
        }

        public void setIsUseCoupon(Integer isUseCoupon) {
            this.isUseCoupon = isUseCoupon;
        }

        public void setOrderGiftDetailDTOS(List<OrderGiftDetailDTOS> orderGiftDetailDTOS) {
            this.orderGiftDetailDTOS = orderGiftDetailDTOS;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPackRaidoExpress(String packRaidoExpress) {
            this.packRaidoExpress = packRaidoExpress;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setProdPrice(Long prodPrice) {
            this.prodPrice = prodPrice;
        }

        public void setProdUnit(Integer prodUnit) {
            this.prodUnit = prodUnit;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductImages(String productImages) {
            this.productImages = productImages;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }

        public void setRebatePolicyId(String rebatePolicyId) {
            this.rebatePolicyId = rebatePolicyId;
        }

        public void setRebatePolicyName(String rebatePolicyName) {
            this.rebatePolicyName = rebatePolicyName;
        }

        public void setStoreInventory(Double storeInventory) {
            this.storeInventory = storeInventory;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setWinePrice(Double winePrice) {
            this.winePrice = winePrice;
        }

        public void setWineTotalPrice(Double wineTotalPrice) {
            this.wineTotalPrice = wineTotalPrice;
        }
    }

    /**
     * A gift entry under an order line. orderDetailId is not filled from the enclosing line, so
     * unless it is set, the gift is tied to its line only by sitting in that line's list.
     */
    public static class OrderGiftDetailDTOS {
        private Integer bottleNum;
        private Double chestNum;
        private String createTime;
        private String creatorId;
        private Integer isComProd;
        private Long orderDetailId;
        /**
         * pid is a Long at this level, unlike the String pid of the header and of OrderDetailDTOS.
         */
        private Long pid;
        /**
         * prodPrice is a Double here, so 12.5 is stored intact, though it would not fit the Long
         * prodPrice of OrderDetailDTOS without rounding.
         */
        private Double prodPrice;
        private String productCode;
        private String productId;
        private String productName;
        /**
         * The four rpzRebateScheme ids are independent Longs. None is checked against the others
         * or against the parent line's rebatePolicyId.
         */
        private Long rpzRebateSchemeConfigId;
        private Long rpzRebateSchemeId;
        private Long rpzRebateSchemeOrgId;
        private Long rpzRebateSchemeProId;
        /**
         * totalPrice is not computed from prodPrice and bottleNum or chestNum. prodPrice 8.0 with
         * bottleNum 2 leaves totalPrice null until it is set.
         */
        private Double totalPrice;
        /**
         * updateId is a Long while creatorId at this same level is a String.
         */
        private Long updateId;
        private String updateTime;

        public Integer getBottleNum() {
            return bottleNum;
        }

        public Double getChestNum() {
            return chestNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public Integer getIsComProd() {
            return isComProd;
        }

        public Long getOrderDetailId() {
            return orderDetailId;
        }

        public Long getPid() {
            return pid;
        }

        public Double getProdPrice() {
            return prodPrice;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public Long getRpzRebateSchemeConfigId() {
            return rpzRebateSchemeConfigId;
        }

        public Long getRpzRebateSchemeId() {
            return rpzRebateSchemeId;
        }

        public Long getRpzRebateSchemeOrgId() {
            return rpzRebateSchemeOrgId;
        }

        public Long getRpzRebateSchemeProId() {
            return rpzRebateSchemeProId;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public Long getUpdateId() {
            return updateId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setBottleNum(Integer bottleNum) {
            this.bottleNum = bottleNum;
        }

        public void setChestNum(Double chestNum) {
            this.chestNum = chestNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setIsComProd(Integer isComProd) {
            this.isComProd = isComProd;
        }

        public void setOrderDetailId(Long orderDetailId) {
            this.orderDetailId = orderDetailId;
        }

        public void setPid(Long pid) {
            this.pid = pid;
        }

        public void setProdPrice(Double prodPrice) {
            this.prodPrice = prodPrice;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRpzRebateSchemeConfigId(Long rpzRebateSchemeConfigId) {
            this.rpzRebateSchemeConfigId = rpzRebateSchemeConfigId;
        }

        public void setRpzRebateSchemeId(Long rpzRebateSchemeId) {
            this.rpzRebateSchemeId = rpzRebateSchemeId;
        }

        public void setRpzRebateSchemeOrgId(Long rpzRebateSchemeOrgId) {
            this.rpzRebateSchemeOrgId = rpzRebateSchemeOrgId;
        }

        public void setRpzRebateSchemeProId(Long rpzRebateSchemeProId) {
            this.rpzRebateSchemeProId = rpzRebateSchemeProId;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUpdateId(Long updateId) {
            this.updateId = updateId;
        }

        /**
         * updateTime changes only through this setter; other setters leave it untouched.
         */
        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
