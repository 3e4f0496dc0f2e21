/*
 * Models a rebate policy: a top-level record with scheme, time and description strings, plus a
 * list of RebateDetail entries that each point at one Product. The outer class and both nested
 * classes are plain mutable holders, with no checks between fields. Each setter stores its
 * argument unchanged, and each getter returns it. All three implement Serializable, so a policy,
 * its detail list and the products inside can be serialized together as one object graph, provided
 * the list instance itself is serializable.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a policy works for the whole graph only because RebateDetail and Product are
 * Serializable too. Java computes the serialization version id from the class structure, so
 * adding, removing or retyping fields changes it, and forms serialized earlier no longer read
 * back.
 */
public class RebatePolicyBean implements Serializable {
    /**
     * beginTime, createTime and endTime are kept as Strings, so nothing is parsed here; comparing
     * two policy periods needs the caller to parse them first.
     */
    private String beginTime;
    private String createTime;
    private String desc;
    /**
     * Null until setDetail is called. The getter hands back the same list reference, so changes
     * made through it alter this policy's detail.
     */
    private List<RebateDetail> detail;
    private String endTime;
    private String rebateId;
    /**
     * schemeCode and schemeName are stored independently; nothing keeps them consistent with each
     * other or with rebateId.
     */
    private String schemeCode;
    private String schemeName;

    public String getBeginTime() {
        return beginTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public List<RebateDetail> getDetail() {
        return detail;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRebateId() {
        return rebateId;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDetail(List<RebateDetail> detail) {
        this.detail = detail;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRebateId(String rebateId) {
        this.rebateId = rebateId;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    /**
     * One step of the policy. stepType and giftCalculatedNum are plain ints that default to 0, and
     * product is null until set. Nothing here links a step to its policy other than its membership
     * in the detail list.
     */
    public static class RebateDetail implements Serializable  {
        private int giftCalculatedNum;
        private Product product;
        private String stepConfigId;
        private int stepType;

        public int getGiftCalculatedNum() {
            return giftCalculatedNum;
        }

        public Product getProduct() {
            return product;
        }

        public String getStepConfigId() {
            return stepConfigId;
        }

        public int getStepType() {
            return stepType;
        }

        public void setGiftCalculatedNum(int giftCalculatedNum) {
            this.giftCalculatedNum = giftCalculatedNum;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        public void setStepConfigId(String stepConfigId) {
            this.stepConfigId = stepConfigId;
        }

        public void setStepType(int stepType) {
            this.stepType = stepType;
        }
    }

    /**
     * Numeric fields in this class are primitives, so an absent value reads as 0 rather than null;
     * String fields read null until set.
     */
    public static class Product  implements Serializable {
        /**
         * archivesStatus : 0
         * brandName : null
         * isCode : 0
         * minScaleId : 0
         * minScaleName : null
         * packCode : null
         * packNum : 1
         * packScaleDesc : null
         * packScaleId : 0
         * pid : 0
         * productBrandId : 0
         * productClassId : 0
         * productClassName : null
         * productCode : null
         * productImages : null
         * productModel : null
         * productName : null
         * productPrice : 0
         * rebatePrice : 361
         * remarks : null
         * sourceEnum : 0
         * pId : 217
         */

        private int archivesStatus;//档案状态
        private String brandName;//品牌名称
        private int isCode;//是否生成二维码
        /**
         * The id fields here are longs, while ShareProductBean keeps its matching ids as Strings,
         * so moving product data between the two types needs a conversion.
         */
        private long minScaleId;//最小包装规格ID
        private String minScaleName;//最小包装规格
        private String packCode;//包装code码
        /**
         * packNum is an int count with no lower bound enforced; setPackNum accepts 0 or negative
         * values.
         */
        private int packNum;//箱包装数目
        private String packScaleDesc;//商品包装描述
        private long packScaleId;//箱包装规格
        /**
         * pid and pId are two distinct fields with separate accessors, getPid/setPid and
         * getpId/setpId; setting one leaves the other unchanged.
         */
        private long pid;//主键Id
        private long productBrandId;//商品品牌ID
        private long productClassId;//商品分类ID
        private String productClassName;//商品分类名称
        private String productCode;//商品编码
        private String productImages;//商品图片
        private String productModel;//商品型号
        private String productName;//商品名称
        /**
         * productPrice and rebatePrice are doubles, so sums can carry binary rounding error; for
         * example, 0.1 + 0.2 evaluates to 0.30000000000000004.
         */
        private double productPrice;//商品单价
        private double rebatePrice;
        private String remarks;//备注
        private int sourceEnum;//数据来源
        private long pId;

        public int getArchivesStatus() {
            return archivesStatus;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getIsCode() {
            return isCode;
        }

        public long getMinScaleId() {
            return minScaleId;
        }

        public String getMinScaleName() {
            return minScaleName;
        }

        public String getPackCode() {
            return packCode;
        }

        public int getPackNum() {
            return packNum;
        }

        public String getPackScaleDesc() {
            return packScaleDesc;
        }

        public long getPackScaleId() {
            return packScaleId;
        }

        public long getPid() {
            return pid;
        }

        public long getProductBrandId() {
            return productBrandId;
        }

        public long getProductClassId() {
            return productClassId;
        }

        public String getProductClassName() {
            return productClassName;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductImages() {
            return productImages;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getProductName() {
            return productName;
        }

        public double getProductPrice() {
            return productPrice;
        }

        public double getRebatePrice() {
            return rebatePrice;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getSourceEnum() {
            return sourceEnum;
        }

        /**
         * The lower-case p after get pairs this with setpId; it returns pId, not pid.
         */
        public long getpId() {
            return pId;
        }

        public void setArchivesStatus(int archivesStatus) {
            this.archivesStatus = archivesStatus;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setIsCode(int isCode) {
            this.isCode = isCode;
        }

        public void setMinScaleId(long minScaleId) {
            this.minScaleId = minScaleId;
        }

        public void setMinScaleName(String minScaleName) {
            this.minScaleName = minScaleName;
        }

        public void setPackCode(String packCode) {
            this.packCode = packCode;
        }

        public void setPackNum(int packNum) {
            this.packNum = packNum;
        }

        public void setPackScaleDesc(String packScaleDesc) {
            this.packScaleDesc = packScaleDesc;
        }

        public void setPackScaleId(long packScaleId) {
            this.packScaleId = packScaleId;
        }

        public void setPid(long pid) {
            this.pid = pid;
        }

        public void setProductBrandId(long productBrandId) {
            this.productBrandId = productBrandId;
        }

        public void setProductClassId(long productClassId) {
            this.productClassId = productClassId;
        }

        public void setProductClassName(String productClassName) {
            this.productClassName = productClassName;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductImages(String productImages) {
            this.productImages = productImages;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPrice(double productPrice) {
            this.productPrice = productPrice;
        }

        public void setRebatePrice(double rebatePrice) {
            this.rebatePrice = rebatePrice;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSourceEnum(int sourceEnum) {
            this.sourceEnum = sourceEnum;
        }

        public void setpId(long pId) {
            this.pId = pId;
        }
    }
}
