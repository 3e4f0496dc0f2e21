/*
 * Holds one outbound stock document as plain mutable data: the buyer, seller and salesman
 * identities, address parts, order flags and status, the scanned code strings, and per-product
 * scan tallies in the nested CodeNumVOS. Each private field is set and read through its own setter
 * and getter, with no validation, derivation or cross-field check, so calls may come in any order
 * and any value supplied is kept as is. Fields never set keep Java defaults: 0 for numeric ids,
 * flags and counts, and null for strings and lists.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

/**
 * 出库单据数据
 */

public class SaleOutOldCodeDataBean {
    /**
     * 业务类型
     */
    private String bussinessType;

    /**
     * 购货方
     */
    private long buyerId;
    /**
     * 购货方名称
     */
    private String buyerName;
    /**
     * 购货方类型
     */
    private int buyerType;
    /**
     * 市
     */
    private String cityName;
    /**
     * 客户端的唯一key
     */
    private String clientKey;

    /**
     * 码信息
     */
    private List<CodeNumVOS> codeNumVOS;
    /**
     * 码
     */
    private List<String> codes;
    /**
     * 联系人
     */
    private String contacts;
    /**
     * 区县
     */
    private String countyName;
    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 创建人
     */
    private long creatorId;
    /**
     * 详细地址
     */
    private String detailedAddress;
    /**
     * 出入库标示
     */
    private int inOrOut;
    /**
     * 是否下单
     */
    private int isOrdered;
    /**
     * 订单状态
     */
    private int orderStatus;
    /**
     * 订单号
     */
    private String orderedNo;
    /**
     * 出入库单据ID
     */
    private long pid;
    /**
     * 省
     */
    private String provinceName;
    /**
     * 销售员
     */
    private long salesmanId;
    /**
     * 销售员名称
     */
    private String salesmanName;
    /**
     * 出库方
     */
    private long sellerId;
    /**
     * 出库方名称
     */
    private String sellerName;

    public String getBussinessType() {
        return bussinessType;
    }

    public long getBuyerId() {
        return buyerId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public int getBuyerType() {
        return buyerType;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClientKey() {
        return clientKey;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds or removes entries changes
     * this bean's contents; the result is null until setCodeNumVOS is called.
     */
    public List<CodeNumVOS> getCodeNumVOS() {
        return codeNumVOS;
    }

    /**
     * Same reference rule as getCodeNumVOS: the caller gets the list held here, or null when
     * nothing was set.
     */
    public List<String> getCodes() {
        return codes;
    }

    public String getContacts() {
        return contacts;
    }

    public String getCountyName() {
        return countyName;
    }

    /**
     * The time stays the raw String that was set; nothing here parses or checks its format.
     */
    public String getCreateTime() {
        return createTime;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    /**
     * Returns whatever int was stored; no range is enforced, so code reading it should not assume
     * only two possible values.
     */
    public int getInOrOut() {
        return inOrOut;
    }

    public int getIsOrdered() {
        return isOrdered;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderedNo() {
        return orderedNo;
    }

    /**
     * Since pid is a primitive long defaulting to 0, an unset id and an id of 0 cannot be told
     * apart here.
     */
    public long getPid() {
        return pid;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public long getSalesmanId() {
        return salesmanId;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public long getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setBussinessType(String bussinessType) {
        this.bussinessType = bussinessType;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerType(int buyerType) {
        this.buyerType = buyerType;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    /**
     * Keeps the passed list without copying it, so later changes the caller makes to that list
     * show through this bean.
     */
    public void setCodeNumVOS(List<CodeNumVOS> codeNumVOS) {
        this.codeNumVOS = codeNumVOS;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setInOrOut(int inOrOut) {
        this.inOrOut = inOrOut;
    }

    public void setIsOrdered(int isOrdered) {
        this.isOrdered = isOrdered;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderedNo(String orderedNo) {
        this.orderedNo = orderedNo;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSalesmanId(long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, as in
     * bean.new CodeNumVOS(), and each instance holds a hidden reference to that outer bean.
     */
    public class CodeNumVOS {
        /**
         * Kept as an int here, while CacheCodeNumVO in SeeCodeNewResultBean keeps the same-named
         * count as a String.
         */
        private int errorCodeCount;
        private String errorMsg;
        /**
         * Stored as raw text; nothing here evaluates or checks the expression.
         */
        private String packScaleExpression;
        private long productId;
        private String productName;
        /**
         * The scan quantities are doubles, so fractional amounts such as 0.5 are accepted as set.
         */
        private double realScanAtoNum;
        private double realScanNum;
        /**
         * The state is held as a double, so comparing it with an int status widens the int first;
         * for example 1.0 == 1 is true.
         */
        private double state;
        private double surplusAtoNum;

        public int getErrorCodeCount() {
            return errorCodeCount;
        }

        public String getErrorMsg() {
            return errorMsg;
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

        public void setErrorCodeCount(int errorCodeCount) {
            this.errorCodeCount = errorCodeCount;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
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

        public void setSurplusAtoNum(double surplusAtoNum) {
            this.surplusAtoNum = surplusAtoNum;
        }

    }
}
