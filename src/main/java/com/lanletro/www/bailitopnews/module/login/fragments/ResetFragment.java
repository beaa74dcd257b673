/*
 * Drives the password-recovery screen, where the user enters a phone number, requests a
 * verification code, then submits the code with a new password. Text changes in any of the three
 * fields decide which clear icons show and whether the submit button is enabled. Requesting a code
 * starts a 60-second lock on the code button alongside a Retrofit call. Submitting runs an RxJava
 * request; on success it posts a ForgotPassEvent carrying the phone and new password, then runs
 * the back button's click path. The countdown timer and the reset subscription are kept in fields
 * so onDestroy can cancel them.
 */
package com.lanletro.www.bailitopnews.module.login.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.event.ForgotPassEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.ResetPwdEntity;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.utils.AesUtils;
import com.lanletro.www.bailitopnews.utils.EmojiUtils;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 重置密码界面
 */
public class ResetFragment extends BaseFragment implements TextWatcher, View.OnClickListener {

    View rootView, includeTitle;
    EditText etPhone, etPassword, etCaptcha;
    Button btnDone;
    TextView btnCaptcha, tvTitle;
    ProgressBar loginProgress;
    ImageView ivClearPhone, ivClearPassword, ivClearCaptcha, ivEyes, ivBack;
    boolean passwordVisible;// 默认密码不可见，就是点击一次之后才是可见的

    /**
     * A new timer is created by each startCountDown call. The back button and onDestroy cancel the
     * one last started, so its onTick and onFinish stop writing to the code button once the page
     * is left.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set only by resetPassword. Unsubscribing it in onDestroy drops a pending reply, so its
     * handlers do not touch the views of a destroyed fragment.
     */
    private Subscription resetSubscription;

    public static ResetFragment newInstance() {
        return new ResetFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept in a field because initViews looks up every child through it, so
        // initViews must run after this assignment.
        rootView = inflater.inflate(R.layout.fragment_reset, container, false);
        initViews();
        return rootView;
    }

