// Test stand-in for the app's backend server: the legacy precision/... calls that the older in/out screens make through Kalle.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The legacy endpoints (langjiu NetworkConstants) answered from the same bills,
 * codes, products and dealers as the current API. They answer in the legacy envelope
 * {"code":1,"msg":"success","data":...} that the app's JsonConverter reads; a refusal is the usual
 * {"code":500,"msg":..} envelope, which JsonConverter turns into the failure message.
 * Kalle sends no token, so these calls act for the dealer of the newest login (a token, when one
 * is sent, wins).
 * A legacy bill is a current bill: its serial number (billid) is its bill number. Legacy list
 * types ("ordertype", langjiu Constants numbering) map to business types: out-bills by
 * OutboundApi.kindOf, in-bills by IN_KINDS. A list "status" filter ("1", "4,5", ...) matches the
 * bill's own status or its legacy one (in-bills: 4 待收货, 5 已收货; a saved bill: 2).
 */
class LegacyApi {

    private static final String BASE = "precision/";
    private static final int PAGE = 10;

    /** Legacy in-list ordertype → business types of the in-bills it lists. */
    static final Map<String, List<String>> IN_KINDS = new LinkedHashMap<>();

    static {
        IN_KINDS.put("300", Arrays.asList("Q110", "Q111"));
        IN_KINDS.put("110", Arrays.asList("Q136"));
        IN_KINDS.put("200", Arrays.asList("Q120"));
        IN_KINDS.put("400", Arrays.asList("Q203", "Q202"));
        IN_KINDS.put("500", Arrays.asList("Q100"));
        IN_KINDS.put("600", Arrays.asList("Q132", "Q136", "Q138", "Q140", "Q202"));
        IN_KINDS.put("800", Arrays.asList("Q135"));
    }

    private final State state;
    private final InboundApi inbound;

    LegacyApi(State state) {
        this.state = state;
        this.inbound = new InboundApi(state);
    }

    void register(Router r) {
        r.open(BASE + "m/orders/queryMySendedOrdersList", c -> ok(inList(c)));
        r.open(BASE + "m/orders/queryXsthOrdersList", c -> ok(inList(c)));
        r.open(BASE + "m/orders/queryMyRecievedOrdersList", c -> ok(outList(c)));
        r.open(BASE + "m/orders/get", c -> ok(orderDetail(c)));
        r.open(BASE + "m/orders/confirmIn", c -> ok(confirmIn(c)));
        r.open(BASE + "app/dealerReceiving/billDetail", c -> ok(voucher(c, true)));
        r.open(BASE + "app/dealerDelivery/billDetail", c -> ok(voucher(c, false)));
        r.open(BASE + "app/billDetail/queryCodes", c -> ok(billCodes(c)));
        r.open(BASE + "app/billDetail/queryErrorCodes", c -> ok(errorCodes(c)));
        r.open(BASE + "m/orders/getProductList", c -> ok(products(c)));
        r.open(BASE + "app/choice/goalList", c -> ok(targets(c)));
        r.open(BASE + "app/delivery/yd", c -> ok(salesmenOf(c)));
        r.open(BASE + "app/groupBuying/list", c -> ok(grouponCustomers(c)));
        r.open(BASE + "app/secret/inspector/checkNew", c -> ok(inspect(c)));
        r.open(BASE + "app/delivery/unSubmittedOrderData", c -> ok(draft(c)));
        r.open(BASE + "app/delivery/unSubmittedOrderDataNew", c -> ok(draft(c)));
        r.open(BASE + "app/delivery/delete", this::delete);
        r.open(BASE + "app/delivery/submitHaveCodeOutStorage", c -> shipOut(c, c.str("orderNo", ""), false));
        r.open(BASE + "app/delivery/submitHaveCodeOutStorageNew", c -> shipOut(c, c.str("orderNo", c.str("soloCode", "")), true));
        r.open(BASE + "app/asynchronous/checkCodes", c -> ok(checkOutCodes(c)));
        r.open(BASE + "app/getJiujuan", c -> ok(coupons(c)));
        r.open(BASE + "app/receiving/submitInitialInStorage", c -> takeIn(c, "Q100", dealer(c), null));
        r.open(BASE + "app/receiving/submitNoHaveOrderInStorage", c -> takeIn(c, null, c.num("sourceId", 0), null));
        r.open(BASE + "app/receiving/xsth/submitInStorage", c -> takeIn(c, "Q203", c.num("sourceId", 0), inDraft(c)));
        r.open(BASE + "app/receiving/other/submitInStorage", c -> takeIn(c, "Q132", dealer(c), inDraft(c)));
        r.open(BASE + "app/receiving/checkDeliveryOrder", c -> ok(checkDelivery(c)));
        r.open(BASE + "app/receiving/submitHaveOrderInStorage", c -> receive(c, pendingIn(c, "InventoryNo"), false));
        r.open(BASE + "app/receiving/submitAllInStorage", c -> receive(c, pendingIn(c, "No"), true));
        r.open(BASE + "app/receiving/submitAllInStorageNew", c -> receive(c, pendingIn(c, "orderNo"), false));
    }

    private static Reply ok(Object data) {
        return Reply.raw(Json.obj("code", 1, "msg", "success", "data", data));
    }

    /** The dealer the call acts for: the token's, else the newest login's. */
    private long dealer(Call c) {
        Model.Session s = state.session(c.token);
        if (s == null) {
            s = state.lastLogin;
        }
        if (s == null) {
            throw new ApiError(401, "未登录，请先登录");
        }
        return s.channelId;
    }

    private Model.Order bill(Call c, String key) {
        Model.Order o = state.orderByBillNo(c.str(key, ""));
        long dealer = dealer(c);
        if (o == null || (o.buyerId != dealer && o.sellerId != dealer)) {
            throw ApiError.refuse("单据不存在：" + c.str(key, ""));
        }
        return o;
    }

    // ---------------------------------------------------------------- lists

