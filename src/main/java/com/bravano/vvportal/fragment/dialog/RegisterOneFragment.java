/*
 * Drives one dialog step where the user enters an account (or a phone number for type 3) and a
 * verification code, asks for the code and then submits it. Clicks validate the input, ApiClient
 * calls run, and their responses go to StatisticsReporter parsers. The parsers report back as
 * ACTION_SUCCESS or ACTION_FAIL broadcasts that carry a flag. RegisterResultReceiver uses that
 * flag to start the 60 second resend countdown, re-enable buttons, show inline alerts or notify
 * the RegisterOneCallback. onCreate builds the receiver, the countdown animator and the alert-hide
 * runnables that the view and receiver code later use, and setListener must be called before any
 * click or broadcast reaches callback.
 */
package com.bravano.vvportal.fragment.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.publish.a7DLnP2.R;
import com.bravano.vvportal.VVPApplication;
import com.bravano.vvportal.BaseFragment;
import com.bravano.vvportal.activity.BaseActivity;
import com.bravano.vvportal.customview.PopupFragmentTitle;
import com.bravano.vvportal.logs.ErrorLogger;
import com.bravano.vvportal.network.ApiCallback;
import com.bravano.vvportal.network.ApiClient;
import com.bravano.vvportal.microlib.MicroLibActivity;
import com.bravano.vvportal.util.BroadcastUtil;
import com.bravano.vvportal.util.FastClickGuard;
import com.bravano.vvportal.util.TextViewUtil;
import com.bravano.vvportal.service.worker.PhoneBindHelper;
import com.bravano.vvportal.service.worker.StatisticsReporter;

import java.util.Map;

/**
 * The fragment is its own listener for the countdown animator, the get-code and submit buttons,
 * and the title bar's return button.
 */
