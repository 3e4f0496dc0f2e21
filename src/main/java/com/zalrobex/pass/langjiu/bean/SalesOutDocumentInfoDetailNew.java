/*
 * Holds the detail of one sales-out document as plain data: a Base header, a checklist string, a
 * list of Product lines and a list of Statuslist entries. Nothing here computes, validates or
 * copies anything. Each setter stores its argument and each getter returns the field as stored, so
 * a list set here stays shared with the caller that passed it. Statuslist is a static nested
 * class, while Product and Base are inner classes whose instances exist only alongside an
 * enclosing SalesOutDocumentInfoDetailNew. All four types implement Serializable, so serializing a
 * Product or Base also writes the enclosing instance it is bound to.
 */
package com.zalrobex.pass.langjiu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's shape. Adding, removing or retyping a field changes that value, and bytes written before
 * the change can no longer be read back by the new class.
 */
public class SalesOutDocumentInfoDetailNew implements Serializable {
    /**
     * Null until setBase is called. A Base can only be created through some
     * SalesOutDocumentInfoDetailNew instance, as in detail.new Base(). It keeps a hidden reference
     * to that instance even when it is stored in a different document.
     */
    private Base base;
    /**
     * A single String, not a collection; nothing here splits or parses it, so any structure inside
     * it is left to callers.
     */
    private String checklist;
    /**
     * Null rather than an empty list until setProduct runs, so code that loops over getProduct()
     * has to handle null first.
     */
    private List<Product> product;
    /**
     * Kept in whatever order the list was given; nothing here sorts entries by operDate or any
     * other field.
     */
    private List<Statuslist> statuslist;

    public Base getBase() {
        return base;
    }

    public String getChecklist() {
        return checklist;
    }

    /**
     * Returns the very list passed to setProduct rather than a copy, so adding or removing
     * elements through the result changes this document's lines directly.
     */
    public List<Product> getProduct() {
        return product;
    }

    /**
     * Shares the stored list the same way getProduct does, and returns null if setStatuslist was
     * never called.
     */
    public List<Statuslist> getStatuslist() {
        return statuslist;
    }

    /**
     * Passing null clears the header. No check ties the given Base to this particular document
     * instance.
     */
    public void setBase(Base base) {
        this.base = base;
    }

