/*
 * Holds three int code counts, named Box, He and Ping, plus interrupt and SF-error flags. It is
 * Serializable, so instances can be written and read with Java object serialization.
 */
package com.zalrobex.pass.langjiu.bean;

import java.io.Serializable;

public class CodeNumNew  implements Serializable {
    private int BoxCodeNum;


    private int HeCodeNum;
    private int PingCodeNum;

    /**
     * This is the only constructor, so every instance must be created with all three counts. Both
     * flags are still false afterward.
     */
    public CodeNumNew(int boxCodeNum, int heCodeNum, int pingCodeNum) {
        BoxCodeNum = boxCodeNum;
        HeCodeNum = heCodeNum;
        PingCodeNum = pingCodeNum;
    }

    /**
     * Field initializers run before the constructor body, so both flags are false on every new
     * instance even though they are declared after the constructor.
     */
    private boolean isInterrupt = false;
    private boolean isSFError  = false;

    public int getBoxCodeNum() {
        return BoxCodeNum;
    }

    public int getHeCodeNum() {
        return HeCodeNum;
    }

    public int getPingCodeNum() {
        return PingCodeNum;
    }

    public boolean isInterrupt() {
        return isInterrupt;
    }

    public boolean isSFError() {
        return isSFError;
    }

    public void setBoxCodeNum(int boxCodeNum) {
        BoxCodeNum = boxCodeNum;
    }

    public void setHeCodeNum(int heCodeNum) {
        HeCodeNum = heCodeNum;
    }

    public void setInterrupt(boolean interrupt) {
        isInterrupt = interrupt;
    }

    public void setPingCodeNum(int pingCodeNum) {
        PingCodeNum = pingCodeNum;
    }

    public void setSFError(boolean SFError) {
        isSFError = SFError;
    }
}
