/*
 * Runs the sign-up screen, where the user enters a name, phone, password and SMS code and can
 * toggle the password's visibility or clear fields. A single TextWatcher recomputes the
 * clear-button visibility and enables the submit button only once all four fields are non-blank.
 * Requesting a code starts a 60-second countdown that locks the code button and sends the phone,
 * encrypted with AesUtils, through a Retrofit call. Submitting runs local checks, then an Rx
 * sign-up call whose token goes to TokenLoginPresenter, and the presenter answers through
 * onLoginSuccess or showError. onDestroy cancels the timer, subscription and presenter so no
 * callback touches views after teardown.
 */
package com.lanletro.www.bailitopnews.module.login.fragments;

import android.content.Intent;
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
import android.widget.CheckBox;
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
import com.lanletro.www.bailitopnews.utils.ClickThrottle;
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
 * 注册fragment
 */
public class SignUpFragment extends BaseFragment implements TextWatcher, View.OnClickListener, TokenLoginView {
    EditText phoneEdit;
    EditText passwordEdit;
    EditText captchaEdit;
    Button signUpButton;
    Button captchaButton;
    TextView agreementText;
    CheckBox agreeCheckBox;
    ImageView backButton;
    View titleBar;
    TextView titleText;
    EditText nameEdit;
    View rootView;

    ImageView clearPhoneButton;
    ImageView clearPasswordButton;
    ImageView clearCaptchaButton;

    /**
     * Mirrors which transformation the password field has: false means masked. It starts false in
     * initViews and is flipped on each eye tap.
     */
    boolean passwordVisible;
    ImageView eyesButton;
    private Button testToastButton;
    private ImageView clearNameButton;
    /**
     * Built with this fragment as its TokenLoginView, so it reports the sign-up result back
     * through onLoginSuccess and showError.
     */
    private TokenLoginPresenter presenter;
    /**
     * Holds the most recent code countdown so the back button and onDestroy can cancel it; it is
     * null until the code button is first used.
     */
    private CountDownTimer countDownTimer;
    /**
     * Kept so onDestroy can unsubscribe a sign-up request that is still in flight.
     */
    private Subscription signUpSubscription;

