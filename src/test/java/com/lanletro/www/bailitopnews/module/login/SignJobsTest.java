/*
 * These tests cover signing in with an SMS code or a password, registering, resetting a password,
 * and third-party login that binds a phone. SignActivity switches forms in place: tv_sub_title
 * opens the password form, and from there tv_sign opens registration and tv_forget opens the reset
 * form. The outcome is read from the UserSession singleton, from toasts, and from the server's
 * pointLogs for rewards. smsCode requests a code for the given phone with the given button and
 * returns it for typing.
 */
package com.lanletro.www.bailitopnews.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.utils.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J28–J32: signing in (SMS code, password, WeChat/QQ), registering and resetting a password. */
public class SignJobsTest extends JobTest {

    @Test
    public void signInWithPhoneAndSmsCodeFromHome() {
        HomeActivity home = launch(HomeActivity.class, new Intent());
        home.findViewById(R.id.rb_me).performClick();
        idle();
        click(home.findViewById(R.id.ll_user_login));
        SignActivity sign = next(SignActivity.class);
        String code = smsCode(sign, R.id.et_phone_code, "13520000028", R.id.btn_code);
        // Picks a code that must differ from the real one: 111111 when the real code is 000000,
        // and 000000 otherwise.
        type(sign, R.id.et_password_code, code.equals("000000") ? "111111" : "000000");
        click(sign.findViewById(R.id.btn_sign_in_code));
        waitFor("wrong code refused", () -> ShadowToast.showedToast("验证码错误"));
        type(sign, R.id.et_password_code, code);
        click(sign.findViewById(R.id.btn_sign_in_code));
        // A successful sign-in finishes SignActivity, so the test waits for that.
        waitFor("signed in", sign::isFinishing);
        assertEquals("学员0028", UserSession.INSTANCE.getNickName());
        // Home's Me tab shows the new nickname without being reopened.
        assertTrue(texts(home).contains("学员0028"));
        // Signing in earns a dailyLogin entry in the server's point log.
        waitFor("daily login reward", () -> hasPoints(UserSession.INSTANCE.getUserId(), "dailyLogin"));
    }

    @Test
    public void signInWithPasswordAndAWrongOneFirst() throws InterruptedException {
        SignActivity sign = launch(SignActivity.class, new Intent());
        click(sign.findViewById(R.id.tv_sub_title));
        type(sign, R.id.et_phone, "13800000001");
        type(sign, R.id.et_password, "abc12345x");
        click(sign.findViewById(R.id.btn_sign_in));
        // A 401 answer shows the error toast and leaves the session signed out.
        waitFor("401 answered", () -> ShadowToast.showedToast("账号或密码错误"));
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        Thread.sleep(900); // the button drops taps closer than 800 ms
        type(sign, R.id.et_password, "abc12345");
        click(sign.findViewById(R.id.btn_sign_in));
        waitFor("signed in", sign::isFinishing);
        assertEquals("13800000001", UserSession.INSTANCE.getPhone());
    }

    @Test
    public void registerANewAccount() {
        launch(HomeActivity.class, new Intent());
        SignActivity sign = launch(SignActivity.class, new Intent());
        click(sign.findViewById(R.id.tv_sub_title));
        click(sign.findViewById(R.id.tv_sign));
        type(sign, R.id.et_name, "新同学");
        type(sign, R.id.et_password, "newpass123");
        type(sign, R.id.et_captcha, smsCode(sign, R.id.et_phone, "13520000030", R.id.btn_captcha));
        CheckBox agree = sign.findViewById(R.id.checkbox);
        // With the agreement unchecked, sign-up is refused at once with a toast, so it is asserted
        // without waiting.
        agree.setChecked(false);
        click(sign.findViewById(R.id.btn_sign_up));
        assertTrue(ShadowToast.showedToast("请阅读并同意用户协议"));
        agree.setChecked(true);
        click(sign.findViewById(R.id.btn_sign_up));
        waitFor("registered", sign::isFinishing);
        assertEquals("新同学", UserSession.INSTANCE.getNickName());
        // Registering earns a registrationIncentives entry in the point log.
        waitFor("registration reward", () -> hasPoints(UserSession.INSTANCE.getUserId(), "registrationIncentives"));
    }

