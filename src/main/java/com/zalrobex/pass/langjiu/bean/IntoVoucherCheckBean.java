package com.zalrobex.pass.langjiu.bean;

/**
 * One in-warehouse voucher (入库单) in a voucher list; the same record shape as
 * OutVoucherCheckBean (billid, date, shipper, goodslist, status).
 */
public class IntoVoucherCheckBean extends OutVoucherCheckBean {
}
