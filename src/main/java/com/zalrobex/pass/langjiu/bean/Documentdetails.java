/*
 * Holds one bill-detail record as a mutable bean: bill identity and status, buyer and seller
 * organisations, product, dates, image paths and business codes. It is filled either in one step
 * through the 32-argument constructor, or field by field through setters after the no-arg
 * constructor. Each field has exactly one getter and one setter, and they read or write the field
 * directly with no validation, conversion or defaulting. Every value except billVersion and isCode
 * may be null; those two ints read 0 until set.
 */
package com.zalrobex.pass.langjiu.bean;

/**
 * 功能描述:单据明细信息
 */
public class Documentdetails {
    /**
     * Boxed Long, so it stays null on a bean built with the no-arg constructor until setId or the
     * full constructor supplies it; nothing here generates or checks it.
     */
    private Long id;
    /**
     * 单据号
     */
    private String billCode;
    /**
     * 单据类型
     */
    private String billType;
    /**
     * 单据状态
     */
    private String billStatus;
    /**
     * 单据版本号
     */
    private int billVersion;
    /**
     * 所有者编码
     */
    private String ownerId;
    /**
     * 备注
     */
    private String remark;
    /**
     * 业代名称
     */
    private String ydName;
    /**
     * 业代编号
     */
    private Long ydId;

    /**
     * 业务员
     */
    private String salesmanId;
    /**
     * 渠道类型
     */
    String channelId;
    /**
     * 父级id
     */
    private String pid;
    /**
     * 进货日期
     */
    private String inDate;
    /**
     * 出货日期
     */
    private String OutDate;
    //返回的状态码
    private int isCode  ;
    /**
     * 购买人组织编码
     */
    private String buyerOrgId;
    /**
     * 购买人名称
     */
    private String buyerOrgName;
    /**
     * 购买人组织类型
     */
    private String buyerOrgType;
    /**
     * 购买人TG码
     */
    private String buyerCode;
    /**
     * 销售人组织编码
     */
    private String sellerOrgId;
    /**
     * 销售人名称
     */
    private String sellerOrgName;
    /**
     * 销售人组织类型
     */
    private String sellerOrgType;
    /**
     * 销售人TG码
     */
    private String sellerCode;
    /**
     *产品编码
     * */
    private String productCode;
    /**
     * 产品名称
     * **/
    private String productName;
    //图标识是否上传
    private Boolean isUpdata;
    //本地图片路径
    private String localimgs;
    //网络图片路径
    private String netimgs;
    /**业务单据编码*/
    private String businessCode;
    /**业务类型*/
    private String businessTypeName;
    /**
     * 数量
     * */
    private String purchaseSumPlan ;
    /**
     * 订单号
     * */
    private String OrderNo ;

    /**
     * Assigns all 32 fields by position, in declaration order. Most parameters are String, so
     * swapping two of them, such as buyerOrgId and sellerOrgId, still compiles and silently stores
     * values in the wrong fields. Keep the parameter order in step with the field list when a
     * field is added or removed.
     */
    public Documentdetails(Long id, String billCode, String billType, String billStatus, int billVersion, String ownerId, String remark, String ydName, Long ydId, String salesmanId, String channelId, String pid, String inDate, String outDate, int isCode, String buyerOrgId, String buyerOrgName, String buyerOrgType, String buyerCode, String sellerOrgId, String sellerOrgName, String sellerOrgType, String sellerCode, String productCode, String productName, Boolean isUpdata, String localimgs, String netimgs, String businessCode, String businessTypeName, String purchaseSumPlan, String orderNo) {
        this.id = id;
        this.billCode = billCode;
        this.billType = billType;
        this.billStatus = billStatus;
        this.billVersion = billVersion;
        this.ownerId = ownerId;
        this.remark = remark;
        this.ydName = ydName;
        this.ydId = ydId;
        this.salesmanId = salesmanId;
        this.channelId = channelId;
        this.pid = pid;
        this.inDate = inDate;
        // Java names are case-sensitive, so parameter outDate does not hide field OutDate and this
        // plain assignment reaches the field without this. If either name were respelled to match
        // the other, the line would become a self-assignment and the field would stay null.
        OutDate = outDate;
        this.isCode = isCode;
        this.buyerOrgId = buyerOrgId;
        this.buyerOrgName = buyerOrgName;
        this.buyerOrgType = buyerOrgType;
        this.buyerCode = buyerCode;
        this.sellerOrgId = sellerOrgId;
        this.sellerOrgName = sellerOrgName;
        this.sellerOrgType = sellerOrgType;
        this.sellerCode = sellerCode;
        this.productCode = productCode;
        this.productName = productName;
        this.isUpdata = isUpdata;
        this.localimgs = localimgs;
        this.netimgs = netimgs;
        this.businessCode = businessCode;
        this.businessTypeName = businessTypeName;
        this.purchaseSumPlan = purchaseSumPlan;
        // Same case-sensitive pair as OutDate: parameter orderNo fills field OrderNo, which
        // getOrderNo and setOrderNo expose under the lower-case property name.
        this.OrderNo = orderNo;
    }

