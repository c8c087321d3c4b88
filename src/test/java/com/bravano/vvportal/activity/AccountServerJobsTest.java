/*
 * Drives the register screen over real HTTP to a local AccountServer on the port of api_base_url.
 * The server reports each code it sends into sentCodes. Answers come back on executor threads and
 * reach the screen through the main looper. So tests wait on a visible outcome with waitFor
 * instead of asserting right after a click. Each test gets a new server and starts logged out with
 * unbinding enabled.
 */
package com.bravano.vvportal.activity;

import static com.bravano.vvportal.activity.RegisterScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;

import com.bravano.vvportal.VVPApplication;
import com.publish.a7DLnP2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.AccountServer;

/** The register screen's jobs against the account server stand-in, started on the app's setting. */
@RunWith(RobolectricTestRunner.class)
public class AccountServerJobsTest {

    /**
     * Eleven digits starting with 13, so it passes TextViewUtil's phone pattern.
     */
    private static final String PHONE = "13800138000";
    private static final String MAIL = "someone@example.org";

    /**
     * Maps account to code; concurrent because the server's threads write it while the test thread
     * reads.
     */
    private final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private AccountServer server;

    @Before
    public void startServer() throws Exception {
        VVPApplication app = VVPApplication.instance;
        // Taking the port from api_base_url makes the server listen where ApiClient sends.
        int port = URI.create(app.getString(R.string.api_base_url)).getPort();
        server = new AccountServer(port, sentCodes::put);
        server.start();
        app.member = null;
        // Set here so the unbind tests do not depend on the unbind_phone_enabled resource.
        app.accountConfig.unbindPhoneEnabled = true;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void getCodeCountsDownOnTheButton() throws Exception {
        ShadowChoreographer.setPaused(true); // frames follow the clock, not every idle
        RegisterScreen screen = requestCode(1, false, PHONE);
        // "60s" appears only once the server has answered; the button shows the seconds left as
        // two digits.
        waitFor(() -> screen.text(R.id.tv_register_get_code).equals("60s"));
        View button = screen.view(R.id.tv_register_get_code);
        assertFalse(button.isClickable());
        assertEquals(screen.activity.getColor(R.color.bg_confirm_code_timing), ((ColorDrawable) button.getBackground()).getColor());
        assertTrue(sentCodes.containsKey(PHONE));

        // 1.2 s of frames takes 60s to 59s. 50 s more gives 60 - 1 - 50 = 9, shown zero-padded as
        // "09s". 10 s more passes zero, and the button resets.
        frames(1200);
        assertEquals("59s", screen.text(R.id.tv_register_get_code));
        frames(50_000);
        assertEquals("09s", screen.text(R.id.tv_register_get_code));
        frames(10_000);
        assertGetCodeReset(screen);
    }

    @Test
    public void getCodeAnswersOtherThanSuccessShowTheirAlertOrToast() throws Exception {
        requestCode(1, false, MAIL);
        // The first request must reach the server before the second, so the second is the repeat
        // for the same address.
        waitFor(() -> sentCodes.containsKey(MAIL));
        RegisterScreen again = requestCode(1, false, MAIL);
        waitFor(() -> again.view(R.id.tv_register_one_account_alert).getVisibility() == View.VISIBLE);
        assertEquals(again.activity.getString(R.string.sts_12040), again.text(R.id.tv_register_one_account_alert));
        assertGetCodeReset(again);

        // a phone code to an e-mail address
        RegisterScreen phoneMode = requestCode(3, true, MAIL);
        // In type 3 with bindPhone set, the answer for an address shows as a toast rather than in
        // the account alert.
        waitFor(() -> phoneMode.activity.getString(R.string.sts_12011).equals(ShadowToast.getTextOfLatestToast()));
        assertGetCodeReset(phoneMode);
    }

    @Test
    public void getCodeWithTheServerDownShowsTheNetworkErrorAndResetsTheButton() throws Exception {
        // With nothing listening the connection fails, so the IOException path ends in the
        // network_error toast.
        server.stop();
        RegisterScreen screen = requestCode(1, false, PHONE);
        waitFor(() -> screen.activity.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        assertGetCodeReset(screen);
    }

    @Test
    public void getCodeWithoutNetworkSendsNothing() {
        ConnectivityManager cm = (ConnectivityManager) VVPApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the toast is checked at once with no waitFor, because nothing is
        // sent and no answer is awaited.
        shadowOf(cm).setActiveNetworkInfo(null);
        RegisterScreen screen = requestCode(1, false, PHONE);
        assertEquals(screen.activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.view(R.id.tv_register_get_code).isClickable());
        assertTrue(sentCodes.isEmpty());
    }

    @Test
    public void theRightRegisterCodeFinishesWithTheAccount() throws Exception {
        RegisterScreen screen = requestCode(1, false, MAIL);
        submitCode(screen, MAIL, true);
        waitFor(screen.activity::isFinishing);
        // A type 1 success comes back with the account and type 1 as extras.
        Intent result = shadowOf(screen.activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen.activity).getResultCode());
        assertEquals(MAIL, result.getStringExtra(RegisterActivity.KEY_ACCOUNT));
        assertEquals(1, result.getIntExtra(RegisterActivity.KEY_TYPE, 0));
    }

    @Test
    public void aWrongCodeShowsTheCodeAlertAndFreesTheButtons() throws Exception {
        // Type 2 here, and type 3 below, both show sts_12039 in the code alert for a wrong code.
        RegisterScreen screen = requestCode(2, false, PHONE);
        submitCode(screen, PHONE, false);
        assertCodeAlert(screen);
        assertTrue(screen.view(R.id.btn_register_register).isClickable());
        assertFalse(screen.activity.isFinishing());

        RegisterScreen phoneCheck = requestCode(3, false, "13900139000");
        submitCode(phoneCheck, "13900139000", false);
        assertCodeAlert(phoneCheck);
    }

    @Test
    public void bindingAPhoneFinishesAndTheBoundPhoneCannotRegister() throws Exception {
        // A member is set so bind_phone sends an id; the result's KEY_IS_BIND_PHONE is true.
        VVPApplication.instance.member = "member-1";
        RegisterScreen screen = bindPhone(PHONE);
        Intent result = shadowOf(screen.activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen.activity).getResultCode());
        assertTrue(result.getBooleanExtra(RegisterActivity.KEY_IS_BIND_PHONE, false));

        // Cleared so the isEmpty below proves no code went to the now-bound phone.
        sentCodes.clear();
        RegisterScreen register = requestCode(1, false, PHONE);
        waitFor(() -> register.view(R.id.tv_register_one_account_alert).getVisibility() == View.VISIBLE);
        assertEquals(register.activity.getString(R.string.sts_12042), register.text(R.id.tv_register_one_account_alert));
        assertTrue(sentCodes.isEmpty());
    }

