/*
 * Binds a third-party account to a phone number and logs the user in. A sticky
 * ThirdBindPhoneStickyEvent is delivered when onCreateView registers with EventBus, and it
 * supplies the authorization map and platform name. prepareThirdData then renames keys in that map
 * and picks the platform string used for captcha requests. The user requests a captcha, which
 * starts a 60-second lockout, and then submits; submitLogin writes phone and code into the same
 * map and posts it to the platform's bind endpoint. A returned token goes to TokenLoginPresenter,
 * which calls back onLoginSuccess or showError, and goBack and onDestroyView cancel the timer, the
 * bind request and the presenter.
 */
package com.lanletro.www.bailitopnews.module.login.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.event.ThirdBindPhoneStickyEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.TokenEntity;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.module.login.presenter.TokenLoginPresenter;
import com.lanletro.www.bailitopnews.module.login.view.TokenLoginView;
import com.lanletro.www.bailitopnews.utils.AesUtils;
import com.lanletro.www.bailitopnews.utils.EmojiUtils;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 绑定手机页面
 */

public class BindPhoneFragment extends BaseFragment implements TextWatcher, View.OnClickListener, TokenLoginView {

    /**
     * Latest bind-phone request, kept so that goBack and onDestroyView can unsubscribe it while it
     * is still running.
     */
    private Subscription subscription;
    /**
     * Captcha resend lockout; null until the first captcha tap and replaced by a new timer on each
     * later tap.
     */
    private CountDownTimer countDownTimer;
    private View rootView;
    private EditText phoneInput;
    private EditText captchaInput;
    private ImageView clearPhoneButton;
    private ImageView clearCaptchaButton;
    private Button captchaButton;
    private Button loginButton;
    /**
     * SHARE_MEDIA enum name from the sticky event, for example "WEIXIN"; it selects both the key
     * mapping in prepareThirdData and the endpoint in submitLogin.
     */
    private String platformName;
    /**
     * Authorization data from the sticky event, changed in place: prepareThirdData adds renamed
     * keys, prepareLoginData adds phone and code, and the whole map is then the request body.
     */
    private Map<String, String> userDataMap;

    /**
     * Platform string sent with the captcha request; it stays null if no event arrived or the
     * platform name matched none of the three branches.
     */
    private String socialPlatform;
    private TokenLoginPresenter presenter;

