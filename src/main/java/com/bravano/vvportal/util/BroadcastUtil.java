/*
 * Routes each broadcast call through VVPApplication.instance, so onCreate must have run before any
 * call.
 */
package com.bravano.vvportal.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.bravano.vvportal.VVPApplication;

/** The app's own broadcasts: neither sent to nor taken from other apps. */
public final class BroadcastUtil {

    private BroadcastUtil() {
    }

    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of the receiver.
        VVPApplication.instance.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        VVPApplication.instance.unregisterReceiver(receiver);
    }

    public static void sendBroadcast(Intent intent) {
        // setPackage limits delivery to this app's receivers.
        VVPApplication.instance.sendBroadcast(intent.setPackage(VVPApplication.instance.getPackageName()));
    }
}
