/*
 * Holds one product line of an order as a plain data holder. It carries order, stock and shipping
 * counts, product identity and packaging details, plus two nested lists: the codes linked to the
 * line and the packing-level breakdown. Every field is private and is read or written only through
 * a matching getter and setter, which store or return the value as-is with no parsing, defaulting
 * or checking. Most counts are kept as strings that callers must parse themselves. Only cgOrderNum
 * and gifts are int, and orderOutBoxNum is a double.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

/**
 * A new instance has every reference field null and every numeric field zero until setters or a
 * deserializer fill them in. A caller cannot tell an unset int count from a real 0.
 */
public class CodeInfoProduct {


    /**
     * 采购数量
     */
    private int cgOrderNum;

    /**
     * 采购数量单位
     */
    private String cgOrderNumUnit;

    /**
     * 订单产品相关的的码列表信息
     */
    private List<Codes> codes;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 创建者id
     */
    private String creatorId;

    /**
     * 发货数量
     */
    private String deliveryNum;

    /**
     * 发货的渠道商企业id
     */
    private String deliveryUnitId;

    /**
     * 赠品
     */
    private int gifts;

    /**
     * 入库数量
     */
    private String inInventoryNum;

    /**
     * 订单入库数量
     */
    private String inNum;

    /**
     * 是否绑码
     */
    private String isCode;

    /**
     * 最小包装规格
     */
    private String minScale;

    /**
     * 最小包装规格id
     */
    private String minScaleId;

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 最小规格箱内关联个数
     */
    private String orderInBoxNum;

    /**
     * 订单订货数量
     */
    private String orderNum;

    /**
     * 订单关联的箱码数量
     */
    private double orderOutBoxNum;

    /**
     * 订单计划发货箱码数量
     */
    private String orderPlanBoxNum;

    /**
     * 出库数量
     */
    private String outInventoryNum;

    /**
     * 销售数量
     */
    private String outNum;

    /**
     * 包装规格最小订货单位
     */
    private String packScale;

    /**
     * 包装规格最小订货单位id
     */
    private String packScaleId;

    /**
     * 包装规格等级信息
     */
    private List<PackScaleLevelItems> packScaleLevelItems;

    /**
     * 项id
     */
    private String pid;

    /**
     * 产品品牌
     */
    private String productBrand;

    /**
     * 产品品牌id
     */
    private String productBrandId;

    /**
     * 产品分类
     */
    private String productClass;

    /**
     * 产品分类id
     */
    private String productClassId;

    /**
     * 产品编号
     */
    private String productCode;

    /**
     * 产品id
     */
    private String productId;

    /**
     * 产品图片地址
     */
    private String productImgUrl;

    /**
     * 产品型号
     */
    private String productModel;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 收货数量
     */
    private String receiveNum;

    /**
     * 收货单位名称
     */
    private String receiveUnit;

    /**
     * 收货的渠道商企业id
     */
    private String receiveUnitId;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 单价
     */
    private String unitPrice;

    /**
     * 更新时间
     */
    private String updateTime;

    /**
     * 更新者id
     */
    private String updaterId;

    /**
     * Returns the purchase count as a primitive int. If it was never set, this is 0, whereas the
     * string counts in this class stay null.
     */
    public int getCgOrderNum() {
        return cgOrderNum;
    }

    /**
     * Unit text for cgOrderNum. The two values are stored separately, and nothing keeps them
     * consistent with each other.
     */
    public String getCgOrderNumUnit() {
        return cgOrderNumUnit;
    }

