/*
 * Holds short code strings that name dealer functions, plus three lists for grouping such codes.
 * All are public static and not final, so any code can read or reassign them.
 */
package com.zalrobex.pass.main;

import java.util.ArrayList;
import java.util.List;

public class UserConfig {

    //以下是经销商操作

    public static String SY = "SY";
    public static String KC = "KC";

    public static String TJ = "TJ";

    public static String WD = "WD";

    /**
     * Starts empty and is shared by the whole process, so entries added from anywhere are visible
     * everywhere.
     */
    public static List<String> oneLevl = new ArrayList<>();

    public static String CGDD = "CGDD";
    public static String CGRK = "CGRK";
    public static String CGTH = "CGTH";

    /**
     * 销售出库
     */
    public static String XSCK = "XSCK";
    public static String XSTH = "XSTH";

    /**
     * 调拨入库
     */
    public static String DBRK = "DBRK";

    /**
     * 调拨出库
     */
    public static String DBCK = "DBCK";

    public static String QCRK = "QCRK";
    public static String QTRK = "QTRK";

    /**
     * 其他出库
     */
    public static String QTCK = "QTCK";

    /**
     * 产品出库
     */
    public static String CPCK = "CPCK";

    public static String XJCK = "XJCK";

    public static List<String> twoLevl = new ArrayList<>();

    /**
     * 员工管理
     */
    public static String YGGL = "YGGL";

    /**
     * 角色权限
     */
    public static String JSQX = "JSQX";

    public static List<String> twoMeLevl = new ArrayList<>();

}