    public static BindPhoneFragment newInstance() {
        return new BindPhoneFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bind_phone, container, false);
        initViews();
        // In POSTING mode a stored sticky event is delivered during this call on this thread, so
        // userDataMap and socialPlatform are set before the view is returned. onEvent does not use
        // presenter, which is created on the next line.
        EventBus.getDefault().register(this);
        presenter = new TokenLoginPresenter(this);
        return rootView;
    }

    /**
     * 接收第三方数据
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(ThirdBindPhoneStickyEvent thirdBindPhoneEvent) {
        if (thirdBindPhoneEvent != null) {
            userDataMap = thirdBindPhoneEvent.userDataMap;
            platformName = thirdBindPhoneEvent.platformName;
            prepareThirdData();
        }
    }

    private void initViews() {
        phoneInput = (EditText) rootView.findViewById(R.id.et_phone);
        captchaInput = (EditText) rootView.findViewById(R.id.et_captcha);
        clearPhoneButton = (ImageView) rootView.findViewById(R.id.iv_clear_phone);
        clearCaptchaButton = (ImageView) rootView.findViewById(R.id.iv_clear_captcha);
        captchaButton = (Button) rootView.findViewById(R.id.btn_captcha);
        loginButton = (Button) rootView.findViewById(R.id.btn_login);
        ImageView backImageView = (ImageView) rootView.findViewById(R.id.iv_back);
        TextView titleTextView = (TextView) rootView.findViewById(R.id.tv_title);
        titleTextView.setText("绑定手机号");
        fixStatusBarView(rootView);
        phoneInput.addTextChangedListener(this);
        captchaInput.addTextChangedListener(this);
        clearPhoneButton.setOnClickListener(this);
        clearCaptchaButton.setOnClickListener(this);
        captchaButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        // Starts disabled; afterTextChanged enables it once the captcha field is non-empty and the
        // phone passes isValidPhone.
        loginButton.setEnabled(false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_captcha:
                // The countdown starts before the request, so the button stays locked while the
                // request is in flight; an invalid phone only shows a toast and leaves the button
                // usable.
                if (validatePhone()) {
                    startCountDown();
                    requestCaptcha();
                }
                break;
            case R.id.btn_login:
                // The login button is already enabled for any non-empty code, so the exact
                // six-character check happens here at tap time.
                if (validatePhone() && validateCaptcha()) {
                    submitLogin();
                }
                break;
            case R.id.iv_back:
                goBack();
                break;
            case R.id.iv_clear_captcha:
                captchaInput.setText("");
                clearCaptchaButton.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_clear_phone:
                phoneInput.setText("");
                clearPhoneButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Tears down everything this screen started before leaving. The inputs are cleared while the
     * watchers are still attached, so afterTextChanged runs again, hides both clear buttons and
     * disables login; only then are the watchers removed. The host must be a SignActivity, or the
     * cast throws ClassCastException.
     */
    private void goBack() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        KeyboardUtils.hideKeyboard(rootView);
        captchaInput.setText("");
        phoneInput.setText("");
        phoneInput.removeTextChangedListener(this);
        captchaInput.removeTextChangedListener(this);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (presenter != null) {
            presenter.release();
        }
        ((SignActivity) activity).onBackPressed();
    }

    /**
     * Returns true only for a trimmed phone that isValidPhone accepts; an empty field is caught
     * first and gets the same toast.
     */
    private boolean validatePhone() {

        if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
            ToastUtils.showToast(BaseApplication.mAppContext, "您输入的手机号格式有误");
        } else if (!EmojiUtils.isValidPhone(phoneInput.getText().toString().trim())) {
            ToastUtils.showToast(BaseApplication.mAppContext, "您输入的手机号格式有误");
        } else {
            return true;
        }
        return false;
    }

    private boolean validateCaptcha() {
        // Only the trimmed length counts: " 12345 " trims to 5 characters and is rejected, while
        // any six characters pass.
        if (captchaInput.getText().toString().trim().length() != 6) {
            ToastUtils.showToast(BaseApplication.mAppContext, "验证码格式有误");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Disables the button so a second tap cannot send a duplicate request; when a request ends,
     * showError or onLoginSuccess re-enables it. An unknown platform name resets the button at
     * once because no request is made.
     */
    private void submitLogin() {
        loginButton.setEnabled(false);
        loginButton.setText("正在登录…");
        // Must run before the bind call, because the request body is userDataMap itself.
        prepareLoginData();
        if (SHARE_MEDIA.WEIXIN.name().equals(platformName)) {
            bindPhoneWithWeixin2();
        } else if (SHARE_MEDIA.SINA.name().equals(platformName)) {
            bindPhoneWithSina();
        } else if (SHARE_MEDIA.QQ.name().equals(platformName)) {
            bindPhoneWithQq();
        } else {
            loginButton.setEnabled(true);
            loginButton.setText("登录");
        }
    }

    /**
     * Adds camelCase copies next to the raw keys, e.g. "unionid" is also stored as "unionId" and
     * "screen_name" as "nickname", and a null "year" becomes "". "WEIXIN" yields type "weixin" and
     * socialPlatform "wechats", "QQ" yields "qq" and "qqs", and "SINA" yields "weibo" and
     * "weibos".
     */
    private void prepareThirdData() {
        if (userDataMap != null) {
            userDataMap.put("unionId", userDataMap.get("unionid"));
            userDataMap.put("openId", userDataMap.get("openid"));
            userDataMap.put("avatarUrl", userDataMap.get("iconurl"));
            String year = userDataMap.get("year");
            userDataMap.put("year", year == null ? "" : year);
            userDataMap.put("nickname", userDataMap.get("screen_name"));
            if (SHARE_MEDIA.WEIXIN.name().equals(platformName)) {
                userDataMap.put("type", "weixin");
                socialPlatform = "wechats";
            } else if (SHARE_MEDIA.QQ.name().equals(platformName)) {
                userDataMap.put("type", "qq");
                socialPlatform = "qqs";
            } else if (SHARE_MEDIA.SINA.name().equals(platformName)) {
                userDataMap.put("type", "weibo");
                socialPlatform = "weibos";
            }

        } else {
            // With a null map, socialPlatform stays unset and prepareLoginData does nothing.
            ToastUtils.showLongToast("第三方数据有误，请重新授权");
        }

    }

    private void prepareLoginData() {
        if (userDataMap != null) {
            userDataMap.put("phone", phoneInput.getText().toString().trim());
            userDataMap.put("code", captchaInput.getText().toString().trim());
        }

    }

    private void bindPhoneWithWeixin2() {
        bindPhone(ApiManager.getInstance().getLoginApi().bindPhoneWithWeixin(userDataMap));
    }


    private void bindPhoneWithSina() {

    }

    private void bindPhoneWithQq() {
        bindPhone(ApiManager.getInstance().getLoginApi().bindPhoneWithQQ(userDataMap));
    }


    /**
     * Subscribes on the io scheduler and delivers on the main thread so the callbacks can update
     * the button. The subscription is stored so that it can be cancelled.
     */
    private void bindPhone(Observable<TokenEntity> observable) {
        subscription = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("绑定手机号失败");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleTokenEntity((TokenEntity) o);
                    }

                    public void handleTokenEntity(TokenEntity tokenEntity) {
                        // A 200 status without data counts as an error; showError falls back to a
                        // default text when msg is empty.
                        if (tokenEntity.status == 200 && tokenEntity.data != null) {
                            // The bind step only yields a token; login completes once the
                            // presenter has fetched and saved the user info.
                            presenter.requestUserInfo(tokenEntity.data.token);
                        } else {
                            showError(tokenEntity.msg);
                        }
                    }
                });
    }


    /**
     * Called by TokenLoginPresenter after the user info is saved. The LoginEvent informs other
     * EventBus subscribers before the hosting SignActivity closes.
     */
    @Override
    public void onLoginSuccess() {
        loginButton.setEnabled(true);
        loginButton.setText("登录成功");
        ToastUtils.showToast("登录成功");
        EventBus.getDefault().post(new LoginEvent("Login succeed"));
        ((SignActivity) activity).finish();
    }


    @Override
    public void showError(String errorMessage) {
        loginButton.setEnabled(true);
        loginButton.setText("登录");
        // Empty or null server messages are replaced with a generic login-failed text.
        ToastUtils.showLongToast(TextUtils.isEmpty(errorMessage) ? "登录失败" : errorMessage);
    }

    private void requestCaptcha() {
        // The trimmed phone goes through AesUtils.encrypt before it is sent, together with the
        // platform string chosen in prepareThirdData.
        String phoneEncrypt = AesUtils.encrypt(phoneInput.getText().toString().trim());
        ApiManager.getInstance().getLoginApi().getBindCaptcha(phoneEncrypt, socialPlatform)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(BaseApplication.mAppContext, "网络开会儿小差，请稍后再试");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleCaptchaEntity((CommonEntity) o);
                    }

                    public void handleCaptchaEntity(CommonEntity commonEntity) {
                        // A null body shows no toast; a non-200 status shows the server message
                        // or, if that is empty, a generic network text.
                        if (commonEntity != null) {
                            if (200 == commonEntity.status) {
                                ToastUtils.showToast(BaseApplication.mAppContext, "获取验证码成功");
                            } else {
                                ToastUtils.showToast(BaseApplication.mAppContext,
                                        TextUtils.isEmpty(commonEntity.message) ? "网络开会儿小差，请稍后再试" : commonEntity.message);
                            }
                        }
                    }
                });
    }

    /**
     * Ticks every second for 60 seconds, and the label uses integer division, so 59400 ms left
     * shows "59 s后重试". When it finishes, the button is re-enabled only if the phone field still
     * holds a number that isValidPhone accepts.
     */
    public void startCountDown() {
        captchaButton.setEnabled(false);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                captchaButton.setText(String.format("%s s后重试", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                captchaButton.setText("获取验证码");
                if (EmojiUtils.isValidPhone(phoneInput.getText().toString().trim())) {
                    captchaButton.setEnabled(true);
                }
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

    /**
     * Both fields share this watcher, so it recomputes all three states from the current text of
     * each field rather than from the edited Editable.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(captchaInput.getText().toString().trim())) {
            clearCaptchaButton.setVisibility(View.INVISIBLE);
        } else {
            clearCaptchaButton.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
            clearPhoneButton.setVisibility(View.INVISIBLE);
        } else {
            clearPhoneButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(captchaInput.getText().toString().trim())
                && EmojiUtils.isValidPhone(phoneInput.getText().toString().trim())) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired in onResume and onPause, so the analytics measure only the
        // time the page is visible.
        MobclickAgent.onPageStart("绑定手机页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("绑定手机页面");
    }

    /**
     * Repeats goBack's cleanup for when the view is destroyed without it. Unregistering pairs with
     * the register in onCreateView, and cancelling the timer stops onTick from touching views that
     * no longer exist.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (presenter != null) {
            presenter.release();
        }
    }
}
