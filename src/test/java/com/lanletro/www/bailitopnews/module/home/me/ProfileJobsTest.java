/*
 * Drives the profile and account screens of the Me tab. Tests sign in seeded accounts, one of them
 * with a verify code through the app's own API classes against the server stub. They open screens
 * from Home, edit fields, then check both the screens and the stub's users and pointLogs arrays.
 * Rewards are proved by substring checks on pointLogs through hasPoints, and user fetches a user
 * record by id. Action sheets and alerts are answered through the latest shown dialog, so each
 * pick must directly follow the click that opened it.
 */
package com.lanletro.www.bailitopnews.module.home.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.LoginApi;
import com.lanletro.www.bailitopnews.model.netentities.TokenEntity;
import com.lanletro.www.bailitopnews.model.netentities.UserInfo;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.AccountSecurityActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.BindEmailActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.BindPhoneNumActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyRewardDetailActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.NickNameActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.PersonalIntroduceActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.PersonalSettingActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.PersonalSignActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.PersonalTrueNameActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.RewardRankingActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.RewardRulesActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.SettingActivity;
import com.lanletro.www.bailitopnews.module.login.ResetPasswordActivity;
import com.lanletro.www.bailitopnews.module.login.ThirdLoginActivity;
import com.lanletro.www.bailitopnews.utils.AesUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** J33–J37: the profile, the password, phone and mail, WeChat/QQ links, and reward points. */
public class ProfileJobsTest extends JobTest {

    @Test
    public void editTheProfileFromTheMeHeader() throws IOException {
        signIn("13510000033", "zhou2024a");
        // When signed in, the Me header opens the profile screen.
        PersonalSettingActivity profile = openFromMe(R.id.ll_user_login, PersonalSettingActivity.class);
        click(profile.findViewById(R.id.personal_truesex));
        // Index 1 of the gender sheet gives 女 on screen and female in the stored user.
        pick(1);
        waitFor("gender", () -> label(profile, R.id.personal_tv_editsex).equals("女"));

        click(profile.findViewById(R.id.username));
        NickNameActivity nick = next(NickNameActivity.class);
        type(nick, R.id.et_text, "周@");
        click(nick.findViewById(R.id.btn_save));
        // A nickname with a symbol is refused by a toast, and the editor stays open for the next
        // save.
        assertEquals("昵称不能有超出字母、数字和汉字之外的特殊字符", ShadowToast.getTextOfLatestToast());
        save(nick, R.id.et_text, "周新名", R.id.btn_save);
        click(profile.findViewById(R.id.personal_truename));
        save(next(PersonalTrueNameActivity.class), R.id.true_name_et_text, "周明", R.id.true_name_btn_save);
        click(profile.findViewById(R.id.rl_personal_sign));
        save(next(PersonalSignActivity.class), R.id.et_content, "天天向上", R.id.btn_send);
        click(profile.findViewById(R.id.rl_personal_introduce));
        save(next(PersonalIntroduceActivity.class), R.id.et_content, "高一学生", R.id.btn_send);
        // Back on the profile, all four new values are shown.
        assertTrue(texts(profile).containsAll(Arrays.asList("周新名", "周明", "天天向上", "高一学生")));

        click(profile.findViewById(R.id.rl_avatar));
        pick(0); // 拍照: the test stands in for the camera and the crop apps
        ShadowActivity shadow = shadowOf(profile);
        // The first intent started for a result is the camera. Answering it with RESULT_OK makes
        // the profile start the crop next.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // A 300x300 PNG is written to the file named by the crop intent's EXTRA_OUTPUT. The crop
        // result is then delivered, so the profile uploads that file.
        try (FileOutputStream out = new FileOutputStream(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()))) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        // The session's avatar changes to the uploaded file's path.
        waitFor("avatar uploaded", () -> UserSession.INSTANCE.getAvatar().contains("/files/avatar/"));

