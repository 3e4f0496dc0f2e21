// Test stand-in for the app's backend server: product query by QR code.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Resolves a code to its product, pack level and box. */
class ProductApi {

    /** ProductQueryResultBean pack levels: the app labels 2/3 as 提码 (bottle) and 4 as 箱码 (box). */
    static final int LEVEL_BOTTLE = 2;
    static final int LEVEL_BOX = 4;

    private final State state;

    ProductApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.on("api/v1/api-mark/markSelect/queryMarkForPage", this::queryMark);
    }

    /** The code may be a whole scanned link: only the text after the last "/" counts. */
    static String bareCode(String raw) {
        String s = raw == null ? "" : raw.trim();
        return s.contains("/") ? s.substring(s.lastIndexOf('/') + 1) : s;
    }

    /** ProductQueryResultBean for markCode; an unknown code is refused. */
    private Object queryMark(Call c) {
        String text = bareCode(c.str("markCode", c.str("code", "")));
        if (text.isEmpty()) {
            throw ApiError.refuse("请输入要查询的数码");
        }
        Model.Code code = state.code(text);
        if (code == null) {
            throw ApiError.refuse("数码不存在：" + text);
        }
        Model.Product p = state.product(code.productId);
        if (p == null) {
            throw ApiError.refuse("数码未关联产品：" + text);
        }
        Model.Code box = code.isBox() ? code : code.parent == null ? null : state.code(code.parent);
        JsonArray marks = new JsonArray();
        if (box != null) {
            marks.add(mark(box, null));
            for (String b : box.bottles) {
                marks.add(mark(state.code(b), box.code));
            }
        } else {
            marks.add(mark(code, null));
        }
        Model.Order bill = state.orderOfCode(text);
        Model.Channel holder = code.holder == null ? null : state.channel(code.holder);
        return Json.obj("syncTime", State.now(), "endGenTime", code.productTime, "supplierName",
                holder == null ? null : holder.channelName,
                "currentPackLevel", code.isBox() ? LEVEL_BOX : LEVEL_BOTTLE, "currentMarkCode", code.code,
                "markOrderNo", bill == null ? null : bill.billNo,
                "productionVo", Json.obj("productCode", p.code, "productImages", p.imageUrl, "productName", p.name,
                        "brandName", p.brandName, "productModel", p.spec, "shopName", null, "teamName", p.teamName,
                        "inspectorGroup", null, "factoryName", p.factoryName, "productLineName", p.productLineName,
                        "productClassName", p.className, "productTime", millis(code.productTime),
                        "orderNo", bill == null ? null : bill.billNo, "batchNo", code.batchNo),
                "currentMarkStatus", status(code), "currentMarkType", 1, "markInfoList", marks);
    }

    private static JsonObject mark(Model.Code code, String parent) {
        return Json.obj("markCode", code.code, "markType", 1, "packLevel", code.isBox() ? LEVEL_BOX : LEVEL_BOTTLE,
                "parentMarkCode", parent, "markStatus", status(code));
    }

    /** 0 unissued or on the way, 1 in a dealer's stock. */
    private static int status(Model.Code code) {
        return code.holder == null ? 0 : 1;
    }

    private static long millis(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        try {
            return new SimpleDateFormat(time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
