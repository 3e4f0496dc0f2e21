/*
 * Shared Intent extra key names; URL is the key under which a url is passed.
 */
package com.zalrobex.pass.utils;

public final class IntentKey {
    //url
    public static final String URL = "url";

}
