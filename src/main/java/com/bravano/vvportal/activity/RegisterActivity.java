/*
 * Hosts a RegisterOneFragment filling the whole window and turns its callbacks into this
 * activity's result. onCreate reads the mode from the Intent extras; missing extras give type 1
 * with every flag false. A verified account or a bound phone finishes with RESULT_OK and extras
 * under the same KEY_ constants. Return and dismiss finish with no result set, so the caller gets
 * Android's default RESULT_CANCELED. The fragment's listener is set on each creation, including a
 * restore, so its callbacks always reach the live activity.
 */
package com.bravano.vvportal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.bravano.vvportal.fragment.dialog.RegisterOneFragment;

/**
 * The start: shows RegisterOneFragment in the mode its Intent asks for and hands its result back
 * to the caller.
 */
public class RegisterActivity extends BaseActivity implements RegisterOneFragment.RegisterOneCallback {

    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_IS_FORCE = "KEY_IS_FORCE";
    public static final String KEY_IS_BIND_PHONE = "KEY_IS_BIND_PHONE";
    public static final String KEY_IS_WX_LOGIN = "KEY_IS_WX_LOGIN";
    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the cast assumes the fragment in android.R.id.content is a
        // RegisterOneFragment; adding a second one here would stack two fragments in the same
        // container.
        if (savedInstanceState != null) {
            // The framework restores the fragment; it only needs its listener again.
            ((RegisterOneFragment) getFragmentManager().findFragmentById(android.R.id.content)).setListener(this);
            return;
        }
        Intent intent = getIntent();
        RegisterOneFragment fragment = RegisterOneFragment.newInstance(
                intent.getIntExtra(KEY_TYPE, 1),
                intent.getBooleanExtra(KEY_IS_FORCE, false),
                intent.getBooleanExtra(KEY_IS_BIND_PHONE, false),
                intent.getBooleanExtra(KEY_IS_WX_LOGIN, false));
        fragment.setListener(this);
        getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }

    @Override
    public void onBindPhoneSuccess(int type, boolean needSetPwd) {
        // The needSetPwd flag travels under KEY_IS_BIND_PHONE, which is the key a caller must
        // read.
        setResult(RESULT_OK, new Intent().putExtra(KEY_TYPE, type).putExtra(KEY_IS_BIND_PHONE, needSetPwd));
        finish();
    }

    @Override
    public void onVerifySuccess(String account, int type) {
        setResult(RESULT_OK, new Intent().putExtra(KEY_ACCOUNT, account).putExtra(KEY_TYPE, type));
        finish();
    }

    @Override
    public void onReturn(int type) {
        finish();
    }

    @Override
    public void onDismiss(int type) {
        finish();
    }

    @Override
    public void onBlankTouch() {
        // Hides the keyboard from the decor view's window token, so it closes whichever field had
        // focus; flag 0 means no hide conditions.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
}
