/* Stand-in for Kalle (HTTP headers, names matched without regard to case); written for this app. */
package com.yanzhenjie.kalle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Headers {

    private final Map<String, List<String>> mMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public synchronized void add(String key, String value) {
        List<String> values = mMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            mMap.put(key, values);
        }
        values.add(value);
    }

    /** Replaces every value of the key with this one. */
    public synchronized void set(String key, String value) {
        List<String> values = new ArrayList<>();
        values.add(value);
        mMap.put(key, values);
    }

    /** Replaces every value of the key with these. */
    public synchronized void set(String key, List<String> values) {
        mMap.put(key, new ArrayList<>(values));
    }

    /** Removes the key and returns its former values, or null. */
    public synchronized List<String> remove(String key) {
        return mMap.remove(key);
    }

    /** The values of the key; empty when it is absent. */
    public synchronized List<String> get(String key) {
        List<String> values = mMap.get(key);
        return values == null ? Collections.<String>emptyList() : new ArrayList<>(values);
    }

    /** A copy of the entries, safe to iterate while the headers change. */
    public synchronized Set<Map.Entry<String, List<String>>> entrySet() {
        Map<String, List<String>> copy = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> entry : mMap.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy.entrySet();
    }

    @Override
    public synchronized String toString() {
        return mMap.toString();
    }
}
