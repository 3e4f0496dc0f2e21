/*
 * Holds one page of product search results: paging values kept as strings, a searchCount flag, and
 * the ShareProductBean records of that page. It implements Serializable, so the whole page can be
 * passed between components.
 */
package com.zalrobex.pass.common.bean;

import com.zalrobex.pass.PurchaseOrder.bean.ShareProductBean;

import java.io.Serializable;
import java.util.List;

public class SelectProductBean implements Serializable {

    /**
     * Paging values are strings rather than numbers, so callers must parse them before any
     * arithmetic; an unset field stays null.
     */
    private String current;
    private String pages;
    private String size;
    private String total;
    private boolean searchCount;
    private List<ShareProductBean> records;

    public String getCurrent() {
        return current;
    }

    public String getPages() {
        return pages;
    }

    public List<ShareProductBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<ShareProductBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
