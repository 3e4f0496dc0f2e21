/* Stand-in for Kalle (GET a URL and save the body as a file in a folder); written for this app. */
package com.yanzhenjie.kalle.download;

import com.yanzhenjie.kalle.AsyncCall;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Dispatcher;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class UrlDownload {

    private UrlDownload() {
    }

    public static class Api {

        private final Request.Builder mBuilder;
        private String mDirectory;
        private String mFileName;

        public Api(String url) {
            mBuilder = Request.newBuilder(RequestMethod.GET, url);
        }

        public Api directory(String directory) {
            mDirectory = directory;
            return this;
        }

        /** Without a name, the last segment of the URL path is used. */
        public Api fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public Canceller perform(final Callback callback) {
            return new AsyncCall() {
                @Override
                protected void onStart() {
                    callback.onStart();
                }

                @Override
                protected Runnable work() throws Exception {
                    final File file = download();
                    return () -> callback.onFinish(file.getAbsolutePath());
                }

                @Override
                protected void onException(Exception e) {
                    callback.onException(e);
                }

                @Override
                protected void onCancel() {
                    callback.onCancel();
                }

                @Override
                protected void onEnd() {
                    callback.onEnd();
                }
            }.start(null);
        }

        private File download() throws IOException {
            if (mDirectory == null) {
                throw new IOException("No download directory");
            }
            Response response = Dispatcher.get().call(mBuilder);
            try {
                if (response.body() == null || response.code() < 200 || response.code() >= 300) {
                    throw new IOException("HTTP " + response.code() + " for " + mBuilder.url());
                }
                File directory = new File(mDirectory);
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    throw new IOException("Cannot create " + directory);
                }
                String name = mFileName;
                if (name == null || name.isEmpty()) {
                    String path = mBuilder.url();
                    int query = path.indexOf('?');
                    if (query >= 0) {
                        path = path.substring(0, query);
                    }
                    name = path.substring(path.lastIndexOf('/') + 1);
                    if (name.isEmpty()) {
                        name = "download";
                    }
                }
                File file = new File(directory, name);
                File part = new File(directory, name + ".part");
                try (InputStream in = response.body().stream();
                     OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                if (file.exists() && !file.delete()) {
                    throw new IOException("Cannot replace " + file);
                }
                if (!part.renameTo(file)) {
                    throw new IOException("Cannot write " + file);
                }
                return file;
            } finally {
                response.close();
            }
        }
    }
}
