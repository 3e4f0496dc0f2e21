package com.zalrobex.pass.langjiu.bean.result;

/**
 * One prize of an audit (核销) order: prizeId, prizeName, prizeNum; the same entry as
 * ChannelAuditListResultBean.AuditPrizeVo.
 */
public class AuditPrizeListBean extends ChannelAuditListResultBean.AuditPrizeVo {
}
