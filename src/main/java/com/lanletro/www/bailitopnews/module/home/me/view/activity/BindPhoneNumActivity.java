/*
 * Lets the user replace the bound phone number by entering the current number, a new number and an
 * SMS captcha. One TextWatcher, the activity itself, is shared by all three inputs. After each
 * edit it shows or hides each field's clear icon and enables the done button only when all three
 * fields have text. The captcha button checks the new number, starts a 60-second lockout and
 * requests an encrypted SMS code. The done button validates both numbers and submits them with the
 * code. On success the new number is stored in the user session, a BindEvent is posted and the
 * activity closes; on failure the button is re-enabled.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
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
import com.lanletro.www.bailitopnews.utils.AesUtils;
import com.lanletro.www.bailitopnews.utils.EmojiUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.umeng.analytics.MobclickAgent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The activity is its own TextWatcher, so a single instance serves all three inputs and each
 * callback has to re-read every field.
 */
public class BindPhoneNumActivity extends MeTransBaseActivity implements TextWatcher{

    @BindView(R.id.bind_phone_notice) TextView ButterKnifeBindPhoneNotice;
    /**
     * Holds the number currently bound, which the user must type in; et_bind holds the replacement
     * number.
     */
    @BindView(R.id.et_binded) EditText ButterKnifeEtBinded;
    @BindView(R.id.iv_clear_phone1) ImageView ButterKnifeIvClearPhone1;
    @BindView(R.id.et_bind) EditText ButterKnifeEtBind;
    @BindView(R.id.iv_clear_phone2) ImageView ButterKnifeIvClearPhone2;
    @BindView(R.id.iv_clear_captcha) ImageView ButterKnifeIvClearCaptcha;
    @BindView(R.id.et_captcha) EditText ButterKnifeEtCaptcha;
    @BindView(R.id.btn_captcha) TextView ButterKnifeBtnCaptcha;
    @BindView(R.id.btn_done) Button ButterKnifeBtnDone;
    /**
     * Null until the first captcha request; onDestroy checks for null before cancelling.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.bind_phone_num;
    }

    @Override
    protected void initViews() {
        titleView = ((TextView) includeTitleView.findViewById(R.id.tv_title));
        titleView.setText("绑定手机号");
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. This must happen before initListeners, which uses them right
        // away.
        ButterKnife.bind(this);
        initListeners();
    }

    private void initListeners() {
        ButterKnifeEtBinded.addTextChangedListener(this);
        ButterKnifeEtBind.addTextChangedListener(this);
        ButterKnifeEtCaptcha.addTextChangedListener(this);

        // The number shown in the notice comes from the session, not from the input fields; a null
        // value would be printed as "null" by String.format.
        String phone = UserSession.INSTANCE.getPhone();

        //提示 绑定手机号
        ButterKnifeBindPhoneNotice.setText(String.format("更换手机号成功之后，下次可以使用新手机号登陆，当前绑定的手机号为 %s", phone));

        //完成按钮
        ButterKnifeBtnDone.setEnabled(false);
    }

    @OnClick({ R.id.btn_captcha, R.id.btn_done, R.id.iv_clear_phone1, R.id.iv_clear_phone2,
            R.id.iv_clear_captcha }) public void onClick(View view) {
        // All five ids registered in @OnClick come through here, passed on by the generated
        // binding's debounced listeners.
        switch (view.getId()) {
            case R.id.iv_clear_phone1:
                ButterKnifeEtBinded.setText("");
                ButterKnifeIvClearPhone1.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_phone2:
                ButterKnifeEtBind.setText("");
                ButterKnifeIvClearPhone2.setVisibility(View.GONE);
                break;
            case R.id.iv_clear_captcha:
                ButterKnifeEtCaptcha.setText("");
                ButterKnifeIvClearCaptcha.setVisibility(View.GONE);
                break;
            case R.id.btn_captcha:
                requestCaptcha();
                break;
            case R.id.btn_done:
                //检查新手机号
                if (!EmojiUtils.isPhoneNumber(ButterKnifeEtBind.getText().toString())) {
                    Toast.makeText(BaseApplication.mAppContext, "您输入的新手机号格式有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                //检查已绑定手机号
                if(!EmojiUtils.isPhoneNumber(ButterKnifeEtBinded.getText().toString())){
                    Toast.makeText(BaseApplication.mAppContext, "您输入的已绑定手机格式有误", Toast.LENGTH_SHORT).show();
                    return;
                }

                //上传绑定结果
                ButterKnifeBtnDone.setText("正在保存...");
                submitPhoneBinding();
                break;
        }
    }

    /**
     * 提交手机号绑定
     */
    private void submitPhoneBinding() {
        // Disabled while the request is in flight so repeated taps cannot send duplicate updates;
        // it is re-enabled only on failure.
        ButterKnifeBtnDone.setEnabled(false);
        String phoneBinded = ButterKnifeEtBinded.getText().toString().trim();
        String phoneBind = ButterKnifeEtBind.getText().toString().trim();
        String code = ButterKnifeEtCaptcha.getText().toString().trim();
        // The argument order is new number, old number, captcha, which is the reverse of the order
        // the fields were read.
        Map<String, String> updatePhoneReq = new UpdateUserInfoReq().createUpdatePhoneReq(phoneBind, phoneBinded, code);
        ApiManager.getInstance()
                .getMeApi()
                .updateUserInfo(updatePhoneReq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The Subscriber is raw, so the result arrives as Object and is cast; any
                        // other type would throw ClassCastException here.
                        CommonEntityNew cen = (CommonEntityNew) o;
                        handleUpdateResult(cen);
                    }
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(BaseApplication.mAppContext, "手机号修改绑定失败");
                        LogUtil.logObject(e);
                        ButterKnifeBtnDone.setEnabled(true);
                        ButterKnifeBtnDone.setText("保存");
                    }

