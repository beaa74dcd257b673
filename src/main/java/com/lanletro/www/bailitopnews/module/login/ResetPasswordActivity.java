/*
 * Lets a user change an existing password or set a first one, depending on whether the session
 * already has a password. That flag decides whether the old-password row and tips are shown, which
 * fields must be filled to enable saving, and which request body is built. A single TextWatcher on
 * both fields updates the clear and show icons and enables the save button. Saving checks the
 * length and characters, then sends the update off the main thread. On success it shows a toast
 * and, for a first-time password, updates the session and posts an event before finishing.
 */
package com.lanletro.www.bailitopnews.module.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.UpdateUserInfoReq;
import com.lanletro.www.bailitopnews.model.event.SetPwdEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntityNew;
import com.lanletro.www.bailitopnews.utils.EmojiUtils;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 重置密码
 */
public class ResetPasswordActivity extends MeTransBaseActivity implements TextWatcher {

 
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_done)
    Button btnDone;
    @BindView(R.id.tv_old_pwd)
    TextView tvOldPwd;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.iv_cancel_old)
    ImageView oldCancel;
    @BindView(R.id.iv_see_old_pwd)
    ImageView ivSeeOldPwd;
    @BindView(R.id.ll_old_pwd)
    LinearLayout llOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.iv_cancel_new)
    ImageView newCancel;
    @BindView(R.id.iv_see_new_pwd)
    ImageView ivSeeNewPwd;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Read once in onCreate; it decides which fields are shown and required and whether an update
     * or a set request is sent.
     */
    private boolean hasOldPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Whether each field currently shows plain text; each toggle flips its flag after swapping the
     * transformation.
     */
    private boolean oldPwdVisible = false;
    private boolean newPwdVisible = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before onCreate touches any of them below.
        ButterKnife.bind(this);

        tvTitle.setText("修改密码");

        hasOldPassword = UserSession.INSTANCE.hasPassword();

        tvOldPwd.setVisibility(hasOldPassword ? View.VISIBLE : View.GONE);
        llOldPwd.setVisibility(hasOldPassword ? View.VISIBLE : View.GONE);
        tvTips.setVisibility(hasOldPassword ? View.VISIBLE : View.GONE);

        etOldPwd.addTextChangedListener(this);
        etNewPwd.addTextChangedListener(this);

        // Stays disabled until afterTextChanged sees the required input.
        btnDone.setEnabled(false);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both fields share this watcher, so each edit recomputes everything from both texts. Trimmed
     * text is tested, so a field holding only spaces counts as empty. Without an old password,
     * only the new field has to be filled.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(etOldPwd.getText().toString().trim())) {
            ivSeeOldPwd.setVisibility(View.INVISIBLE);
            oldCancel.setVisibility(View.INVISIBLE);
        } else {
            ivSeeOldPwd.setVisibility(View.VISIBLE);
            oldCancel.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(etNewPwd.getText().toString().trim())) {
            ivSeeNewPwd.setVisibility(View.INVISIBLE);
            newCancel.setVisibility(View.INVISIBLE);
        } else {
            ivSeeNewPwd.setVisibility(View.VISIBLE);
            newCancel.setVisibility(View.VISIBLE);
        }

        if (hasOldPassword) {
            if (!TextUtils.isEmpty(etOldPwd.getText().toString().trim()) &&
                    !TextUtils.isEmpty(etNewPwd.getText().toString().trim())) {
                btnDone.setEnabled(true);
            } else {
                btnDone.setEnabled(false);
            }
        } else {
            if (TextUtils.isEmpty(etNewPwd.getText().toString().trim())) {
                btnDone.setEnabled(false);
            } else {
                btnDone.setEnabled(true);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_done, R.id.iv_see_old_pwd,
            R.id.iv_see_new_pwd, R.id.iv_cancel_old, R.id.iv_cancel_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideKeyboard(view);
                onBackPressed();
                break;
            case R.id.btn_done:
                validateAndSubmit();
                break;
            case R.id.iv_see_old_pwd:
                toggleOldPwdVisibility();
                break;
            case R.id.iv_see_new_pwd:
                toggleNewPwdVisibility();
                break;
            case R.id.iv_cancel_old:
                // Clearing fires afterTextChanged, which hides that field's icons and disables the
                // save button when the field was required.
                etOldPwd.setText("");
                break;
            case R.id.iv_cancel_new:
                etNewPwd.setText("");
                break;
            default:
                break;
        }
    }

    private void toggleOldPwdVisibility() {
        if (!oldPwdVisible) {
            etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // Moves the cursor back to the end after the transformation is swapped.
            etOldPwd.setSelection(etOldPwd.getText().length());
            ivSeeOldPwd.setImageResource(R.drawable.ic_eyes_yes);
        } else {
            etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etOldPwd.setSelection(etOldPwd.getText().length());
            ivSeeOldPwd.setImageResource(R.drawable.ic_eyes_no);
        }
        oldPwdVisible = !oldPwdVisible;
    }

    private void toggleNewPwdVisibility() {
        if (!newPwdVisible) {
            etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etNewPwd.setSelection(etNewPwd.getText().length());
            ivSeeNewPwd.setImageResource(R.drawable.ic_eyes_yes);
        } else {
            etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etNewPwd.setSelection(etNewPwd.getText().length());
            ivSeeNewPwd.setImageResource(R.drawable.ic_eyes_no);
        }
        newPwdVisible = !newPwdVisible;
    }

    /**
     * The length is checked on the untrimmed text: 7 characters is rejected, and so is 21. The
     * text sent in submitPasswordUpdate is trimmed.
     */
    private void validateAndSubmit() {

        String newPwd = etNewPwd.getText().toString();
        if (TextUtils.isEmpty(newPwd) || newPwd.length() < 8 || newPwd.length() > 20) {
            showToast("您的密码不符合8~20个字符的要求");
            return;
        }
        // Rejected when EmojiUtils reports a special character; the toast says only digits and
        // letters are allowed.
        if (EmojiUtils.containsSpecialChar(newPwd)) {
            showToast("密码不能出现数字和字母之外的特殊符号");
            return;
        }
        submitPasswordUpdate();
    }

    private void submitPasswordUpdate() {

        // Disabled and relabelled while the request runs so it cannot be sent twice; onCompleted
        // and onError restore it.
        btnDone.setEnabled(false);
        btnDone.setText("正在保存...");

        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();

        UpdateUserInfoReq req = new UpdateUserInfoReq();
        // With an existing password the body carries both new and old values; otherwise it carries
        // only the new one.
        Map<String, String> body = hasOldPassword ? req.createUpdatePwdReq(newPwd, oldPwd) : req.createSetPwdReq(newPwd);

        ApiManager.getInstance().getMeApi()
                .updateUserInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonEntityNew>() {
                    @Override
                    public void onCompleted() {
                        // Also runs after a successful save that has already called finish().
                        btnDone.setEnabled(true);
                        btnDone.setText("保存");
                    }

                    @Override
                    public void onError(Throwable e) {
                        btnDone.setEnabled(true);
                        btnDone.setText("保存");
                    }

                    @Override
                    public void onNext(CommonEntityNew cen) {
                        handleUpdateResult(cen);
                    }

                    private void handleUpdateResult(CommonEntityNew cen) {
                        if (cen != null) {
                            if (200 == cen.status) {
                                onPasswordUpdated();
                            } else {
                                // The server's message is shown when present, with a generic
                                // failure text otherwise.
                                showToast(TextUtils.isEmpty(cen.msg) ? "密码修改失败" : cen.msg);
                            }
                        } else {
                            showToast("密码修改失败");
                        }
                    }
                });
    }

    private void onPasswordUpdated() {
        ToastUtils.showToast("密码修改成功");
        // Only a first-time password updates the session flag and posts SetPwdEvent; changing an
        // existing password does neither.
        if (!hasOldPassword) {
            UserSession.INSTANCE.setPasswordSet(true);
            EventBus.getDefault().post(new SetPwdEvent());
        }
        finish();
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Both watchers are detached before the base class tears the activity down.
        etNewPwd.removeTextChangedListener(this);
        etOldPwd.removeTextChangedListener(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("修改密码页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("修改密码页面");
    }
}
