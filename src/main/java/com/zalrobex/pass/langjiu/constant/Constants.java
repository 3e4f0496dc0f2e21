/*
 * Holds shared constant codes with no behaviour: string and int status values, order-type codes,
 * menu filter key arrays, scanner broadcast names and preference key names. Several groups reuse
 * the same literal for different meanings, such as "1" for both INOROUT_OUT and SPARE_STOCK. A
 * code therefore only makes sense next to the field it is compared against.
 */
package com.zalrobex.pass.langjiu.constant;

/**
 * 常量类
 */
public class Constants {

    /*
        拍码出库ok值
        */
    public static final String OK_0 = "0";

    /*
    拍码出入库ok值
    */
    public static final String OK_1 = "1";

    /**
     * OK_2 through OK_9 continue the pattern of OK_0 and OK_1: each holds its own number as a
     * string, so OK_n equals String.valueOf(OKNUM_n) for n from 0 to 9.
     */
    public static final String OK_2 = "2";

    public static final String OK_3 = "3";

    public static final String OK_4 = "4";

    public static final String OK_5 = "5";

    public static final String OK_6 = "6";

    public static final String OK_7 = "7";

    public static final String OK_8 = "8";

    public static final String OK_9 = "9";

    /**
     * OK_40, OK_42 and OK_43 break the one-digit run; there is no OK_41, and none of the three has
     * a matching OKNUM value.
     */
    public static final String OK_40 = "40";

    public static final String OK_42 ="42";

    public static final String OK_43 ="43";

    public static final int OKNUM_0 = 0;
    public static final int OKNUM_1 = 1;
    public static final int OKNUM_2 = 2;
    public static final int OKNUM_3 = 3;
    public static final int OKNUM_4 = 4;
    public static final int OKNUM_5 = 5;
    public static final int OKNUM_6 = 6;
    public static final int OKNUM_7 = 7;
    public static final int OKNUM_8 = 8;
    public static final int OKNUM_9 = 9;
    public static final int OKNUM_10 = 10;
    public static final int OKNUM_100 = 100;
    public static final int OKNUM_1000 = 1000;

    /**
     * OTHER_IN_N shares the literal "9" with OK_9, and PURCHASE_IN_OUT below shares "4" with OK_4,
     * so equals() alone cannot tell which group a value came from.
     */
    public static final String OTHER_IN_N = "9"; //其他入库订单号
    public static final String OTHER_OUT_N = "10"; //其他出库订单号

    public static final String PURCHASE_IN_OUT = "4";//采购退货入出库订单号


    public static final String TRANSFER_CARGO_IN_OUT = "5";//调货出入库订单号

    /*
    入库来自经销商还是销售跳传的地址
    */
    public static final String INOROUT_IN = "0"; //入库

    public static final String INOROUT_OUT = "1"; // 出库

    public static final String SALES_IN_FX = "7"; //分销入库订单

    public static final String SALES_OUT_FX = "8"; //分销出库订单

    public static final String SALES_IN_OUT = "2";//销售出入库

    public static final String SALES_IN_WARE = "6"; //销售送货订单

    public static final String SPARE_STOCK = "1";//查看备货

    public static final int WINE_CARD= 1000; //我的白酒箱

    public static final int RECIPIENTS= 110; //     领用出库

    public static final int BIG_DATE_OUT= 1100; //     大日期出库

    public static final int GIVE_BACK= 220; //     还货出库

    public static final int OCHER_OUT= 700; //     其他出库

    public static final int TRANSFER= 200; //     调货

    public static final int RETURN_GOODS= 400; //     退货出库

    public static final int PURCHASE_OR_ONE[]= {}; //     一级菜单采购下单 全部

    /**
     * The purchase key groups {1,2,3}, {4,5}, {8,9} and {6,7} are the same sets later used for
     * sales, only placed at different menu positions; an empty array, as in PURCHASE_OR_ONE, marks
     * the all view.
     */
    public static final int PURCHASE_OR_TWO[]= {1,2,3}; //     一级菜单采购下单数组key

    public static final int PURCHASE_OR_ThREE[]= {4,5}; //     一级菜单采购下单数组key

    public static final int PURCHASE_OR_FOUR[]= {8,9}; //     一级菜单采购下单数组key

    public static final int PURCHASE_OR_FIVE[]= {6,7}; //     一级菜单采购下单数组key

    public static final int RETURN_GOODS_TYPE_DETAIL= 410; //    退货类型详情

    public static final int SALE_OR_ONE[]= {}; //     一级菜单销售下单 全部

    public static final int SALE_OR_TWO[]= {6,7}; //     一级菜单销售下单数组key

    public static final int SALE_OR_ThREE[]= {1,2,3}; //     一级菜单销售下单数组key

    public static final int SALE_OR_FOUR[]= {4,5}; //     一级菜单销售下单数组key

    public static final int SALE_OR_FIVE[]= {8,9}; //     一级菜单销售下单数组key

    public static final int GROUPON= 330; //铺货订单

    public static final int PURCHASE_ORDER= 1; //采购订单

    public static final int SALES_ORDER= 2; //销售订单

    public static final int PURCHASE_OR_SALE= 300; //采购&销售订单

    public static final int PURCHASE_OR_OUT= 302; //入库&出库订单
    
    public static final int BORROW= 210;// 借入
    
    public static final int INITIALIZE= 500;// 初始化

    public static final int COST_WINE_IN= 800;// 成本入库

    public static final int COST_WINE_OUT= 900;// 成本出库

    public static final int OTHER_OUT= 600;// 其他出库


    /**
     * These broadcast names are kept as literals, and matching on them needs the exact text, so
     * case and spelling must stay as written.
     */
    public static final String XINDALU_BROADCAST = "nlscan.action.SCANNER_RESULT";
    public static final String SUNMI_L2_BROADCAST = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    public static final String SCN_CUST_ACTION_SCODE = "com.android.server.scannerservice.broadcast";
    public static final String SCN_CUST_EX_SCODE     = "scannerdata";


    public static final String CODEURL = "//qr.example/";
    /**
     * billStatus_0 uses the same literal "0" as OK_0 and INOROUT_IN, so these status strings are
     * interchangeable only by value, not by meaning.
     */
    public static final String billStatus_0 = "0";
    public static final String billStatus_save1 = "1";
    public static final String billStatus_push2 = "2";

    public static final String DEALER_BORROW_STILL = "3";//经销商借出已归还

    /**
     * Each key string is the field name in lower case, but the two are independent, so renaming a
     * field leaves the stored key unchanged.
     */
    public static final String SALEOUT_RECEIVE_ORG_ID = "saleout_receive_org_id";
    public static final String SALEOUT_RECEIVE_ORG_NAME = "saleout_receive_org_name";
    public static final String SALEOUT_RECEIVE_ORG_TYPE = "saleout_receive_org_type";
    public static final String SALEOUT_RECEIVE_ORG_CONTACTS = "saleout_receive_org_contacts";
    public static final String SALEOUT_RECEIVE_ORG_DETAILADDRESS = "saleout_receive_org_detailaddress";
    //    订单列表可执行的状态
    public static final int[] CASH_ALL= {}; //     全部
    /**
     * These are single-element status filters: {0} is awaiting confirmation and {1} is completed,
     * while CASH_ALL above is an empty array for the all view.
     */
    public static final int[] CASH_NEED_ENSURE= {0}; //    待确认
    public static final int[] CASH_COMPLETE= {1}; //    已完成
}
