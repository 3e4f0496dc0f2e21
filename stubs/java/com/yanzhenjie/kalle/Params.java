/* Stand-in for Kalle (request parameters, sent as an url-encoded form); written for this app. */
package com.yanzhenjie.kalle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Params {

    private final Map<String, List<String>> mMap = new LinkedHashMap<>();

    public void add(String key, String value) {
        List<String> values = mMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            mMap.put(key, values);
        }
        values.add(value == null ? "" : value);
    }

    public boolean isEmpty() {
        return mMap.isEmpty();
    }

    /** "a=1&b=x%20y", UTF-8 encoded. */
    public String toFormString() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : mMap.entrySet()) {
            for (String value : entry.getValue()) {
                if (builder.length() > 0) {
                    builder.append('&');
                }
                builder.append(encode(entry.getKey())).append('=').append(encode(value));
            }
        }
        return builder.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return toFormString();
    }
}
