package com.bravano.vvportal.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravano.vvportal.fragment.dialog.RegisterOneFragment;
import com.bravano.vvportal.util.FastClickGuard;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: RegisterActivity started from an Intent, and the fragment's views it shows. */
class RegisterScreen {

    final ActivityController<RegisterActivity> controller;
    final RegisterActivity activity;

    RegisterScreen(int type, boolean force, boolean bindPhone, boolean wxLogin) {
        forgetLastClick();
        Intent intent = new Intent().putExtra(RegisterActivity.KEY_TYPE, type)
                .putExtra(RegisterActivity.KEY_IS_FORCE, force)
                .putExtra(RegisterActivity.KEY_IS_BIND_PHONE, bindPhone)
                .putExtra(RegisterActivity.KEY_IS_WX_LOGIN, wxLogin);
        controller = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    RegisterOneFragment fragment() {
        return (RegisterOneFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** A click that the fast-click guards let through. */
    void click(int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        idle();
        view(id).performClick();
        idle();
    }

    /** Each test's clock starts over, so a click from an earlier test must not count as recent. */
    private static void forgetLastClick() {
        try {
            Field last = FastClickGuard.class.getDeclaredField("lastClick");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Runs the UI thread until the condition holds: network answers come from other threads. The
     * clock moves a millisecond a round, so that a paused Choreographer's frames (and the layout
     * barriers they lift) still run.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idleFor(1);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }
}
