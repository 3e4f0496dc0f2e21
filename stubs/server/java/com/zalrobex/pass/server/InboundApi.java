// Test stand-in for the app's backend server: inbound bills: bill lists and details, sender lists, other-in drafts.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Inbound bills of the dealer the token acts for (direction "in", buyerId = the dealer). Each
 * appinstock list shows the bills of its kind (business types in KINDS); status "1" is pending
 * (待收货 / 待入库; 待提交 for a bill the dealer saved itself), "4" received. The scan-session receipts live in ScanSessionApi; the other-in
 * drafts (otherIn / initIn / wdReturnIn saveOrSubmit) are here: status 1 saves a pending bill,
 * status 2 books it at once (codes and quantities into the dealer's stock).
 */
class InboundApi {

    /** appinstock list name → business types of the bills it shows. */
    static final Map<String, List<String>> KINDS = new LinkedHashMap<>();

    static {
        KINDS.put("instockcg", Arrays.asList("Q110", "Q111"));
        KINDS.put("instockfyj", Arrays.asList("Q135"));
        KINDS.put("instockqt", Arrays.asList("Q132", "Q136", "Q138", "Q140", "Q202"));
        KINDS.put("instockdb", Arrays.asList("Q120"));
        KINDS.put("instockxsth", Arrays.asList("Q203"));
        KINDS.put("instockqc", Arrays.asList("Q100"));
        KINDS.put("instockcgth", Arrays.asList("Q112"));
    }

    private final State state;

    InboundApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.on("api/v1/api-channel/appinstock/scanInNo", this::scanBillNo);
        for (Map.Entry<String, List<String>> k : KINDS.entrySet()) {
            List<String> types = k.getValue();
            r.on("api/v1/api-channel/appinstock/" + k.getKey(), c -> list(c, types));
            r.on("api/v1/api-channel/appinstockdetail/" + k.getKey() + "detail", this::detail);
        }
        r.on("api/v1/api-channel/app/otherIn/del", c -> delete(c, KINDS.get("instockqt")));
        r.on("api/v1/api-channel/app/initIn/del", c -> delete(c, KINDS.get("instockqc")));
        r.on("api/v1/api-channel/app/sales/return/wdReturnIn/del", c -> delete(c, KINDS.get("instockxsth")));
        r.on("api/v1/api-channel/app/otherIn/saveOrSubmit", c -> saveOrSubmit(c, c.str("orderType", "Q132"), false));
        r.on("api/v1/api-channel/app/initIn/saveOrSubmit", c -> saveOrSubmit(c, c.str("orderType", "Q100"), false));
        r.on("api/v1/api-channel/app/sales/return/wdReturnIn/saveOrSubmit", c -> saveOrSubmit(c, "Q203", true));
        r.on("api/v1/api-basic/cc/orderCompany/bySupplierIdList", c -> companies(c, false));
        r.on("api/v1/api-basic/cc/orderCompany/byPurchaseIdList", c -> companies(c, true));
        r.on("api/v1/api-channel/app/sales/return/wdReturnIn/supplyChildren", this::returnSenders);
        r.on("api/v1/api-channel/app/sales/in/checkCodes", c -> checkCodes(c, KINDS.get("instockcg")));
        r.on("api/v1/api-channel/app/allocation/in/checkCodes", c -> checkCodes(c, KINDS.get("instockdb")));
        r.on("api/v1/api-channel/app/sales/return/checkCodes", c -> checkCodes(c, KINDS.get("instockxsth")));
        r.on("api/v1/api-channel/app/sales/in/submit", c -> submit(c, KINDS.get("instockcg")));
        r.on("api/v1/api-channel/app/allocation/in/submit", c -> submit(c, KINDS.get("instockdb")));
        r.on("api/v1/api-channel/app/sales/return/submit", c -> submit(c, KINDS.get("instockxsth")));
    }

    // ---------------------------------------------------------------- purchase receipt

    /** ScanInNoResultBean {success "1"|"0", billType, billNo, msg}: may the scanned bill be received now? */
    private Object scanBillNo(Call c) {
        String billNo = c.str("billNo", "");
        Model.Order o = state.orderByBillNo(billNo);
        if (o == null) {
            o = state.orderByBillNo(ProductApi.bareCode(billNo));
        }
        if (o == null || !o.isIn()) {
            return answer("0", null, billNo, "单据不存在：" + billNo);
        }
        if (o.buyerId != c.channelId()) {
            return answer("0", o.billType, o.billNo, "该单据不属于当前经销商");
        }
        if ("4".equals(o.status)) {
            return answer("0", o.billType, o.billNo, "该单据已收货，请勿重复签收");
        }
        if (!"1".equals(o.status)) {
            return answer("0", o.billType, o.billNo, "该单据当前状态不能签收");
        }
        return answer("1", o.billType, o.billNo, "success");
    }

    private static Object answer(String success, String billType, String billNo, String msg) {
        return Json.obj("success", success, "billType", billType, "billNo", billNo, "msg", msg);
    }

    // ---------------------------------------------------------------- lists and details

    private static boolean receivedKind(Model.Order o) {
        return "Q110".equals(o.billType) || "Q111".equals(o.billType) || "Q135".equals(o.billType) || "Q120".equals(o.billType);
    }

    private static String statusText(Model.Order o) {
        boolean receipt = receivedKind(o);
        switch (o.status == null ? "" : o.status) {
            case "1":
                return receipt ? "待收货" : o.draft ? "待提交" : "待入库";
            case "2":
                return "待审核";
            case "3":
                return "部分收货";
            case "4":
                return receipt ? "已收货" : "已入库";
            case "6":
                return "已撤销";
            default:
                return o.status;
        }
    }

    private static String channelTypeName(int type) {
        switch (type) {
            case 1:
                return "经销商";
            case 2:
                return "终端";
            case 3:
                return "团购客户";
            case 22:
                return "销售公司";
            default:
                return null;
        }
    }

    /** InPurchaseOrderOneBean of {vagueString, status (a comma list, "" for all), pageNo, pageSize}, newest first. */
    private Object list(Call c, List<String> types) {
        String text = c.str("vagueString", "").toLowerCase(Locale.ROOT);
        List<String> statuses = c.list("status");
        List<Model.Order> found = new ArrayList<>();
        for (Model.Order o : state.orders) {
            if (!o.isIn() || o.buyerId != c.channelId() || !types.contains(o.billType)) {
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
        found.sort(Comparator.comparing((Model.Order o) -> o.createTime == null ? "" : o.createTime).reversed());
        int size = (int) Math.max(1, c.num("pageSize", 10));
        int page = (int) Math.max(1, c.num("pageNo", 1));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            records.add(record(found.get(i)));
        }
        return Json.obj("total", Json.s(found.size()), "size", Json.s(size), "current", Json.s(page), "searchCount", true,
                "pages", Json.s((found.size() + size - 1) / size), "records", records);
    }

    private boolean matches(Model.Order o, String text) {
        Model.Channel seller = state.channel(o.sellerId);
        for (String s : new String[]{o.billNo, o.outNo, o.remark, seller == null ? null : seller.channelName,
                seller == null ? null : seller.channelCode}) {
            if (s != null && s.toLowerCase(Locale.ROOT).contains(text)) {
                return true;
            }
        }
        return false;
    }

    private int plannedBottles(Model.Order o) {
        int n = 0;
        for (Model.Item i : o.items) {
            if (!i.gift) {
                n += i.bottles;
            }
        }
        return n;
    }

    private double plannedBoxes(Model.Order o) {
        double n = 0;
        for (Model.Item i : o.items) {
            if (!i.gift) {
                n += ScanSessionApi.boxes(state, i.productId, i.bottles);
            }
        }
        return Math.round(n * 100) / 100.0;
    }

    private int doneBottles(Model.Order o) {
        int n = 0;
        for (Model.Item i : o.items) {
            n += i.doneBottles;
        }
        return n;
    }

    /** The fields the list rows and the detail base share (all texts). */
    private JsonObject head(Model.Order o) {
        Model.Channel seller = state.channel(o.sellerId);
        Model.Channel buyer = state.channel(o.buyerId);
        Model.Salesman man = state.salesman(o.salesmanId);
        return Json.obj("pid", Json.s(o.id), "orderId", Json.s(o.id), "no", o.billNo, "orderNo", o.outNo != null ? o.outNo : o.billNo,
                "outNo", o.outNo, "businessType", o.billType, "businessTypeStr", o.businessTypeStr,
                "sourceBusinessType", null, "sourceBusinessTypeStr", null,
                "orderStatus", o.status, "orderStatusStr", statusText(o), "isCode", o.isCode,
                "isCodeStr", "1".equals(o.isCode) ? "有码" : "无码", "createTime", o.createTime, "outDate", o.outDate,
                "inDate", o.inDate, "remark", o.remark, "fileUrls", o.fileUrls, "direct", null,
                "sellerId", Json.s(o.sellerId), "sellerCode", seller == null ? null : seller.channelCode,
                "sellerName", seller == null ? null : seller.channelName,
                "sellerClassName", seller == null ? null : channelTypeName(seller.channelType),
                "sellerOrgId", seller == null ? null : seller.orgId,
                "buyerId", Json.s(o.buyerId), "buyerCode", buyer == null ? null : buyer.channelCode,
                "buyerName", buyer == null ? null : buyer.channelName,
                "buyerClassName", buyer == null ? null : channelTypeName(buyer.channelType),
                "buyerType", buyer == null ? null : Json.s(buyer.channelType),
                "buyerTypeStr", buyer == null ? null : channelTypeName(buyer.channelType),
                "buyerLevel", buyer == null ? null : buyer.channelLevelName, "buyerOrg", buyer == null ? null : buyer.orgName,
                "buyerOrgId", buyer == null ? null : buyer.orgId,
                "salesmanId", o.salesmanId == null ? null : Json.s(o.salesmanId), "salesmanName", man == null ? null : man.name,
                "salesmanPhone", man == null ? null : man.phone, "qianResult", o.qianResult,
                "qianResultStr", signResultText(o.qianResult), "resultReason", o.resultReason,
                "inType", null, "inTypeStr", null);
    }

    private static String signResultText(String code) {
        if (code == null) {
            return null;
        }
        switch (code) {
            case "1":
                return "整单相符";
            case "2":
                return "破损";
            case "3":
                return "短少";
            case "4":
                return "部分拒收";
            case "5":
                return "其他";
            case "6":
                return "换货入库";
            default:
                return code;
        }
    }

    /** InPurchaseOrderOneBean.RecordsBean (all texts). */
    private JsonObject record(Model.Order o) {
        JsonObject r = head(o);
        r.addProperty("inNum", Json.s(doneBottles(o)));
        r.addProperty("inNumPlan", Json.s(plannedBottles(o)));
        return r;
    }

    /** InDetailBean {base, productlist (gifts 0 = coded goods, 1 = gifts), statuslist} of the dealer's inbound bill billNo. */
    private Object detail(Call c) {
        String billNo = c.str("billNo", "").trim();
        Model.Order o = state.orderByBillNo(billNo);
        if (o == null || !o.isIn() || o.buyerId != c.channelId()) {
            throw ApiError.refuse("单据不存在：" + billNo);
        }
        JsonObject base = head(o);
        base.addProperty("isError", 0);
        base.addProperty("inNum", doneBottles(o));
        base.addProperty("inNumPlan", plannedBottles(o));
        base.addProperty("inBoxNumPlan", plannedBoxes(o));
        JsonArray products = new JsonArray();
        for (int idx = 0; idx < o.items.size(); idx++) {
            products.add(productLine(o, o.items.get(idx), idx));
        }
        JsonArray statuses = new JsonArray();
        Model.Channel seller = state.channel(o.sellerId);
        Model.Channel buyer = state.channel(o.buyerId);
        statuses.add(Json.obj("statusName", "创建单据", "type", "1", "operator", seller == null ? null : seller.channelName,
                "operDate", o.createTime, "flag", "1"));
        if (o.outDate != null) {
            statuses.add(Json.obj("statusName", "已发货", "type", "3", "operator", seller == null ? null : seller.channelName,
                    "operDate", o.outDate, "flag", "1"));
        }
        if (o.inDate != null) {
            statuses.add(Json.obj("statusName", statusText(o), "type", o.status, "operator", buyer == null ? null : buyer.channelName,
                    "operDate", o.inDate, "flag", "1"));
        }
        return Json.obj("base", base, "productlist", products, "statuslist", statuses);
    }

    private JsonObject productLine(Model.Order o, Model.Item i, int idx) {
        Model.Product p = state.product(i.productId);
        int per = state.bottlesPerBox(i.productId);
        long classId = 0;
        try {
            classId = p == null || p.classId == null ? 0 : Long.parseLong(p.classId);
        } catch (NumberFormatException ignored) {
            // not a number: 0
        }
        JsonArray levels = new JsonArray();
        if (p != null) {
            levels.add(Json.obj("topClass", 1, "packLevelId", 1, "unitName", p.boxUnit, "unitId", 1, "isDelete", 0,
                    "pid", 1, "createTime", o.createTime, "creatorId", 0, "packNum", 1, "updateTime", o.createTime, "updaterId", 0));
            levels.add(Json.obj("topClass", 0, "packLevelId", 2, "unitName", p.bottleUnit, "unitId", 2, "isDelete", 0,
                    "pid", 2, "createTime", o.createTime, "creatorId", 0, "packNum", per, "updateTime", o.createTime, "updaterId", 0));
        }
        JsonArray codes = new JsonArray();
        for (String text : i.codes) {
            Model.Code code = state.code(text);
            codes.add(Json.obj("productId", i.productId, "logisticsCode", text, "productBatch", code == null ? null : code.batchNo,
                    "num", code == null ? 0 : ScanSessionApi.bottleCount(state, code), "pid", 0,
                    "codeType", code != null && code.isBox() ? 4 : 2, "orderId", o.id, "createTime", o.createTime,
                    "creatorId", 0, "updateTime", o.createTime, "updaterId", 0));
        }
        return Json.obj("pid", o.id * 100 + idx, "orderId", o.id, "productId", i.productId,
                "productCode", p == null ? null : p.code, "productName", p == null ? null : p.name,
                "packScaleId", i.productId, "packScale", ScanSessionApi.packScale(p), "minScaleId", 2,
                "minScale", p == null ? null : p.bottleUnit, "orderNum", i.bottles, "cgOrderNum", i.bottles,
                "inNum", i.doneBottles, "outNum", o.outDate == null ? 0 : i.bottles, "outInventoryNum", 0, "inInventoryNum", 0,
                "createTime", o.createTime, "creatorId", 0, "isCode", p != null && p.coded ? 1 : 0, "unitPrice", p == null ? 0 : p.price,
                "remarks", null, "receiveNum", i.doneBottles, "deliveryNum", i.bottles,
                "productImgUrl", p == null ? null : p.imageUrl, "productBrand", p == null ? null : p.brandName,
                "productBrandId", 0, "productClass", p == null ? null : p.className, "productClassId", classId,
                "receiveUnit", p == null ? null : p.bottleUnit, "cgOrderNumUnit", p == null ? null : p.bottleUnit,
                "productModel", p == null ? null : p.spec, "gifts", i.gift ? 1 : 0, "receiveUnitId", 2, "deliveryUnitId", 2,
                "updateTime", o.createTime, "updaterId", 0,
                "orderPlanBoxNum", ScanSessionApi.boxes(state, i.productId, i.bottles),
                "orderOutBoxNum", o.outDate == null ? 0 : ScanSessionApi.boxes(state, i.productId, i.bottles),
                "orderInBoxNum", ScanSessionApi.boxes(state, i.productId, i.doneBottles),
                "packScaleLevelItems", levels, "codes", codes);
    }

    // ---------------------------------------------------------------- 抽查验货 and the receipt with details

    /** The dealer's in-bill of these kinds, still to receive, whose id, number or out-bill number is no. */
    private Model.Order pendingBill(Call c, String no, List<String> types) {
        Model.Order found = null;
        for (Model.Order o : state.orders) {
            if (o.isIn() && o.buyerId == c.channelId() && types.contains(o.billType) && !o.draft
                    && (no.equals(Json.s(o.id)) || no.equals(o.billNo) || no.equals(o.outNo))
                    && (found == null || "1".equals(o.status))) {
                found = o;
            }
        }
        if (found == null) {
            throw ApiError.refuse("单据不存在：" + no);
        }
        if (!"1".equals(found.status)) {
            throw ApiError.refuse("该单据已收货，请勿重复签收");
        }
        return found;
    }

    /**
     * checkCodes {baseId (the bill's number or its out-bill number), checkCodes}: a CheckCodeOneInfo per code, as sent
     * {code, codeType "4" box | "2" bottle, isValid "2" no such code, isOuted "2" a code the bill does not list (非实发,
     * not received with it), productCode (the product id, as the screen keys the bill's lines), productName, packNumList}.
     */
    private Object checkCodes(Call c, List<String> types) {
        Model.Order o = pendingBill(c, c.str("baseId", ""), types);
        JsonArray answer = new JsonArray();
        for (String raw : c.list("checkCodes")) {
            Model.Code code = state.code(ProductApi.bareCode(raw));
            if (code == null) {
                answer.add(Json.obj("code", raw, "isValid", "2"));
                continue;
            }
            Model.Product p = state.product(code.productId);
            answer.add(Json.obj("code", raw, "codeType", code.isBox() ? "4" : "2", "isValid", "1",
                    "isOuted", ScanSessionApi.listsCode(o, code) ? "1" : "2", "productCode", Json.s(code.productId),
                    "productName", p == null ? null : p.name,
                    "packNumList", Json.arr(List.of(Json.obj("num", state.bottlesPerBox(code.productId))))));
        }
        return answer;
    }

    /**
     * submit {orderId, checkCodes (spot-checked only), qianResult, remark, resultReason, fileUrls}: the bill is received
     * whole, as the newer sign screen's 整单签收 takes it, with its sign result and reason. The older screen's
     * qianResult (破损 1, 短少 2, 部分拒收 3, 其他 0, also 0 when the counts agreed and no reason was asked) is kept in
     * the bill's codes. PurchaseInSucBean {state 1, orderId, submitInfo {入库单号, 入库时间}}.
     */
    private Object submit(Call c, List<String> types) {
        Model.Order o = pendingBill(c, c.str("orderId", ""), types);
        ScanSessionApi.takeWhole(state, o, c.channelId());
        ScanSessionApi.signed(o, c, false);
        long flag = c.num("qianResult", 0);
        o.qianResult = flag >= 1 && flag <= 3 ? Json.s(flag + 1) : c.str("resultReason", "").isEmpty() ? "1" : "5";
        ScanSessionApi.sourceFinished(state, o);
        return Reply.ok(Json.obj("state", 1, "orderId", Json.s(o.id), "msg", "入库成功",
                "submitInfo", Json.obj("入库单号", o.billNo, "入库时间", o.inDate)), "入库成功");
    }

    // ---------------------------------------------------------------- deleting a bill

    /** del?id=: removes a bill of this kind that is not yet booked; the answer's msg is "success". */
    private Object delete(Call c, List<String> types) {
        String id = c.str("id", "").trim();
        Model.Order found = null;
        for (Model.Order o : state.orders) {
            if (o.isIn() && o.buyerId == c.channelId() && types.contains(o.billType)
                    && (id.equals(String.valueOf(o.id)) || id.equals(o.billNo))) {
                found = o;
            }
        }
        if (found == null) {
            throw ApiError.refuse("单据不存在：" + id);
        }
        if ("4".equals(found.status)) {
            throw ApiError.refuse("已入库的单据不能删除");
        }
        state.orders.remove(found);
        return null;
    }

    // ---------------------------------------------------------------- the other-in draft screens

    /**
     * postCommitOtherIn / postCommitQCIn / postCommitSaleExit: {clientKey, codes (isCode 1) or
     * productItemList [{productId, num, gifts, packId}] (isCode 0; num is in bottles, the app
     * multiplies the chosen pack unit out itself), fileUrls, remark, orderType, status 1 save | 2 submit}.
     * The draft of a clientKey is one pending bill (status "1"), replaced on each save; a submit
     * books it: "4", codes and quantities into the dealer's stock. OtherInBean {state 1|2}.
     */
    private Object saveOrSubmit(Call c, String type, boolean salesReturn) {
        long dealer = c.channelId();
        int status = (int) c.num("status", 1);
        boolean coded = c.num("isCode", 1) == 1;
        String key = c.str("clientKey", "");
        long seller = dealer;
        if (salesReturn) {
            seller = c.num("buyerId", 0);
            if (state.channel(seller) == null) {
                throw ApiError.refuse("请选择发货单位");
            }
        }
        Model.Order draft = null;
        if (!key.isEmpty()) {
            for (Model.Order o : state.orders) {
                if (o.isIn() && o.buyerId == dealer && key.equals(o.clientKey) && "1".equals(o.status)) {
                    draft = o;
                }
            }
        }
        List<Model.Item> items = new ArrayList<>();
        if (coded) {
            List<String> seen = new ArrayList<>();
            for (String raw : c.list("codes")) {
                String text = ProductApi.bareCode(raw);
                if (text.isEmpty()) {
                    continue;
                }
                Model.Code code = state.code(text);
                if (code == null) {
                    throw ApiError.refuse("数码不存在：" + text);
                }
                if (state.product(code.productId) == null) {
                    throw ApiError.refuse("数码未关联产品：" + text);
                }
                if (seen.contains(text) || seen.contains(code.parent) || code.bottles.stream().anyMatch(seen::contains)) {
                    throw ApiError.refuse("数码重复：" + text);
                }
                String problem = inboundProblem(code, dealer, seller, draft);
                if (problem != null) {
                    throw ApiError.refuse(problem + "：" + text);
                }
                seen.add(text);
                Model.Item item = null;
                for (Model.Item i : items) {
                    if (i.productId == code.productId) {
                        item = i;
                    }
                }
                if (item == null) {
                    item = new Model.Item();
                    item.productId = code.productId;
                    items.add(item);
                }
                item.bottles += ScanSessionApi.bottleCount(state, code);
                item.codes.add(text);
            }
        } else {
            JsonElement lines = c.json("productItemList");
            if (lines != null && lines.isJsonArray()) {
                for (JsonElement e : lines.getAsJsonArray()) {
                    if (!e.isJsonObject()) {
                        continue;
                    }
                    JsonObject line = e.getAsJsonObject();
                    long productId = number(line.get("productId"));
                    Model.Product p = state.product(productId);
                    if (p == null) {
                        throw ApiError.refuse("产品不存在：" + line.get("productId"));
                    }
                    long num = number(line.get("num"));
                    if (num <= 0) {
                        throw ApiError.refuse("请填写产品数量：" + p.name);
                    }
                    boolean gift = number(line.get("gifts")) == 1;
                    Model.Item item = null;
                    for (Model.Item i : items) {
                        if (i.productId == productId && i.gift == gift) {
                            item = i;
                        }
                    }
                    if (item == null) {
                        item = new Model.Item();
                        item.productId = productId;
                        item.gift = gift;
                        items.add(item);
                    }
                    item.bottles += (int) num;
                }
            }
        }
        if (items.isEmpty()) {
            throw ApiError.refuse("请添加入库产品");
        }
        Model.Order o = draft;
        if (o == null) {
            o = ScanSessionApi.newOrder(state, "in", type == null || type.trim().isEmpty() ? "Q132" : type.trim(), seller, dealer);
            o.clientKey = key.isEmpty() ? null : key;
            o.outNo = o.billNo;
            state.orders.add(o);
        } else {
            o.billType = type == null || type.trim().isEmpty() ? o.billType : type.trim();
            o.businessTypeStr = ScanSessionApi.typeName(o.billType);
            o.sellerId = seller;
        }
        o.isCode = coded ? "1" : "0";
        o.items = items;
        String files = c.str("fileUrls", "");
        o.fileUrls = files.isEmpty() ? null : files;
        o.remark = c.str("remark", "");
        if (c.has("salesmanId")) {
            long man = c.num("salesmanId", 0);
            o.salesmanId = man == 0 ? null : man;
        }
        if (status == 2) {
            for (Model.Item i : o.items) {
                if (i.codes.isEmpty()) {
                    state.addStock(dealer, i.productId, i.bottles);
                } else {
                    int moved = 0;
                    for (String code : i.codes) {
                        moved += ScanSessionApi.transfer(state, code, dealer);
                    }
                    i.bottles = moved;
                }
                i.doneBottles = i.bottles;
            }
            o.status = "4";
            o.draft = false;
            o.inDate = State.now();
            o.qianResult = "1";
            return Reply.ok(Json.obj("state", 2, "billNo", o.billNo, "orderId", Json.s(o.id)), "入库成功");
        }
        o.status = "1";
        o.draft = true;
        return Reply.ok(Json.obj("state", 1, "billNo", o.billNo, "orderId", Json.s(o.id)), "保存成功");
    }

    /**
     * Why a code may not come into the dealer's stock (null: it may): it is already there, in
     * another dealer's stock (a sales return may take it from its sender), on another pending
     * inbound bill, or in an open scan session.
     */
    String inboundProblem(Model.Code code, long dealer, long sender, Model.Order draft) {
        if (code.holder != null && code.holder == dealer) {
            return "数码已在本经销商库存中";
        }
        if (code.holder != null && (sender == 0 || sender == dealer || code.holder != sender)) {
            return "数码在其他经销商库存中";
        }
        for (Model.Order o : state.orders) {
            if (o != draft && o.isIn() && "1".equals(o.status) && ScanSessionApi.listsCode(o, code)) {
                return "数码已在待入库单据" + o.billNo + "中";
            }
        }
        return ScanSessionApi.sessionConflict(state, code, null) == null ? null : "数码正在其他单据中扫描";
    }

    private static long number(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- sender / receiver companies

    /**
     * SelectTargerBean {records [{pid, code, name, type}]} of wdReturnIn/supplyChildren?keyword=
     * (SelectCompanyActivity): the customers below the dealer that may send goods back, by name or
     * code; pages of current/size.
     */
    private Object returnSenders(Call c) {
        String key = c.str("keyword", "").toLowerCase(Locale.ROOT);
        List<Model.Channel> found = new ArrayList<>();
        for (Model.Channel ch : state.children(c.channelId())) {
            if (key.isEmpty() || ch.channelName.toLowerCase(Locale.ROOT).contains(key)
                    || ch.channelCode.toLowerCase(Locale.ROOT).contains(key)) {
                found.add(ch);
            }
        }
        int size = (int) Math.max(1, c.num("size", 10));
        int current = (int) Math.max(1, c.num("current", 1));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
            Model.Channel ch = found.get(i);
            records.add(Json.obj("pid", Json.s(ch.pId), "code", ch.channelCode, "name", ch.channelName, "type", ch.channelType));
        }
        return Json.obj("current", current, "size", size, "total", found.size(), "records", records);
    }

    /**
     * ReceiveComResultBean of GetReceiveComRequestBean. bySupplierIdList: the companies the
     * supplierIds supply (their dealers and terminals); byPurchaseIdList: the suppliers of the
     * purchaseIds (the company above each). Filters: purchaseTypeList (channel types),
     * companyCodeAndName / companyName / companyCode; pages of current/size.
     */
    private Object companies(Call c, boolean suppliers) {
        List<Model.Channel> found = new ArrayList<>();
        List<String> ids = c.list(suppliers ? "purchaseIds" : "supplierIds");
        if (ids.isEmpty()) {
            ids.add(Json.s(c.channelId()));
        }
        for (String id : ids) {
            long pid;
            try {
                pid = (long) Double.parseDouble(id.trim());
            } catch (NumberFormatException e) {
                continue;
            }
            if (suppliers) {
                Model.Channel ch = state.channel(pid);
                Model.Channel parent = ch == null || ch.parentId == null ? null : state.channel(ch.parentId);
                if (parent != null && !found.contains(parent)) {
                    found.add(parent);
                }
            } else {
                for (Model.Channel child : state.children(pid)) {
                    if (!found.contains(child)) {
                        found.add(child);
                    }
                }
            }
        }
        List<String> types = c.list("purchaseTypeList");
        String text = c.str("companyCodeAndName", "").toLowerCase(Locale.ROOT);
        String name = c.str("companyName", "").toLowerCase(Locale.ROOT);
        String code = c.str("companyCode", "").toLowerCase(Locale.ROOT);
        List<Model.Channel> list = new ArrayList<>();
        for (Model.Channel ch : found) {
            if (!types.isEmpty() && !types.contains(String.valueOf(ch.channelType))) {
                continue;
            }
            String n = ch.channelName.toLowerCase(Locale.ROOT);
            String k = ch.channelCode.toLowerCase(Locale.ROOT);
            if (!text.isEmpty() && !n.contains(text) && !k.contains(text)) {
                continue;
            }
            if ((!name.isEmpty() && !n.contains(name)) || (!code.isEmpty() && !k.contains(code))) {
                continue;
            }
            list.add(ch);
        }
        int size = (int) Math.max(1, c.num("size", 10));
        int current = (int) Math.max(1, c.num("current", 1));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(list.size(), current * size); i++) {
            Model.Channel ch = list.get(i);
            records.add(Json.obj("companyId", ch.pId, "companyCode", ch.channelCode, "companyName", ch.channelName,
                    "companyType", Json.s(ch.channelType), "companyTypeName", channelTypeName(ch.channelType),
                    "contacts", ch.contacts, "provinceName", ch.provinceName, "cityName", ch.cityName,
                    "countyName", ch.countyName, "detailedAddress", ch.detailedAddress));
        }
        return Json.obj("current", current, "size", size, "total", list.size(), "pages", (list.size() + size - 1) / size,
                "searchCount", true, "records", records);
    }
}
