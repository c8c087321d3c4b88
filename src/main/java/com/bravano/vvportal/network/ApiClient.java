/*
 * Keeps a shared list of undelivered calls, guarded by locking on the list itself. post registers
 * a Call and builds the form from key/value pairs. It then runs send on the application's executor
 * and hands the outcome to deliver, which posts it to the main looper. There the call is checked
 * against cancelRequests before the callback runs. init must run before the first request, since
 * send prefixes every path with baseUrl.
 */
package com.bravano.vvportal.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.bravano.vvportal.VVPApplication;
import com.publish.a7DLnP2.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The account server's API. Each request is a form POST sent off the UI thread; its callback
 * runs on the UI thread unless the request's tag was cancelled first.
 */
public final class ApiClient {

    /** The tag of phone-binding requests that are not sent for a screen. */
    public static final String PHONE_BIND_TAG = "phone_bind";

    /**
     * Applied separately to connecting and to each read, so a slow answer can take longer than 15
     * s in all.
     */
    private static final int TIMEOUT_MS = 15000;
    private static final List<Call> pending = new ArrayList<>();
    /**
     * Paths are appended with no separator, as baseUrl + "code", so the resource value must end
     * where a path can follow.
     */
    private static String baseUrl;

    private ApiClient() {
    }

    public static void init(Context context) {
        baseUrl = context.getString(R.string.api_base_url);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) VVPApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void requestVerifyCode(String tag, String account, int type, ApiCallback cb) {
        post(tag, "code", cb, "account", account, "type", String.valueOf(type));
    }

    public static void checkRegisterCode(String tag, String account, String code, ApiCallback cb) {
        post(tag, "check_code", cb, "account", account, "code", code);
    }

    /** Binds the phone to the logged-in member. */
    public static void bindPhone(String tag, String phone, String code, ApiCallback cb) {
        // member() sends an empty string while nobody is logged in.
        post(tag, "bind_phone", cb, "member", member(), "phone", phone, "code", code);
    }

    public static void checkPhoneCode(ApiCallback cb, String phone, String code) {
        // The fixed tag lets PhoneBindHelper.reset drop this request without knowing a screen.
        post(PHONE_BIND_TAG, "check_phone_code", cb, "phone", phone, "code", code);
    }

    public static void unbindPhone(String tag, String member, ApiCallback cb) {
        post(tag, "unbind_phone", cb, "member", member);
    }

    /** Drops the pending requests sent under this tag. Call on the UI thread. */
    public static void cancelRequests(String tag) {
        synchronized (pending) {
            for (Call call : pending) {
                // The flag, not list membership, stops a callback: a worker may already have
                // queued deliver for this call, and deliver skips it once it sees cancelled set.
                if (call.tag.equals(tag)) call.cancelled = true;
            }
            pending.removeIf(call -> call.cancelled);
        }
    }

    private static String member() {
        String member = VVPApplication.instance.member;
        return member == null ? "" : member;
    }

    private static void post(String tag, String path, ApiCallback cb, String... keyValues) {
        Map<String, String> params = new LinkedHashMap<>();
        // keyValues must alternate key, value; an odd count throws ArrayIndexOutOfBoundsException.
        // LinkedHashMap keeps argument order, so "account", a, "type", "1" is sent as
        // account=a&type=1.
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        Call call = new Call(tag);
        // The call is registered before the worker starts, so a cancel made right after post
        // already catches it.
        synchronized (pending) {
            pending.add(call);
        }
        VVPApplication.instance.executor.execute(() -> {
            try {
                String body = send(path, params);
                deliver(call, () -> cb.onResponse(body, params));
            } catch (IOException e) {
                deliver(call, () -> cb.onError(e));
            }
        });
    }

    private static void deliver(Call call, Runnable result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The check and removal run on the UI thread under the lock, so a cancel on that
            // thread comes either before the callback, which drops it, or after the callback has
            // run.
            synchronized (pending) {
                if (call.cancelled) return;
                pending.remove(call);
            }
            // The callback runs after the lock is released, so a slow callback does not block post
            // from other threads.
            result.run();
        });
    }

    private static String send(String path, Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() > 0) form.append('&');
            // URLEncoder gives form encoding; a space becomes '+'.
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = conn.getResponseCode();
            // Any other status, such as 500, fails the whole request.
            if (status != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + status + " from " + path);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                // The body is read in 4 KB chunks until end of stream and decoded as UTF-8,
                // whatever charset the response declares.
                for (int n; (n = in.read(buf)) != -1; ) body.write(buf, 0, n);
                return body.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Each Call is removed by identity, so two requests under one tag are tracked and cancelled
     * separately.
     */
    private static final class Call {
        final String tag;
        volatile boolean cancelled;

        Call(String tag) {
            this.tag = tag;
        }
    }
}
