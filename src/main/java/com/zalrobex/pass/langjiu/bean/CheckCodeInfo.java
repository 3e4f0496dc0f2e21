package com.zalrobex.pass.langjiu.bean;

/**
 * The checked-code entry under the name CodeAndDealerInfoNew uses; it is the same thing as
 * CheckCodeOneInfo.
 */
public class CheckCodeInfo extends CheckCodeOneInfo {
}
