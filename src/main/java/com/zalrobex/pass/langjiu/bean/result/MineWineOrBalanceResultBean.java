/*
 * Carries seven account money figures as doubles, each with a plain getter and setter; none is
 * derived from another here, and no rounding, sign or range check is applied.
 */
package com.zalrobex.pass.langjiu.bean.result;

import java.io.Serializable;

/**
 * Serializable without a declared version id, so Java computes one from the class members; adding,
 * removing or retyping a field makes previously serialized copies fail to read back.
 */
public class MineWineOrBalanceResultBean implements Serializable {

    /**
     * checkMoney : 0
     * checkingMoney : 0
     * freezingMoney : 0
     * totalCheckedMoney : 0
     * totalUsedMoney : 0
     * useMoney : 0
     * usingMoney : 0
     */

    private double checkMoney;
    /**
     * Like checkMoney above, every amount defaults to 0.0 when never set, which reads the same as
     * a real zero.
     */
    private double checkingMoney;
    private double freezingMoney;
    private double totalCheckedMoney;
    private double totalUsedMoney;
    private double useMoney;
    private double usingMoney;

    public double getCheckMoney() {
        return checkMoney;
    }

    public double getCheckingMoney() {
        return checkingMoney;
    }

    public double getFreezingMoney() {
        return freezingMoney;
    }

    public double getTotalCheckedMoney() {
        return totalCheckedMoney;
    }

    public double getTotalUsedMoney() {
        return totalUsedMoney;
    }

    public double getUseMoney() {
        return useMoney;
    }

    public double getUsingMoney() {
        return usingMoney;
    }

    public void setCheckMoney(double checkMoney) {
        this.checkMoney = checkMoney;
    }

    public void setCheckingMoney(double checkingMoney) {
        this.checkingMoney = checkingMoney;
    }

    public void setFreezingMoney(double freezingMoney) {
        this.freezingMoney = freezingMoney;
    }

    public void setTotalCheckedMoney(double totalCheckedMoney) {
        this.totalCheckedMoney = totalCheckedMoney;
    }

    public void setTotalUsedMoney(double totalUsedMoney) {
        this.totalUsedMoney = totalUsedMoney;
    }

    public void setUseMoney(double useMoney) {
        this.useMoney = useMoney;
    }

    public void setUsingMoney(double usingMoney) {
        this.usingMoney = usingMoney;
    }
}
