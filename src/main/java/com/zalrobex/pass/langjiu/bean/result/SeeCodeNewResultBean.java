/*
 * Carries a code-lookup result built from one product-level tally in CacheCodeNumVO and a list of
 * per-code records in CodeDTOList. Values reach callers only through plain getters and setters,
 * with no checks or derived values. Both nested types are non-static inner classes, so building
 * one directly needs an existing SeeCodeNewResultBean, as in result.new CodeDTOList(). Nested
 * objects and lists are stored and returned by reference, and stay null until set.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

public class SeeCodeNewResultBean {
    private CacheCodeNumVO cacheCodeNumVO;
    /**
     * Each list element is a single CodeDTOList object; the type name ends in List but one
     * instance describes one code.
     */
    private List<CodeDTOList> codeDTOList;

    public CacheCodeNumVO getCacheCodeNumVO() {
        return cacheCodeNumVO;
    }

    public List<CodeDTOList> getCodeDTOList() {
        return codeDTOList;
    }

    public void setCacheCodeNumVO(CacheCodeNumVO cacheCodeNumVO) {
        this.cacheCodeNumVO = cacheCodeNumVO;
    }

    public void setCodeDTOList(List<CodeDTOList> codeDTOList) {
        this.codeDTOList = codeDTOList;
    }

    /**
     * Holds one product's tally; unlike CodeNumVOS it has a productCode but no error message,
     * state or surplus field.
     */
    public class CacheCodeNumVO {
        /**
         * Stored as a String here, unlike the int errorCodeCount in CodeNumVOS, so turning it into
         * a number needs parsing; Integer.parseInt throws NumberFormatException on null or
         * non-numeric text.
         */
        private String errorCodeCount;
        private String packScaleExpression;
        private String productCode;
        /**
         * The product id is a long here but a String in CodeDTOList, so matching the two needs a
         * conversion; for example Long.toString(432L) gives "432".
         */
        private long productId;
        private String productName;
        /**
         * Both scan quantities are doubles and are returned exactly as set, with no rounding.
         */
        private double realScanAtoNum;
        private double realScanNum;

        public String getErrorCodeCount() {
            return errorCodeCount;
        }

        public String getPackScaleExpression() {
            return packScaleExpression;
        }

        public String getProductCode() {
            return productCode;
        }

        public long getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public double getRealScanAtoNum() {
            return realScanAtoNum;
        }

        public double getRealScanNum() {
            return realScanNum;
        }

        public void setErrorCodeCount(String errorCodeCount) {
            this.errorCodeCount = errorCodeCount;
        }

        public void setPackScaleExpression(String packScaleExpression) {
            this.packScaleExpression = packScaleExpression;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setRealScanAtoNum(double realScanAtoNum) {
            this.realScanAtoNum = realScanAtoNum;
        }

        public void setRealScanNum(double realScanNum) {
            this.realScanNum = realScanNum;
        }
    }

    /**
     * Describes one scanned code with its batch, packaging and audit fields; every value is
     * returned exactly as set.
     */
    public class CodeDTOList {
        private String batchNo;
        private String code;
        private int codeType;
        private String createTime;
        private long creatorId;
        /**
         * An int flag with no range check; its default 0 is indistinguishable from an explicit 0.
         */
        private int isUnpack;
        private long minPackId;
        /**
         * The pack id is a long while the pack quantity is a double, so quantities like 0.5 can be
         * stored.
         */
        private double minPackNum;
        private int packClass;
        private long packId;
        /**
         * Null until set; nothing in this class links a code to its parent code or checks that the
         * parent exists.
         */
        private String parentCode;
        /**
         * The production date and the create and update times are kept as raw Strings, never
         * parsed here.
         */
        private String produceDate;
        /**
         * A String here, while CacheCodeNumVO stores productId as a long.
         */
        private String productId;
        private String updateTime;
        private long updaterId;

        public String getBatchNo() {
            return batchNo;
        }

        public String getCode() {
            return code;
        }

        public int getCodeType() {
            return codeType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getCreatorId() {
            return creatorId;
        }

        public int getIsUnpack() {
            return isUnpack;
        }

        public long getMinPackId() {
            return minPackId;
        }

        public double getMinPackNum() {
            return minPackNum;
        }

        public int getPackClass() {
            return packClass;
        }

        public long getPackId() {
            return packId;
        }

        public String getParentCode() {
            return parentCode;
        }

        public String getProduceDate() {
            return produceDate;
        }

        public String getProductId() {
            return productId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public long getUpdaterId() {
            return updaterId;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCodeType(int codeType) {
            this.codeType = codeType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(long creatorId) {
            this.creatorId = creatorId;
        }

        public void setIsUnpack(int isUnpack) {
            this.isUnpack = isUnpack;
        }

        public void setMinPackId(long minPackId) {
            this.minPackId = minPackId;
        }

        public void setMinPackNum(double minPackNum) {
            this.minPackNum = minPackNum;
        }

        public void setPackClass(int packClass) {
            this.packClass = packClass;
        }

        public void setPackId(long packId) {
            this.packId = packId;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setProduceDate(String produceDate) {
            this.produceDate = produceDate;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdaterId(long updaterId) {
            this.updaterId = updaterId;
        }
    }
}
