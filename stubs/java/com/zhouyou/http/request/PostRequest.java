/* Stand-in for RxEasyHttp (com.zhouyou.http: PostRequest, an HTTP POST with a JSON, form or multipart body); written for this app. */
package com.zhouyou.http.request;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "POST";
    }
}
