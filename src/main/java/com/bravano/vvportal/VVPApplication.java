package com.bravano.vvportal;

import android.app.Application;

import com.bravano.vvportal.network.ApiClient;
import com.publish.a7DLnP2.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VVPApplication extends Application {

    public static VVPApplication instance;

    /** Runs network work off the UI thread. */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public AccountConfig accountConfig;

    /** The logged-in member's id, set by the login; null while nobody is logged in. */
    public volatile String member;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        accountConfig = new AccountConfig(getResources().getBoolean(R.bool.unbind_phone_enabled));
        ApiClient.init(this);
    }

    /** Drops the requests sent under this tag; their callbacks never run. */
    public void cancelRequests(String tag) {
        ApiClient.cancelRequests(tag);
    }

    /** Account settings. */
    public static class AccountConfig {

        public boolean unbindPhoneEnabled;

        public AccountConfig(boolean unbindPhoneEnabled) {
            this.unbindPhoneEnabled = unbindPhoneEnabled;
        }

        public boolean isUnbindPhoneEnabled() {
            return unbindPhoneEnabled;
        }
    }
}
