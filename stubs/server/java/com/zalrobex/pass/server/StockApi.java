// Test stand-in for the app's backend server: stock list, dealer detail and money account.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Stock figures computed from the stock rows and the open bills; all counts are in bottles (the app shows 提). */
class StockApi {

    private final State state;

    StockApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.on("api/v1/api-channel/qd/app/stockJxProduct/list", this::stockList);
        r.on("api/v1/api-channel/qd/xcx/stock/zdlist", this::stockList);
        r.on("api/v1/api-basic/jcChannelArchives/detail", this::channelDetail);
        r.on("api/v1/api-rebate/account/getAccountInfo", this::account);
    }

    /** One product line of a dealer's stock. */
    static final class Line {
        Model.Product product;
        int existing;
        int being;
        int available;
    }

    /**
     * The dealer's stock per product: existing = bottles held; being (在途) = bottles on its pending
     * inbound bills; available = existing less the bottles its unshipped outbound bills still need.
     */
    static List<Line> lines(State state, long channelId) {
        List<Line> lines = new ArrayList<>();
        for (Model.Product p : state.products) {
            Line line = new Line();
            line.product = p;
            line.existing = state.stock(channelId, p.id);
            int reserved = 0;
            boolean known = false;
            for (Model.StockRow row : state.stock) {
                known |= row.channelId == channelId && row.productId == p.id;
            }
            for (Model.Order o : state.orders) {
                for (Model.Item item : o.items) {
                    if (item.productId != p.id) {
                        continue;
                    }
                    if (o.isIn() && o.buyerId == channelId && "1".equals(o.status)) {
                        line.being += Math.max(0, item.bottles - item.doneBottles);
                    }
                    if (HomeApi.isUnshipped(o) && o.sellerId == channelId) {
                        reserved += Math.max(0, item.bottles - item.doneBottles);
                    }
                }
            }
            line.available = Math.max(0, line.existing - reserved);
            if (known || line.existing != 0 || line.being != 0) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** StockBean for InventoryRequestBean{channelId, productCodeOrName, orderbyColName 1..5, isAsc, pageNo, pageSize}. */
    private Object stockList(Call c) {
        long channelId = c.num("channelId", c.channelId());
        Model.Channel dealer = state.channel(channelId);
        if (dealer == null) {
            throw ApiError.refuse("经销商不存在");
        }
        if (!state.isSelfOrBelow(c.channelId(), channelId)) {
            throw ApiError.refuse("无权查看该经销商的库存");
        }
        String text = c.str("productCodeOrName", "").toLowerCase(Locale.ROOT);
        long productId = c.num("productId", -1);
        String classId = c.str("productTypeId", "");
        boolean hideZero = "0".equals(c.str("isDisplayZeroExistnum", ""));
        List<Line> lines = new ArrayList<>();
        for (Line l : lines(state, channelId)) {
            Model.Product p = l.product;
            if (!text.isEmpty() && !p.code.toLowerCase(Locale.ROOT).contains(text) && !p.name.toLowerCase(Locale.ROOT).contains(text)) {
                continue;
            }
            if (productId >= 0 && p.id != productId) {
                continue;
            }
            if (!classId.isEmpty() && !classId.equals(p.classId)) {
                continue;
            }
            if (hideZero && l.existing == 0) {
                continue;
            }
            lines.add(l);
        }
        Comparator<Line> order = null;
        Collator collator = Collator.getInstance(Locale.CHINA);
        switch (c.str("orderbyColName", "")) {
            case "1":
                order = Comparator.comparing(l -> l.product.code);
                break;
            case "2":
                order = (a, b) -> collator.compare(a.product.name, b.product.name);
                break;
            case "3":
                order = Comparator.comparingInt(l -> l.existing);
                break;
            case "4":
                order = Comparator.comparingInt(l -> l.available);
                break;
            case "5":
                order = Comparator.comparingInt(l -> l.being);
                break;
            default:
                break;
        }
        if (order != null) {
            lines.sort("0".equals(c.str("isAsc", "1")) ? order.reversed() : order);
        }
        int existing = 0;
        int available = 0;
        int being = 0;
        for (Line l : lines) {
            existing += l.existing;
            available += l.available;
            being += l.being;
        }
        int size = (int) Math.max(1, c.num("pageSize", 10));
        int page = (int) Math.max(1, c.num("pageNo", c.num("current", 1)));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(lines.size(), page * size); i++) {
            Line l = lines.get(i);
            records.add(Json.obj("availableSum", l.available, "beingSum", l.being, "channelId", channelId,
                    "clazzName", l.product.className, "dealerCode", dealer.channelCode, "dealerName", dealer.channelName,
                    "existingSum", l.existing, "gradeName", dealer.channelLevelName,
                    "pId", Json.s(l.product.id), "pid", Json.s(l.product.id), "productId", Json.s(l.product.id),
                    "productCode", l.product.code, "productName", l.product.name, "spec", l.product.spec));
        }
        JsonObject pages = Json.obj("current", page, "pages", (lines.size() + size - 1) / size, "records", records,
                "total", lines.size(), "size", size, "searchCount", true);
        return Json.obj("productSumTotal", lines.size(), "existingSumTotal", existing, "availableSumTotal", available,
                "beingSumTotal", being, "pages", pages);
    }

    /** ChannelDetailResultBean of detail?pId=. */
    private Object channelDetail(Call c) {
        Model.Channel ch = state.channel(c.num("pId", c.num("pid", c.channelId())));
        if (ch == null) {
            throw ApiError.refuse("经销商不存在");
        }
        JsonObject o = archive(ch);
        Model.Channel parent = ch.parentId == null ? null : state.channel(ch.parentId);
        o.add("masterChannelArchives", parent == null ? null : archive(parent));
        JsonArray salesmans = new JsonArray();
        for (Model.User u : state.users) {
            if (u.channels.contains(ch.pId)) {
                salesmans.add(Json.obj("allowLogin", u.isEnable == 1, "createTime", 1704067200000L, "creatorId", "1",
                        "email", u.email, "isDelete", 0, "isEnable", u.isEnable, "jxCode", ch.channelCode,
                        "jxId", Json.s(ch.pId), "loginAccount", u.loginAccount, "loginPwd", null, "loginTimes", 0,
                        "menuCodes", u.menu, "orgId", ch.orgId, "phoneNum", u.phone, "pid", Json.s(u.id),
                        "remark", null, "roles", String.join(",", u.roleCodes), "updateTime", 1704067200000L,
                        "updaterId", "1", "userName", u.userName, "userType", 2, "userTypeCode", "JXS"));
            }
        }
        o.add("salesmans", salesmans);
        Set<String> classes = new LinkedHashSet<>();
        JsonArray productClasses = new JsonArray();
        for (Line l : lines(state, ch.pId)) {
            Model.Product p = l.product;
            if (p.classId != null && classes.add(p.classId)) {
                productClasses.add(Json.obj("classStatus", 1, "createTime", 1704067200000L, "creatorId", "1",
                        "pid", p.classId, "productClassCode", "C" + p.classId, "productClassName", p.className,
                        "remarks", null, "sourceEnum", 1, "updateTime", 1704067200000L, "updaterId", "1"));
            }
        }
        o.add("productClasses", productClasses);
        return o;
    }

    private static JsonObject archive(Model.Channel ch) {
        return Json.obj("businessLicense", "91110000" + ch.pId, "archivesStatus", 1, "channelName", ch.channelName,
                "channelCode", ch.channelCode, "channelType", ch.channelType, "cityCode", ch.cityCode,
                "cityName", ch.cityName, "classId", null, "contacts", ch.contacts, "countyCode", ch.countyCode,
                "countyName", ch.countyName, "createTime", 1704067200000L, "creatorId", "1",
                "detailedAddress", ch.detailedAddress, "email", ch.email, "faxNumber", null, "gradeId", ch.channelLevelId,
                "latitude", null, "longitude", null, "openTime", "2024-01-01", "orgId", ch.orgId, "phone", ch.phone,
                "pid", Json.s(ch.pId), "postalCode", null, "provinceCode", ch.provinceCode,
                "provinceName", ch.provinceName, "remarks", null, "updateTime", 1704067200000L, "updaterId", "1");
    }

    /** MineWineOrBalanceResultBean of getAccountInfo?channelArchiveId=&moneyType= (zeros when the dealer has no such account). */
    private Object account(Call c) {
        long id = c.num("channelArchiveId", c.channelId());
        if (state.channel(id) == null) {
            throw ApiError.refuse("经销商不存在");
        }
        if (!state.isSelfOrBelow(c.channelId(), id)) {
            throw ApiError.refuse("无权查看该经销商的账户");
        }
        Model.Account a = state.account(id, c.str("moneyType", "1"));
        if (a == null) {
            a = new Model.Account();
            a.channelId = id;
        }
        return Json.obj("checkMoney", a.checkMoney, "checkingMoney", a.checkingMoney, "freezingMoney", a.freezingMoney,
                "totalCheckedMoney", a.totalCheckedMoney, "totalUsedMoney", a.totalUsedMoney, "useMoney", a.useMoney,
                "usingMoney", a.usingMoney);
    }
}
