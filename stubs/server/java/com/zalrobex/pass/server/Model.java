// Test stand-in for the app's backend server: the records it keeps in memory (read from server-seed.json by Gson).
package com.zalrobex.pass.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain records of the stand-in's state. Field names are those of the seed file; ids are numbers,
 * and answers turn them into the shapes of the app's beans (see the *Api classes).
 */
public final class Model {

    private Model() {
    }

    /** A login account. It may act for the dealers listed in channels (the first one is the default). */
    public static class User {
        public long id;
        public String loginAccount;
        public String password;
        public String userName;
        public String phone;
        public String email;
        public String roleName;
        public List<String> roleCodes = new ArrayList<>();
        /** resourceUrl codes answered by queryResourceByCurrentUser. */
        public List<String> menu = new ArrayList<>();
        /** "1": the user acts for several dealers and picks one after login. */
        public String isDelegate = "0";
        public List<Long> channels = new ArrayList<>();
        public int isEnable = 1;
        /** Staff list fields (StaffApi). */
        public String remark;
        public String createTime;
    }

    /** A dealer, terminal or the sales company (channelType 1 dealer, 2 terminal, 22 sales company, 3 group buyer). */
    public static class Channel {
        public long pId;
        public String channelCode;
        public String channelName;
        public int channelType;
        public String orgId;
        public String orgCode;
        public String orgName;
        public String contacts;
        public String phone;
        public String email;
        public String channelLevelId;
        public String channelLevelName;
        public String provinceCode;
        public String provinceName;
        public String cityCode;
        public String cityName;
        public String countyCode;
        public String countyName;
        public String detailedAddress;
        /** The dealer above this one (null for the top). */
        public Long parentId;
    }

    /** A product; stock is counted in bottles, a box holds bottlesPerBox bottles. */
    public static class Product {
        public long id;
        public String code;
        public String name;
        public String spec;
        public String brandName;
        public String className;
        public String classId;
        public String boxUnit = "箱";
        public String bottleUnit = "瓶";
        public int bottlesPerBox = 6;
        /** false for goods sold without QR codes (stock moved by quantity). */
        public boolean coded = true;
        public String factoryName;
        public String productLineName;
        public String teamName;
        public String imageUrl;
        /** Price of a bottle (元), and of a bottle paid in wine tickets (酒券, the app's rebatePrice). */
        public double price;
        public double winePrice;
    }

    /**
     * A QR code. Seed entries are boxes (level "box") listing their bottle codes, or loose bottles
     * (level "bottle"). holder is the dealer that has it in stock, null while unissued or on the way.
     */
    public static class Code {
        public String code;
        public String level = "box";
        public long productId;
        public Long holder;
        public String batchNo;
        public String productTime;
        public List<String> bottles = new ArrayList<>();
        /** Set on bottle codes that sit in a box. */
        public String parent;

        public boolean isBox() {
            return "box".equals(level);
        }
    }

    /** A dealer's salesman (OutboundApi: getBussiness, selectSalesMan, getChannelBySales); customers are channel ids. */
    public static class Salesman {
        public long id;
        public long channelId;
        public String name;
        public String phone;
        public List<Long> customers = new ArrayList<>();
        /** The salesman's code (LegacyApi: delivery/yd, groupBuying/list). */
        public String code;
    }

    /** A customer of a group buyer (channelType 3, tgId) and the salesman who serves it (LegacyApi: groupBuying/list). */
    public static class GrouponCustomer {
        public long id;
        public long tgId;
        public String contacts;
        public String phone;
        public long salesmanId;
    }

    /** Bottles of one product that one dealer holds. */
    public static class StockRow {
        public long channelId;
        public long productId;
        public int bottles;
    }

