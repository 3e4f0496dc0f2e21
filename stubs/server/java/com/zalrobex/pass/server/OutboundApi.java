// Test stand-in for the app's backend server: outbound bills: lists, details, codes, cancel, delete, device drafts.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Outbound bills are Model.Order records with direction "out" and the seller as sellerId (the same
 * records the scan session's successOut writes). The list an out-bill belongs to (the app's
 * outWarehouseType: 300 sales, 600 other, 1100 big-date, 1200 replenishment ...) follows from its
 * business type, see kindOf. Statuses: "1" not yet shipped (待出库, or 待提交 for a device draft,
 * which carries its clientKey), "3" partly shipped, "4" shipped (全部出库; the buyer may still sign
 * it), "5" finished (received), "6" withdrawn (已撤销). Shipping takes the bottles from the seller's
 * stock; a dealer buyer gets a pending in-bill (outNo = the out-bill) whose codes are on the way
 * (holder null), a terminal or group buyer takes the goods at once (codes and stock move to it), and
 * without a buyer the goods just leave. Withdrawing a shipped bill reverses that.
 * Ids in answers are the order id as text; every call that takes a bill accepts its id or its number.
 */
class OutboundApi {

    /** Status of a withdrawn bill (reduceOutOrder); the list shows it as 已撤销 under 全部. */
    static final String CANCELLED = "6";

