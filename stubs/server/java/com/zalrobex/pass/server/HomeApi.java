// Test stand-in for the app's backend server: the home dashboard counts.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;

/** Pending inbound bills and unshipped outbound bills of the dealer the token acts for. */
class HomeApi {

    private final State state;

    HomeApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.on("api/v1/api-channel/qd/app/index/AppIndexOutAndIn", this::home);
        r.on("api/v1/storage-center/pda/order/queryUnOutStore", this::unshipped);
    }

    /** HomeBean: beingSum = inbound bills waiting to be received; list = banner entries (none kept). */
    private Object home(Call c) {
        long dealer = c.channelId();
        int pending = 0;
        int unshipped = 0;
        for (Model.Order o : state.orders) {
            if (o.isIn() && o.buyerId == dealer && "1".equals(o.status)) {
                pending++;
            }
            if (isUnshipped(o) && o.sellerId == dealer) {
                unshipped++;
            }
        }
        return Json.obj("channelId", Json.s(dealer), "beingSum", pending, "outSum", unshipped, "list", new JsonArray());
    }

    /** A bare number: outbound bills of the dealer not yet shipped (the app casts data to Double). */
    private Object unshipped(Call c) {
        int n = 0;
        for (Model.Order o : state.orders) {
            if (isUnshipped(o) && o.sellerId == c.channelId()) {
                n++;
            }
        }
        return n;
    }

    static boolean isUnshipped(Model.Order o) {
        return o.isOut() && ("1".equals(o.status) || "2".equals(o.status));
    }
}
