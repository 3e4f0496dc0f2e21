package com.zalrobex.pass.PurchaseOrder.bean;

import java.util.List;

/**
 * One page of sending units (发货单位) for a return/other receipt (wdReturnIn/supplyChildren).
 */
public class SelectTargerBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * One unit: its id (pid), name and type; the picked one is posted on EventBus.
     */
    public static class RecordsBean {

        private String pid;//单位 id，提交时作为 buyerId
        private String name;//单位名称
        private int type;//单位类型，提交时作为 buyerType

        public String getName() {
            return name;
        }

        public String getPid() {
            return pid;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