    /**
     * Returns the stored list reference itself, not a copy, so items a caller adds or removes show
     * up in this object too. It is null until setCodes is called.
     */
    public List<Codes> getCodes() {
        return codes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    /**
     * Like the other string counts, this returns raw text. A caller turning "12" into 12 with
     * Integer.parseInt gets a NumberFormatException if the value is null or not a whole number.
     */
    public String getDeliveryNum() {
        return deliveryNum;
    }

    public String getDeliveryUnitId() {
        return deliveryUnitId;
    }

    /**
     * Primitive int, so it reads 0 when never set.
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

    /**
     * A flag kept as a string rather than a boolean. Callers must compare its text, and it may be
     * null.
     */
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

    /**
     * Returned as text. Any arithmetic with it, such as multiplying by a box count, needs parsing
     * first.
     */
    public String getOrderInBoxNum() {
        return orderInBoxNum;
    }

    public String getOrderNum() {
        return orderNum;
    }

    /**
     * A double, so fractional box counts such as 2.5 can be held. It reads 0.0 when never set.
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

    /**
     * Returns the live list reference, which is null until setPackScaleLevelItems is called. Each
     * element is an inner PackScaleLevelItems tied to a CodeInfoProduct.
     */
    public List<PackScaleLevelItems> getPackScaleLevelItems() {
        return packScaleLevelItems;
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

    /**
     * Stores the value with no range check, so negative counts are accepted unchanged.
     */
    public void setCgOrderNum(int cgOrderNum) {
        this.cgOrderNum = cgOrderNum;
    }

    public void setCgOrderNumUnit(String cgOrderNumUnit) {
        this.cgOrderNumUnit = cgOrderNumUnit;
    }

    /**
     * Keeps the caller's list reference as given. Later changes to that list by the caller also
     * change this object's codes.
     */
    public void setCodes(List<Codes> codes) {
        this.codes = codes;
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
     * Accepts any double, including negatives and NaN, without validation.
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

    /**
     * Stores the given list reference directly, and null is allowed.
     */
    public void setPackScaleLevelItems(List<PackScaleLevelItems> packScaleLevelItems) {
        this.packScaleLevelItems = packScaleLevelItems;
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

    /**
     * Describes one code attached to the product line, with its type, linked count, batch and
     * product. Because the class is not static, each instance holds a reference to an enclosing
     * CodeInfoProduct. It can only be created as outer.new Codes(), not with a bare new Codes().
     */
    public class Codes {


        /**
         * 码类型
         */
        private int codeType;

        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 创建者id
         */
        private String creatorId;

        /**
         * 物流码
         */
        private String logisticsCode;

        /**
         * 码关联的个数
         */
        private String num;

        /**
         * 订单id
         */
        private String orderId;

        /**
         * 项id
         */
        private String pid;

        /**
         * 关联的产品批次
         */
        private String productBatch;

        /**
         * 关联的产品id
         */
        private String productId;

        /**
         * 更新时间
         */
        private String updateTime;

        /**
         * 更新者id
         */
        private String updaterId;

        /**
         * Primitive int type code, which is 0 when never set. The class itself attaches no fixed
         * meaning to any value.
         */
        public int getCodeType() {
            return codeType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        /**
         * The linked count is text, so callers must parse it before doing arithmetic.
         */
        public String getNum() {
            return num;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPid() {
            return pid;
        }

        public String getProductBatch() {
            return productBatch;
        }

        public String getProductId() {
            return productId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdaterId() {
            return updaterId;
        }

        /**
         * Stores any int with no check against a known set of types.
         */
        public void setCodeType(int codeType) {
            this.codeType = codeType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setLogisticsCode(String logisticsCode) {
            this.logisticsCode = logisticsCode;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setProductBatch(String productBatch) {
            this.productBatch = productBatch;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
        }
    }

    /**
     * Describes one packing level of the product's pack scale: its level number, the quantity it
     * contains and the unit. Like Codes, it is a non-static inner class, so instances need an
     * enclosing CodeInfoProduct and are created as outer.new PackScaleLevelItems().
     */
    public class PackScaleLevelItems {
        /**
         * 创建时间
         */
        private String createTime;

        /**
         * 创建者id
         */
        private String creatorId;

        /**
         * 是否删除
         */
        private String isDelete;

        /**
         * 包装规格id
         */
        private String packLevelId;

        /**
         * 包装等级下包含的产品数量
         */
        private String packNum;

        /**
         * 项id
         */
        private String pid;

        /**
         * 包装等级
         */
        private int topClass;

        /**
         * 产品所属计量单位id
         */
        private String unitId;

        /**
         * 产品所属计量单位名称
         */
        private String unitName;

        /**
         * 更新时间
         */
        private String updateTime;

        /**
         * 更新者id
         */
        private String updaterId;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        /**
         * A deletion flag held as a string, not a boolean, so callers compare text and must allow
         * for null.
         */
        public String getIsDelete() {
            return isDelete;
        }

        public String getPackLevelId() {
            return packLevelId;
        }

        /**
         * The quantity at this level is text and must be parsed before use. For example, "6"
         * becomes 6 with Integer.parseInt.
         */
        public String getPackNum() {
            return packNum;
        }

        public String getPid() {
            return pid;
        }

        /**
         * The level number is a primitive int and reads 0 if never set.
         */
        public int getTopClass() {
            return topClass;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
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

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setPackLevelId(String packLevelId) {
            this.packLevelId = packLevelId;
        }

        public void setPackNum(String packNum) {
            this.packNum = packNum;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        /**
         * Stores the level number unchanged. Nothing here enforces ordering or uniqueness across
         * the items in the list.
         */
        public void setTopClass(int topClass) {
            this.topClass = topClass;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(String updaterId) {
            this.updaterId = updaterId;
        }
    }
}