                    /**
                     * 处理更改结果
                     */
                    public void handleUpdateResult(CommonEntityNew cen) {
                        // Only status 200 counts as success; any other status shows the server's
                        // msg and unlocks the button.
                        if (cen.status == 200) {
                            ToastUtils.showToast(BaseApplication.mAppContext, "手机号修改绑定成功");
                            // Reads the new number before the fields are cleared below; swapping
                            // these steps would store an empty string.
                            UserSession.INSTANCE.setPhone(ButterKnifeEtBind.getText().toString().trim());
                            ButterKnifeBtnDone.setText("保存");
                            // Each setText("") fires afterTextChanged, which hides the clear icons
                            // and disables the done button again.
                            ButterKnifeEtBind.setText("");
                            ButterKnifeEtBinded.setText("");
                            ButterKnifeEtCaptcha.setText("");
                            //用户信息更新
                            EventBus.getDefault().post(new BindEvent("bindPhone"));
                            finish();
                        } else {
                            ToastUtils.showToast(BaseApplication.mAppContext, cen.msg);
                            ButterKnifeBtnDone.setEnabled(true);
                            ButterKnifeBtnDone.setText("保存");
                        }
                    }
                });
    }

    private void requestCaptcha() {
        String phoneNum = ButterKnifeEtBind.getText().toString().trim();
        // Only the new number (et_bind) is validated here, since it is the one that receives the
        // SMS.
        if (!EmojiUtils.isPhoneNumber(phoneNum)) {
            ToastUtils.showToast(BaseApplication.mAppContext,"您输入的手机号格式有误");
            return;
        }

        //按钮倒计时
        startCountdown();
        sendVerifyCode();
    }

    /**
     * 发送短信验证码
     */
    private void sendVerifyCode() {
        // The phone number is AES-encrypted before sending, and the purpose string marks this as a
        // number-change code.
        String encryptString = AesUtils.encrypt(ButterKnifeEtBind.getText().toString().trim());
        ApiManager.getInstance()
                  .getLoginApi()
                  .getVerifyCode(encryptString, "changenumber")
                  .enqueue(new Callback<CommonEntity>() {
                      @Override
                      public void onResponse(@NonNull Call<CommonEntity> call, @NonNull Response<CommonEntity> response) {
                          CommonEntity body = response.body();
                          // Status 200 means sent and 400 means the SMS limit was exceeded.
                          // Anything else, including a null body, shows a generic failure.
                          if (body != null && body.status == 200) {
                              Toast.makeText(BaseApplication.mAppContext, "获取验证码成功", Toast.LENGTH_SHORT).show();
                          } else if (body != null && body.status == 400) {
                              ToastUtils.showToast(BaseApplication.mAppContext, "你的短信验证码次数已经超过限制");
                          } else {
                              ToastUtils.showToast(BaseApplication.mAppContext, "获取验证码失败");
                          }
                      }

                      @Override
                      public void onFailure(@NonNull Call<CommonEntity> call, @NonNull Throwable t) {
                          Toast.makeText(BaseApplication.mAppContext, "获取验证码失败", Toast.LENGTH_SHORT).show();
                          LogUtil.logObject(t);
                      }
                  });
    }

    public void startCountdown() {   //计时器
        ButterKnifeBtnCaptcha.setEnabled(false);
        // The timer runs for 60000 ms with a tick every 1000 ms, and the button stays disabled
        // until onFinish.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: with 45500 ms left the label shows 45.
                ButterKnifeBtnCaptcha.setText(String.format("%s 后重试", millisUntilFinished / 1000));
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after an edit in any of the three fields, so all three are re-read rather than just
        // the Editable passed in.
        String phone1 = ButterKnifeEtBinded.getText().toString();
        String phone2 = ButterKnifeEtBind.getText().toString();
        String captcha = ButterKnifeEtCaptcha.getText().toString();

        if(!TextUtils.isEmpty(phone1)){
            ButterKnifeIvClearPhone1.setVisibility(View.VISIBLE);
        }else{
            ButterKnifeIvClearPhone1.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(phone2)){
            ButterKnifeIvClearPhone2.setVisibility(View.VISIBLE);
        }else{
            ButterKnifeIvClearPhone2.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(captcha)){
            ButterKnifeIvClearCaptcha.setVisibility(View.VISIBLE);
        }else{
            ButterKnifeIvClearCaptcha.setVisibility(View.GONE);
        }

        //按钮
        int captchaLength = ButterKnifeEtCaptcha.getText().toString().length();
        if (captchaLength == 0 || TextUtils.isEmpty(phone1) || TextUtils.isEmpty(phone2)) {
            ButterKnifeBtnDone.setEnabled(false);
        } else {
            ButterKnifeBtnDone.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start in onResume is paired with page end in onPause under the same name, so
        // analytics times each visible period.
        MobclickAgent.onPageStart("绑定手机号页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("绑定手机号页面");
    }
}
