// Test stand-in for the app's backend server: trade orders (采购/销售订单, package PurchaseOrder): numbers, lists, adding, the seller's audit, buy-gift policies, wine-ticket money.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A trade order (Model.PdaOrder) is the buyer's purchase order (queryPurchasePdaForPage) and the
 * seller's sales order (querySalePdaForPage). It is added by either side and waits (处理中) for
 * the seller's audit (prePdaAuditOrder). Agreeing makes the seller's out-bill of the same number
 * (Q200 销售订单出库, status "1"), which the sales outbound ships (OutboundApi, ScanSessionApi);
 * from then on the order's status follows that bill. tradeStatus codes are those of the app's
 * filter (PurchaseCheckActivity), plus 6 for a withdrawn or deleted out-bill; the list tabs ask for
 * the groups 11 待审核, 12 已审核, 13 已发货, 14 已完成.
 */
class PurchaseOrderApi {

    private static final Map<Integer, String> STATUS = new LinkedHashMap<>();

    static {
        STATUS.put(1, "处理中");
        STATUS.put(3, "已确款");
        STATUS.put(4, "已部分提货");
        STATUS.put(5, "已全部提货");
        STATUS.put(6, "已撤销");
        STATUS.put(9, "已全部签收");
        STATUS.put(10, "订单拒绝");
    }

    private final State state;

    PurchaseOrderApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        String base = "api/v1/api-order/pda/order/";
        r.on(base + "queryPurchasePdaForPage", c -> list(c, 1));
        r.on(base + "querySalePdaForPage", c -> list(c, 2));
        r.on(base + "getPdaOrderNo/*", c -> newNo(c.rest));
        r.on("api/v1/storage-center/pda/order/getOrderNo/*", c -> newNo(c.rest.substring(c.rest.lastIndexOf('/') + 1)));
        r.on(base + "addPdaPurchaseOrder", c -> add(c, 1));
        r.on(base + "addPdaSaleOrder", c -> add(c, 2));
        r.on("api/v1/storage-center/pda/order/insertPdaOrder", this::addOld);
        r.on(base + "prePdaAuditOrder", this::audit);
        r.on("api/v1/api-rebate/rebateOrder/matchChannelBuyGift", this::gifts);
        r.on("api/v1/api-rebate/rebateOrder/buyerMoneyWine", this::wineMoney);
        r.on("api/v1/api-channel/qd/app/product/selectCgProduct", this::simpleProducts);
    }

    // ---------------------------------------------------------------- look-ups

    /** The trade order with this number or id, or null. */
    static Model.PdaOrder find(State state, String key) {
        for (Model.PdaOrder o : state.pdaOrders) {
            if (o.orderNo.equals(key) || Json.s(o.id).equals(key)) {
                return o;
            }
        }
        return null;
    }

    /** The tradeStatus code: its own until agreed, then read from the out-bill of its number. */
    static int status(State state, Model.PdaOrder o) {
        if (o.status != 3) {
            return o.status;
        }
        Model.Order out = state.orderByBillNo(o.orderNo);
        switch (out == null ? "" : out.status) {
            case "1":
            case "2":
                return 3;
            case "3":
                return 4;
            case "4":
                Model.Order in = OutboundApi.inBillOf(state, out);
                return in != null && "4".equals(in.status) ? 9 : 5;
            case "5":
                return 9;
            default:
                return 6;
        }
    }

    private static boolean inTab(int status, long asked) {
        switch ((int) asked) {
            case 11: return status == 1;
            case 12: return status == 3;
            case 13: return status == 4 || status == 5;
            case 14: return status == 9;
            default: return status == asked;
        }
    }

    /** The org type of the app's order beans: 2 enterprise, 3 dealer, 4 terminal or other customer. */
    private static int orgType(Model.Channel ch) {
        return ch == null ? 0 : ch.channelType == 1 ? 3 : ch.channelType == 22 ? 2 : 4;
    }

    // ---------------------------------------------------------------- lists and detail

    /** PruchaseOrderBean of query*PdaForPage?current=&size= {tradeStatus, orderNo, beginDate, endDate}, newest first. */
    private Object list(Call c, int tradeType) {
        String no = c.str("orderNo", "").toLowerCase(Locale.ROOT);
        String from = c.str("beginDate", "");
        String to = c.str("endDate", "");
        long asked = c.num("tradeStatus", 0);
        List<Model.PdaOrder> found = new ArrayList<>();
        for (Model.PdaOrder o : state.pdaOrders) {
            String day = o.tradeDate.substring(0, 10);
            if ((tradeType == 1 ? o.buyerId : o.sellerId) == c.channelId() && (asked == 0 || inTab(status(state, o), asked))
                    && o.orderNo.toLowerCase(Locale.ROOT).contains(no)
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                found.add(o);
            }
        }
        found.sort((a, b) -> b.createTime.compareTo(a.createTime));
        int size = (int) Math.max(1, c.num("size", 10));
        int page = (int) Math.max(1, c.num("current", 1));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            Model.PdaOrder o = found.get(i);
            int bottles = 0;
            for (Model.PdaLine l : o.lines) {
                bottles += l.productType == 2 ? 0 : l.bottles;
            }
            records.add(Json.obj("orderNo", o.orderNo, "orderType", o.orderType, "purchaseOrgName", state.channel(o.buyerId).channelName,
                    "saleOrgName", state.channel(o.sellerId).channelName, "totalBottleNum", bottles, "tradeDate", o.tradeDate,
                    "tradeStatus", STATUS.get(status(state, o)), "tradeType", tradeType));
        }
        return Json.obj("records", records);
    }

    /**
     * PruchaseOrderDetailBean of queryPdaByOrderNo/<number or id> (OutboundApi's route) when the key
     * names a trade order of the caller; null otherwise, and OutboundApi answers for its bills.
     */
    static Object detail(State state, Call c) {
        Model.PdaOrder o = find(state, c.rest);
        if (o == null || (o.buyerId != c.channelId() && o.sellerId != c.channelId())) {
            return null;
        }
        JsonArray lines = new JsonArray();
        for (Model.PdaLine l : o.lines) {
            Model.Product p = state.product(l.productId);
            int perBox = Math.max(1, p.bottlesPerBox);
            String scheme = null;
            for (Model.GiftScheme s : state.giftSchemes) {
                if (l.activityId != null && s.id == l.activityId) {
                    scheme = s.schemeName;
                }
            }
            lines.add(Json.obj("pid", l.pid, "orderNo", o.orderNo, "productId", l.productId, "productCode", p.code,
                    "productName", p.name, "productModel", p.spec, "productImage", p.imageUrl, "packScaleExpression", "1*" + perBox,
                    "chestNum", l.bottles / perBox, "bottleNum", l.bottles % perBox, "totalBottleNum", l.bottles,
                    "productType", l.productType, "parentDetailId", l.parentPid, "productPrice", l.price, "productAmount", l.price * l.bottles,
                    "activityId", l.activityId, "activityName", scheme));
        }
        int st = status(state, o);
        Model.Channel buyer = state.channel(o.buyerId);
        Model.Channel seller = state.channel(o.sellerId);
        Model.Channel sender = o.senderId == null ? null : state.channel(o.senderId);
        return Json.obj("orderNo", o.orderNo, "orderType", o.orderType == null ? 0 : o.orderType, "createTime", o.createTime,
                "remark", o.remark, "tradeStatus", st, "tradeStatusVal", STATUS.get(st),
                "purchaseOrgCode", buyer.channelCode, "purchaseOrgName", buyer.channelName, "purchaseOrgType", orgType(buyer),
                "receiveOrgId", Json.s(buyer.pId), "receiveOrgType", orgType(buyer),
                "saleOrgId", Json.s(seller.pId), "saleOrgCode", seller.channelCode, "saleOrgName", seller.channelName, "saleOrgType", orgType(seller),
                "sendOrgId", sender == null ? null : Json.s(sender.pId), "sendOrgName", sender == null ? null : sender.channelName,
                "sendOrgType", orgType(sender), "orderProductDetailVOS", lines);
    }

    // ---------------------------------------------------------------- numbers, adding, audit

    /** getPdaOrderNo/<tradeType>, getOrderNo/<apply>/<type>: the next free number, CGDD (purchase) or XSDD (sale) + date. */
    private String newNo(String type) {
        String head = ("2".equals(type) ? "XSDD" : "CGDD") + State.today();
        for (int n = 1; ; n++) {
            String no = head + String.format(Locale.ROOT, "%03d", n);
            if (find(state, no) == null && state.orderByBillNo(no) == null) {
                return no;
            }
        }
    }

    private Model.PdaOrder newOrder(Call c, int tradeType, long buyerId, long sellerId, String orderNo, String date) {
        if (state.channel(buyerId) == null) {
            throw ApiError.refuse("请选择采购单位");
        }
        if (state.channel(sellerId) == null) {
            throw ApiError.refuse("请选择销售单位");
        }
        if (tradeType == 2 && sellerId != c.channelId()) {
            throw ApiError.refuse("只能新增本单位的销售订单");
        }
        Model.PdaOrder o = new Model.PdaOrder();
        o.id = state.nextId();
        o.orderNo = orderNo == null || orderNo.isEmpty() || find(state, orderNo) != null ? newNo(Json.s(tradeType)) : orderNo;
        o.tradeType = tradeType;
        o.buyerId = buyerId;
        o.sellerId = sellerId;
        o.createTime = State.now();
        o.tradeDate = date == null || date.length() < 10 ? o.createTime.substring(0, 10) : date;
        o.remark = c.str("remark");
        return o;
    }

    private Model.PdaLine line(Model.PdaOrder o, Long pid, long productId, int type, long bottles, double price, Long activityId, Long parent) {
        if (state.product(productId) == null) {
            throw ApiError.refuse("产品不存在：" + productId);
        }
        if (bottles <= 0) {
            throw ApiError.refuse("请填写产品数量：" + state.product(productId).name);
        }
        Model.PdaLine l = new Model.PdaLine();
        l.pid = pid == null ? state.nextId() : pid;
        l.productId = productId;
        l.productType = type;
        l.bottles = (int) bottles;
        l.price = price;
        l.activityId = activityId;
        l.parentPid = parent;
        o.lines.add(l);
        return l;
    }

    private Object save(Model.PdaOrder o) {
        if (o.lines.isEmpty()) {
            throw ApiError.refuse("请选择产品");
        }
        state.pdaOrders.add(o);
        return null;
    }

    /** InsertPdaOrderNewBean of addPdaPurchaseOrder / addPdaSaleOrder: lines in orderProductAOS, their gifts in giftProductAOS. */
    private Object add(Call c, int tradeType) {
        Model.PdaOrder o = newOrder(c, tradeType, c.num("purchaseOrgId", c.num("receiveOrgId", 0)), c.num("saleOrgId", 0),
                c.str("orderNo"), c.str("tradeDate"));
        o.orderType = c.has("orderType") ? (int) c.num("orderType", 1) : null;
        for (JsonObject j : objects(c.json("orderProductAOS"))) {
            Model.PdaLine main = line(o, null, num(j, "productId"), (int) Math.max(1, num(j, "productType")), num(j, "totalBottleNum"),
                    dbl(j, "productPrice"), id(j, "activityId"), null);
            for (JsonObject g : objects(j.get("giftProductAOS"))) {
                line(o, null, num(g, "productId"), 2, num(g, "totalBottleNum"), dbl(g, "productPrice"), main.activityId, main.pid);
            }
        }
        return save(o);
    }

    /** InsertPdaOrderBean of insertPdaOrder: orderType 1 purchase / 2 sale, lines in orderDetailDTOS (isUseCoupon 1: wine tickets). */
    private Object addOld(Call c) {
        Model.PdaOrder o = newOrder(c, (int) c.num("orderType", 1), c.num("purchaseComId", c.num("receiveComId", 0)),
                c.num("sendOutComId", 0), c.str("orderNo"), c.str("placeOrderDate"));
        for (JsonObject j : objects(c.json("orderDetailDTOS"))) {
            boolean wine = num(j, "isUseCoupon") == 1;
            Model.PdaLine main = line(o, null, num(j, "productId"), wine ? 3 : 1, num(j, "bottleNum"), wine ? dbl(j, "winePrice") : dbl(j, "prodPrice"),
                    id(j, "rebatePolicyId"), null);
            for (JsonObject g : objects(j.get("orderGiftDetailDTOS"))) {
                line(o, null, num(g, "productId"), 2, num(g, "bottleNum"), dbl(g, "prodPrice"), main.activityId, main.pid);
            }
        }
        return save(o);
    }

    /**
     * UpdatePdaOrderBean of prePdaAuditOrder: the seller agrees (auditResult 1, with the order type
     * and the lines as edited, preOrderProductAOS) or refuses (2) an order still 处理中.
     */
    private Object audit(Call c) {
        Model.PdaOrder o = find(state, c.str("orderNo", ""));
        if (o == null) {
            throw ApiError.refuse("订单不存在：" + c.str("orderNo", ""));
        }
        if (o.sellerId != c.channelId()) {
            throw ApiError.refuse("只有销售单位可以审核该订单");
        }
        if (o.status != 1) {
            throw ApiError.refuse("订单已审核，当前状态：" + STATUS.get(status(state, o)));
        }
        if (c.num("auditResult", 0) == 2) {
            o.status = 10;
            return null;
        }
        if (!c.has("orderType")) {
            throw ApiError.refuse("请选择订单类型");
        }
        List<JsonObject> edited = objects(c.json("preOrderProductAOS"));
        if (!edited.isEmpty()) {
            o.lines.clear();
            for (JsonObject j : edited) {
                line(o, id(j, "pid"), num(j, "productId"), (int) num(j, "productType"), num(j, "totalBottleNum"), dbl(j, "productPrice"),
                        id(j, "activityId"), id(j, "parentDetailId"));
            }
        }
        o.orderType = (int) c.num("orderType", 1);
        o.senderId = c.num("sendOrgId", o.sellerId);
        o.status = 3;
        Model.Order out = new Model.Order();
        out.id = state.nextId();
        out.billNo = o.orderNo;
        out.billType = "Q200";
        out.businessTypeStr = OutboundApi.typeName("Q200");
        out.direction = "out";
        out.status = "1";
        out.sellerId = o.sellerId;
        out.buyerId = o.buyerId;
        out.createTime = State.now();
        out.remark = o.remark;
        for (Model.PdaLine l : o.lines) {
            ScanSessionApi.item(out, l.productId, l.productType == 2).bottles += l.bottles;
        }
        state.orders.add(out);
        return null;
    }

    // ---------------------------------------------------------------- policies, tickets, products

    /**
     * RebatePolicyMainBean of matchChannelBuyGift {productId, buyNum, schemeId}: the buy-gift
     * policies the bought bottles reach (with schemeId: that policy, its gifts counted again).
     */
    private Object gifts(Call c) {
        long productId = c.num("productId", 0);
        long buyNum = c.num("buyNum", 0);
        long schemeId = c.num("schemeId", 0);
        JsonArray records = new JsonArray();
        for (Model.GiftScheme s : state.giftSchemes) {
            if (s.productId != productId || (schemeId > 0 ? s.id != schemeId : buyNum < s.everyBottles)) {
                continue;
            }
            Model.Product g = state.product(s.giftProductId);
            JsonObject product = Json.obj("pid", g.id, "pId", g.id, "productCode", g.code, "productName", g.name,
                    "packScaleDesc", "1*" + Math.max(1, g.bottlesPerBox), "isCode", g.coded ? 1 : 0, "productPrice", g.price);
            JsonArray detail = new JsonArray();
            detail.add(Json.obj("giftCalculatedNum", buyNum / s.everyBottles * s.giftBottles, "product", product));
            records.add(Json.obj("rebateId", Json.s(s.id), "schemeName", s.schemeName, "detail", detail));
        }
        return Json.obj("records", records);
    }

    /** buyerMoneyWine {harvestId}: the wine tickets (元) the buyer can use, from its account (moneyType 1). */
    private Object wineMoney(Call c) {
        Model.Account a = state.account(c.num("harvestId", 0), "1");
        return a == null ? 0.0 : a.useMoney;
    }

    /** SelectSimpleProductBean[] of selectCgProduct {productName}: products whose name or code holds the text. */
    private Object simpleProducts(Call c) {
        String key = c.str("productName", "").toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (Model.Product p : state.products) {
            if (p.name.toLowerCase(Locale.ROOT).contains(key) || p.code.toLowerCase(Locale.ROOT).contains(key)) {
                out.add(Json.obj("productId", Json.s(p.id), "productName", p.name));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- JSON members

    private static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    list.add(x.getAsJsonObject());
                }
            }
        }
        return list;
    }

    private static Long id(JsonObject j, String key) {
        JsonElement e = j.get(key);
        if (e == null || !e.isJsonPrimitive() || e.getAsString().trim().isEmpty()) {
            return null;
        }
        try {
            return (long) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static long num(JsonObject j, String key) {
        Long v = id(j, key);
        return v == null ? 0 : v;
    }

    private static double dbl(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsDouble() : 0;
    }
}
