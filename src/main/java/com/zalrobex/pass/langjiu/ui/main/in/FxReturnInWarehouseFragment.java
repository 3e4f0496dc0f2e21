/*
 * Fragment that reuses the base in-warehouse order list and, on attach, passes the in-warehouse
 * type and order status from its arguments to the base class.
 */
package com.zalrobex.pass.langjiu.ui.main.in;

import android.content.Context;

public class FxReturnInWarehouseFragment extends BaseInWarehouseOrderNewFragment {

    public static final int SelectAddressFenXiaoThType = 7;
    public static final int FenXiaoThType = 250;
    public static final int QCRK = 700;
    public static final int QTRK = 600;

    public static final String ALLInType = "";
    public static final String NoSendInType = "2";
    public static final String YesGetInType = "5";

    public static final String QTALLInType = "";
    public static final String QTNoSendInType = "2";
    public static final String QTYesGetInType = "5";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments must be set before attach; a missing OutType reads as 0 and a missing
        // orderStatus as null.
        setInWarehouseTypeAndOrderNewStatus(getArguments().getInt("OutType"),getArguments().getString("orderStatus"));
    }
}
