/*
 * Holds the values of one stock-in submission as a mutable bean. It carries plain string codes and
 * serial numbers, two Long source fields, and a list of NoCodeVo entries, each with a product id,
 * box and bar value. Every accessor only reads or writes its own field, with no checks or
 * defaults.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

public class SubmitInStorageParam {

    private String codes;

    private String codeState;

    /**
     * InventoryNo, InventoryType and OutNo begin with a capital letter, unlike the other fields,
     * so their setters assign them directly and need no this qualifier.
     */
    private String InventoryNo;

    private String InventoryType;

    private String OutNo;

    private String serialNos;

    /**
     * sourceId and sourceType are boxed Long rather than long, so they stay null until set instead
     * of defaulting to 0; unboxing them while unset throws a NullPointerException.
     */
    private Long sourceId;

    private Long sourceType;

    /**
     * prolist is null until setProlist is called, and the getter returns the stored reference, so
     * changes made through it show up in this object.
     */
    private List<NoCodeVo> prolist ;

    public String getCodeState() {
        return codeState;
    }

    public String getCodes() {
        return codes;
    }

    public String getInventoryNo() {
        return InventoryNo;
    }

    public String getInventoryType() {
        return InventoryType;
    }

    public String getOutNo() {
        return OutNo;
    }

    public List<NoCodeVo> getProlist() {
        return prolist;
    }

    public String getSerialNos() {
        return serialNos;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public Long getSourceType() {
        return sourceType;
    }

    public void setCodeState(String codeState) {
        this.codeState = codeState;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setInventoryNo(String inventoryNo) {
        InventoryNo = inventoryNo;
    }

    public void setInventoryType(String inventoryType) {
        InventoryType = inventoryType;
    }

    public void setOutNo(String outNo) {
        OutNo = outNo;
    }

    public void setProlist(List<NoCodeVo> prolist) {
        this.prolist = prolist;
    }

    public void setSerialNos(String serialNos) {
        this.serialNos = serialNos;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(Long sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * NoCodeVo is a static nested class, so an entry can be built without an enclosing
     * SubmitInStorageParam; all three of its values are kept as strings.
     */
    public static class NoCodeVo {
        private String productId;
        private String box;
        private String bar;

        public String getBar() {
            return bar;
        }

        public String getBox() {
            return box;
        }

        public String getProductId() {
            return productId;
        }

        public void setBar(String bar) {
            this.bar = bar;
        }

        public void setBox(String box) {
            this.box = box;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }

}
