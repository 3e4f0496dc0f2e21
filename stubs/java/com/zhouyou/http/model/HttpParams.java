/* Stand-in for RxEasyHttp (com.zhouyou.http: HttpParams, text parameters plus file parameters of one request); written for this app. */
package com.zhouyou.http.model;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.Serializable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * Text values go to the query string (GET) or the form / multipart body (POST, PUT). A null value
 * is kept out. File values make a POST / PUT body multipart.
 */
public class HttpParams implements Serializable {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public HttpParams(String key, String value) {
        put(key, value);
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
            fileParamsMap.putAll(params.fileParamsMap);
        }
    }

    public void put(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                put(e.getKey(), e.getValue());
            }
        }
    }

    public void put(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            urlParamsMap.remove(key);
        } else {
            urlParamsMap.put(key, value);
        }
    }

    public void put(String key, File file, ProgressResponseCallBack responseCallBack) {
        if (key == null || file == null) {
            return;
        }
        List<FileWrapper> list = fileParamsMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            fileParamsMap.put(key, list);
        }
        list.add(new FileWrapper(file, file.getName(), guessMediaType(file.getName()), responseCallBack));
    }

    public void putFileParams(String key, List<File> files, ProgressResponseCallBack responseCallBack) {
        if (key == null || files == null) {
            return;
        }
        for (File file : files) {
            put(key, file, responseCallBack);
        }
    }

    public void removeUrl(String key) {
        urlParamsMap.remove(key);
    }

    public void removeFile(String key) {
        fileParamsMap.remove(key);
    }

    public void clear() {
        urlParamsMap.clear();
        fileParamsMap.clear();
    }

    public boolean isEmpty() {
        return urlParamsMap.isEmpty() && fileParamsMap.isEmpty();
    }

    public boolean hasFiles() {
        return !fileParamsMap.isEmpty();
    }

    private static MediaType guessMediaType(String fileName) {
        String type = null;
        try {
            type = URLConnection.guessContentTypeFromName(fileName);
        } catch (Exception ignored) {
        }
        if (type == null) {
            String lower = fileName == null ? "" : fileName.toLowerCase();
            if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) type = "image/jpeg";
            else if (lower.endsWith(".png")) type = "image/png";
            else type = "application/octet-stream";
        }
        return MediaType.parse(type);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : urlParamsMap.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        for (Map.Entry<String, List<FileWrapper>> e : fileParamsMap.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    /**
     * Holds only a File, whereas the library's FileWrapper is generic, so its file parameters can
     * also be byte arrays or input streams.
     */
    public static class FileWrapper implements Serializable {
        public final File file;
        public final String fileName;
        public final transient MediaType contentType;
        public final long fileSize;
        public final transient ProgressResponseCallBack responseCallBack;

        public FileWrapper(File file, String fileName, MediaType contentType, ProgressResponseCallBack responseCallBack) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
            this.fileSize = file.length();
            this.responseCallBack = responseCallBack;
        }

        @Override
        public String toString() {
            return fileName;
        }
    }
}
