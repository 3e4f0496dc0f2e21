/*
 * Pairs a list of CheckCodeResultBean results with a list of code strings; both lists are stored
 * and returned by reference, null until set, and nothing checks that their sizes or order line up.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.util.List;

public class ScanCodeResultBean {

    private List<CheckCodeResultBean> checkCodeResultBeans;
    private List<String> codes;

    public List<CheckCodeResultBean> getCheckCodeResultBeans() {
        return checkCodeResultBeans;
    }

    public List<String> getCodes() {
        return codes;
    }

    public void setCheckCodeResultBeans(List<CheckCodeResultBean> checkCodeResultBeans) {
        this.checkCodeResultBeans = checkCodeResultBeans;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

}
