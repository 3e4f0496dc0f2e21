/*
 * Holds a result with an error code, an info message and a list of product ids kept as strings.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

public class ResultInfo {

    /**
     * product : ["1","2"]
     * error : 0
     * info : 该产品信息已存在！
     */

    private String error;
    private String info;
    private List<String> product;

    /**
     * error is a String even though its sample value is 0, so it must be compared as text, for
     * example "0".equals(getError()).
     */
    public String getError() {
        return error;
    }

    public String getInfo() {
        return info;
    }

    public List<String> getProduct() {
        return product;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setProduct(List<String> product) {
        this.product = product;
    }
}
