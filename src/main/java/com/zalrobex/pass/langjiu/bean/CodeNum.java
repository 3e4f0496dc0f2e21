/*
 * Carries a box-code count and an individual-code count, both as strings, together with two status
 * flags that start false: interrupt and SF error.
 */
package com.zalrobex.pass.langjiu.bean;

public class CodeNum {

    public CodeNum() {
    }

    /**
     * Both counts share one declaration and stay null when the no-argument constructor is used.
     */
    private String BoxCodeNum,IndividualCodeNum;

    private boolean isInterrupt = false;
    private boolean isSFError  = false;
    public String getBoxCodeNum() {
        return BoxCodeNum;
    }

    public String getIndividualCodeNum() {
        return IndividualCodeNum;
    }

    public boolean isInterrupt() {
        return isInterrupt;
    }

    public boolean isSFError() {
        return isSFError;
    }

    public void setBoxCodeNum(String boxCodeNum) {
        BoxCodeNum = boxCodeNum;
    }

    public void setIndividualCodeNum(String individualCodeNum) {
        IndividualCodeNum = individualCodeNum;
    }

    public void setInterrupt(boolean interrupt) {
        isInterrupt = interrupt;
    }

    public void setSFError(boolean SFError) {
        isSFError = SFError;
    }
    /**
     * Sets only the two counts and leaves both flags at their false initial values.
     */
    public CodeNum(String boxCodeNum, String individualCodeNum) {
        BoxCodeNum = boxCodeNum;
        IndividualCodeNum = individualCodeNum;
    }
}
