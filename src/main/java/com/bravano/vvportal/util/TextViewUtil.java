package com.bravano.vvportal.util;

import android.util.Patterns;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class TextViewUtil {

    /** A mainland mobile number: 11 digits starting with 1. */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    private TextViewUtil() {
    }

    public static void setText(TextView view, String text) {
        if (view != null) view.setText(text);
    }

    /** An account is a phone number or an e-mail address. */
    public static boolean isValidAccount(String account) {
        return account != null
                && (PHONE.matcher(account).matches() || Patterns.EMAIL_ADDRESS.matcher(account).matches());
    }
}
