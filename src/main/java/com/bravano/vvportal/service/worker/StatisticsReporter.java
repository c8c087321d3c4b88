package com.bravano.vvportal.service.worker;

import android.content.Intent;
import android.util.Log;

import com.bravano.vvportal.util.BroadcastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Reads the account server's answers and reports them inside the app: register_one_success with
 * the caller's flag and the server's result code, or register_one_fail with the flag when the
 * answer can't be read.
 */
public final class StatisticsReporter {

    public static final String ACTION_SUCCESS = "register_one_success";
    public static final String ACTION_FAIL = "register_one_fail";
    public static final String KEY_WORKER_FLAG = "KEY_WORKER_FLAG";
    public static final String KEY_WORKER_DATA = "KEY_WORKER_DATA";

    private static final String TAG = "StatisticsReporter";

    private StatisticsReporter() {
    }

    public static void parseSendCodeResult(int flag, String body, Map<String, String> params) {
        report(flag, "send code", body, params);
    }

    public static void parseCheckCodeResult(int flag, String body, Map<String, String> params) {
        report(flag, "check code", body, params);
    }

    public static void parseBindPhoneResult(int flag, boolean isBindPhone, String body, Map<String, String> params) {
        report(flag, isBindPhone ? "bind phone" : "phone code", body, params);
    }

    /** Reports that the request under this flag got no readable answer. */
    static void reportFail(int flag) {
        BroadcastUtil.sendBroadcast(new Intent(ACTION_FAIL).putExtra(KEY_WORKER_FLAG, flag));
    }

    private static void report(int flag, String what, String body, Map<String, String> params) {
        int result;
        try {
            result = new JSONObject(body).getInt("result");
        } catch (JSONException | NullPointerException e) {
            Log.w(TAG, what + " " + params + ": unreadable answer " + body);
            reportFail(flag);
            return;
        }
        Log.i(TAG, what + " " + params + ": " + result);
        BroadcastUtil.sendBroadcast(new Intent(ACTION_SUCCESS).putExtra(KEY_WORKER_FLAG, flag).putExtra(KEY_WORKER_DATA, result));
    }
}
