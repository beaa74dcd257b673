/*
 * Edits the user's personal sign. The field is prefilled from the session on the first resume that
 * finds a stored value. A click validates the trimmed text and sends it to the server. On a 200
 * reply it stores the text in the session, posts a PersonalSignEvent for the settings screen and
 * closes; validation failures and server errors keep the screen open with a toast.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.UpdateUserInfoReq;
import com.lanletro.www.bailitopnews.model.event.PersonalSignEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntityNew;
import com.lanletro.www.bailitopnews.utils.EmojiUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.umeng.analytics.MobclickAgent;

/**
 * 个人设置  个人签名
 */

public class PersonalSignActivity extends MeTransBaseActivity {

    @BindView(R.id.et_content)
    EditText editText;
    /**
     * Becomes true once the stored sign has been copied into the field, so later resumes keep
     * whatever the user has typed.
     */
    private boolean signLoaded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onClick(View view) {
        // Trimming before the checks makes whitespace-only input count as empty; the trimmed text
        // is also what is sent and saved.
        final String input = editText.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showToast(BaseApplication.mAppContext, "请输入您的签名");
            return;
        }
        if (EmojiUtils.containsEmoji(input)) {
            ToastUtils.showToast(BaseApplication.mAppContext, "签名不能包含表情");
            return;
        }
        // The dialog is closed in onCompleted or onError.
        showLoadingDialog();
        // The request map is built by UpdateUserInfoReq from the input alone.
        Map<String, String> map = new UpdateUserInfoReq().createUpdateFileValueReq(input);
        // Network work runs on io and callbacks on the main thread, so the toasts and finish below
        // run on the UI thread.
        ApiManager.getInstance().getMeApi()
                .updateUserInfo(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonEntityNew>() {
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors close the dialog and show a message, and the screen stays
                        // open.
                        dismissLoadingDialog();
                        ToastUtils.showToast("修改签名失败");
                    }

                    @Override
                    public void onNext(CommonEntityNew commonEntityNew) {
                        handleResult(commonEntityNew);
                    }

                    public void handleResult(CommonEntityNew cen) {
                        // The session is updated before the event is posted, so listeners reading
                        // the session see the new sign. A null reply shows nothing; a non-200
                        // reply shows the server message, or a default failure text if the message
                        // is empty.
                        if (cen != null && cen.status == 200) {
                            ToastUtils.showToast("修改签名成功");
                            UserSession.INSTANCE.setSignature(input);
                            EventBus.getDefault().post(new PersonalSignEvent(input));
                            finish();
                        } else {
                            if (cen != null) {
                                ToastUtils.showToast(TextUtils.isEmpty(cen.msg) ? "修改签名失败" : cen.msg);
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_sign;
    }

    @Override
    protected void initViews() {
        // The title is looked up inside the included title bar and set to a fixed text.
        titleView = (TextView) includeTitleView.findViewById(R.id.tv_title);
        titleView.setText("个人签名");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("个性签名页面");
        // Runs on the first resume only: the field is filled from the session and the cursor is
        // placed at the end. An empty stored sign leaves the field as it is.
        String sign = UserSession.INSTANCE.getSign();
        if (!signLoaded && !TextUtils.isEmpty(sign)) {
            signLoaded = true;
            editText.setText(sign);
            editText.setSelection(sign.length());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page timing that onResume started under the same page name.
        MobclickAgent.onPageEnd("个性签名页面");
    }
}