    /**
     * A stock bill. direction "in" (inbound receipt for buyerId) or "out" (outbound from sellerId).
     * In-bills: status "1" pending (待收货), "4" received. Out-bills: "1"/"2" not yet shipped,
     * "3"/"4" shipped, "5" finished. billType is the business code (Q110 purchase receipt,
     * Q135 cost-wine receipt, Q201 sales out, ...).
     */
    public static class Order {
        public long id;
        public String billNo;
        public String billType;
        public String businessTypeStr;
        public String direction;
        public String status;
        public String isCode = "1";
        public long sellerId;
        public long buyerId;
        public Long salesmanId;
        public String outNo;
        public String createTime;
        public String outDate;
        public String inDate;
        public String remark;
        /** OutboundApi: the device draft key (saveOrSubmit), attached photo URLs, when a shipped bill was
         * withdrawn (status "6" 已撤销: reduceOutOrder; its pending in-bill goes to "6" too). */
        public String clientKey;
        public String fileUrls;
        public String cancelTime;
        /** ScanSessionApi (successIn / successTakeIn): the sign result (1 整单相符 … 5 其他, 6 换货入库) and its reason. */
        public String qianResult;
        public String resultReason;
        /** InboundApi (otherIn / initIn / wdReturnIn saveOrSubmit): a bill the dealer saved and has not submitted (待提交). */
        public boolean draft;
        public List<Item> items = new ArrayList<>();

        public boolean isIn() {
            return "in".equals(direction);
        }

        public boolean isOut() {
            return "out".equals(direction);
        }

        public int bottles(long productId) {
            int n = 0;
            for (Item item : items) {
                if (item.productId == productId) {
                    n += item.bottles;
                }
            }
            return n;
        }
    }

    /** One product line of a bill: planned bottles, bottles moved so far, and the codes that belong to it. */
    public static class Item {
        public long productId;
        public int bottles;
        public int doneBottles;
        public boolean gift;
        public List<String> codes = new ArrayList<>();
    }

    /** A money account of a dealer (moneyType "1" wine tickets, "2" balance). */
    public static class Account {
        public long channelId;
        public String moneyType = "1";
        public double useMoney;
        public double usingMoney;
        public double freezingMoney;
        public double checkMoney;
        public double checkingMoney;
        public double totalCheckedMoney;
        public double totalUsedMoney;
    }

    /** A consumer's prize redeemed at a terminal; a dealer's write-off (核销) takes it into an audit order. */
    public static class PrizeRecord {
        public long id;
        public long terminalId;
        public String productNo;
        public String prizeId;
        public String prizeName;
        public long prizeNum = 1;
        public String redeemTime;
        /** The audit order that wrote it off, null while open. */
        public Long auditOrderId;
    }

    /**
     * One write-off by a dealer of a terminal's open prize records of one product.
     * status "1" not yet applied (未提交), "2" waiting for review, "4" applied for settlement.
     */
    public static class AuditOrder {
        public long id;
        public String orderNo;
        public long dealerId;
        public long terminalId;
        public String terminalName;
        public String productNo;
        public String productName;
        public String auditTime;
        public String status = "1";
        public List<Long> recordIds = new ArrayList<>();
    }

    // ---------------------------------------------------------------- StaffApi, ContentApi, RebateApi

    /** A role of the dealer app: common (dealerId null, shared and built in) or made by one dealer; grants resource pids. */
    public static class Role {
        public long pid;
        public String roleCode;
        public String roleName;
        public String remark;
        public int isEnable = 1;
        public int isFixed;
        public String roleTypeDetail = "JXS";
        public Long dealerId;
        public List<String> resources = new ArrayList<>();
        public String createTime;
    }

    /** A permission of the dealer app; resourceUrl is the menu code the app checks, parentCode the parent's resourceCode ("0" for a root). */
    public static class Resource {
        public String pid;
        public String resourceCode;
        public String parentCode = "0";
        public String resourceName;
        public String resourceUrl;
        public int resourceLevel = 1;
        public int resourceSort;
        public String resourceType = "menu";
    }

    /** A notice (contentType 1 training, 2 policy) for the orgs in orgIds (empty: all); appendix is a file under files/notices/. */
    public static class Notice {
        public long id;
        public int contentType;
        public String contentName;
        public String contentInfo;
        public String appendix;
        public int isEnable = 1;
        public int isDelete;
        public List<String> orgIds = new ArrayList<>();
        public String createTime;
        public String startTime;
        public String endTime;
        public long policyId;
    }

    /** One rebate line (one code) earned by a channel; billId is the settlement bill holding it (null while open); frozen lines are not paid. */
    public static class Rebate {
        public long id;
        public String rebateNo;
        public long channelId;
        public Long billId;
        public boolean frozen;
        public String barCode;
        public long productId;
        public double quantity;
        public String schemeCode;
        public String schemeName;
        public int triggerAction = 1;
        public String createDate;
    }

