/*
 * Lets the user send feedback text with a contact detail, or open the phone dialer on a fixed
 * number. initView routes clicks on the send button and the dialer text to onClick. For sends,
 * onClick checks that both fields are filled, classes the contact as mobile, email or QQ into
 * contactType, and then calls submitFeedback. That method shows a loading dialog and posts the
 * request off the main thread; the request's callbacks dismiss the dialog. onDestroy cancels the
 * held subscription if it is still active.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntityNew;
import com.lanletro.www.bailitopnews.utils.EmojiUtils;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.widget.EmojiInputFilter;
import com.umeng.analytics.MobclickAgent;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Feedback Activity
 */
public class FeedbackActivity extends MeTransBaseActivity implements View.OnClickListener {
    /**
     * These views are found in initView, so they stay null until onCreate has run it.
     */
    EditText etCommunicate;
    EditText etContent;
    Button btnSend;
    TextView tvDialog;
    //联系方式类型
    private String contactType;
    /**
     * Kept so that onDestroy can cancel a request that is still running, which stops its callbacks
     * from touching this screen after it is gone.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    private void initView() {
        btnSend = (Button) findViewById(R.id.btn_send);
        tvDialog = (TextView) findViewById(R.id.tv_dialog);
        etCommunicate = (EditText) findViewById(R.id.et_communicate);
        etContent = (EditText) findViewById(R.id.et_content);
        // Both fields pass typed or pasted text through EmojiInputFilter. Each setFilters call
        // replaces any filters the layout declared.
        etCommunicate.setFilters(new InputFilter[]{new EmojiInputFilter()});
        etContent.setFilters(new InputFilter[]{new EmojiInputFilter()});
        btnSend.setOnClickListener(this);
        tvDialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read on every click, including the dialer one, although only the send branch uses it.
        String contactContent = etCommunicate.getText().toString().trim();
        if (v == btnSend) {
            LogUtil.logDebug("发送反馈信息");
            if (TextUtils.isEmpty(contactContent)) {
                ToastUtils.showToast(this, "请输入联系方式");
            } else if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                ToastUtils.showToast(this, "请输入反馈意见");
            } else {
                // The checks run in the order mobile, email, QQ, so a value that passes more than
                // one gets the first matching type. A value that passes none stops at the toast
                // and sends no request.
                if (EmojiUtils.isMobile(contactContent)) {
                    // 手机
                    contactType = "mobile";
                } else if (EmojiUtils.isEmail(contactContent)) {
                    // email
                    contactType = "email";
                } else if (EmojiUtils.isQQ(contactContent)) {
                    // qq
                    contactType = "qq";
                } else {
                    ToastUtils.showToast(this, "请输入正确的联系方式");
                    return;
                }
                submitFeedback();
            }
        } else if (v == tvDialog) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + "01000000000"));
            startActivity(intent);
        }
    }

    private void submitFeedback() {
        LogUtil.logObject("进入send方法内部");
        String contactContent = etCommunicate.getText().toString().trim();
        String feedContent = etContent.getText().toString().trim();
        // 是否传userid
        String userId = UserSession.INSTANCE.getUserId();
        // Only a 1 or 0 flag saying whether a user id exists is sent; the id itself is not passed
        // to feedback.
        boolean isLogin = !TextUtils.isEmpty(userId);
        String isUserId = isLogin ? "1" : "0";
        KeyboardUtils.hideKeyboard(etCommunicate);
        showLoadingDialog();
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // callbacks below may update views and dialogs.
        subscription = ApiManager.getInstance().getMeApi().feedback(contactContent, contactType, feedContent, isUserId)
                .observeOn(AndroidSchedulers.mainThread()) // 最后在Android的main线程中显示
                .subscribeOn(Schedulers.io()) // 请求在io中进行
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonEntityNew>() {
                    // Nothing is done here because onNext and onError each dismiss the loading
                    // dialog themselves.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showToast("网络开会小差儿，请稍后重试");
                    }

                    @Override
                    public void onNext(CommonEntityNew cen) {
                        // Status 200 counts as success, and the fields are cleared so the same
                        // text is not sent again. Any other status shows the server's msg, or a
                        // generic message when msg is empty.
                        if (cen.status == 200) {
                            ToastUtils.showProgressToast(BaseApplication.mAppContext, "感谢您的宝贵意见", "我们会及时处理和更新，以保您证体验更佳");
                            etContent.setText("");
                            etCommunicate.setText("");
                        } else {
                            ToastUtils.showToast(TextUtils.isEmpty(cen.msg) ? "网络开会小差儿，请稍后重试" : cen.msg);
                        }
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void initViews() {
        // titleView comes from the base activity; this hook only sets its text.
        titleView.setText("用户反馈");
    }

    /**
     * umeng页面统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("意见反馈页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("意见反馈页面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The text is cleared and the keyboard hidden only when initView found the views.
        if (etCommunicate != null) {
            etContent.setText("");
            etCommunicate.setText("");
            KeyboardUtils.hideKeyboard(etCommunicate);
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
