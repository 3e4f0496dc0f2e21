/* Stand-in for RxEasyHttp (com.zhouyou.http: ApiException, the one error every callback receives); written for this app. */
package com.zhouyou.http.exception;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import com.google.gson.JsonParseException;

/**
 * code is the HTTP status for an answer outside 2xx, otherwise one of the ERROR_* values below.
 */
public class ApiException extends Exception {

    public static final int ERROR_UNKNOWN = 1000;
    public static final int ERROR_PARSE = 1001;
    public static final int ERROR_NETWORK = 1002;
    /**
     * Here 1003 marks a timeout, but in the library's ApiException.ERROR codes 1003 is HTTP_ERROR
     * and a timeout is 1006.
     */
    public static final int ERROR_TIMEOUT = 1003;
    public static final int ERROR_BAD_URL = 1004;
    /**
     * Here 1005 marks a cancelled call, but the library uses 1005 for SSL_ERROR and 1009 for
     * REQUEST_CANCEL.
     */
    public static final int ERROR_CANCELLED = 1005;

    private final int code;
    private final String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
        this.message = cause != null && cause.getMessage() != null ? cause.getMessage() : "请求失败";
    }

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }

    /** Turns any failure of a call into an ApiException (an ApiException is returned as it is). */
    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, ERROR_TIMEOUT, "连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(e, ERROR_NETWORK, "网络连接失败");
        }
        if (e instanceof InterruptedIOException) {
            return new ApiException(e, ERROR_TIMEOUT, "连接超时");
        }
        if (e instanceof IOException) {
            String m = e.getMessage();
            if (m != null && m.toLowerCase().contains("canceled")) {
                return new ApiException(e, ERROR_CANCELLED, "请求已取消");
            }
            return new ApiException(e, ERROR_NETWORK, "网络错误: " + (m == null ? e.getClass().getSimpleName() : m));
        }
        if (e instanceof JsonParseException) {
            return new ApiException(e, ERROR_PARSE, "解析错误");
        }
        return new ApiException(e, ERROR_UNKNOWN, e == null || e.getMessage() == null ? "未知错误" : e.getMessage());
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getDisplayMessage() {
        return message + "(code:" + code + ")";
    }
}
