/*
 * Holds one inspection-result record in three linked parts: a code string, a ProduceInfoVoBean
 * with production data and a list of CodeRelationVoBean entries, and a DetailVoBean with product
 * descriptors, plus an untyped details list. Every getter returns its field as stored and every
 * setter assigns it, with no validation, defaults or copying. Any reference can be null until its
 * setter runs, and lists are shared with whoever passed them in. Nothing ties the parts together,
 * so a caller goes from the outer object through getProduceInfoVo().getCodeRelationVo() to reach
 * the mark numbers and must check for null at each step.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

public class InSpectResultOneBean {

    /**
     * code is the only top-level scalar, and like every other field here it is stored without
     * trimming or checks.
     */
    private String code;
    private ProduceInfoVoBean produceInfoVo;
    private DetailVoBean detailVo;
    /**
     * The wildcard element type means code reading this list gets elements only as Object and
     * cannot add anything but null, so callers must check and cast each element themselves.
     */
    private List<?> details;

    public String getCode() {
        return code;
    }

    /**
     * Returns the held reference directly, so a null here means no production data was attached
     * through setProduceInfoVo.
     */
    public ProduceInfoVoBean getProduceInfoVo() {
        return produceInfoVo;
    }

    public DetailVoBean getDetailVo() {
        return detailVo;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this bean
     * and by anyone else holding the same list.
     */
    public List<?> getDetails() {
        return details;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setProduceInfoVo(ProduceInfoVoBean produceInfoVo) {
        this.produceInfoVo = produceInfoVo;
    }

    public void setDetailVo(DetailVoBean detailVo) {
        this.detailVo = detailVo;
    }

    public void setDetails(List<?> details) {
        this.details = details;
    }

    /**
     * As a static nested class, it is created without an outer InSpectResultOneBean and is
     * attached to one only through setProduceInfoVo.
     */
    public static class ProduceInfoVoBean {

        private String banNo;
        private String produceDate;
        private String batchNo;
        private String lineName;
        /**
         * This list stays null until setCodeRelationVo is called, so an empty list and a missing
         * list are separate states that callers must both handle before iterating.
         */
        private List<CodeRelationVoBean> codeRelationVo;

        public String getBanNo() {
            return banNo;
        }

        public String getProduceDate() {
            return produceDate;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public String getLineName() {
            return lineName;
        }

        public List<CodeRelationVoBean> getCodeRelationVo() {
            return codeRelationVo;
        }

        public void setBanNo(String banNo) {
            this.banNo = banNo;
        }

        public void setProduceDate(String produceDate) {
            this.produceDate = produceDate;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        /**
         * Stores the caller's list as is, without copying, so later edits the caller makes to that
         * list show up here.
         */
        public void setCodeRelationVo(List<CodeRelationVoBean> codeRelationVo) {
            this.codeRelationVo = codeRelationVo;
        }

        /**
         * Each entry carries four independent string codes, and nothing here checks that they are
         * present, distinct or consistent with one another.
         */
        public static class CodeRelationVoBean {
            private String bottleMarkNum;
            private String capOutMarkNum;
            private String chestMarkNum;
            private String boxMarkNum;

            public String getBottleMarkNum() {
                return bottleMarkNum;
            }

            public String getCapOutMarkNum() {
                return capOutMarkNum;
            }

            public String getChestMarkNum() {
                return chestMarkNum;
            }

            public String getBoxMarkNum() {
                return boxMarkNum;
            }

            public void setBottleMarkNum(String bottleMarkNum) {
                this.bottleMarkNum = bottleMarkNum;
            }

            public void setCapOutMarkNum(String capOutMarkNum) {
                this.capOutMarkNum = capOutMarkNum;
            }

            public void setChestMarkNum(String chestMarkNum) {
                this.chestMarkNum = chestMarkNum;
            }

            public void setBoxMarkNum(String boxMarkNum) {
                this.boxMarkNum = boxMarkNum;
            }
        }
    }

    /**
     * This static nested holder for product descriptors is attached to the outer bean only through
     * setDetailVo.
     */
    public static class DetailVoBean {

        private String productClassId;
        private String productName;
        private String packScaleName;
        private String productClassName;
        /**
         * archivesStatus is a primitive int, so it reads 0 both when set to 0 and when never set,
         * and this bean cannot tell the two cases apart.
         */
        private int archivesStatus;
        private String productImages;
        private String productCode;
        private String productBrandId;
        private String pid;
        private String productModel;
        /**
         * sourceEnum and the next two fields are typed Object, so they accept any value, and a
         * reader must test the runtime type, for example with instanceof String, before casting or
         * a ClassCastException follows.
         */
        private Object sourceEnum;
        private Object remarks;
        private Object productClassNameAll;
        private String productBrandName;
        private String packScaleId;

        public String getProductClassId() {
            return productClassId;
        }

        public String getProductName() {
            return productName;
        }

        public String getPackScaleName() {
            return packScaleName;
        }

        public String getProductClassName() {
            return productClassName;
        }

        public int getArchivesStatus() {
            return archivesStatus;
        }

        public String getProductImages() {
            return productImages;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductBrandId() {
            return productBrandId;
        }

        public String getPid() {
            return pid;
        }

        public String getProductModel() {
            return productModel;
        }

        public Object getSourceEnum() {
            return sourceEnum;
        }

        public Object getRemarks() {
            return remarks;
        }

        public Object getProductClassNameAll() {
            return productClassNameAll;
        }

        public String getProductBrandName() {
            return productBrandName;
        }

        public String getPackScaleId() {
            return packScaleId;
        }

        public void setProductClassId(String productClassId) {
            this.productClassId = productClassId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setPackScaleName(String packScaleName) {
            this.packScaleName = packScaleName;
        }

        public void setProductClassName(String productClassName) {
            this.productClassName = productClassName;
        }

        public void setArchivesStatus(int archivesStatus) {
            this.archivesStatus = archivesStatus;
        }

        public void setProductImages(String productImages) {
            this.productImages = productImages;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductBrandId(String productBrandId) {
            this.productBrandId = productBrandId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public void setSourceEnum(Object sourceEnum) {
            this.sourceEnum = sourceEnum;
        }

        public void setRemarks(Object remarks) {
            this.remarks = remarks;
        }

        public void setProductClassNameAll(Object productClassNameAll) {
            this.productClassNameAll = productClassNameAll;
        }

        public void setProductBrandName(String productBrandName) {
            this.productBrandName = productBrandName;
        }

        public void setPackScaleId(String packScaleId) {
            this.packScaleId = packScaleId;
        }
    }
}
