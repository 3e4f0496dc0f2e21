// Test stand-in for the app's backend server: wine cards (酒卡) checked, exchanged for goods by a dealer, and its exchange records.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * alcoholCardCodeCheck?alcoholCardCode= answers an unused card with its prizes; the dealer then
 * ships them in a scan session of business type Q224 (isOrderedNo the card, actPrizeIds the chosen
 * prizes), and ScanSessionApi.finishOut asks redeemable() first and redeemed() after shipping.
 * getJkRecordVOByChannel lists the cards a dealer exchanged; the bill of a record is OutboundApi's
 * outstockJkdetail?outId=.
 */
class WineCardApi {

    static final String TYPE = "Q224";

    private final State state;

    WineCardApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.on("api/v1/api-uspyx/jkActInfo/alcoholCardCodeCheck", this::check);
        r.on("api/v1/api-uspyx/jkActInfo/getJkRecordVOByChannel", this::records);
    }

    /** The unused card with this number; refused when unknown or already exchanged. */
    private static Model.WineCard unused(State state, String code) {
        for (Model.WineCard card : state.wineCards) {
            if (card.code.equals(code == null ? "" : code.trim())) {
                if (card.exchangeTime != null) {
                    throw ApiError.refuse("该酒卡已兑换，不能重复兑换：" + card.code);
                }
                return card;
            }
        }
        throw ApiError.refuse("酒卡不存在：" + (code == null ? "" : code.trim()));
    }

    /** true when time (yyyy-MM-dd HH:mm:ss) is past the card's end. */
    private static boolean after(String time, Model.WineCard card) {
        return card.endTime != null && time.compareTo(card.endTime) > 0;
    }

    /** AlcoholCardCodeResultBean: ai (the card, staus "3" when expired) and list (its prizes; prizeId is the product). */
    private Object check(Call c) {
        Model.WineCard card = unused(state, c.str("alcoholCardCode", ""));
        JsonArray list = new JsonArray();
        for (Model.CardPrize p : card.prizes) {
            Model.Product product = state.product(p.productId);
            list.add(Json.obj("id", Json.s(p.id), "prizeId", Json.s(p.productId), "name", product == null ? null : product.name,
                    "productNo", product == null ? null : product.code, "bottleNum", p.bottles,
                    "boxNum", p.bottles / state.bottlesPerBox(p.productId)));
        }
        return Json.obj("ai", Json.obj("actName", card.name, "actNo", card.actNo, "endTime", card.endTime,
                "exchangeMode", card.exchangeMode, "staus", after(State.now(), card) ? "3" : "1"), "list", list);
    }

    /** WineCardListBean {list}: the cards the dealer (channelId) exchanged, newest first, one page (current, size). */
    private Object records(Call c) {
        long channelId = c.num("channelId", c.channelId());
        List<Model.WineCard> found = new ArrayList<>();
        for (Model.WineCard card : state.wineCards) {
            if (card.channelId != null && card.channelId == channelId) {
                found.add(card);
            }
        }
        found.sort(Comparator.comparing((Model.WineCard w) -> w.exchangeTime).reversed());
        Model.Channel ch = state.channel(channelId);
        JsonArray list = new JsonArray();
        for (Model.WineCard card : SubordinateApi.slice(found, c.num("current", 1), c.num("size", 10))) {
            list.add(Json.obj("alcoholCard", after(card.exchangeTime, card) ? 3 : 2,
                    "alcoholCardCode", card.code, "alcoholCardFlowNo", card.flowNo, "alcoholCardName", card.name,
                    "channelName", ch == null ? null : ch.channelName, "exchangeTime", card.exchangeTime,
                    "outStorageNo", card.outStorageNo, "userName", card.userName));
        }
        return Json.obj("list", list);
    }

    /**
     * The card a Q224 session exchanges (null for another business type): unused, and the session
     * scanned exactly the bottles of the chosen prizes (actPrizeIds; exchangeMode "1": one of them).
     */
    static Model.WineCard redeemable(State state, ScanSessionApi.Session s, String actPrizeIds, Map<Long, Integer> scanned) {
        if (!TYPE.equals(s.bussinessType)) {
            return null;
        }
        Model.WineCard card = unused(state, s.isOrderedNo);
        List<String> chosen = Arrays.asList((actPrizeIds == null ? "" : actPrizeIds).replace(" ", "").split(","));
        if ("1".equals(card.exchangeMode) && chosen.size() != 1) {
            throw ApiError.refuse("该酒卡只能兑换一种奖品");
        }
        Map<Long, Integer> due = new HashMap<>();
        for (Model.CardPrize p : card.prizes) {
            if (chosen.contains(String.valueOf(p.id))) {
                due.merge(p.productId, p.bottles, Integer::sum);
            }
        }
        if (due.isEmpty()) {
            throw ApiError.refuse("请选择该酒卡的奖品");
        }
        if (!due.equals(scanned)) {
            throw ApiError.refuse("扫描的产品或数量与所选奖品不符");
        }
        return card;
    }

    /** Marks the card exchanged by the session's dealer and user with this out-bill. */
    static void redeemed(Model.WineCard card, Model.Order bill, Call c) {
        card.channelId = bill.sellerId;
        card.userName = c.user().userName;
        card.exchangeTime = State.now();
        card.outStorageNo = bill.billNo;
        card.flowNo = "JKLS" + bill.billNo.replaceAll("\\D", "");
    }
}
