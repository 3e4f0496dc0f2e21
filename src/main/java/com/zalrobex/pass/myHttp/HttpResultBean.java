package com.zalrobex.pass.myHttp;

import java.io.Serializable;

/**
 * The envelope of every ApiClass answer: {"code":200,"msg":"...","data":...}. data keeps what Gson
 * makes of untyped JSON (LinkedTreeMap, ArrayList, String, Double, Boolean or null); GsonUtil turns
 * it into the screen's bean.
 */
public class HttpResultBean implements Serializable {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HttpResultBean{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
