/*
 * Wraps a list of SupplierCompany records, each a flat set of company identity and location
 * fields: ids, names, a type code with its display name, and province, city and county names. Both
 * classes are plain holders with no logic. records is null until set, and getRecords returns the
 * stored list itself.
 */
package com.zalrobex.pass.PurchaseOrder.bean;

import java.util.List;

public class SupplierCompanyBean {
    private List<SupplierCompany> records;

    public List<SupplierCompany> getRecords() {
        return records;
    }

    public void setRecords(List<SupplierCompany> records) {
        this.records = records;
    }

    /**
     * companyType and companyTypeName are stored separately, so updating one does not update the
     * other; the location names are independent Strings as well.
     */
    public static class SupplierCompany {
        private String cityName;
        private String companyCode;//信用编码
        /**
         * companyId is a primitive long and reads 0 when never set, unlike the String fields,
         * which read null.
         */
        private long companyId;
        private String companyName;
        private String companyType;
        private String companyTypeName;
        private String countyName;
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

        public String getCountyName() {
            return countyName;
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

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