    /**
     * Leaves every reference field null and billVersion and isCode at 0, for callers that fill the
     * bean through setters.
     */
    public Documentdetails() {
    }

    public String getBillCode() {
        return this.billCode;
    }

    public String getBillStatus() {
        return this.billStatus;
    }

    public String getBillType() {
        return this.billType;
    }

    /**
     * Returns 0 when no version was set, which this class cannot tell apart from an explicit
     * version 0.
     */
    public int getBillVersion() {
        return this.billVersion;
    }

    public String getBusinessCode() {
        return this.businessCode;
    }

    public String getBusinessTypeName() {
        return this.businessTypeName;
    }

    public String getBuyerCode() {
        return this.buyerCode;
    }

    public String getBuyerOrgId() {
        return this.buyerOrgId;
    }

    public String getBuyerOrgName() {
        return this.buyerOrgName;
    }

    public String getBuyerOrgType() {
        return this.buyerOrgType;
    }

    /**
     * channelId is declared without private, so code in the same package can read or write the
     * field directly, bypassing this getter and setChannelId.
     */
    public String getChannelId() {
        return this.channelId;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * inDate and OutDate are kept as text exactly as supplied; no format is parsed or enforced, so
     * ordering two dates compares strings unless the caller parses them first.
     */
    public String getInDate() {
        return this.inDate;
    }

    /**
     * isCode is a primitive int holding a returned status code; no status values are defined or
     * checked here, and an unset bean reports 0.
     */
    public int getIsCode() {
        return this.isCode;
    }

    /**
     * Returns a boxed Boolean that is null until set; unboxing it in an if or assigning it to a
     * boolean then throws NullPointerException, so test for null or compare with Boolean.TRUE.
     */
    public Boolean getIsUpdata() {
        return this.isUpdata;
    }

    public String getLocalimgs() {
        return this.localimgs;
    }

    public String getNetimgs() {
        return this.netimgs;
    }

    public String getOrderNo() {
        return this.OrderNo;
    }

    public String getOutDate() {
        return this.OutDate;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    public String getPid() {
        return this.pid;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public String getProductName() {
        return this.productName;
    }

    /**
     * The quantity is stored as a String, so it can hold empty or non-numeric text; a caller that
     * needs arithmetic must parse it and handle NumberFormatException.
     */
    public String getPurchaseSumPlan() {
        return this.purchaseSumPlan;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSalesmanId() {
        return this.salesmanId;
    }

    public String getSellerCode() {
        return this.sellerCode;
    }

    public String getSellerOrgId() {
        return this.sellerOrgId;
    }

    public String getSellerOrgName() {
        return this.sellerOrgName;
    }

    public String getSellerOrgType() {
        return this.sellerOrgType;
    }

    public Long getYdId() {
        return this.ydId;
    }

    public String getYdName() {
        return this.ydName;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setBillVersion(int billVersion) {
        this.billVersion = billVersion;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public void setBuyerCode(String buyerCode) {
        this.buyerCode = buyerCode;
    }

    public void setBuyerOrgId(String buyerOrgId) {
        this.buyerOrgId = buyerOrgId;
    }

    public void setBuyerOrgName(String buyerOrgName) {
        this.buyerOrgName = buyerOrgName;
    }

    public void setBuyerOrgType(String buyerOrgType) {
        this.buyerOrgType = buyerOrgType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInDate(String inDate) {
        this.inDate = inDate;
    }

    public void setIsCode(int isCode) {
        this.isCode = isCode;
    }

    public void setIsUpdata(Boolean isUpdata) {
        this.isUpdata = isUpdata;
    }

    public void setLocalimgs(String localimgs) {
        this.localimgs = localimgs;
    }

    public void setNetimgs(String netimgs) {
        this.netimgs = netimgs;
    }

    public void setOrderNo(String orderNo) {
        this.OrderNo = orderNo;
    }

    /**
     * Here the parameter is spelled OutDate like the field, so it does shadow it, and the this.
     * prefix is what makes the assignment reach the field.
     */
    public void setOutDate(String OutDate) {
        this.OutDate = OutDate;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPurchaseSumPlan(String purchaseSumPlan) {
        this.purchaseSumPlan = purchaseSumPlan;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setSellerOrgId(String sellerOrgId) {
        this.sellerOrgId = sellerOrgId;
    }

    public void setSellerOrgName(String sellerOrgName) {
        this.sellerOrgName = sellerOrgName;
    }

    public void setSellerOrgType(String sellerOrgType) {
        this.sellerOrgType = sellerOrgType;
    }

    public void setYdId(Long ydId) {
        this.ydId = ydId;
    }

    public void setYdName(String ydName) {
        this.ydName = ydName;
    }
}
