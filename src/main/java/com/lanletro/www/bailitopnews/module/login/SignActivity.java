/*
 * Hosts the sign-in, sign-up, password reset, code sign-in and phone binding screens as fragments
 * swapped into one container, and picks the first screen from the launch intent. The public show
 * methods move between screens; most of them push onto the back stack so Back returns to the
 * previous screen. Third-party login is handed to ThirdLoginActivity, which reports back through
 * EventBus: a login event closes this screen and a bind-phone event opens the phone binding page.
 * The EventBus subscription exists only between onStart and onStop.
 */
package com.lanletro.www.bailitopnews.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.SignTransBaseActivity;
import com.lanletro.www.bailitopnews.model.event.ThirdBindPhoneEvent;
import com.lanletro.www.bailitopnews.model.event.ThirdBindPhoneStickyEvent;
import com.lanletro.www.bailitopnews.model.event.ThirdLoginEvent;
import com.lanletro.www.bailitopnews.module.login.fragments.BindPhoneFragment;
import com.lanletro.www.bailitopnews.module.login.fragments.ResetFragment;
import com.lanletro.www.bailitopnews.module.login.fragments.SignInFragment;
import com.lanletro.www.bailitopnews.module.login.fragments.SignInWithCodeFragment;
import com.lanletro.www.bailitopnews.module.login.fragments.SignUpFragment;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录、注册、绑定手机
 */
public class SignActivity extends SignTransBaseActivity {

    /**
     * Last fragment passed to replace by one of the show methods.
     */
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    private SignInFragment signInFragment;
    private SignUpFragment signUpFragment;
    private ResetFragment resetFragment;
    private SignInWithCodeFragment signInWithCodeFragment;
    private BindPhoneFragment bindPhoneFragment;
    /**
     * Value of the "reset" intent extra. The value "reset" opens the reset page first, and any
     * non-empty value also keeps later reset pages off the back stack.
     */
    private String resetMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras give null for resetMode and 0 for login_mode. The mode is written to
            // preferences on every launch, replacing any earlier value.
            resetMode = intent.getStringExtra("reset");
            PrefsUtils.putInt(this,"login_mode",intent.getIntExtra("login_mode", 0));
        }
        // All five fragments are created up front and reused, so returning to a page shows the
        // same instance rather than a new one.
        signInFragment = SignInFragment.newInstance();
        signUpFragment = SignUpFragment.newInstance();
        resetFragment = ResetFragment.newInstance();
        signInWithCodeFragment = SignInWithCodeFragment.newInstance();
        bindPhoneFragment = BindPhoneFragment.newInstance();
        // Example: a reset extra of "reset" shows the reset page, while null, empty or any other
        // value such as "x" falls back to code sign-in.
        if (!TextUtils.isEmpty(resetMode)) {
            if (resetMode.equals("reset")) {
                showResetPage();
            } else {
                showDefaultPage();
            }
        } else {
            showDefaultPage();
        }
    }

    private void showDefaultPage() {
        // Code sign-in is the default landing page.
        showSignInWithCodePage();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sign;
    }

    public void showSignInPage() {
        currentFragment = signInFragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.contanier_login, currentFragment, "sign_in");
        // The back-stack entry lets the system Back button return to the page shown before.
        transaction.addToBackStack("sign_in");
        transaction.commit();
    }

    public void showSignUpPage() {
        currentFragment = signUpFragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.contanier_login, currentFragment, "sign_up");
        transaction.addToBackStack("sign_up");
        transaction.commit();
    }

    public void showSignInWithCodePage() {
        currentFragment = signInWithCodeFragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Not added to the back stack, so this is the base page: when it is showing and the stack
        // is empty, Back leaves the activity.
        transaction.replace(R.id.contanier_login, currentFragment, "sign_in_with_code");
        transaction.commit();
    }

    public void showResetPage() {
        currentFragment = resetFragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.contanier_login, currentFragment, "reset");
        // When the activity was opened with a reset extra, the reset page is the base page and
        // gets no back-stack entry, so Back leaves the activity; when opened from another page it
        // is pushed, so Back returns there.
        if (TextUtils.isEmpty(resetMode)) {
            transaction.addToBackStack("reset");
        }
        transaction.commit();
    }

    /**
     * 启动第三方登录流程
     *
     * @param shareMedia 平台
     */
    public void startThirdLogin(SHARE_MEDIA shareMedia) {
        // 333 tells ThirdLoginActivity to run its login flow, and the platform enum is passed as a
        // serializable extra.
        Intent cIntent = new Intent(getApplicationContext(), ThirdLoginActivity.class);
        //333：第三方登录
        cIntent.putExtra("extra_type", 333);
        cIntent.putExtra("extra_platform", shareMedia);
        startActivity(cIntent);
    }

    /**
     * 绑定手机号
     */
    public void showBindPhonePage(ThirdBindPhoneEvent event) {
        // A sticky post means a subscriber that registers after this call still receives the
        // platform name and user data.
        EventBus.getDefault().postSticky(new ThirdBindPhoneStickyEvent(event.platformName, event.userDataMap));
        currentFragment = bindPhoneFragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.contanier_login, currentFragment, "bind_phone");
        transaction.addToBackStack("bind_phone");
        // commitAllowingStateLoss does not throw if the activity's state was already saved when
        // the event arrived; the cost is that the change can be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 登录成功
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onThirdLoginEvent(ThirdLoginEvent e) {
        // ThirdLoginActivity posts this on a successful login. POSTING delivers it on the poster's
        // thread, after which this screen closes.
        LogUtil.logObject("登录界面 -> 接收到第三方登录事件 -> " + e);
        ToastUtils.showToast(getApplicationContext(), "登录成功");
        finish();
    }

    /**
     * 第三方绑定手机号
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onThirdBindPhoneEvent(ThirdBindPhoneEvent e) {
        LogUtil.logObject("登录界面 -> 接收到第三方绑定事件 -> " + e.platformName);
        // ThirdLoginActivity.showBindPhone posts this with the platform name and the user data it
        // fetched.
        showBindPhonePage(e);
    }

    /**
     * 监听点击除键盘以外的地方隐藏键盘
     *
     * @param event 点击事件
     * @return boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Click---->事件分发---->控件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is checked, so the keyboard is hidden at most once per touch. The
            // event is still dispatched below, so the touched view handles it as usual.
            View v = getCurrentFocus();
            if (KeyboardUtils.isTouchOutside(v, event)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so third-party events posted while this activity is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, mirroring the registration that follows super.onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops this activity's references to the fragment manager and the five fragments before
        // super.onDestroy runs.
        if (fragmentManager != null) {
            fragmentManager = null;
        }

        if (signInFragment != null) {
            signInFragment = null;
        }

        if (signUpFragment != null) {
            signUpFragment = null;
        }

        if (resetFragment != null) {
            resetFragment = null;
        }

        if (signInWithCodeFragment != null) {
            signInWithCodeFragment = null;
        }

        if (bindPhoneFragment != null) {
            bindPhoneFragment = null;
        }
        super.onDestroy();
    }
}
