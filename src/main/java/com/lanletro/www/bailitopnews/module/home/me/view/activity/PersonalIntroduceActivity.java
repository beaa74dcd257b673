/*
 * Lets the user edit a self-introduction. The field is prefilled from UserSession on the first
 * resume, and a click validates the trimmed text and sends it to the user-info update API on an IO
 * thread. On a 200 status the new text is written to UserSession, announced with a
 * PersonalAboutEvent on the default EventBus, and the screen closes. Otherwise a message is shown
 * and the button is re-enabled for another try. Page start and end are reported to the analytics
 * agent in onResume and onPause.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.lanletro.www.bailitopnews.model.event.PersonalAboutEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntityNew;
import com.lanletro.www.bailitopnews.utils.EmojiUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalIntroduceActivity extends MeTransBaseActivity {
	@BindView(R.id.et_content) EditText editText;
	@BindView(R.id.btn_send) Button btnSend;
	/**
	 * Set once the stored introduction has been copied into the field, so later resumes keep
	 * whatever the user has typed.
	 */
	private boolean introLoaded;

	@Override protected int getLayoutId() {
		return R.layout.activity_personal_sign;
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		// Runs after bind, since editText is null until the views are bound.
		editText.setHint("请输入您的自我介绍");
	}

	@Override protected void initViews() {
		titleView = (TextView) includeTitleView.findViewById(R.id.tv_title);
		titleView.setText("自我介绍");
	}

	/**
	 * Empty or whitespace-only text, and text containing emoji, stop here with a toast and no
	 * request. The button is disabled while the request is in flight so the same text is not sent
	 * twice.
	 */
	@OnClick public void onClick(View v) {
		final String intro = editText.getText().toString().trim();
		if (TextUtils.isEmpty(intro)) {
			ToastUtils.showToast(BaseApplication.mAppContext, "请输入您的自我介绍");
			return;
		}
		if (EmojiUtils.containsEmoji(intro)) {
			ToastUtils.showToast(BaseApplication.mAppContext, "自我介绍不能包含表情");
			return;
		}
		showLoadingDialog();
		btnSend.setEnabled(false);
		Map<String, String> rb = new UpdateUserInfoReq().createUpdateAboutReq(intro);
		// Results are observed on the main thread so the callbacks can change the button and the
		// loading dialog.
		ApiManager.getInstance().getMeApi().updateUserInfo(rb)//
				.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())//
				.subscribe(new Subscriber<CommonEntityNew>() {
					@Override public void onCompleted() {
						dismissLoadingDialog();
					}

					@Override public void onError(Throwable e) {
						dismissLoadingDialog();
						btnSend.setEnabled(true);
						ToastUtils.showToast("修改自我介绍失败");
					}

					@Override public void onNext(CommonEntityNew cen) {
						handleResult(cen);
					}

					// A null result re-enables the button but shows no message.
					public void handleResult(CommonEntityNew cen) {
						btnSend.setEnabled(true);
						if (cen != null && cen.status == 200) {
							ToastUtils.showToast("修改自我介绍成功");
							UserSession.INSTANCE.setAbout(intro);
							EventBus.getDefault().post(new PersonalAboutEvent(intro));
							finish();
						} else if (cen != null) {
							// The server's msg is shown when present, else a fixed failure text.
							String errorMsg = TextUtils.isEmpty(cen.msg) ? "修改自我介绍失败" : cen.msg;
							ToastUtils.showToast(errorMsg);
						}
					}
				});
	}

	@Override protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart("自我介绍页面");
		// Runs on the first resume only, so a non-empty stored value fills the field once. The
		// cursor is then put at the end of the text.
		final String selfIntroduction = UserSession.INSTANCE.getAbout();
		if (!introLoaded && !TextUtils.isEmpty(selfIntroduction)) {
			introLoaded = true;
			editText.setText(selfIntroduction);
			editText.setSelection(selfIntroduction.length());
		}
	}

	@Override protected void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd("自我介绍页面");
	}
}
