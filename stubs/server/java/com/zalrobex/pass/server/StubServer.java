// Test stand-in for the app's backend server: starts it on 127.0.0.1 and gives tests a few views of its state.
package com.zalrobex.pass.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend the app talks to, in memory. Usage in a test:
 * <pre>
 *   StubServer server = StubServer.start();      // fresh state from /server-seed.json, free port
 *   SPUtils.getInstance().put("service_host", server.url());
 *   ...
 *   assertEquals(30, server.stock(1001, 501));
 *   server.stop();
 * </pre>
 * From a shell: java -cp gson.jar:classes com.zalrobex.pass.server.StubServer [--port N] [seed.json]
 */
public final class StubServer {

    /** Seed on the test class path (stubs/server/data is a test resource folder). */
    public static final String SEED_RESOURCE = "/server-seed.json";
    /** Seed file used when the resource is not on the class path (e.g. run from the repository root). */
    public static final String SEED_FILE = "stubs/server/data/server-seed.json";

    private final State state;
    private final Router router;
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(State state, int port) throws IOException {
        this.state = state;
        this.router = new Router(state);
        new AuthApi(state).register(router);
        new HomeApi(state).register(router);
        new StockApi(state).register(router);
        new ProductApi(state).register(router);
        new AuditApi(state).register(router);
        new InboundApi(state).register(router);
        new ScanSessionApi(state).register(router);
        new StaffApi(state).register(router);
        new ContentApi(state).register(router);
        new SubordinateApi(state).register(router);
        new RebateApi(state).register(router);
        new OutboundApi(state).register(router);
        new LegacyApi(state).register(router);
        new WineCardApi(state).register(router);
        new PurchaseOrderApi(state).register(router);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", router);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on a free port with a fresh state from the seed resource (or the seed file as a fallback). */
    public static StubServer start() {
        if (StubServer.class.getResource(SEED_RESOURCE) != null) {
            return start(State.fromResource(SEED_RESOURCE), 0);
        }
        Path file = Paths.get(SEED_FILE);
        if (Files.isRegularFile(file)) {
            return start(State.fromFile(file), 0);
        }
        throw new IllegalStateException("no seed: neither resource " + SEED_RESOURCE + " nor file " + file.toAbsolutePath());
    }

    /** Starts on a free port with a fresh state from the given seed file. */
    public static StubServer start(Path seedFile) {
        return start(State.fromFile(seedFile), 0);
    }

    private static StubServer start(State state, int port) {
        try {
            return new StubServer(state, port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server", e);
        }
    }

    /** "http://127.0.0.1:&lt;port&gt;/", the value for the app's service_host setting. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Prints each call and its parameters to stderr. */
    public StubServer verbose() {
        router.log = System.err;
        return this;
    }

    // ---------------------------------------------------------------- views for tests

    /** Bottles of a product in a dealer's stock. */
    public int stock(long channelId, long productId) {
        synchronized (state) {
            return state.stock(channelId, productId);
        }
    }

    /** All bills (in and out), oldest first. The records are the live ones: read, do not change. */
    public List<Model.Order> orders() {
        synchronized (state) {
            return new ArrayList<>(state.orders);
        }
    }

    /** The bill with this number, or null. */
    public Model.Order order(String billNo) {
        synchronized (state) {
            return state.orderByBillNo(billNo);
        }
    }

    /** Trade orders (采购/销售订单, PurchaseOrderApi), oldest first. Live records: read only. */
    public List<Model.PdaOrder> pdaOrders() {
        synchronized (state) {
            return new ArrayList<>(state.pdaOrders);
        }
    }

    /** Moves a bill to another status, as another device or the back office would (e.g. "4" received). */
    public void setBillStatus(String billNo, String status) {
        synchronized (state) {
            state.orderByBillNo(billNo).status = status;
        }
    }

    /** Out-bills of a dealer (OutboundApi), oldest first; status "6" marks a withdrawn one. Live records: read only. */
    public List<Model.Order> outOrders(long sellerId) {
        synchronized (state) {
            List<Model.Order> list = new ArrayList<>();
            for (Model.Order o : state.orders) {
                if (o.isOut() && o.sellerId == sellerId) {
                    list.add(o);
                }
            }
            return list;
        }
    }

    /** The buyer's in-bill made when an out-bill shipped (its outNo is billNo), or null. */
    public Model.Order inBillOf(String outBillNo) {
        synchronized (state) {
            Model.Order out = state.orderByBillNo(outBillNo);
            return out == null ? null : OutboundApi.inBillOf(state, out);
        }
    }

    /** The dealer holding a code in stock; null when unissued, on the way, or unknown. */
    public Long holderOf(String code) {
        synchronized (state) {
            Model.Code c = state.code(code);
            return c == null ? null : c.holder;
        }
    }

    /** Write-off (核销) orders, oldest first. */
    public List<Model.AuditOrder> auditOrders() {
        synchronized (state) {
            return new ArrayList<>(state.auditOrders);
        }
    }

    /** The current password of a login, or null for an unknown login. */
    public String passwordOf(String loginAccount) {
        synchronized (state) {
            Model.User u = state.userByLogin(loginAccount);
            return u == null ? null : u.password;
        }
    }

    /**
     * Sets the newest build the version check reports. The app (versionCode 22, versionName
     * 1.21.0) offers an update when versionNo is above its code: 23 is newer, 22 is the same.
     * The offered package is files/pass-&lt;versionName&gt;.apk (data/files holds that of 1.22.0).
     */
    public void setAppVersion(int versionNo, String versionName, boolean forceUpdate) {
        synchronized (state) {
            state.appVersion.versionNo = String.valueOf(versionNo);
            state.appVersion.versionName = versionName;
            state.appVersion.isForceUpdate = forceUpdate ? 1 : 0;
            state.appVersion.uploadPath = "files/pass-" + versionName + ".apk";
        }
    }

    /** The password of a staff account added without one, or reset (StaffApi): "123456". */
    public static final String STAFF_DEFAULT_PASSWORD = StaffApi.DEFAULT_PASSWORD;

    /** The account with this login, or null (deleted or unknown). Live record: read, do not change. */
    public Model.User user(String loginAccount) {
        synchronized (state) {
            return state.userByLogin(loginAccount);
        }
    }

    /** Logins of a dealer's staff, in list order. */
    public List<String> staff(long channelId) {
        synchronized (state) {
            List<String> logins = new ArrayList<>();
            for (Model.User u : state.users) {
                if (u.channels.contains(channelId)) {
                    logins.add(u.loginAccount);
                }
            }
            return logins;
        }
    }

    /** The role with this name, or null. */
    public Model.Role role(String roleName) {
        synchronized (state) {
            for (Model.Role r : state.roles) {
                if (r.roleName.equals(roleName)) {
                    return r;
                }
            }
            return null;
        }
    }

    /** A channel's money account (moneyType "1" wine tickets, "2" balance), or null. */
    public Model.Account account(long channelId, String moneyType) {
        synchronized (state) {
            return state.account(channelId, moneyType);
        }
    }

    /** The settlement bill (核算单) with this number, or null. */
    public Model.CheckBill checkBill(String no) {
        synchronized (state) {
            for (Model.CheckBill b : state.checkBills) {
                if (b.no.equals(no)) {
                    return b;
                }
            }
            return null;
        }
    }

    /** All settlement bills, oldest first (seed order, then new ones). */
    public List<Model.CheckBill> checkBills() {
        synchronized (state) {
            return new ArrayList<>(state.checkBills);
        }
    }

    /** Codes in the open scan session (inAndOut/code) with this clientKey; empty when there is none. */
    public List<String> scanCodes(String clientKey) {
        synchronized (state) {
            ScanSessionApi.Session s = state.scanSessions.get(clientKey);
            return s == null ? new ArrayList<>() : s.codes();
        }
    }

    /** File names of the photos uploaded so far (uploadImgAll), served under files/upload/&lt;name&gt;. */
    public List<String> uploads() {
        synchronized (state) {
            return new ArrayList<>(state.uploads.keySet());
        }
    }

    /** "METHOD path" of every call received so far, in order. */
    public List<String> calls() {
        return router.calls();
    }

    /** The verification code the SMS gateway last sent to a login (忘记密码), or null. */
    public String smsCode(String loginAccount) {
        synchronized (state) {
            return state.sms.lastCode(loginAccount);
        }
    }

    /** The wine card with this number (WineCardApi), or null. Live record: read, do not change. */
    public Model.WineCard wineCard(String code) {
        synchronized (state) {
            for (Model.WineCard card : state.wineCards) {
                if (card.code.equals(code)) {
                    return card;
                }
            }
            return null;
        }
    }

    // ---------------------------------------------------------------- start command

    public static void main(String[] args) throws Exception {
        int port = 0;
        Path seed = null;
        boolean quiet = false;
        for (int i = 0; i < args.length; i++) {
            if ("--port".equals(args[i]) && i + 1 < args.length) {
                port = Integer.parseInt(args[++i]);
            } else if ("--quiet".equals(args[i])) {
                quiet = true;
            } else {
                seed = Paths.get(args[i]);
            }
        }
        State state;
        if (seed != null) {
            state = State.fromFile(seed);
        } else if (StubServer.class.getResource(SEED_RESOURCE) != null) {
            state = State.fromResource(SEED_RESOURCE);
        } else {
            state = State.fromFile(Paths.get(SEED_FILE));
        }
        StubServer server = start(state, port);
        if (!quiet) {
            server.verbose();
        }
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.url());
        System.out.flush();
        new CountDownLatch(1).await();
    }
}
