// Test stand-in for the app's backend server: an answer that is not the plain {"code":200,"msg":"success","data":...} envelope.
package com.zalrobex.pass.server;

import com.google.gson.JsonObject;

/**
 * A handler returns its payload (any object Gson can write), which the Router wraps in the
 * success envelope. It returns a Reply only for the other shapes: a success with its own message,
 * a raw JSON object (the token call), or bytes (a file download).
 */
public final class Reply {

    final Object data;
    final String msg;
    final JsonObject raw;
    final byte[] bytes;
    final String contentType;

    private Reply(Object data, String msg, JsonObject raw, byte[] bytes, String contentType) {
        this.data = data;
        this.msg = msg;
        this.raw = raw;
        this.bytes = bytes;
        this.contentType = contentType;
    }

    /** Success envelope with a message of its own (for screens that show msg). */
    public static Reply ok(Object data, String msg) {
        return new Reply(data, msg, null, null, null);
    }

    /** A JSON object written as it is, without the envelope. */
    public static Reply raw(JsonObject json) {
        return new Reply(null, null, json, null, null);
    }

    public static Reply file(byte[] bytes, String contentType) {
        return new Reply(null, null, null, bytes, contentType);
    }
}
