/*
 * Wraps one page of exchange records as a single list, with no total or page number, only this
 * page's records. The page bean itself is not Serializable, but each WineList record is, so one
 * record can be handed to another screen on its own.
 */
package com.zalrobex.pass.langjiu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the channel's wine-card (酒卡) exchange records.
 */
public class WineCardListBean {

    /**
     * Left null, not empty, when the answer carries no list, since nothing here initialises it.
     */
    private List<WineList> list;

    public List<WineList> getList() {
        return list;
    }

    public void setList(List<WineList> list) {
        this.list = list;
    }

    /**
     * One wine-card exchange record; passed to the detail screen under the extra "bean".
     */
    public static class WineList implements Serializable {

        /**
         * This is a status code, not a count. Only 1, 2 and 3 are defined, and an int defaults to
         * 0, so 0 means the answer carried no status.
         */
        private int alcoholCard;//1 未兑换，2 已兑换，3 过期兑换
        private String alcoholCardCode;
        private String alcoholCardFlowNo;//兑换流水号
        private String alcoholCardName;
        private String channelName;
        /**
         * Kept as a preformatted string, so sorting or comparing exchange times needs parsing
         * first.
         */
        private String exchangeTime;
        private String outStorageNo;//出库单号，详情页按它查询
        private String userName;

        public int getAlcoholCard() {
            return alcoholCard;
        }

        public String getAlcoholCardCode() {
            return alcoholCardCode;
        }

        public String getAlcoholCardFlowNo() {
            return alcoholCardFlowNo;
        }

        public String getAlcoholCardName() {
            return alcoholCardName;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getExchangeTime() {
            return exchangeTime;
        }

        public String getOutStorageNo() {
            return outStorageNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setAlcoholCard(int alcoholCard) {
            this.alcoholCard = alcoholCard;
        }

        public void setAlcoholCardCode(String alcoholCardCode) {
            this.alcoholCardCode = alcoholCardCode;
        }

        public void setAlcoholCardFlowNo(String alcoholCardFlowNo) {
            this.alcoholCardFlowNo = alcoholCardFlowNo;
        }

        public void setAlcoholCardName(String alcoholCardName) {
            this.alcoholCardName = alcoholCardName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setExchangeTime(String exchangeTime) {
            this.exchangeTime = exchangeTime;
        }

        public void setOutStorageNo(String outStorageNo) {
            this.outStorageNo = outStorageNo;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
