/*
 * Holds a trace lookup result as data for display. The top-level fields describe the queried code,
 * inspectorDetailVoList gives its recorded steps, and childrenCode lists the codes inside it when
 * the queried code is a box. The outer class has getters but no setters, so its private fields can
 * be filled only from inside the class or by reflection, as a field-based JSON mapper does. Both
 * nested classes have getters and setters. ChildrenCode is used in two places: for a queried box's
 * contents and for the codes freed by one unpacking record.
 */
package com.zalrobex.pass.langjiu.bean;

import java.util.List;

/**
 * Trace (稽查) result of a code: its in/out records and unpacking records.
 */
public class InspectResultsBeanNew {

    // The queried code's product data and trace, as InspectCorrectResultsNewActivity shows them.
    private String productName;//产品名称
    private String scx;//生产线
    private String bc;//班次
    private String strScrq;//生产日期
    private String pch;//批次号
    private String boxCode;//所属箱码
    private String tel;//咨询电话
    /**
     * Nothing here initialises this list, so a missing list stays null rather than empty, and
     * readers must check before iterating.
     */
    private List<InspectorDetailVoList> inspectorDetailVoList;//出入库及拆箱记录
    private List<ChildrenCode> childrenCode;//箱内提码（查询的是箱码时）

    public String getProductName() {
        return productName;
    }

    public String getScx() {
        return scx;
    }

    public String getBc() {
        return bc;
    }

    public String getStrScrq() {
        return strScrq;
    }

    public String getPch() {
        return pch;
    }

    public String getBoxCode() {
        return boxCode;
    }

    public String getTel() {
        return tel;
    }

    public List<InspectorDetailVoList> getInspectorDetailVoList() {
        return inspectorDetailVoList;
    }

    public List<ChildrenCode> getChildrenCode() {
        return childrenCode;
    }

    /**
     * One trace record: an in-warehouse or out-warehouse step, or an unpacking (type "拆箱").
     */
    public static class InspectorDetailVoList {

        /**
         * This is free text, not an enum. Telling in from out means matching 入 or 出 inside the
         * text, and 拆箱 marks an unpacking record whose _boxCode and _childrenCode carry the
         * detail.
         */
        private String type;//入库 / 出库 / 拆箱，或含 入、出 的类型
        /**
         * When typeName is empty, type is shown instead, so type is the field that has to hold a
         * value on every record.
         */
        private String typeName;//出入库类型名称，为空时显示 type
        private String no;//出入库单号
        private String outDateString;//出入库时间
        private String lydw;//来源单位
        private String lydwCode;//来源单位编码
        private String company;//发货/收货单位
        private String companyCode;
        private String operator;//操作人
        /**
         * Only meaningful when type is 拆箱; on other records it keeps whatever was set, which by
         * default is null. The leading underscore carries over to get_boxCode and set_boxCode.
         */
        private String _boxCode;//拆箱的箱码
        private List<ChildrenCode> _childrenCode;//拆箱得到的提码

        public String getCompany() {
            return company;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public String getLydw() {
            return lydw;
        }

        public String getLydwCode() {
            return lydwCode;
        }

        public String getNo() {
            return no;
        }

        public String getOperator() {
            return operator;
        }

        public String getOutDateString() {
            return outDateString;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String get_boxCode() {
            return _boxCode;
        }

        public List<ChildrenCode> get_childrenCode() {
            return _childrenCode;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public void setLydw(String lydw) {
            this.lydw = lydw;
        }

        public void setLydwCode(String lydwCode) {
            this.lydwCode = lydwCode;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOutDateString(String outDateString) {
            this.outDateString = outDateString;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void set_boxCode(String _boxCode) {
            this._boxCode = _boxCode;
        }

        public void set_childrenCode(List<ChildrenCode> _childrenCode) {
            this._childrenCode = _childrenCode;
        }
    }

    /**
     * One bottle code (提码) from an unpacked box; select marks the one picked in the list.
     */
    public static class ChildrenCode {

        private String code;
        /**
         * This is screen state, not result data: it starts false and is changed through setSelect
         * as the user picks. Because the accessors are isSelect and setSelect, the bean property
         * name is select, not isSelect.
         */
        private boolean isSelect;

        public String getCode() {
            return code;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