    private static final Map<String, Integer> KINDS = new LinkedHashMap<>();
    private static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        type("Q200", 300, "销售订单出库");
        type("Q201", 300, "销售出库");
        type("Q210", 200, "调拨出库");
        type("Q113", 600, "退货出库");
        type("Q223", 600, "其他出库");
        type("Q226", 600, "领用出库");
        type("Q230", 600, "企业换货出库");
        type("Q232", 600, "新品出库");
        type("Q233", 600, "新品出库");
        type("Q225", 900, "费用酒出库");
        type("Q224", 1000, "酒卡兑换出库");
        type("Q231", 1100, "大日期出库");
        type("Q240", 1200, "补货出库");
        // inbound codes, for names only
        NAMES.put("Q100", "期初入库");
        NAMES.put("Q110", "采购入库");
        NAMES.put("Q120", "调拨入库");
        NAMES.put("Q132", "其他入库");
        NAMES.put("Q135", "费用酒入库");
        NAMES.put("Q136", "领用退回");
        NAMES.put("Q138", "临期换货入库");
        NAMES.put("Q202", "退货入库");
    }

    private static void type(String code, int kind, String name) {
        KINDS.put(code, kind);
        NAMES.put(code, name);
    }

    /** The outWarehouseType list of an out-bill's business type (0 for an unknown code). */
    static int kindOf(String billType) {
        Integer k = billType == null ? null : KINDS.get(billType);
        return k == null ? 0 : k;
    }

    /** The Chinese name of a business type code (the code itself when unknown). */
    static String typeName(String code) {
        String n = code == null ? null : NAMES.get(code);
        return n == null ? code : n;
    }

    private static String kindName(int kind) {
        switch (kind) {
            case 300: return "销售出库";
            case 200: return "调拨出库";
            case 302: return "采购退货";
            case 600: return "其他出库";
            case 900: return "费用酒出库";
            case 1000: return "酒卡兑换出库";
            case 1100: return "大日期出库";
            case 1200: return "补货出库";
            default: return "";
        }
    }

    private static String billPrefix(int kind, String billType) {
        if ("Q232".equals(billType) || "Q233".equals(billType)) {
            return "XPCK";
        }
        switch (kind) {
            case 300: return "XSCK";
            case 200: return "DBCK";
            case 302: return "CGTH";
            case 900: return "FYJCK";
            case 1000: return "JKCK";
            case 1100: return "DRQCK";
            case 1200: return "BHCK";
            default: return "QTCK";
        }
    }

    static String statusText(Model.Order o) {
        String s = o.status == null ? "" : o.status;
        switch (s) {
            case "1": return o.clientKey != null && !o.clientKey.isEmpty() ? "待提交" : "待出库";
            case "2": return "待发出";
            case "3": return "部分出库";
            case "4": return "全部出库";
            case "5": return "已完成";
            case CANCELLED: return "已撤销";
            default: return s;
        }
    }

    private static String buyerTypeText(int channelType) {
        switch (channelType) {
            case 1: return "经销商";
            case 2: return "终端";
            case 3: return "团购客户";
            case 22: return "销售公司";
            default: return "";
        }
    }

    private final State state;

    OutboundApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        String list = "api/v1/api-channel/appoutstock/";
        r.on(list + "outstockxs", c -> list(c, 300));
        r.on(list + "outstockdb", c -> list(c, 200));
        r.on(list + "outstockqt", c -> list(c, 600));
        r.on(list + "outstockcgth", c -> list(c, 302));
        r.on(list + "outstockfyj", c -> list(c, 900));
        r.on(list + "outstockdrq", c -> list(c, 1100));
        r.on(list + "outstockbhq", c -> list(c, 1200));
        String detail = "api/v1/api-channel/appoutstockdetail/";
        for (String k : new String[]{"xs", "db", "qt", "cgth", "fyj", "Jk", "drq", "bh"}) {
            r.on(detail + "outstock" + k + "detail", this::detail);
        }
        r.on("api/v1/api-channel/appordercodes/findOrderCodeById", this::orderCodes);
        r.on("api/v1/api-channel/inAndOut/code/reduceOutOrder", this::cancel);
        r.on("api/v1/api-channel/app/sales/out/del", this::delete);
        r.on("api/v1/api-channel/app/allocation/returnOut/del", this::delete);
        r.on("api/v1/api-channel/app/otherOut/out/del", this::delete);
        r.on("api/v1/api-channel/app/sales/return/returnOut/del", this::delete);
        r.on("api/v1/api-order/pda/order/queryPdaDetailByOrderNo/*", this::orderToContinue);
        r.on("api/v1/api-order/pda/order/queryPdaByOrderNo/*", this::purchaseOrder);
        r.on("api/v1/api-channel/app/sales/out/cgList", this::purchaseOrders);
        // One handler for every checkCodes path: app/otherOut/checkCodes also serves the other-inbound
        // draft (InWarehouseHaveQrCodeLocalActivity, clientKey "otherino_..."), see checkCodes.
        r.on("api/v1/api-channel/app/sales/out/checkCodes", this::checkCodes);
        r.on("api/v1/api-channel/app/allocation/out/checkCodes", this::checkCodes);
        r.on("api/v1/api-channel/app/otherOut/checkCodes", this::checkCodes);
        r.on("api/v1/api-channel/app/sales/return/returnOut/checkCodes", this::checkCodes);
        r.on("api/v1/api-channel/app/sales/out/saveOrSubmit", c -> saveOrSubmit(c, 300, "Q201"));
        r.on("api/v1/api-channel/app/allocation/out/saveOrSubmit", c -> saveOrSubmit(c, 200, "Q210"));
        r.on("api/v1/api-channel/app/otherOut/saveOrSubmit", c -> saveOrSubmit(c, 600, "Q223"));
        r.on("api/v1/api-channel/app/sales/return/returnOut/saveOrSubmit", c -> saveOrSubmit(c, 302, "Q113"));
        r.on("api/v1/api-channel/appordercodes/productgroup", this::productGroups);
        new OutboundPickApi(state).register(r);
    }

    // ---------------------------------------------------------------- look-ups shared with other areas

    /** A bill by its number, its id, or (for device drafts) its clientKey; null when none. */
    static Model.Order find(State state, String idOrNo) {
        if (idOrNo == null || idOrNo.trim().isEmpty()) {
            return null;
        }
        String key = idOrNo.trim();
        Model.Order o = state.orderByBillNo(key);
        if (o != null) {
            return o;
        }
        try {
            long id = (long) Double.parseDouble(key);
            for (Model.Order x : state.orders) {
                if (x.id == id) {
                    return x;
                }
            }
        } catch (NumberFormatException ignored) {
            // not an id
        }
        for (Model.Order x : state.orders) {
            if (key.equals(x.clientKey)) {
                return x;
            }
        }
        return null;
    }

    /** The buyer's in-bill made when this out-bill shipped (null when none). */
    static Model.Order inBillOf(State state, Model.Order out) {
        for (Model.Order x : state.orders) {
            if (x.isIn() && out.billNo != null && out.billNo.equals(x.outNo)) {
                return x;
            }
        }
        return null;
    }

    /** Bottles a code stands for: a box its bottles, a loose bottle 1. */
    static int bottlesOf(State state, Model.Code code) {
        if (!code.isBox()) {
            return 1;
        }
        return code.bottles.isEmpty() ? state.bottlesPerBox(code.productId) : code.bottles.size();
    }

    /** A dealer or sales company signs for goods (it gets an in-bill); terminals and group buyers take them at once. */
    static boolean signsForGoods(Model.Channel buyer) {
        return buyer != null && (buyer.channelType == 1 || buyer.channelType == 22);
    }

    /**
     * Ships an out-bill whose items hold the bottles to send (doneBottles) and their codes: takes
     * them from the seller, hands them to the buyer as described on the class, sets status "4" (or
     * "3" when a planned line is not complete) and the out date.
     */
    static void ship(State state, Model.Order o) {
        Model.Channel buyer = o.buyerId == 0 ? null : state.channel(o.buyerId);
        boolean direct = buyer != null && !signsForGoods(buyer);
        boolean complete = true;
        for (Model.Item item : o.items) {
            state.addStock(o.sellerId, item.productId, -item.doneBottles);
            if (direct) {
                state.addStock(buyer.pId, item.productId, item.doneBottles);
            }
            for (String code : item.codes) {
                state.moveCode(code, direct ? Long.valueOf(buyer.pId) : null);
            }
            complete &= item.doneBottles >= item.bottles;
        }
        o.status = complete ? "4" : "3";
        o.outDate = State.now();
        if (signsForGoods(buyer) && inBillOf(state, o) == null) {
            Model.Order in = new Model.Order();
            in.id = state.nextId();
            in.direction = "in";
            int kind = kindOf(o.billType);
            in.billType = kind == 600 ? "Q132" : kind == 200 ? "Q120" : kind == 900 ? "Q135" : "Q110";
            in.businessTypeStr = typeName(in.billType);
            in.billNo = newBillNo(state, kind == 600 ? "QTRK" : kind == 200 ? "DBRK" : kind == 900 ? "FYJRK" : "CGRK");
            in.status = "1";
            in.isCode = o.isCode;
            in.sellerId = o.sellerId;
            in.buyerId = o.buyerId;
            in.salesmanId = o.salesmanId;
            in.outNo = o.billNo;
            in.createTime = o.outDate;
            in.outDate = o.outDate;
            in.remark = o.remark;
            for (Model.Item item : o.items) {
                if (item.doneBottles <= 0) {
                    continue;
                }
                Model.Item copy = new Model.Item();
                copy.productId = item.productId;
                copy.bottles = item.doneBottles;
                copy.gift = item.gift;
                copy.codes.addAll(item.codes);
                in.items.add(copy);
            }
            state.orders.add(in);
        }
    }

    /** A new bill number: prefix + yyyyMMdd + a 3-digit number, unique among all bills. */
    static String newBillNo(State state, String prefix) {
        String head = prefix + State.today();
        for (int n = 1; ; n++) {
            String no = head + String.format(Locale.ROOT, "%03d", n);
            if (state.orderByBillNo(no) == null) {
                return no;
            }
        }
    }

    // ---------------------------------------------------------------- lists

    /** SalesOutDocumentInfoNew of getOutStockxs: businessType, status ("" all, "3,4" ...), vagueString, pageNo, pageSize. */
    private Object list(Call c, int kind) {
        long me = c.channelId();
        Set<String> types = new HashSet<>(c.list("businessType"));
        Set<String> statuses = new HashSet<>(c.list("status"));
        String text = c.str("vagueString", "").toLowerCase(Locale.ROOT);
        List<Model.Order> found = new ArrayList<>();
        for (Model.Order o : state.orders) {
            if (!o.isOut() || o.sellerId != me || kindOf(o.billType) != kind) {
                continue;
            }
            if (!types.isEmpty() && !types.contains(o.billType)) {
                continue;
            }
            if (!statuses.isEmpty() && !statuses.contains(o.status)) {
                continue;
            }
            if (!text.isEmpty() && !matches(o, text)) {
                continue;
            }
            found.add(o);
        }
        found.sort((a, b) -> {
            String ta = a.createTime == null ? "" : a.createTime;
            String tb = b.createTime == null ? "" : b.createTime;
            int cmp = tb.compareTo(ta);
            return cmp != 0 ? cmp : Long.compare(b.id, a.id);
        });
        int size = (int) Math.max(1, c.num("pageSize", 10));
        int page = (int) Math.max(1, c.num("pageNo", c.num("current", 1)));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject r = base(found.get(i));
            r.addProperty("orderType", Json.s(kind));
            r.addProperty("serviceStatus", "1");
            records.add(r);
        }
        return Json.obj("current", Json.s(page), "pages", Json.s((found.size() + size - 1) / size), "size", Json.s(size),
                "total", Json.s(found.size()), "searchCount", true, "records", records);
    }

    private boolean matches(Model.Order o, String text) {
        if (o.billNo != null && o.billNo.toLowerCase(Locale.ROOT).contains(text)) {
            return true;
        }
        Model.Channel buyer = state.channel(o.buyerId);
        if (buyer != null && (buyer.channelName.toLowerCase(Locale.ROOT).contains(text)
                || buyer.channelCode.toLowerCase(Locale.ROOT).contains(text))) {
            return true;
        }
        for (Model.Item item : o.items) {
            Model.Product p = state.product(item.productId);
            if (p != null && (p.code.toLowerCase(Locale.ROOT).contains(text) || p.name.toLowerCase(Locale.ROOT).contains(text))) {
                return true;
            }
        }
        return false;
    }

    /** The header of an out-bill: SalesOutDocumentInfoNew.Records / SalesOutDocumentInfoDetailNew.Base. */
    private JsonObject base(Model.Order o) {
        Model.Channel seller = state.channel(o.sellerId);
        Model.Channel buyer = o.buyerId == 0 ? null : state.channel(o.buyerId);
        Model.Salesman salesman = state.salesman(o.salesmanId);
        Model.Order in = inBillOf(state, o);
        int plan = 0;
        int done = 0;
        for (Model.Item item : o.items) {
            plan += item.bottles;
            done += item.doneBottles;
        }
        int kind = kindOf(o.billType);
        JsonObject b = new JsonObject();
        b.addProperty("pid", Json.s(o.id));
        b.addProperty("orderId", Json.s(o.id));
        b.addProperty("no", o.billNo);
        b.addProperty("orderNo", "Q200".equals(o.billType) ? o.billNo : null);
        b.addProperty("businessType", o.billType);
        b.addProperty("businessTypeStr", o.businessTypeStr != null ? o.businessTypeStr : typeName(o.billType));
        b.addProperty("sourceBusinessType", (String) null);
        b.addProperty("sourceBusinessTypeStr", (String) null);
        b.addProperty("outType", Json.s(kind));
        b.addProperty("outTypeStr", kindName(kind));
        b.addProperty("orderStatus", o.status);
        b.addProperty("orderStatusStr", statusText(o));
        b.addProperty("isCode", o.isCode);
        b.addProperty("isCodeStr", "0".equals(o.isCode) ? "非扫码" : "扫码");
        b.addProperty("clientKey", o.clientKey);
        b.addProperty("sellerId", Json.s(o.sellerId));
        b.addProperty("sellerCode", seller == null ? null : seller.channelCode);
        b.addProperty("sellerName", seller == null ? null : seller.channelName);
        b.addProperty("sellerOrg", seller == null ? null : seller.orgName);
        b.addProperty("sellerOrgId", seller == null ? null : seller.channelCode);
        b.addProperty("sellerClassName", seller == null ? null : seller.channelLevelName);
        b.addProperty("buyerId", buyer == null ? null : Json.s(buyer.pId));
        b.addProperty("buyerCode", buyer == null ? null : buyer.channelCode);
        b.addProperty("buyerName", buyer == null ? null : buyer.channelName);
        b.addProperty("buyerOrg", buyer == null ? null : buyer.orgName);
        // The app keeps the buyer's code in buyerOrgId (see its local drafts).
        b.addProperty("buyerOrgId", buyer == null ? null : buyer.channelCode);
        b.addProperty("buyerType", buyer == null ? null : Json.s(buyer.channelType));
        b.addProperty("buyerTypeStr", buyer == null ? null : buyerTypeText(buyer.channelType));
        b.addProperty("buyerClassName", buyer == null ? null : buyer.channelLevelName);
        b.addProperty("salesmanId", o.salesmanId == null ? null : Json.s(o.salesmanId));
        b.addProperty("salesmanName", salesman == null ? null : salesman.name);
        b.addProperty("salesmanPhone", salesman == null ? null : salesman.phone);
        b.addProperty("createTime", o.createTime);
        b.addProperty("outDate", o.outDate);
        b.addProperty("inDate", o.inDate != null ? o.inDate : in == null ? null : in.inDate);
        b.addProperty("inNo", in == null ? null : in.billNo);
        b.addProperty("outNum", Json.s(done));
        b.addProperty("outNumPlan", Json.s(plan));
        b.addProperty("fileUrls", o.fileUrls);
        b.addProperty("remark", o.remark);
        return b;
    }

    // ---------------------------------------------------------------- one bill

    private Model.Order visibleBill(Call c, String key) {
        Model.Order o = find(state, key);
        if (o == null) {
            throw ApiError.refuse("单据不存在：" + (key == null ? "" : key));
        }
        if (o.sellerId != c.channelId() && o.buyerId != c.channelId()) {
            throw ApiError.refuse("无权查看该单据");
        }
        return o;
    }

    private Model.Order ownOutBill(Call c, String key) {
        Model.Order o = find(state, key);
        if (o == null || !o.isOut()) {
            throw ApiError.refuse("出库单不存在：" + (key == null ? "" : key));
        }
        if (o.sellerId != c.channelId()) {
            throw ApiError.refuse("该出库单不属于当前经销商");
        }
        return o;
    }

    /** SalesOutDocumentInfoDetailNew of outstock*detail?billNo= (outId= for the wine-card list). */
    private Object detail(Call c) {
        Model.Order o = visibleBill(c, c.str("billNo", c.str("outId", "")));
        JsonObject base = base(o);
        Model.Order in = inBillOf(state, o);
        JsonArray products = new JsonArray();
        int line = 0;
        for (Model.Item item : o.items) {
            line++;
            Model.Product p = state.product(item.productId);
            int perBox = p == null ? 1 : Math.max(1, p.bottlesPerBox);
            int received = received(o, in, item);
            boolean noCode = item.gift || p == null || !p.coded;
            JsonObject x = new JsonObject();
            x.addProperty("pid", Json.s(o.id * 100 + line));
            x.addProperty("orderId", Json.s(o.id));
            x.addProperty("productId", Json.s(item.productId));
            x.addProperty("productCode", p == null ? null : p.code);
            x.addProperty("productName", p == null ? null : p.name);
            x.addProperty("productModel", p == null ? null : p.spec);
            x.addProperty("productBrand", p == null ? null : p.brandName);
            x.addProperty("productBrandId", (String) null);
            x.addProperty("productClass", p == null ? null : p.className);
            x.addProperty("productClassId", p == null ? null : p.classId);
            x.addProperty("productImgUrl", p == null ? null : p.imageUrl);
            x.addProperty("packScale", "1*" + perBox);
            x.addProperty("packScaleId", OutboundPickApi.scaleId(item.productId));
            x.addProperty("minScale", p == null ? "瓶" : p.bottleUnit);
            x.addProperty("minScaleId", OutboundPickApi.bottleUnitId(item.productId));
            x.addProperty("gifts", noCode ? 1 : 0);
            x.addProperty("isCode", noCode ? "0" : "1");
            x.addProperty("orderNum", Json.s(item.bottles));
            x.addProperty("orderPlanBoxNum", boxes(item.bottles, perBox));
            x.addProperty("outNum", Json.s(item.doneBottles));
            x.addProperty("orderOutBoxNum", item.doneBottles / (double) perBox);
            x.addProperty("deliveryNum", Json.s(item.doneBottles));
            x.addProperty("deliveryUnitId", OutboundPickApi.bottleUnitId(item.productId));
            x.addProperty("inNum", Json.s(received));
            x.addProperty("receiveNum", Json.s(received));
            x.addProperty("orderInBoxNum", boxes(received, perBox));
            x.addProperty("receiveUnit", p == null ? "瓶" : p.bottleUnit);
            x.addProperty("receiveUnitId", OutboundPickApi.bottleUnitId(item.productId));
            x.addProperty("outInventoryNum", Json.s(item.doneBottles));
            x.addProperty("inInventoryNum", Json.s(received));
            x.addProperty("unitPrice", Json.s(p == null ? 0 : p.price));
            x.addProperty("remarks", (String) null);
            x.addProperty("createTime", o.createTime);
            x.addProperty("creatorId", "1");
            x.addProperty("updateTime", o.outDate != null ? o.outDate : o.createTime);
            x.addProperty("updaterId", "1");
            products.add(x);
        }
        Model.Channel seller = state.channel(o.sellerId);
        String operator = seller == null ? null : seller.contacts;
        JsonArray log = new JsonArray();
        log.add(step("1", "创建出库单", o.createTime, operator, true));
        log.add(step("2", "出库", o.outDate, operator, o.outDate != null));
        String inDate = base.get("inDate").isJsonNull() ? null : base.get("inDate").getAsString();
        log.add(step("3", "收货", inDate, null, "5".equals(o.status)));
        if (CANCELLED.equals(o.status)) {
            log.add(step("4", "撤销出库", o.cancelTime, operator, true));
        }
        return Json.obj("base", base, "product", products, "statuslist", log, "checklist", null);
    }

    private static JsonObject step(String type, String name, String date, String operator, boolean reached) {
        return Json.obj("type", type, "statusName", name, "operDate", date, "operator", operator,
                "remark", null, "flag", reached ? "1" : "0");
    }

    private static String boxes(int bottles, int perBox) {
        if (bottles % perBox == 0) {
            return String.valueOf(bottles / perBox);
        }
        return String.valueOf(Math.round(bottles * 100.0 / perBox) / 100.0);
    }

    /** Bottles of an out-bill line the buyer has signed for. */
    private int received(Model.Order o, Model.Order in, Model.Item item) {
        if (in != null) {
            int n = 0;
            for (Model.Item x : in.items) {
                if (x.productId == item.productId) {
                    n += x.doneBottles;
                }
            }
            return n;
        }
        return "5".equals(o.status) ? item.doneBottles : 0;
    }

    /** SeeCodeBean of findOrderCodeById?orderNo=&orderType=&productId=: the codes of one product on a bill (in or out). */
    private Object orderCodes(Call c) {
        Model.Order o = visibleBill(c, c.str("orderNo", c.str("orderId", "")));
        long productId = c.num("productId", -1);
        Model.Product p = state.product(productId);
        Model.Order in = o.isOut() ? inBillOf(state, o) : null;
        int planned = 0;
        int done = 0;
        int received = 0;
        JsonArray codes = new JsonArray();
        Set<String> listed = new HashSet<>();
        for (Model.Item item : o.items) {
            if (item.productId != productId) {
                continue;
            }
            planned += item.bottles;
            done += item.doneBottles;
            received += o.isOut() ? received(o, in, item) : item.doneBottles;
            for (String text : item.codes) {
                Model.Code code = state.code(text);
                if (code == null || !listed.add(text)) {
                    continue;
                }
                if (code.isBox()) {
                    codes.add(codeRow(o, code, 4, null));
                    for (String b : code.bottles) {
                        Model.Code bottle = state.code(b);
                        if (bottle != null && listed.add(b)) {
                            codes.add(codeRow(o, bottle, ProductApi.LEVEL_BOTTLE, code.code));
                        }
                    }
                } else {
                    codes.add(codeRow(o, code, ProductApi.LEVEL_BOTTLE, code.parent));
                }
            }
        }
        long outNum = o.isOut() ? done : planned;
        return Json.obj("orderId", Json.s(o.id), "productId", Json.s(productId),
                "productCode", p == null ? null : p.code, "productName", p == null ? null : p.name,
                "outNum", outNum, "inNum", received, "codeDetailVos", codes);
    }

    private JsonObject codeRow(Model.Order o, Model.Code code, int type, String parent) {
        String status;
        if (CANCELLED.equals(o.status)) {
            status = "已撤销";
        } else if (o.isOut() && ("1".equals(o.status) || "2".equals(o.status))) {
            status = "待出库";
        } else if (o.buyerId != 0 && code.holder != null && code.holder == o.buyerId) {
            status = "已签收";
        } else {
            status = "未签收";
        }
        return Json.obj("code", code.code, "codeType", type, "parentCode", parent, "codeStatus", status,
                "orderStatus", o.isOut() ? statusText(o) : o.status);
    }

    // ---------------------------------------------------------------- cancel, delete

    /** reduceOutOrder?outId=: withdraws a shipped ("4") out-bill; the goods go back to the seller. */
    private Object cancel(Call c) {
        Model.Order o = ownOutBill(c, c.str("outId", c.str("id", "")));
        if (!"4".equals(o.status)) {
            throw ApiError.refuse("只有已出库待收货的单据可以撤销，当前状态：" + statusText(o));
        }
        Model.Order in = inBillOf(state, o);
        if (in != null && !"1".equals(in.status)) {
            throw ApiError.refuse("收货方已签收，不能撤销");
        }
        Model.Channel buyer = o.buyerId == 0 ? null : state.channel(o.buyerId);
        for (Model.Item item : o.items) {
            int back = item.doneBottles;
            if (item.codes.isEmpty()) {
                // goods without codes that a terminal took at once
                if (in == null && buyer != null && state.stock(buyer.pId, item.productId) >= back) {
                    state.addStock(buyer.pId, item.productId, -back);
                }
            }
            for (String text : item.codes) {
                Model.Code code = state.code(text);
                if (code == null) {
                    continue;
                }
                if (buyer != null && code.holder != null && code.holder == buyer.pId) {
                    state.addStock(buyer.pId, item.productId, -bottlesOf(state, code));
                }
                state.moveCode(text, o.sellerId);
            }
            state.addStock(o.sellerId, item.productId, back);
        }
        o.status = CANCELLED;
        o.cancelTime = State.now();
        if (in != null) {
            in.status = CANCELLED;
            in.cancelTime = o.cancelTime;
        }
        return Reply.ok(null, "撤销成功");
    }

    /** app/.../del?id=: deletes an out-bill that has not shipped. */
    private Object delete(Call c) {
        Model.Order o = ownOutBill(c, c.str("id", ""));
        if (!"1".equals(o.status) && !"2".equals(o.status)) {
            throw ApiError.refuse("单据已出库，不能删除");
        }
        state.orders.remove(o);
        return Reply.ok(null, "success");
    }

    // ---------------------------------------------------------------- orders to continue

    private Model.Order pendingOrder(Call c) {
        return ownOutBill(c, c.rest);
    }

    /** ProductOrderDetailCombineBean of queryPdaDetailByOrderNo/<orderNo>: a pending out-bill to scan out. */
    private Object orderToContinue(Call c) {
        Model.Order o = pendingOrder(c);
        Model.Channel buyer = state.channel(o.buyerId);
        Model.Channel seller = state.channel(o.sellerId);
        JsonArray lines = new JsonArray();
        for (Model.Item item : o.items) {
            Model.Product p = state.product(item.productId);
            int perBox = p == null ? 1 : Math.max(1, p.bottlesPerBox);
            boolean scan = p != null && p.coded && !item.gift;
            lines.add(Json.obj("orderNo", o.billNo, "productId", Json.s(item.productId),
                    "productCode", p == null ? null : p.code, "productName", p == null ? null : p.name,
                    "productModel", p == null ? null : p.spec, "packScaleExpression", "1*" + perBox,
                    "isSupportCode", scan ? 1 : 2, "chestNum", item.bottles / (double) perBox,
                    "totalBottleNum", item.bottles, "pickedBottleNum", item.doneBottles,
                    "pickedChestNum", item.doneBottles / (double) perBox,
                    "leftNum", Math.max(0, item.bottles - item.doneBottles), "errorCodeCount", 0, "errorMsg", null));
        }
        return Json.obj("pid", o.id, "orderNo", o.billNo, "orderType", 0, "auditType", null, "isEdit", 0,
                "createTime", o.createTime, "creatorUser", seller == null ? null : seller.contacts,
                "tradeDate", o.createTime, "tradeStatus", status(o), "transInfo", null,
                "purchaseOrgId", buyer == null ? null : Json.s(buyer.pId), "purchaseOrgName", buyer == null ? null : buyer.channelName,
                "receiveOrgId", buyer == null ? null : Json.s(buyer.pId), "receiveOrgName", buyer == null ? null : buyer.channelName,
                "receiveUser", buyer == null ? null : buyer.contacts, "receivePhone", buyer == null ? null : buyer.phone,
                "receiveAddress", buyer == null ? null : address(buyer),
                "saleOrgId", Json.s(o.sellerId), "saleOrgName", seller == null ? null : seller.channelName,
                "sendOrgId", Json.s(o.sellerId), "sendOrgName", seller == null ? null : seller.channelName,
                "relationOrderNo", null, "relationOrderType", null, "remark", o.remark,
                "takeOrderProductVOS", lines);
    }

    private static int status(Model.Order o) {
        try {
            return Integer.parseInt(o.status);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String address(Model.Channel ch) {
        return (ch.provinceName == null ? "" : ch.provinceName) + (ch.cityName == null ? "" : ch.cityName)
                + (ch.countyName == null ? "" : ch.countyName) + (ch.detailedAddress == null ? "" : ch.detailedAddress);
    }

    /** The open sales orders a device draft can ship (status "1", not a draft itself). */
    private List<Model.Order> openSalesOrders(long seller) {
        List<Model.Order> list = new ArrayList<>();
        for (Model.Order o : state.orders) {
            if (o.isOut() && o.sellerId == seller && kindOf(o.billType) == 300 && "1".equals(o.status)
                    && (o.clientKey == null || o.clientKey.isEmpty())) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(b.id, a.id));
        return list;
    }

    /** PruchaseOrderBean of cgList {orderCode, productId, salesman, current, size}: the open sales orders to ship. */
    private Object purchaseOrders(Call c) {
        String code = Call.decode(c.str("orderCode", "")).trim().toLowerCase(Locale.ROOT);
        long productId = c.num("productId", -1);
        String salesman = c.str("salesman", "");
        List<Model.Order> found = new ArrayList<>();
        for (Model.Order o : openSalesOrders(c.channelId())) {
            if (!code.isEmpty() && !o.billNo.toLowerCase(Locale.ROOT).contains(code)) {
                continue;
            }
            if (productId >= 0 && o.bottles(productId) == 0) {
                continue;
            }
            if (!salesman.isEmpty()) {
                Model.Salesman s = state.salesman(o.salesmanId);
                if (s == null || !(salesman.equals(Json.s(s.id)) || s.name.contains(salesman))) {
                    continue;
                }
            }
            found.add(o);
        }
        int size = (int) Math.max(1, c.num("size", 10));
        int page = (int) Math.max(1, c.num("current", 1));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            Model.Order o = found.get(i);
            Model.Channel buyer = state.channel(o.buyerId);
            Model.Channel seller = state.channel(o.sellerId);
            int total = 0;
            for (Model.Item item : o.items) {
                total += item.bottles;
            }
            records.add(Json.obj("pid", Json.s(o.id), "orderNo", o.billNo, "orderType", null,
                    "purchaseOrgName", buyer == null ? null : buyer.channelName, "purchaseOrgType", buyer == null ? 0 : buyer.channelType,
                    "receiveOrgName", buyer == null ? null : buyer.channelName, "receiveOrgType", buyer == null ? 0 : buyer.channelType,
                    "saleOrgName", seller == null ? null : seller.channelName, "saleOrgType", seller == null ? 0 : seller.channelType,
                    "sendOrgName", seller == null ? null : seller.channelName, "sendOrgType", seller == null ? null : Json.s(seller.channelType),
                    "totalBottleNum", total, "tradeDate", o.createTime, "tradeStatus", statusText(o), "tradeType", 2));
        }
        return Json.obj("current", page, "pages", (found.size() + size - 1) / size, "size", size, "total", found.size(),
                "searchCount", true, "records", records);
    }

    /** PruchaseOrderDetailBean of queryPdaByOrderNo/<pId or number>, for the open sales orders listed by cgList (trade orders: PurchaseOrderApi). */
    private Object purchaseOrder(Call c) {
        Object tradeOrder = PurchaseOrderApi.detail(state, c);
        if (tradeOrder != null) {
            return tradeOrder;
        }
        Model.Order o = visibleBill(c, c.rest);
        Model.Channel buyer = state.channel(o.buyerId);
        Model.Channel seller = state.channel(o.sellerId);
        JsonArray lines = new JsonArray();
        int line = 0;
        for (Model.Item item : o.items) {
            line++;
            Model.Product p = state.product(item.productId);
            int perBox = p == null ? 1 : Math.max(1, p.bottlesPerBox);
            lines.add(Json.obj("pid", o.id * 100 + line, "orderNo", o.billNo, "productId", item.productId,
                    "productCode", p == null ? null : p.code, "productName", p == null ? null : p.name,
                    "productModel", p == null ? null : p.spec, "productImage", p == null ? null : p.imageUrl,
                    "packScaleExpression", "1*" + perBox, "chestNum", item.bottles / perBox, "bottleNum", item.bottles % perBox,
                    "totalBottleNum", item.bottles, "productType", item.gift ? 2 : 1, "parentDetailId", item.gift && line > 1 ? o.id * 100 + 1 : null,
                    "productPrice", p == null ? 0 : p.price, "productAmount", p == null ? 0 : p.price * item.bottles,
                    "activityId", null, "activityName", null, "activityType", 0));
        }
        return Json.obj("orderNo", o.billNo, "orderType", 0, "createTime", o.createTime, "remark", o.remark,
                "tradeStatus", status(o), "tradeStatusVal", statusText(o),
                "purchaseOrgId", buyer == null ? null : Json.s(buyer.pId), "purchaseOrgCode", buyer == null ? null : buyer.channelCode,
                "purchaseOrgName", buyer == null ? null : buyer.channelName, "purchaseOrgType", buyer == null ? 0 : buyer.channelType,
                "receiveOrgId", buyer == null ? null : Json.s(buyer.pId), "receiveOrgCode", buyer == null ? null : buyer.channelCode,
                "receiveOrgName", buyer == null ? null : buyer.channelName, "receiveOrgType", buyer == null ? 0 : buyer.channelType,
                "saleOrgId", Json.s(o.sellerId), "saleOrgCode", seller == null ? null : seller.channelCode,
                "saleOrgName", seller == null ? null : seller.channelName, "saleOrgType", seller == null ? 0 : seller.channelType,
                "sendOrgId", Json.s(o.sellerId), "sendOrgCode", seller == null ? null : seller.channelCode,
                "sendOrgName", seller == null ? null : seller.channelName, "sendOrgType", seller == null ? 0 : seller.channelType,
                "orderProductDetailVOS", lines);
    }

    // ---------------------------------------------------------------- device drafts: codes

    /** The result of checking one code against the current dealer. */
    private static final class Checked {
        final String text;
        Model.Code code;
        Model.Product product;
        String errorKey;
        String error;

        Checked(String text) {
            this.text = text;
        }
    }

    /**
     * Checks codes for an outbound draft (each must be a known code held by the current dealer, a
     * box with all its bottles, not listed twice) or, when inbound is true, for an other-inbound
     * draft (a known code that no dealer holds yet).
     */
    private List<Checked> check(long me, List<String> texts, boolean inbound) {
        List<Checked> out = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        Set<String> listed = new HashSet<>();
        for (String raw : texts) {
            listed.add(ProductApi.bareCode(raw));
        }
        for (String raw : texts) {
            String text = ProductApi.bareCode(raw);
            Checked k = new Checked(text);
            out.add(k);
            k.code = state.code(text);
            if (k.code == null) {
                k.errorKey = "异常码";
                k.error = "数码不存在";
                continue;
            }
            k.product = state.product(k.code.productId);
            if (!seen.add(text) || (k.code.parent != null && listed.contains(k.code.parent))) {
                k.errorKey = "重复异常";
                k.error = "数码重复（所在箱码已扫描）";
                continue;
            }
            if (inbound) {
                if (k.code.holder != null && k.code.holder == me) {
                    k.errorKey = "重复入库异常";
                    k.error = "该数码已在本经销商库存中";
                } else if (k.code.holder != null) {
                    k.errorKey = "归属异常";
                    k.error = "该数码属于其他经销商";
                }
                continue;
            }
            if (k.code.holder == null || k.code.holder != me) {
                k.errorKey = "库存异常";
                k.error = "该数码不在本经销商库存中";
                continue;
            }
            if (k.code.isBox()) {
                for (String b : k.code.bottles) {
                    Model.Code bottle = state.code(b);
                    if (bottle != null && (bottle.holder == null || bottle.holder != me)) {
                        k.errorKey = "拆箱异常";
                        k.error = "箱内部分数码已出库";
                        break;
                    }
                }
            }
        }
        return out;
    }

    /** CodeInfo of one checked code (the app's greendao CodeInfo with its errorCode / packNumList children). */
    private JsonObject codeInfo(Checked k, Model.Channel me) {
        Model.Product p = k.product;
        boolean box = k.code != null && k.code.isBox();
        int n = k.code == null ? 0 : bottlesOf(state, k.code);
        JsonArray packs = new JsonArray();
        if (p != null) {
            packs.add(Json.obj("jcPackScaleLevelItemId", OutboundPickApi.bottleUnitId(p.id), "jcPackScaleLevelItemLevel", 2,
                    "jcPackScaleLevelItemName", p.bottleUnit, "num", n));
        }
        JsonArray errors = new JsonArray();
        if (k.error != null) {
            errors.add(Json.obj("tubiaokey", k.errorKey, "errorinfo", k.error, "iconTitle", k.errorKey, "iconDesc", k.error));
        }
        return Json.obj("code", k.text, "codeType", k.code == null ? null : box ? "3" : "2",
                "barOrBoxType", k.code == null ? null : box ? "0" : "1",
                "productCode", p == null ? null : p.code, "productName", p == null ? null : p.name,
                "sybCode", me == null ? null : me.channelCode, "sybName", me == null ? null : me.channelName,
                "boxNum", p == null ? 0 : state.bottlesPerBox(p.id), "codeStatus", k.error == null ? 1 : 2,
                "packNumList", packs, "errorCode", errors, "errorProduct", new JsonArray());
    }

    /** CodeAndDealerInfoNew {codeInfo, alertDetail (error → codes), alertTitle, alertDesc, msg}. */
    private JsonObject checkAnswer(List<Checked> checked, Model.Channel me) {
        JsonArray infos = new JsonArray();
        Map<String, List<String>> alerts = new LinkedHashMap<>();
        for (Checked k : checked) {
            infos.add(codeInfo(k, me));
            if (k.error != null) {
                alerts.computeIfAbsent(k.error, x -> new ArrayList<>()).add(k.text);
            }
        }
        JsonObject alertDetail = new JsonObject();
        for (Map.Entry<String, List<String>> e : alerts.entrySet()) {
            alertDetail.add(e.getKey(), Json.arr(e.getValue()));
        }
        String desc = alerts.isEmpty() ? null : "有" + alerts.size() + "类数码异常，请处理后再继续";
        return Json.obj("codeInfo", infos, "alertDetail", alertDetail, "alertTitle", alerts.isEmpty() ? null : "数码异常",
                "alertDesc", desc, "msg", desc == null ? "success" : desc, "status", alerts.isEmpty() ? "1" : "0");
    }

    /**
     * CodeAndDealerInfoNew of app/.../checkCodes {clientKey, codes, isCode, status}. A draft key of
     * the other-inbound screen ("otherino_", "dho_") checks the codes for goods coming in.
     */
    private Object checkCodes(Call c) {
        String key = c.str("clientKey", "");
        boolean inbound = key.startsWith("otherino_") || key.startsWith("dho_");
        List<String> codes = c.list("codes");
        return checkAnswer(check(c.channelId(), codes, inbound), c.channel());
    }

    // ---------------------------------------------------------------- device drafts: save / submit

    private static long id(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The envelope of a refusal that carries data (the app reads codeInfo and alertDetail from it). */
    private static Reply refuseWith(String msg, JsonObject data) {
        data.addProperty("msg", msg);
        return Reply.raw(Json.obj("code", 500, "msg", msg, "data", data));
    }

    /**
     * CodeAndDealerInfoNew {submitInfo, msg} of app/.../saveOrSubmit {buyerId, buyerType, clientKey,
     * codes, fileUrls, isCode, isDest, isOrdered, orderId, orderNo, productItemList [{gifts, num,
     * packId, productId}], remark, salesmanId, sellerBusinessType, status 1 save | 2 submit}.
     * orderId reopens a saved draft, orderNo ships an open order, otherwise the clientKey finds the
     * draft or a new bill is made. With codes (isCode 1) each code must be in the dealer's stock; without,
     * num counts the chosen pack unit (packId, the box when missing).
     */
    private Object saveOrSubmit(Call c, int pathKind, String defaultType) {
        long me = c.channelId();
        boolean submit = !"1".equals(c.str("status", "2"));
        boolean coded = !"0".equals(c.str("isCode", "1"));
        String clientKey = c.str("clientKey", "");
        String billType = c.str("sellerBusinessType", defaultType);
        int kind = kindOf(billType) == 0 ? pathKind : kindOf(billType);
        long buyerId = id(c.str("buyerId"));

        Model.Order o = null;
        String orderId = c.str("orderId", "");
        String orderNo = c.str("orderNo", "");
        if (!orderId.isEmpty()) {
            o = find(state, orderId);
        }
        if (o == null && !orderNo.isEmpty()) {
            o = find(state, orderNo);
            if (o == null) {
                throw ApiError.refuse("订单不存在：" + orderNo);
            }
        }
        if (o == null && !clientKey.isEmpty()) {
            for (Model.Order x : state.orders) {
                if (x.isOut() && x.sellerId == me && clientKey.equals(x.clientKey)) {
                    o = x;
                }
            }
        }
        if (o != null) {
            if (!o.isOut() || o.sellerId != me) {
                throw ApiError.refuse("该单据不属于当前经销商");
            }
            if (!"1".equals(o.status) && !"2".equals(o.status)) {
                throw ApiError.refuse("该单据已提交，不能重复" + (submit ? "提交" : "保存"));
            }
        }

        // the goods of this call, by product
        Map<Long, Model.Item> lines = new LinkedHashMap<>();
        Model.Channel self = c.channel();
        JsonObject saveErrors = null;
        if (coded) {
            List<String> codes = c.list("codes");
            if (codes.isEmpty()) {
                throw ApiError.refuse("请先添加数码");
            }
            List<Checked> checked = check(me, codes, false);
            boolean bad = false;
            for (Checked k : checked) {
                bad |= k.error != null;
            }
            if (bad) {
                // a submit is refused; a save keeps the good codes and still reports the bad ones
                // (the app then shows 保存成功 with the list)
                saveErrors = checkAnswer(checked, self);
                if (submit) {
                    return refuseWith("数码校验未通过，请处理异常数码", saveErrors);
                }
            }
            for (Checked k : checked) {
                if (k.error != null) {
                    continue;
                }
                Model.Item item = lines.computeIfAbsent(k.code.productId, pid -> {
                    Model.Item x = new Model.Item();
                    x.productId = pid;
                    return x;
                });
                int n = bottlesOf(state, k.code);
                item.bottles += n;
                item.doneBottles += n;
                item.codes.add(k.text);
            }
        } else {
            JsonElement items = c.json("productItemList");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
                throw ApiError.refuse("请选择产品");
            }
            for (JsonElement e : items.getAsJsonArray()) {
                if (!e.isJsonObject()) {
                    continue;
                }
                JsonObject x = e.getAsJsonObject();
                long pid = id(text(x, "productId"));
                Model.Product p = state.product(pid);
                if (p == null) {
                    throw ApiError.refuse("产品不存在：" + text(x, "productId"));
                }
                int num = (int) id(text(x, "num"));
                if (num <= 0) {
                    throw ApiError.refuse("请填写" + p.name + "的实发数量");
                }
                int bottles = num * OutboundPickApi.unitSize(p, text(x, "packId"));
                Model.Item item = lines.computeIfAbsent(pid, k -> {
                    Model.Item y = new Model.Item();
                    y.productId = k;
                    return y;
                });
                item.bottles += bottles;
                item.doneBottles += bottles;
                item.gift |= "2".equals(text(x, "gifts"));
            }
        }

        if (lines.isEmpty()) {
            if (saveErrors == null) {
                throw ApiError.refuse("请先添加数码或产品");
            }
            return refuseWith("没有可保存的数码", saveErrors);
        }

        // the buyer
        if (buyerId == 0 && o != null) {
            buyerId = o.buyerId;
        }
        Model.Channel buyer = buyerId == 0 ? null : state.channel(buyerId);
        if (buyerId != 0 && buyer == null) {
            throw ApiError.refuse("收货单位不存在");
        }
        if (buyer == null && kind != 600 && submit) {
            throw ApiError.refuse("请选择收货单位");
        }

        // stock of the dealer for a submit
        if (submit) {
            for (Model.Item item : lines.values()) {
                int have = state.stock(me, item.productId);
                if (have < item.doneBottles) {
                    Model.Product p = state.product(item.productId);
                    throw ApiError.refuse("库存不足：" + (p == null ? item.productId : p.name) + " 需要" + item.doneBottles
                            + "提，现有" + have + "提");
                }
            }
        }

        boolean isNew = o == null;
        boolean openOrder = o != null && (o.clientKey == null || o.clientKey.isEmpty());
        if (isNew) {
            o = new Model.Order();
            o.id = state.nextId();
            o.direction = "out";
            o.sellerId = me;
            o.createTime = State.now();
            o.billType = billType;
            o.billNo = newBillNo(state, billPrefix(kind, billType));
        } else if (!openOrder) {
            o.billType = billType;
        }
        o.businessTypeStr = typeName(o.billType);
        o.buyerId = buyer == null ? 0 : buyer.pId;
        o.isCode = coded ? "1" : "0";
        long salesmanId = id(c.str("salesmanId"));
        if (salesmanId != 0) {
            o.salesmanId = salesmanId;
        }
        String remark = c.str("remark", "");
        if (!remark.isEmpty()) {
            o.remark = remark;
        }
        String fileUrls = c.str("fileUrls", "");
        if (!fileUrls.isEmpty()) {
            o.fileUrls = fileUrls;
        }
        if (!openOrder) {
            o.clientKey = clientKey.isEmpty() ? o.billNo : clientKey;
        }

        // the lines: an open order keeps its plan and records what goes out now
        List<Model.Item> items = new ArrayList<>();
        if (openOrder) {
            for (Model.Item planned : o.items) {
                Model.Item x = new Model.Item();
                x.productId = planned.productId;
                x.bottles = planned.bottles;
                x.gift = planned.gift;
                Model.Item now = lines.remove(planned.productId);
                if (now != null) {
                    x.doneBottles = now.doneBottles;
                    x.codes.addAll(now.codes);
                }
                items.add(x);
            }
        }
        items.addAll(lines.values());
        if (!submit) {
            for (Model.Item x : items) {
                if (!openOrder) {
                    x.bottles = x.doneBottles;
                }
                x.doneBottles = 0;
            }
        }
        o.items = items;
        o.status = "1";
        if (isNew) {
            state.orders.add(o);
        }
        int total = 0;
        for (Model.Item x : items) {
            total += submit ? x.doneBottles : x.bottles;
        }
        if (submit) {
            ship(state, o);
        }
        Map<String, String> info = new LinkedHashMap<>();
        info.put(submit ? "出库单号" : "单据编号", o.billNo);
        info.put("产品种类", items.size() + "种");
        info.put(submit ? "出库数量" : "数量", total + "提");
        if (buyer != null) {
            info.put("收货单位", buyer.channelName);
        }
        JsonObject submitInfo = new JsonObject();
        for (Map.Entry<String, String> e : info.entrySet()) {
            submitInfo.addProperty(e.getKey(), e.getValue());
        }
        String msg = submit ? "提交成功" : "保存成功";
        if (saveErrors != null) {
            saveErrors.add("submitInfo", submitInfo);
            return refuseWith("已保存，以下数码异常未保存", saveErrors);
        }
        return Reply.ok(Json.obj("submitInfo", submitInfo, "msg", msg, "status", o.status, "orderid", o.billNo,
                "alertDetail", new JsonObject(), "codeInfo", new JsonArray()), msg);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** CodeInfoProduct[] of appordercodes/productgroup?orderid=: the lines and codes of a saved bill. */
    private Object productGroups(Call c) {
        Model.Order o = visibleBill(c, c.str("orderid", c.str("orderId", "")));
        JsonArray out = new JsonArray();
        int line = 0;
        for (Model.Item item : o.items) {
            line++;
            Model.Product p = state.product(item.productId);
            int perBox = p == null ? 1 : Math.max(1, p.bottlesPerBox);
            // the delivery unit: whole boxes as boxes, else bottles
            boolean inBoxes = item.bottles > 0 && item.bottles % perBox == 0;
            JsonArray codes = new JsonArray();
            for (String text : item.codes) {
                Model.Code code = state.code(text);
                codes.add(Json.obj("logisticsCode", text, "codeType", code != null && code.isBox() ? 3 : 2,
                        "num", Json.s(code == null ? 0 : bottlesOf(state, code)), "orderId", Json.s(o.id),
                        "pid", Json.s(o.id * 100 + line), "productId", Json.s(item.productId),
                        "productBatch", code == null ? null : code.batchNo, "createTime", o.createTime, "creatorId", "1",
                        "updateTime", o.createTime, "updaterId", "1"));
            }
            out.add(Json.obj("pid", Json.s(o.id * 100 + line), "orderId", Json.s(o.id), "productId", Json.s(item.productId),
                    "productCode", p == null ? null : p.code, "productName", p == null ? null : p.name,
                    "productModel", p == null ? null : p.spec, "productImgUrl", p == null ? null : p.imageUrl,
                    "productBrand", p == null ? null : p.brandName, "productClass", p == null ? null : p.className,
                    "productClassId", p == null ? null : p.classId,
                    "gifts", item.gift ? 2 : 0, "isCode", o.isCode, "cgOrderNum", item.bottles,
                    "cgOrderNumUnit", p == null ? "瓶" : p.bottleUnit,
                    "orderNum", Json.s(item.bottles), "outNum", Json.s(item.doneBottles), "inNum", "0",
                    "orderPlanBoxNum", boxes(item.bottles, perBox), "orderOutBoxNum", item.doneBottles / (double) perBox,
                    "deliveryNum", Json.s(inBoxes ? item.bottles / perBox : item.bottles),
                    "deliveryUnitId", inBoxes ? OutboundPickApi.boxUnitId(item.productId) : OutboundPickApi.bottleUnitId(item.productId),
                    "packScale", "1*" + perBox, "packScaleId", OutboundPickApi.scaleId(item.productId),
                    "packScaleLevelItems", p == null ? new JsonArray() : OutboundPickApi.units(p),
                    "minScale", p == null ? "瓶" : p.bottleUnit, "minScaleId", OutboundPickApi.bottleUnitId(item.productId),
                    "codes", codes, "remarks", null, "unitPrice", Json.s(p == null ? 0 : p.price),
                    "createTime", o.createTime, "creatorId", "1", "updateTime", o.createTime, "updaterId", "1"));
        }
        return out;
    }

    /** Every out business type code, in table order. */
    static List<String> outTypes() {
        return new ArrayList<>(Arrays.asList(KINDS.keySet().toArray(new String[0])));
    }
}
