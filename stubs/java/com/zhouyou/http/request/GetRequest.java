/* Stand-in for RxEasyHttp (com.zhouyou.http: GetRequest, a GET with the params in the query string); written for this app. */
package com.zhouyou.http.request;

import com.zhouyou.http.exception.ApiException;

import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() throws ApiException {
        return newRequestBuilder(withQuery(resolveUrl(), true)).get().build();
    }
}
