// Test stand-in for the app's backend server: a refused call (answered as {"code":<code>,"msg":<msg>,"data":null}).
package com.zalrobex.pass.server;

/** Thrown by a handler to refuse the call; the Router answers it with HTTP 200 (404 for code 404) and this code and message. */
public class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** The usual refusal: code 500 with a message for the user. */
    public static ApiError refuse(String msg) {
        return new ApiError(500, msg);
    }
}
