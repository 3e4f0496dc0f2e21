// Test stand-in for the app's backend server: one request, with its parameters merged from every place the app may put them.
package com.zalrobex.pass.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A request as the handlers see it. Parameters from the query string, a form body, a JSON body
 * (top-level members; arrays and objects kept as JSON) and multipart text parts all land in one
 * map; later places override earlier ones, a key repeated in one place becomes an array. Keys are
 * trimmed and a trailing "[]" is dropped, since the app sends a few keys like "userName ".
 */
public class Call {

    /** A file part of a multipart body. */
    public static class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** Normalised path, without the leading "/" (e.g. "api/v1/api-channel/appinstock/scanInNo"). */
    public final String path;
    public final Map<String, JsonElement> params = new LinkedHashMap<>();
    public final List<Upload> files = new ArrayList<>();
    /** The parsed JSON body when there was one (also when it is an array), else null. */
    public JsonElement body;
    /** The part of the path a prefix route matched with "*" (e.g. an order number), else "". */
    public String rest = "";
    public String token;
    /** "http://<Host header>/", for links the answer hands out. */
    public String baseUrl = "";
    public Model.Session session;
    final State state;

    Call(String method, String path, State state) {
        this.method = method;
        this.path = path;
        this.state = state;
    }

    // ---------------------------------------------------------------- reading parameters

    public boolean has(String key) {
        JsonElement e = params.get(key);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    /** The value as text: arrays are joined with ",", objects written as JSON; null when missing. */
    public String str(String key) {
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        if (e.isJsonArray()) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement x : e.getAsJsonArray()) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            }
            return sb.toString();
        }
        return e.toString();
    }

    public String str(String key, String def) {
        String s = str(key);
        return s == null || s.trim().isEmpty() ? def : s.trim();
    }

    /** A whole number ("3", 3, "3.0"); def when missing or not a number. */
    public long num(String key, long def) {
        String s = str(key);
        if (s == null) {
            return def;
        }
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A list: a JSON array, a text holding a JSON array, or a comma-separated text. */
    public List<String> list(String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = params.get(key);
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            try {
                e = JsonParser.parseString(e.getAsString());
            } catch (RuntimeException ignored) {
                // not JSON after all: split it below
            }
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (!x.isJsonNull()) {
                    out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                }
            }
            return out;
        }
        for (String part : str(key).split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    public JsonElement json(String key) {
        return params.get(key);
    }

    // ---------------------------------------------------------------- who is calling

    public Model.User user() {
        return session == null ? null : session.user;
    }

    /** The dealer the token currently acts for. */
    public long channelId() {
        return session == null ? 0 : session.channelId;
    }

    public Model.Channel channel() {
        return state.channel(channelId());
    }

    // ---------------------------------------------------------------- parsing

    static Call read(HttpExchange ex, String path, String query, State state) throws IOException {
        Call call = new Call(ex.getRequestMethod().toUpperCase(Locale.ROOT), path, state);
        if (query != null) {
            call.putForm(query);
        }
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (raw.length > 0) {
            if (type.startsWith("multipart/")) {
                call.putMultipart(raw, ex.getRequestHeaders().getFirst("Content-Type"));
            } else {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
                    call.putJson(text);
                } else if (text.contains("=")) {
                    call.putForm(text);
                }
            }
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        call.baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            auth = auth.trim();
            call.token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth;
        }
        if ((call.token == null || call.token.isEmpty()) && call.has("access_token")) {
            call.token = call.str("access_token");
        }
        return call;
    }

    private void putForm(String text) {
        Map<String, JsonElement> here = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            add(here, k, new JsonPrimitive(v));
        }
        params.putAll(here);
    }

    private void putJson(String text) {
        try {
            body = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw ApiError.refuse("请求内容不是合法的JSON");
        }
        if (body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : body.getAsJsonObject().entrySet()) {
                if (!m.getValue().isJsonNull()) {
                    params.put(cleanKey(m.getKey()), m.getValue());
                }
            }
        }
    }

    private void putMultipart(byte[] raw, String contentType) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = part.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, JsonElement> here = new LinkedHashMap<>();
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary line
            int next = indexOf(raw, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // CRLF before the next boundary
            byte[] content = new byte[Math.max(0, contentEnd - (headEnd + 4))];
            System.arraycopy(raw, headEnd + 4, content, 0, content.length);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (fileName != null) {
                String ct = null;
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                        ct = line.substring(13).trim();
                    }
                }
                files.add(new Upload(name == null ? "" : cleanKey(name), fileName, ct, content));
            } else if (name != null) {
                add(here, name, new JsonPrimitive(new String(content, StandardCharsets.UTF_8)));
            }
            pos = next;
        }
        params.putAll(here);
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
                continue;
            }
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(key + "=")) {
                    return p.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static void add(Map<String, JsonElement> map, String key, JsonElement value) {
        key = cleanKey(key);
        JsonElement old = map.get(key);
        if (old == null) {
            map.put(key, value);
        } else if (old.isJsonArray()) {
            old.getAsJsonArray().add(value);
        } else {
            JsonArray arr = new JsonArray();
            arr.add(old);
            arr.add(value);
            map.put(key, arr);
        }
    }

    private static String cleanKey(String key) {
        key = key.trim();
        return key.endsWith("[]") ? key.substring(0, key.length() - 2).trim() : key;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The parameters as one JSON object (for logs and for handlers that want a bean-like view). */
    public JsonObject asJson() {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> m : params.entrySet()) {
            o.add(m.getKey(), m.getValue());
        }
        return o;
    }
}
