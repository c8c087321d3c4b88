package com.bravano.vvportal.network;

import java.util.Map;

/** The answer to one ApiClient request, delivered on the UI thread. */
public interface ApiCallback {

    /** The server's answer and the parameters that were sent. */
    void onResponse(String body, Map<String, String> params);

    void onError(Throwable e);
}
