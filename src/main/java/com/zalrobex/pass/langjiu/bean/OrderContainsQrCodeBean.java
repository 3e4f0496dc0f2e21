package com.zalrobex.pass.langjiu.bean;

import java.util.List;

/**
 * One box code of an order with the bottle codes (tincode) packed in it.
 */
public class OrderContainsQrCodeBean {

    private String boxcode;//箱码
    private List<TincodeBean> tincode;//箱内的提码

    public String getBoxcode() {
        return boxcode;
    }

    public List<TincodeBean> getTincode() {
        return tincode;
    }

    public void setBoxcode(String boxcode) {
        this.boxcode = boxcode;
    }

    public void setTincode(List<TincodeBean> tincode) {
        this.tincode = tincode;
    }

    /**
     * One bottle code inside the box.
     */
    public static class TincodeBean {

        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
