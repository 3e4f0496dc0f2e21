// Test stand-in for the app's backend server: the scan session protocol (inAndOut/code/*) and photo uploads.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * A scan session collects the codes a screen scans under one clientKey, checked one by one against
 * the state, until successIn / successTakeIn / successOut turns them into a bill and moves the
 * codes (and the stock rows) to their new holder. Sessions live in State.scanSessions, keyed by
 * clientKey; a session without codes counts as no session.
 * <ul>
 * <li>Inbound (inOrOut 0) with an order (isOrdered 1): isOrderedNo names the bill (its bill number
 * or the out-order number the app sends, outNo). A code must be one of that bill's codes (or a
 * bottle of one of its boxes).</li>
 * <li>Inbound without an order: a code already in the buyer's stock is refused; a code that is not
 * in the sender's stock is accepted as an error code (异常数码), counted by isIncludeErrorCode.</li>
 * <li>Outbound (inOrOut 1): a code must be in the seller's stock; a box whose bottles were partly
 * taken out is accepted as an error code. Shipping follows OutboundApi.ship.</li>
 * </ul>
 * Counts: a box code counts as one box and the bottles it still holds, a bottle code as one bottle;
 * boxes are bottles / bottles per box (so loose bottles give a fraction).
 */
class ScanSessionApi {

    /** One accepted code of a session. */
    static final class Scan {
        String code;
        long productId;
        boolean box;
        int bottles;
        /** Set for an error code (accepted, but flagged); null for a good one. */
        String errorMsg;
        String time;
    }

    /** An open scan session. Ids are numbers; buyerId/sellerId null when the app sent none. */
    static final class Session {
        long id;
        String clientKey;
        long channelId;
        long userId;
        String bussinessType;
        int inOrOut;
        int isOrdered;
        String isOrderedNo;
        /** Bill number of the order isOrderedNo matched, null when none. */
        String orderBillNo;
        Long buyerId;
        Long sellerId;
        Integer takeInType;
        Integer checkType;
        String actPrizeIds;
        String createTime;
        final List<Scan> scans = new ArrayList<>();

        int errorCount() {
            int n = 0;
            for (Scan s : scans) {
                if (s.errorMsg != null) {
                    n++;
                }
            }
            return n;
        }

        List<String> codes() {
            List<String> list = new ArrayList<>();
            for (Scan s : scans) {
                list.add(s.code);
            }
            return list;
        }
    }

    /** Business type codes the app sends, with the names the bills show. */
    private static final Map<String, String> TYPE_NAMES = new HashMap<>();
    /** Bill number prefixes by business type. */
    private static final Map<String, String> PREFIXES = new HashMap<>();

    static {
        String[] t = {
                "Q100", "期初入库", "QCRK", "Q110", "采购入库", "CGRK", "Q111", "采购入库", "CGRK",
                "Q112", "采购退货入库", "CGTHRK", "Q120", "调拨入库", "DBRK", "Q132", "其他入库", "QTRK",
                "Q135", "费用酒入库", "FYJRK", "Q136", "领用退回", "LYTH", "Q138", "临期换货入库", "LQHHRK",
                "Q140", "其他入库", "QTRK", "Q202", "退货入库", "THRK", "Q203", "销售退货入库", "XSTHRK",
                "Q200", "销售出库", "XSCK", "Q201", "销售出库", "XSCK", "Q113", "退货出库", "THCK",
                "Q210", "调拨出库", "DBCK", "Q223", "其他出库", "QTCK", "Q224", "酒卡兑换出库", "JKDH",
                "Q225", "费用酒出库", "FYJCK", "Q226", "领用出库", "LYCK", "Q230", "企业换货出库", "HHCK",
                "Q231", "大日期出库", "DRQCK", "Q232", "新品出库", "XPCK", "Q233", "新品出库", "XPCK",
                "Q240", "补货出库", "BHCK"};
        for (int i = 0; i + 2 < t.length; i += 3) {
            TYPE_NAMES.put(t[i], t[i + 1]);
            PREFIXES.put(t[i], t[i + 2]);
        }
    }

    /** The business type that earns the dealer a rebate on shipping (per bottle, State.returnRebates): 退货出库 (goods returned to the supplier). */
    static final String REBATE_TYPE = "Q113";

    private final State state;

    ScanSessionApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        String base = "api/v1/api-channel/inAndOut/code/";
        r.on(base + "getOrderDetial", this::restore);
        r.on(base + "checkCode", c -> check(c, false));
        r.on(base + "checkCode2", c -> check(c, true));
        r.on(base + "deleteCode", this::deleteCode);
        r.on(base + "deleteAllCode", this::deleteAll);
        r.on(base + "isIncludeErrorCode", this::errorCount);
        r.on(base + "getCodesByProductId", this::codesOfProduct);
        r.on(base + "successIn", c -> finishIn(c, false));
        r.on(base + "successTakeIn", c -> finishIn(c, true));
        r.on(base + "successOut", this::finishOut);
        r.on("api/v1/api-basic/jc/file/upload/uploadImgAll", this::upload);
        r.open("files/upload/*", this::uploaded);
    }

    // ---------------------------------------------------------------- shared helpers (also used by InboundApi)

    static String typeName(String type) {
        return type == null ? null : TYPE_NAMES.get(type);
    }

    /** A new bill (not yet added to state.orders) with a fresh id and number. */
    static Model.Order newOrder(State state, String direction, String billType, long sellerId, long buyerId) {
        Model.Order o = new Model.Order();
        o.id = state.nextId();
        o.billType = billType;
        o.businessTypeStr = typeName(billType);
        o.direction = direction;
        String prefix = billType == null ? null : PREFIXES.get(billType);
        if (prefix == null) {
            prefix = "in".equals(direction) ? "RK" : "CK";
        }
        String head = prefix + State.today();
        for (int n = 1; o.billNo == null || state.orderByBillNo(o.billNo) != null; n++) {
            o.billNo = head + String.format(Locale.ROOT, "%03d", n);
        }
        o.sellerId = sellerId;
        o.buyerId = buyerId;
        o.createTime = State.now();
        return o;
    }

    /** The product line of a bill, made (empty) when missing. */
    static Model.Item item(Model.Order o, long productId, boolean gift) {
        for (Model.Item i : o.items) {
            if (i.productId == productId && i.gift == gift) {
                return i;
            }
        }
        Model.Item i = new Model.Item();
        i.productId = productId;
        i.gift = gift;
        o.items.add(i);
        return i;
    }

    /** The bottle codes still in a box: those with the box's own holder. */
    static List<String> bottlesInBox(State state, Model.Code box) {
        List<String> list = new ArrayList<>();
        for (String b : box.bottles) {
            Model.Code bottle = state.code(b);
            if (bottle != null && Objects.equals(bottle.holder, box.holder)) {
                list.add(b);
            }
        }
        return list;
    }

    /** Bottles a code stands for now (a box: the bottles still in it). */
    static int bottleCount(State state, Model.Code code) {
        if (!code.isBox()) {
            return 1;
        }
        return code.bottles.isEmpty() ? state.bottlesPerBox(code.productId) : bottlesInBox(state, code).size();
    }

    /**
     * Gives a code a new holder (null: it leaves every stock) and moves the stock rows with it: the
     * old holder loses the bottles, the new one gains them. Returns the bottles moved.
     */
    static int transfer(State state, String text, Long to) {
        Model.Code c = state.code(text);
        if (c == null) {
            return 0;
        }
        Long from = c.holder;
        int n;
        if (c.isBox() && !c.bottles.isEmpty()) {
            n = 0;
            for (String b : bottlesInBox(state, c)) {
                state.code(b).holder = to;
                n++;
            }
        } else {
            n = c.isBox() ? state.bottlesPerBox(c.productId) : 1;
        }
        c.holder = to;
        if (from != null) {
            state.addStock(from, c.productId, -n);
        }
        if (to != null) {
            state.addStock(to, c.productId, n);
        }
        return n;
    }

    /** "1箱=6瓶". */
    static String packScale(Model.Product p) {
        return p == null ? null : "1" + p.boxUnit + "=" + p.bottlesPerBox + p.bottleUnit;
    }

    static double boxes(State state, long productId, int bottles) {
        int per = Math.max(1, state.bottlesPerBox(productId));
        return Math.round(bottles * 100.0 / per) / 100.0;
    }

    /** Does a bill list this code (itself, or the box it sits in)? */
    static boolean listsCode(Model.Order o, Model.Code code) {
        for (Model.Item i : o.items) {
            if (i.codes.contains(code.code) || (code.parent != null && i.codes.contains(code.parent))) {
                return true;
            }
        }
        return false;
    }

    static boolean hasProduct(Model.Order o, long productId) {
        for (Model.Item i : o.items) {
            if (i.productId == productId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Why a code cannot be taken because an open scan session (optionally other than skip) already
     * holds it, its box or one of its bottles; null when free.
     */
    static String sessionConflict(State state, Model.Code code, Session skip) {
        for (Session s : state.scanSessions.values()) {
            if (s == skip) {
                continue;
            }
            for (Scan x : s.scans) {
                if (x.code.equals(code.code) || x.code.equals(code.parent) || code.bottles.contains(x.code)) {
                    return "该数码已在其他未完成的扫码单据中：" + code.code;
                }
            }
        }
        return null;
    }

    private static Long optLong(Call c, String key) {
        if (!c.has(key)) {
            return null;
        }
        long v = c.num(key, Long.MIN_VALUE);
        return v == Long.MIN_VALUE ? null : v;
    }

    private static Integer optInt(Call c, String key) {
        Long v = optLong(c, key);
        return v == null ? null : v.intValue();
    }

    // ---------------------------------------------------------------- the session

    private Session ownSession(Call c, String key) {
        Session s = key == null || key.isEmpty() ? null : state.scanSessions.get(key);
        return s != null && s.channelId == c.channelId() ? s : null;
    }

    /** The bill isOrderedNo names for this session (null when none matches). */
    private Model.Order linkedOrder(Session s) {
        if (s.orderBillNo != null) {
            Model.Order o = state.orderByBillNo(s.orderBillNo);
            if (o != null) {
                return o;
            }
        }
        if (s.inOrOut == 0 && s.isOrdered != 1) {
            return null;
        }
        return findOrder(s.isOrderedNo, s.channelId, s.inOrOut);
    }

    /**
     * For inbound: the dealer's inbound bill whose number or out-order number is no, else its own
     * outbound bill with that number (领用退回 takes codes back from it). For outbound: the dealer's
     * outbound bill with that number or id.
     */
    private Model.Order findOrder(String no, long channelId, int inOrOut) {
        if (no == null || no.trim().isEmpty()) {
            return null;
        }
        String n = no.trim();
        Model.Order found = null;
        for (Model.Order o : state.orders) {
            if (inOrOut == 0 && o.isIn() && o.buyerId == channelId && (n.equals(o.billNo) || n.equals(o.outNo))) {
                if (found == null || "1".equals(o.status)) {
                    found = o;
                }
            }
        }
        if (found != null) {
            return found;
        }
        for (Model.Order o : state.orders) {
            if (o.isOut() && o.sellerId == channelId && (n.equals(o.billNo) || n.equals(String.valueOf(o.id)))) {
                return o;
            }
        }
        return null;
    }

    /** Bottles of a product still to move on a bill (planned less done). */
    private static int remaining(Model.Order o, long productId) {
        int n = 0;
        for (Model.Item i : o.items) {
            if (i.productId == productId) {
                n += Math.max(0, i.bottles - i.doneBottles);
            }
        }
        return n;
    }

    private JsonObject productCounts(Session s, long productId) {
        int bottles = 0;
        int errors = 0;
        String lastError = null;
        for (Scan x : s.scans) {
            if (x.productId == productId) {
                bottles += x.bottles;
                if (x.errorMsg != null) {
                    errors++;
                    lastError = x.errorMsg;
                }
            }
        }
        Model.Product p = state.product(productId);
        Model.Order o = linkedOrder(s);
        int surplus = o == null ? 0 : Math.max(0, remaining(o, productId) - bottles);
        return Json.obj("productId", productId, "productName", p == null ? null : p.name,
                "packScaleExpression", packScale(p), "realScanAtoNum", bottles,
                "realScanNum", boxes(state, productId, bottles), "surplusAtoNum", surplus,
                "errorCodeCount", errors, "errorMsg", lastError, "state", 1);
    }

    private List<Long> productsOf(Session s) {
        List<Long> ids = new ArrayList<>();
        for (Scan x : s.scans) {
            if (!ids.contains(x.productId)) {
                ids.add(x.productId);
            }
        }
        return ids;
    }

    // ---------------------------------------------------------------- getOrderDetial

    /**
     * SaleOutOldCodeDataBean of the caller's unfinished session: by clientKey, or the newest one
     * matching bussinessType (a comma list), inOrOut, isOrdered, isOrderedNo, buyerId and sellerId
     * (each only when sent). data null when there is none.
     */
    private Object restore(Call c) {
        String key = c.str("clientKey", "");
        Session found = null;
        if (!key.isEmpty()) {
            found = ownSession(c, key);
        } else {
            List<String> types = c.list("bussinessType");
            Integer inOrOut = optInt(c, "inOrOut");
            Integer isOrdered = optInt(c, "isOrdered");
            String orderedNo = c.str("isOrderedNo", "");
            Long buyer = optLong(c, "buyerId");
            Long seller = optLong(c, "sellerId");
            for (Session s : state.scanSessions.values()) {
                if (s.channelId != c.channelId() || s.userId != c.user().id || s.scans.isEmpty()) {
                    continue;
                }
                if (!types.isEmpty() && !types.contains(s.bussinessType)) {
                    continue;
                }
                if ((inOrOut != null && inOrOut != s.inOrOut) || (isOrdered != null && isOrdered != s.isOrdered)) {
                    continue;
                }
                if (!orderedNo.isEmpty() && !orderedNo.equals(s.isOrderedNo) && !orderedNo.equals(s.orderBillNo)) {
                    continue;
                }
                if ((buyer != null && !buyer.equals(s.buyerId)) || (seller != null && !seller.equals(s.sellerId))) {
                    continue;
                }
                found = s;
            }
        }
        if (found == null || found.scans.isEmpty()) {
            return null;
        }
        JsonArray vos = new JsonArray();
        for (long productId : productsOf(found)) {
            vos.add(productCounts(found, productId));
        }
        Model.Channel buyer = found.buyerId == null ? null : state.channel(found.buyerId);
        Model.Channel seller = found.sellerId == null ? null : state.channel(found.sellerId);
        return Json.obj("pid", found.id, "clientKey", found.clientKey, "bussinessType", found.bussinessType,
                "inOrOut", found.inOrOut, "isOrdered", found.isOrdered, "orderedNo", found.isOrderedNo,
                "orderStatus", 0, "buyerId", found.buyerId == null ? 0 : found.buyerId,
                "buyerName", buyer == null ? null : buyer.channelName, "buyerType", buyer == null ? 0 : buyer.channelType,
                "contacts", buyer == null ? null : buyer.contacts, "provinceName", buyer == null ? null : buyer.provinceName,
                "cityName", buyer == null ? null : buyer.cityName, "countyName", buyer == null ? null : buyer.countyName,
                "detailedAddress", buyer == null ? null : buyer.detailedAddress,
                "sellerId", found.sellerId == null ? 0 : found.sellerId, "sellerName", seller == null ? null : seller.channelName,
                "salesmanId", 0, "salesmanName", null, "creatorId", found.userId, "createTime", found.createTime,
                "codes", found.codes(), "codeNumVOS", vos);
    }

    // ---------------------------------------------------------------- checkCode / checkCode2

    /** CheckCodeNewBean in, CheckCodeResultBean (counts of the scanned code's product) out; refusals carry the reason. */
    private Object check(Call c, boolean strong) {
        String key = c.str("clientKey", "");
        if (key.isEmpty()) {
            throw ApiError.refuse("单据初始化失败，缺少clientKey");
        }
        List<String> raw = c.list("codes");
        if (raw.isEmpty()) {
            throw ApiError.refuse("请扫描或输入数码");
        }
        Session existing = state.scanSessions.get(key);
        if (existing != null && existing.channelId != c.channelId()) {
            throw ApiError.refuse("该扫码单据不属于当前经销商");
        }
        Session s = existing;
        if (s == null) {
            s = new Session();
            s.clientKey = key;
            s.channelId = c.channelId();
            s.userId = c.user().id;
            s.createTime = State.now();
        }
        // The latest request describes the session (the screens clear it before changing a party).
        if (c.has("bussinessType")) {
            s.bussinessType = c.str("bussinessType").trim();
        }
        if (c.has("inOrOut")) {
            s.inOrOut = (int) c.num("inOrOut", 0);
        }
        if (c.has("isOrdered")) {
            s.isOrdered = (int) c.num("isOrdered", 0);
        }
        if (c.has("isOrderedNo")) {
            s.isOrderedNo = c.str("isOrderedNo").trim();
        }
        if (c.has("buyerId")) {
            s.buyerId = optLong(c, "buyerId");
        }
        if (c.has("sellerId")) {
            s.sellerId = optLong(c, "sellerId");
        }
        if (c.has("takeInType")) {
            s.takeInType = optInt(c, "takeInType");
        }
        if (c.has("checkType")) {
            s.checkType = optInt(c, "checkType");
        }
        if (c.has("actPrizeIds")) {
            s.actPrizeIds = c.str("actPrizeIds");
        }
        boolean in = s.inOrOut == 0;
        long buyer = s.buyerId != null ? s.buyerId : in ? c.channelId() : 0;
        long seller = s.sellerId != null ? s.sellerId : in ? 0 : c.channelId();

        Model.Order order = null;
        if (in && s.isOrdered == 1) {
            if (s.isOrderedNo == null || s.isOrderedNo.isEmpty()) {
                throw ApiError.refuse("请先选择关联单据");
            }
            order = findOrder(s.isOrderedNo, c.channelId(), 0);
            if (order == null) {
                throw ApiError.refuse("关联单据不存在：" + s.isOrderedNo);
            }
            if (order.isIn() && !"1".equals(order.status)) {
                throw ApiError.refuse("该单据已收货，不能再扫码：" + order.billNo);
            }
        } else if (!in) {
            if (seller != c.channelId()) {
                throw ApiError.refuse("发货方不是当前经销商，不能扫码出库");
            }
            order = findOrder(s.isOrderedNo, c.channelId(), 1);
        }
        s.orderBillNo = order == null ? null : order.billNo;

        List<Scan> accepted = new ArrayList<>();
        for (String r : raw) {
            String text = ProductApi.bareCode(r);
            if (text.isEmpty()) {
                continue;
            }
            Model.Code code = state.code(text);
            if (code == null) {
                throw ApiError.refuse("数码不存在：" + text);
            }
            Model.Product p = state.product(code.productId);
            if (p == null) {
                throw ApiError.refuse("数码未关联产品：" + text);
            }
            for (Scan x : s.scans) {
                if (x.code.equals(text)) {
                    throw ApiError.refuse("该数码已扫描，请勿重复扫码：" + text);
                }
                if (x.code.equals(code.parent)) {
                    throw ApiError.refuse("该数码所在的箱码已扫描：" + code.parent);
                }
                if (code.bottles.contains(x.code)) {
                    throw ApiError.refuse("该箱内已有提码被扫描：" + x.code);
                }
            }
            for (Scan x : accepted) {
                if (x.code.equals(text)) {
                    throw ApiError.refuse("该数码已扫描，请勿重复扫码：" + text);
                }
            }
            String other = sessionConflict(state, code, existing);
            if (other != null) {
                throw ApiError.refuse(other);
            }
            String error = null;
            if (in) {
                if (order != null) {
                    if (!hasProduct(order, code.productId)) {
                        throw ApiError.refuse("该产品不在本单据中：" + p.name);
                    }
                    if (!listsCode(order, code)) {
                        throw ApiError.refuse("该数码不属于本单据：" + text);
                    }
                }
                if (code.holder != null && code.holder == buyer) {
                    throw ApiError.refuse("该数码已在本经销商库存中，不能重复入库：" + text);
                }
                if (order == null && s.sellerId != null && !Objects.equals(code.holder, s.sellerId)) {
                    error = "数码不在发货单位库存中";
                } else if (order == null && s.sellerId == null && code.holder != null) {
                    error = "数码在其他经销商库存中";
                }
            } else {
                if (code.holder == null || code.holder != seller) {
                    throw ApiError.refuse("该数码不在本经销商库存中：" + text);
                }
                if (order != null && !hasProduct(order, code.productId)) {
                    throw ApiError.refuse("该产品不在本单据中：" + p.name);
                }
            }
            int bottles = bottleCount(state, code);
            if (code.isBox() && !code.bottles.isEmpty() && bottles < code.bottles.size() && error == null) {
                error = "该箱已拆箱，箱内实有" + bottles + p.bottleUnit;
            }
            if (bottles == 0) {
                throw ApiError.refuse("该箱内已没有" + p.bottleUnit + "：" + text);
            }
            Scan x = new Scan();
            x.code = text;
            x.productId = code.productId;
            x.box = code.isBox();
            x.bottles = bottles;
            x.errorMsg = error;
            x.time = State.now();
            accepted.add(x);
        }
        if (accepted.isEmpty()) {
            throw ApiError.refuse("请扫描或输入数码");
        }
        if (existing == null) {
            s.id = state.nextId();
            state.scanSessions.put(key, s);
        }
        s.scans.addAll(accepted);
        Scan last = accepted.get(accepted.size() - 1);
        JsonObject o = productCounts(s, last.productId);
        o.addProperty("clientKey", key);
        o.addProperty("count", s.scans.size());
        o.addProperty("isError", last.errorMsg == null ? 0 : 1);
        o.addProperty("strongCheck", strong);
        if (last.errorMsg != null) {
            o.addProperty("errorMsg", last.errorMsg);
        }
        return o;
    }

    // ---------------------------------------------------------------- deleting codes

    /** DeleteCodeRequestBean: takes the listed codes out of the session; a code not scanned is refused. */
    private Object deleteCode(Call c) {
        Session s = ownSession(c, c.str("clientKey", ""));
        if (s == null || s.scans.isEmpty()) {
            throw ApiError.refuse("没有已扫描的数码");
        }
        List<String> codes = c.list("codes");
        if (codes.isEmpty()) {
            throw ApiError.refuse("请扫描或输入要删除的数码");
        }
        List<Scan> gone = new ArrayList<>();
        for (String r : codes) {
            String text = ProductApi.bareCode(r);
            Scan hit = null;
            for (Scan x : s.scans) {
                if (x.code.equals(text)) {
                    hit = x;
                }
            }
            if (hit == null) {
                throw ApiError.refuse("该数码未扫描，无法删除：" + text);
            }
            gone.add(hit);
        }
        s.scans.removeAll(gone);
        if (s.scans.isEmpty()) {
            state.scanSessions.remove(s.clientKey);
        }
        return Reply.ok(Json.obj("clientKey", s.clientKey, "count", s.scans.size()), "删除成功");
    }

    /** DeleteCodeRequestBean: empties the session (nothing to do when there is none). */
    private Object deleteAll(Call c) {
        String key = c.str("clientKey", "");
        Session s = state.scanSessions.get(key);
        if (s != null && s.channelId != c.channelId()) {
            throw ApiError.refuse("该扫码单据不属于当前经销商");
        }
        state.scanSessions.remove(key);
        return Reply.ok(Json.obj("clientKey", key, "count", 0), "删除成功");
    }

    // ---------------------------------------------------------------- counts and lists

    /** CheckCodeResultBean.count: error codes (异常数码) in the session; 0 when there is none. */
    private Object errorCount(Call c) {
        String key = c.str("clientKey", "");
        Session s = ownSession(c, key);
        int n = s == null ? 0 : s.errorCount();
        return Json.obj("clientKey", key, "count", n, "errorCodeCount", n);
    }

    /** SeeCodeNewResultBean: the session's codes of one product (boxes with their bottles) and its counts. */
    private Object codesOfProduct(Call c) {
        Session s = ownSession(c, c.str("clientKey", ""));
        long productId = c.num("productId", -1);
        JsonArray list = new JsonArray();
        if (s == null) {
            return Json.obj("cacheCodeNumVO", null, "codeDTOList", list);
        }
        Model.Product p = state.product(productId);
        for (Scan x : s.scans) {
            if (x.productId != productId) {
                continue;
            }
            Model.Code code = state.code(x.code);
            list.add(codeDto(code, x, x.box ? 4 : 2, x.box ? null : code.parent));
            if (x.box) {
                for (String b : bottlesInBox(state, code)) {
                    list.add(codeDto(state.code(b), x, 2, code.code));
                }
            }
        }
        JsonObject counts = productCounts(s, productId);
        JsonObject vo = Json.obj("errorCodeCount", Json.s(counts.get("errorCodeCount").getAsInt()),
                "packScaleExpression", packScale(p), "productCode", p == null ? null : p.code, "productId", productId,
                "productName", p == null ? null : p.name, "realScanAtoNum", counts.get("realScanAtoNum"),
                "realScanNum", counts.get("realScanNum"));
        return Json.obj("cacheCodeNumVO", vo, "codeDTOList", list);
    }

    private JsonObject codeDto(Model.Code code, Scan x, int type, String parent) {
        int per = state.bottlesPerBox(code.productId);
        return Json.obj("batchNo", code.batchNo, "code", code.code, "codeType", type, "createTime", x.time,
                "creatorId", 0, "isUnpack", 0, "minPackId", 0, "minPackNum", type == 4 ? per : 1, "packClass", type,
                "packId", 0, "parentCode", parent, "produceDate", code.productTime, "productId", Json.s(code.productId),
                "updateTime", x.time, "updaterId", 0);
    }

    // ---------------------------------------------------------------- finishing an inbound session

    /**
     * SuccessInBean {clientKey, orderNo, scanType, qianResult, resultReason, remark, fileUrls, ...}.
     * With the dealer's pending inbound bill (from the session or orderNo) the bill is received:
     * scanType "2" takes the scanned codes, anything else the whole bill; lines without codes (gifts,
     * goods without codes) are taken whole. Otherwise (no order, or 领用退回 against an outbound
     * bill) a new received bill of the session's business type records the scanned codes.
     */
    private Object finishIn(Call c, boolean takeIn) {
        String key = c.str("clientKey", "");
        Session s = ownSession(c, key);
        if (s != null && s.inOrOut != 0) {
            throw ApiError.refuse("该扫码单据不是入库单据");
        }
        long buyer = c.channelId();
        Model.Order order = s == null ? null : linkedOrder(s);
        if (order == null && s == null && !takeIn && c.has("orderNo")) {
            order = state.orderByBillNo(c.str("orderNo").trim());
            if (order == null || !order.isIn() || order.buyerId != buyer) {
                throw ApiError.refuse("单据不存在：" + c.str("orderNo"));
            }
        }
        if (order != null && order.isIn()) {
            if (!"1".equals(order.status)) {
                throw ApiError.refuse("该单据已收货，请勿重复签收");
            }
            boolean whole = !"2".equals(c.str("scanType", "1"));
            if (!whole && (s == null || s.scans.isEmpty())) {
                throw ApiError.refuse("请先扫码再签收");
            }
            if (whole) {
                takeWhole(state, order, buyer);
            } else {
                for (Scan x : s.scans) {
                    int n = transfer(state, x.code, buyer);
                    for (Model.Item i : order.items) {
                        if (i.productId == x.productId && !i.gift) {
                            i.doneBottles += n;
                            break;
                        }
                    }
                }
                for (Model.Item i : order.items) {
                    if (i.codes.isEmpty()) {
                        state.addStock(buyer, i.productId, Math.max(0, i.bottles - i.doneBottles));
                        i.doneBottles = i.bottles;
                    }
                }
            }
            signed(order, c, takeIn);
            sourceFinished(state, order);
            state.scanSessions.remove(key);
            return Reply.ok(Json.obj("clientKey", key, "billNo", order.billNo), "签收成功");
        }
        if (s == null || s.scans.isEmpty()) {
            throw ApiError.refuse("没有已扫描的数码，请先扫码");
        }
        String type = s.bussinessType == null || s.bussinessType.isEmpty() ? "Q132" : s.bussinessType;
        long seller = s.sellerId != null ? s.sellerId : order != null ? order.buyerId : 0;
        Model.Order bill = newOrder(state, "in", type, seller, buyer);
        bill.status = "4";
        bill.isCode = "1";
        bill.salesmanId = null;
        bill.outNo = order != null ? order.billNo : null;
        bill.outDate = order != null ? order.outDate : null;
        for (Scan x : s.scans) {
            int n = transfer(state, x.code, buyer);
            Model.Item i = item(bill, x.productId, false);
            i.bottles += n;
            i.doneBottles += n;
            i.codes.add(x.code);
        }
        signed(bill, c, takeIn);
        state.orders.add(bill);
        state.scanSessions.remove(key);
        return Reply.ok(Json.obj("clientKey", key, "billNo", bill.billNo), "入库成功");
    }

    /** Takes the whole of an in-bill into the buyer's stock: its codes not there yet (with their stock), lines without codes by count. */
    static void takeWhole(State state, Model.Order order, long buyer) {
        for (Model.Item i : order.items) {
            if (i.codes.isEmpty()) {
                state.addStock(buyer, i.productId, Math.max(0, i.bottles - i.doneBottles));
            } else {
                for (String code : i.codes) {
                    Model.Code k = state.code(code);
                    if (k != null && !Objects.equals(k.holder, buyer)) {
                        transfer(state, code, buyer);
                    }
                }
            }
            i.doneBottles = i.bottles;
        }
    }

    /** The seller's out-bill a received in-bill came from is now finished (已完成). */
    static void sourceFinished(State state, Model.Order order) {
        Model.Order out = order.outNo == null ? null : state.orderByBillNo(order.outNo);
        if (out != null && out.isOut() && ("3".equals(out.status) || "4".equals(out.status))) {
            out.status = "5";
            out.inDate = order.inDate;
        }
    }

    /** Marks a bill received with what the sign form sent. */
    static void signed(Model.Order o, Call c, boolean takeIn) {
        o.status = "4";
        o.inDate = State.now();
        o.qianResult = takeIn ? c.str("qianResult", "6") : c.str("qianResult", "1");
        o.resultReason = c.str("resultReason", o.resultReason);
        String remark = c.str("remark", "");
        if (!remark.isEmpty()) {
            o.remark = remark;
        }
        String files = c.str("fileUrls", "");
        if (!files.isEmpty()) {
            o.fileUrls = files;
        }
    }

    // ---------------------------------------------------------------- finishing an outbound session

    /**
     * SuccessOutBean → OutCommitResultBean. The scanned codes (and orderGiftParams of goods
     * without codes) are shipped with OutboundApi.ship: they leave the seller's stock; a dealer or
     * sales-company buyer gets a pending in-bill (outNo = this bill) to receive, a terminal takes
     * them at once. A continued order (the bill orderId names, or the bill isOrderedNo named, or
     * for isOrdered 1 with neither the buyer's oldest open bill holding the scanned products) is
     * shipped (status "4"); otherwise a new shipped bill of the session's business type is made.
     * Problems per product answer state 500 with productErrorVos. 退货出库 (Q113) without error
     * codes earns the seller the returnRebates of its bottles in wine tickets: isRebate 1 when any.
     * A 酒卡兑换 session (Q224) exchanges its card (WineCardApi).
     */
    private Object finishOut(Call c) {
        String key = c.str("clientKey", "");
        Session s = ownSession(c, key);
        if (s == null || s.scans.isEmpty()) {
            throw ApiError.refuse("没有已扫描的数码，请先扫码");
        }
        if (s.inOrOut != 1) {
            throw ApiError.refuse("该扫码单据不是出库单据");
        }
        long seller = s.sellerId != null ? s.sellerId : c.channelId();
        Model.Order order = null;
        String orderId = c.str("orderId", "");
        if (!orderId.isEmpty()) {
            order = findOrder(orderId, c.channelId(), 1);
            if (order == null) {
                throw ApiError.refuse("订单不存在：" + orderId);
            }
        } else if (s.orderBillNo != null) {
            order = state.orderByBillNo(s.orderBillNo);
        } else if (c.num("isOrdered", s.isOrdered) == 1 && s.buyerId != null) {
            // SalesOutActivity continuing a sales order of the list sends neither orderId nor
            // isOrderedNo: the order is the seller's oldest unshipped one to the session's buyer
            // (one listing every scanned product first).
            order = openOrderFor(seller, s.buyerId, s);
            if (order == null) {
                throw ApiError.refuse("没有找到该收货单位的待出库订单");
            }
        }
        if (order != null && !HomeApi.isUnshipped(order)) {
            throw ApiError.refuse("该订单已出库：" + order.billNo);
        }
        Map<Long, List<String>> problems = new LinkedHashMap<>();
        Map<Long, Integer> scanned = new LinkedHashMap<>();
        for (Scan x : s.scans) {
            Model.Code code = state.code(x.code);
            if (code == null || code.holder == null || code.holder != seller) {
                problems.computeIfAbsent(x.productId, k -> new ArrayList<>()).add("数码已不在库存中：" + x.code);
            }
            scanned.merge(x.productId, x.bottles, Integer::sum);
        }
        if (order != null) {
            for (Map.Entry<Long, Integer> m : scanned.entrySet()) {
                Model.Product p = state.product(m.getKey());
                if (!hasProduct(order, m.getKey())) {
                    problems.computeIfAbsent(m.getKey(), k -> new ArrayList<>()).add("该产品不在订单中：" + (p == null ? m.getKey() : p.name));
                } else if (m.getValue() > remaining(order, m.getKey())) {
                    problems.computeIfAbsent(m.getKey(), k -> new ArrayList<>())
                            .add("扫码数量" + m.getValue() + "超出订单剩余数量" + remaining(order, m.getKey()));
                }
            }
        }
        List<long[]> gifts = new ArrayList<>();
        JsonElement giftJson = c.json("orderGiftParams");
        if (giftJson != null && giftJson.isJsonArray()) {
            for (JsonElement e : giftJson.getAsJsonArray()) {
                if (!e.isJsonObject()) {
                    continue;
                }
                JsonObject g = e.getAsJsonObject();
                long productId = numberOf(g.get("productId"));
                Model.Product p = state.product(productId);
                long bottles = numberOf(g.get("bottleNum"));
                if (bottles <= 0) {
                    bottles = Math.round(Math.max(0, doubleOf(g.get("chestNum"))) * state.bottlesPerBox(productId));
                }
                if (p == null || bottles <= 0) {
                    continue;
                }
                if (state.stock(seller, productId) < bottles) {
                    problems.computeIfAbsent(productId, k -> new ArrayList<>())
                            .add("库存不足：" + p.name + " 需" + bottles + p.bottleUnit + "，现有" + state.stock(seller, productId));
                }
                gifts.add(new long[]{productId, bottles});
            }
        }
        if (!problems.isEmpty()) {
            JsonArray vos = new JsonArray();
            for (Map.Entry<Long, List<String>> m : problems.entrySet()) {
                vos.add(Json.obj("productId", Json.s(m.getKey()), "state", 1, "errorMsg", m.getValue()));
            }
            return Json.obj("clientKey", key, "isRebate", 0, "state", 500, "msg", "出库失败：" + problems.values().iterator().next().get(0),
                    "productErrorVos", vos);
        }
        Model.WineCard card = WineCardApi.redeemable(state, s, c.str("actPrizeIds", s.actPrizeIds), scanned);
        Long buyer = s.buyerId;
        String type = s.bussinessType == null || s.bussinessType.isEmpty() ? "Q201" : s.bussinessType;
        boolean fresh = order == null;
        if (fresh) {
            order = newOrder(state, "out", type, seller, buyer == null ? 0 : buyer);
            order.isCode = "1";
            order.status = "1";
        } else if (order.buyerId == 0 && buyer != null) {
            order.buyerId = buyer;
        }
        for (Scan x : s.scans) {
            Model.Item i = item(order, x.productId, false);
            i.doneBottles += x.bottles;
            i.bottles = fresh ? i.bottles + x.bottles : Math.max(i.bottles, i.doneBottles);
            i.codes.add(x.code);
        }
        for (long[] g : gifts) {
            Model.Item i = item(order, g[0], true);
            i.doneBottles += (int) g[1];
            i.bottles = Math.max(i.bottles, i.doneBottles);
        }
        String remark = c.str("remark", "");
        if (!remark.isEmpty()) {
            order.remark = remark;
        }
        if (fresh) {
            state.orders.add(order);
        }
        // The shipping convention of the outbound bills: stock and codes leave the seller; a
        // dealer (or sales company) buyer gets a pending in-bill, a terminal takes the goods at once.
        OutboundApi.ship(state, order);
        if (card != null) {
            WineCardApi.redeemed(card, order, c);
        }
        double money = 0;
        if (REBATE_TYPE.equals(type) && s.errorCount() == 0) {
            for (Model.ReturnRebate r : state.returnRebates) {
                for (Scan x : s.scans) {
                    money += x.productId == r.productId ? x.bottles * r.perBottle : 0;
                }
                for (long[] g : gifts) {
                    money += g[0] == r.productId ? g[1] * r.perBottle : 0;
                }
            }
        }
        boolean rebate = money > 0;
        if (rebate) {
            RebateApi.credit(state, seller, RebateApi.round(money), order.billNo);
        }
        state.scanSessions.remove(key);
        return Json.obj("clientKey", key, "billNo", order.billNo, "state", 200, "isRebate", rebate ? 1 : 0,
                "msg", rebate ? "退货成功，本单可获得返利，请到“我的”中查询" : "出库成功",
                "productErrorVos", new JsonArray());
    }

    /**
     * The seller's oldest unshipped out-bill to buyer, preferring one that lists every product of
     * the session; null when the buyer has none.
     */
    private Model.Order openOrderFor(long seller, long buyer, Session s) {
        Model.Order found = null;
        boolean foundAll = false;
        for (Model.Order o : state.orders) {
            if (o.sellerId != seller || o.buyerId != buyer || !HomeApi.isUnshipped(o)) {
                continue;
            }
            boolean all = true;
            for (long productId : productsOf(s)) {
                all &= hasProduct(o, productId);
            }
            String t = o.createTime == null ? "" : o.createTime;
            boolean older = found == null || t.compareTo(found.createTime == null ? "" : found.createTime) < 0;
            if ((all && !foundAll) || (all == foundAll && older)) {
                found = o;
                foundAll = all;
            }
        }
        return found;
    }

    private static long numberOf(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static double doubleOf(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- photos

    /** Multipart files (key "file ") are kept; data = their URLs under files/upload/, in order. */
    private Object upload(Call c) {
        if (c.files.isEmpty()) {
            throw ApiError.refuse("请选择要上传的图片");
        }
        List<String> urls = new ArrayList<>();
        for (Call.Upload u : c.files) {
            String name = u.fileName == null || u.fileName.isEmpty() ? "image.jpg" : u.fileName;
            name = name.replaceAll("[^A-Za-z0-9._-]", "_");
            name = state.nextId() + "_" + name;
            state.uploads.put(name, u);
            urls.add(c.baseUrl + "files/upload/" + name);
        }
        return urls;
    }

    private Object uploaded(Call c) {
        Call.Upload u = state.uploads.get(c.rest);
        if (u == null) {
            throw new ApiError(404, "文件不存在：" + c.rest);
        }
        String type = u.contentType;
        if (type == null || type.isEmpty()) {
            String n = u.fileName == null ? "" : u.fileName.toLowerCase(Locale.ROOT);
            type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        }
        return Reply.file(u.bytes, type);
    }
}
