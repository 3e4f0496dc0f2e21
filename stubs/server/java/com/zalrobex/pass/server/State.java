// Test stand-in for the app's backend server: the in-memory state, loaded from server-seed.json.
package com.zalrobex.pass.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * All collections of the stand-in. The fields are filled by Gson from the seed file; the maps
 * marked transient are built by index(). Handlers run one at a time (the Router locks this object),
 * so nothing here needs its own locking.
 */
public class State {

    public List<Model.User> users = new ArrayList<>();
    public List<Model.Channel> channels = new ArrayList<>();
    public List<Model.Product> products = new ArrayList<>();
    public List<Model.Code> codes = new ArrayList<>();
    public List<Model.StockRow> stock = new ArrayList<>();
    public List<Model.Order> orders = new ArrayList<>();
    public List<Model.Account> accounts = new ArrayList<>();
    public List<Model.PrizeRecord> prizeRecords = new ArrayList<>();
    public List<Model.AuditOrder> auditOrders = new ArrayList<>();
    public Model.AppVersion appVersion = new Model.AppVersion();
    /** StaffApi, ContentApi, RebateApi (seed ids stay below 100000, under every nextId()). */
    public List<Model.Role> roles = new ArrayList<>();
    public List<Model.Resource> resources = new ArrayList<>();
    public List<Model.Notice> notices = new ArrayList<>();
    public List<Model.Rebate> rebates = new ArrayList<>();
    public List<Model.CheckBill> checkBills = new ArrayList<>();
    public List<Model.AccountLog> accountLogs = new ArrayList<>();
    public List<Model.UseApply> useApplies = new ArrayList<>();
    /** OutboundApi: the dealers' salesmen. */
    public List<Model.Salesman> salesmen = new ArrayList<>();
    /** LegacyApi: the customers of the group buyers. */
    public List<Model.GrouponCustomer> grouponCustomers = new ArrayList<>();
    /** WineCardApi: the wine cards. */
    public List<Model.WineCard> wineCards = new ArrayList<>();
    /** ScanSessionApi: the rebates per bottle of 退货出库. */
    public List<Model.ReturnRebate> returnRebates = new ArrayList<>();
    /** PurchaseOrderApi: trade orders and buy-gift policies. */
    public List<Model.PdaOrder> pdaOrders = new ArrayList<>();
    public List<Model.GiftScheme> giftSchemes = new ArrayList<>();

    /** Every code by its text: boxes, the bottles inside them, loose bottles. */
    transient Map<String, Model.Code> codeIndex = new LinkedHashMap<>();
    transient Map<String, Model.Session> sessions = new HashMap<>();
    /** Open scan sessions by clientKey (ScanSessionApi) and uploaded photos by file name. */
    transient Map<String, ScanSessionApi.Session> scanSessions = new LinkedHashMap<>();
    transient Map<String, Call.Upload> uploads = new LinkedHashMap<>();
    transient long lastId = 100000;
    /** The newest login (LegacyApi: the legacy precision/... calls carry no token and act for it). */
    transient Model.Session lastLogin;
    /** The SMS gateway the password reset sends its codes through (AuthApi). */
    transient SmsGateway sms = new SmsGateway();

    // ---------------------------------------------------------------- loading

