/* Stand-in for RxEasyHttp (com.zhouyou.http: DeleteRequest, an HTTP DELETE with a JSON, form or multipart body); written for this app. */
package com.zhouyou.http.request;

public class DeleteRequest extends BaseBodyRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "DELETE";
    }
}
