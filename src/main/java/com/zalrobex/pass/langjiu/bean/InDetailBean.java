/*
 * Holds one detail record as a plain, mutable object tree: a single BaseBean header, a list of
 * ProductlistBean line items, and a list of StatuslistBean entries. Each ProductlistBean can in
 * turn carry lists of PackScaleLevelItems and Codes. The only methods are getters and setters.
 * They store and return values exactly as given, with no validation, conversion or copying, so
 * whoever fills the object decides whether its values agree with each other. Fields never set keep
 * Java defaults: null for strings, objects and lists, and zero for numbers. Every type implements
 * Serializable, so the whole tree can be written out as one object graph.
 */
package com.zalrobex.pass.langjiu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java serialization computes
 * one from each class's structure. Adding, removing or retyping a field changes it, and instances
 * serialized earlier then fail to read back with an InvalidClassException. No equals or hashCode
 * is overridden, so two instances holding the same values compare unequal and hash differently.
 */
public class InDetailBean implements Serializable {

    /**
     * Null until setBase is called, so code reading header fields through getBase must check for
     * null first or risk a NullPointerException.
     */
    private BaseBean base;
    /**
     * Can be null rather than empty when never set. A list passed to setProductlist is kept as the
     * same reference, not copied.
     */
    private List<ProductlistBean> productlist;
    /**
     * Same rules as productlist: null when unset, and the caller's list reference is stored
     * unchanged.
     */
    private List<StatuslistBean> statuslist;

    /**
     * Static nested, so it can be created without an InDetailBean instance. Most values are
     * strings, including ids, numbers and dates, so nothing here parses them or checks their
     * range. Compare them with equals, not ==.
     */
    public static class BaseBean implements Serializable {

        private String buyerLevel;
        private String businessType;
        private String sourceBusinessType;
        private String sourceBusinessTypeStr;
        /**
         * createTime, inDate and outDate are plain strings, so an invalid date is stored as
         * readily as a valid one. Sorting them as text gives date order only if they all share one
         * fixed-width format.
         */
        private String createTime;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int isError;
        /**
         * A String here, while ProductlistBean.isCode is an int, so comparing the two needs an
         * explicit conversion.
         */
        private String isCode;
        private String sellerId;
        private String sellerName;
        private String buyerId;
        private String buyerName;
        private String buyerCode;
        private String sellerCode;
        private String sellerClassName;
        private String buyerClassName;
        /**
         * Stored separately from isCode. setIsCode does not touch it, and the same holds for every
         * other ...Str field and its partner, so a pair can disagree if only one side is set.
         */
        private String isCodeStr;
        private String buyerType;
        private String buyerTypeStr;
        private String buyerOrg;
        private String buyerOrgId;
        private String salesmanId;
        private String salesmanName;
        private String salesmanPhone;
        private String inDate;
        private String no;
        private String remark;
        /**
         * Declared as Object, as are qianResult, qianResultStr, resultReason and inTypeStr, so a
         * value of any type can be stored. Readers must test with instanceof before casting, or a
         * mismatched value throws ClassCastException.
         */
        private Object direct;
        private String fileUrls;
        private String outNo;
        private Object qianResult;
        private String orderId;
        private Object qianResultStr;
        private String orderNo;
        private String businessTypeStr;
        private String orderStatus;
        private String orderStatusStr;
        private String inType;
        /**
         * A String here, whereas ProductlistBean.pid is long and the pid of Codes and
         * PackScaleLevelItems is int. Matching them needs conversion, for example Long.parseLong
         * on this value, which throws NumberFormatException on null or non-digit text.
         */
        private String pid;
        private Object resultReason;
        /**
         * inNum and inNumPlan are longs, reaching up to 9223372036854775807. Both read 0 when
         * unset, so a plan of 0 and a plan never set look the same.
         */
        private long inNum;
        private long inNumPlan;
        private String sellerOrgId;
        private String outDate;
        /**
         * A double, unlike the whole-number inNumPlan, so a fractional amount such as 2.5 fits. As
         * binary floating point, values like 0.1 are not exact, so avoid comparing with ==.
         */
        private double inBoxNumPlan;
        private Object inTypeStr;

