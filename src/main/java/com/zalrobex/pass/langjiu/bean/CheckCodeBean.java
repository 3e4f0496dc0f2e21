package com.zalrobex.pass.langjiu.bean;

/**
 * The order's box and bottle codes as the "查看数码" screen names them; the same answer of
 * ORDER_CONTAINS_QR_CODE as OrderContainsQrCodeBean (CheckCodeBean.TincodeBean is its TincodeBean).
 */
public class CheckCodeBean extends OrderContainsQrCodeBean {
}