    /** List<InPurchaseOrderBean>: the dealer's in-bills of the ordertype, newest first, 10 a page. */
    private Object inList(Call c) {
        long dealer = dealer(c);
        List<String> types = IN_KINDS.get(c.str("ordertype", ""));
        List<Object> rows = new ArrayList<>();
        for (int i = state.orders.size() - 1; i >= 0; i--) {
            Model.Order o = state.orders.get(i);
            if (o.isIn() && o.buyerId == dealer && types != null && types.contains(o.billType)
                    && statusMatches(c, o) && keywordMatches(c, o)) {
                rows.add(order(o, false));
            }
        }
        return page(c, "page", rows);
    }

    /** List<SalesOutWarehouseOrderBean / Info>: the dealer's out-bills of the ordertype. */
    private Object outList(Call c) {
        long dealer = dealer(c);
        int kind = (int) c.num("ordertype", -1);
        List<Object> rows = new ArrayList<>();
        for (int i = state.orders.size() - 1; i >= 0; i--) {
            Model.Order o = state.orders.get(i);
            if (o.isOut() && o.sellerId == dealer && OutboundApi.kindOf(o.billType) == kind
                    && statusMatches(c, o) && keywordMatches(c, o)) {
                rows.add(order(o, false));
            }
        }
        return page(c, "page", rows);
    }

    private boolean statusMatches(Call c, Model.Order o) {
        String wanted = c.str("status", "");
        if (wanted.isEmpty()) {
            return true;
        }
        List<String> list = Arrays.asList(wanted.split("\\s*,\\s*"));
        return list.contains(o.status) || list.contains(legacyStatus(o));
    }

    private boolean keywordMatches(Call c, Model.Order o) {
        String k = decoded(c.str("keyword", "")).toLowerCase(Locale.ROOT);
        if (k.isEmpty() || o.billNo.toLowerCase(Locale.ROOT).contains(k)) {
            return true;
        }
        for (Model.Item item : o.items) {
            Model.Product p = state.product(item.productId);
            if (p != null && (p.name.toLowerCase(Locale.ROOT).contains(k) || p.code.toLowerCase(Locale.ROOT).contains(k))) {
                return true;
            }
        }
        return false;
    }

    private static List<Object> page(Call c, String key, List<Object> rows) {
        int page = (int) Math.max(1, c.num(key, 1));
        int from = Math.min(rows.size(), (page - 1) * PAGE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    /** The app URL-encodes some search texts itself; decode them once more. */
    private static String decoded(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8.name()).trim();
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return s.trim();
        }
    }

    // ---------------------------------------------------------------- one bill

    private static boolean received(Model.Order o) {
        return o.isIn() ? "4".equals(o.status) || "5".equals(o.status) : false;
    }

    private static boolean shipped(Model.Order o) {
        return o.isOut() && ("3".equals(o.status) || "4".equals(o.status) || "5".equals(o.status));
    }

    /** A bill the dealer saved and has not submitted: an out-bill 待提交 (it keeps its clientKey) or an in-bill draft. */
    private static boolean saved(Model.Order o) {
        return "1".equals(o.status) && (o.isOut() ? o.clientKey != null && !o.clientKey.isEmpty() : o.draft);
    }

    /** The legacy status: 2 for a saved bill (the old rows offer 修改 and 删除 for it alone), else as below. */
    private static String legacyStatus(Model.Order o) {
        if (saved(o)) {
            return "2";
        }
        if (o.isIn()) {
            return received(o) ? "5" : "4";
        }
        return o.status;
    }

    private static String statusText(Model.Order o) {
        if (o.isOut()) {
            return OutboundApi.statusText(o);
        }
        return received(o) ? "已收货" : "待收货";
    }

    /** Bottles of a line done so far (a booked bill counts its whole line). */
    private static int done(Model.Order o, Model.Item item) {
        if (item.doneBottles > 0) {
            return item.doneBottles;
        }
        return received(o) || shipped(o) ? item.bottles : 0;
    }

    private String name(long channelId) {
        Model.Channel ch = state.channel(channelId);
        return ch == null ? "" : ch.channelName;
    }

    private String code(long channelId) {
        Model.Channel ch = state.channel(channelId);
        return ch == null ? "" : ch.channelCode;
    }

    private String productName(long productId) {
        Model.Product p = state.product(productId);
        return p == null ? String.valueOf(productId) : p.name;
    }

    private static int total(Model.Order o) {
        int n = 0;
        for (Model.Item item : o.items) {
            n += item.bottles;
        }
        return n;
    }

    /** The bill's amount: price × bottles of its lines (元, whole: the app's bean reads an int). */
    private long money(Model.Order o) {
        double n = 0;
        for (Model.Item item : o.items) {
            Model.Product p = state.product(item.productId);
            n += p == null ? 0 : p.price * item.bottles;
        }
        return Math.round(n);
    }

    private static int codeCount(Model.Order o) {
        int n = 0;
        for (Model.Item item : o.items) {
            n += item.codes.size();
        }
        return n;
    }