    static State fromResource(String name) {
        InputStream in = State.class.getResourceAsStream(name);
        if (in == null) {
            throw new IllegalStateException("seed resource not found on the class path: " + name);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return read(reader);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + name, e);
        }
    }

    static State fromFile(Path file) {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return read(reader);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + file, e);
        }
    }

    private static State read(Reader reader) {
        State state = new Gson().fromJson(reader, State.class);
        state.index();
        return state;
    }

    private void index() {
        codeIndex = new LinkedHashMap<>();
        sessions = new HashMap<>();
        List<Model.Code> seeded = new ArrayList<>(codes);
        for (Model.Code c : seeded) {
            codeIndex.put(c.code, c);
            if (c.isBox()) {
                for (String b : c.bottles) {
                    Model.Code bottle = new Model.Code();
                    bottle.code = b;
                    bottle.level = "bottle";
                    bottle.productId = c.productId;
                    bottle.holder = c.holder;
                    bottle.batchNo = c.batchNo;
                    bottle.productTime = c.productTime;
                    bottle.parent = c.code;
                    codeIndex.put(b, bottle);
                }
            }
        }
        for (Model.Order o : orders) {
            lastId = Math.max(lastId, o.id);
        }
        for (Model.AuditOrder a : auditOrders) {
            lastId = Math.max(lastId, a.id);
        }
        for (Model.PrizeRecord r : prizeRecords) {
            lastId = Math.max(lastId, r.id);
        }
    }

    // ---------------------------------------------------------------- look-ups

    Model.User userByLogin(String login) {
        for (Model.User u : users) {
            if (u.loginAccount.equals(login)) {
                return u;
            }
        }
        return null;
    }

    Model.Channel channel(long id) {
        for (Model.Channel c : channels) {
            if (c.pId == id) {
                return c;
            }
        }
        return null;
    }

    /** The salesman of that id, or null (also for no id). */
    Model.Salesman salesman(Long id) {
        if (id == null) {
            return null;
        }
        for (Model.Salesman s : salesmen) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    Model.Channel channelByCode(String code) {
        for (Model.Channel c : channels) {
            if (c.channelCode.equals(code)) {
                return c;
            }
        }
        return null;
    }

    /** true when id is the channel itself or one below it (its dealers and terminals, any depth). */
    boolean isSelfOrBelow(long top, long id) {
        Model.Channel c = channel(id);
        while (c != null) {
            if (c.pId == top) {
                return true;
            }
            c = c.parentId == null ? null : channel(c.parentId);
        }
        return false;
    }

    List<Model.Channel> children(long parentId) {
        List<Model.Channel> list = new ArrayList<>();
        for (Model.Channel c : channels) {
            if (c.parentId != null && c.parentId == parentId) {
                list.add(c);
            }
        }
        return list;
    }

    Model.Product product(long id) {
        for (Model.Product p : products) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    Model.Product productByCode(String code) {
        for (Model.Product p : products) {
            if (p.code.equals(code)) {
                return p;
            }
        }
        return null;
    }

    Model.Code code(String code) {
        return codeIndex.get(code);
    }

    Model.Order orderByBillNo(String billNo) {
        for (Model.Order o : orders) {
            if (o.billNo.equals(billNo)) {
                return o;
            }
        }
        return null;
    }

    /** The bill a code was listed on, newest first (null when none). */
    Model.Order orderOfCode(String code) {
        Model.Code c = code(code);
        String box = c != null && c.parent != null ? c.parent : code;
        for (int i = orders.size() - 1; i >= 0; i--) {
            for (Model.Item item : orders.get(i).items) {
                if (item.codes.contains(code) || item.codes.contains(box)) {
                    return orders.get(i);
                }
            }
        }
        return null;
    }

    Model.Account account(long channelId, String moneyType) {
        for (Model.Account a : accounts) {
            if (a.channelId == channelId && (moneyType == null || moneyType.isEmpty() || moneyType.equals(a.moneyType))) {
                return a;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- changes

    /** Bottles of a product the dealer holds (0 when it never had any). */
    int stock(long channelId, long productId) {
        for (Model.StockRow row : stock) {
            if (row.channelId == channelId && row.productId == productId) {
                return row.bottles;
            }
        }
        return 0;
    }

    /** Adds (or with a negative delta takes) bottles; the row is made when missing. */
    void addStock(long channelId, long productId, int delta) {
        for (Model.StockRow row : stock) {
            if (row.channelId == channelId && row.productId == productId) {
                row.bottles += delta;
                return;
            }
        }
        Model.StockRow row = new Model.StockRow();
        row.channelId = channelId;
        row.productId = productId;
        row.bottles = delta;
        stock.add(row);
    }

    /** Gives a code a new holder; a box takes its bottles along. Returns the bottles moved. */
    int moveCode(String code, Long holder) {
        Model.Code c = code(code);
        if (c == null) {
            return 0;
        }
        c.holder = holder;
        if (!c.isBox()) {
            return 1;
        }
        for (String b : c.bottles) {
            Model.Code bottle = code(b);
            if (bottle != null) {
                bottle.holder = holder;
            }
        }
        return c.bottles.isEmpty() ? bottlesPerBox(c.productId) : c.bottles.size();
    }

    int bottlesPerBox(long productId) {
        Model.Product p = product(productId);
        return p == null ? 1 : p.bottlesPerBox;
    }

    long nextId() {
        return ++lastId;
    }

    Model.Session login(Model.User user) {
        Model.Session s = new Model.Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.user = user;
        s.channelId = user.channels.isEmpty() ? 0 : user.channels.get(0);
        sessions.put(s.token, s);
        lastLogin = s;
        return s;
    }

    Model.Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }
}
