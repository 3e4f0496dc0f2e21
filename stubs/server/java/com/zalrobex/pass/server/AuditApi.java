// Test stand-in for the app's backend server: write-off (核销) of terminals' prize records and settlement applications.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The write-off QR a terminal shows holds ChannelAuditRequestBean JSON: bauditP is the terminal's
 * pId and productNo the product code. channelAudit takes that terminal's open prize records of the
 * product into a new audit order (status "1") of the dealer; when none are open the code counts as
 * already written off. dealerInitiateAuit applies for settlement: status "4".
 */
class AuditApi {

    private final State state;

    AuditApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        String base = "api/v1/api-uspyx/openapi/goodsAudit/";
        r.on(base + "channelAudit", this::writeOff);
        r.on(base + "getAutitprizeList", this::prizeList);
        r.on(base + "getAutitProduct", this::products);
        r.on(base + "getChannelAuditList", this::auditList);
        r.on(base + "getChannelAuditCount", this::auditCount);
        r.on(base + "dealerInitiateAuit", this::apply);
    }

    /** ChannelAuditResultBean {orderId, ordernum, productName, productNo, auditTime, prizeNum}. */
    private Object writeOff(Call c) {
        long dealer = c.channelId();
        Model.Channel terminal = state.channel(c.num("bauditP", -1));
        if (terminal == null) {
            throw ApiError.refuse("核销码无效：终端不存在");
        }
        if (terminal.parentId == null || terminal.parentId != dealer) {
            throw ApiError.refuse("该终端不属于当前经销商，不能核销");
        }
        String productNo = c.str("productNo", "");
        Model.Product product = state.productByCode(productNo);
        if (product == null) {
            throw ApiError.refuse("核销码无效：产品不存在");
        }
        List<Model.PrizeRecord> all = new ArrayList<>();
        List<Model.PrizeRecord> open = new ArrayList<>();
        for (Model.PrizeRecord r : state.prizeRecords) {
            if (r.terminalId == terminal.pId && productNo.equals(r.productNo)) {
                all.add(r);
                if (r.auditOrderId == null) {
                    open.add(r);
                }
            }
        }
        if (all.isEmpty()) {
            throw ApiError.refuse("该终端没有此产品的兑奖记录");
        }
        if (open.isEmpty()) {
            throw ApiError.refuse("该码已核销，请勿重复核销");
        }
        String name = c.str("userName", "");
        Model.AuditOrder order = auditOrder(state, dealer, terminal, name.isEmpty() ? terminal.channelName : name, product, open);
        return Json.obj("orderId", Json.s(order.id), "ordernum", open.size(), "productName", product.name,
                "productNo", product.code, "auditTime", order.auditTime, "prizeNum", prizeNum(order));
    }

    /** Writes the terminal's open prize records of one product off for the dealer: a new audit order (未提交) holding them. */
    static Model.AuditOrder auditOrder(State state, long dealer, Model.Channel terminal, String terminalName,
                                     Model.Product product, List<Model.PrizeRecord> records) {
        Model.AuditOrder order = new Model.AuditOrder();
        order.id = state.nextId();
        order.orderNo = "HX" + State.today() + order.id;
        order.dealerId = dealer;
        order.terminalId = terminal.pId;
        order.terminalName = terminalName;
        order.productNo = product.code;
        order.productName = product.name;
        order.auditTime = State.now();
        order.status = "1";
        for (Model.PrizeRecord r : records) {
            r.auditOrderId = order.id;
            order.recordIds.add(r.id);
        }
        state.auditOrders.add(order);
        return order;
    }

    /** A list of AuditPrizeListBean {prizeId, prizeName, prizeNum} of one audit order, summed per prize. */
    private Object prizeList(Call c) {
        Model.AuditOrder order = ownOrder(c, c.num("orderId", -1));
        return prizes(order);
    }

    /** AuditProductResultBean {list:[{productNo, productName, productId}], total, current, size, pages}: products of the dealer's audit orders. */
    private Object products(Call c) {
        List<Model.Product> list = new ArrayList<>();
        for (Model.Product p : state.products) {
            for (Model.AuditOrder o : state.auditOrders) {
                if (o.dealerId == c.channelId() && p.code.equals(o.productNo)) {
                    list.add(p);
                    break;
                }
            }
        }
        int size = (int) Math.max(1, c.num("size", 20));
        int current = (int) Math.max(1, c.num("current", 1));
        JsonArray page = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(list.size(), current * size); i++) {
            Model.Product p = list.get(i);
            page.add(Json.obj("productNo", p.code, "productName", p.name, "productId", Json.s(p.id)));
        }
        return Json.obj("list", page, "total", list.size(), "current", current, "size", size,
                "pages", (list.size() + size - 1) / size);
    }

    /** ChannelAuditListResultBean (PageHelper page) of {productNo, type "1,2,3"|"4", pageNow, pageSize}. */
    private Object auditList(Call c) {
        List<Model.AuditOrder> found = select(c);
        int size = (int) Math.max(1, c.num("pageSize", 20));
        int pageNum = (int) Math.max(1, c.num("pageNow", 1));
        int total = found.size();
        int pages = (total + size - 1) / size;
        JsonArray list = new JsonArray();
        int from = (pageNum - 1) * size;
        int to = Math.min(total, pageNum * size);
        for (int i = from; i < to; i++) {
            list.add(auditVo(found.get(i)));
        }
        return Json.obj("endRow", to, "hasNextPage", pageNum < pages, "hasPreviousPage", pageNum > 1,
                "isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages, "navigateFirstPage", 1,
                "navigateLastPage", Math.max(1, pages), "navigatePages", 8, "nextPage", pageNum < pages ? pageNum + 1 : 0,
                "pageNum", pageNum, "pageSize", size, "pages", pages, "prePage", pageNum > 1 ? pageNum - 1 : 0,
                "size", list.size(), "startRow", to > from ? from + 1 : 0, "total", total, "list", list);
    }

    /** AuditCountResultBean {orderNum: audit orders, prizeNum: prizes in them} of {productNo, type}. */
    private Object auditCount(Call c) {
        List<Model.AuditOrder> found = select(c);
        long prizes = 0;
        for (Model.AuditOrder o : found) {
            prizes += prizeNum(o);
        }
        return Json.obj("orderNum", found.size(), "prizeNum", prizes);
    }

    /** dealerInitiateAuit {productNo, type "1"}: those audit orders go to status "4"; none is refused. */
    private Object apply(Call c) {
        if (!c.has("type")) {
            c.params.put("type", Json.tree("1"));
        }
        List<Model.AuditOrder> found = select(c);
        if (found.isEmpty()) {
            throw ApiError.refuse("没有可申请结算的核销记录");
        }
        for (Model.AuditOrder o : found) {
            o.status = "4";
        }
        return Reply.ok(Json.obj("orderNum", found.size()), "申请成功，共" + found.size() + "单");
    }

    /** The dealer's audit orders filtered by productNo and type (a comma list of statuses), newest first. */
    private List<Model.AuditOrder> select(Call c) {
        String productNo = c.str("productNo", "");
        List<String> types = c.list("type");
        List<Model.AuditOrder> found = new ArrayList<>();
        for (int i = state.auditOrders.size() - 1; i >= 0; i--) {
            Model.AuditOrder o = state.auditOrders.get(i);
            if (o.dealerId != c.channelId()) {
                continue;
            }
            if (!productNo.isEmpty() && !productNo.equals(o.productNo)) {
                continue;
            }
            if (!types.isEmpty() && !types.contains(o.status)) {
                continue;
            }
            found.add(o);
        }
        return found;
    }

    private Model.AuditOrder ownOrder(Call c, long id) {
        for (Model.AuditOrder o : state.auditOrders) {
            if (o.id == id && o.dealerId == c.channelId()) {
                return o;
            }
        }
        throw ApiError.refuse("核销单不存在");
    }

    private List<Model.PrizeRecord> records(Model.AuditOrder order) {
        List<Model.PrizeRecord> list = new ArrayList<>();
        for (Model.PrizeRecord r : state.prizeRecords) {
            if (order.recordIds.contains(r.id)) {
                list.add(r);
            }
        }
        return list;
    }

    private long prizeNum(Model.AuditOrder order) {
        long n = 0;
        for (Model.PrizeRecord r : records(order)) {
            n += r.prizeNum;
        }
        return n;
    }

    private JsonArray prizes(Model.AuditOrder order) {
        Map<String, JsonObject> byPrize = new LinkedHashMap<>();
        for (Model.PrizeRecord r : records(order)) {
            JsonObject p = byPrize.get(r.prizeId);
            if (p == null) {
                p = Json.obj("prizeId", r.prizeId, "prizeName", r.prizeName, "prizeNum", 0L);
                byPrize.put(r.prizeId, p);
            }
            p.addProperty("prizeNum", p.get("prizeNum").getAsLong() + r.prizeNum);
        }
        return Json.arr(byPrize.values());
    }

    private JsonObject auditVo(Model.AuditOrder o) {
        Model.Channel dealer = state.channel(o.dealerId);
        Model.Channel terminal = state.channel(o.terminalId);
        String redeemed = null;
        for (Model.PrizeRecord r : records(o)) {
            if (r.redeemTime != null && (redeemed == null || r.redeemTime.compareTo(redeemed) > 0)) {
                redeemed = r.redeemTime;
            }
        }
        return Json.obj("id", Json.s(o.id), "dealerNo", dealer == null ? null : dealer.channelCode,
                "dealerName", dealer == null ? null : dealer.channelName, "orderNo", o.orderNo,
                "orderNum", o.recordIds.size(), "auitProductNo", o.productNo, "auitProductName", o.productName,
                "auitStatus", o.status, "bauitPName", o.terminalName, "bauitTime", redeemed,
                "auitPName", dealer == null ? null : dealer.channelName, "auditTime", o.auditTime,
                "bauitPQr", terminal == null ? null : terminal.channelCode,
                "bauitPQrName", terminal == null ? null : terminal.channelName,
                "auditPrizeNum", prizeNum(o), "autitprizeVoList", prizes(o));
    }
}
