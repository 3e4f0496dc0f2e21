/* Stand-in for RxEasyHttp (com.zhouyou.http: upload progress listener for file parameters); written for this app. */
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
