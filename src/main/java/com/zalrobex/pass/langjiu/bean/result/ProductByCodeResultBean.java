/*
 * Describes one product entry: brand, class, pack and unit ids and names, a unit price and a
 * rebate price, label facts, and several image fields. Every member is a plain field with a getter
 * and setter; nothing is validated, parsed or converted, so values that look numeric, such as
 * packNum or netContent, stay as the strings they were set to.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.io.Serializable;

/**
 * Serializable with no declared version id, so Java derives one from the members; adding, removing
 * or retyping any field, sourceEnum included, breaks reading of earlier serialized copies.
 */
public class ProductByCodeResultBean implements Serializable {

    /**
     * isCode is an int rather than a boolean, so its getter is getIsCode, any number can be
     * stored, and an unset value reads as 0.
     */
    private int isCode;//是否码包关联
    private String brandName;//品牌名称
    /**
     * pid here and pId at the end are two separate fields with separate accessors, getPid and
     * setPid versus getpId and setpId, giving bean properties named pid and pId; setting one
     * leaves the other untouched, so a caller reading the other one gets null.
     */
    private String pid;
    private String productBrandId;//品牌ID
    private String productClassName;//商品分类名称
    private String productClassId;//商品分类ID
    /**
     * rebatePrice and productPrice are doubles kept as set, defaulting to 0.0, with no rounding
     * and no link between them; neither is computed from the other here.
     */
    private double rebatePrice;
    /**
     * packScaleExpression, packScaleDesc and packNum are stored as text, so no unit conversion or
     * count arithmetic happens in this class.
     */
    private String packScaleExpression;//包装单位
    private String packScaleDesc;
    private String productModel;//规格型号
    /**
     * An int with no range check; a value never set reads as 0.
     */
    private int archivesStatus;//档案状态
    private String minScaleName;//最小单位
    private String executiveStandard;//执行标准
    private String storageConditions;//储藏条件
    private String productSource;//商品来源
    /**
     * Each image field here, and productImages below, is a single String, not a list, so if
     * several images are packed into one value, splitting them is up to the reader.
     */
    private String sourceCodeImages;//溯源码图片
    private String sourceImages;//溯源采集表单
    private String productionLicenseNo;//生产许可证号
    private String productionProcessImages;//酿造工艺图片
    private String productName;//商品名称
    private String packNum;
    private String netContent;//净含量
    private String alcoholContent;//酒精度
    private String aromaType;//香型
    private String remarks;//备注
    private String minScaleId;//最小单位ID
    private String packScaleId;//包装单位ID
    private String productCode;//商品条码
    private String packCode;//包箱
    private double productPrice;//单价
    private String productImages;//商品图片
    private String minScaleCodeType;//最小单位码包
    private String pId;

    public String getAlcoholContent() {
        return alcoholContent;
    }

    public int getArchivesStatus() {
        return archivesStatus;
    }

    public String getAromaType() {
        return aromaType;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getExecutiveStandard() {
        return executiveStandard;
    }

    public int getIsCode() {
        return isCode;
    }

    public String getMinScaleCodeType() {
        return minScaleCodeType;
    }

    public String getMinScaleId() {
        return minScaleId;
    }

    public String getMinScaleName() {
        return minScaleName;
    }

    public String getNetContent() {
        return netContent;
    }

    public String getPackCode() {
        return packCode;
    }

    public String getPackNum() {
        return packNum;
    }

    public String getPackScaleDesc() {
        return packScaleDesc;
    }

    public String getPackScaleExpression() {
        return packScaleExpression;
    }

    public String getPackScaleId() {
        return packScaleId;
    }

    public String getPid() {
        return pid;
    }

    public String getProductBrandId() {
        return productBrandId;
    }

    public String getProductClassId() {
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

    public String getProductSource() {
        return productSource;
    }

    public String getProductionLicenseNo() {
        return productionLicenseNo;
    }

    public String getProductionProcessImages() {
        return productionProcessImages;
    }

    public double getRebatePrice() {
        return rebatePrice;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSourceCodeImages() {
        return sourceCodeImages;
    }

    /**
     * Reads sourceEnum, declared just below; Java lets members use a field wherever it is declared
     * in the class, and it starts null like the other strings.
     */
    public String getSourceEnum() {
        return sourceEnum;
    }

    private String sourceEnum;

    public String getSourceImages() {
        return sourceImages;
    }

    public String getStorageConditions() {
        return storageConditions;
    }

    /**
     * The lower-case p after get makes the bean property pId; renaming this to getPId would change
     * the property name that reflection-based tools see.
     */
    public String getpId() {
        return pId;
    }

    public void setAlcoholContent(String alcoholContent) {
        this.alcoholContent = alcoholContent;
    }

    public void setArchivesStatus(int archivesStatus) {
        this.archivesStatus = archivesStatus;
    }

    public void setAromaType(String aromaType) {
        this.aromaType = aromaType;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setExecutiveStandard(String executiveStandard) {
        this.executiveStandard = executiveStandard;
    }

    public void setIsCode(int isCode) {
        this.isCode = isCode;
    }

    public void setMinScaleCodeType(String minScaleCodeType) {
        this.minScaleCodeType = minScaleCodeType;
    }

    public void setMinScaleId(String minScaleId) {
        this.minScaleId = minScaleId;
    }

    public void setMinScaleName(String minScaleName) {
        this.minScaleName = minScaleName;
    }

    public void setNetContent(String netContent) {
        this.netContent = netContent;
    }

    public void setPackCode(String packCode) {
        this.packCode = packCode;
    }

    public void setPackNum(String packNum) {
        this.packNum = packNum;
    }

    public void setPackScaleDesc(String packScaleDesc) {
        this.packScaleDesc = packScaleDesc;
    }

    public void setPackScaleExpression(String packScaleExpression) {
        this.packScaleExpression = packScaleExpression;
    }

    public void setPackScaleId(String packScaleId) {
        this.packScaleId = packScaleId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProductBrandId(String productBrandId) {
        this.productBrandId = productBrandId;
    }

    public void setProductClassId(String productClassId) {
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

    public void setProductSource(String productSource) {
        this.productSource = productSource;
    }

    public void setProductionLicenseNo(String productionLicenseNo) {
        this.productionLicenseNo = productionLicenseNo;
    }

    public void setProductionProcessImages(String productionProcessImages) {
        this.productionProcessImages = productionProcessImages;
    }

    public void setRebatePrice(double rebatePrice) {
        this.rebatePrice = rebatePrice;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSourceCodeImages(String sourceCodeImages) {
        this.sourceCodeImages = sourceCodeImages;
    }

    public void setSourceEnum(String sourceEnum) {
        this.sourceEnum = sourceEnum;
    }

    public void setSourceImages(String sourceImages) {
        this.sourceImages = sourceImages;
    }

    public void setStorageConditions(String storageConditions) {
        this.storageConditions = storageConditions;
    }

    /**
     * Writes only pId; pid keeps whatever setPid last stored.
     */
    public void setpId(String pId) {
        this.pId = pId;
    }
}
