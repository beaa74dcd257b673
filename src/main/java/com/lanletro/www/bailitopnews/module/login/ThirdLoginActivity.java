/*
 * Runs one third-party account action chosen by the launch intent, then closes itself: binding
 * (111), unbinding (222) or logging in (333) with a platform account through the UMeng share SDK.
 * onCreate validates the intent and creates the presenters. Login and bind first fetch the
 * platform's user info through authListener, and submitToServer then hands it to
 * ThirdPartyPresenter; unbind revokes the local authorization and calls the presenter directly.
 * Most of the TokenLoginView and ThirdPartyView callbacks implemented here show a toast, post an
 * EventBus event for screens such as SignActivity, and finish. The type, platform and fetched user
 * data are fields shared by all these steps.
 */
package com.lanletro.www.bailitopnews.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.event.ThirdBindEvent;
import com.lanletro.www.bailitopnews.model.event.ThirdBindPhoneEvent;
import com.lanletro.www.bailitopnews.model.event.ThirdLoginEvent;
import com.lanletro.www.bailitopnews.module.login.presenter.ThirdPartyPresenter;
import com.lanletro.www.bailitopnews.module.login.presenter.TokenLoginPresenter;
import com.lanletro.www.bailitopnews.module.login.view.ThirdPartyView;
import com.lanletro.www.bailitopnews.module.login.view.TokenLoginView;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理第三方登录,绑定第三方，解绑第三方
 */
public class ThirdLoginActivity extends Activity implements TokenLoginView, ThirdPartyView {

    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    private SHARE_MEDIA platform;
    //111：绑定第三方，222：解绑第三方，333：第三方登录
    private int loginType;
    /**
     * Handles bind and unbind calls as well as login. It is created only after the intent passes
     * validation, so it is null when onCreate returned early.
     */
    private ThirdPartyPresenter thirdLoginPresenter;
    /**
     * Turns a received token into user info to complete a login.
     */
    private TokenLoginPresenter bindPhonePresenter;

