// Test stand-in for the app's backend server: wine-ticket accounting: rebates, settlement bills (核算单), their review, the account log and write-offs.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The money flow, on the wine-ticket account (moneyType "1") of each channel:
 * <ul>
 * <li>A channel earns rebates (one line per code, grouped by rebateNo). Open, unfrozen rebates and
 * the confirmed bills of its subordinates not yet passed on make its checkMoney (待核算).</li>
 * <li>核算申请 (checkApplyPage, doCheckApply): a dealer puts them into a new bill (status "0") for the
 * channel above it: checkMoney goes down, checkingMoney up. The bill's money is its own rebates
 * (dmoney) plus the subordinates' bills it takes along (checkList).</li>
 * <li>下级核算 (getVerifyApplyList, checkApplyVerify[Batch]): the dealer above confirms a bill
 * (status "1", a log line): the applicant's checkingMoney moves to totalCheckedMoney and useMoney,
 * its account log gets an income line (actType "0"), and the confirming dealer's checkMoney grows
 * by the bill, to be passed on in its own next application.</li>
 * </ul>
 * Write-offs (useApply) and the account log are read-only lists here.
 */
class RebateApi {

    private final State state;

    RebateApi(State state) {
        this.state = state;
    }

    void register(Router r) {
        String base = "api/v1/api-rebate/";
        r.on(base + "accountLog/getRebateAndUseLog", this::accountLog);
        r.on(base + "checkApply/getVerifyApplyList", c -> billList(c, true));
        r.on(base + "checkApply/getCheckApplyList", c -> billList(c, false));
        r.on(base + "checkApply/checkApplyPage", this::applicable);
        r.on(base + "checkApply/getCheckApplyDetail", this::billDetail);
        r.on(base + "checkApply/getCheckApplyLog", this::billLog);
        r.on(base + "checkApply/checkApplyVerify", this::verifyOne);
        r.on(base + "checkApply/checkApplyVerifyBatch", this::verifyBatch);
        r.on(base + "checkApply/doCheckApply", this::apply);
        r.on(base + "useApply/getUseApplyList", this::useApplies);
    }

    // ---------------------------------------------------------------- look-ups

    private long channelParam(Call c, String key) {
        long id = c.num(key, c.channelId());
        if (id <= 0) {
            id = c.channelId();
        }
        if (state.channel(id) == null) {
            throw ApiError.refuse("经销商不存在");
        }
        if (!state.isSelfOrBelow(c.channelId(), id)) {
            throw ApiError.refuse("无权查看该经销商的账户");
        }
        return id;
    }

    private Model.CheckBill bill(long id) {
        for (Model.CheckBill b : state.checkBills) {
            if (b.id == id) {
                return b;
            }
        }
        return null;
    }

    /** A bill the caller may read: its own or a lower channel's, or one it reviews. */
    private Model.CheckBill visibleBill(Call c, long id) {
        Model.CheckBill b = bill(id);
        if (b == null) {
            throw ApiError.refuse("核算单不存在");
        }
        if (b.checkerId != c.channelId() && !state.isSelfOrBelow(c.channelId(), b.channelId)) {
            throw ApiError.refuse("无权查看该核算单");
        }
        return b;
    }

    private List<Model.Rebate> rebatesOf(Model.CheckBill b, boolean frozen) {
        List<Model.Rebate> list = new ArrayList<>();
        for (Model.Rebate r : state.rebates) {
            if (r.billId != null && r.billId == b.id && r.frozen == frozen) {
                list.add(r);
            }
        }
        return list;
    }

    private List<Model.CheckBill> childrenOf(Model.CheckBill b) {
        List<Model.CheckBill> list = new ArrayList<>();
        for (Model.CheckBill x : state.checkBills) {
            if (x.parentBillId != null && x.parentBillId == b.id) {
                list.add(x);
            }
        }
        return list;
    }

    /** Confirmed bills of the dealer's subordinates that its next application will take along. */
    private List<Model.CheckBill> openChildBills(long dealer) {
        List<Model.CheckBill> list = new ArrayList<>();
        for (Model.CheckBill b : state.checkBills) {
            if (b.checkerId == dealer && "1".equals(b.status) && b.parentBillId == null) {
                list.add(b);
            }
        }
        list.sort(Comparator.comparing(b -> b.createTime));
        return list;
    }

