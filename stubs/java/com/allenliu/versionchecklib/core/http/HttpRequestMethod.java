/* Stand-in for AllenVersionChecker (com.allenliu.versionchecklib: the verb of the version request); written for this app. */
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET,
    POST,
    POSTJSON
}
