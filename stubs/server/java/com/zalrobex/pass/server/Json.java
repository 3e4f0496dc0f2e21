// Test stand-in for the app's backend server: small helpers to build JSON answers.
package com.zalrobex.pass.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;

/**
 * obj("a", 1, "b", "x") builds {"a":1,"b":"x"}. Values: null, JSON elements, numbers, texts,
 * booleans, collections (as arrays) and any other object through Gson.
 * Rule kept by every answer: a field the app's bean declares as String is sent as a JSON text,
 * even for ids, because the app's GsonUtil may pass data through a Map, where a JSON number
 * becomes a Double and would come back as "1001.0".
 */
final class Json {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add((String) keyValues[i], tree(keyValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(tree(x));
        }
        return a;
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            return arr((Collection<?>) v);
        }
        return GSON.toJsonTree(v);
    }

    /** An id or number as the text a String field of a bean expects ("" for null). */
    static String s(Object v) {
        return v == null ? "" : String.valueOf(v);
    }
}
