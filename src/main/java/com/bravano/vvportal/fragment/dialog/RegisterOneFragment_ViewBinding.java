/*
 * Connects the btn_unbind_phone view to RegisterOneFragment: the constructor stores it in
 * btnUnBindPhone and sends its clicks, through a debouncing listener, to onUnbindPhoneClick.
 * ButterKnife.bind in onCreateView creates it, and onDestroyView calls unbind, which clears the
 * field and the listener.
 */
package com.bravano.vvportal.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.publish.a7DLnP2.R;

public class RegisterOneFragment_ViewBinding implements Unbinder {

    private RegisterOneFragment target;

    private View viewUnBindPhone;

    public RegisterOneFragment_ViewBinding(final RegisterOneFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_unbind_phone, "field 'btnUnBindPhone' and method 'onUnbindPhoneClick'");
        target.btnUnBindPhone = Utils.castView(view, R.id.btn_unbind_phone, "field 'btnUnBindPhone'", TextView.class);
        viewUnBindPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUnbindPhoneClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterOneFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnUnBindPhone = null;

        viewUnBindPhone.setOnClickListener(null);
        viewUnBindPhone = null;

    }
}
