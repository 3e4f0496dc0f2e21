/* Stand-in for Kalle (cookie store; this one keeps the cookies in memory for the process); written for this app. */
package com.yanzhenjie.kalle.cookie;

import android.content.Context;

import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class DBCookieStore implements CookieStore {

    private final List<HttpCookie> mCookies = new ArrayList<>();

    private DBCookieStore() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        List<HttpCookie> result = new ArrayList<>();
        String host = uri.getHost();
        if (host == null) {
            return result;
        }
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        boolean secure = "https".equalsIgnoreCase(uri.getScheme());
        Iterator<HttpCookie> iterator = mCookies.iterator();
        while (iterator.hasNext()) {
            HttpCookie cookie = iterator.next();
            if (cookie.hasExpired()) {
                iterator.remove();
                continue;
            }
            if (cookie.getSecure() && !secure) {
                continue;
            }
            if (!domainMatches(cookie.getDomain(), host)) {
                continue;
            }
            String cookiePath = cookie.getPath() == null ? "/" : cookie.getPath();
            if (path.startsWith(cookiePath)) {
                result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        if (cookie.getDomain() == null && uri.getHost() != null) {
            cookie.setDomain(uri.getHost());
        }
        if (cookie.getPath() == null) {
            cookie.setPath("/");
        }
        Iterator<HttpCookie> iterator = mCookies.iterator();
        while (iterator.hasNext()) {
            HttpCookie old = iterator.next();
            if (old.getName().equals(cookie.getName())
                    && old.getDomain().equalsIgnoreCase(cookie.getDomain())
                    && old.getPath().equals(cookie.getPath())) {
                iterator.remove();
            }
        }
        if (!cookie.hasExpired()) {
            mCookies.add(cookie);
        }
    }

    @Override
    public synchronized void clear() {
        mCookies.clear();
    }

    private static boolean domainMatches(String domain, String host) {
        if (domain == null) {
            return false;
        }
        String d = domain.toLowerCase(Locale.ROOT);
        String h = host.toLowerCase(Locale.ROOT);
        if (d.startsWith(".")) {
            d = d.substring(1);
        }
        return h.equals(d) || h.endsWith("." + d);
    }

    public static class Builder {

        private Builder() {
        }

        public DBCookieStore build() {
            return new DBCookieStore();
        }
    }
}