    public void setChecklist(String checklist) {
        this.checklist = checklist;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setProduct(List<Product> product) {
        this.product = product;
    }

    public void setStatuslist(List<Statuslist> statuslist) {
        this.statuslist = statuslist;
    }

    /**
     * Static, so an entry can be built on its own as new
     * SalesOutDocumentInfoDetailNew.Statuslist() with no enclosing document, unlike Product and
     * Base. All six fields are Strings that start as null.
     */
    public static class Statuslist implements Serializable {
        /**
         * flag and type accept any string, null included; nothing here restricts them to a set of
         * codes.
         */
        private String flag;
        /**
         * Stored as text with no parsing, so any date comparison has to convert it first.
         * Comparing the raw strings gives lexical order, which matches time order only if every
         * value shares one fixed-width layout.
         */
        private String operDate;
        private String operator;
        private String remark;
        private String statusName;
        private String type;

        public String getFlag() {
            return flag;
        }

        public String getOperDate() {
            return operDate;
        }

        public String getOperator() {
            return operator;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getType() {
            return type;
        }

        /**
         * Like every setter in Statuslist, overwrites without checking, so calling it twice keeps
         * only the second value.
         */
        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setOperDate(String operDate) {
            this.operDate = operDate;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * An inner class, not static: it is created as document.new Product(), and its implicit
     * constructor takes the enclosing document. Code that looks up a no-argument constructor by
     * reflection therefore finds none. Two fields, gifts and orderOutBoxNum, are primitives; the
     * rest are Strings.
     */
    public  class Product implements Serializable{
        private String createTime;
        private String creatorId;
        /**
         * Quantity fields such as deliveryNum, inNum, outNum and receiveNum hold whatever text
         * they were given, numeric or not. Summing or comparing them needs parsing, and a null or
         * non-numeric value makes Integer.parseInt throw NumberFormatException.
         */
        private String deliveryNum;
        private String deliveryUnitId;
        /**
         * A primitive int, so it reads 0 before setGifts is called, and an unset value cannot be
         * told apart from an explicit 0.
         */
        private int gifts;
        private String inInventoryNum;
        private String inNum;
        private String isCode;
        private String minScale;
        private String minScaleId;
        private String orderId;
        private String orderInBoxNum;
        private String orderNum;
        /**
         * The only double here, while the neighbouring orderInBoxNum and orderPlanBoxNum are
         * Strings. It starts at 0.0. Because it is binary floating point, some decimals are
         * inexact: adding 0.1 and 0.2 gives 0.30000000000000004, so equality tests on sums can
         * fail.
         */
        private double orderOutBoxNum;
        private String orderPlanBoxNum;
        private String outInventoryNum;
        private String outNum;
        /**
         * packScale and minScale each have a separate ...Id partner; setting one does not update
         * the other.
         */
        private String packScale;
        private String packScaleId;
        private String pid;
        private String productBrand;
        private String productBrandId;
        private String productClass;
        private String productClassId;
        private String productCode;
        private String productId;
        /**
         * Stored as plain text; nothing checks that it is a well-formed address.
         */
        private String productImgUrl;
        private String productModel;
        private String productName;
        private String receiveNum;
        private String receiveUnit;
        private String receiveUnitId;
        private String remarks;
        /**
         * Kept as text, so no rounding happens here; any price arithmetic is up to the caller
         * after parsing.
         */
        private String unitPrice;
        private String updateTime;
        private String updaterId;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getDeliveryNum() {
            return deliveryNum;
        }

        public String getDeliveryUnitId() {
            return deliveryUnitId;
        }
        /**
         * Returns 0 for a line where setGifts was never called.
         */
        public int getGifts() {
            return gifts;
        }
        public String getInInventoryNum() {
            return inInventoryNum;
        }

        public String getInNum() {
            return inNum;
        }

        public String getIsCode() {
            return isCode;
        }

        public String getMinScale() {
            return minScale;
        }

        public String getMinScaleId() {
            return minScaleId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderInBoxNum() {
            return orderInBoxNum;
        }

        public String getOrderNum() {
            return orderNum;
        }

        /**
         * Returns 0.0 when never set, the same as an explicit zero.
         */
        public double getOrderOutBoxNum() {
            return orderOutBoxNum;
        }

        public String getOrderPlanBoxNum() {
            return orderPlanBoxNum;
        }

        public String getOutInventoryNum() {
            return outInventoryNum;
        }

        public String getOutNum() {
            return outNum;
        }

        public String getPackScale() {
            return packScale;
        }

        public String getPackScaleId() {
            return packScaleId;
        }

        public String getPid() {
            return pid;
        }

        public String getProductBrand() {
            return productBrand;
        }

        public String getProductBrandId() {
            return productBrandId;
        }

        public String getProductClass() {
            return productClass;
        }

        public String getProductClassId() {
            return productClassId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getProductName() {
            return productName;
        }

        public String getReceiveNum() {
            return receiveNum;
        }

        public String getReceiveUnit() {
            return receiveUnit;
        }

        public String getReceiveUnitId() {
            return receiveUnitId;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdaterId() {
            return updaterId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setDeliveryNum(String deliveryNum) {
            this.deliveryNum = deliveryNum;
        }

        public void setDeliveryUnitId(String deliveryUnitId) {
            this.deliveryUnitId = deliveryUnitId;
        }
        /**
         * Accepts any int, negative values included; there is no range check.
         */
        public void setGifts(int gifts) {
            this.gifts = gifts;
        }
        public void setInInventoryNum(String inInventoryNum) {
            this.inInventoryNum = inInventoryNum;
        }

        public void setInNum(String inNum) {
            this.inNum = inNum;
        }

        public void setIsCode(String isCode) {
            this.isCode = isCode;
        }

        public void setMinScale(String minScale) {
            this.minScale = minScale;
        }

        public void setMinScaleId(String minScaleId) {
            this.minScaleId = minScaleId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderInBoxNum(String orderInBoxNum) {
            this.orderInBoxNum = orderInBoxNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        /**
         * Stores NaN or infinities as readily as ordinary values, since nothing filters them.
         */
        public void setOrderOutBoxNum(double orderOutBoxNum) {
            this.orderOutBoxNum = orderOutBoxNum;
        }

        public void setOrderPlanBoxNum(String orderPlanBoxNum) {
            this.orderPlanBoxNum = orderPlanBoxNum;
        }

        public void setOutInventoryNum(String outInventoryNum) {
            this.outInventoryNum = outInventoryNum;
        }

        public void setOutNum(String outNum) {
            this.outNum = outNum;
        }

        public void setPackScale(String packScale) {
            this.packScale = packScale;
        }

        public void setPackScaleId(String packScaleId) {
            this.packScaleId = packScaleId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setProductBrand(String productBrand) {
            this.productBrand = productBrand;
        }

        public void setProductBrandId(String productBrandId) {
            this.productBrandId = productBrandId;
        }

        public void setProductClass(String productClass) {
            this.productClass = productClass;
        }

        public void setProductClassId(String productClassId) {
            this.productClassId = productClassId;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductImgUrl(String productImgUrl) {
            this.productImgUrl = productImgUrl;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setReceiveNum(String receiveNum) {
            this.receiveNum = receiveNum;
        }

        public void setReceiveUnit(String receiveUnit) {
            this.receiveUnit = receiveUnit;
        }

        public void setReceiveUnitId(String receiveUnitId) {
            this.receiveUnitId = receiveUnitId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
        }
    }

    /**
     * Also an inner class, built as document.new Base(). All 39 of its fields are Strings that
     * start as null.
     */
    public  class Base implements Serializable{
        /**
         * Several values come in pairs, such as businessType with businessTypeStr and orderStatus
         * with orderStatusStr. Each half has its own setter, and nothing keeps the two in step.
         */
        private String businessType;
        private String businessTypeStr;
        private String buyerClassName;
        private String buyerCode;
        private String buyerId;
        private String buyerName;
        private String buyerOrg;
        private String buyerOrgId;
        private String buyerType;
        private String buyerTypeStr;
        private String createTime;
        /**
         * One String even though the name is plural; nothing here splits it into separate entries.
         */
        private String fileUrls;
        private String inDate;
        private String inNo;
        private String isCode;
        private String isCodeStr;
        /**
         * no, orderNo and inNo are three independent fields; none is derived from another here.
         */
        private String no;
        private String orderId;
        private String orderNo;
        private String orderStatus;
        private String orderStatusStr;
        private String outDate;
        /**
         * outNum and outNumPlan are both text, so checking actual against planned output means
         * parsing both; nothing here compares them.
         */
        private String outNum;
        private String outNumPlan;
        private String outType;
        private String outTypeStr;
        private String pid;
        private String remark;
        private String salesmanId;
        private String salesmanName;
        /**
         * Stored as text, so leading zeros or a leading plus sign are kept exactly as given.
         */
        private String salesmanPhone;
        private String sellerClassName;
        private String sellerCode;
        private String sellerId;
        private String sellerName;
        private String sellerOrg;
        private String sellerOrgId;
        private String sourceBusinessType;
        private String sourceBusinessTypeStr;

        public String getBusinessType() {
            return businessType;
        }

        public String getBusinessTypeStr() {
            return businessTypeStr;
        }

        public String getBuyerClassName() {
            return buyerClassName;
        }

        public String getBuyerCode() {
            return buyerCode;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerOrg() {
            return buyerOrg;
        }

        public String getBuyerOrgId() {
            return buyerOrgId;
        }

        public String getBuyerType() {
            return buyerType;
        }

        public String getBuyerTypeStr() {
            return buyerTypeStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFileUrls() {
            return fileUrls;
        }

        public String getInDate() {
            return inDate;
        }

        public String getInNo() {
            return inNo;
        }

        public String getIsCode() {
            return isCode;
        }

        public String getIsCodeStr() {
            return isCodeStr;
        }

        public String getNo() {
            return no;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public String getOutDate() {
            return outDate;
        }

        public String getOutNum() {
            return outNum;
        }

        public String getOutNumPlan() {
            return outNumPlan;
        }

        public String getOutType() {
            return outType;
        }

        public String getOutTypeStr() {
            return outTypeStr;
        }

        public String getPid() {
            return pid;
        }

        public String getRemark() {
            return remark;
        }

        public String getSalesmanId() {
            return salesmanId;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public String getSalesmanPhone() {
            return salesmanPhone;
        }

        public String getSellerClassName() {
            return sellerClassName;
        }

        public String getSellerCode() {
            return sellerCode;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerOrg() {
            return sellerOrg;
        }

        public String getSellerOrgId() {
            return sellerOrgId;
        }

        public String getSourceBusinessType() {
            return sourceBusinessType;
        }

        public String getSourceBusinessTypeStr() {
            return sourceBusinessTypeStr;
        }

        /**
         * Changing businessType leaves businessTypeStr as it was; callers must set the other
         * separately if both should change.
         */
        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public void setBusinessTypeStr(String businessTypeStr) {
            this.businessTypeStr = businessTypeStr;
        }

        public void setBuyerClassName(String buyerClassName) {
            this.buyerClassName = buyerClassName;
        }

        public void setBuyerCode(String buyerCode) {
            this.buyerCode = buyerCode;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setBuyerOrg(String buyerOrg) {
            this.buyerOrg = buyerOrg;
        }

        public void setBuyerOrgId(String buyerOrgId) {
            this.buyerOrgId = buyerOrgId;
        }

        public void setBuyerType(String buyerType) {
            this.buyerType = buyerType;
        }

        public void setBuyerTypeStr(String buyerTypeStr) {
            this.buyerTypeStr = buyerTypeStr;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFileUrls(String fileUrls) {
            this.fileUrls = fileUrls;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
        }

        public void setInNo(String inNo) {
            this.inNo = inNo;
        }

        public void setIsCode(String isCode) {
            this.isCode = isCode;
        }

        public void setIsCodeStr(String isCodeStr) {
            this.isCodeStr = isCodeStr;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public void setOutDate(String outDate) {
            this.outDate = outDate;
        }

        public void setOutNum(String outNum) {
            this.outNum = outNum;
        }

        public void setOutNumPlan(String outNumPlan) {
            this.outNumPlan = outNumPlan;
        }

        public void setOutType(String outType) {
            this.outType = outType;
        }

        public void setOutTypeStr(String outTypeStr) {
            this.outTypeStr = outTypeStr;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSalesmanId(String salesmanId) {
            this.salesmanId = salesmanId;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public void setSalesmanPhone(String salesmanPhone) {
            this.salesmanPhone = salesmanPhone;
        }

        public void setSellerClassName(String sellerClassName) {
            this.sellerClassName = sellerClassName;
        }

        public void setSellerCode(String sellerCode) {
            this.sellerCode = sellerCode;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public void setSellerOrg(String sellerOrg) {
            this.sellerOrg = sellerOrg;
        }

        public void setSellerOrgId(String sellerOrgId) {
            this.sellerOrgId = sellerOrgId;
        }

        public void setSourceBusinessType(String sourceBusinessType) {
            this.sourceBusinessType = sourceBusinessType;
        }

        /**
         * Like the rest of Base's setters, stores the value unchanged, null included.
         */
        public void setSourceBusinessTypeStr(String sourceBusinessTypeStr) {
            this.sourceBusinessTypeStr = sourceBusinessTypeStr;
        }
    }
}
