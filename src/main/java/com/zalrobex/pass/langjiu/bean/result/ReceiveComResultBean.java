/*
 * Holds one page of company entries: the outer bean carries page counters and a records list, and
 * each Records holds one company's id, code, name, type, contact and address parts. Its paging
 * fields match HexiaoListResultBean field for field, yet the two classes share no parent type, so
 * a change to one is not reflected in the other.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

public class ReceiveComResultBean {

    /**
     * current : 0
     * pages : 0
     * records : [{"cityName":"","companyCode":"","companyId":0,"companyName":"","companyType":"","companyTypeName":"","contacts":"","countyName":"","detailedAddress":"","provinceName":""}]
     * searchCount : true
     * size : 0
     * total : 0
     */

    private long current;
    /**
     * Like current above, pages, size and total are primitive longs reading 0 when unset, and
     * nothing ties them to each other or to the size of records.
     */
    private long pages;
    private long size;
    private long total;
    /**
     * Exposed through isSearchCount, so the bean property is searchCount; false until set.
     */
    private boolean searchCount;
    /**
     * Null until setRecords runs; the setter keeps the caller's reference and getRecords returns
     * it unchanged, so edits to that list alter this page.
     */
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
     * Static nested, so entries can be made with new ReceiveComResultBean.Records() without an
     * outer instance.
     */
    public static class Records {
        /**
         * cityName :
         * companyCode :
         * companyId : 0
         * companyName :
         * companyType :
         * companyTypeName :
         * contacts :
         * countyName :
         * detailedAddress :
         * provinceName :
         */

        private String cityName;
        private String companyCode;
        /**
         * companyId is the only numeric field in an entry, a long reading 0 when unset;
         * companyCode is a separate string, not derived from it.
         */
        private long companyId;
        private String companyName;
        private String companyType;
        private String companyTypeName;
        private String contacts;
        private String countyName;
        private String detailedAddress;
        /**
         * The address parts, provinceName, cityName, countyName and detailedAddress, are kept
         * separately; joining them into one address, and skipping nulls, is up to the reader.
         */
        private String provinceName;

        public String getCityName() {
            return cityName;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public long getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getCompanyTypeName() {
            return companyTypeName;
        }

        public String getContacts() {
            return contacts;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyType(String companyType) {
            this.companyType = companyType;
        }

        public void setCompanyTypeName(String companyTypeName) {
            this.companyTypeName = companyTypeName;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
