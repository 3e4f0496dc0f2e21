/* Stand-in for Kalle (callback of a file download, called on the main thread); written for this app. */
package com.yanzhenjie.kalle.download;

public interface Callback {

    void onStart();

    /** The file is complete; path is its absolute path. */
    void onFinish(String path);

    void onException(Exception e);

    void onCancel();

    /** Always called last. */
    void onEnd();
}
