package com.bravano.vvportal.util;

import android.os.SystemClock;

public final class FastClickGuard {

    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClick = Long.MIN_VALUE / 2;

    private FastClickGuard() {
    }

    /** True for a click that comes less than MIN_INTERVAL_MS after the last one let through. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) return true;
        lastClick = now;
        return false;
    }
}
