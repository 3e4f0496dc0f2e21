// Test stand-in for the app's backend server: the pickers of the outbound screens (receivers, salesmen, business types, products, pack units).
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Pack units come from the product record: a box (boxUnit, the top level) holding bottlesPerBox
 * bottles (bottleUnit). Their ids are derived from the product id p: pack scale p*10, box unit
 * p*10+1, bottle unit p*10+2 (product 501: scale "5010", 箱 "5011", 瓶 "5012").
 */
class OutboundPickApi {

    private static final long STAMP = 1704067200000L;

    private final State state;

    OutboundPickApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.on("api/v1/api-channel/app/sales/out/supplyChildren", this::customers);
        r.on("api/v1/api-channel/app/sales/return/returnOut/supplyChildren", this::customers);
        r.on("api/v1/api-channel/app/allocation/out/getChannelBySales", this::customersOfSalesman);
        r.on("api/v1/api-channel/app/allocation/out/getBussiness", this::salesmen);
        r.on("api/v1/api-channel/qd/app/product/selectSalesMan", this::salesmenForPicker);
        r.on("api/v1/api-channel/common/businesstype", this::businessTypes);
        r.on("api/v1/api-channel/jcBusinessType/list", this::businessTypePage);
        r.on("api/v1/api-basic/packScaleLevel/appScaleItem", this::packUnits);
        r.on("api/v1/api-basic/jc/app/product/getByArchivesIds", this::productClasses);
        r.on("api/v1/api-basic/productArchives/list", this::products);
        r.on("api/v1/api-basic/jc/app/product/getProductByCode", this::productByCode);
    }

    // ---------------------------------------------------------------- pack units

    static String scaleId(long productId) {
        return String.valueOf(productId * 10);
    }

    static String boxUnitId(long productId) {
        return String.valueOf(productId * 10 + 1);
    }

    static String bottleUnitId(long productId) {
        return String.valueOf(productId * 10 + 2);
    }

    /** Bottles in one of the given unit: the bottle unit 1, the box (also when packId is missing or unknown) bottlesPerBox. */
    static int unitSize(Model.Product p, String packId) {
        if (packId != null && packId.trim().equals(bottleUnitId(p.id))) {
            return 1;
        }
        return Math.max(1, p.bottlesPerBox);
    }

    /** The unit levels of a product, top first (DWbean / CodeInfoProduct.PackScaleLevelItems). */
    static JsonArray units(Model.Product p) {
        JsonArray a = new JsonArray();
        a.add(unit(p, boxUnitId(p.id), p.boxUnit, 1, 1));
        a.add(unit(p, bottleUnitId(p.id), p.bottleUnit, Math.max(1, p.bottlesPerBox), 2));
        return a;
    }

    private static JsonObject unit(Model.Product p, String id, String name, int packNum, int level) {
        return Json.obj("pid", id, "pId", id, "unitId", id, "unitName", name, "packNum", packNum, "topClass", level,
                "packLevelId", Json.s(level), "isDelete", 0, "createTime", STAMP, "creatorId", "1",
                "updateTime", STAMP, "updaterId", "1");
    }

    private Model.Product productOfScale(String id) {
        String key = id == null ? "" : id.trim();
        for (Model.Product p : state.products) {
            if (key.equals(scaleId(p.id)) || key.equals(String.valueOf(p.id)) || key.equals(p.code)) {
                return p;
            }
        }
        return null;
    }

    /** DWbean[] of appScaleItem?pId=<pack scale id>; empty for an unknown scale. */
    private Object packUnits(Call c) {
        Model.Product p = productOfScale(c.str("pId", c.str("pid", "")));
        return p == null ? new JsonArray() : units(p);
    }

    // ---------------------------------------------------------------- receivers and salesmen

    private List<Model.Salesman> salesmenOf(long channelId) {
        List<Model.Salesman> list = new ArrayList<>();
        for (Model.Salesman s : state.salesmen) {
            if (s.channelId == channelId) {
                list.add(s);
            }
        }
        return list;
    }

    private JsonObject customer(Model.Channel ch, Model.Salesman salesman) {
        return Json.obj("pid", Json.s(ch.pId), "code", ch.channelCode, "name", ch.channelName, "type", ch.channelType,
                "date", null, "salesmanId", salesman == null ? null : Json.s(salesman.id),
                "salesmanName", salesman == null ? null : salesman.name, "remark", null, "orderNo", null,
                "purchaseSumPlan", null, "businessCode", null, "businessTypeName", null, "fileUrls", null);
    }

    private Model.Salesman servedBy(long channelId, long customerId) {
        for (Model.Salesman s : salesmenOf(channelId)) {
            if (s.customers.contains(customerId)) {
                return s;
            }
        }
        return null;
    }

    /** SupplyChildren of supplyChildren {current, size, keyword, channelId}: the dealers and terminals right below the dealer. */
    private Object customers(Call c) {
        long me = c.channelId();
        long channelId = c.num("channelId", me);
        if (!state.isSelfOrBelow(me, channelId)) {
            channelId = me;
        }
        String key = c.str("keyword", "").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (Model.Channel ch : state.children(channelId)) {
            if (!key.isEmpty() && !contains(ch.channelName, key) && !contains(ch.channelCode, key)) {
                continue;
            }
            rows.add(customer(ch, servedBy(channelId, ch.pId)));
        }
        long size = Math.max(1, c.num("size", 10));
        long current = Math.max(1, c.num("current", 1));
        return Json.obj("current", Json.s(current), "size", Json.s(size), "total", Json.s(rows.size()),
                "pages", Json.s(pages(rows.size(), size)), "searchCount", true,
                "records", slice(rows, current, size));
    }

    /** SupplyChildren.Records[] of getChannelBySales?channelId=&salesmanId=: the customers a salesman serves. */
    private Object customersOfSalesman(Call c) {
        long channelId = c.num("channelId", c.channelId());
        long salesmanId = c.num("salesmanId", -1);
        JsonArray out = new JsonArray();
        for (Model.Salesman s : salesmenOf(channelId)) {
            if (s.id != salesmanId) {
                continue;
            }
            for (Long id : s.customers) {
                Model.Channel ch = state.channel(id);
                if (ch != null) {
                    out.add(customer(ch, s));
                }
            }
        }
        return out;
    }

    /** Salesman[] {channelId, salesmanId, salesmanName} of getBussiness?channelId=. */
    private Object salesmen(Call c) {
        long channelId = c.num("channelId", c.channelId());
        JsonArray out = new JsonArray();
        for (Model.Salesman s : salesmenOf(channelId)) {
            out.add(Json.obj("channelId", Json.s(s.channelId), "salesmanId", Json.s(s.id), "salesmanName", s.name));
        }
        return out;
    }

    /** SaleManBean[] {salesmanId, userName} of selectSalesMan?channelId=. */
    private Object salesmenForPicker(Call c) {
        long channelId = c.num("channelId", c.channelId());
        JsonArray out = new JsonArray();
        for (Model.Salesman s : salesmenOf(channelId)) {
            out.add(Json.obj("salesmanId", Json.s(s.id), "userName", s.name));
        }
        return out;
    }

    // ---------------------------------------------------------------- business types

    private static final String[] IN_TYPES = {"Q132", "Q100", "Q202", "Q136", "Q138"};

    /**
     * Business types for billEnum / outgoType: billEnum 7 the other-out menu (新品出库 as Q232 for a
     * second-level dealer, Q233 otherwise), billEnum 4 the other-in types; otherwise outgoType 1
     * every out type, 2 every in type.
     */
    private List<String> typeCodes(Call c, String billEnum, String outgoType) {
        List<String> codes = new ArrayList<>();
        Model.Channel me = c.channel();
        boolean second = me != null && "2".equals(me.channelLevelId);
        if ("7".equals(billEnum)) {
            codes.add("Q223");
            codes.add("Q226");
            codes.add("Q113");
            codes.add(second ? "Q232" : "Q233");
            if (second) {
                codes.add("Q230");
            }
        } else if ("4".equals(billEnum)) {
            for (String t : IN_TYPES) {
                codes.add(t);
            }
        } else if ("2".equals(outgoType)) {
            for (String t : IN_TYPES) {
                codes.add(t);
            }
        } else {
            codes.addAll(OutboundApi.outTypes());
        }
        return codes;
    }

    /** Businesstype[] {businessCode, businessTypeName} of common/businesstype?billEnum=&outgoType=. */
    private Object businessTypes(Call c) {
        JsonArray out = new JsonArray();
        for (String code : typeCodes(c, c.str("billEnum", ""), c.str("outgoType", ""))) {
            out.add(Json.obj("businessCode", code, "businessTypeName", OutboundApi.typeName(code)));
        }
        return out;
    }

    /** A page of business types for jcBusinessType/list {billEnum, outgoType, keyWords, current, size}. */
    private Object businessTypePage(Call c) {
        String billEnum = String.valueOf(c.num("billEnum", 0));
        String outgoType = c.str("outgoType", "4".equals(billEnum) ? "2" : "1");
        String key = c.str("keyWords", "").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (String code : typeCodes(c, billEnum, outgoType)) {
            String name = OutboundApi.typeName(code);
            if (!key.isEmpty() && !contains(code, key) && !contains(name, key)) {
                continue;
            }
            rows.add(Json.obj("pid", code.substring(1), "businessCode", code, "businessTypeName", name,
                    "billEnum", billEnum, "outgoType", outgoType, "bussinessStatus", "1"));
        }
        long size = c.num("size", 0) <= 0 ? 10 : c.num("size", 10);
        long current = Math.max(1, c.num("current", 1));
        return Json.obj("current", current, "size", size, "total", rows.size(),
                "pages", pages(rows.size(), size), "records", slice(rows, current, size));
    }

    // ---------------------------------------------------------------- products

    /** SelectTitleBean[] of getByArchivesIds?ids=: the product classes (of the stock of the dealers named in ids, else all). */
    private Object productClasses(Call c) {
        Set<Long> held = new HashSet<>();
        for (String id : c.list("ids")) {
            try {
                long channelId = Long.parseLong(id.trim());
                for (Model.StockRow row : state.stock) {
                    if (row.channelId == channelId && row.bottles > 0) {
                        held.add(row.productId);
                    }
                }
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        Map<String, Model.Product> classes = new LinkedHashMap<>();
        for (Model.Product p : state.products) {
            if (p.classId != null && (held.isEmpty() || held.contains(p.id))) {
                classes.putIfAbsent(p.classId, p);
            }
        }
        JsonArray out = new JsonArray();
        for (Model.Product p : classes.values()) {
            out.add(Json.obj("pid", p.classId, "pId", p.classId, "parentId", "0", "parentProductClassName", null,
                    "productClassCode", "C" + p.classId, "productClassName", p.className, "classStatus", 1,
                    "createTime", STAMP, "creatorId", "1", "creatorName", null, "remarks", null,
                    "updateTime", STAMP, "updaterId", "1", "updaterName", null));
        }
        return out;
    }

    /** ShareProductBean of one product; the selected unit starts as the box (the app labels it 箱). */
    private static JsonObject shareProduct(Model.Product p) {
        int perBox = Math.max(1, p.bottlesPerBox);
        return Json.obj("pid", Json.s(p.id), "productId", Json.s(p.id), "productCode", p.code, "productName", p.name,
                "productModel", p.spec, "brandName", p.brandName, "productBrandId", null,
                "productClassId", p.classId, "productClassName", p.className, "productImages", p.imageUrl,
                "isCode", p.coded ? 1 : 0, "packScaleExpression", "1*" + perBox,
                "packScaleDesc", "1" + p.boxUnit + "=" + perBox + p.bottleUnit, "packScaleId", scaleId(p.id),
                "minScaleId", boxUnitId(p.id), "minScaleName", p.boxUnit, "packNum", perBox,
                "productPrice", p.price, "rebatePrice", p.winePrice, "remarks", null);
    }

    /** SelectProductBean of productArchives/list {current, productClassIdList, productCodeOrName}, 10 a page. */
    private Object products(Call c) {
        Set<String> classes = new HashSet<>(c.list("productClassIdList"));
        String key = c.str("productCodeOrName", "").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (Model.Product p : state.products) {
            if (!classes.isEmpty() && !classes.contains(p.classId)) {
                continue;
            }
            if (!key.isEmpty() && !contains(p.code, key) && !contains(p.name, key)) {
                continue;
            }
            rows.add(shareProduct(p));
        }
        long size = Math.max(1, c.num("size", 10));
        long current = Math.max(1, c.num("current", 1));
        return Json.obj("current", Json.s(current), "size", Json.s(size), "total", Json.s(rows.size()),
                "pages", Json.s(pages(rows.size(), size)), "searchCount", true,
                "records", slice(rows, current, size));
    }

    /** ProductByCodeResultBean of getProductByCode {codes, channelId[]}: a product by its code, or by one of its QR codes. */
    private Object productByCode(Call c) {
        String text = ProductApi.bareCode(c.str("codes", c.str("code", "")));
        if (text.isEmpty()) {
            throw ApiError.refuse("请输入产品编码");
        }
        Model.Product p = state.productByCode(text);
        if (p == null) {
            Model.Code code = state.code(text);
            p = code == null ? null : state.product(code.productId);
        }
        if (p == null) {
            throw ApiError.refuse("未找到该产品：" + text);
        }
        JsonObject o = shareProduct(p);
        o.addProperty("pId", Json.s(p.id));
        o.addProperty("minScaleName", p.bottleUnit);
        o.addProperty("minScaleId", bottleUnitId(p.id));
        o.addProperty("packNum", Json.s(Math.max(1, p.bottlesPerBox)));
        o.addProperty("archivesStatus", 1);
        o.addProperty("packCode", p.boxUnit);
        o.addProperty("minScaleCodeType", "1");
        return o;
    }

    // ---------------------------------------------------------------- small helpers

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

    static long pages(long total, long size) {
        long s = Math.max(1, size);
        return (total + s - 1) / s;
    }
}
