/*
 * Lets the user bind or change the email used for login by entering an address and a code sent to
 * it. On start it shows the current address from UserSession in masked form, and afterTextChanged
 * keeps the done button enabled only while both fields have text. The code button checks the
 * address, starts a 60 second countdown and requests a code; the done button checks the address
 * and a 6-character code, then submits them. A successful submit saves the email to the session,
 * posts a BindEvent and closes the screen; a failure restores the button.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.UpdateUserInfoReq;
import com.lanletro.www.bailitopnews.model.event.BindEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntityNew;
import com.lanletro.www.bailitopnews.utils.EmojiUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindEmailActivity extends MeTransBaseActivity implements TextWatcher {

    @BindView(R.id.et_email)
    EditText ButterKnifeEtEmail;
    @BindView(R.id.et_captcha)
    EditText ButterKnifeEtCaptcha;
    @BindView(R.id.btn_captcha)
    TextView ButterKnifeBtnCaptcha;
    @BindView(R.id.btn_done)
    Button ButterKnifeBtnDone;
    @BindView(R.id.iv_clear_phone)
    ImageView ButterKnifeIvClearPhone;
    @BindView(R.id.iv_clear_captcha)
    ImageView iv_clear_captcha;
    @BindView(R.id.bind_email_notice)
    TextView bind_email_notice;


    //获取验证码的倒计时，页面销毁时取消
    private CountDownTimer countDownTimer;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews6, which uses the injected views.
        ButterKnife.bind(this);
        initViews6();
    }


    private void initViews6() {
        // One watcher serves both fields, because afterTextChanged reads both fields on every
        // change.
        ButterKnifeEtEmail.addTextChangedListener(this);
        ButterKnifeEtCaptcha.addTextChangedListener(this);
        //如果已经绑定过邮箱
        String email = UserSession.INSTANCE.getEmail();
        if (TextUtils.isEmpty(email)) {
            bind_email_notice.setText("绑定邮箱成功之后，下次可以使用邮箱进行登录");
        } else {
            // With no "@" in the address, or one at the start, the notice text is left unchanged.
            int index = email.lastIndexOf("@");
            if (index > 0) {
                int length = email.substring(0, index).length();
                if (length > 3 && length < 6) {
                    email = email.replaceAll("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1**$3$4");
                } else if (length >= 6) {
                    email = email.replaceAll("(\\w{3})(\\w+)(\\w{2})(@\\w+\\.[a-z]+(\\.[a-z]+)?)", "$1***$3$4");
                }
                bind_email_notice.setText("更换绑定邮箱之后，下次可以使用新邮箱进行登录。您的当前绑定的邮箱号为" + email);
            }
        }
        // Starts disabled; afterTextChanged enables it once both fields have text.
        ButterKnifeBtnDone.setEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bind_email;
    }

    @Override
    protected void initViews() {
        titleView = (TextView) includeTitleView.findViewById(R.id.tv_title);
        titleView.setText("绑定邮箱");
    }

    @OnClick({R.id.btn_captcha, R.id.btn_done, R.id.iv_clear_captcha, R.id.iv_clear_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_captcha:
                requestCaptcha();
                break;
            case R.id.btn_done:
                //检查邮箱和验证码的格式
                if (!EmojiUtils.isEmail(ButterKnifeEtEmail.getText().toString())) {
                    Toast.makeText(BaseApplication.mAppContext, "您输入的邮箱格式有误", Toast.LENGTH_SHORT).show();
                } else if (ButterKnifeEtCaptcha.getText().toString().length() != 6) {
                    Toast.makeText(BaseApplication.mAppContext, "验证码格式有误", Toast.LENGTH_SHORT).show();
                } else {
                    ButterKnifeBtnDone.setText("正在保存…");
                    //档案提交给服务器
                    bindEmail();
                }
                break;
            case R.id.iv_clear_captcha:
                ButterKnifeEtCaptcha.setText("");
                iv_clear_captcha.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_phone:
                ButterKnifeEtEmail.setText("");
                ButterKnifeIvClearPhone.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 邮箱绑定
     */
    private void bindEmail() {
        // Disabling the button blocks repeat submits while the request is in flight; the error and
        // non-200 paths re-enable it and restore its text.
        ButterKnifeBtnDone.setEnabled(false);
        final String email = ButterKnifeEtEmail.getText().toString().trim();
        String verifyCode = ButterKnifeEtCaptcha.getText().toString().trim();
        Map<String, String> body = new UpdateUserInfoReq().createUpdateEmailReq(email, verifyCode);
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // callbacks can touch views. onNext expects a CommonEntityNew and casts to it.
        ApiManager.getInstance().getMeApi().updateUserInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        //do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logObject(e);
                        ToastUtils.showToast(BaseApplication.mAppContext, "邮箱绑定失败");
                        ButterKnifeBtnDone.setEnabled(true);
                        ButterKnifeBtnDone.setText("保存");
                    }

                    @Override
                    public void onNext(Object o) {
                        onBindResult((CommonEntityNew) o);
                    }

                    public void onBindResult(CommonEntityNew cen) {
                        if (cen.status == 200) {
                            ToastUtils.showToast(BaseApplication.mAppContext, "邮箱绑定成功");
                            //保存和清空
                            UserSession.INSTANCE.setEmail(email);
                            ButterKnifeBtnDone.setText("保存");
                            ButterKnifeEtEmail.setText("");
                            ButterKnifeEtCaptcha.setText("");
                            EventBus.getDefault().post(new BindEvent("bindEmail"));
                            finish();
                        } else {
                            ToastUtils.showToast(BaseApplication.mAppContext, cen.msg);
                            ButterKnifeBtnDone.setEnabled(true);
                            ButterKnifeBtnDone.setText("保存");
                        }
                    }
                });
    }

    /**
     * @desc 获取验证码
     */
    private void requestCaptcha() {
        // This check uses isEmailAddress on the trimmed text. On success the countdown starts
        // before the request is sent, so it runs whatever the request returns.
        if (!EmojiUtils.isEmailAddress(ButterKnifeEtEmail.getText().toString().trim())) {
            ToastUtils.showToast(BaseApplication.mAppContext, "您输入的邮箱格式有误");
        } else {
            startCountDown();
            requestVerifyCode();
        }
    }

    /*获取邮箱验证码*/
    private void requestVerifyCode() {
        String email = ButterKnifeEtEmail.getText().toString().trim();
        // Status 200 is success and 400 shows the limit message. Any other status, a null body or
        // a network failure shows a generic failure toast.
        ApiManager.getInstance().getLoginApi().getEmailVerifyCode(email, "create")
                .enqueue(new retrofit2.Callback<CommonEntity>() {
                    @Override
                    public void onResponse(@NonNull Call<CommonEntity> call, @NonNull Response<CommonEntity> response) {
                        CommonEntity getVCEntity = response.body();
                        if (getVCEntity != null) {
                            if (getVCEntity.status == 200) {
                                Toast.makeText(BaseApplication.mAppContext, "获取验证码成功", Toast.LENGTH_SHORT).show();
                            } else if (getVCEntity.status == 400) {
                                ToastUtils.showToast(BaseApplication.mAppContext, "你的短信验证码次数已经超过限制");
                            } else {
                                Toast.makeText(BaseApplication.mAppContext, "获取验证码失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(BaseApplication.mAppContext, "获取验证码失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommonEntity> call, @NonNull Throwable t) {
                        Toast.makeText(BaseApplication.mAppContext, "获取验证码失败", Toast.LENGTH_SHORT).show();
                        LogUtil.logObject(t);
                    }
                });
    }

    /**
     * @desc 倒计时功能
     */
    public void startCountDown() {
        // The button stays disabled for 60000 ms and is updated every 1000 ms; with 45000 ms left
        // it reads "45s后重试". onFinish restores the label and re-enables the button, which is the
        // only way to request another code.
        ButterKnifeBtnCaptcha.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                ButterKnifeBtnCaptcha.setText((millisUntilFinished / 1000) + "s后重试");
            }

            @Override
            public void onFinish() {
                ButterKnifeBtnCaptcha.setText("获取验证码");
                ButterKnifeBtnCaptcha.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from writing to the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 检查输入
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Each clear icon shows only while its own field has text; clicking it empties the field
        // and hides the icon.
        if (!TextUtils.isEmpty(ButterKnifeEtEmail.getText().toString())) {
            ButterKnifeIvClearPhone.setVisibility(View.VISIBLE);
        } else {
            ButterKnifeIvClearPhone.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(ButterKnifeEtCaptcha.getText().toString())) {
            iv_clear_captcha.setVisibility(View.VISIBLE);
        } else {
            iv_clear_captcha.setVisibility(View.GONE);
        }

        // Text is not trimmed here, so spaces alone enable the button; the format checks happen on
        // click.
        if (TextUtils.isEmpty(ButterKnifeEtEmail.getText().toString()) || TextUtils.isEmpty(ButterKnifeEtCaptcha.getText().toString())) {
            ButterKnifeBtnDone.setEnabled(false);
        } else {
            ButterKnifeBtnDone.setEnabled(true);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page start here is paired with page end in onPause.
        MobclickAgent.onPageStart("绑定邮箱页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("绑定邮箱页面");
    }
}
