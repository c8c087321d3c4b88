/*
 * Builds register screens through RegisterScreen and checks what the fragment shows and does with
 * no network call. Each test builds its own screens. Time is moved with idleFor so alert timers
 * can be checked in milliseconds. Server answers are simulated by calling StatisticsReporter
 * directly.
 */
package com.bravano.vvportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.bravano.vvportal.VVPApplication;
import com.bravano.vvportal.fragment.dialog.RegisterOneFragment;
import com.bravano.vvportal.service.worker.StatisticsReporter;
import com.publish.a7DLnP2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The register screen's jobs that need no server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void eachTypeShowsItsTitleButtonAndHint() {
        // Type 7 gets pft_default_title with type 1's button and hint.
        int[][] expected = {
                // type, title, button, account hint
                {1, R.string.sts_12044, R.string.register_next, R.string.register_account_hint},
                {2, R.string.sts_12043, R.string.sts_12033, R.string.register_account_hint},
                {3, R.string.sts_12029, R.string.sts_12012, R.string.sts_12027},
                {7, R.string.pft_default_title, R.string.register_next, R.string.register_account_hint},
        };
        for (int[] mode : expected) {
            RegisterScreen screen = new RegisterScreen(mode[0], false, false, false);
            assertEquals(screen.activity.getString(mode[1]), screen.text(R.id.tv_pft_title));
            assertEquals(screen.activity.getString(mode[2]), screen.text(R.id.btn_register_register));
            EditText account = screen.view(R.id.et_register_account);
            assertEquals(screen.activity.getString(mode[3]), account.getHint().toString());
        }
    }

    @Test
    public void forcedModeHidesTheDismissButton() {
        RegisterScreen forced = new RegisterScreen(1, true, false, false);
        // Forced mode uses GONE, not INVISIBLE, for the dismiss button.
        assertEquals(View.GONE, forced.view(R.id.btn_register_one_dismiss_dialog).getVisibility());
        RegisterScreen free = new RegisterScreen(1, false, false, false);
        assertEquals(View.VISIBLE, free.view(R.id.btn_register_one_dismiss_dialog).getVisibility());
    }

    @Test
    public void unbindButtonShowsOnlyForWeChatLoginWithUnbindingEnabledWhenNotBinding() {
        // The arguments are bindPhone, KEY_IS_WX_LOGIN and unbindEnabled. Only false, true, true
        // shows the button; the other cases hide it with INVISIBLE, which keeps its space.
        assertEquals(View.VISIBLE, unbindVisibility(false, true, true));
        assertEquals(View.INVISIBLE, unbindVisibility(true, true, true));
        assertEquals(View.INVISIBLE, unbindVisibility(false, false, true));
        assertEquals(View.INVISIBLE, unbindVisibility(false, true, false));
    }

    private int unbindVisibility(boolean bindPhone, boolean wxLogin, boolean unbindEnabled) {
        // Set before the screen is built, since accountConfig is shared application state.
        VVPApplication.instance.accountConfig.unbindPhoneEnabled = unbindEnabled;
        return new RegisterScreen(1, false, bindPhone, wxLogin).view(R.id.btn_unbind_phone).getVisibility();
    }

    @Test
    public void dismissButtonFinishesTheActivity() {
        RegisterScreen screen = new RegisterScreen(1, false, false, false);
        screen.click(R.id.btn_register_one_dismiss_dialog);
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void returnArrowReturnsButDismissesInBindPhoneMode() {
        // Type 2 outside binding calls onReturn(2); type 3 in bindPhone mode calls onDismiss(3).
        // With the activity as listener, the arrow finishes it.
        assertEquals("return 2", returnArrow(2, false));
        assertEquals("dismiss 3", returnArrow(3, true));
        RegisterScreen screen = new RegisterScreen(1, false, false, false);
        screen.click(R.id.tv_pft_return);
        assertTrue(screen.activity.isFinishing());
    }

    private String returnArrow(int type, boolean bindPhone) {
        RegisterScreen screen = new RegisterScreen(type, false, bindPhone, false);
        List<String> calls = new ArrayList<>();
        // Replaces the activity as listener so the calls are recorded instead of finishing.
        screen.fragment().setListener(new RegisterOneFragment.RegisterOneCallback() {
            public void onBindPhoneSuccess(int t, boolean needSetPwd) { calls.add("bind " + t); }
            public void onVerifySuccess(String account, int t) { calls.add("verify " + t); }
            public void onReturn(int t) { calls.add("return " + t); }
            public void onDismiss(int t) { calls.add("dismiss " + t); }
            public void onBlankTouch() { calls.add("blank"); }
        });
        screen.click(R.id.tv_pft_return);
        // Joining makes an extra call fail the check, for example "return 2,blank".
        return String.join(",", calls);
    }

    @Test
    public void touchOnTheBlankAreaHidesTheKeyboard() {
        RegisterScreen screen = new RegisterScreen(1, false, false, false);
        InputMethodManager imm = (InputMethodManager) screen.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(screen.view(R.id.et_register_account), 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        long now = SystemClock.uptimeMillis();
        // A down event at (1, 1) on the fragment's root counts as a blank-area touch.
        screen.fragment().getView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertFalse(screen.activity.isFinishing());
    }

    @Test
    public void getCodeWithABadAccountShowsAnAlertThatHidesItself() {
        RegisterScreen screen = new RegisterScreen(1, false, false, false);
        screen.click(R.id.tv_register_get_code);
        // An empty account gives sts_12023. After alert_dismiss_time both the text and its icon
        // are GONE.
        assertAccountAlert(screen, R.string.sts_12023);
        RegisterScreen.idleFor(alertTime(screen));
        assertEquals(View.GONE, screen.view(R.id.tv_register_one_account_alert).getVisibility());
        assertEquals(View.GONE, screen.view(R.id.ic_register_one_account_alert).getVisibility());

        screen.type(R.id.et_register_account, "not-an-account");
        screen.click(R.id.tv_register_get_code);
        assertAccountAlert(screen, R.string.sts_12024);
    }

    @Test
    public void submitChecksEmptyAccountThenInvalidAccountThenEmptyCode() {
        RegisterScreen screen = new RegisterScreen(2, false, false, false);
        // The checks run in order: an empty account is reported even though a code is filled in.
        screen.type(R.id.et_register_code, "123456");
        screen.click(R.id.btn_register_register);
        assertAccountAlert(screen, R.string.sts_12023);

        // Ten digits, one short of the phone pattern, so it gives sts_12024.
        screen.type(R.id.et_register_account, "1380013800");
        screen.click(R.id.btn_register_register);
        assertAccountAlert(screen, R.string.sts_12024);

        screen.type(R.id.et_register_account, "someone@example.org");
        screen.type(R.id.et_register_code, "");
        screen.click(R.id.btn_register_register);
        // A valid account with an empty code moves the alert to the code row, with sts_12022.
        assertEquals(View.VISIBLE, screen.view(R.id.tv_register_one_code_alert).getVisibility());
        assertEquals(View.VISIBLE, screen.view(R.id.ic_register_one_code_alert).getVisibility());
        assertEquals(screen.activity.getString(R.string.sts_12022), screen.text(R.id.tv_register_one_code_alert));
        RegisterScreen.idleFor(alertTime(screen));
        assertEquals(View.GONE, screen.view(R.id.tv_register_one_code_alert).getVisibility());
    }

    @Test
    public void aNewAlertRestartsTheHideTimer() {
        RegisterScreen screen = new RegisterScreen(1, false, false, false);
        long time = alertTime(screen);
        screen.click(R.id.tv_register_get_code);
        // Say click 1 shows the alert at t0. The second click, a second later, comes at about t0 +
        // time - 100. The next idle brings the clock to about 2·time - 1200 since click 1, past
        // the first timer. The alert is still visible, so the timer restarted. 1200 ms more passes
        // time since click 2, and the alert hides.
        RegisterScreen.idleFor(time - 1100); // click() lets one more second pass
        screen.click(R.id.tv_register_get_code);
        RegisterScreen.idleFor(time - 1100);
        assertEquals(View.VISIBLE, screen.view(R.id.tv_register_one_account_alert).getVisibility());
        RegisterScreen.idleFor(1200);
        assertEquals(View.GONE, screen.view(R.id.tv_register_one_account_alert).getVisibility());
    }

    @Test
    public void fragmentWithoutArgumentsToastsAndAsksToBeDismissed() {
        RegisterScreen screen = new RegisterScreen(1, false, false, false);
        // A fragment made with no arguments shows sts_14019 and ends the activity.
        RegisterOneFragment bare = new RegisterOneFragment();
        bare.setListener(screen.activity);
        // commitNow runs the fragment's creation before the assertions.
        screen.activity.getFragmentManager().beginTransaction().add(bare, "bare").commitNow();
        assertEquals(screen.activity.getString(R.string.sts_14019), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void anUnreadableServerAnswerFreesTheButtons() {
        RegisterScreen screen = new RegisterScreen(1, false, false, true);
        View getCode = screen.view(R.id.tv_register_get_code);
        getCode.setClickable(false);
        // "<html>busy</html>" is not JSON, so the reporter sends register_one_fail with flag 40.
        StatisticsReporter.parseSendCodeResult(40, "<html>busy</html>", Collections.emptyMap());
        // Idling runs the broadcast's delivery on the main looper before the check.
        RegisterScreen.idle();
        assertTrue(getCode.isClickable());

        View register = screen.view(R.id.btn_register_register);
        register.setClickable(false);
        // "{}" has no result field, so it fails the same way with flag 41.
        StatisticsReporter.parseCheckCodeResult(41, "{}", Collections.emptyMap());
        RegisterScreen.idle();
        assertTrue(register.isClickable());
        // An unreadable answer frees the buttons but does not end the screen.
        assertFalse(screen.activity.isFinishing());
    }

    private static long alertTime(RegisterScreen screen) {
        // The delay, in milliseconds, after which an alert hides itself.
        return screen.activity.getResources().getInteger(R.integer.alert_dismiss_time);
    }

    private static void assertAccountAlert(RegisterScreen screen, int message) {
        assertEquals(View.VISIBLE, screen.view(R.id.tv_register_one_account_alert).getVisibility());
        assertEquals(View.VISIBLE, screen.view(R.id.ic_register_one_account_alert).getVisibility());
        assertEquals(screen.activity.getString(message), screen.text(R.id.tv_register_one_account_alert));
    }
}
