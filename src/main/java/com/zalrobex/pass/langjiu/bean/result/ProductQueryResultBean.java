/*
 * Describes a mark code and what stands behind it: fields for the current mark's code, type,
 * status and pack level, order and supplier info, a nested ProductionVo with production details,
 * and a list of MarkInfoList entries that each name one mark and its parent mark. Parent links are
 * only strings; nothing here builds a tree from them, looks up the current mark in the list, or
 * checks that any parent is present.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * The bean and both inner classes are Serializable; each inner instance keeps a hidden reference
 * to its enclosing bean, so serializing one on its own also writes the outer bean.
 */
public class ProductQueryResultBean implements Serializable {

    /**
     * syncTime and endGenTime are raw strings, with no parsing or ordering check here.
     */
    private String syncTime;
    private String endGenTime;
    private String supplierName;
    /**
     * currentPackLevel, currentMarkType and currentMarkStatus are ints defaulting to 0, and
     * nothing keeps them equal to the markInfoList entry whose markCode matches currentMarkCode.
     */
    private int currentPackLevel;
    private String currentMarkCode;
    private String markOrderNo;
    /**
     * Null until setProductionVo runs, so callers reading production details must check for null
     * first.
     */
    private ProductionVo productionVo;
    private int currentMarkStatus;
    private int currentMarkType;
    /**
     * Null until set; the setter keeps the caller's list reference and the getter returns that
     * same list, so edits through either change this bean.
     */
    private List<MarkInfoList> markInfoList;

    public String getCurrentMarkCode() {
        return currentMarkCode;
    }

    public int getCurrentMarkStatus() {
        return currentMarkStatus;
    }

    public int getCurrentMarkType() {
        return currentMarkType;
    }

    public int getCurrentPackLevel() {
        return currentPackLevel;
    }

    public String getEndGenTime() {
        return endGenTime;
    }

    public List<MarkInfoList> getMarkInfoList() {
        return markInfoList;
    }

    public String getMarkOrderNo() {
        return markOrderNo;
    }

    public ProductionVo getProductionVo() {
        return productionVo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSyncTime() {
        return syncTime;
    }

    public void setCurrentMarkCode(String currentMarkCode) {
        this.currentMarkCode = currentMarkCode;
    }

    public void setCurrentMarkStatus(int currentMarkStatus) {
        this.currentMarkStatus = currentMarkStatus;
    }

    public void setCurrentMarkType(int currentMarkType) {
        this.currentMarkType = currentMarkType;
    }

    public void setCurrentPackLevel(int currentPackLevel) {
        this.currentPackLevel = currentPackLevel;
    }

    public void setEndGenTime(String endGenTime) {
        this.endGenTime = endGenTime;
    }

    public void setMarkInfoList(List<MarkInfoList> markInfoList) {
        this.markInfoList = markInfoList;
    }

    public void setMarkOrderNo(String markOrderNo) {
        this.markOrderNo = markOrderNo;
    }

    public void setProductionVo(ProductionVo productionVo) {
        this.productionVo = productionVo;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    /**
     * Non-static inner class: each instance holds one mark and is bound to an enclosing
     * ProductQueryResultBean, so outside code must create it as outer.new MarkInfoList().
     */
    public class MarkInfoList implements Serializable {
        private String markCode;
        private int markType;
        private int packLevel;
        /**
         * parentMarkCode is plain text; null or a code absent from the list is accepted, and
         * matching it against another entry's markCode is left to the reader.
         */
        private String parentMarkCode;
        private int markStatus;

        public String getMarkCode() {
            return markCode;
        }

        public int getMarkStatus() {
            return markStatus;
        }

        public int getMarkType() {
            return markType;
        }

        public int getPackLevel() {
            return packLevel;
        }

        public String getParentMarkCode() {
            return parentMarkCode;
        }

        public void setMarkCode(String markCode) {
            this.markCode = markCode;
        }

        public void setMarkStatus(int markStatus) {
            this.markStatus = markStatus;
        }

        public void setMarkType(int markType) {
            this.markType = markType;
        }

        public void setPackLevel(int packLevel) {
            this.packLevel = packLevel;
        }

        public void setParentMarkCode(String parentMarkCode) {
            this.parentMarkCode = parentMarkCode;
        }
    }

    /**
     * Also a non-static inner class, so it is created through an enclosing bean and serialized
     * together with it.
     */
    public class ProductionVo implements Serializable {

        private String productCode;
        private String productImages;
        private String productName;
        private String brandName;
        private String productModel;
        private String shopName;
        private String teamName;
        private String inspectorGroup;
        private String factoryName;
        private String productLineName;
        private String productClassName;
        /**
         * productTime is a long, while the outer bean's times are strings; it is stored exactly as
         * given, with no unit or time-zone conversion here.
         */
        private long productTime;
        private String orderNo;
        private String batchNo;

        public String getBatchNo() {
            return batchNo;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public String getInspectorGroup() {
            return inspectorGroup;
        }

        public String getOrderNo() {
            return orderNo;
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

        public String getProductLineName() {
            return productLineName;
        }

        public String getProductModel() {
            return productModel;
        }

        public String getProductName() {
            return productName;
        }

        public long getProductTime() {
            return productTime;
        }

        public String getShopName() {
            return shopName;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public void setInspectorGroup(String inspectorGroup) {
            this.inspectorGroup = inspectorGroup;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public void setProductLineName(String productLineName) {
            this.productLineName = productLineName;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductTime(long productTime) {
            this.productTime = productTime;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }
    }
}