    @Test
    public void theRightPhoneCodeFinishesTheCheck() throws Exception {
        RegisterScreen screen = requestCode(3, false, PHONE);
        submitCode(screen, PHONE, true);
        waitFor(screen.activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen.activity).getResultCode());
        // The default passed is true, so false proves the extra was set to false.
        assertFalse(shadowOf(screen.activity).getResultIntent().getBooleanExtra(RegisterActivity.KEY_IS_BIND_PHONE, true));
    }

    @Test
    public void unbindReachesTheServerForTheLoggedInMember() throws Exception {
        // The last argument sets KEY_IS_WX_LOGIN, which the unbind button needs. With nobody
        // logged in, the click leaves the button clickable.
        RegisterScreen nobody = new RegisterScreen(1, false, false, true);
        nobody.click(R.id.btn_unbind_phone);
        assertTrue(nobody.view(R.id.btn_unbind_phone).isClickable());

        VVPApplication.instance.member = "member-1";
        bindPhone(PHONE);
        RegisterScreen screen = new RegisterScreen(1, false, false, true);
        screen.click(R.id.btn_unbind_phone);
        // The button stays disabled while the unbind request is pending.
        assertFalse(screen.view(R.id.btn_unbind_phone).isClickable());
        waitFor(screen.activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen.activity).getResultCode());

        // the phone is gone: a second unbind is refused
        RegisterScreen again = new RegisterScreen(1, false, false, true);
        again.click(R.id.btn_unbind_phone);
        waitFor(() -> again.view(R.id.btn_unbind_phone).isClickable());
        // The refused second unbind shows sts_12039 as a toast and frees the button without
        // finishing.
        assertEquals(again.activity.getString(R.string.sts_12039), ShadowToast.getTextOfLatestToast());
        assertFalse(again.activity.isFinishing());
    }

    @Test
    public void leavingTheScreenDropsItsPendingAnswer() throws Exception {
        RegisterScreen screen = new RegisterScreen(1, false, false, false);
        screen.type(R.id.et_register_account, PHONE);
        screen.click(R.id.tv_register_get_code);
        // the answer comes back, but the UI thread has not run it when the screen goes
        for (int i = 0; i < 500 && !sentCodes.containsKey(PHONE); i++) Thread.sleep(10);
        Thread.sleep(100);
        // Destroying the screen must cancel its tag, so the queued answer sends no register_one
        // broadcast.
        screen.controller.pause().stop().destroy();
        RegisterScreen.idle();
        for (Intent sent : shadowOf(VVPApplication.instance).getBroadcastIntents()) {
            // Both StatisticsReporter actions start with "register_one".
            assertFalse(sent.getAction().startsWith("register_one"));
        }
    }

    @Test
    public void closingAPhoneCheckBeforeItFailsDropsTheError() throws Exception {
        RegisterScreen screen = requestCode(3, false, PHONE);
        waitFor(() -> sentCodes.containsKey(PHONE));
        // Stopping the server after the code was sent makes the code check fail.
        server.stop();
        screen.type(R.id.et_register_code, sentCodes.get(PHONE));
        // Advancing the clock 1 s keeps FastClickGuard's 500 ms interval from swallowing this
        // click; the same holds for the dismiss click below.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.view(R.id.btn_register_register).performClick();
        Thread.sleep(300); // the error is queued for the UI thread when the dialog closes
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        screen.view(R.id.btn_register_one_dismiss_dialog).performClick();
        assertTrue(screen.activity.isFinishing());
        screen.controller.pause().stop().destroy();
        RegisterScreen.idle();
        // No toast means the queued error was dropped, not shown.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** Lets time pass frame by frame: one long idle would run a single animation frame. */
    private static void frames(long ms) {
        // Idles in 100 ms steps, so 1200 ms is 12 idles.
        for (long t = 0; t < ms; t += 100) RegisterScreen.idleFor(100);
    }

    private RegisterScreen requestCode(int type, boolean bindPhone, String account) {
        // The arguments are type, force (always false here), bindPhone and KEY_IS_WX_LOGIN (always
        // false here).
        RegisterScreen screen = new RegisterScreen(type, false, bindPhone, false);
        screen.type(R.id.et_register_account, account);
        screen.click(R.id.tv_register_get_code);
        return screen;
    }

    /** Submits the code that the server sent to the account, or another one. */
    private void submitCode(RegisterScreen screen, String account, boolean right) throws InterruptedException {
        waitFor(() -> sentCodes.containsKey(account));
        String code = sentCodes.get(account);
        // A wrong code is "000000", or "000001" when "000000" is the right one, so it always
        // differs from the code sent.
        screen.type(R.id.et_register_code, right ? code : code.equals("000000") ? "000001" : "000000");
        screen.click(R.id.btn_register_register);
    }

    private RegisterScreen bindPhone(String phone) throws InterruptedException {
        // Type 3 with bindPhone set is the binding mode; a member must be set for bind_phone to
        // carry an id.
        RegisterScreen screen = requestCode(3, true, phone);
        submitCode(screen, phone, true);
        waitFor(screen.activity::isFinishing);
        return screen;
    }

    private static void assertGetCodeReset(RegisterScreen screen) {
        View button = screen.view(R.id.tv_register_get_code);
        // The reset state is the sts_12010 text, the bg_confirm_code colour and a clickable
        // button.
        assertEquals(screen.activity.getString(R.string.sts_12010), screen.text(R.id.tv_register_get_code));
        assertEquals(screen.activity.getColor(R.color.bg_confirm_code), ((ColorDrawable) button.getBackground()).getColor());
        assertTrue(button.isClickable());
    }

    private static void assertCodeAlert(RegisterScreen screen) throws InterruptedException {
        waitFor(() -> screen.view(R.id.tv_register_one_code_alert).getVisibility() == View.VISIBLE);
        assertEquals(screen.activity.getString(R.string.sts_12039), screen.text(R.id.tv_register_one_code_alert));
    }
}
