package com.bravano.vvportal.service.worker;

import com.bravano.vvportal.network.ApiCallback;
import com.bravano.vvportal.network.ApiClient;

import java.util.Map;

/** Phone binding work that is not tied to one screen. Results are reported through flag 45. */
public final class PhoneBindHelper {

    public static final int FLAG_BIND_PHONE = 45;

    private PhoneBindHelper() {
    }

    /** Asks the server to unbind the member's phone. */
    public static void requestUnbind(String member) {
        ApiClient.unbindPhone(ApiClient.PHONE_BIND_TAG, member, new ApiCallback() {
            @Override
            public void onResponse(String body, Map<String, String> params) {
                StatisticsReporter.parseBindPhoneResult(FLAG_BIND_PHONE, false, body, params);
            }

            @Override
            public void onError(Throwable e) {
                StatisticsReporter.reportFail(FLAG_BIND_PHONE);
            }
        });
    }

    /** Drops the pending phone-binding request, if any. */
    public static void reset() {
        ApiClient.cancelRequests(ApiClient.PHONE_BIND_TAG);
    }
}
