/*
 * Holds one inspection log entry: the barcode and boxcode, the result and reason text, operator
 * and organisation details, the dealer store, the product, an address split into four strings, a
 * time and a batch number. Getters return fields as stored and setters assign them directly, with
 * no validation or defaulting. Unset strings therefore read as null and unset int and long fields
 * read as 0.
 */
package com.zalrobex.pass.langjiu.bean;

public class InspectLogBean {

    /**
     * id is a boxed Long, so an entry that has not been given an id reads null rather than 0,
     * unlike the primitive int and long fields below.
     */
    private Long id;
    private String barcode;
    private String boxcode;
    private String inspectorResult;
    private String inspectorReason;
    /**
     * operatorId, operatorOrg, dealerStoreId and productId are primitive ints, so each reads 0
     * when unset and a caller cannot tell a missing id from an id of 0.
     */
    private int operatorId;
    private String operatorName;
    private int operatorOrg;
    private String operatorRole;
    private int dealerStoreId;
    private int productId;
    private String dealerStoreName;
    private String productName;
    private String productSpec;
    private String operatorOrgName;
    private String operatorPhone;
    /**
     * The address is kept as four separate strings that nothing joins or requires, so anything
     * built from them must handle each part being null.
     */
    private String inspectorAddressPro;
    private String inspectorAddressCity;
    private String inspectorAddressTown;
    private String inspectorAddressDetail;
    /**
     * operatorTime is a primitive long that defaults to 0, and the bean attaches no unit or time
     * zone to it.
     */
    private long operatorTime;
    private String batchNo;

    public String getBarcode() {
        return barcode;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getBoxcode() {
        return boxcode;
    }

    public int getDealerStoreId() {
        return dealerStoreId;
    }

    public String getDealerStoreName() {
        return dealerStoreName;
    }

    /**
     * Returns null when no id was set, and assigning the result to a long without a check throws
     * NullPointerException on unboxing.
     */
    public Long getId() {
        return id;
    }

    public String getInspectorAddressCity() {
        return inspectorAddressCity;
    }

    public String getInspectorAddressDetail() {
        return inspectorAddressDetail;
    }

    public String getInspectorAddressPro() {
        return inspectorAddressPro;
    }

    public String getInspectorAddressTown() {
        return inspectorAddressTown;
    }

    public String getInspectorReason() {
        return inspectorReason;
    }

    public String getInspectorResult() {
        return inspectorResult;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public int getOperatorOrg() {
        return operatorOrg;
    }

    public String getOperatorOrgName() {
        return operatorOrgName;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public String getOperatorRole() {
        return operatorRole;
    }

    public long getOperatorTime() {
        return operatorTime;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBoxcode(String boxcode) {
        this.boxcode = boxcode;
    }

    public void setDealerStoreId(int dealerStoreId) {
        this.dealerStoreId = dealerStoreId;
    }

    public void setDealerStoreName(String dealerStoreName) {
        this.dealerStoreName = dealerStoreName;
    }

    /**
     * Accepts null, which puts the entry back into the state of having no id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setInspectorAddressCity(String inspectorAddressCity) {
        this.inspectorAddressCity = inspectorAddressCity;
    }

    public void setInspectorAddressDetail(String inspectorAddressDetail) {
        this.inspectorAddressDetail = inspectorAddressDetail;
    }

    public void setInspectorAddressPro(String inspectorAddressPro) {
        this.inspectorAddressPro = inspectorAddressPro;
    }

    public void setInspectorAddressTown(String inspectorAddressTown) {
        this.inspectorAddressTown = inspectorAddressTown;
    }

    public void setInspectorReason(String inspectorReason) {
        this.inspectorReason = inspectorReason;
    }

    public void setInspectorResult(String inspectorResult) {
        this.inspectorResult = inspectorResult;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorOrg(int operatorOrg) {
        this.operatorOrg = operatorOrg;
    }

    public void setOperatorOrgName(String operatorOrgName) {
        this.operatorOrgName = operatorOrgName;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setOperatorRole(String operatorRole) {
        this.operatorRole = operatorRole;
    }

    public void setOperatorTime(long operatorTime) {
        this.operatorTime = operatorTime;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

}
