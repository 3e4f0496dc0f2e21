/*
 * Carries the result of a code check as flat values, with plain getters and setters and no logic
 * between them. Counts are ints, scan quantities and state are doubles, and the single boolean is
 * read through an is-prefixed getter.
 */
package com.zalrobex.pass.langjiu.bean.result;

public class CheckCodeResultBean {

    private String clientKey;
    /**
     * count and errorCodeCount are set independently, and nothing checks that errorCodeCount stays
     * at or below count.
     */
    private int count;
    private int errorCodeCount;
    private String errorMsg;
    /**
     * An int rather than a boolean, so callers compare it with a number; it stays 0 until set.
     */
    private int isError;
    private String packScaleExpression;
    private long productId;
    private String productName;
    private double realScanAtoNum;
    private double realScanNum;
    /**
     * A double, so a caller testing for a status value compares against a double (2.0 == 2 is true
     * in Java); it defaults to 0.0.
     */
    private double state;
    /**
     * Read through isStrongCheck rather than a get method, and false until setStrongCheck is
     * called.
     */
    private boolean strongCheck;
    private double surplusAtoNum;

    public String getClientKey() {
        return clientKey;
    }

    public int getCount() {
        return count;
    }

    public int getErrorCodeCount() {
        return errorCodeCount;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getIsError() {
        return isError;
    }

    public String getPackScaleExpression() {
        return packScaleExpression;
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

    public double getState() {
        return state;
    }

    public double getSurplusAtoNum() {
        return surplusAtoNum;
    }

    public boolean isStrongCheck() {
        return strongCheck;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setErrorCodeCount(int errorCodeCount) {
        this.errorCodeCount = errorCodeCount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsError(int isError) {
        this.isError = isError;
    }

    public void setPackScaleExpression(String packScaleExpression) {
        this.packScaleExpression = packScaleExpression;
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

    public void setState(double state) {
        this.state = state;
    }

    public void setStrongCheck(boolean strongCheck) {
        this.strongCheck = strongCheck;
    }

    public void setSurplusAtoNum(double surplusAtoNum) {
        this.surplusAtoNum = surplusAtoNum;
    }
}
