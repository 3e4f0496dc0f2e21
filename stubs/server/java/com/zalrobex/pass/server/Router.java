// Test stand-in for the app's backend server: maps paths to handlers, checks the token and writes the answer envelope.
package com.zalrobex.pass.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every HTTP verb goes the same way: normalise the path (spaces trimmed from each segment, empty
 * segments such as the one of "//" or a leading "/" dropped), find the route, check the token
 * unless the route is open, run the handler under the state lock, and answer
 * {"code":200,"msg":"success","data":...} or, when the handler throws ApiError,
 * {"code":...,"msg":...,"data":null}, both with HTTP 200 (HTTP 404 for code 404, a file not held).
 * A path without a route gets HTTP 404 with code 404, so a missing endpoint is easy to spot.
 * Routes are exact paths, or prefixes written "a/b/*" whose remainder lands in Call.rest.
 */
public class Router implements HttpHandler {

    /** One endpoint: returns the data payload, a Reply, or throws ApiError to refuse. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private static final class Route {
        final Handler handler;
        final boolean open;

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    private final State state;
    private final Map<String, Route> exact = new HashMap<>();
    private final Map<String, Route> prefixes = new HashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    PrintStream log;

    Router(State state) {
        this.state = state;
    }

    /** A route that needs "Authorization: Bearer <token>". */
    public void on(String path, Handler handler) {
        add(path, new Route(handler, false));
    }

    /** A route answered without a token (login, version check, downloads). */
    public void open(String path, Handler handler) {
        add(path, new Route(handler, true));
    }

    private void add(String path, Route route) {
        String p = normalize(path);
        if (p.endsWith("/*")) {
            prefixes.put(p.substring(0, p.length() - 2), route);
        } else {
            exact.put(p, route);
        }
    }

    static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String seg : path.split("/")) {
            String s = seg.trim();
            if (!s.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append('/');
                }
                sb.append(s);
            }
        }
        return sb.toString();
    }

    List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            // From the raw text: java.net.URI would read a path starting with "//" as a host.
            String target = ex.getRequestURI().toString();
            if (target.startsWith("http://") || target.startsWith("https://")) {
                int slash = target.indexOf('/', target.indexOf("//") + 2);
                target = slash < 0 ? "/" : target.substring(slash);
            }
            int hash = target.indexOf('#');
            target = hash < 0 ? target : target.substring(0, hash);
            int q = target.indexOf('?');
            String path = normalize(Call.decode((q < 0 ? target : target.substring(0, q)).replace("+", "%2B")));
            String query = q < 0 ? null : target.substring(q + 1);
            calls.add(ex.getRequestMethod() + " " + path);
            Call call;
            try {
                call = Call.read(ex, path, query, state);
            } catch (ApiError e) {
                writeEnvelope(ex, 200, e.code, e.getMessage(), null);
                return;
            }
            Route route = exact.get(path);
            if (route == null) {
                String best = null;
                for (Map.Entry<String, Route> m : prefixes.entrySet()) {
                    if (path.startsWith(m.getKey() + "/") && (best == null || m.getKey().length() > best.length())) {
                        best = m.getKey();
                        route = m.getValue();
                        call.rest = path.substring(m.getKey().length() + 1);
                    }
                }
            }
            if (log != null) {
                log.println("[stub-server] " + call.method + " " + path + " " + call.asJson());
            }
            if (route == null) {
                if (log != null) {
                    log.println("[stub-server] no route for " + path);
                }
                writeEnvelope(ex, 404, 404, "接口不存在：" + path, null);
                return;
            }
            Object result;
            synchronized (state) {
                if (!route.open) {
                    call.session = state.session(call.token);
                    if (call.session == null) {
                        writeEnvelope(ex, 200, 401, call.token == null || call.token.isEmpty()
                                ? "未登录，请先登录" : "登录已失效，请重新登录", null);
                        return;
                    }
                }
                try {
                    result = route.handler.handle(call);
                } catch (ApiError e) {
                    writeEnvelope(ex, e.code == 404 ? 404 : 200, e.code, e.getMessage(), null);
                    return;
                }
            }
            if (result instanceof Reply) {
                Reply r = (Reply) result;
                if (r.bytes != null) {
                    write(ex, 200, r.contentType == null ? "application/octet-stream" : r.contentType, r.bytes);
                } else if (r.raw != null) {
                    write(ex, 200, "application/json;charset=UTF-8", Json.GSON.toJson(r.raw).getBytes(StandardCharsets.UTF_8));
                } else {
                    writeEnvelope(ex, 200, 200, r.msg, r.data);
                }
            } else {
                writeEnvelope(ex, 200, 200, "success", result);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                writeEnvelope(ex, 200, 500, "服务器内部错误：" + t, null);
            } catch (Throwable ignored) {
                // the answer may already be under way
            }
        } finally {
            ex.close();
        }
    }

    private void writeEnvelope(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", Json.tree(data));
        write(ex, status, "application/json;charset=UTF-8", Json.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
