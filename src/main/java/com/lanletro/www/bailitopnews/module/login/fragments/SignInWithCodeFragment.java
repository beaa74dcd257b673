/*
 * Lets the user sign in with a phone number and a six-digit SMS code, or switch to password or
 * third-party login. Typing in either field toggles the sign-in button and the clear icons. The
 * code button validates the phone, starts a 60-second lockout and sends an AES-encrypted phone
 * number to the code endpoint. Sign-in posts phone and code for a token, then hands the token to
 * TokenLoginPresenter. The presenter is given this fragment as its TokenLoginView, whose
 * onLoginSuccess and showError callbacks end the attempt. The host activity must be a
 * SignActivity, as navigation casts to it, and onDestroy cancels the timer, the sign-in request
 * and the presenter.
 */
package com.lanletro.www.bailitopnews.module.login.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.TokenEntity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.ActivitiesDetailsActivity;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.module.login.presenter.TokenLoginPresenter;
import com.lanletro.www.bailitopnews.module.login.view.TokenLoginView;
import com.lanletro.www.bailitopnews.utils.AesUtils;
import com.lanletro.www.bailitopnews.utils.EmojiUtils;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInWithCodeFragment extends BaseFragment implements TextWatcher, View.OnClickListener, TokenLoginView {

    EditText etPhone;
    EditText etPassword;
    Button btnSignIn;
    TextView btnGetCode;
    /**
     * Set only by startCountdown; onDestroy cancels it so ticks stop touching the button after the
     * fragment is gone.
     */
    CountDownTimer countDownTimer;
    View rootView;
    TextView tvTitle;
    ImageView ivBack;
    TextView tvSubTitle;
    ImageView ivClearPhone;
    ImageView ivClearPassword;
    ImageView ivQqLogin;
    ImageView ivWxLogin;
    private TokenLoginPresenter presenter;
    /**
     * Holds the latest sign-in request so onDestroy can unsubscribe and stop its callbacks from
     * reaching a destroyed view.
     */
    private Subscription signInSubscription;

    public static SignInWithCodeFragment newInstance() {
        return new SignInWithCodeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sign_in_code, container, false);
        initViews();
        return rootView;
    }

    private void initViews() {
        etPhone = rootView.findViewById(R.id.et_phone_code);
        etPassword = rootView.findViewById(R.id.et_password_code);
        btnSignIn = rootView.findViewById(R.id.btn_sign_in_code);
        btnGetCode = rootView.findViewById(R.id.btn_code);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvTitle.setText("登录");
        ivBack = rootView.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
        tvSubTitle.setVisibility(View.VISIBLE);
        tvSubTitle.setText("密码登录");
        tvSubTitle.setTextColor(Color.GRAY);
        tvSubTitle.setOnClickListener(this);
        fixStatusBarView(rootView);
        ivClearPhone = rootView.findViewById(R.id.iv_cancle1_code);
        ivClearPassword = rootView.findViewById(R.id.iv_cancle2_code);
        TextView tvAgreement = rootView.findViewById(R.id.tv_protocol);
        // The agreement name must sit between the book-title brackets, because the clickable span
        // is located by them.
        String str = "温馨提示：\n1、未注册手机号，使用短信登录时将自动注册\n2、点击登录，代表您已经同意《示例学府用户协议》 ";
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        // The span runs from the opening bracket through the closing one, which is why one is
        // added: setSpan's end is exclusive. If either bracket were missing, indexOf would return
        // -1 and setSpan would throw.
        style.setSpan(new AgreementSpan(), str.indexOf("《"), str.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan receives taps only when the TextView uses a link movement method; the
        // transparent highlight hides the selection colour left after a tap.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvAgreement.setText(style);
        etPhone.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        ivClearPhone.setOnClickListener(this);
        ivClearPassword.setOnClickListener(this);
        // Starts disabled because both fields are empty; afterTextChanged enables it once both
        // contain text.
        btnSignIn.setEnabled(false);
        btnSignIn.setOnClickListener(this);
        btnGetCode.setOnClickListener(this);
        ivQqLogin = rootView.findViewById(R.id.iv_QQ_login);
        ivWxLogin = rootView.findViewById(R.id.iv_wx_login);
        ivQqLogin.setOnClickListener(this);
        ivWxLogin.setOnClickListener(this);
        // Created last, after all views exist, and given this fragment so its result callbacks can
        // update the button.
        presenter = new TokenLoginPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // One handler serves every listener set in initViews, dispatching by comparing v with the
        // stored views.
        if (v == btnSignIn) {
            String phone = etPhone.getText().toString().trim();
            if (!TextUtils.isEmpty(phone) && EmojiUtils.isMobile(phone)) {
                String password = etPassword.getText().toString().trim();
                // The button is enabled by any non-empty code, so this is where the exact length
                // of six is enforced. For example, "12345" shows the format toast and sends no
                // request.
                if (!TextUtils.isEmpty(password) && password.length() == 6) {
                    btnSignIn.setText("正在登录…");
                    submitSignIn();
                } else {
                    ToastUtils.show(BaseApplication.mAppContext, "验证码格式有误");
                }
            } else {
                ToastUtils.show(BaseApplication.mAppContext, "您的手机号格式有误");
            }
        } else if (v == btnGetCode) {
            onGetCodeClick();
        } else if (v == ivBack) {
            // Hiding the keyboard before navigating keeps it from staying open over the next page;
            // the cast throws if the host is not a SignActivity.
            KeyboardUtils.hideSoftInput(v);
            ((SignActivity) activity).onBackPressed();
        } else if (v == ivClearPhone) {
            etPhone.setText("");
            ivClearPhone.setVisibility(View.GONE);
        } else if (v == ivClearPassword) {
            etPassword.setText("");
            ivClearPassword.setVisibility(View.GONE);
        } else if (v == tvSubTitle) {
            KeyboardUtils.hideSoftInput(v);
            ((SignActivity) activity).showSignInPage();
        } else if (v == ivQqLogin) {
            loginWithPlatform(SHARE_MEDIA.QQ);
        } else if (v == ivWxLogin) {
            loginWithPlatform(SHARE_MEDIA.WEIXIN);
        }
    }

    private void loginWithPlatform(SHARE_MEDIA platform) {
        ((SignActivity) activity).startThirdLogin(platform);
    }

    private void submitSignIn() {
        // Disabled for the whole request so repeated taps cannot start parallel logins; showError
        // or onLoginSuccess turns it back on.
        btnSignIn.setEnabled(false);
        final String phone = etPhone.getText().toString().trim();
        String code = etPassword.getText().toString().trim();
        // Unlike the code request, the phone is sent here unencrypted. The network call runs on
        // the IO scheduler and its results are delivered on the main thread, so the button and
        // toasts can be touched directly.
        signInSubscription = ApiManager.getInstance().getLoginApi().signInWithCode(phone, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<TokenEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("获取 token 失败");
                    }

                    @Override
                    public void onNext(TokenEntity tokenE) {
                        handleToken(tokenE);
                    }

                    private void handleToken(TokenEntity tokenE) {
                        // Success needs both status 200 and a data object; any other case reports
                        // the server's msg, and showError falls back to a generic text when that
                        // is empty.
                        if (tokenE.status == 200 && tokenE.data != null) {
                            //已获取 token，用 token 登录
                            presenter.requestUserInfo(tokenE.data.token);
                        } else {
                            //登录失败
                            showError(tokenE.msg);
                        }
                    }
                });
    }

    @Override
    public void onLoginSuccess() {
        btnSignIn.setEnabled(true);
        btnSignIn.setText("登录成功");
        ToastUtils.show("登录成功");
        EventBus.getDefault().post(new LoginEvent("Login succeed"));
        ((SignActivity) activity).finish();
    }

    @Override
    public void showError(String s) {
        btnSignIn.setEnabled(true);
        btnSignIn.setText("登录");
        ToastUtils.showWarning(TextUtils.isEmpty(s)?"登录失败":s);
    }

    private void onGetCodeClick() {
        LogUtil.debug("点击了获取验证码按钮");
        // These checks use the untrimmed text, unlike sign-in, so a number with surrounding spaces
        // fails the format check here.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.show(BaseApplication.mAppContext, "请输入手机号码");
        } else if (!EmojiUtils.isMobile(etPhone.getText().toString())) {
            ToastUtils.show(BaseApplication.mAppContext, "您的手机号格式有误");
        } else {
            // The countdown starts before the request, so the button stays locked for 60 seconds
            // even if sending fails.
            startCountdown();
            requestVerifyCode();
        }
    }

    public void startCountdown() {
        btnGetCode.setEnabled(false);
        // Ticks every second for 60 seconds. The label uses integer division, so 45500 ms left
        // shows "45s后重试", and the first tick, a little under 60000, shows 59.
        countDownTimer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetCode.setText(millisUntilFinished / 1000 + "s后重试");
            }

            @Override
            public void onFinish() {
                btnGetCode.setText("获取验证码");
                btnGetCode.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    private void requestVerifyCode() {
        //发送验证码
        String phone = etPhone.getText().toString().trim();
        String sign = "verify";
        // Only the phone is encrypted; sign is sent as the fixed value "verify".
        String phoneEnc = AesUtils.encrypt(phone);
        Call<CommonEntity> codeCall =
                ApiManager.getInstance()
                        .getLoginApi()
                        .getVerifyCode(phoneEnc, sign);
        codeCall.enqueue(new Callback<CommonEntity>() {
            @Override
            public void onResponse(@NonNull Call<CommonEntity> call, @NonNull Response<CommonEntity> response) {
                CommonEntity result = response.body();
                // Retrofit gives a null body for unsuccessful HTTP responses, and in that case no
                // toast is shown. Status 400 shows the server's own message.
                if (result != null) {
                    if (result.status == 200) {
                        Toast.makeText(BaseApplication.mAppContext, "获取验证码成功", Toast.LENGTH_SHORT).show();
                    } else if (result.status == 400) {
                        ToastUtils.show(BaseApplication.mAppContext, result.message);
                    } else {
                        Toast.makeText(BaseApplication.mAppContext, "获取验证码失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonEntity> call, @NonNull Throwable t) {
                Toast.makeText(BaseApplication.mAppContext, "获取验证码失败", Toast.LENGTH_SHORT).show();
                LogUtil.logObject(t);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs for edits in either field, since both share this watcher. It enables sign-in only
        // when both fields are non-empty and shows each clear icon only while its field has text.
        if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etPassword.getText().toString())) {
            btnSignIn.setEnabled(true);
        } else {
            btnSignIn.setEnabled(false);
        }
        if (!TextUtils.isEmpty(etPhone.getText().toString())) {
            ivClearPhone.setVisibility(View.VISIBLE);
        } else {
            ivClearPhone.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(etPassword.getText().toString())) {
            ivClearPassword.setVisibility(View.VISIBLE);
        } else {
            ivClearPassword.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        // Cleanup goes through three separate null checks: the timer and subscription exist only
        // if the user requested a code or signed in.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (signInSubscription != null) {
            signInSubscription.unsubscribe();
        }
        if (presenter != null) {
            presenter.release();
        }
    }

    private class AgreementSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Opens the agreement page in the in-app detail activity, passing a layout key, a
            // title and a URL as extras.
            LogUtil.logObject("点击用户协议");
            Intent intent = new Intent();
            intent.setClass(activity, ActivitiesDetailsActivity.class);
            intent.putExtra("layout_title", "user_agreement");
            intent.putExtra("articleTitle", "示例学府用户协议");
            intent.putExtra("url", "http://www.school.example/protocal/");
            activity.startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Only the colour is set and super is not called, so the link is drawn red without the
            // default underline.
            ds.setColor(Color.RED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so analytics records the time
        // this page is visible.
        MobclickAgent.onPageStart("短信登录页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("短信登录页面");
    }
}
