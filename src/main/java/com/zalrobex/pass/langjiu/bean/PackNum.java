/*
 * Describes one pack-scale level entry linked to a code-info record. It holds two boxed Long ids,
 * an item id and an item name as strings, an int level and a double count. Besides a full-argument
 * constructor and a no-argument one, it has only getters and setters.
 */
package com.zalrobex.pass.langjiu.bean;

public class PackNum {

    /**
     * jcPackScaleLevelItemLevel : 层级
     * id : id
     * jcPackScaleLevelItemId : 0
     * CodeInfoId : 码信息ID
     * jcPackScaleLevelItemName : 扫码系数
     * num :
     */

    private Long id;
    /**
     * The field name starts with a capital letter, and the getter and setter keep it as
     * CodeInfoId.
     */
    private Long CodeInfoId;
    private String jcPackScaleLevelItemId;
    private int jcPackScaleLevelItemLevel;
    private String jcPackScaleLevelItemName;
    /**
     * A double, so fractional amounts such as 0.5 are kept exactly as given.
     */
    private double num;

    public PackNum(Long id, Long codeInfoId, String jcPackScaleLevelItemId, int jcPackScaleLevelItemLevel, String jcPackScaleLevelItemName, double num) {
        this.id = id;
        // The parameter is codeInfoId in lower case, so the bare name here already refers to the
        // field. The setter's parameter has the same name as the field, so the setter needs this.
        // instead.
        CodeInfoId = codeInfoId;
        this.jcPackScaleLevelItemId = jcPackScaleLevelItemId;
        this.jcPackScaleLevelItemLevel = jcPackScaleLevelItemLevel;
        this.jcPackScaleLevelItemName = jcPackScaleLevelItemName;
        this.num = num;
    }

    public Long getCodeInfoId() {
        return this.CodeInfoId;
    }

    /**
     * id and CodeInfoId are boxed Longs, so they are null until set, and unboxing either one to
     * long would then throw NullPointerException.
     */
    public Long getId(){
        return this.id;
    }

    public String getJcPackScaleLevelItemId() {
        return this.jcPackScaleLevelItemId;
    }

    public int getJcPackScaleLevelItemLevel() {
        return this.jcPackScaleLevelItemLevel;
    }

    public String getJcPackScaleLevelItemName() {
        return this.jcPackScaleLevelItemName;
    }

    public double getNum() {
        return this.num;
    }

    public void setCodeInfoId(Long CodeInfoId) {
        this.CodeInfoId = CodeInfoId;
    }

    public void setId(Long id){
        this.id = id;
    }

    public void setJcPackScaleLevelItemId(String jcPackScaleLevelItemId) {
        this.jcPackScaleLevelItemId = jcPackScaleLevelItemId;
    }

    public void setJcPackScaleLevelItemLevel(int jcPackScaleLevelItemLevel) {
        this.jcPackScaleLevelItemLevel = jcPackScaleLevelItemLevel;
    }

    public void setJcPackScaleLevelItemName(String jcPackScaleLevelItemName) {
        this.jcPackScaleLevelItemName = jcPackScaleLevelItemName;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public PackNum() {
    }
}
