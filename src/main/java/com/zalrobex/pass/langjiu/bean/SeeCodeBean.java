/*
 * Groups order and product strings, two long values inNum and outNum, and a list of
 * CodeDetailVosBean entries, each carrying a code, two status strings, an int type and a parent
 * code. Every member is a plain getter or setter with no checks or derived values.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

public class SeeCodeBean {

    /**
     * The setter keeps the caller's list itself and null stays null, so readers should check
     * before iterating.
     */
    private List<CodeDetailVosBean> codeDetailVos;
    /**
     * The long fields default to 0, and nothing here ties inNum or outNum to the size of
     * codeDetailVos.
     */
    private long inNum;
    private String orderId;
    private long outNum;
    private String productCode;
    private String productId;
    private String productName;

    public List<CodeDetailVosBean> getCodeDetailVos() {
        return codeDetailVos;
    }

    public long getInNum() {
        return inNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getOutNum() {
        return outNum;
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

    public void setCodeDetailVos(List<CodeDetailVosBean> codeDetailVos) {
        this.codeDetailVos = codeDetailVos;
    }

    public void setInNum(long inNum) {
        this.inNum = inNum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOutNum(long outNum) {
        this.outNum = outNum;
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

    /**
     * Static nested, so an entry needs no enclosing SeeCodeBean and can be built on its own.
     */
    public static class CodeDetailVosBean {

        private String code;
        private String codeStatus;
        /**
         * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int codeType;
        private String orderStatus;
        /**
         * Stored as given; nothing here checks it against the codes of other entries.
         */
        private String parentCode;

        public String getCode() {
            return code;
        }

        public String getCodeStatus() {
            return codeStatus;
        }

        public int getCodeType() {
            return codeType;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getParentCode() {
            return parentCode;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCodeStatus(String codeStatus) {
            this.codeStatus = codeStatus;
        }

        public void setCodeType(int codeType) {
            this.codeType = codeType;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }
    }
}
