/* Stand-in for RxEasyHttp (com.zhouyou.http: CookieManger, an okhttp CookieJar kept in memory for the app's lifetime); written for this app. */
package com.zhouyou.http.cookie;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieManger implements CookieJar {

    /** Shared by every instance, so a second initHttp() keeps the session cookies. */
    private static final List<Cookie> STORE = new ArrayList<>();

    public CookieManger(Context context) {
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        synchronized (STORE) {
            for (Cookie cookie : cookies) {
                Iterator<Cookie> it = STORE.iterator();
                while (it.hasNext()) {
                    Cookie old = it.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        it.remove();
                    }
                }
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    STORE.add(cookie);
                }
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (STORE) {
            Iterator<Cookie> it = STORE.iterator();
            while (it.hasNext()) {
                Cookie cookie = it.next();
                if (cookie.expiresAt() <= now) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    /** Forgets every stored cookie (EasyHttp.init does this when a new Application starts). */
    public static void clearStore() {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    public void removeAll() {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    public List<Cookie> getCookies() {
        synchronized (STORE) {
            return new ArrayList<>(STORE);
        }
    }
}