        JsonObject user = user("1133");
        // The five stored fields are joined so they can be compared in one assertion.
        assertEquals("female|周新名|周明|天天向上|高一学生", String.join("|", user.get("gender").getAsString(), user.get("nickname").getAsString(),
                user.get("truename").getAsString(), user.get("signature").getAsString(), user.get("about").getAsString()));
        assertEquals(UserSession.INSTANCE.getAvatar(), user.get("avatar").getAsString());
        // Completing the profile earns the personalDetails reward.
        waitFor("profile reward", () -> hasPoints("1133", "personalDetails"));
    }

    @Test
    public void setThenChangeThePassword() throws IOException {
        LoginApi login = ApiManager.getInstance().getLoginApi();
        // Asks for a code for this phone; the phone is passed through AesUtils.encrypt as this API
        // takes it.
        login.getVerifyCode(AesUtils.encrypt("13510000034"), "verify").execute();
        // The stub keeps issued codes by phone in state.codes, and the code is read from there to
        // sign in.
        TokenEntity token = login.signInWithCode("13510000034", server.state().codes.get("13510000034")).toBlocking().first();
        UserInfo info = ApiManager.getInstance().getMeApi().getUserInfoWithToken(token.data.token).toBlocking().first();
        UserSession.INSTANCE.saveUserInfo(info.data, token.data.token); // signed in with a code: no password yet
        SettingActivity settings = openFromMe(R.id.me_setting, SettingActivity.class);
        click(settings.findViewById(R.id.rl_account_security));
        AccountSecurityActivity security = next(AccountSecurityActivity.class);

        click(security.findViewById(R.id.rl_change_pwd));
        ResetPasswordActivity set = next(ResetPasswordActivity.class);
        // With no password yet, the reset screen hides the old-password row.
        assertEquals(View.GONE, set.findViewById(R.id.ll_old_pwd).getVisibility());
        type(set, R.id.et_new_pwd, "qian2024a");
        click(set.findViewById(R.id.btn_done));
        waitFor("password set", set::isFinishing);
        // Setting a first password earns the setPassword reward.
        waitFor("set-password reward", () -> hasPoints("1134", "setPassword"));

        click(security.findViewById(R.id.rl_change_pwd));
        ResetPasswordActivity change = next(ResetPasswordActivity.class);
        // Now the old-password row is shown, and the old password entered is checked against the
        // stored one.
        assertEquals(View.VISIBLE, change.findViewById(R.id.ll_old_pwd).getVisibility());
        type(change, R.id.et_old_pwd, "qian2024x");
        type(change, R.id.et_new_pwd, "qian2025b");
        click(change.findViewById(R.id.btn_done));
        // showedToast checks every toast shown so far, not only the latest.
        waitFor("wrong old password refused", () -> ShadowToast.showedToast("原密码错误"));
        type(change, R.id.et_old_pwd, "qian2024a");
        click(change.findViewById(R.id.btn_done));
        waitFor("password changed", change::isFinishing);
        // The stub stores the password as given, so the new value can be read back.
        assertEquals("qian2025b", user("1134").get("password").getAsString());
    }

    @Test
    public void changeThePhoneAndBindAMailAddress() {
        signIn("13510000035", "wu2024abc");
        AccountSecurityActivity security = launch(AccountSecurityActivity.class, new Intent());
        click(security.findViewById(R.id.rl_bind_phone));
        BindPhoneNumActivity phone = next(BindPhoneNumActivity.class);
        type(phone, R.id.et_bind, "1351000013");
        click(phone.findViewById(R.id.btn_captcha));
        // A ten-digit number is refused by a toast before any code is sent.
        assertEquals("您输入的手机号格式有误", ShadowToast.getTextOfLatestToast());
        // smsCode types the new phone and asks for a code; what it returns is typed as the
        // captcha. et_binded takes the current number.
        type(phone, R.id.et_captcha, smsCode(phone, R.id.et_bind, "13510000135", R.id.btn_captcha));
        type(phone, R.id.et_binded, "13510000035");
        click(phone.findViewById(R.id.btn_done));
        waitFor("phone changed", phone::isFinishing);

        click(security.findViewById(R.id.rl_bind_email));
        BindEmailActivity mail = next(BindEmailActivity.class);
        // The mail address goes through the same code flow, with the address in place of a phone.
        type(mail, R.id.et_captcha, smsCode(mail, R.id.et_email, "wu35@mail.example", R.id.btn_captcha));
        click(mail.findViewById(R.id.btn_done));
        waitFor("mail bound", mail::isFinishing);

        assertEquals("已绑定", label(security, R.id.tv_bind_email_result));
        JsonObject user = user("1135");
        assertEquals("13510000135 wu35@mail.example", user.get("phone").getAsString() + " " + user.get("email").getAsString());
        // Changing the phone earns the setPhone reward.
        waitFor("bind-phone reward", () -> hasPoints("1135", "setPhone"));
    }

    @Test
    public void linkAndUnlinkQqAndWechat() {
        // ANDROID_ID is fixed so the open ids are known in advance: the assertion below expects
        // ids built from it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "account-j36");
        signIn("13510000036", "zheng2024");
        AccountSecurityActivity security = launch(AccountSecurityActivity.class, new Intent());
        click(security.findViewById(R.id.togglebutton_wx));
        // With WeChat not installed, the link screen closes at once and shows a toast.
        assertTrue(next(ThirdLoginActivity.class).isFinishing());
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering the package makes WeChat count as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // Both links go the same way: the toggle opens the link screen, which finishes and leaves
        // the toggle checked.
        for (int toggle : new int[]{R.id.togglebutton_wx, R.id.togglebutton_qq}) {
            click(security.findViewById(toggle));
            ThirdLoginActivity third = next(ThirdLoginActivity.class);
            waitFor("linked", () -> third.isFinishing() && ((ToggleButton) security.findViewById(toggle)).isChecked());
        }
        assertEquals("weixin_account-j36 qq_account-j36", user("1136").get("wechatOpenId").getAsString() + " " + user("1136").get("qqOpenId").getAsString());

        // Unlinking asks first. Confirming opens the link screen again, and the stored qqOpenId
        // ends up empty.
        click(security.findViewById(R.id.togglebutton_qq));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ThirdLoginActivity unlink = next(ThirdLoginActivity.class);
        waitFor("unlinked", unlink::isFinishing);
        assertFalse(((ToggleButton) security.findViewById(R.id.togglebutton_qq)).isChecked());
        assertEquals("", user("1136").get("qqOpenId").getAsString());
        // Each first link earns its own reward.
        waitFor("link rewards", () -> hasPoints("1136", "setWechat") && hasPoints("1136", "setQq"));
    }

    @Test
    public void reviewAndEarnRewardPoints() {
        signIn("13510000037", "feng2024a");
        HomeActivity home = launch(HomeActivity.class, new Intent());
        // Opening Home while signed in earns the dailyLogin reward.
        waitFor("daily login reward", () -> hasPoints("1137", "dailyLogin"));
        home.findViewById(R.id.rb_me).performClick();
        waitFor("points label", () -> label(home, R.id.tv_reward_point).equals("积分110"));
        click(home.findViewById(R.id.tv_reward_point));
        MyRewardDetailActivity detail = next(MyRewardDetailActivity.class);
        waitFor("details", () -> texts(detail).contains("课程抵扣"));
        assertEquals("110", label(detail, R.id.tv_total_point));
        assertTrue(texts(detail).containsAll(Arrays.asList("每日登录", "+5", "课程抵扣", "-30", "加入课程", "+10")));

        View profileItem = detail.findViewById(R.id.item_user_info);
        // The profile item on the reward screen offers 50 points.
        assertTrue(texts(profileItem).contains("奖励+50"));
        click(profileItem);
        PersonalSettingActivity profile = next(PersonalSettingActivity.class);
        click(profile.findViewById(R.id.personal_truesex));
        pick(0);
        waitFor("reward dialog", () -> rewardDialog("完善个人资料，获得50积分") != null);
        assertTrue(texts(rewardDialog("完善个人资料，获得50积分").getWindow().getDecorView()).contains("积分+50"));
        // The detail screen, still open under the profile, goes from 110 to 160 (110 + 50).
        waitFor("balance refreshed", () -> label(detail, R.id.tv_total_point).equals("160"));
        rewardDialog("完善个人资料，获得50积分").dismiss();
        click(profile.findViewById(R.id.personal_truesex));
        pick(1); // the reward is given once: the second edit earns nothing
        waitFor("gender", () -> label(profile, R.id.personal_tv_editsex).equals("女"));
        assertNull(rewardDialog("完善个人资料，获得50积分"));
        // The stored balance stays at 160, so the second edit added nothing.
        assertEquals(160, user("1137").get("points").getAsInt());

        click(detail.findViewById(R.id.tv_go_rank));
        RewardRankingActivity ranking = next(RewardRankingActivity.class);
        waitFor("ranking", () -> texts(ranking).contains("李同学"));
        assertEquals("160", label(ranking, R.id.tv_total_point));
        // This account's rank is below first place.
        assertTrue(Integer.parseInt(label(ranking, R.id.tv_my_ranking)) > 1);
        click(ranking.findViewById(R.id.tv_go_rank));
        RewardRulesActivity rules = next(RewardRulesActivity.class);
        WebView page = (WebView) ((ViewGroup) rules.findViewById(R.id.ll_container)).getChildAt(0);
        assertEquals("http://m.rewards.example/mkt_page/rule.html", shadowOf(page).getLastLoadedUrl());
    }

    private static <T extends Activity> T openFromMe(int item, Class<T> screen) {
        // Each call launches a new Home, selects the Me tab and runs idle so its entries exist
        // before the click. It returns the screen that the click started.
        HomeActivity home = launch(HomeActivity.class, new Intent());
        home.findViewById(R.id.rb_me).performClick();
        idle();
        click(home.findViewById(item));
        return next(screen);
    }

    /** Taps an entry of the action sheet on screen. */
    private static void pick(int index) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        // Runs the work the item click queued, so the choice takes effect before the caller checks
        // anything.
        idle();
    }

    private static void save(Activity editor, int field, String text, int saveButton) {
        type(editor, field, text);
        click(editor.findViewById(saveButton));
        // Waiting on isFinishing means a text that is refused keeps the test waiting instead of
        // letting it pass.
        waitFor("saved " + text, editor::isFinishing);
    }

    /** The reward dialog on screen with this message, if any. */
    private static Dialog rewardDialog(String message) {
        // Scans every dialog shown so far, keeping only those still showing that have a tv_msg
        // view. A dismissed reward dialog therefore gives null.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_msg) != null && texts(d.getWindow().getDecorView()).contains(message)) return d;
        }
        return null;
    }

    private static String label(Activity activity, int id) {
        // If the view is missing, getText throws a NullPointerException; a view that is not a
        // TextView fails the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject user(String id) {
        // A linear scan of users by id that returns the stored JsonObject itself, or null when no
        // id matches.
        for (JsonElement u : server.state().root.getAsJsonArray("users")) {
            if (id.equals(u.getAsJsonObject().get("id").getAsString())) return u.getAsJsonObject();
        }
        return null;
    }

    private static boolean hasPoints(String userId, String way) {
        // Substring check on the serialized pointLogs. A log matches only when its userId is
        // followed directly by its way, as in "userId":"1136","way":"setQq".
        return server.state().root.getAsJsonArray("pointLogs").toString().contains("\"userId\":\"" + userId + "\",\"way\":\"" + way + "\"");
    }
}