    private void initViews() {

        includeTitle = rootView.findViewById(R.id.include_sign_title);
        etPhone = (EditText) rootView.findViewById(R.id.et_phone);
        etPassword = (EditText) rootView.findViewById(R.id.et_password);
        etCaptcha = (EditText) rootView.findViewById(R.id.et_captcha);
        btnDone = (Button) rootView.findViewById(R.id.btn_done);
        btnCaptcha = (TextView) rootView.findViewById(R.id.btn_captcha);
        loginProgress = (ProgressBar) rootView.findViewById(R.id.login_progress);

        ivClearPhone = (ImageView) rootView.findViewById(R.id.iv_clear_phone);
        ivClearPassword = (ImageView) rootView.findViewById(R.id.iv_clear_password);
        ivClearCaptcha = (ImageView) rootView.findViewById(R.id.iv_clear_captcha);
        ivEyes = (ImageView) rootView.findViewById(R.id.iv_eyes);
        // Starts hidden, so the first tap on the eye icon switches the password to plain text.
        passwordVisible = false;

        // The back arrow and title live inside the included title layout, so they are looked up on
        // includeTitle rather than on rootView.
        ivBack = (ImageView) includeTitle.findViewById(R.id.iv_back);
        tvTitle = (TextView) includeTitle.findViewById(R.id.tv_title);

        fixStatusBarView(includeTitle);
        tvTitle.setText("找回密码");

        ivBack.setOnClickListener(this);
        btnDone.setOnClickListener(this);
        btnCaptcha.setOnClickListener(this);
        ivClearPhone.setOnClickListener(this);
        ivClearPassword.setOnClickListener(this);
        ivClearCaptcha.setOnClickListener(this);
        ivEyes.setOnClickListener(this);
        // One TextWatcher serves all three fields. afterTextChanged ignores which field fired and
        // re-reads every field.
        etPhone.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etCaptcha.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ivBack == v) {// 返回登录页：取消验证码倒计时，隐藏键盘
            // The null check covers a back press before any code was requested, when no timer
            // exists yet.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            KeyboardUtils.hideKeyboard(v);
            ((SignActivity) activity).onBackPressed();
        } else if (btnDone == v) {// 点击找回密码

            // Checks run in order and stop at the first failure: empty code, then password length
            // (8 to 20 inclusive), then characters. For example, with a code filled, a 7-character
            // password gets the length message; only an 8 to 20 character password with no flagged
            // characters reaches resetPassword.
            LogUtil.logDebug("点击了完成按钮");

            // 判断验证码不能为空
            if (TextUtils.isEmpty(etCaptcha.getText().toString().trim())) {
                Toast.makeText(BaseApplication.mAppContext, "请输入收到的验证码", Toast.LENGTH_SHORT)
                        .show();
            } else if (etPassword.getText().toString().length() >= 8 && etPassword.getText().toString().length() <= 20) {// 判断密码长度为 8-20 位
                if (EmojiUtils.hasSpecialChars(etPassword.getText().toString())) {// 有特殊字符
                    ToastUtils.showToast(BaseApplication.mAppContext, "密码不能出现数字和字母之外的特殊符号");
                } else {// 没有特殊字符
                    resetPassword();
                }
            } else {
                Toast.makeText(BaseApplication.mAppContext, "您的密码不符合8-20个字符的要求", Toast.LENGTH_SHORT).show();
            }

        } else if (v == btnCaptcha) {// 点击获取验证码

            LogUtil.logDebug("点击了获取验证码按钮");
            // Returning early gives an empty number its own message instead of the format error
            // from isPhoneNumber.
            if (TextUtils.isEmpty(etPhone.getText().toString())) {
                ToastUtils.showToast(BaseApplication.mAppContext, "请输入您的手机号");
                return;
            }

            if (!EmojiUtils.isPhoneNumber(etPhone.getText().toString())) {
                ToastUtils.showToast(BaseApplication.mAppContext, "您的手机号格式输入有误");
            } else {// 开始倒计时并发送请求获取验证码
                // The countdown starts before the request is sent and runs whether or not the code
                // request succeeds, so the code button stays locked for the full 60 seconds either
                // way.
                startCountDown();
                sendVerifyCode();

            }

        } else if (ivClearPhone == v) {// 清除手机号
            if (!TextUtils.isEmpty(etPhone.toString().trim())) {
                etPhone.setText("");
                // setText("") also fires afterTextChanged, which applies the same GONE state.
                ivClearPhone.setVisibility(View.GONE);
            }
        } else if (ivClearPassword == v) {// 清除密码

            if (!TextUtils.isEmpty(etPassword.toString().trim())) {
                etPassword.setText("");
                ivClearPassword.setVisibility(View.GONE);
                // The eye icon is hidden with the clear icon because no password text is left to
                // reveal.
                ivEyes.setVisibility(View.GONE);
            }
        } else if (ivClearCaptcha == v) {// 清除验证码
            if (!TextUtils.isEmpty(etCaptcha.toString().trim())) {
                etCaptcha.setText("");
                ivClearCaptcha.setVisibility(View.GONE);
            }
        } else if (v == ivEyes) {
            //设置EditText文本为可见的
            if (!passwordVisible) {
                // HideReturnsTransformationMethod shows the characters as typed, while
                // PasswordTransformationMethod masks them again.
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ivEyes.setImageResource(R.drawable.ic_eyes_yes);
            } else {
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ivEyes.setImageResource(R.drawable.ic_eyes_no);
            }

            // 每次切换之后将 passwordVisible 值反转
            passwordVisible = !passwordVisible;
            etPassword.postInvalidate();
            //切换后将EditText光标置于末尾
            CharSequence charSequence = etPassword.getText();
            if (charSequence != null) {
                // The cast holds because EditText.getText() returns an Editable, which is a
                // Spannable.
                Spannable spanText = (Spannable) charSequence;
                Selection.setSelection(spanText, charSequence.length());
            }

        }
    }

    /**
     * Disabling the button blocks a second submit while this request runs. onResetFailed
     * re-enables it on failure; on success the page is left.
     */
    private void resetPassword() {
        btnDone.setEnabled(false);
        btnDone.setText("正在找回密码...");

        // account and password are final because the anonymous subscriber reads them to build the
        // ForgotPassEvent.
        final String account = etPhone.getText().toString();
        String captcha = etCaptcha.getText().toString().trim();
        final String password = etPassword.getText().toString().trim();

        // Subscription happens on the io scheduler and results arrive on the main thread, so the
        // handlers below may touch views directly.
        resetSubscription = ApiManager.getInstance().getLoginApi().forgotPwdAndLogin(account, captcha, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parse error ends here with the fixed failure text
                        // rather than a server message.
                        onResetFailed("找回密码失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        // The stream is typed Object, so each item is cast to ResetPwdEntity
                        // before it is checked.
                        handleResetResponse((ResetPwdEntity) o);
                    }

                    public void handleResetResponse(ResetPwdEntity forgetPwdEntity) {
                        // Success needs all three: status 200, a data object and its success flag.
                        // For example, status 200 with data.success false goes to onResetFailed
                        // with the server's msg.
                        if (forgetPwdEntity.status == 200 && forgetPwdEntity.data != null && forgetPwdEntity.data.success) {// 请求成功
                            ToastUtils.showLongToast("密码找回成功，返回登录页");
                            EventBus.getDefault().post(new ForgotPassEvent(account, password));
                            // performClick runs the back-arrow branch of onClick, which cancels
                            // the countdown, hides the keyboard and leaves the page. The event is
                            // posted first, so SignInFragment.onEvent, a default-mode subscriber,
                            // stores the phone before the sign-in page resumes.
                            ivBack.performClick();
                        } else {
                            onResetFailed(forgetPwdEntity.msg);
                        }
                    }
                });
    }

    /**
     * Restores the submit button to its idle label and enabled state. A null or empty server
     * message falls back to the generic failure text.
     */
    private void onResetFailed(String message) {
        btnDone.setEnabled(true);
        btnDone.setText("确定");
        ToastUtils.showLongToast(TextUtils.isEmpty(message) ? "找回密码失败" : message);
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // Only this code request encrypts the number with AesUtils; resetPassword sends the number
        // as typed.
        String accountEncrypt = etPhone.getText().toString();
        accountEncrypt = AesUtils.encrypt(accountEncrypt);
        Call<CommonEntity> call = ApiManager.getInstance().getLoginApi().getVerifyCode(accountEncrypt, "reset");

        call.enqueue(new Callback<CommonEntity>() {
            @Override
            public void onResponse(@NonNull Call<CommonEntity> call, @NonNull Response<CommonEntity> response) {
                CommonEntity codeEntity = response.body();
                // A reply with no body shows no toast at all. Retrofit leaves the body null for a
                // non-2xx reply, for example.
                if (codeEntity != null) {
                    // Status 200 in the body means the code was sent. Any other status shows the
                    // server's message, or the default text when that message is empty.
                    if (codeEntity.status == 200) {
                        Toast.makeText(BaseApplication.mAppContext, "获取验证码成功", Toast.LENGTH_SHORT).show();
                    } else {
                        ToastUtils.showToast(BaseApplication.mAppContext, TextUtils.isEmpty(codeEntity.message) ? "获取验证码失败" : codeEntity.message);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonEntity> call, @NonNull Throwable t) {
                // Covers network and conversion errors. The countdown already started keeps
                // running.
                Toast.makeText(BaseApplication.mAppContext, "获取验证码失败", Toast.LENGTH_SHORT).show();
                LogUtil.logObject(t);
            }
        });
    }

    public void startCountDown() {
        // The button stays disabled until onFinish: 60000 ms in total, with a tick every 1000 ms.
        btnCaptcha.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 45,300 ms remaining shows "45s后重试".
                btnCaptcha.setText(millisUntilFinished / 1000 + "s后重试");
            }

            @Override
            public void onFinish() {
                btnCaptcha.setText("获取验证码");
                btnCaptcha.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Submit is enabled only when phone, password and code all hold text. Whitespace counts as
        // text here, even though onClick trims the code before its own empty check.
        if ((!TextUtils.isEmpty(etPhone.getText().toString()))
                && (!TextUtils.isEmpty(etPassword.getText().toString()))
                && !TextUtils.isEmpty(etCaptcha.getText().toString())) {
            btnDone.setEnabled(true);
        } else {
            btnDone.setEnabled(false);
        }

        if (!TextUtils.isEmpty(etPhone.getText().toString())) {
            ivClearPhone.setVisibility(View.VISIBLE);
        } else {
            ivClearPhone.setVisibility(View.GONE);
        }

        // The eye icon follows the password field together with its clear icon.
        if (!TextUtils.isEmpty(etPassword.getText().toString())) {
            ivClearPassword.setVisibility(View.VISIBLE);
            ivEyes.setVisibility(View.VISIBLE);
        } else {
            ivClearPassword.setVisibility(View.GONE);
            ivEyes.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(etCaptcha.getText().toString())) {
            ivClearCaptcha.setVisibility(View.VISIBLE);
        } else {
            ivClearCaptcha.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating btnCaptcha after the fragment
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (resetSubscription != null) {
            resetSubscription.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause under the same page name, bracketing
        // the time the page is visible.
        com.umeng.analytics.MobclickAgent.onPageStart("忘记密码页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("忘记密码页面");
    }
}
