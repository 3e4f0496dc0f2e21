/*
 * Holds one page of a log query: the paging counters plus the list of entries in Records, each
 * with an action type, a time string and an amount. Nothing derives one counter from another;
 * pages is not computed from total and size, so with total 45 and size 20 pages holds whatever
 * value was set.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

public class WineOrMoneyLogResultBean {

    private long current;
    private long pages;
    /**
     * Follows the JavaBean boolean convention, so its getter is isSearchCount rather than
     * getSearchCount.
     */
    private boolean searchCount;
    private long size;
    private long total;

    private List<Records> records;

    public long getCurrent() {
        return current;
    }

    public long getPages() {
        return pages;
    }

    public List<Records> getRecords() {
        return records;
    }

    public long getSize() {
        return size;
    }

    public long getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(long current) {
        this.current = current;
    }

    public void setPages(long pages) {
        this.pages = pages;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * A static nested class, so it can be created without an outer instance, as in new
     * WineOrMoneyLogResultBean.Records().
     */
    public static class Records {
        private String actType;
        private String createTime;
        /**
         * The amount is a binary double, so sums can pick up rounding error; for example 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double money;

        public String getActType() {
            return actType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getMoney() {
            return money;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
