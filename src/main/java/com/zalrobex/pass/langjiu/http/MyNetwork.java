package com.zalrobex.pass.langjiu.http;

import com.zalrobex.pass.langjiu.constant.NetworkConstants;
import com.yanzhenjie.kalle.Headers;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.ResponseBody;
import com.yanzhenjie.kalle.connect.Network;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Kalle's network for the legacy "precision/..." endpoints. The NetworkConstants paths are bare
 * (their URL_ROOT was "" when they were built), so each one is joined to the server root that
 * NetworkConstants.getRootUrlString() returns at call time; absolute URLs pass through. The call
 * itself is made with OkHttp, using the request's timeouts.
 */
public class MyNetwork implements Network {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Override
    public String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String root = NetworkConstants.getRootUrlString();
        if (root.endsWith("/") && url.startsWith("/")) {
            return root + url.substring(1);
        }
        if (!root.endsWith("/") && !url.startsWith("/")) {
            return root + "/" + url;
        }
        return root + url;
    }

    @Override
    public Response execute(Request request) throws IOException {
        OkHttpClient client = CLIENT.newBuilder()
                .connectTimeout(request.connectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(request.readTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(request.readTimeout(), TimeUnit.MILLISECONDS)
                .build();

        // Header values may be Chinese (e.g. "sotype"), which OkHttp only takes this way.
        okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
        for (Map.Entry<String, List<String>> entry : request.headers().entrySet()) {
            for (String value : entry.getValue()) {
                headers.addUnsafeNonAscii(entry.getKey(), value);
            }
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(resolve(request.url()))
                .headers(headers.build());
        if (request.method().allowBody()) {
            builder.post(RequestBody.create(MediaType.get(request.contentType()), request.body()));
        } else {
            builder.get();
        }

        okhttp3.Response answer = client.newCall(builder.build()).execute();
        Headers answerHeaders = new Headers();
        for (String name : answer.headers().names()) {
            for (String value : answer.headers(name)) {
                answerHeaders.add(name, value);
            }
        }
        okhttp3.ResponseBody body = answer.body();
        String contentType = body != null && body.contentType() != null ? body.contentType().toString() : null;
        InputStream stream = body != null ? body.byteStream() : new ByteArrayInputStream(new byte[0]);
        return Response.newBuilder()
                .code(answer.code())
                .headers(answerHeaders)
                .body(new ResponseBody(contentType, stream))
                .build();
    }
}