    @Test
    public void resetAForgottenPasswordThenSignIn() {
        SignActivity sign = launch(SignActivity.class, new Intent());
        click(sign.findViewById(R.id.tv_sub_title));
        click(sign.findViewById(R.id.tv_forget));
        type(sign, R.id.et_phone, "13520000031");
        click(sign.findViewById(R.id.btn_captcha));
        // A phone with no account is refused before any code is sent.
        waitFor("unknown phone refused", () -> ShadowToast.showedToast("该手机号尚未注册"));
        advance(Duration.ofSeconds(60)); // the code button counts down before it takes another number
        type(sign, R.id.et_captcha, smsCode(sign, R.id.et_phone, "13510000031", R.id.btn_captcha));
        type(sign, R.id.et_password, "sun2025ab");
        click(sign.findViewById(R.id.btn_done));
        // After the reset the form returns to sign-in with the phone already filled in.
        waitFor("back on the sign-in page", () -> sign.findViewById(R.id.btn_sign_in) != null);
        assertEquals("13510000031", ((EditText) sign.findViewById(R.id.et_phone)).getText().toString());
        type(sign, R.id.et_password, "sun2025ab");
        click(sign.findViewById(R.id.btn_sign_in));
        waitFor("signed in with the new password", sign::isFinishing);
        assertEquals("孙同学", UserSession.INSTANCE.getNickName());
    }

    @Test
    public void signInWithQqOrWechatBindingAPhone() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "account-j32");
        SignActivity sign = launch(SignActivity.class, new Intent());
        click(sign.findViewById(R.id.iv_wx_login));
        // Without WeChat installed, ThirdLoginActivity finishes at once and shows a toast.
        assertTrue(next(ThirdLoginActivity.class).isFinishing());
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        bindPhoneAfter(sign, R.id.iv_QQ_login, "13520000032");
        // A new QQ account goes through phone binding and leaves QQ marked as bound.
        assertTrue(UserSession.INSTANCE.isQqBound());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm in the shadow package manager makes WeChat
        // look installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        bindPhoneAfter(launch(SignActivity.class, new Intent()), R.id.iv_wx_login, "13520000032");
        // Binding WeChat to the same phone keeps the QQ binding.
        assertTrue(UserSession.INSTANCE.isWechatBound() && UserSession.INSTANCE.isQqBound());

        UserSession.INSTANCE.clearUserInfo();
        SignActivity again = launch(SignActivity.class, new Intent());
        click(again.findViewById(R.id.iv_QQ_login));
        ThirdLoginActivity third = next(ThirdLoginActivity.class);
        // Once QQ is bound, signing in with it skips the binding page and finishes both
        // activities.
        waitFor("a bound QQ account signs straight in", () -> third.isFinishing() && again.isFinishing());
        assertEquals("13520000032", UserSession.INSTANCE.getPhone());
    }

    /** Signs in with a platform whose account is new: the sign-in screen turns to binding a phone. */
    private void bindPhoneAfter(SignActivity sign, int platformButton, String phone) {
        click(sign.findViewById(platformButton));
        ThirdLoginActivity third = next(ThirdLoginActivity.class);
        // ThirdLoginActivity finishes and SignActivity shows the binding form, which is recognised
        // by btn_login.
        waitFor("bind phone page", () -> third.isFinishing() && sign.findViewById(R.id.btn_login) != null);
        type(sign, R.id.et_captcha, smsCode(sign, R.id.et_phone, phone, R.id.btn_captcha));
        click(sign.findViewById(R.id.btn_login));
        waitFor("signed in", sign::isFinishing);
    }

    static boolean hasPoints(String userId, String way) {
        // Matches the serialized log as text, so it only finds entries where userId comes directly
        // before way in that order.
        return server.state().root.getAsJsonArray("pointLogs").toString().contains("\"userId\":\"" + userId + "\",\"way\":\"" + way + "\"");
    }
}