    /** A bill in the shape of InPurchaseOrderBean / SalesOutWarehouseOrderBean(Info); detail adds items, ins and outs. */
    private JsonObject order(Model.Order o, boolean detail) {
        List<String> names = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        int doneBottles = 0;
        for (Model.Item item : o.items) {
            names.add(productName(item.productId));
            Model.Product p = state.product(item.productId);
            codes.add(p == null ? String.valueOf(item.productId) : p.code);
            doneBottles += done(o, item);
        }
        int legacyKind = o.isOut() ? OutboundApi.kindOf(o.billType) : inKind(o.billType);
        String created = o.createTime == null ? "" : o.createTime;
        String outDate = o.outDate == null ? created : o.outDate;
        String inDate = o.inDate == null ? "" : o.inDate;
        boolean coded = !"0".equals(o.isCode);
        Model.Channel buyer = state.channel(o.buyerId);
        JsonObject j = Json.obj(
                "oid", o.id, "id", o.id, "no", o.billNo, "serialNo", o.billNo,
                "ncOrderNo", o.outNo == null ? "" : o.outNo, "uniqueCode", o.billNo,
                "productPre", String.join("、", names), "productId", String.join(",", codes),
                "buyerOrgId", Json.s(o.buyerId), "buyerCode", code(o.buyerId), "buyerOrgName", name(o.buyerId),
                "buyerOrgType", buyer != null && buyer.channelType == 2 ? "1" : "2",
                "sellerOrgId", Json.s(o.sellerId), "sellerCode", code(o.sellerId), "sellerOrgName", name(o.sellerId),
                "orderType", Json.s(legacyKind), "typeDetail", o.billType, "businessTypeStr", o.businessTypeStr,
                "status", legacyStatus(o), "statusStr", statusText(o), "exState", o.status, "exStateStr", statusText(o),
                "inAble", o.isIn() && !received(o) ? "1" : "0", "outAble", o.isOut() && !shipped(o) ? "1" : "0",
                "iscode", coded ? 1 : 0, "isZP", "0", "isReplaceDelivery", "0", "serviceStatus", "1", "deleteStatus", "0",
                "outWay", coded ? "1" : "2", "outWayStr", coded ? "扫码" : "无码",
                "createDate", ContentApi.millis(created), "createDateStr", created.length() >= 10 ? created.substring(0, 10) : created,
                "createDateYmd", created.length() >= 10 ? created.substring(0, 10) : created, "createDateYmdHMS", created,
                "outDateStr", outDate, "inEndDateStr", inDate, "remark", o.remark == null ? "" : o.remark,
                "inNum", o.isIn() ? doneBottles : 0, "outNum", o.isOut() ? doneBottles : total(o), "boxValue", boxValue(o),
                "noInNum", o.isIn() ? total(o) - doneBottles : 0, "noOutNum", o.isOut() ? total(o) - doneBottles : 0,
                "totalProCodeNum", codeCount(o), "inMoney", o.isIn() ? money(o) : 0, "outMoney", o.isOut() ? money(o) : 0,
                "buyerUserId", 0, "createUserId", 0, "createUserName", "");
        if (detail) {
            JsonArray items = new JsonArray();
            for (Model.Item item : o.items) {
                Model.Product p = state.product(item.productId);
                items.add(Json.obj("no", o.billNo, "oid", o.id, "orderId", o.id, "productId", item.productId,
                        "productName", productName(item.productId), "proCodeNum", item.bottles,
                        "boxCodeNum", state.bottlesPerBox(item.productId), "sku", p == null ? "" : p.spec, "unit", p == null ? "瓶" : p.bottleUnit,
                        "price", Json.s(p == null ? 0 : p.price), "buyerOrgId", Json.s(o.buyerId), "sellerOrgId", Json.s(o.sellerId),
                        "proBoxNum", p == null || p.bottlesPerBox == 0 ? 0 : (double) item.bottles / p.bottlesPerBox));
            }
            j.add("items", items);
            JsonArray moves = new JsonArray();
            if (received(o) || shipped(o)) {
                moves.add(Json.obj("serialNo", o.billNo, "orderNo", o.billNo, "inOrOut", o.isIn() ? "0" : "1",
                        "num", total(o), "realNum", doneBottles, "createDate", ContentApi.millis(created),
                        "endDate", ContentApi.millis(o.isIn() ? inDate : outDate), "timestamp", ContentApi.millis(created),
                        "state", o.status, "exState", o.status, "type", o.businessTypeStr, "way", coded ? "1" : "2",
                        "operator", "", "ownerId", Json.s(o.isIn() ? o.buyerId : o.sellerId),
                        "ownerName", name(o.isIn() ? o.buyerId : o.sellerId),
                        "oppositeId", Json.s(o.isIn() ? o.sellerId : o.buyerId),
                        "oppositeName", name(o.isIn() ? o.sellerId : o.buyerId), "inRelationOutno", o.outNo));
            }
            j.add("ins", o.isIn() ? moves : new JsonArray());
            j.add("outs", o.isOut() ? moves : new JsonArray());
        }
        return j;
    }

    private static int inKind(String billType) {
        for (Map.Entry<String, List<String>> e : IN_KINDS.entrySet()) {
            if (e.getValue().contains(billType)) {
                return Integer.parseInt(e.getKey());
            }
        }
        return 0;
    }

    /** Boxes (件) a bill holds, its lines' bottles over the box size. */
    private double boxValue(Model.Order o) {
        double n = 0;
        for (Model.Item item : o.items) {
            n += ScanSessionApi.boxes(state, item.productId, item.bottles);
        }
        return n;
    }

    /** SalesOutWarehouseOrderBean of one bill ("no"). */
    private Object orderDetail(Call c) {
        return order(bill(c, "no"), true);
    }

    /** ConfirmIntoStorageBean: the lines to receive, the sign results to pick from, the linked out-bill numbers. */
    private Object confirmIn(Call c) {
        Model.Order o = bill(c, "no");
        if (!o.isIn()) {
            throw ApiError.refuse("该单据不是入库单");
        }
        if (received(o)) {
            throw ApiError.refuse("该单据已收货，请勿重复签收");
        }
        JsonObject detail = order(o, true);
        List<String> serialnos = new ArrayList<>();
        serialnos.add(o.outNo == null || o.outNo.isEmpty() ? o.billNo : o.outNo);
        JsonArray results = new JsonArray();
        String[] names = {"整单相符", "部分相符", "整单不符"};
        for (int i = 0; i < names.length; i++) {
            results.add(Json.obj("code", Json.s(i + 1), "name", names[i], "remarkRequired", i == 0 ? 0 : 1, "status", 1));
        }
        return Json.obj("items", detail.get("items"), "ordersInResultDicts", results, "serialnos", serialnos);
    }