        public String getBuyerLevel() {
            return buyerLevel;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getSourceBusinessType() {
            return sourceBusinessType;
        }

        public String getSourceBusinessTypeStr() {
            return sourceBusinessTypeStr;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getIsError() {
            return isError;
        }

        public String getIsCode() {
            return isCode;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerCode() {
            return buyerCode;
        }

        public String getSellerCode() {
            return sellerCode;
        }

        public String getSellerClassName() {
            return sellerClassName;
        }

        public String getBuyerClassName() {
            return buyerClassName;
        }

        public String getIsCodeStr() {
            return isCodeStr;
        }

        public String getBuyerType() {
            return buyerType;
        }

        public String getBuyerTypeStr() {
            return buyerTypeStr;
        }

        public String getBuyerOrg() {
            return buyerOrg;
        }

        public String getBuyerOrgId() {
            return buyerOrgId;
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

        public String getInDate() {
            return inDate;
        }

        public String getNo() {
            return no;
        }

        public String getRemark() {
            return remark;
        }

        public Object getDirect() {
            return direct;
        }

        public String getFileUrls() {
            return fileUrls;
        }

        public String getOutNo() {
            return outNo;
        }

        public Object getQianResult() {
            return qianResult;
        }

        public String getOrderId() {
            return orderId;
        }

        public Object getQianResultStr() {
            return qianResultStr;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getBusinessTypeStr() {
            return businessTypeStr;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public String getInType() {
            return inType;
        }

        public String getPid() {
            return pid;
        }

        public Object getResultReason() {
            return resultReason;
        }

        public long getInNum() {
            return inNum;
        }

        public long getInNumPlan() {
            return inNumPlan;
        }

        public String getSellerOrgId() {
            return sellerOrgId;
        }

        public String getOutDate() {
            return outDate;
        }

        public double getInBoxNumPlan() {
            return inBoxNumPlan;
        }

        public Object getInTypeStr() {
            return inTypeStr;
        }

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

        public void setBuyerLevel(String buyerLevel) {
            this.buyerLevel = buyerLevel;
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

        /**
         * Accepts any object, including null, and stores it unchanged. Nothing fixes its type, so
         * a later reader cannot assume one.
         */
        public void setDirect(Object direct) {
            this.direct = direct;
        }

        public void setFileUrls(String fileUrls) {
            this.fileUrls = fileUrls;
        }

        /**
         * No rounding and no sign check: a negative value or NaN is stored as given.
         */
        public void setInBoxNumPlan(double inBoxNumPlan) {
            this.inBoxNumPlan = inBoxNumPlan;
        }

        public void setInDate(String inDate) {
            this.inDate = inDate;
        }

        /**
         * Stores the count without comparing it to inNumPlan, so the bean can hold, for example,
         * an inNum of 12 against a plan of 10.
         */
        public void setInNum(long inNum) {
            this.inNum = inNum;
        }

        public void setInNumPlan(long inNumPlan) {
            this.inNumPlan = inNumPlan;
        }

        public void setInType(String inType) {
            this.inType = inType;
        }

        public void setInTypeStr(Object inTypeStr) {
            this.inTypeStr = inTypeStr;
        }

        public void setIsCode(String isCode) {
            this.isCode = isCode;
        }

        public void setIsCodeStr(String isCodeStr) {
            this.isCodeStr = isCodeStr;
        }

        /**
         * Any int is accepted; nothing restricts it to a particular set of values.
         */
        public void setIsError(int isError) {
            this.isError = isError;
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

        public void setOutNo(String outNo) {
            this.outNo = outNo;
        }

        /**
         * Takes a String, while the pid setters of the other nested classes take numbers; see the
         * pid field for converting between them.
         */
        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setQianResult(Object qianResult) {
            this.qianResult = qianResult;
        }

        public void setQianResultStr(Object qianResultStr) {
            this.qianResultStr = qianResultStr;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setResultReason(Object resultReason) {
            this.resultReason = resultReason;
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

        public void setSellerOrgId(String sellerOrgId) {
            this.sellerOrgId = sellerOrgId;
        }

        public void setSourceBusinessType(String sourceBusinessType) {
            this.sourceBusinessType = sourceBusinessType;
        }

        public void setSourceBusinessTypeStr(String sourceBusinessTypeStr) {
            this.sourceBusinessTypeStr = sourceBusinessTypeStr;
        }
    }

    /**
     * Static nested; each instance is one line item. Counts and ids are longs and box amounts are
     * doubles, all reading 0 when unset. The two nested lists are set on their own, apart from the
     * counts, so a line with a nonzero inNum can still return null from getCodes.
     */
    public static class ProductlistBean implements Serializable {

        private long pid;
        private long orderId;
        private long productId;
        private String productCode;
        private String productName;
        private long packScaleId;
        private String packScale;
        private long minScaleId;
        private String minScale;
        /**
         * orderNum, cgOrderNum, inNum, outNum, outInventoryNum, inInventoryNum, receiveNum and
         * deliveryNum are independent longs. No setter derives one from another or checks them
         * against each other, so inNum can, for instance, exceed orderNum.
         */
        private long orderNum;
        private long cgOrderNum;
        private long inNum;//接收数量
        private long outNum;
        private long outInventoryNum;
        private long inInventoryNum;
        private String createTime;
        private long creatorId;
        /**
         * An int here but a String in BaseBean. It accepts any value and reads 0 when unset.
         */
        private int isCode;
        /**
         * A double, so arithmetic on it is inexact: 0.1 + 0.2 yields 0.30000000000000004. Totals
         * built from it need rounding or BigDecimal when exact decimal results matter.
         */
        private double unitPrice;
        private String remarks;
        private long receiveNum;
        private long deliveryNum;//发货数量
        private String productImgUrl;
        private String productBrand;
        private long productBrandId;
        private String productClass;
        private long productClassId;
        private String receiveUnit;
        private String cgOrderNumUnit;
        private String productModel;
        /**
         * An int that accepts any value and reads 0 when unset.
         */
        private int gifts;
        private long receiveUnitId;
        private long deliveryUnitId;
        private String updateTime;
        private long updaterId;
        /**
         * The three box amounts are doubles while the matching counts are longs, so a value such
         * as 1.5 can sit beside a whole count. Nothing keeps the box amounts consistent with the
         * counts or with each other.
         */
        private double orderPlanBoxNum;
        private double orderOutBoxNum;
        private double orderInBoxNum;
        /**
         * Its elements are non-static inner PackScaleLevelItems instances, so each one is tied to
         * some enclosing InDetailBean object.
         */
        private List<PackScaleLevelItems> packScaleLevelItems;
        /**
         * Its elements are non-static inner Codes instances, each bound to an enclosing
         * InDetailBean. Null until setCodes is called.
         */
        private List<Codes> codes;

        public long getPid() {
            return pid;
        }

        public long getOrderId() {
            return orderId;
        }

        public long getProductId() {
            return productId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public long getPackScaleId() {
            return packScaleId;
        }

        public String getPackScale() {
            return packScale;
        }

        public long getMinScaleId() {
            return minScaleId;
        }

        public String getMinScale() {
            return minScale;
        }

        public long getOrderNum() {
            return orderNum;
        }

        public long getCgOrderNum() {
            return cgOrderNum;
        }

        public long getInNum() {
            return inNum;
        }

        public long getOutNum() {
            return outNum;
        }

        public long getOutInventoryNum() {
            return outInventoryNum;
        }

        public long getInInventoryNum() {
            return inInventoryNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getCreatorId() {
            return creatorId;
        }

        public int getIsCode() {
            return isCode;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public String getRemarks() {
            return remarks;
        }

        public long getReceiveNum() {
            return receiveNum;
        }

        public long getDeliveryNum() {
            return deliveryNum;
        }

        public String getProductImgUrl() {
            return productImgUrl;
        }

        public String getProductBrand() {
            return productBrand;
        }

        public long getProductBrandId() {
            return productBrandId;
        }

        public String getProductClass() {
            return productClass;
        }

        public long getProductClassId() {
            return productClassId;
        }

        public String getReceiveUnit() {
            return receiveUnit;
        }

        public String getCgOrderNumUnit() {
            return cgOrderNumUnit;
        }

        public String getProductModel() {
            return productModel;
        }

        public int getGifts() {
            return gifts;
        }

        public long getReceiveUnitId() {
            return receiveUnitId;
        }

        public long getDeliveryUnitId() {
            return deliveryUnitId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public long getUpdaterId() {
            return updaterId;
        }

        public double getOrderPlanBoxNum() {
            return orderPlanBoxNum;
        }

        public double getOrderOutBoxNum() {
            return orderOutBoxNum;
        }

        public double getOrderInBoxNum() {
            return orderInBoxNum;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing elements through it
         * changes this bean, and it is null if never set.
         */
        public List<PackScaleLevelItems> getPackScaleLevelItems() {
            return packScaleLevelItems;
        }

        /**
         * Returns the live list or null; callers iterating it should check for null first.
         */
        public List<Codes> getCodes() {
            return codes;
        }

        public void setCgOrderNum(long cgOrderNum) {
            this.cgOrderNum = cgOrderNum;
        }

        public void setCgOrderNumUnit(String cgOrderNumUnit) {
            this.cgOrderNumUnit = cgOrderNumUnit;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show up in this bean.
         */
        public void setCodes(List<Codes> codes) {
            this.codes = codes;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(long creatorId) {
            this.creatorId = creatorId;
        }

        public void setDeliveryNum(long deliveryNum) {
            this.deliveryNum = deliveryNum;
        }

        public void setDeliveryUnitId(long deliveryUnitId) {
            this.deliveryUnitId = deliveryUnitId;
        }

        public void setGifts(int gifts) {
            this.gifts = gifts;
        }

        public void setInInventoryNum(long inInventoryNum) {
            this.inInventoryNum = inInventoryNum;
        }

        public void setInNum(long inNum) {
            this.inNum = inNum;
        }

        public void setIsCode(int isCode) {
            this.isCode = isCode;
        }

        public void setMinScale(String minScale) {
            this.minScale = minScale;
        }

        public void setMinScaleId(long minScaleId) {
            this.minScaleId = minScaleId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        /**
         * Stored without any check against orderPlanBoxNum or orderOutBoxNum.
         */
        public void setOrderInBoxNum(double orderInBoxNum) {
            this.orderInBoxNum = orderInBoxNum;
        }

        public void setOrderNum(long orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderOutBoxNum(double orderOutBoxNum) {
            this.orderOutBoxNum = orderOutBoxNum;
        }

        public void setOrderPlanBoxNum(double orderPlanBoxNum) {
            this.orderPlanBoxNum = orderPlanBoxNum;
        }

        public void setOutInventoryNum(long outInventoryNum) {
            this.outInventoryNum = outInventoryNum;
        }

        public void setOutNum(long outNum) {
            this.outNum = outNum;
        }

        public void setPackScale(String packScale) {
            this.packScale = packScale;
        }

        public void setPackScaleId(long packScaleId) {
            this.packScaleId = packScaleId;
        }

        /**
         * Stores the reference as given; passing null clears the levels.
         */
        public void setPackScaleLevelItems(List<PackScaleLevelItems> packScaleLevelItems) {
            this.packScaleLevelItems = packScaleLevelItems;
        }

        public void setPid(long pid) {
            this.pid = pid;
        }

        public void setProductBrand(String productBrand) {
            this.productBrand = productBrand;
        }

        public void setProductBrandId(long productBrandId) {
            this.productBrandId = productBrandId;
        }

        public void setProductClass(String productClass) {
            this.productClass = productClass;
        }

        public void setProductClassId(long productClassId) {
            this.productClassId = productClassId;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(long productId) {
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

        public void setReceiveNum(long receiveNum) {
            this.receiveNum = receiveNum;
        }

        public void setReceiveUnit(String receiveUnit) {
            this.receiveUnit = receiveUnit;
        }

        public void setReceiveUnitId(long receiveUnitId) {
            this.receiveUnitId = receiveUnitId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(long updaterId) {
            this.updaterId = updaterId;
        }
    }

    /**
     * A non-static inner class. Each instance holds a hidden reference to an enclosing
     * InDetailBean and can only be built from one, as in detail.new Codes(). Its implicit
     * constructor takes that outer instance as a parameter, so it has no true no-argument
     * constructor. Serializing a Codes object also writes its enclosing InDetailBean and
     * everything that bean references.
     */
    public class Codes implements Serializable {

        /**
         * Every numeric field here is an int, limited to 2147483647, while the matching productId,
         * orderId and pid in ProductlistBean are longs. Casting a larger long wraps: (int)
         * 2147483648L gives -2147483648.
         */
        private int productId;
        private String logisticsCode;
        private String productBatch;
        /**
         * Defaults to 0 and is not tied to any count on the owning line item.
         */
        private int num;
        private int pid;
        /**
         * Accepts any int; no set of allowed values is enforced here.
         */
        private int codeType;
        private int orderId;
        private String createTime;
        private int creatorId;
        private String updateTime;
        private int updaterId;

        public int getProductId() {
            return productId;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public String getProductBatch() {
            return productBatch;
        }

        public int getNum() {
            return num;
        }

        public int getPid() {
            return pid;
        }

        public int getCodeType() {
            return codeType;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdaterId() {
            return updaterId;
        }

        public void setCodeType(int codeType) {
            this.codeType = codeType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public void setLogisticsCode(String logisticsCode) {
            this.logisticsCode = logisticsCode;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Takes an int, so a long orderId from ProductlistBean must be cast, with the wrap-around
         * shown on the productId field.
         */
        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setProductBatch(String productBatch) {
            this.productBatch = productBatch;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(int updaterId) {
            this.updaterId = updaterId;
        }
    }

    /**
     * Also a non-static inner class. It has the same need for an enclosing InDetailBean instance
     * and the same effect on serialization as Codes.
     */
    public class PackScaleLevelItems implements Serializable {

        private int topClass;
        private int packLevelId;
        private String unitName;
        private int unitId;
        /**
         * A plain int. Nothing here filters items by it, so readers of packScaleLevelItems get
         * every entry whatever its value.
         */
        private int isDelete;
        private int pid;
        private String createTime;
        private int creatorId;
        /**
         * Defaults to 0, so integer division by packNum throws ArithmeticException unless code
         * checks for 0 first.
         */
        private int packNum;
        private String updateTime;
        private int updaterId;

        public int getTopClass() {
            return topClass;
        }

        public int getPackLevelId() {
            return packLevelId;
        }

        public String getUnitName() {
            return unitName;
        }

        public int getUnitId() {
            return unitId;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getPid() {
            return pid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public int getPackNum() {
            return packNum;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdaterId() {
            return updaterId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setPackLevelId(int packLevelId) {
            this.packLevelId = packLevelId;
        }

        public void setPackNum(int packNum) {
            this.packNum = packNum;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setTopClass(int topClass) {
            this.topClass = topClass;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(int updaterId) {
            this.updaterId = updaterId;
        }
    }

    /**
     * Static nested, and every field is a String. operDate and flag hold whatever text was set,
     * with no parsing. Entries keep the order of the list passed to setStatuslist.
     */
    public static class StatuslistBean implements Serializable {

        private String statusName;
        private String type;
        private String operator;
        private String operDate;
        /**
         * Read and written only as text; no accepted values are enforced.
         */
        private String flag;

        public String getStatusName() {
            return statusName;
        }

        public String getType() {
            return type;
        }

        public String getOperator() {
            return operator;
        }

        public String getOperDate() {
            return operDate;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setOperDate(String operDate) {
            this.operDate = operDate;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Returns the stored header directly, so changes made to its fields show up in this bean.
     */
    public BaseBean getBase() {
        return base;
    }

    /**
     * Returns the stored list reference or null; nothing is copied or wrapped.
     */
    public List<ProductlistBean> getProductlist() {
        return productlist;
    }

    /**
     * Returns the stored list, which may be null if setStatuslist was never called.
     */
    public List<StatuslistBean> getStatuslist() {
        return statuslist;
    }

    /**
     * Replaces the header reference. Null is accepted, after which getBase returns null.
     */
    public void setBase(BaseBean base) {
        this.base = base;
    }

    /**
     * Stores the given list as is, so later changes the caller makes to it are visible through
     * getProductlist.
     */
    public void setProductlist(List<ProductlistBean> productlist) {
        this.productlist = productlist;
    }

    /**
     * Stores the reference unchanged; null is accepted.
     */
    public void setStatuslist(List<StatuslistBean> statuslist) {
        this.statuslist = statuslist;
    }
}
