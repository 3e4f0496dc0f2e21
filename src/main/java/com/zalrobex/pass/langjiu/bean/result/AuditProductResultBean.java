package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

/**
 * One page of products that have audit (核销) records.
 */
public class AuditProductResultBean {

    private List<Product> list;

    public List<Product> getList() {
        return list;
    }

    public void setList(List<Product> list) {
        this.list = list;
    }

    /**
     * A product; its productNo selects the audit list.
     */
    public static class Product {

        private String productName;
        private String productNo;

        public String getProductName() {
            return productName;
        }

        public String getProductNo() {
            return productNo;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }
    }
}
