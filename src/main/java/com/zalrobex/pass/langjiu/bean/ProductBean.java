/*
 * Holds one product record: its name, creator, creation time, delete flag, ids, box count and
 * spec, exposed only through getters and setters.
 */
package com.zalrobex.pass.langjiu.bean;

public class ProductBean {



    /**
     productname : 白酒2
     creator : 测试经销商1
     createTime : 1459758297000
     isdelete : 0
     productId : 2
     boxnum : 6
     categoryId : 2
     spec : 1*6*1

     */

    private String productname;
    private String creator;
    /**
     * A long because values like the sample 1459758297000 exceed the int maximum of 2147483647.
     */
    private long createTime;
    /**
     * An int flag whose sample value is 0; this code fixes no meaning for any other value.
     */
    private int isdelete;
    private int productId;
    private int boxnum;
    private int categoryId;
    /**
     * Kept as raw text such as 1*6*1. Nothing here parses it or checks it against boxnum, whose
     * sample value is 6.
     */
    private String spec;

    public int getBoxnum() {
        return boxnum;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public int getIsdelete() {
        return isdelete;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductname() {
        return productname;
    }

    public String getSpec() {
        return spec;
    }

    public void setBoxnum(int boxnum) {
        this.boxnum = boxnum;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setIsdelete(int isdelete) {
        this.isdelete = isdelete;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