    /**
     * Platform user data from a successful getPlatformInfo, reused for the server request and for
     * the bind-phone event.
     */
    private Map<String, String> userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_login);
        ButterKnife.bind(this);
        // On failure, showThirdError has already reported the error and called finish, so
        // returning here skips presenter setup and the flow.
        if (!checkPlatformAndType()) {
            return;
        }
        thirdLoginPresenter = new ThirdPartyPresenter(this);
        bindPhonePresenter = new TokenLoginPresenter(this);
        startLoginFlow();
    }

    private boolean checkPlatformAndType() {
        // -1 marks a missing type. loginType is read before the platform check, so an error for a
        // null platform is still reported according to the requested type.
        loginType = getIntent().getIntExtra("extra_type", -1);
        platform = (SHARE_MEDIA) getIntent().getSerializableExtra("extra_platform");
        if (platform == null) {
            showThirdError("Platform Null Error");
            return false;
        }
        if (loginType == -1) {
            showThirdError("Error Type");
            return false;
        }

        // Login and bind with WeChat require the WeChat app to be installed; unbind (222) is
        // exempt from this check.
        if (platform == SHARE_MEDIA.WEIXIN && loginType != 222 && !UMShareAPI.get(this).isInstall(this, platform)) {
            showThirdError("请先安装微信");
            return false;
        }
        LogUtil.logObject("类型：" + loginType + "  平台：" + platform.name());
        return true;
    }

    private void startLoginFlow() {
        // 111 and 333 share the fetch step and diverge only in submitToServer. Any other type that
        // passed validation, for example 5, reaches the default branch of showThirdError, which
        // posts a failed ThirdBindEvent.
        switch (loginType) {
            case 111:
            case 333:
                fetchPlatformInfo();
                break;
            case 222:
                unbindPlatform();
                break;
            default:
                showThirdError("网络开会儿小差，请稍后再试");
        }
    }

    private void unbindPlatform() {
        //撤销授权
        if (UMShareAPI.get(this).isAuthorize(this, platform)) {
            UMShareAPI.get(this).deleteOauth(this, platform, null);
        }
        // Only WEIXIN and QQ have server unbind calls.
        if (SHARE_MEDIA.WEIXIN == platform) {
            thirdLoginPresenter.unbindWeixin();
        } else if (SHARE_MEDIA.QQ == platform) {
            thirdLoginPresenter.unbindQq();
        }
    }

    private void fetchPlatformInfo() {
        UMShareConfig config = new UMShareConfig();
        // Configured before each fetch so that getPlatformInfo runs authorization together with
        // the user-info request.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(ThirdLoginActivity.this, platform, authListener);
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.logObject("onStart .............");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtil.logObject("onComplete --> " + platform.name());
            // A null map counts as failure. Otherwise the data is stored first, because
            // submitToServer and showBindPhone read it from the field.
            if (data != null) {
                userInfo = data;
                submitToServer();
            } else {
                showThirdError("网络开会儿小差，请稍后再试");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Every SDK error maps to the same generic message shown to the user.
            LogUtil.logObject(platform.name() + " onError -->  errCode: " + action + "  msg:" + t.getMessage());
            showThirdError("网络开会儿小差，请稍后再试");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtil.logObject("onCancel --> " + platform.name());
            // The user backed out of the platform's authorization; the reaction depends on the
            // requested type.
            cancelAuth();
        }
    };


    //区分绑定与登录两种请求
    private void submitToServer() {
        LogUtil.logObject("提交至服务器...");
        // 111 sends the data as a bind request and 333 as a login. Platforms other than WEIXIN and
        // QQ send nothing.
        switch (loginType) {
            case 111:
                if (SHARE_MEDIA.WEIXIN == platform) {
                    thirdLoginPresenter.bindWeixinWithMap(userInfo);
                } else if (SHARE_MEDIA.QQ == platform) {
                    thirdLoginPresenter.bindQqWithMap(userInfo);
                }
                break;
            case 333:
                if (SHARE_MEDIA.WEIXIN == platform) {
                    thirdLoginPresenter.loginWeixin(userInfo);
                } else if (SHARE_MEDIA.QQ == platform) {
                    thirdLoginPresenter.loginQq(userInfo);
                }
                break;
            default:
        }
    }

    public void cancelAuth() {
        // Example: a cancelled bind (111) reports a failed bind with its cancel message, and a
        // cancelled login (333) closes without a message. Other types do nothing here.
        switch (loginType) {
            case 111:
                showBindResult(false, "取消绑定");
                break;
            case 222:
                showUnbindResult(false, "取消解绑");
                break;
            case 333:
                finish();
                break;
        }
    }

    @Override
    public void showThirdError(String error) {
        // Null or empty error text is replaced by the generic network message.
        switch (loginType) {
            case 111:
                showBindResult(false, TextUtils.isEmpty(error) ? "网络开会儿小差，请稍后再试" : error);
                break;
            case 222:
                showUnbindResult(false, TextUtils.isEmpty(error) ? "网络开会儿小差，请稍后再试" : error);
                break;
            case 333:
                showToast(TextUtils.isEmpty(error) ? "网络开会儿小差，请稍后再试" : error);
                finish();
                break;
            default:
                // Reached for type -1 or an unknown type. It posts ThirdBindEvent with both flags
                // false, where platform may be null if that check was what failed, then closes.
                EventBus.getDefault().post(new ThirdBindEvent(false, false, platform));
                finish();
                break;
        }
    }


    @Override
    public void onTokenReceived(String token) {
        // Second login step: the token is used to fetch the user's info before success is
        // reported.
        bindPhonePresenter.requestUserInfo(token);
    }

    @Override
    public void onLoginSuccess() {
        // finish only schedules closing, so the events below are still posted; SignActivity closes
        // itself when it receives ThirdLoginEvent.
        ToastUtils.showToast("登录成功");
        finish();
        EventBus.getDefault().post(new ThirdLoginEvent());
        EventBus.getDefault().post(new LoginEvent("Login succeed"));
    }

    @Override
    public void showError(String error) {
        // Any user-info failure closes the screen after a long toast.
        ToastUtils.showLongToast(TextUtils.isEmpty(error) ? "获取用户信息失败" : error);
        finish();
    }

    /**
     * 绑定结果
     */
    @Override
    public void showBindResult(boolean result, String msg) {
        // On success, the bound flag is stored in UserSession for QQ or WeChat. Failures show msg
        // only when it is non-empty.
        if (result) {
            if (SHARE_MEDIA.QQ == platform) {
                UserSession.INSTANCE.setQqBound(true);
                showToast("QQ 绑定成功");
            } else if (SHARE_MEDIA.WEIXIN == platform) {
                UserSession.INSTANCE.setWeixinBound(true);
                showToast("微信绑定成功");
            } else {
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
            }
        } else {
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
        }
        // The first flag is true to mark a bind result (showUnbindResult posts false); the second
        // flag carries success or failure.
        EventBus.getDefault().post(new ThirdBindEvent(true, result, platform));
        finish();
    }

    /**
     * 解绑结果
     */
    @Override
    public void showUnbindResult(boolean result, String msg) {
        // Mirrors showBindResult but clears the bound flag on success.
        if (result) {
            if (SHARE_MEDIA.QQ == platform) {
                UserSession.INSTANCE.setQqBound(false);
                showToast("QQ 解绑成功");
            } else if (SHARE_MEDIA.WEIXIN == platform) {
                UserSession.INSTANCE.setWeixinBound(false);
                showToast("微信解绑成功");
            } else {
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
            }
        } else {
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
        }
        EventBus.getDefault().post(new ThirdBindEvent(false, result, platform));
        finish();
    }

    /**
     * 绑定手机号
     */
    @Override
    public void showBindPhone() {
        // userInfo is the data fetched in authListener; SignActivity.onThirdBindPhoneEvent
        // receives this event and opens its phone binding page.
        EventBus.getDefault().post(new ThirdBindPhoneEvent(platform.name(), userInfo));
        finish();
    }

    public void showToast(String message) {
        ToastUtils.showToast(getApplicationContext(), message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the SDK, which needs them to complete authorization and
        // report back to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end are paired across onResume and onPause for analytics.
        MobclickAgent.onPageStart("第三方登录页面");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("第三方登录页面");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the SDK's hold on this activity and cancels pending presenter work; the
        // presenter is null if validation failed in onCreate.
        UMShareAPI.get(this).release();
        if (null != thirdLoginPresenter) {
            thirdLoginPresenter.cancel();
        }
        super.onDestroy();
    }
}