    private String protocolUrl;
    public SignUpFragment() {
        // Required empty public constructor
    }

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sign_up, container, false);

        // Views are looked up and wired before the layout is returned. The agreement URL is only
        // read on click, so assigning it after initViews is harmless.
        initViews();
        protocolUrl = "http://www.newsapp.example/protocal/";
        return rootView;
    }

    private void initViews() {
        titleBar = rootView.findViewById(R.id.include_sign_title);
        phoneEdit = (EditText) rootView.findViewById(R.id.et_phone);
        nameEdit = (EditText) rootView.findViewById(R.id.et_name);
        passwordEdit = (EditText) rootView.findViewById(R.id.et_password);
        captchaEdit = (EditText) rootView.findViewById(R.id.et_captcha);
        signUpButton = (Button) rootView.findViewById(R.id.btn_sign_up);
        captchaButton = (Button) rootView.findViewById(R.id.btn_captcha);
        agreementText = (TextView) rootView.findViewById(R.id.user_agreement);
        agreeCheckBox = (CheckBox) rootView.findViewById(R.id.checkbox);

        clearNameButton = (ImageView) rootView.findViewById(R.id.iv_clear_name);
        clearPhoneButton = (ImageView) rootView.findViewById(R.id.iv_clear_phone);
        clearPasswordButton = (ImageView) rootView.findViewById(R.id.iv_clear_password);
        clearCaptchaButton = (ImageView) rootView.findViewById(R.id.iv_clear_captcha);
        eyesButton = (ImageView) rootView.findViewById(R.id.iv_eyes);
        passwordVisible = false;

        backButton = (ImageView) titleBar.findViewById(R.id.iv_back);
        titleText = (TextView) titleBar.findViewById(R.id.tv_title);
        fixStatusBarView(titleBar);
        titleText.setText(R.string.sign_signup_title);

        clearNameButton.setOnClickListener(this);
        clearPhoneButton.setOnClickListener(this);
        clearPasswordButton.setOnClickListener(this);
        clearCaptchaButton.setOnClickListener(this);
        eyesButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        signUpButton.setOnClickListener(this);
        captchaButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        // Starts disabled; afterTextChanged enables it once every field holds non-blank text.
        signUpButton.setEnabled(false);

        // One watcher serves all four fields, so afterTextChanged re-examines every field rather
        // than only the one that changed.
        nameEdit.addTextChangedListener(this);
        phoneEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);
        captchaEdit.addTextChangedListener(this);

        testToastButton = (Button) rootView.findViewById(R.id.test_toast);
        testToastButton.setOnClickListener(this);

        presenter = new TokenLoginPresenter(this);
    }

    @Override
    public void onClick(final View v) {
        if (backButton == v) {
            // Cancelling stops a running countdown from writing to the code button after the user
            // leaves the screen.
            if(countDownTimer != null) {
                countDownTimer.cancel();
            }
            //隐藏键盘
            KeyboardUtils.hideKeyboard(v);
            ((SignActivity) activity).onBackPressed();
        } else if (signUpButton == v) {
            // The agreement check comes before the click throttle, so this prompt appears even on
            // rapid taps.
            if (!agreeCheckBox.isChecked()) {
                showToast("请阅读并同意用户协议");
                return;
            }
            // When isFastClick returns true, the tap is ignored and no validation runs.
            if (!ClickThrottle.isFastClick()) {
                String username = nameEdit.getText().toString().trim();
                //校验用户名
                if (!EmojiUtils.isValidUsername(username)) {
                    showToast("用户名不能有除中文、字母和数字之外的特殊符号");
                    return;
                }
                //校验是否是纯数字，不允许
                if (EmojiUtils.isAllDigits(username)) {
                    showToast("用户名不能是纯数字，建议中文或英文形式");
                    return;
                }
                String phone = phoneEdit.getText().toString().trim();
                //检查手机号格式
                if (TextUtils.isEmpty(phone) || !EmojiUtils.isValidPhone(phone)) {
                    showToast("您的手机号格式有误");
                    return;
                }
                //检查密码
                String password = passwordEdit.getText().toString();
                // The length is taken before trimming, so 8 to 20 characters pass: 7 characters
                // are rejected, 20 are accepted, and surrounding spaces count toward the length.
                if (TextUtils.isEmpty(password) || password.length() < 8 || password.length() > 20) {
                    showToast("您的密码不符合8~20个字符的要求");
                } else if (EmojiUtils.containsMixedSpecialChars(password)) {
                    showToast("密码不能出现数字和字母之外的特殊符号");
                } else {
                    String captcha = captchaEdit.getText().toString().trim();
                    // The code must be exactly 6 characters after trimming, so "12345" or
                    // "1234567" is rejected without a network call.
                    if (TextUtils.isEmpty(captcha) || captcha.length() != 6) {
                        ToastUtils.showToast(BaseApplication.mAppContext, "验证码格式有误");
                    } else {
                        doSignUp();
                    }
                }
            }
        } else if (v == captchaButton) {
            LogUtil.logDebug("点击了获取验证码按钮");
            //点击发送验证码按钮，判断手机号输入框是否为空，为空弹出toast
            if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
                ToastUtils.showToast(BaseApplication.mAppContext, "请输入手机号码");
                return;
            }

            //判断输入的手机号格式是否正确，如果错误Toast提示
            if (!EmojiUtils.isValidPhone(phoneEdit.getText().toString().trim())) {
                ToastUtils.showToast(BaseApplication.mAppContext, "请输入正确的手机号码");
            } else {
                // The countdown starts before the request, so the button stays locked for 60
                // seconds even if the request fails.
                startCountDown();
                requestVerifyCode();
            }
        } else if (agreementText == v) {
            LogUtil.logObject("点击用户协议");
            Intent intent = new Intent();
            intent.setClass(activity, ActivitiesDetailsActivity.class);
            intent.putExtra("layout_title", "user_agreement");
            intent.putExtra("articleTitle", "示例教育用户协议");
            intent.putExtra("url", protocolUrl);
            activity.startActivity(intent);

        } else if (clearNameButton == v) {
            if (!TextUtils.isEmpty(nameEdit.toString().trim())) {
                nameEdit.setText("");
            }
        } else if (clearPhoneButton == v) {
            if (!TextUtils.isEmpty(phoneEdit.toString().trim())) {
                phoneEdit.setText("");
            }
        } else if (clearPasswordButton == v) {
            if (!TextUtils.isEmpty(passwordEdit.toString().trim())) {
                passwordEdit.setText("");
            }
        } else if(clearCaptchaButton == v){
            if(!TextUtils.isEmpty(captchaEdit.toString().trim())){
                captchaEdit.setText("");
            }
        }else if(v == eyesButton){
            // HideReturnsTransformationMethod shows the password as plain text, and
            // PasswordTransformationMethod masks it again; the icon is switched to match.
            if(!passwordVisible) {
                passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                eyesButton.setImageResource(R.drawable.ic_eyes_yes);
            }else{
                passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                eyesButton.setImageResource(R.drawable.ic_eyes_no);
            }
            passwordVisible = !passwordVisible;
            passwordEdit.postInvalidate();
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the password.
            Spannable text = passwordEdit.getText();
            if (text != null) {
                Selection.setSelection(text, text.length());
            }
        }else if(v == testToastButton){
            ToastUtils.showOkToast(getContext(), "注册成功");
        }
    }

    /**
     * 开启发送验证码倒计时
     */
    public void startCountDown() {
        captchaButton.setEnabled(false); //设置不能点击
        // Runs for 60000 ms with a tick every 1000 ms. Each call creates a new timer and replaces
        // the field; the disabled button prevents a second one from being started by a tap.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so a tick at 59400 ms remaining shows 59 seconds.
                captchaButton.setText(millisUntilFinished / 1000 + "s后重试");

            }

            @Override
            public void onFinish() {
                captchaButton.setText("获取验证码");
                captchaButton.setEnabled(true);//重新获得点击
            }
        };
        countDownTimer.start();//开始计时
    }

    private void doSignUp() {
        // The button stays disabled with progress text until showError or onLoginSuccess
        // re-enables it, which blocks duplicate submissions.
        signUpButton.setText("正在注册...");
        signUpButton.setEnabled(false);
        String phone = phoneEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();

        String captcha = captchaEdit.getText().toString().trim();
        // The request runs on the io scheduler, and results are delivered on the Android main
        // thread, so handleToken and showError can safely update views.
        signUpSubscription = ApiManager.getInstance().getLoginApi().signUpNew(phone, password, name, captcha)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<TokenEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logObject("sign up error: " + e.getMessage());
                        showError("获取 token 失败");
                    }

                    @Override
                    public void onNext(TokenEntity entity) {
                        handleToken(entity);
                    }

                    /**
                     * 处理获取到的token
                     * @param tokenEntity
                     */
                    public void handleToken(TokenEntity tokenEntity) {
                        // Only status 200 with a non-null data block counts as success. The token
                        // is passed to the presenter, which fetches the user info and then calls
                        // onLoginSuccess or showError; any other response shows its msg, and
                        // showError falls back to a generic message when it is empty.
                        if (tokenEntity.status == 200 && tokenEntity.data != null) {
                            presenter.requestUserInfo(tokenEntity.data.token);
                        } else {
                            showError(tokenEntity.msg);
                        }
                    }
                });

    }

    @Override
    public void onLoginSuccess() {
        signUpButton.setEnabled(true);
        signUpButton.setText("注册成功");
        ToastUtils.showToast("注册成功");
        // Posts to the default EventBus so that other screens subscribed to LoginEvent can react,
        // and only then closes the host activity.
        EventBus.getDefault().post(new LoginEvent("Login succeed", 1));
        ((SignActivity) activity).finish();
    }

    @Override
    public void showError(String errMsg) {
        // Restores the submit button's label and enabled state so the user can retry. An empty or
        // null message is replaced by a generic failure text.
        signUpButton.setEnabled(true);
        signUpButton.setText("立即注册");
        ToastUtils.showLongToast(TextUtils.isEmpty(errMsg) ? "注册失败" : errMsg);
    }

    /**
     * 发起验证码请求
     */
    private void requestVerifyCode() {
        // The phone number is encrypted with AesUtils before it is sent, and "reg" is passed as
        // the second argument to the verify-code call.
        final String phone = AesUtils.encrypt(phoneEdit.getText().toString().trim());

        ApiManager.getInstance().getLoginApi().getVerifyCode(phone, "reg").enqueue(new Callback<CommonEntity>() {
            @Override
            public void onResponse(@NonNull Call<CommonEntity> call, @NonNull Response<CommonEntity> response) {
                // A null body, for example from a non-2xx response, produces no toast at all,
                // while the countdown keeps running.
                CommonEntity entity = response.body();
                if (entity != null) {
                    if (entity.status == 200) {
                        Toast.makeText(activity, "获取验证码成功", Toast.LENGTH_SHORT).show();
                    } else {
                        ToastUtils.showToast(BaseApplication.mAppContext, TextUtils.isEmpty(entity.message) ? "网络开会儿小差，请稍后再试" : entity.message);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonEntity> call, @NonNull Throwable t) {
                // Any transport failure gets the same generic network message, and the stack trace
                // is printed.
                Toast.makeText(activity, "网络开会儿小差，请稍后再试", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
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
        if (!TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
            clearNameButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the field does
            // not shift width as text appears. Trimmed text is checked, so whitespace-only input
            // counts as empty.
            clearNameButton.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(phoneEdit.getText().toString().trim())) {
            clearPhoneButton.setVisibility(View.VISIBLE);
        } else {
            clearPhoneButton.setVisibility(View.INVISIBLE);
        }
        if(TextUtils.isEmpty(passwordEdit.getText().toString().trim())){
            // The eye toggle is hidden together with the clear button whenever the password is
            // blank.
            eyesButton.setVisibility(View.INVISIBLE);
            clearPasswordButton.setVisibility(View.INVISIBLE);
        }else{
            eyesButton.setVisibility(View.VISIBLE);
            clearPasswordButton.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(captchaEdit.getText().toString().trim())){
            clearCaptchaButton.setVisibility(View.INVISIBLE);
        }else{
            clearCaptchaButton.setVisibility(View.VISIBLE);
        }
        // All four fields must be non-blank after trimming; the stricter format rules are applied
        // only when the button is tapped.
        if (!TextUtils.isEmpty(nameEdit.getText().toString().trim())
                && !TextUtils.isEmpty(phoneEdit.getText().toString().trim())
                && !TextUtils.isEmpty(passwordEdit.getText().toString().trim())
                && !TextUtils.isEmpty(captchaEdit.getText().toString().trim())) {
            signUpButton.setEnabled(true);
        } else {
            signUpButton.setEnabled(false);
        }
    }

    private void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The watchers are detached before the fragment goes away, so later text changes do not
        // call back into it.
        nameEdit.removeTextChangedListener(this);
        phoneEdit.removeTextChangedListener(this);
        passwordEdit.removeTextChangedListener(this);
        captchaEdit.removeTextChangedListener(this);
        // Unsubscribing stops a late onNext or onError from updating views of a destroyed
        // fragment.
        if (signUpSubscription != null && !signUpSubscription.isUnsubscribed()) {
            signUpSubscription.unsubscribe();
        }
        if(presenter != null) {
            // Releases the presenter so that its pending user-info work does not call back into
            // this view.
            presenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page tracking for the sign-up page; onPause ends it under the same page
        // name, so the two calls must stay paired.
        com.umeng.analytics.MobclickAgent.onPageStart("注册页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("注册页面");
    }
}
