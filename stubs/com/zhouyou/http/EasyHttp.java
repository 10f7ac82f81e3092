// Stand-in for RxEasyHttp (not served by any registry here): only the members this app calls.
package com.zhouyou.http;

import com.zhouyou.http.model.HttpHeaders;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private final HttpHeaders commonHeaders = new HttpHeaders();

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    /** Headers sent with every request of this client. */
    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }
}
