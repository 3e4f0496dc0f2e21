/*
 * Holds one product entry: descriptive and packaging data, prices, purchase quantities, selection
 * state (chosen package, selected count, selected packaging, gifts) and an optional attached
 * RebatePolicyBean. Most values, including ids and quantities, are Strings, prices are doubles,
 * and two fields are typed Object. Getters and setters only read and write fields; no method
 * computes totals or checks that quantity, package choice and rebate agree. Because the attached
 * rebate policy is Serializable too, both travel together when an instance is serialized.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

import java.io.Serializable;

/**
 * Serialization succeeds only if orderStatus and unitPrice, which are typed Object, hold
 * Serializable values at that moment, because Java serializes their runtime objects. String, boxed
 * numbers and null all qualify.
 */
public class ShareProductBean  implements Serializable {
    /**
     * brandName :
     * isCode : 0
     * lineNumber :
     * minScaleId :
     * minScaleName :
     * minScaleSum : 230
     * orderId : 1023153131817029632
     * orderStatus :
     * packNum : 0
     * packScaleDesc : 1*1*22
     * packScaleExpression :
     * packScaleId :
     * pid : 6b123a99edac433db572be443d28367d
     * productBrandId :
     * productClassId :
     * productClassName :
     * productCode : 6900310000061
     * productId :
     * productImages :
     * productModel :
     * productName : 洁厕灵
     * productPrice : 0
     * purchaseScaleId :
     * purchaseScaleName :
     * purchaseSum : 1
     * rebatePrice : 115
     * remarks :
     * unitPrice :
     */
    private String inMinScaleSum;//入大包装系数
    private String minReturnGoodsSum;//退货最小包装书

    private String brandName;
    /**
     * isCode is reached only through getIsComProd and setIsComProd; no accessor carries the
     * field's own name.
     */
    private int isCode;
    private String lineNumber;
    private String minScaleId;
    private String minScaleName;
    /**
     * minScaleSum and purchaseSum are Strings, like most counts here, so a purchaseSum of "3" has
     * to be parsed before it can be multiplied by productPrice.
     */
    private String minScaleSum;
    private String orderId;
    /**
     * orderStatus and unitPrice are Object, so any value can be stored in them; readers must check
     * the runtime type before casting, or a wrong cast throws ClassCastException.
     */
    private Object orderStatus;
    private int packNum;
    private String packScaleDesc;
    private String packScaleExpression;
    private String packScaleId;
    /**
     * pid and productId are separate String fields; nothing here keeps them equal.
     */
    private String pid;
    private String productBrandId;
    private String productClassId;
    private String productClassName;
    private String productCode;
    private String productId;
    private String productImages;
    private String productModel;
    private String productName;
    /**
     * productPrice and rebatePrice are primitive doubles that read 0.0 until set, so an unset
     * price cannot be told apart from a real zero.
     */
    private double productPrice;
    private String purchaseScaleId;
    private String purchaseScaleName;
    private String purchaseSum;
    private double rebatePrice;
    private String remarks;
    private Object unitPrice;
    /**
     * Kept as a String, and null until setShifaNum is called.
     */
    private String shifaNum;
    //已选包装类型
    private int selectBig;
    //已选商品数
    private int selectNum=1;
    //已经选中的包装规格
    private int dwPositon=1;
    /**
     * gifts reads 0 until setGifts is called. The selection fields above start as selectBig 0,
     * selectNum 1 and dwPositon 1 through their initializers, so a fresh instance already counts
     * one selected item, and code that resets them must restore those values itself.
     */
    private int gifts;
    /**
     * Optional rebate policy, null until setRebatePolicyBean is called. The getter returns the
     * same instance, so changes made through it are seen by every holder of that policy.
     */
    private RebatePolicyBean rebatePolicyBean;

    public String getBrandName() {
        return brandName;
    }

    public int getDwPositon() {
        return dwPositon;
    }

    public int getGifts() {
        return gifts;
    }

    public String getInMinScaleSum() {
        return inMinScaleSum;
    }

    /**
     * Reads the isCode field; java.beans introspection sees this property as isComProd.
     */
    public int getIsComProd() {
        return isCode;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getMinReturnGoodsSum() {
        return minReturnGoodsSum;
    }

    public String getMinScaleId() {
        return minScaleId;
    }

    public String getMinScaleName() {
        return minScaleName;
    }

    public String getMinScaleSum() {
        return minScaleSum;
    }

    public String getOrderId() {
        return orderId;
    }

    public Object getOrderStatus() {
        return orderStatus;
    }

    public int getPackNum() {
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

    public String getProductId() {
        return productId;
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

    public String getPurchaseScaleId() {
        return purchaseScaleId;
    }

    public String getPurchaseScaleName() {
        return purchaseScaleName;
    }

    public String getPurchaseSum() {
        return purchaseSum;
    }

    public RebatePolicyBean getRebatePolicyBean() {
        return rebatePolicyBean;
    }

    public double getRebatePrice() {
        return rebatePrice;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getSelectBig() {
        return selectBig;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public String getShifaNum() {
        return shifaNum;
    }

    public Object getUnitPrice() {
        return unitPrice;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setDwPositon(int dwPositon) {
        this.dwPositon = dwPositon;
    }

    public void setGifts(int gifts) {
        this.gifts = gifts;
    }

    public void setInMinScaleSum(String inMinScaleSum) {
        this.inMinScaleSum = inMinScaleSum;
    }

    public void setIsComProd(int isCode) {
        this.isCode = isCode;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setMinReturnGoodsSum(String minReturnGoodsSum) {
        this.minReturnGoodsSum = minReturnGoodsSum;
    }

    public void setMinScaleId(String minScaleId) {
        this.minScaleId = minScaleId;
    }

    public void setMinScaleName(String minScaleName) {
        this.minScaleName = minScaleName;
    }

    public void setMinScaleSum(String minScaleSum) {
        this.minScaleSum = minScaleSum;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(Object orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPackNum(int packNum) {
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

    public void setProductId(String productId) {
        this.productId = productId;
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

    public void setPurchaseScaleId(String purchaseScaleId) {
        this.purchaseScaleId = purchaseScaleId;
    }

    public void setPurchaseScaleName(String purchaseScaleName) {
        this.purchaseScaleName = purchaseScaleName;
    }

    public void setPurchaseSum(String purchaseSum) {
        this.purchaseSum = purchaseSum;
    }

    public void setRebatePolicyBean(RebatePolicyBean rebatePolicyBean) {
        this.rebatePolicyBean = rebatePolicyBean;
    }

    public void setRebatePrice(double rebatePrice) {
        this.rebatePrice = rebatePrice;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSelectBig(int selectBig) {
        this.selectBig = selectBig;
    }

    /**
     * Accepts any int, including 0 or negative counts; nothing here bounds it.
     */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public void setShifaNum(String shifaNum) {
        this.shifaNum = shifaNum;
    }

    public void setUnitPrice(Object unitPrice) {
        this.unitPrice = unitPrice;
    }
    
}
