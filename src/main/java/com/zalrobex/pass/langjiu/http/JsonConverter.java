package com.zalrobex.pass.langjiu.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

/**
 * Turns the legacy server's answers into the callers' beans. Every answer is a JSON object
 * {"code": int, "msg": "...", "data": ...}:
 * <ul>
 * <li>code 1: success; "data" (object, array or absent) is parsed into the callback's type S and
 * failed() is null.</li>
 * <li>code 3: rejected with details; "data" is parsed into S as well and failed() is "msg", so
 * isSucceed() stays true and callers read the details from succeed().</li>
 * <li>any other code, an HTTP error status or a body that is not such JSON: succeed() is null and
 * failed() is the message.</li>
 * </ul>
 * response.code() is the answer's "code" (the HTTP status when there is no JSON to read).
 */
public class JsonConverter implements Converter {

    private static final int CODE_SUCCEED = 1;
    private static final int CODE_REJECTED_WITH_DATA = 3;

    private final Gson mGson = new Gson();

    /** The context is not needed for the conversion. */
    public JsonConverter(Context context) {
    }

    @Override
    public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache)
            throws Exception {
        SimpleResponse.Builder<S, F> builder = SimpleResponse.<S, F>newBuilder()
                .headers(response.headers())
                .fromCache(fromCache)
                .code(response.code());
        String text = response.body() == null ? "" : response.body().string();
        if (response.code() < 200 || response.code() >= 300) {
            return builder.failed(this.<F>message(failed, "服务器错误（" + response.code() + "）")).build();
        }

        JsonObject answer;
        int code;
        try {
            answer = JsonParser.parseString(text).getAsJsonObject();
            code = answer.get("code").getAsInt();
        } catch (RuntimeException e) {
            return builder.failed(this.<F>message(failed, "数据解析错误")).build();
        }
        builder.code(code);
        String msg = answer.has("msg") && answer.get("msg").isJsonPrimitive()
                ? answer.get("msg").getAsString() : null;

        if (code != CODE_SUCCEED && code != CODE_REJECTED_WITH_DATA) {
            String reason = msg == null || msg.isEmpty() ? "请求失败（" + code + "）" : msg;
            return builder.failed(this.<F>message(failed, reason)).build();
        }
        try {
            builder.succeed(this.<S>parse(answer.get("data"), succeed));
        } catch (JsonParseException e) {
            return builder.failed(this.<F>message(failed, "数据解析错误")).build();
        }
        if (code == CODE_REJECTED_WITH_DATA) {
            builder.failed(this.<F>message(failed, msg == null || msg.isEmpty() ? "操作失败" : msg));
        }
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    private <S> S parse(JsonElement data, Type type) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        if (type == String.class) {
            return (S) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        return mGson.fromJson(data, type);
    }

    /** The app's callbacks all use String for F. */
    @SuppressWarnings("unchecked")
    private <F> F message(Type failed, String message) {
        if (failed != String.class && failed != Object.class) {
            throw new IllegalArgumentException("JsonConverter gives String failures, not " + failed);
        }
        return (F) message;
    }
}
