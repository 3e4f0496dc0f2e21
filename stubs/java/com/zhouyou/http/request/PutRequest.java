/* Stand-in for RxEasyHttp (com.zhouyou.http: PutRequest, an HTTP PUT with a JSON, form or multipart body); written for this app. */
package com.zhouyou.http.request;

public class PutRequest extends BaseBodyRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "PUT";
    }
}
