/*
 * Lets the user edit their real name. onResume prefills the field from UserSession, and the save
 * button runs local checks before sending an update request. The server reply decides whether the
 * new name is stored and the screen closes. The save button stays disabled while a submission is
 * in flight, and each exit path turns it back on through setSaveEnabled. On success the name is
 * saved to the session and a TrueNameEvent is posted on the default EventBus.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.UpdateUserInfoReq;
import com.lanletro.www.bailitopnews.model.event.TrueNameEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntityNew;
import com.lanletro.www.bailitopnews.utils.EmojiUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.umeng.analytics.MobclickAgent;

public class PersonalTrueNameActivity extends BaseTransActivity {
    @BindView(R.id.true_name_btn_save)
    Button trueNameBtnSave;
    @BindView(R.id.true_name_et_text)
    EditText trueNameEtText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_true_name);
        ButterKnife.bind(this);
    }


    /**
     * One handler serves three views: save validates and submits, back defers to onBackPressed,
     * and the cancel icon empties the field.
     */
    @OnClick(value = {
            R.id.true_name_btn_save, R.id.true_name_iv_back, R.id.true_name_iv_cancel
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.true_name_btn_save:
                //保存
                submit();
                break;
            case R.id.true_name_iv_back:
                onBackPressed();
                break;
            case R.id.true_name_iv_cancel:
                trueNameEtText.setText("");
                break;
            default:
                break;
        }
    }


    /**
     * Save is disabled before validating so repeated taps can't start a second request, and each
     * rejected branch re-enables it. The checks run in this order on the trimmed text: empty,
     * characters other than letters, digits and Chinese, then length from 2 to 24. For example,
     * "A" passes the character check but stops at the minimum length, while "  张三  " trims to two
     * characters and is submitted.
     */
    private void submit() {
        setSaveEnabled(false);
        LogUtil.logObject("btnSave...");
        // validate
        String trueNameStr = trueNameEtText.getText().toString().trim();
        if (TextUtils.isEmpty(trueNameStr)) {
            ToastUtils.showToast("您输入的真实姓名为空，请重新输入");
            setSaveEnabled(true);
        } else if (!EmojiUtils.isLettersDigitsOrChinese(trueNameStr)) {
            ToastUtils.showToast("真实姓名不能有超出字母、数字和汉字之外的特殊字符");
            setSaveEnabled(true);
        } else if (trueNameStr.length() < 2) {
            ToastUtils.showToast("真实姓名不能少于两个字符");
            setSaveEnabled(true);
        } else if (trueNameStr.length() > 24) {
            ToastUtils.showToast("真实姓名不能多于24个字符");
            setSaveEnabled(true);
        } else {
            //上传参数
            updateTrueName();
        }
    }

    private void updateTrueName() {
        // The trimmed value is kept final so the response callback can store exactly the name that
        // was sent.
        final String trueName = trueNameEtText.getText().toString().trim();
        Map<String, String> map = new UpdateUserInfoReq().createUpdateTrueName(trueName);
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // button and toasts can be touched.
        ApiManager.getInstance().getMeApi().updateUserInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonEntityNew>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the stream shows the generic failure toast and re-enables
                        // save so the user can retry.
                        ToastUtils.showToast("修改失败");
                        setSaveEnabled(true);
                    }

                    @Override
                    public void onNext(CommonEntityNew cen) {
                        handleResponse(cen);
                    }

                    public void handleResponse(CommonEntityNew cen) {
                        // Save comes back on for every reply before the status is read; a null
                        // reply only re-enables it and shows nothing.
                        setSaveEnabled(true);
                        if (null != cen) {
                            // Status 200 is the only success code; any other status shows the
                            // server's msg when present, otherwise the generic failure toast.
                            if (cen.status == 200) {
                                ToastUtils.showToast("修改成功");
                                UserSession.INSTANCE.saveTrueName(trueName);
                                EventBus.getDefault().post(new TrueNameEvent("true name has changed"));
                                finish();
                            } else if (!TextUtils.isEmpty(cen.msg)) {
                                //显示错误原因
                                ToastUtils.showToast(cen.msg);
                            } else {
                                ToastUtils.showToast("修改失败");
                            }
                        }
                    }
                });
    }


    private void setSaveEnabled(boolean enable) {
        // The text colour tracks the enabled state: black when enabled, gray when disabled.
        if (enable) {
            trueNameBtnSave.setTextColor(Color.BLACK);
        } else {
            trueNameBtnSave.setTextColor(Color.GRAY);
        }
        trueNameBtnSave.setEnabled(enable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("用户真实姓名修改页面");
        //显示已保存的真实姓名
        String text = UserSession.INSTANCE.getTrueName();
        // This runs on every resume, so returning to the screen resets any unsaved edit to the
        // stored name, with the cursor placed after the prefilled text.
        if (!TextUtils.isEmpty(text)) {
            trueNameEtText.setText(text);
            trueNameEtText.setSelection(text.length());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("用户真实姓名修改页面");
    }
}