    /** IntoVoucherDetailsBean (in) or OutVoucherDetailsBean (out) of one bill ("billid"). */
    private Object voucher(Call c, boolean in) {
        Model.Order o = bill(c, "billid");
        JsonArray planned = new JsonArray();
        JsonArray moved = new JsonArray();
        int plannedCount = 0;
        int movedCount = 0;
        for (Model.Item item : o.items) {
            planned.add(Json.obj("name", productName(item.productId), "count", Json.s(item.bottles)));
            int d = done(o, item);
            moved.add(Json.obj("name", productName(item.productId), "count", Json.s(d), "goodsid", Json.s(item.productId)));
            plannedCount += item.bottles;
            movedCount += d;
        }
        String errors = errorList(o).isEmpty() ? "0" : "1";
        String pattern = "0".equals(o.isCode) ? "无码" : "扫码";
        if (in) {
            return Json.obj("shipper", name(o.sellerId), "status", statusText(o), "associateid", o.outNo == null ? "" : o.outNo,
                    "type", o.businessTypeStr, "pattern", pattern, "operator", "", "organ", name(o.buyerId),
                    "totalcount", Json.s(plannedCount), "totallist", planned,
                    "receivedcount", Json.s(movedCount), "receivedList", moved, "haserror", errors);
        }
        return Json.obj("target", name(o.buyerId), "status", statusText(o), "associateid", o.outNo == null ? "" : o.outNo,
                "type", o.businessTypeStr, "pattern", pattern, "operator", "", "organ", name(o.sellerId),
                "deliveredcount", movedCount, "breaktimes", "0", "deliveredList", moved, "haserror", errors);
    }

    /** List<OrderContainsQrCodeBean>: the codes of one product line of a bill, a box with its bottles. */
    private Object billCodes(Call c) {
        Model.Order o = bill(c, "billid");
        long goods = c.num("goodsid", -1);
        List<Object> rows = new ArrayList<>();
        for (Model.Item item : o.items) {
            if (goods != -1 && item.productId != goods) {
                continue;
            }
            for (String code : item.codes) {
                Model.Code known = state.code(code);
                List<Object> tins = new ArrayList<>();
                if (known != null && known.isBox()) {
                    for (String b : known.bottles) {
                        tins.add(Json.obj("code", b));
                    }
                    rows.add(Json.obj("boxcode", code, "tincode", tins));
                } else {
                    tins.add(Json.obj("code", code));
                    rows.add(Json.obj("boxcode", "", "tincode", tins));
                }
            }
        }
        return page(c, "pageindex", rows);
    }

    /** The codes on a bill that the server does not know. */
    private List<Object> errorList(Model.Order o) {
        List<Object> rows = new ArrayList<>();
        for (Model.Item item : o.items) {
            for (String code : item.codes) {
                if (state.code(code) == null) {
                    rows.add(Json.obj("errorcode", code, "desc", "数码不存在"));
                }
            }
        }
        return rows;
    }

    /** List<ExceptionCodeBean>: the bill's unknown codes. */
    private Object errorCodes(Call c) {
        return page(c, "pageindex", errorList(bill(c, "billid")));
    }

    /** List<ProductBean>: products whose name or code holds "name". */
    private Object products(Call c) {
        String k = decoded(c.str("name", "")).toLowerCase(Locale.ROOT);
        List<Object> rows = new ArrayList<>();
        for (Model.Product p : state.products) {
            if (k.isEmpty() || p.name.toLowerCase(Locale.ROOT).contains(k) || p.code.toLowerCase(Locale.ROOT).contains(k)) {
                rows.add(Json.obj("productId", p.id, "productname", p.name, "spec", p.spec, "boxnum", p.bottlesPerBox,
                        "categoryId", (int) num(p.classId), "createTime", 0, "creator", "", "isdelete", 0));
            }
        }
        return page(c, "pageindex", rows);
    }

