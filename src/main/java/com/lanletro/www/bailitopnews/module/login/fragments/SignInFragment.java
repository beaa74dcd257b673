/*
 * Runs the password sign-in screen and hands off to SignActivity for the reset, sign-up and
 * third-party login flows. A successful password request yields a token that goes to
 * TokenLoginPresenter, built with this fragment as its TokenLoginView. onLoginSuccess finishes the
 * activity, and showError restores the button. The fragment stays registered on EventBus from
 * onCreate to onDestroy, so a ForgotPassEvent from the reset page stores a phone number that
 * onResume writes into the phone field. Text changes on both fields drive the clear and eye icons
 * and the sign-in button, which stays disabled while loggingIn is set.
 */
package com.lanletro.www.bailitopnews.module.login.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.event.ForgotPassEvent;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.netentities.TokenEntity;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.module.login.presenter.TokenLoginPresenter;
import com.lanletro.www.bailitopnews.module.login.view.TokenLoginView;
import com.lanletro.www.bailitopnews.utils.ClickThrottle;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignInFragment extends BaseFragment implements TextWatcher, TokenLoginView {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and stay usable only until
     * unbinder.unbind() in onDestroy.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.iv_clear_password)
    ImageView ivClearPassword;
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;

    @BindView(R.id.iv_eyes)
    ImageView ivEyes;

    @BindView(R.id.include_view)
    View includeView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private boolean passwordVisible;// 默认密码不可见，就是点击一次之后才是可见的

    private Subscription loginSubscription;//  Login Subscription

    // True from the sign-in tap until onLoginSuccess or showError
    private boolean loggingIn;

    Unbinder unbinder;

    // Token 登录的 P 层
    private TokenLoginPresenter loginPresenter;

    // 找回密码后自动填入的手机号
    private String pendingPhone;

    public static SignInFragment newInstance() {
        return new SignInFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than onResume keeps the fragment subscribed while the
        // reset page covers it, which is when ForgotPassEvent is posted.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        // The Unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        fixStatusBarView(includeView);
        passwordVisible = false;
        tvTitle.setText(R.string.sign_signin_title);

        etPhone.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);

        // The presenter is given this fragment as its view.
        loginPresenter = new TokenLoginPresenter(this);// 创建一个P
    }

    /**
     * One handler serves every view id listed here and dispatches on that id.
     */
    @OnClick({R.id.iv_back, R.id.tv_forget,
            R.id.iv_clear_phone, R.id.iv_clear_password,
            R.id.btn_sign_in, R.id.tv_sign,
            R.id.iv_QQ_login, R.id.iv_eyes,
            R.id.iv_wx_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:// 回退
                hideKeyboard(view);
                ((SignActivity) activity).onBackPressed();
                break;
            case R.id.iv_clear_phone:// 清空手机号
                if (!TextUtils.isEmpty(etPhone.toString())) {
                    // setText("") fires afterTextChanged, which hides the clear icon and disables
                    // the sign-in button.
                    etPhone.setText("");
                }
                break;
            case R.id.iv_clear_password:
                if (!TextUtils.isEmpty(etPassword.toString())) {
                    etPassword.setText("");
                }
                break;
            case R.id.tv_forget:
                hideKeyboard(view);
                ((SignActivity) activity).showResetPage();// 跳转到重置界面
                break;
            case R.id.iv_QQ_login:
                loginWithPlatform(SHARE_MEDIA.QQ);
                break;
            case R.id.btn_sign_in:
                login();
                break;
            case R.id.tv_sign:
                hideKeyboard(view);
                ((SignActivity) activity).showSignUpPage();
                break;
            case R.id.iv_wx_login:
                loginWithPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_eyes:
                // 切换密码是否可见
                //设置EditText文本为可见的
                if (!passwordVisible) {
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
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                break;
        }
    }

    /**
     * 通过第三方平台登录
     */
    private void loginWithPlatform(SHARE_MEDIA platform) {
        ((SignActivity) activity).startThirdLogin(platform);
    }

    private void login() {
        // Repeated taps that ClickThrottle reports as too fast return here without sending a
        // request.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        String account = etPhone.getText().toString().trim();
        // The account is trimmed but the password is taken as typed, so the length check counts
        // any spaces. For example, "pass word1" is 10 characters and passes.
        String password = etPassword.getText().toString();

        if (!TextUtils.isEmpty(password) &&
                (password.length() >= 8 && password.length() <= 20)) {// 判断密码长度为 8~20 位

            // loggingIn is set before disabling the button, so afterTextChanged keeps the button
            // disabled if text changes during the request.
            loggingIn = true;
            btnSignIn.setEnabled(false);
            btnSignIn.setText("正在登录...");

            // The request runs on io and results arrive on the main thread. loginSubscription is
            // kept so onDestroy can cancel a pending request.
            loginSubscription = ApiManager.getInstance().getLoginApi().loginByPwd("", account, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            showError("获取 token 失败");
                        }

                        @Override
                        public void onNext(Object o) {
                            handleTokenResponse((TokenEntity) o);
                        }

                        public void handleTokenResponse(TokenEntity entity) {
                            // loggingIn is not cleared on this path; it stays set until
                            // onLoginSuccess or showError runs.
                            if (entity.status == 200 && entity.data != null) {
                                loginPresenter.requestUserInfo(entity.data.token);
                            } else {
                                // Status 401 gets a fixed wrong-credentials message; any other
                                // failure shows the server's msg. showError substitutes "登录失败"
                                // when that msg is empty, e.g. status 500 with no msg.
                                showError(entity.status == 401 ?"账号或密码错误" :entity.msg);
                            }
                        }
                    });
        } else {
            // Empty or out-of-range passwords never reach the network, and loggingIn stays false.
            ToastUtils.showToast(BaseApplication.mAppContext, "您的密码不符合8~20个字符的要求");
        }
    }

    @Override
    public void onLoginSuccess() {
        // The LoginEvent is posted before the activity finishes, so the button state set here is
        // the last it shows.
        loggingIn = false;
        btnSignIn.setEnabled(true);
        btnSignIn.setText("登录成功");
        ToastUtils.showToast("登录成功");
        EventBus.getDefault().post(new LoginEvent("Login succeed"));
        ((SignActivity)activity).finish();
    }

    @Override
    public void showError(String errorMsg) {
        // Clearing loggingIn lets typing enable the button again, and the label returns to "登录".
        loggingIn = false;
        btnSignIn.setEnabled(true);
        btnSignIn.setText("登录");
        ToastUtils.showLongToast(TextUtils.isEmpty(errorMsg)?"登录失败":errorMsg);
    }

    public static void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty fields use INVISIBLE, unlike GONE on the reset page, so the icons keep their
        // layout space.
        if (!TextUtils.isEmpty(etPhone.getText().toString())) {
            ivClearPhone.setVisibility(View.VISIBLE);
        } else {
            ivClearPhone.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(etPassword.getText().toString())) {
            ivClearPassword.setVisibility(View.VISIBLE);
            ivEyes.setVisibility(View.VISIBLE);
        } else {
            ivClearPassword.setVisibility(View.INVISIBLE);
            ivEyes.setVisibility(View.INVISIBLE);
        }

        // Besides both fields holding text, the button needs no login in progress. Without the
        // loggingIn test, typing during a request would re-enable it.
        if (!loggingIn && !TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etPassword.getText().toString())) {
            btnSignIn.setEnabled(true);
        } else {
            btnSignIn.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // pendingPhone is filled by onEvent while the reset page is shown. It is cleared once
        // written into the field, so later resumes keep what the user typed.
        if (!TextUtils.isEmpty(pendingPhone)) {
            etPhone.setText(pendingPhone);
            pendingPhone = null;
            // After the phone is filled, focus and the keyboard move to the password field, the
            // one still to be typed.
            etPassword.requestFocus();
            KeyboardUtils.showKeyboard(etPassword);
        }
        // onPageStart pairs with onPageEnd in onPause under the same page name.
        com.umeng.analytics.MobclickAgent.onPageStart("登录页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("登录页面");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The isUnsubscribed check skips a subscription that has already ended.
        if (loginSubscription != null && !loginSubscription.isUnsubscribed()) {
            loginSubscription.unsubscribe();
        }

        if (loginPresenter != null) {
            // release() is called before the views are unbound below.
            loginPresenter.release();
        }

        // Listeners are removed before unbind because unbinding clears the view fields these calls
        // use.
        etPhone.removeTextChangedListener(this);
        etPassword.removeTextChangedListener(this);

        unbinder.unbind();

        // Pairs with the registration in onCreate, so no events arrive after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ForgotPassEvent event) {
        // Only the phone number is read from the event, and onResume consumes it once.
        pendingPhone = event.getPhone_num();
    }
}
