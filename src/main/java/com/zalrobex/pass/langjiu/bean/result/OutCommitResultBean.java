/*
 * Holds the reply to a submit call: an overall state and msg, a clientKey, an isRebate flag, and a
 * list of per-product problems in ProductErrorVos, each with its own state and messages. Values go
 * in through setters and come back unchanged.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

public class OutCommitResultBean {

    private String clientKey;
    /**
     * isRebate and state are ints, not booleans, so any number is kept, and the getter for the
     * flag is getIsRebate.
     */
    private int isRebate;
    private String msg;
    private int state;
    private List<ProductErrorVos> productErrorVos;

    public String getClientKey() {
        return clientKey;
    }

    public int getIsRebate() {
        return isRebate;
    }

    public String getMsg() {
        return msg;
    }

    public List<ProductErrorVos> getProductErrorVos() {
        return productErrorVos;
    }

    public int getState() {
        return state;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setIsRebate(int isRebate) {
        this.isRebate = isRebate;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProductErrorVos(List<ProductErrorVos> productErrorVos) {
        this.productErrorVos = productErrorVos;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing OutCommitResultBean, and
     * code outside must create one as outer.new ProductErrorVos().
     */
    public class ProductErrorVos {

        private String productId;
        private int state;
        private List<String> errorMsg;

        public List<String> getErrorMsg() {
            return errorMsg;
        }

        public String getProductId() {
            return productId;
        }

        public int getState() {
            return state;
        }

        public void setErrorMsg(List<String> errorMsg) {
            this.errorMsg = errorMsg;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