    private static long num(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** List<TargetBean>: the dealer's supplier and the dealers and terminals below it, by name ("storename"), each with the first salesman who serves it. */
    private Object targets(Call c) {
        long dealer = dealer(c);
        String k = decoded(c.str("storename", ""));
        List<Model.Channel> all = new ArrayList<>();
        Model.Channel self = state.channel(dealer);
        if (self != null && self.parentId != null && state.channel(self.parentId) != null) {
            all.add(state.channel(self.parentId));
        }
        all.addAll(state.children(dealer));
        List<Object> rows = new ArrayList<>();
        for (Model.Channel ch : all) {
            if (k.isEmpty() || ch.channelName.contains(k) || ch.channelCode.contains(k)) {
                List<Model.Salesman> men = servers(ch.pId);
                Model.Salesman man = men.isEmpty() ? null : men.get(0);
                rows.add(Json.obj("STOREID", ch.pId, "STORENAME", ch.channelName, "TYPE", ch.channelType == 3 ? "2" : "1",
                        "ACTIVATE", "0", "userId", man == null ? 0 : man.id, "name", man == null ? "" : man.name));
            }
        }
        return page(c, "pageindex", rows);
    }

    /** The salesmen whose customers include the store, in seed order. */
    private List<Model.Salesman> servers(long store) {
        List<Model.Salesman> list = new ArrayList<>();
        for (Model.Salesman s : state.salesmen) {
            if (s.customers.contains(store)) {
                list.add(s);
            }
        }
        return list;
    }

    /** List<YeDaiBean> of delivery/yd {storeId}: the salesmen who serve the target. */
    private Object salesmenOf(Call c) {
        List<Object> rows = new ArrayList<>();
        for (Model.Salesman s : servers(c.num("storeId", 0))) {
            rows.add(Json.obj("code", s.code, "name", s.name, "userId", s.id));
        }
        return rows;
    }

    /** List<GrouponCustomerInfo> of groupBuying/list {tgId}: the group buyer's customers, each with its salesman (ywy). */
    private Object grouponCustomers(Call c) {
        Model.Channel tg = state.channel(c.num("tgId", 0));
        List<Object> rows = new ArrayList<>();
        for (Model.GrouponCustomer g : state.grouponCustomers) {
            if (tg == null || g.tgId != tg.pId) {
                continue;
            }
            Model.Salesman man = state.salesman(g.salesmanId);
            long dealer = tg.parentId == null ? 0 : tg.parentId;
            rows.add(Json.obj("id", g.id, "tgCode", tg.channelCode, "tgName", tg.channelName,
                    "contacts", g.contacts, "phone", g.phone, "dealerId", dealer, "dealerCode", code(dealer), "dealerName", name(dealer),
                    "ywyCode", man == null ? null : man.code, "ywyName", man == null ? null : man.name, "ywyUserId", man == null ? 0 : man.id));
        }
        return rows;
    }

    /** InspectResultsBeanNew: a code's product, box, bottles and the bills it went in and out on. */
    private Object inspect(Call c) {
        String code = ProductApi.bareCode(c.str("code", ""));
        Model.Code known = state.code(code);
        if (known == null) {
            throw ApiError.refuse("数码不存在：" + code);
        }
        Model.Product p = state.product(known.productId);
        List<Object> children = new ArrayList<>();
        if (known.isBox()) {
            for (String b : known.bottles) {
                children.add(Json.obj("code", b, "isSelect", false));
            }
        }
        String box = known.isBox() ? known.code : known.parent;
        List<Object> moves = new ArrayList<>();
        for (Model.Order o : state.orders) {
            boolean listed = false;
            for (Model.Item item : o.items) {
                listed |= item.codes.contains(known.code) || (box != null && item.codes.contains(box));
            }
            if (listed) {
                long other = o.isIn() ? o.sellerId : o.buyerId;
                moves.add(Json.obj("type", o.isIn() ? "入库" : "出库", "typeName", o.businessTypeStr, "no", o.billNo,
                        "outDateString", o.isIn() && o.inDate != null ? o.inDate : (o.outDate != null ? o.outDate : o.createTime),
                        "lydw", name(o.sellerId), "lydwCode", code(o.sellerId),
                        "company", name(other), "companyCode", code(other), "operator", ""));
            }
        }
        return Json.obj("productName", p == null ? "" : p.name, "scx", p == null ? "" : p.productLineName,
                "bc", "", "strScrq", known.productTime, "pch", known.batchNo, "boxCode", box == null ? "" : box,
                "tel", "", "inspectorDetailVoList", moves, "childrenCode", children);
    }

    /** SalesOutDocumentInfo: an unsubmitted bill of the dealer ("orderNo") with its scanned codes. */
    private Object draft(Call c) {
        Model.Order o = bill(c, "orderNo");
        Model.Channel buyer = state.channel(o.buyerId);
        List<String> codes = new ArrayList<>();
        List<Object> codesInfo = new ArrayList<>();
        for (Model.Item item : o.items) {
            Model.Product p = state.product(item.productId);
            for (String code : item.codes) {
                codes.add(code);
                Model.Code known = state.code(code);
                codesInfo.add(Json.obj("billCode", o.billNo, "code", code, "codeType", known != null && known.isBox() ? "箱码" : "提码",
                        "productCode", p == null ? "" : p.code, "productName", productName(item.productId),
                        "codeStatus", known == null ? 1 : 0, "boxNum", known != null && known.isBox() ? 1 : 0));
            }
        }
        Model.Salesman man = state.salesman(o.salesmanId);
        return Json.obj("order", Json.obj("no", o.billNo, "uniqueCode", o.clientKey == null ? "" : o.clientKey,
                        "ordersVersion", 0, "buyerCode", code(o.buyerId), "buyerOrgId", Json.s(o.buyerId),
                        "buyerOrgName", name(o.buyerId), "buyerOrgType", buyer != null && buyer.channelType == 2 ? "1" : "2",
                        "sellerCode", code(o.sellerId), "sellerOrgId", Json.s(o.sellerId), "sellerOrgName", name(o.sellerId),
                        "remark", o.remark == null ? "" : o.remark),
                "salesmanInfo", man == null ? null : Json.obj("name", man.name, "userId", man.id),
                "codeList", codes, "codesInfo", codesInfo, "dealerInfo", new JsonArray());
    }

    /**
     * delivery/delete {orderNo: the bill number, or its id from QueryInOrderActivity}: removes a bill the dealer saved and
     * has not submitted (its own out-bill, or in-bill); one sent or received stays, refused. Answers the bill removed.
     */
    private Reply delete(Call c) {
        String key = c.str("orderNo", "");
        long me = dealer(c);
        Model.Order o = null;
        for (Model.Order x : state.orders) {
            if ((key.equals(x.billNo) || key.equals(String.valueOf(x.id))) && (x.isOut() ? x.sellerId : x.buyerId) == me) {
                o = x;
            }
        }
        if (o == null) {
            throw ApiError.refuse("单据不存在：" + key);
        }
        if (!saved(o)) {
            throw ApiError.refuse("只有待提交的单据可以删除，当前状态：" + statusText(o));
        }
        state.orders.remove(o);
        return done(o, 1, total(o), new JsonObject());
    }

    // ---------------------------------------------------------------- goods in and out (the older scan screens)

    /** The codes sent ("a,b"; the NewNew screen appends "s" + its scan index to each), bare. */
    private static List<String> codes(Call c) {
        List<String> out = new ArrayList<>();
        for (String raw : c.list("codes")) {
            String text = ProductApi.bareCode(raw);
            out.add(text.matches(".+s\\d+") ? text.substring(0, text.lastIndexOf('s')) : text);
        }
        return out;
    }

    /** The lines of a prolist / proList [{productId, box, bar}]: product id → bottles. */
    private Map<Long, Integer> counts(Call c, String key) {
        Map<Long, Integer> out = new LinkedHashMap<>();
        for (String line : c.list(key)) {
            JsonObject x = JsonParser.parseString(line).getAsJsonObject();
            long pid = num(x.get("productId").getAsString());
            if (state.product(pid) == null) {
                throw ApiError.refuse("产品不存在：" + pid);
            }
            long n = num(x.get("box").getAsString()) * state.bottlesPerBox(pid) + num(x.get("bar").getAsString());
            out.merge(pid, (int) n, Integer::sum);
        }
        return out;
    }

    private static Model.Item line(Map<Long, Model.Item> lines, long productId) {
        return lines.computeIfAbsent(productId, k -> {
            Model.Item i = new Model.Item();
            i.productId = k;
            return i;
        });
    }

    private static Model.Item lineOf(Model.Order o, long productId) {
        for (Model.Item i : o.items) {
            if (i.productId == productId) {
                return i;
            }
        }
        return null;
    }

    /** Why a code may not leave the dealer's stock (null: it may). */
    private String outProblem(long me, String text) {
        Model.Code code = state.code(text);
        if (code == null) {
            return "数码不存在";
        }
        if (!Objects.equals(code.holder, me)) {
            return "数码不在本经销商库存中";
        }
        for (String b : code.bottles) {
            Model.Code bottle = state.code(b);
            if (bottle != null && !Objects.equals(bottle.holder, me)) {
                return "箱内部分数码已出库";
            }
        }
        return null;
    }

    /** CodeInfo of a code for the NewNew screen: one that may not go out has no productCode (listed in red). */
    private JsonObject codeInfo(String text, int sort, String problem) {
        Model.Code code = state.code(text);
        Model.Product p = code == null || problem != null ? null : state.product(code.productId);
        boolean box = code != null && code.isBox();
        return Json.obj("code", text, "sort", sort, "codeType", box ? "箱码" : "提码", "barOrBoxType", box ? "0" : "1",
                "productCode", p == null ? null : p.code, "productName", p == null ? null : p.name,
                "boxNum", code == null ? 0 : state.bottlesPerBox(code.productId));
    }

    /** resultInfo: a JSON text of problem → codes (the NewNew screen stops scanning on 异常). */
    private static String resultInfo(Map<String, String> bad) {
        Map<String, List<String>> byProblem = new LinkedHashMap<>();
        bad.forEach((code, problem) -> byProblem.computeIfAbsent("数码异常：" + problem, k -> new ArrayList<>()).add(code));
        return byProblem.isEmpty() ? null : Json.GSON.toJson(byProblem);
    }

    /** Nothing booked: the refused codes by reason, as errorlist (IntoWarehouseBean, OutWarehouseBean) and errorcodes. */
    private static JsonObject rejected(Map<String, String> bad, int saveOrSubmit) {
        Map<String, List<Object>> byReason = new LinkedHashMap<>();
        JsonArray errorcodes = new JsonArray();
        bad.forEach((code, reason) -> {
            byReason.computeIfAbsent(reason, k -> new ArrayList<>()).add(Json.obj("barcode", code));
            errorcodes.add(Json.obj("reason", reason + "：" + code, "barcode", code));
        });
        JsonArray errorlist = new JsonArray();
        byReason.forEach((reason, list) -> errorlist.add(Json.obj("reason", reason, "list", list)));
        return Json.obj("orderid", "", "saveOrSubmit", saveOrSubmit, "errorlist", errorlist, "errorcodes", errorcodes);
    }

    /** The legacy refusal that carries data (code 3: JsonConverter hands on both the data and the message). */
    private static Reply refused(String msg, JsonObject data) {
        return Reply.raw(Json.obj("code", 3, "msg", msg, "data", data));
    }

    /** A booked or saved bill, read as IntoWarehouseBean, OutWarehouseBean or CodeAndDealerInfo; more adds members. */
    private Reply done(Model.Order o, int saveOrSubmit, int bottles, JsonObject more) {
        String date = o.isIn() ? o.inDate : o.outDate;
        JsonObject data = Json.obj("orderid", o.billNo, "date", date == null ? o.createTime : date, "goodscount", Json.s(bottles),
                "dealer", name(o.isIn() ? o.buyerId : o.sellerId), "target", name(o.buyerId), "status", statusText(o),
                "saveOrSubmit", saveOrSubmit);
        more.entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        return ok(data);
    }

    /**
     * submitHaveCodeOutStorage {destId, codes, orderNo, saveOrSubmit 1 save | 2 submit (none: submit), jiujuan, ydId,
     * remark} and submitHaveCodeOutStorageNew (the same, soloCode naming the screen's draft). Every code must be in the
     * dealer's stock, else nothing is booked (code 3). A save keeps a pending bill (待提交) that orderNo or soloCode
     * reopens; a submit ships it as the newer screens do (OutboundApi.ship) and writes off the chosen coupons. The app
     * keeps no org type, so it sends no inventoryType: the receiver decides, the dealer's supplier 退货出库, another
     * 销售出库, none 其他出库.
     */
    private Reply shipOut(Call c, String draftKey, boolean newNew) {
        long me = dealer(c);
        boolean submit = c.num("saveOrSubmit", 2) != 1;
        List<String> codes = codes(c);
        if (codes.isEmpty()) {
            throw ApiError.refuse("请先添加数码");
        }
        Model.Order o = null;
        for (Model.Order x : state.orders) {
            if (!draftKey.isEmpty() && x.isOut() && x.sellerId == me && (draftKey.equals(x.billNo) || draftKey.equals(x.clientKey))) {
                o = x;
            }
        }
        if (o != null && !"1".equals(o.status)) {
            throw ApiError.refuse("该单据已提交，不能重复提交");
        }
        long dest = c.num("destId", 0);
        Model.Channel buyer = dest == 0 ? null : state.channel(dest);
        if (dest != 0 && buyer == null) {
            throw ApiError.refuse("收货单位不存在");
        }
        Map<String, String> bad = new LinkedHashMap<>();
        JsonArray infos = checkOut(me, codes, bad);
        if (!bad.isEmpty()) {
            JsonObject data = rejected(bad, submit ? 2 : 1);
            data.add("codesInfo", infos);
            data.addProperty("resultInfo", resultInfo(bad));
            return refused("有" + bad.size() + "个数码不能出库", data);
        }
        Map<Long, Model.Item> lines = new LinkedHashMap<>();
        for (String text : codes) {
            Model.Item item = line(lines, state.code(text).productId);
            item.bottles += OutboundApi.bottlesOf(state, state.code(text));
            item.codes.add(text);
        }
        Model.Channel self = state.channel(me);
        String type = buyer == null ? "Q223" : self != null && Objects.equals(self.parentId, buyer.pId) ? "Q113" : "Q201";
        if (o == null) {
            o = ScanSessionApi.newOrder(state, "out", type, me, dest);
            o.clientKey = newNew ? c.str("soloCode", o.billNo) : o.billNo;
            state.orders.add(o);
        }
        o.billType = type;
        o.businessTypeStr = ScanSessionApi.typeName(type);
        o.buyerId = dest;
        o.items = new ArrayList<>(lines.values());
        long man = c.num("ydId", 0);
        o.salesmanId = man == 0 ? o.salesmanId : Long.valueOf(man);
        String remark = decoded(c.str("remark", ""));
        o.remark = remark.isEmpty() ? o.remark : remark;
        o.status = "1";
        int bottles = 0;
        for (Model.Item item : o.items) {
            bottles += item.bottles;
            item.doneBottles = submit ? item.bottles : 0;
        }
        if (submit) {
            OutboundApi.ship(state, o);
            writeOff(me, buyer, c.list("jiujuan"));
        }
        return done(o, submit ? 2 : 1, bottles, Json.obj("codesInfo", infos, "submitInfo", Json.obj("orderNo", o.billNo,
                "endDate", ContentApi.millis(o.outDate), "num", bottles, "totalBoxNum", boxValue(o),
                "oppositeId", buyer == null ? null : Json.s(buyer.pId))));
    }

    /** The codes' CodeInfo for going out of the dealer's stock; bad gets those that may not, with the problem. */
    private JsonArray checkOut(long me, List<String> codes, Map<String, String> bad) {
        JsonArray infos = new JsonArray();
        for (int i = 0; i < codes.size(); i++) {
            String problem = outProblem(me, codes.get(i));
            infos.add(codeInfo(codes.get(i), i + 1, problem));
            if (problem != null) {
                bad.put(codes.get(i), problem);
            }
        }
        return infos;
    }

    /** CodeAndDealerInfo {codesInfo, resultInfo} of checkCodes {destId, codes, soloCode}. */
    private Object checkOutCodes(Call c) {
        Map<String, String> bad = new LinkedHashMap<>();
        JsonArray infos = checkOut(dealer(c), codes(c), bad);
        return Json.obj("codesInfo", infos, "resultInfo", resultInfo(bad));
    }

    /** List<JiuQuanInfoBean> of getJiujuan {storeId, codes}: the receiver's open prize records of the products shipped. */
    private Object coupons(Call c) {
        Set<String> products = new HashSet<>();
        for (String text : codes(c)) {
            Model.Code code = state.code(text);
            Model.Product p = code == null ? null : state.product(code.productId);
            if (p != null) {
                products.add(p.code);
            }
        }
        long store = c.num("storeId", 0);
        List<Object> rows = new ArrayList<>();
        for (Model.PrizeRecord r : state.prizeRecords) {
            if (r.terminalId == store && r.auditOrderId == null && products.contains(r.productNo)) {
                Model.Product p = state.productByCode(r.productNo);
                rows.add(Json.obj("id", Json.s(r.id), "productId", Json.s(p.id), "productName", p.name + " " + r.prizeName,
                        "productCount", Json.s(r.prizeNum), "canUse", "1"));
            }
        }
        return rows;
    }

    /** Writes the chosen coupons off: one audit order per product of the receiver's open records, as a 核销 does. */
    private void writeOff(long me, Model.Channel buyer, List<String> ids) {
        Map<String, List<Model.PrizeRecord>> byProduct = new LinkedHashMap<>();
        for (Model.PrizeRecord r : state.prizeRecords) {
            if (buyer == null || r.terminalId != buyer.pId || r.auditOrderId != null || !ids.contains(Json.s(r.id))) {
                continue;
            }
            byProduct.computeIfAbsent(r.productNo, no -> new ArrayList<>()).add(r);
        }
        byProduct.forEach((no, records) ->
                AuditApi.auditOrder(state, me, buyer, buyer.channelName, state.productByCode(no), records));
    }

    /** The dealer's saved in-bill that inventoryNo reopens (xsth / other submitInStorage), null for a new one. */
    private Model.Order inDraft(Call c) {
        if (!c.has("inventoryNo")) {
            return null;
        }
        Model.Order o = bill(c, "inventoryNo");
        if (!o.isIn() || !o.draft || !"1".equals(o.status)) {
            throw ApiError.refuse("该单据已提交，不能重复提交");
        }
        return o;
    }

    /**
     * Goods in without an order: submitInitialInStorage {codes} (期初入库); submitNoHaveOrderInStorage {sourceId, codes or
     * prolist, remark} (from the dealer's supplier 采购入库, from another 退货入库, from nobody 领用退回);
     * xsth/submitInStorage (销售退货 from sourceId, ywId its salesman) and other/submitInStorage (其他入库) {inventoryNo, isSubmit 1 save |
     * 2 submit, codes, remark}. Codes must be free to come in (InboundApi.inboundProblem), else nothing is booked (code 3).
     * Booking moves the codes with their stock to the dealer and adds counted goods to its stock.
     */
    private Reply takeIn(Call c, String type, long sender, Model.Order draft) {
        long me = dealer(c);
        boolean submit = c.num("isSubmit", 2) != 1;
        Map<Long, Model.Item> lines = new LinkedHashMap<>();
        Map<String, String> bad = new LinkedHashMap<>();
        for (String text : codes(c)) {
            Model.Code code = state.code(text);
            String problem = code == null ? "数码不存在" : inbound.inboundProblem(code, me, sender, draft);
            if (problem != null) {
                bad.put(text, problem);
                continue;
            }
            Model.Item item = line(lines, code.productId);
            item.bottles += ScanSessionApi.bottleCount(state, code);
            item.codes.add(code.code);
        }
        if (!bad.isEmpty()) {
            return refused("有" + bad.size() + "个数码不能入库", rejected(bad, submit ? 2 : 1));
        }
        counts(c, "prolist").forEach((pid, n) -> line(lines, pid).bottles += n);
        if (lines.isEmpty() || lines.values().stream().anyMatch(i -> i.bottles <= 0)) {
            throw ApiError.refuse("请填写入库商品数量");
        }
        Model.Channel self = state.channel(me);
        if (type == null) {
            type = sender == 0 ? "Q136" : self != null && Objects.equals(self.parentId, sender) ? "Q110" : "Q202";
        }
        Model.Order o = draft;
        if (o == null) {
            o = ScanSessionApi.newOrder(state, "in", type, sender, me);
            o.outNo = o.billNo;
            state.orders.add(o);
        }
        o.items = new ArrayList<>(lines.values());
        o.isCode = o.items.stream().anyMatch(i -> !i.codes.isEmpty()) ? "1" : "0";
        String remark = decoded(c.str("remark", ""));
        o.remark = remark.isEmpty() ? o.remark : remark;
        long man = c.num("ywId", 0);
        o.salesmanId = man == 0 ? o.salesmanId : Long.valueOf(man);
        o.status = "1";
        o.draft = !submit;
        int bottles = 0;
        for (Model.Item item : o.items) {
            bottles += submit ? take(me, item, item.bottles) : item.bottles;
        }
        if (submit) {
            received(o, "1", null);
        }
        return done(o, submit ? 2 : 1, bottles, new JsonObject());
    }

    /** Takes up to n bottles of a line into the dealer's stock: its codes not there yet (with their stock), or a count. */
    private int take(long me, Model.Item item, int n) {
        int moved = item.codes.isEmpty() ? Math.max(n, 0) : 0;
        if (item.codes.isEmpty() && n > 0) {
            state.addStock(me, item.productId, n);
        }
        for (String text : item.codes) {
            if (moved < n && !Objects.equals(state.code(text).holder, me)) {
                moved += ScanSessionApi.transfer(state, text, me);
            }
        }
        item.doneBottles += moved;
        return moved;
    }

    /** Marks an in-bill received and finishes the out-bill it came from, as the newer sign screen does. */
    private void received(Model.Order o, String result, String reason) {
        o.status = "4";
        o.draft = false;
        o.inDate = State.now();
        o.qianResult = result;
        o.resultReason = reason == null || reason.isEmpty() ? o.resultReason : reason;
        Model.Order out = o.outNo == null ? null : state.orderByBillNo(o.outNo);
        if (out != null && out.isOut() && ("3".equals(out.status) || "4".equals(out.status))) {
            out.status = "5";
            out.inDate = o.inDate;
        }
    }

    /** The dealer's in-bill (key) still to receive. */
    private Model.Order pendingIn(Call c, String key) {
        Model.Order o = bill(c, key);
        if (!o.isIn() || o.buyerId != dealer(c) || o.draft) {
            throw ApiError.refuse("单据不存在：" + c.str(key, ""));
        }
        if (!"1".equals(o.status)) {
            throw ApiError.refuse("该单据已收货，请勿重复签收");
        }
        return o;
    }

    /** VerifyOrderIdSuccessBean {totalcount, goodslist} of checkDeliveryOrder {orderid, deliveryorderid}: the out-bill must be the in-bill's. */
    private Object checkDelivery(Call c) {
        Model.Order o = pendingIn(c, "orderid");
        String out = o.outNo == null || o.outNo.isEmpty() ? o.billNo : o.outNo;
        if (!out.equals(c.str("deliveryorderid", ""))) {
            throw ApiError.refuse("出库单号与本单据不符：" + c.str("deliveryorderid", ""));
        }
        List<String> goods = new ArrayList<>();
        int left = 0;
        for (Model.Item i : o.items) {
            left += i.bottles - i.doneBottles;
            goods.add(productName(i.productId) + "  " + (i.bottles - i.doneBottles) + "提");
        }
        return Json.obj("totalcount", left + "提", "goodslist", goods);
    }

    /**
     * Receiving an in-bill: submitAllInStorage {No} takes what is left of every line; submitHaveOrderInStorage
     * {InventoryNo, codes (each on the bill) or prolist} and submitAllInStorageNew {orderNo, proList, checkResult,
     * checkResultRemark} take what they list. The bill is received once nothing is left, or when signed with a result
     * (New); until then what is left comes back as shortagelist.
     */
    private Reply receive(Call c, Model.Order o, boolean whole) {
        long me = dealer(c);
        Map<String, String> bad = new LinkedHashMap<>();
        for (String text : codes(c)) {
            Model.Code code = state.code(text);
            if (code == null || !ScanSessionApi.listsCode(o, code)) {
                bad.put(text, "数码不在本单据中");
            } else if (Objects.equals(code.holder, me)) {
                bad.put(text, "数码已入库");
            }
        }
        if (!bad.isEmpty()) {
            return refused("有" + bad.size() + "个数码不能入库", rejected(bad, 2));
        }
        int bottles = 0;
        for (String text : codes(c)) {
            int n = ScanSessionApi.transfer(state, text, me);
            lineOf(o, state.code(text).productId).doneBottles += n;
            bottles += n;
        }
        Map<Long, Integer> counts = counts(c, c.has("proList") ? "proList" : "prolist");
        for (Map.Entry<Long, Integer> e : counts.entrySet()) {
            Model.Item item = lineOf(o, e.getKey());
            if (item == null || e.getValue() > item.bottles - item.doneBottles) {
                throw ApiError.refuse(productName(e.getKey()) + "超出待收数量：待收"
                        + (item == null ? 0 : item.bottles - item.doneBottles) + "提");
            }
        }
        for (Map.Entry<Long, Integer> e : counts.entrySet()) {
            bottles += take(me, lineOf(o, e.getKey()), e.getValue());
        }
        List<String> left = new ArrayList<>();
        for (Model.Item i : o.items) {
            bottles += whole ? take(me, i, i.bottles - i.doneBottles) : 0;
            if (i.bottles > i.doneBottles) {
                left.add(productName(i.productId) + "\t\t" + (i.bottles - i.doneBottles) + "提");
            }
        }
        if (left.isEmpty() || c.has("checkResult")) {
            received(o, c.str("checkResult", "1"), decoded(c.str("checkResultRemark", "")));
            left.clear();
        }
        return done(o, 2, bottles, Json.obj("shortagelist", left.isEmpty() ? new JsonArray()
                : Json.arr(List.of(Json.obj("reason", "待收货", "list", left)))));
    }
}