    /** The channel's own rebates not yet in a bill. */
    private List<Model.Rebate> openRebates(long channelId, boolean frozen) {
        List<Model.Rebate> list = new ArrayList<>();
        for (Model.Rebate r : state.rebates) {
            if (r.channelId == channelId && r.billId == null && r.frozen == frozen) {
                list.add(r);
            }
        }
        return list;
    }

    /** The wine-ticket account of a channel, made (all zero) when it has none. */
    private static Model.Account account(State state, long channelId) {
        Model.Account a = state.account(channelId, "1");
        if (a == null) {
            a = new Model.Account();
            a.channelId = channelId;
            a.moneyType = "1";
            state.accounts.add(a);
        }
        return a;
    }

    /** A rebate paid straight into the channel's wine tickets (useMoney) with an income line (退货出库, ScanSessionApi). */
    static void credit(State state, long channelId, double money, String remark) {
        Model.Account a = account(state, channelId);
        a.useMoney = round(a.useMoney + money);
        Model.AccountLog income = new Model.AccountLog();
        income.id = state.nextId();
        income.channelId = channelId;
        income.actType = "0";
        income.money = money;
        income.createTime = State.now();
        income.remark = remark;
        state.accountLogs.add(income);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static long orgId(Model.Channel ch) {
        try {
            return ch == null || ch.orgId == null ? 0 : Long.parseLong(ch.orgId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long accountId(long channelId) {
        return channelId * 10 + 1;
    }

    /** true when the date part of time lies between start and end (yyyy-MM-dd, either may be empty). */
    private static boolean inDates(String time, String start, String end) {
        String day = time == null ? "" : time.length() >= 10 ? time.substring(0, 10) : time;
        return (start.isEmpty() || day.compareTo(start.length() > 10 ? start.substring(0, 10) : start) >= 0)
                && (end.isEmpty() || day.compareTo(end.length() > 10 ? end.substring(0, 10) : end) <= 0);
    }

    // ---------------------------------------------------------------- account log

    /** WineOrMoneyLogResultBean of getRebateAndUseLog {channelArchiveId, moneyType, monthOrYear ("0" all, else a yyyy or yyyy-MM prefix), pageNo, pageSize}. */
    private Object accountLog(Call c) {
        long id = channelParam(c, "channelArchiveId");
        String moneyType = c.str("moneyType", "1");
        String period = c.str("monthOrYear", "0");
        List<Model.AccountLog> found = new ArrayList<>();
        for (Model.AccountLog l : state.accountLogs) {
            if (l.channelId == id && moneyType.equals(l.moneyType)
                    && ("0".equals(period) || (l.createTime != null && l.createTime.startsWith(period)))) {
                found.add(l);
            }
        }
        found.sort(Comparator.comparing((Model.AccountLog l) -> l.createTime).thenComparingLong(l -> l.id).reversed());
        long page = c.num("pageNo", 1);
        long size = c.num("pageSize", 10);
        JsonArray records = new JsonArray();
        for (Model.AccountLog l : SubordinateApi.slice(found, page, size)) {
            records.add(Json.obj("actType", l.actType, "createTime", l.createTime, "money", l.money));
        }
        return Json.obj("current", page, "pages", SubordinateApi.pages(found.size(), size), "searchCount", true,
                "size", size, "total", found.size(), "records", records);
    }

    // ---------------------------------------------------------------- bills

    /** One CheckListResultBean.Records (also CheckOrderDetailResultBean.CheckList) of a bill. */
    private JsonObject billRow(Model.CheckBill b) {
        Model.Channel ch = state.channel(b.channelId);
        Model.Channel checker = state.channel(b.checkerId);
        Model.CheckBill parent = b.parentBillId == null ? null : bill(b.parentBillId);
        return Json.obj("accountId", accountId(b.channelId), "channelArchiveId", b.channelId,
                "channelArchiveName", ch == null ? null : ch.channelName,
                "channelArchiveType", ch == null ? null : String.valueOf(ch.channelType),
                "channelCode", ch == null ? null : ch.channelCode, "channelType", ch == null ? 0 : ch.channelType,
                "checkerCode", checker == null ? null : checker.channelCode, "checkerFreezingMoney", b.freezeMoney,
                "checkerId", b.checkerId, "checkerName", checker == null ? null : checker.channelName,
                "checkerType", checker == null ? null : String.valueOf(checker.channelType),
                "createTime", b.createTime, "creatorId", b.creatorId == null ? 0 : b.creatorId, "id", b.id,
                "money", b.money, "no", b.no, "orgCode", ch == null ? null : ch.orgCode, "orgId", orgId(ch),
                "orgName", ch == null ? null : ch.orgName, "rcheckApplyNo", parent == null ? null : parent.no,
                "rcheckVerifyNo", b.verifyNo, "status", b.status,
                "updateTime", b.updateTime == null ? b.createTime : b.updateTime,
                "updaterId", b.updaterId == null ? 0 : b.updaterId);
    }

    /**
     * CheckListResultBean. review true (getVerifyApplyList): bills the caller reviews, filters
     * channelArchiveId/Name/Type, checkerName, orgId; false (getCheckApplyList): bills of
     * channelArchiveId (default the caller), filter checkerId. Both: status, no, startTime, endTime, paging.
     */
    private Object billList(Call c, boolean review) {
        long applicant = review ? c.num("channelArchiveId", 0) : channelParam(c, "channelArchiveId");
        String name = c.str("channelArchiveName", "").toLowerCase(Locale.ROOT);
        String type = c.str("channelArchiveType", "");
        String checkerName = c.str("checkerName", "").toLowerCase(Locale.ROOT);
        long checkerId = c.num("checkerId", 0);
        long org = c.num("orgId", 0);
        String status = c.str("status", "");
        String no = c.str("no", "").toLowerCase(Locale.ROOT);
        String start = c.str("startTime", "");
        String end = c.str("endTime", "");
        List<Model.CheckBill> found = new ArrayList<>();
        for (Model.CheckBill b : state.checkBills) {
            Model.Channel ch = state.channel(b.channelId);
            Model.Channel checker = state.channel(b.checkerId);
            if (review ? b.checkerId != c.channelId() : b.channelId != applicant) {
                continue;
            }
            if (review && applicant > 0 && b.channelId != applicant) {
                continue;
            }
            if (!name.isEmpty() && (ch == null || !SubordinateApi.contains(ch.channelName, name))) {
                continue;
            }
            if (!type.isEmpty() && (ch == null || !type.equals(String.valueOf(ch.channelType)))) {
                continue;
            }
            if (!checkerName.isEmpty() && (checker == null || !SubordinateApi.contains(checker.channelName, checkerName))) {
                continue;
            }
            if ((checkerId > 0 && b.checkerId != checkerId) || (org > 0 && orgId(ch) != org)) {
                continue;
            }
            if (!status.isEmpty() && !status.equals(b.status)) {
                continue;
            }
            if (!no.isEmpty() && !SubordinateApi.contains(b.no, no)) {
                continue;
            }
            if (!inDates(b.createTime, start, end)) {
                continue;
            }
            found.add(b);
        }
        found.sort(Comparator.comparing((Model.CheckBill b) -> b.createTime).thenComparingLong(b -> b.id).reversed());
        long page = c.num("pageNo", 1);
        long size = c.num("pageSize", 10);
        JsonArray records = new JsonArray();
        for (Model.CheckBill b : SubordinateApi.slice(found, page, size)) {
            records.add(billRow(b));
        }
        return Json.obj("current", page, "pages", SubordinateApi.pages(found.size(), size), "records", records,
                "searchCount", true, "size", size, "total", found.size());
    }

    /** CheckOrderDetailResultBean.RebateList of a rebate line. */
    private JsonObject rebateLine(Model.Rebate r) {
        Model.Product p = state.product(r.productId);
        return Json.obj("barCode", r.barCode, "codeType", "1", "createDate", r.createDate,
                "productCode", p == null ? null : p.code, "productId", r.productId, "productName", p == null ? null : p.name,
                "quantity", r.quantity, "rebateNo", r.rebateNo, "rebateRecordId", r.id, "schemeCode", r.schemeCode,
                "schemeName", r.schemeName, "triggerAction", r.triggerAction, "flag", false);
    }

    /** CheckOrderDetailResultBean of getCheckApplyDetail?id=&userType=. */
    private Object billDetail(Call c) {
        Model.CheckBill b = visibleBill(c, c.num("id", -1));
        JsonObject o = billRow(b);
        Model.Channel ch = state.channel(b.channelId);
        o.addProperty("channelArchiveCode", ch == null ? null : ch.channelCode);
        o.addProperty("dmoney", b.dmoney);
        o.addProperty("freezmoney", b.freezeMoney);
        o.addProperty("remakes", b.remarks);
        JsonArray children = new JsonArray();
        for (Model.CheckBill x : childrenOf(b)) {
            children.add(billRow(x));
        }
        o.add("checkList", children);
        JsonArray rebates = new JsonArray();
        for (Model.Rebate r : rebatesOf(b, false)) {
            rebates.add(rebateLine(r));
        }
        o.add("rebateList", rebates);
        JsonArray frozen = new JsonArray();
        for (Model.Rebate r : rebatesOf(b, true)) {
            frozen.add(rebateLine(r));
        }
        o.add("freezeRebateList", frozen);
        return o;
    }

    /** CheckOrderLogBean[] of getCheckApplyLog?billId=&billType=, newest first (the creation line last). */
    private Object billLog(Call c) {
        Model.CheckBill b = visibleBill(c, c.num("billId", c.num("id", -1)));
        List<Model.CheckLog> logs = new ArrayList<>(b.logs);
        Collections.reverse(logs);
        JsonArray list = new JsonArray();
        for (Model.CheckLog l : logs) {
            list.add(Json.obj("type", l.type, "creatorName", l.creatorName, "creatorType", l.creatorType,
                    "comments", l.comments, "createTime", l.createTime));
        }
        return list;
    }

    // ---------------------------------------------------------------- review

    /** checkApplyVerify (PUT form) {billId, checkerId, checkerType, remarks, status "1"}. */
    private Object verifyOne(Call c) {
        Model.CheckBill b = reviewable(c, c.num("billId", -1));
        confirm(c, b, c.str("remarks", c.str("remark", "")));
        return Reply.ok(null, "确认成功");
    }

    /** checkApplyVerifyBatch (PUT JSON) {billIds, remark, status "1", checkerId, checkerType}: all or nothing. */
    private Object verifyBatch(Call c) {
        List<String> ids = c.list("billIds");
        if (ids.isEmpty() && c.has("billId")) {
            ids.add(c.str("billId"));
        }
        if (ids.isEmpty()) {
            throw ApiError.refuse("请选择要确认的核算单");
        }
        List<Model.CheckBill> bills = new ArrayList<>();
        Set<Long> seen = new LinkedHashSet<>();
        for (String id : ids) {
            long n;
            try {
                n = (long) Double.parseDouble(id.trim());
            } catch (NumberFormatException e) {
                throw ApiError.refuse("核算单不存在：" + id);
            }
            if (seen.add(n)) {
                bills.add(reviewable(c, n));
            }
        }
        String remark = c.str("remark", c.str("remarks", ""));
        for (Model.CheckBill b : bills) {
            confirm(c, b, remark);
        }
        return Reply.ok(bills.size(), "确认成功");
    }

    /** The bill, when the caller may confirm it now. */
    private Model.CheckBill reviewable(Call c, long id) {
        Model.CheckBill b = bill(id);
        if (b == null) {
            throw ApiError.refuse("核算单不存在：" + id);
        }
        if (b.checkerId != c.channelId()) {
            throw ApiError.refuse("无权确认该核算单：" + b.no);
        }
        long checker = c.num("checkerId", c.channelId());
        if (checker != c.channelId()) {
            throw ApiError.refuse("核算人与当前经销商不符");
        }
        String status = c.str("status", "1");
        if (!"1".equals(status)) {
            throw ApiError.refuse("不支持的核算状态：" + status);
        }
        if (!"0".equals(b.status)) {
            throw ApiError.refuse("核算单已确认，请勿重复操作：" + b.no);
        }
        return b;
    }

    private void confirm(Call c, Model.CheckBill b, String remark) {
        String now = State.now();
        b.status = "1";
        b.updateTime = now;
        b.updaterId = c.user().id;
        b.verifyNo = "HY" + State.today() + String.format(Locale.ROOT, "%04d", b.id % 10000);
        Model.CheckLog log = new Model.CheckLog();
        log.type = "1";
        log.creatorName = c.user().userName;
        log.creatorType = "1";
        log.comments = remark;
        log.createTime = now;
        b.logs.add(log);
        Model.Account applicant = account(state, b.channelId);
        applicant.checkingMoney = round(applicant.checkingMoney - b.money);
        applicant.totalCheckedMoney = round(applicant.totalCheckedMoney + b.money);
        applicant.useMoney = round(applicant.useMoney + b.money);
        Model.AccountLog income = new Model.AccountLog();
        income.id = state.nextId();
        income.channelId = b.channelId;
        income.moneyType = "1";
        income.actType = "0";
        income.money = b.money;
        income.createTime = now;
        income.remark = b.no;
        state.accountLogs.add(income);
        Model.Account checker = account(state, b.checkerId);
        checker.checkMoney = round(checker.checkMoney + b.money);
    }

    // ---------------------------------------------------------------- application

    /** CheckApplyListBean.RebateNo of a rebate line. */
    private JsonObject rebateNo(Model.Rebate r) {
        Model.Channel ch = state.channel(r.channelId);
        return Json.obj("channelArchiveId", r.channelId, "createDate", r.createDate,
                "monthOrYear", r.createDate == null || r.createDate.length() < 7 ? null : r.createDate.substring(0, 7),
                "parentId", ch == null ? null : ch.parentId, "parentType", "1", "pid", r.id, "quantity", r.quantity,
                "rebateBatchNo", r.rebateNo + "-1", "rebateNo", r.rebateNo, "rebateRelevanceNo", r.barCode,
                "rebateType", 1, "status", r.billId == null ? "0" : "1", "updateDate", r.createDate);
    }

    private JsonObject applyRow(Model.Channel source, double money, List<Model.Rebate> rebates) {
        JsonArray nos = new JsonArray();
        for (Model.Rebate r : rebates) {
            nos.add(rebateNo(r));
        }
        return Json.obj("checkerCode", source.channelCode, "checkerId", source.pId, "checkerName", source.channelName,
                "checkerType", String.valueOf(source.channelType), "money", round(money), "rebateNo", nos);
    }

    /** CheckApplyListBean.Rebatelist[] of checkApplyPage {channelArchiveId, moneyType}: one row per confirmed subordinate bill, one for the own rebates. */
    private Object applicable(Call c) {
        long id = channelParam(c, "channelArchiveId");
        JsonArray rows = new JsonArray();
        for (Model.CheckBill b : openChildBills(id)) {
            Model.Channel ch = state.channel(b.channelId);
            if (ch != null) {
                rows.add(applyRow(ch, b.money, rebatesOf(b, false)));
            }
        }
        List<Model.Rebate> own = openRebates(id, false);
        if (!own.isEmpty()) {
            double sum = 0;
            for (Model.Rebate r : own) {
                sum += r.quantity;
            }
            rows.add(applyRow(state.channel(id), sum, own));
        }
        return rows;
    }

    /** doCheckApply (PUT JSON CheckApplyListBean): the listed rebates (rebatelist[].rebateNo[].pid) become a new bill of the caller. */
    private Object apply(Call c) {
        long me = c.channelId();
        long applicant = c.num("channelArchiveId", me);
        if (applicant != me) {
            throw ApiError.refuse("只能为当前经销商申请核算");
        }
        Model.Channel ch = c.channel();
        if (ch == null || ch.parentId == null || state.channel(ch.parentId) == null) {
            throw ApiError.refuse("当前经销商没有上级核算方");
        }
        List<Long> pids = new ArrayList<>();
        JsonElement list = c.json("rebatelist");
        if (list != null && list.isJsonArray()) {
            for (JsonElement row : list.getAsJsonArray()) {
                JsonElement nos = row.isJsonObject() ? row.getAsJsonObject().get("rebateNo") : null;
                if (nos == null || !nos.isJsonArray()) {
                    continue;
                }
                for (JsonElement no : nos.getAsJsonArray()) {
                    JsonElement pid = no.isJsonObject() ? no.getAsJsonObject().get("pid") : null;
                    if (pid != null && !pid.isJsonNull()) {
                        pids.add(pid.getAsLong());
                    }
                }
            }
        }
        if (pids.isEmpty()) {
            throw ApiError.refuse("没有可以核算的返利");
        }
        List<Model.Rebate> direct = new ArrayList<>();
        List<Model.CheckBill> children = new ArrayList<>();
        for (Long pid : new LinkedHashSet<>(pids)) {
            Model.Rebate r = null;
            for (Model.Rebate x : state.rebates) {
                if (x.id == pid) {
                    r = x;
                }
            }
            if (r == null) {
                throw ApiError.refuse("返利记录不存在：" + pid);
            }
            if (r.billId == null) {
                if (r.channelId != me || r.frozen) {
                    throw ApiError.refuse("返利记录不能由当前经销商核算：" + r.rebateNo);
                }
                direct.add(r);
                continue;
            }
            Model.CheckBill b = bill(r.billId);
            if (b == null || b.checkerId != me || !"1".equals(b.status) || b.parentBillId != null) {
                throw ApiError.refuse("返利记录已申请核算：" + r.rebateNo);
            }
            if (!children.contains(b)) {
                children.add(b);
            }
        }
        double dmoney = 0;
        for (Model.Rebate r : direct) {
            dmoney += r.quantity;
        }
        double total = dmoney;
        for (Model.CheckBill b : children) {
            total += b.money;
        }
        total = round(total);
        if (total <= 0) {
            throw ApiError.refuse("没有可以核算的金额");
        }
        if (c.has("totelMoney")) {
            double sent;
            try {
                sent = Double.parseDouble(c.str("totelMoney").trim());
            } catch (NumberFormatException e) {
                sent = Double.NaN;
            }
            if (!(Math.abs(sent - total) <= 0.005)) {
                throw ApiError.refuse("核算金额与返利明细不符，请刷新后重试");
            }
        }
        String now = State.now();
        Model.CheckBill bill = new Model.CheckBill();
        bill.id = state.nextId();
        bill.no = (ch.channelType == 2 ? "HS" : "JS") + State.today() + String.format(Locale.ROOT, "%04d", bill.id % 10000);
        bill.channelId = me;
        bill.checkerId = ch.parentId;
        bill.status = "0";
        bill.dmoney = round(dmoney);
        bill.money = total;
        bill.createTime = now;
        bill.updateTime = now;
        bill.remarks = c.str("remarks", "");
        bill.creatorId = c.user().id;
        bill.updaterId = c.user().id;
        for (Model.Rebate r : direct) {
            r.billId = bill.id;
        }
        double frozen = 0;
        for (Model.Rebate r : openRebates(me, true)) {
            r.billId = bill.id;
            frozen += r.quantity;
        }
        bill.freezeMoney = round(frozen);
        for (Model.CheckBill b : children) {
            b.parentBillId = bill.id;
        }
        Model.CheckLog log = new Model.CheckLog();
        log.type = "0";
        log.creatorName = c.user().userName;
        log.creatorType = "1";
        log.comments = bill.remarks;
        log.createTime = now;
        bill.logs.add(log);
        state.checkBills.add(bill);
        Model.Account a = account(state, me);
        a.checkMoney = round(a.checkMoney - total);
        a.checkingMoney = round(a.checkingMoney + total);
        return Reply.ok(bill.no, "核算申请已提交，单号" + bill.no);
    }

    // ---------------------------------------------------------------- write-offs

    /** HexiaoListResultBean of getUseApplyList?channelArchiveId=&channelArchiveType=&pageNo=&pageSize=[&startTime&endTime&no&status]. */
    private Object useApplies(Call c) {
        long id = channelParam(c, "channelArchiveId");
        String start = c.str("startTime", "");
        String end = c.str("endTime", "");
        String no = c.str("no", "").toLowerCase(Locale.ROOT);
        String status = c.str("status", "");
        List<Model.UseApply> found = new ArrayList<>();
        for (Model.UseApply u : state.useApplies) {
            if (u.channelId != id || !inDates(u.createTime, start, end)) {
                continue;
            }
            if ((!no.isEmpty() && !SubordinateApi.contains(u.no, no)) || (!status.isEmpty() && !status.equals(u.status))) {
                continue;
            }
            found.add(u);
        }
        found.sort(Comparator.comparing((Model.UseApply u) -> u.createTime).thenComparingLong(u -> u.id).reversed());
        long page = c.num("pageNo", 1);
        long size = c.num("pageSize", 10);
        Model.Channel ch = state.channel(id);
        JsonArray records = new JsonArray();
        for (Model.UseApply u : SubordinateApi.slice(found, page, size)) {
            records.add(Json.obj("accountId", accountId(id), "channelArchiveId", id,
                    "channelArchiveType", String.valueOf(ch.channelType), "createTime", u.createTime, "creatorId", 0,
                    "id", u.id, "money", u.money, "no", u.no, "ordersId", u.ordersId, "ordersNo", u.ordersNo,
                    "parentId", ch.parentId == null ? 0 : ch.parentId, "parentType", "1", "remarks", u.remarks,
                    "status", u.status, "surplusMoney", u.surplusMoney,
                    "updateTime", u.updateTime == null ? u.createTime : u.updateTime, "updaterId", 0,
                    "useMoney", u.useMoney));
        }
        return Json.obj("current", page, "pages", SubordinateApi.pages(found.size(), size), "size", size,
                "total", found.size(), "searchCount", true, "records", records);
    }
}
