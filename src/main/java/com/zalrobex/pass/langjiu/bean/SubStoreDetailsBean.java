/*
 * Holds one detail record made of address, contact and member strings, several fields named
 * ...integral kept as strings, sales and stock figures kept as ints, two long time fields and a
 * list of GoodsBean entries. Each GoodsBean pairs a name with an int count. Every member is a
 * plain getter or setter that stores or returns only its own field, so nothing is derived, checked
 * or kept consistent here. Values read back are exactly what was last set, or null, 0 or 0L for a
 * field that was never set.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

public class SubStoreDetailsBean {


    private String address;
    /**
     * createdTime and updateTimen are long and default to 0 when never set; nothing here formats
     * or compares them.
     */
    private long createdTime;
    private String creator;
    private String crmcode;
    /**
     * The ...integral fields are Strings while the counts around them are ints, so any sum or
     * comparison needs parsing first. A null, empty or non-numeric value fails only at that parse,
     * not when it is set.
     */
    private String cumintegral;
    private int cummember;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter hands back the same
     * list, so changes through either reference are shared. It is null until set.
     */
    private List<GoodsBean> goods;
    private String img;
    /**
     * An int rather than a boolean; this class gives its values no meaning, accepts any int and
     * reads 0 when unset.
     */
    private int iseffective;
    private String linkman;
    private String linktype;
    private String lmonthintegral;
    private int lmonthng;
    private int memberId;
    private String memberaddress;
    private String membermobile;
    private String membernam;
    private String modifier;
    private String name;
    private String nglifelongintegral;
    private String phone;
    /**
     * salesCumulative, salesLastMonth, salesThisMonth and stocktotal are set independently; the
     * cumulative value is not computed from the monthly ones here.
     */
    private int salesCumulative;
    private int salesLastMonth;
    private int salesThisMonth;
    private int stocktotal;
    private String tmonthactivityintegral;
    private String tmonthintegral;
    private int tmonthng;
    private String tmonthngintegral;
    private String tmonthretailintegral;
    private long updateTimen;

    public String getAddress() {
        return address;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getCrmcode() {
        return crmcode;
    }

    public String getCumintegral() {
        return cumintegral;
    }

    public int getCummember() {
        return cummember;
    }

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getImg() {
        return img;
    }

    public int getIseffective() {
        return iseffective;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getLinktype() {
        return linktype;
    }

    public String getLmonthintegral() {
        return lmonthintegral;
    }

    public int getLmonthng() {
        return lmonthng;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberaddress() {
        return memberaddress;
    }

    public String getMembermobile() {
        return membermobile;
    }

    public String getMembernam() {
        return membernam;
    }

    public String getModifier() {
        return modifier;
    }

    public String getName() {
        return name;
    }

    public String getNglifelongintegral() {
        return nglifelongintegral;
    }

    public String getPhone() {
        return phone;
    }

    public int getSalesCumulative() {
        return salesCumulative;
    }

    public int getSalesLastMonth() {
        return salesLastMonth;
    }

    public int getSalesThisMonth() {
        return salesThisMonth;
    }

    public int getStocktotal() {
        return stocktotal;
    }

    public String getTmonthactivityintegral() {
        return tmonthactivityintegral;
    }

    public String getTmonthintegral() {
        return tmonthintegral;
    }

    public int getTmonthng() {
        return tmonthng;
    }

    public String getTmonthngintegral() {
        return tmonthngintegral;
    }

    public String getTmonthretailintegral() {
        return tmonthretailintegral;
    }

    public long getUpdateTimen() {
        return updateTimen;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCrmcode(String crmcode) {
        this.crmcode = crmcode;
    }

    public void setCumintegral(String cumintegral) {
        this.cumintegral = cumintegral;
    }

    public void setCummember(int cummember) {
        this.cummember = cummember;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Accepts any int with no range check.
     */
    public void setIseffective(int iseffective) {
        this.iseffective = iseffective;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public void setLmonthintegral(String lmonthintegral) {
        this.lmonthintegral = lmonthintegral;
    }

    public void setLmonthng(int lmonthng) {
        this.lmonthng = lmonthng;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberaddress(String memberaddress) {
        this.memberaddress = memberaddress;
    }

    public void setMembermobile(String membermobile) {
        this.membermobile = membermobile;
    }

    public void setMembernam(String membernam) {
        this.membernam = membernam;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNglifelongintegral(String nglifelongintegral) {
        this.nglifelongintegral = nglifelongintegral;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSalesCumulative(int salesCumulative) {
        this.salesCumulative = salesCumulative;
    }

    public void setSalesLastMonth(int salesLastMonth) {
        this.salesLastMonth = salesLastMonth;
    }

    public void setSalesThisMonth(int salesThisMonth) {
        this.salesThisMonth = salesThisMonth;
    }

    /**
     * Stored as given; nothing here relates it to the counts in goods.
     */
    public void setStocktotal(int stocktotal) {
        this.stocktotal = stocktotal;
    }

    public void setTmonthactivityintegral(String tmonthactivityintegral) {
        this.tmonthactivityintegral = tmonthactivityintegral;
    }

    public void setTmonthintegral(String tmonthintegral) {
        this.tmonthintegral = tmonthintegral;
    }

    public void setTmonthng(int tmonthng) {
        this.tmonthng = tmonthng;
    }

    public void setTmonthngintegral(String tmonthngintegral) {
        this.tmonthngintegral = tmonthngintegral;
    }

    public void setTmonthretailintegral(String tmonthretailintegral) {
        this.tmonthretailintegral = tmonthretailintegral;
    }

    public void setUpdateTimen(long updateTimen) {
        this.updateTimen = updateTimen;
    }



    /**
     * Static nested, so a GoodsBean can exist without an enclosing record.
     */
    public static class GoodsBean {
        /**
         * An int defaulting to 0, so an unset count reads the same as an explicit 0.
         */
        private int count;
        private String name;

        public int getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }


    }
}