public class RegisterOneFragment extends BaseFragment
        implements
        Animator.AnimatorListener,
        ValueAnimator.AnimatorUpdateListener, View.OnClickListener , PopupFragmentTitle.PFTListener {

    @BindView(R.id.btn_unbind_phone)
    public TextView btnUnBindPhone;
    private Runnable hideCodeAlertTask;
    private Runnable hideAccountAlertTask;
    private boolean isForce;
    private boolean isBindPhone;
    private boolean  isWxLogin ;
    /**
     * Every ApiClient call passes this tag, so onDestroy can cancel all of this instance's
     * requests at once.
     */
    private String requestTag;
    /**
     * Written in verifyRegisterCode's onResponse just before the flag 41 result is parsed, so the
     * receiver can hand it to onVerifySuccess.
     */
    private String pendingAccount;
    /**
     * Chooses the title, the code request type and, for 3, the phone bind path; it is also passed
     * back through every callback method.
     */
    private int registerType;
    private Unbinder unbinder;
    private PopupFragmentTitle titleBar;
    private RegisterOneCallback callback;
    private RegisterResultReceiver resultReceiver;
    private ValueAnimator countDownAnimator;
    /**
     * Last animator value drawn, so onAnimationUpdate rewrites the button only when the whole
     * second changes.
     */
    private int lastSecond;
    private String timeUnit;
    private Handler handler;

    /**
     * Set when attached and cleared on detach; used for toasts, network errors and the title
     * style.
     */
    private BaseActivity hostActivity;

    private View btnDismiss;
    private TextView btnGetCode;
    private TextView btnRegister;
    private EditText etAccount;
    private EditText etCode;

    private View icAccountAlert;
    private View icCodeAlert;
    private TextView tvAccountAlert;
    private TextView tvCodeAlert;

    static final String KEY_IS_BIND_PHONE = "KEY_IS_BIND_PHONE";
    static final String KEY_IS_WX_LOGIN = "KEY_IS_WX_LOGIN";
    static final String KEY_IS_FORCE = "KEY_IS_FORCE";
    static final String KEY_TYPE = "KEY_TYPE";

    public RegisterOneFragment() {
    }

    /**
     * The keys written here are read back in onCreate(Bundle). Type selects the title, the request
     * type and, for 3, the doRegister path.
     */
    public static RegisterOneFragment newInstance(int type, boolean isForce , boolean isBindPhone , boolean  isWxLogin) {
        RegisterOneFragment fragment = new RegisterOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_IS_FORCE, isForce);
        bundle.putBoolean(KEY_IS_BIND_PHONE, isBindPhone);
        bundle.putBoolean(KEY_IS_WX_LOGIN, isWxLogin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Removing pending alert hides, cancelling tagged requests and unregistering the receiver
        // keep late timers and results from touching this fragment after destroy; if the countdown
        // is running, cancel() calls onAnimationCancel and so resetGetCodeButton.
        handler.removeCallbacksAndMessages(null);
        VVPApplication.instance.cancelRequests(requestTag);
        BroadcastUtil.unregisterReceiver(resultReceiver);
        countDownAnimator.cancel();
        clearPhoneBindState();
        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login_register_one, container, false);
        // ButterKnife must bind first because initViewState reads btnUnBindPhone, which only that
        // binding fills; bindViews must run before bindListeners and initViewState because both
        // use the views it looks up.
        unbinder = ButterKnife.bind(this, v);
        bindViews(v);
        bindListeners();
        initViewState();
        //消费空白区域的触摸事件
        v.setOnTouchListener((v1, event) -> onTouchBlank(v1,event));
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTag = getClass().getSimpleName() + System.currentTimeMillis();
        timeUnit = getResources().getString(R.string.sts_12017);
        handler = new Handler();
        Bundle bundle = getArguments();
        if (bundle != null) {
            registerType = bundle.getInt(KEY_TYPE);
            isForce = bundle.getBoolean(KEY_IS_FORCE);
            isBindPhone = bundle.getBoolean(KEY_IS_BIND_PHONE);
            isWxLogin = bundle.getBoolean(KEY_IS_WX_LOGIN);
        } else {
            // With no arguments the flags keep their false defaults and registerType stays 0, and
            // the user gets an error toast and a dismiss request.
            finishWithError();
        }
        // The receiver stays registered for the fragment's whole life, from here until onDestroy.
        registerResultReceiver();
        initCountdown();
        // The method references are created once, so removeCallbacks can match the same instances
        // that were posted.
        hideAccountAlertTask = this::hideAccountAlert;
        hideCodeAlertTask = this::hideCodeAlert;
    }

    public void setListener(RegisterOneCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onAttachContext(Context context) {
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        hostActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onDetach() {
        hostActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel and end both restore the get-code button, so it becomes usable again whether the
        // 60 s run out or the countdown is stopped.
        resetGetCodeButton();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        resetGetCodeButton();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        // "60" is drawn here because the first update has value 0, which equals lastSecond's
        // initial 0 and is skipped; the first text drawn by onAnimationUpdate is therefore 59.
        TextViewUtil.setText(btnGetCode, "60" + timeUnit);
        btnGetCode.setBackgroundColor(getResources().getColor(R.color.bg_confirm_code_timing));
    }

    class RegisterResultReceiver extends BroadcastReceiver {

        // flag 40: 获取验证码, 41: 校验注册验证码, 45: 绑定手机
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;
            // A missing flag yields -1, which matches no case and is ignored. A missing data extra
            // also yields -1, which counts as failure because only 1 means success.
            int flag = intent.getIntExtra(StatisticsReporter.KEY_WORKER_FLAG, -1);
            switch (action) {
                case StatisticsReporter.ACTION_SUCCESS:
                    switch (flag) {
                        case 40:
                            // When rs is 1 the code was sent, so the countdown starts and the
                            // button stays unclickable for its 60 s; any other value goes to
                            // onRegisterError to choose the alert.
                            int rs = intent.getIntExtra(StatisticsReporter.KEY_WORKER_DATA, -1);
                            if (rs == 1) {
                                countDownAnimator.start();
                                btnGetCode.setClickable(false);
                            } else {
                                onRegisterError(rs);
                                resetGetCodeButton();
                            }
                            return;
                        // Flag 41 and the bind flag share one branch. When rs is 1 it routes by
                        // flag to onVerifySuccess or onBindPhoneSuccess, with isBindPhone passed
                        // as needSetPwd; any other rs shows the code error and re-enables the
                        // buttons.
                        case PhoneBindHelper.FLAG_BIND_PHONE:
                        case 41:
                            rs = intent.getIntExtra(StatisticsReporter.KEY_WORKER_DATA, -1);
                            if (rs == 1 && flag == 41) {
                                callback.onVerifySuccess(pendingAccount, registerType);
                            } else if (rs == 1 && flag == PhoneBindHelper.FLAG_BIND_PHONE) {
                                callback.onBindPhoneSuccess(registerType , isBindPhone);
                            } else {
                                onGetCodeError(rs);
                                enableButtons();
                            }
                            return;
                    }
                    break;
                // A failed result only restores the buttons; no alert is shown on this path.
                case StatisticsReporter.ACTION_FAIL:
                    switch (flag) {
                        case 40:
                            resetGetCodeButton();
                            return;
                        case PhoneBindHelper.FLAG_BIND_PHONE:
                        case 41:
                            enableButtons();
                            return;
                    }
                    break;
            }
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator counts 0 to 60 linearly over 60000 ms, so the value steps by one each
        // second. For example, value 55 gives second 5, drawn as "05" plus timeUnit, and value 48
        // gives "12".
        Integer value = (Integer) animation.getAnimatedValue();
        // Updates arrive once per frame, so comparing with lastSecond avoids rewriting the same
        // text many times a second.
        if (lastSecond != value) {
            int second = 60 - value;
            if (second < 10) {
                TextViewUtil.setText(btnGetCode, "0" + second + timeUnit);
            } else {
                TextViewUtil.setText(btnGetCode, second + timeUnit);
            }
            lastSecond = value;
        }
    }

    @OnClick(R.id.btn_unbind_phone)
    public void onUnbindPhoneClick() {
        // The unbind button stays unclickable until enableButtons runs, the only method that makes
        // it clickable again.
        if (FastClickGuard.isFastClick()) return;
        if (VVPApplication.instance.member != null) {
            btnUnBindPhone.setClickable(false);
            PhoneBindHelper.requestUnbind(VVPApplication.instance.member);
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickGuard.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_register_get_code:
                requestCode(etAccount.getText().toString());
                break;
            case R.id.btn_register_one_dismiss_dialog:
                // This listener is set only when the dialog is not forced; see bindListeners.
                callback.onDismiss(registerType);
                break;
            case R.id.btn_register_register:
                submitRegister(etAccount.getText().toString(), etCode.getText().toString());
                break;
        }
    }

    private void finishWithError() {
        hostActivity.showToast(R.string.sts_14019);
        callback.onDismiss(registerType);
    }

    private void registerResultReceiver() {
        resultReceiver = new RegisterResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StatisticsReporter.ACTION_SUCCESS);
        filter.addAction(StatisticsReporter.ACTION_FAIL);
        BroadcastUtil.registerReceiver(resultReceiver, filter);
    }

    private void initCountdown() {
        // Built once and restarted for each successful code send; this fragment receives both its
        // lifecycle and its value updates.
        countDownAnimator = ValueAnimator.ofInt(0, 60);
        countDownAnimator.setInterpolator(new LinearInterpolator());
        countDownAnimator.addListener(this);
        countDownAnimator.setDuration(60000);
        countDownAnimator.addUpdateListener(this);
    }

    private void bindListeners() {
        btnGetCode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        titleBar.setPFTListener(this);
        // btnDismiss may be absent from the layout, hence the null check. In forced mode it is
        // hidden and gets no listener, so the dialog can't be closed from it.
        if (btnDismiss != null) {
            if (isForce) btnDismiss.setVisibility(View.GONE);
            else btnDismiss.setOnClickListener(this);

        }
        setButtonsClickable(true);
    }

    private void initViewState() {
        // Type 1 keeps the layout's button text, and any type outside 1 to 3 keeps both the
        // layout's title and its text.
        switch (registerType) {
            case 1:
                titleBar.setTitle(R.string.sts_12044);
                break;
            case 2:
                titleBar.setTitle(R.string.sts_12043);
                TextViewUtil.setText(btnRegister, getResources().getString(R.string.sts_12033));
                break;
            case 3:
                titleBar.setTitle(R.string.sts_12029);
                TextViewUtil.setText(btnRegister, getResources().getString(R.string.sts_12012));
                etAccount.setHint(R.string.sts_12027);
                break;
        }

        // The button is visible only when isBindPhone is false, unbinding is enabled in
        // accountConfig and isWxLogin is true; any other combination makes it INVISIBLE, which
        // keeps its layout space.
        btnUnBindPhone.setVisibility(isBindPhone ||  !VVPApplication.instance.accountConfig.isUnbindPhoneEnabled() || !isWxLogin ? View.INVISIBLE :View.VISIBLE );
    }

    private void bindViews(View v) {
        btnDismiss = v.findViewById(R.id.btn_register_one_dismiss_dialog);
        btnGetCode = v.findViewById(R.id.tv_register_get_code);
        btnRegister = v.findViewById(R.id.btn_register_register);
        etAccount = v.findViewById(R.id.et_register_account);
        etCode = v.findViewById(R.id.et_register_code);

        //tip
        icAccountAlert = v.findViewById(R.id.ic_register_one_account_alert);
        icCodeAlert = v.findViewById(R.id.ic_register_one_code_alert);
        tvAccountAlert = v.findViewById(R.id.tv_register_one_account_alert);
        tvCodeAlert = v.findViewById(R.id.tv_register_one_code_alert);

        titleBar = v.findViewById(R.id.pft_register_one);
        titleBar.initStyle(hostActivity instanceof MicroLibActivity, hostActivity.getTitleStyle());
    }

    private void setButtonsClickable(boolean clickable) {
        btnGetCode.setClickable(clickable);
        btnRegister.setClickable(clickable);
    }

    /**
     * An empty account and an invalid one show separate inline alerts; only a valid account
     * reaches the network.
     */
    private void requestCode(String account) {
        if (TextUtils.isEmpty(account)) {
            showEmptyAccountError();
        } else if (TextViewUtil.isValidAccount(account)) {
            requestCodeAsync(account);
        } else showInvalidAccountError();
    }

    private void requestCodeAsync(String account) {
        // The button is disabled before the request so a second tap can't send another.
        // resetGetCodeButton re-enables it on failure or when the countdown finishes.
        if (ApiClient.isNetworkAvailable()) {
            btnGetCode.setClickable(false);
            VVPApplication.instance.executor.execute(() -> sendVerifyCode(account));
        } else hostActivity.showNetworkError();
    }

    private void sendVerifyCode(String account) {
        try {
            // registerType 1 maps to 1 and 3 maps to 3; anything else, including 2 or the 0 left
            // by missing arguments, maps to 2.
            int type = 2;
            if (registerType == 1) type = 1;
            else if (registerType == 3) type = 3;
            ApiClient.requestVerifyCode(requestTag, account, type, new ApiCallback() {
                @Override
                public void onResponse(String body, Map<String, String> params) {
                    // The result is not handled here; the parser reports it with flag 40, and
                    // RegisterResultReceiver acts on it.
                    StatisticsReporter.parseSendCodeResult(40, body, params);
                }

                @Override
                public void onError(Throwable e) {
                    hostActivity.showNetworkError();
                    resetGetCodeButton();
                }
            });
        } catch (Exception e) {
            ErrorLogger.log(e);
            hostActivity.showNetworkError();
            // This catch runs on the executor thread, so the button reset is posted to the UI
            // thread.
            hostActivity.runOnUiThread(this::resetGetCodeButton);
        }
    }

    private void onGetCodeError(int error) {
        // Error 1105 shows an inline code alert that hides itself after alert_dismiss_time; any
        // other value shows the same string as a toast.
        if (error == 1105) {
            showCodeAlert(getResources().getString(R.string.sts_12039));
            scheduleHideCodeAlert();
        } else {
            hostActivity.showToast(R.string.sts_12039);
        }
    }

    private void resetGetCodeButton() {
        btnGetCode.setClickable(true);
        TextViewUtil.setText(btnGetCode, getResources().getString(R.string.sts_12010));
        btnGetCode.setBackgroundColor(getResources().getColor(R.color.bg_confirm_code));
    }

    private void submitRegister(String account, String code) {
        if (TextUtils.isEmpty(account)) {
            showEmptyAccountError();
        } else if (!TextViewUtil.isValidAccount(account)) {
            showInvalidAccountError();
        } else if (TextUtils.isEmpty(code)) {
            showCodeEmptyError();
        } else {
            // Type 3 takes the phone bind or check path, with arguments in (code, phone) order;
            // other types verify the registration code.
            if(registerType == 3){
                doRegister(code , account);
            }else {
                registerAsync(account, code);
            }
        }
    }

    private void registerAsync(String account, String code) {
        if (ApiClient.isNetworkAvailable()) {
            btnRegister.setClickable(false);
            VVPApplication.instance.executor.execute(() -> verifyRegisterCode(account, code));
        } else hostActivity.showNetworkError();
    }


    private void verifyRegisterCode(String account, String code) {
        try {
            ApiClient.checkRegisterCode(requestTag, account, code, new ApiCallback() {
                @Override
                public void onResponse(String body, Map<String, String> params) {
                    pendingAccount = account;
                    StatisticsReporter.parseCheckCodeResult(41, body, params);
                }

                @Override
                public void onError(Throwable e) {
                    hostActivity.showNetworkError();
                    enableButtons();
                }
            });
        } catch (Exception e) {
            ErrorLogger.log(e);
            hostActivity.showNetworkError();
            hostActivity.runOnUiThread(this::enableButtons);
        }
    }

    /**
     * Unlike registerAsync, this issues the call on the caller's thread, without the executor.
     * Note the parameter order: code first, then phone.
     */
    private void doRegister(String code , String phone){
       if(ApiClient.isNetworkAvailable()){
           btnRegister.setClickable(false);
           try {
               // Both branches report with FLAG_BIND_PHONE, so the receiver handles bind and check
               // results alike; isBindPhone tells the parser which case applies.
               if(isBindPhone){
                   //绑定手机
                   ApiClient.bindPhone(requestTag, phone, code, new ApiCallback() {
                       @Override
                       public void onResponse(String body, Map<String, String> params) {
                           StatisticsReporter.parseBindPhoneResult(PhoneBindHelper.FLAG_BIND_PHONE , isBindPhone, body, params);
                       }

                       @Override
                       public void onError(Throwable e) {
                           hostActivity.showNetworkError();
                           enableButtons();
                       }
                   });
               }else {
                   ApiClient.checkPhoneCode(new ApiCallback() {
                       @Override
                       public void onResponse(String body, Map<String, String> params) {
                           StatisticsReporter.parseBindPhoneResult(PhoneBindHelper.FLAG_BIND_PHONE , isBindPhone, body, params);
                       }

                       @Override
                       public void onError(Throwable e) {
                           hostActivity.showNetworkError();
                           enableButtons();
                       }
                   } , phone , code);
               }
           }catch (Exception e){
               ErrorLogger.log(e);
               hostActivity.showNetworkError();
               hostActivity.runOnUiThread(this::enableButtons);
           }
       }else {
           hostActivity.showNetworkError();
       }
    }

    private void onRegisterError(int error) {
        // Errors 1104 and 1103 get inline account alerts; any other value, including -1, shows a
        // toast.
        if (error == 1104) {
            showAccountExistsError();
        } else if (error == 1103) {
            showSendCodeTooOftenError();
        } else {
            hostActivity.showToast(R.string.sts_12011);
        }
    }

    private void showAccountExistsError() {
        showAccountAlert(getResources().getString(R.string.sts_12042));
        scheduleHideAccountAlert();
    }

    private void showEmptyAccountError() {
        showAccountAlert(getResources().getString(R.string.sts_12023));
        scheduleHideAccountAlert();
    }

    private void showInvalidAccountError() {
        showAccountAlert(getResources().getString(R.string.sts_12024));
        scheduleHideAccountAlert();
    }

    private void showSendCodeTooOftenError() {
        showAccountAlert(getResources().getString(R.string.sts_12040));
        scheduleHideAccountAlert();
    }

    private void hideAccountAlert() {
        icAccountAlert.setVisibility(View.GONE);
        tvAccountAlert.setVisibility(View.GONE);
    }

    private void showAccountAlert(String message) {
        // Removing the pending hide first gives a new alert the full delay, instead of letting an
        // earlier alert's timer hide it early.
        handler.removeCallbacks(hideAccountAlertTask);
        icAccountAlert.setVisibility(View.VISIBLE);
        tvAccountAlert.setVisibility(View.VISIBLE);
        TextViewUtil.setText(tvAccountAlert, message);
    }

    private void scheduleHideAccountAlert() {
        // postDelayed reads the integer resource as milliseconds.
        handler.postDelayed(hideAccountAlertTask, getResources().getInteger(R.integer.alert_dismiss_time));
    }

    private void hideCodeAlert() {
        icCodeAlert.setVisibility(View.GONE);
        tvCodeAlert.setVisibility(View.GONE);
    }

    private void showCodeAlert(String message) {
        handler.removeCallbacks(hideCodeAlertTask);
        icCodeAlert.setVisibility(View.VISIBLE);
        tvCodeAlert.setVisibility(View.VISIBLE);
        TextViewUtil.setText(tvCodeAlert, message);
    }

    private void scheduleHideCodeAlert() {
        handler.postDelayed(hideCodeAlertTask, getResources().getInteger(R.integer.alert_dismiss_time));
    }

    private void enableButtons() {
        btnRegister.setClickable(true);
        btnUnBindPhone.setClickable(true);
    }

    private void showCodeEmptyError() {
        showCodeAlert(getResources().getString(R.string.sts_12022));
        scheduleHideCodeAlert();
    }

    private boolean onTouchBlank(View v, MotionEvent event) {
        // The listener runs for every MotionEvent the root receives, not just taps, so the
        // callback can fire several times for one gesture.
        callback.onBlankTouch();
        return true;
    }

    private void clearPhoneBindState(){
        // Only the phone bind path, type 3, resets PhoneBindHelper when the fragment is destroyed.
        if(registerType == 3){
            PhoneBindHelper.reset();
        }
    }

    /**
     * Implemented by the host; the int arguments echo registerType.
     */
    public interface RegisterOneCallback {
        void onBindPhoneSuccess(int type ,  boolean  needSetPwd);

        void onVerifySuccess(String account, int type);

        void onReturn(int type);

        void onDismiss(int type);

        void onBlankTouch();
    }

    @Override
    public void onPFTReturnClick() {
        // In bind mode the return button dismisses the dialog; otherwise it asks the host to go
        // back a step.
        if (isBindPhone) {
            callback.onDismiss(registerType);
        } else{
            callback.onReturn(registerType);
        }
    }


}
