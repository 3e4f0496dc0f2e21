/* Stand-in for Kalle (where session cookies are kept between requests); written for this app. */
package com.yanzhenjie.kalle.cookie;

import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

public interface CookieStore {

    /** Cookies to send to this absolute URI. */
    List<HttpCookie> get(URI uri);

    /** Keeps a cookie the server at this URI set; a cookie that has expired removes the old one. */
    void add(URI uri, HttpCookie cookie);

    void clear();
}