    /**
     * A settlement bill (核算单) of channelId, reviewed by checkerId (the channel above). status "0"
     * waiting, "1" confirmed. money = dmoney (own rebates) + the money of the bills whose
     * parentBillId is this one; freezeMoney = its frozen rebate lines.
     */
    public static class CheckBill {
        public long id;
        public String no;
        public long channelId;
        public long checkerId;
        public String status = "0";
        public double money;
        public double dmoney;
        public double freezeMoney;
        public String createTime;
        public String updateTime;
        public String remarks;
        public String verifyNo;
        public Long parentBillId;
        public Long creatorId;
        public Long updaterId;
        public List<CheckLog> logs = new ArrayList<>();
    }

    /** A line of a bill's log: type "0" created, "1" confirmed by the dealer above. */
    public static class CheckLog {
        public String type;
        public String creatorName;
        public String creatorType;
        public String comments;
        public String createTime;
    }

    /** A line of an account's income/spending log (actType: "0" rebate income, "4" write-off pending, "5" passed, "6" refused, "A" frozen ...). */
    public static class AccountLog {
        public long id;
        public long channelId;
        public String moneyType = "1";
        public String actType;
        public double money;
        public String createTime;
        public String remark;
    }

    /** A write-off (use) of wine tickets against an order: status "0" waiting for the company, "1" done, "2" refused. */
    public static class UseApply {
        public long id;
        public String no;
        public long channelId;
        public String status;
        public double money;
        public double useMoney;
        public double surplusMoney;
        public long ordersId;
        public String ordersNo;
        public String remarks;
        public String createTime;
        public String updateTime;
    }

    /** The newest app build the version check reports (versionNo is a version code, compared as a number). */
    public static class AppVersion {
        public String versionNo;
        public String versionName;
        public int isForceUpdate;
        public String updateContent;
        /** Relative to the server root unless it starts with http. */
        public String uploadPath;
    }

    /** A login: the token, its user and the dealer the calls run for. */
    public static class Session {
        public String token;
        public User user;
        public long channelId;
    }

    /**
     * A wine card (酒卡, WineCardApi): exchanged once at a dealer for its prizes (exchangeMode "1"
     * one prize of the list, "2" all of them). The exchange fields stay null until then.
     */
    public static class WineCard {
        public String code;
        public String name;
        public String actNo;
        public String endTime;
        public String exchangeMode = "1";
        public List<CardPrize> prizes = new ArrayList<>();
        public String flowNo;
        public Long channelId;
        public String userName;
        public String exchangeTime;
        public String outStorageNo;
    }

    /** A prize of a wine card: bottles of one product. */
    public static class CardPrize {
        public long id;
        public long productId;
        public int bottles;
    }

    /** The rebate per bottle a dealer earns for returning a product to the company (退货出库, Q113); products not listed earn none. */
    public static class ReturnRebate {
        public long productId;
        public double perBottle;
    }

    // ---------------------------------------------------------------- PurchaseOrderApi

    /**
     * A trade order (采购/销售订单) of buyerId from sellerId, entered by the buyer (tradeType 1) or the
     * seller (2). status: 1 处理中 (waiting for the seller's audit), 10 refused, 3 agreed (from then
     * on the seller's out-bill of the same number tells how far it went). orderType 1 买赠订单,
     * 2 酒券订单 (null until chosen); senderId is set by the audit.
     */
    public static class PdaOrder {
        public long id;
        public String orderNo;
        public int tradeType;
        public Integer orderType;
        public long buyerId;
        public long sellerId;
        public Long senderId;
        public int status = 1;
        public String tradeDate;
        public String createTime;
        public String remark;
        public List<PdaLine> lines = new ArrayList<>();
    }

    /** A line of a trade order: productType 1 bought, 2 a gift of the line parentPid, 3 paid with wine tickets. */
    public static class PdaLine {
        public long pid;
        public long productId;
        public int productType = 1;
        public int bottles;
        public double price;
        public Long activityId;
        public Long parentPid;
    }

    /** A buy-gift policy (买赠政策): every everyBottles bottles of productId bought earn giftBottles of giftProductId. */
    public static class GiftScheme {
        public long id;
        public String schemeCode;
        public String schemeName;
        public long productId;
        public int everyBottles;
        public long giftProductId;
        public int giftBottles;
        public String beginTime;
        public String endTime;
    }
}
