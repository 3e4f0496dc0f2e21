/*
 * Carries the home stock page: four top-level totals plus a PagesBean that holds one page of
 * product records and its paging counts. The field names match the keys of the sample JSON in the
 * comments. StockListAdapter renders the RecordsBean list. Every type here is a plain mutable
 * holder with no checks, so int fields read 0 and object fields read null when nothing has set
 * them.
 */
package com.zalrobex.pass.main.bean;

import java.util.List;

/**
 * 首页库存页面实体类
 */
public class StockBean {

    /**
     * availableSumTotal : 90
     * beingSumTotal : 23
     * existingSumTotal : 98
     * productSumTotal : 4
     * pages : {"current":1,"records":[{"availableSum":33,"beingSum":11,"channelId":16,"clazzName":"电器","dealerCode":"InfoTest","dealerName":"测试信息","existingSum":43,"gradeName":"三级","pId":"W9FExTa9sw6zOSzF5MaJ4g","pid":"Z8GY8ICzYKFCDPi70mqZ7Q","productCode":"4535AD","productName":"空调(测试产品)"}],"pages":10,"total":100,"size":5,"searchCount":true}
     */

    private int availableSumTotal;
    /**
     * The totals are int, so an unset value and a real zero both read as 0; the sample gives 23
     * here, 98 existing and 90 available.
     */
    private int beingSumTotal;
    private int existingSumTotal;
    /**
     * Despite its name, this field is the whole page object; the page count itself is
     * PagesBean.pages, an int.
     */
    private PagesBean pages;
    /**
     * The sample value is 4 while the sample page lists one record, so this total need not equal
     * records.size().
     */
    private int productSumTotal;

    public int getAvailableSumTotal() {
        return availableSumTotal;
    }

    public int getBeingSumTotal() {
        return beingSumTotal;
    }

    public int getExistingSumTotal() {
        return existingSumTotal;
    }

    public PagesBean getPages() {
        return pages;
    }

    public int getProductSumTotal() {
        return productSumTotal;
    }

    public void setAvailableSumTotal(int availableSumTotal) {
        this.availableSumTotal = availableSumTotal;
    }

    public void setBeingSumTotal(int beingSumTotal) {
        this.beingSumTotal = beingSumTotal;
    }

    public void setExistingSumTotal(int existingSumTotal) {
        this.existingSumTotal = existingSumTotal;
    }

    public void setPages(PagesBean pages) {
        this.pages = pages;
    }

    public void setProductSumTotal(int productSumTotal) {
        this.productSumTotal = productSumTotal;
    }

    /**
     * One page of results: its paging counts held alongside the records themselves.
     */
    public static class PagesBean {
        /**
         * current : 1
         * records : [{"availableSum":33,"beingSum":11,"channelId":16,"clazzName":"电器","dealerCode":"InfoTest","dealerName":"测试信息","existingSum":43,"gradeName":"三级","pId":"W9FExTa9sw6zOSzF5MaJ4g","pid":"Z8GY8ICzYKFCDPi70mqZ7Q","productCode":"4535AD","productName":"空调(测试产品)"}]
         * pages : 10
         * total : 100
         * size : 5
         * searchCount : true
         */

        private int current;
        /**
         * Count of pages, sample 10; current, sample 1, sits beside it.
         */
        private int pages;
        /**
         * Stays null until setRecords runs; getRecords returns this same list reference, so
         * changes made through it show up in this object.
         */
        private List<RecordsBean> records;
        /**
         * total (sample 100) and size (sample 5) are stored as given, and nothing here computes
         * pages from them.
         */
        private int total;
        private int size;
        /**
         * Read through isSearchCount; it is false until set.
         */
        private boolean searchCount;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One product's stock row. StockListAdapter reads only productName, productCode,
         * existingSum, availableSum and beingSum from it; the other fields are carried but not
         * read there.
         */
        public static class RecordsBean {
            /**
             * availableSum : 33
             * beingSum : 11
             * channelId : 16
             * clazzName : 电器
             * dealerCode : InfoTest
             * dealerName : 测试信息
             * existingSum : 43
             * gradeName : 三级
             * pId : W9FExTa9sw6zOSzF5MaJ4g
             * pid : Z8GY8ICzYKFCDPi70mqZ7Q
             * productCode : 4535AD
             * productName : 空调(测试产品)
             */

            private int availableSum;
            private int beingSum;
            /**
             * channelId is the only long among the numeric fields; the sums stay int.
             */
            private long channelId;
            private String clazzName;
            private String dealerCode;
            private String dealerName;
            private int existingSum;
            private String gradeName;
            /**
             * pId and pid are two distinct fields that differ only in case, and the sample gives
             * them different values, so each keeps its own getter and setter.
             */
            private String pId;
            private String pid;
            /**
             * Shown in parentheses after productName in the stock list row.
             */
            private String productCode;
            private String productName;

            public int getAvailableSum() {
                return availableSum;
            }

            public int getBeingSum() {
                return beingSum;
            }

            public long getChannelId() {
                return channelId;
            }

            public String getClazzName() {
                return clazzName;
            }

            public String getDealerCode() {
                return dealerCode;
            }

            public String getDealerName() {
                return dealerName;
            }

            public int getExistingSum() {
                return existingSum;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getPId() {
                return pId;
            }

            public String getPid() {
                return pid;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getProductName() {
                return productName;
            }

            public void setAvailableSum(int availableSum) {
                this.availableSum = availableSum;
            }

            public void setBeingSum(int beingSum) {
                this.beingSum = beingSum;
            }

            public void setChannelId(long channelId) {
                this.channelId = channelId;
            }

            public void setClazzName(String clazzName) {
                this.clazzName = clazzName;
            }

            public void setDealerCode(String dealerCode) {
                this.dealerCode = dealerCode;
            }

            public void setDealerName(String dealerName) {
                this.dealerName = dealerName;
            }

            public void setExistingSum(int existingSum) {
                this.existingSum = existingSum;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public void setPId(String pId) {
                this.pId = pId;
            }

            /**
             * Sets only pid; pId changes through setPId, so mixing up the two calls writes the
             * wrong field.
             */
            public void setPid(String pid) {
                this.pid = pid;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
        }
    }
}
