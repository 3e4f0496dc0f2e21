// Test stand-in for the app's backend server: the dealers and terminals below a dealer; their stock is StockApi's.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * childJxList / childZdList {channelId, channelNameCode, channelType, current, size}: the direct
 * children of the dealer (channelType 1 dealers, 2 terminals), filtered by name or code, as a bare
 * LowerLevelStoreOneBean[] page (an empty array past the last page). The stock of a child comes from
 * StockApi (stockJxProduct/list and qd/xcx/stock/zdlist with its channelId).
 */
class SubordinateApi {

    private final State state;

    SubordinateApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.on("api/v1/api-basic/jc/app/channel/childJxList", c -> children(c, 1));
        r.on("api/v1/api-basic/jc/app/channel/childZdList", c -> children(c, 2));
    }

    private Object children(Call c, int channelType) {
        long parent = c.num("channelId", c.channelId());
        if (state.channel(parent) == null) {
            throw ApiError.refuse("经销商不存在");
        }
        if (!state.isSelfOrBelow(c.channelId(), parent)) {
            throw ApiError.refuse("无权查看该经销商的下级");
        }
        String key = c.str("channelNameCode", "").toLowerCase(Locale.ROOT);
        List<Model.Channel> found = new ArrayList<>();
        for (Model.Channel ch : state.children(parent)) {
            if (ch.channelType != channelType) {
                continue;
            }
            if (!key.isEmpty() && !contains(ch.channelName, key) && !contains(ch.channelCode, key)) {
                continue;
            }
            found.add(ch);
        }
        JsonArray list = new JsonArray();
        for (Model.Channel ch : slice(found, c.num("current", 1), c.num("size", 10))) {
            list.add(store(ch));
        }
        return list;
    }

    /** LowerLevelStoreOneBean of a channel (pId as text). */
    static JsonObject store(Model.Channel ch) {
        return Json.obj("pId", Json.s(ch.pId), "channelCode", ch.channelCode, "channelName", ch.channelName,
                "contacts", ch.contacts, "phone", ch.phone, "provinceName", ch.provinceName, "cityName", ch.cityName,
                "countyName", ch.countyName, "detailedAddress", ch.detailedAddress);
    }

    static boolean contains(String text, String lowerKey) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerKey);
    }

    /** Page current (from 1) of size rows; empty past the end. */
    static <T> List<T> slice(List<T> all, long current, long size) {
        long s = Math.max(1, size);
        long from = (Math.max(1, current) - 1) * s;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + s)));
    }

    /** Number of pages of size rows needed for total rows. */
    static long pages(long total, long size) {
        long s = Math.max(1, size);
        return (total + s - 1) / s;
    }
}
