/*
 * Exercises the jobs reached from Home's tabs, mostly the Me tab, under Robolectric. Most tests
 * open Home with a tab selected through tab, click an entry, take the started screen with next and
 * wait for the server stub's answers to show. They then assert on visible text, toasts and the
 * stub's JSON state. Pager screens are read through page, which finds the fragment whose status
 * argument matches; alerts are accepted through confirm. Toasts are read through toast, which
 * copes with both plain and custom-view toasts.
 */
package com.lanletro.www.bailitopnews.module.home.me;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.AboutMeActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.ActivitiesDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.FeedbackActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.HistoryActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.KF53Activity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyCouponActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyOrderActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.OrderDetailActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.OrderEvaluateActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.SettingActivity;
import com.lanletro.www.bailitopnews.utils.UserSession;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J38–J41, J43–J50: the jobs of Home's Me tab (and the Learn and Discover tabs' extras). */
public class MeJobsTest extends JobTest {

    @Test
    public void ordersByStateThenDetailAndReview() {
        signIn("13800000001", "abc12345");
        click(tab(R.id.rb_me).findViewById(R.id.me_my_order));
        MyOrderActivity orders = next(MyOrderActivity.class);
        // Each pager page is a fragment tagged with a status argument. The all page must list
        // every order along with its action labels: pay for unpaid orders, buy again for finished
        // ones.
        waitFor("all orders", () -> find(page(orders, "all"), "2024000100003") != null);
        assertTrue(texts(page(orders, "all")).containsAll(List.of("2024000100001", "2024000100002", "去支付", "再次购买")));
        // Tapping a tab title brings its page up. created holds only unpaid orders, so the
        // finished order 1 must be absent.
        tap(orders.findViewById(R.id.discover_viewpagertab), "待支付");
        waitFor("unpaid orders", () -> find(page(orders, "created"), "2024000100002") != null);
        assertNull(find(page(orders, "created"), "2024000100001"));
        tap(orders.findViewById(R.id.discover_viewpagertab), "已取消");
        // closed holds cancelled orders, so the unpaid order 2 must not appear there.
        waitFor("closed orders", () -> find(page(orders, "closed"), "2024000100003") != null);
        assertNull(find(page(orders, "closed"), "2024000100002"));

        tap(page(orders, "all"), "2024000100001");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // The total text is awaited as the sign that the order detail has loaded.
        waitFor("the order", () -> texts(detail).contains("¥ 1589.20"));
        // The detail shows the state, course, payment method and two deductions, and offers a
        // refund on a finished order.
        assertTrue(texts(detail).containsAll(List.of("已完成", "雅思7分全程班 · 基础班", "微信", "- ¥ 10.00", "- ¥ 399.80", "申请退款")));
        click(detail.findViewById(R.id.evaluate));
        OrderEvaluateActivity review = next(OrderEvaluateActivity.class);
        // Submitting with an empty review is refused by a toast.
        click(review.findViewById(R.id.tv_submit));
        assertEquals("评论不能为空哟~", toast());
        type(review, R.id.et_evaluate, "讲得清楚，练习很多");
        ((RatingBar) review.findViewById(R.id.rating_bar)).setRating(4);
        click(review.findViewById(R.id.tv_submit));
        waitFor("the review", review::isFinishing);
        assertEquals("感谢您的评价", toast());
        // After a successful review, the detail screen, still open under it, hides its evaluate
        // button.
        assertEquals(View.GONE, detail.findViewById(R.id.evaluate).getVisibility());
        tap(page(orders, "all"), "2024000100003");
        OrderDetailActivity closed = next(OrderDetailActivity.class);
        waitFor("the closed order", () -> texts(closed).contains("已取消"));
        // A cancelled order offers no refund.
        assertFalse(texts(closed).contains("申请退款"));
    }

    @Test
    public void refundRequestedAndCancelled() {
        signIn("13800000001", "abc12345");
        click(tab(R.id.rb_me).findViewById(R.id.me_my_order));
        MyOrderActivity orders = next(MyOrderActivity.class);
        waitFor("the orders", () -> find(page(orders, "all"), "2024000100001") != null);
        tap(page(orders, "all"), "2024000100001");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor("the order", () -> texts(detail).containsAll(List.of("已完成", "申请退款")));
        click(detail.findViewById(R.id.refund));
        // The refund dialog lists reasons; one is picked and then btn_out sends the request.
        tap(dialog(), "课程内容质量差");
        click(dialog().findViewById(R.id.btn_out));
        waitFor("the refund", () -> texts(detail).contains("取消退款"));
        assertTrue(texts(detail).contains("退款中"));
        synchronized (server.state()) {
            // The stored order must carry the chosen reason.
            assertTrue(server.state().root.get("orders").toString().contains("\"refundReason\":\"课程内容质量差\""));
        }
        // The list behind the detail is refreshed too, so its row shows the refunding state before
        // the order is reopened.
        waitFor("the list refreshed", () -> find(page(orders, "all"), "退款中") != null);

        // reopened from the list: the refund's id comes with the order (the screen above reloads it, and a tap
        // before that reload lands is answered "取消退款失败,请重试")
        tap(page(orders, "all"), "2024000100001");
        OrderDetailActivity refunding = next(OrderDetailActivity.class);
        waitFor("the refunding order", () -> texts(refunding).contains("退款中"));
        // While a refund is pending, the same button cancels it, and the screen goes back to
        // offering a refund.
        click(refunding.findViewById(R.id.refund));
        waitFor("the refund cancelled", () -> texts(refunding).contains("申请退款"));
        assertEquals("已取消退款", toast());
    }

    @Test
    public void refundPastItsDaysIsRefused() {
        signIn("13900000002", "study2024");
        click(tab(R.id.rb_me).findViewById(R.id.me_my_order));
        MyOrderActivity orders = next(MyOrderActivity.class);
        waitFor("the orders", () -> find(page(orders, "all"), "2024000100004") != null);
        tap(page(orders, "all"), "2024000100004");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitFor("the order", () -> texts(detail).containsAll(List.of("已完成", "申请退款")));
        click(detail.findViewById(R.id.refund));
        // Order 4 of this account is past the refund window, so the button is refused at once with
        // a toast.
        assertEquals("订单超过7天，不能申请退款！", toast());
    }

    @Test
    public void couponsByState() {
        signIn("13800000001", "abc12345");
        click(tab(R.id.rb_me).findViewById(R.id.me_my_coupon));
        MyCouponActivity coupons = next(MyCouponActivity.class);
        // The coupon pages are tagged useable, used and outdate, spelt as in their status
        // arguments.
        waitFor("usable coupons", () -> find(page(coupons, "useable"), "用于抵扣指定课程") != null);
        // The usable page shows an amount coupon (¥ and 50) and a discount coupon (9 and 折) as
        // separate texts.
        assertTrue(texts(page(coupons, "useable")).containsAll(List.of("¥", "50", "9", "折", "可用于抵扣全站课程")));
        tap(coupons.findViewById(R.id.discover_viewpagertab), "已使用");
        waitFor("used coupons", () -> texts(page(coupons, "used")).contains("10"));
        tap(coupons.findViewById(R.id.discover_viewpagertab), "已过期");
        waitFor("expired coupons", () -> texts(page(coupons, "outdate")).contains("20"));
        tap(page(coupons, "outdate"), "20");
        // Tapping an expired coupon only shows a toast.
        assertEquals("该优惠券已过期", toast());

        tap(page(coupons, "useable"), "用于抵扣指定课程");
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A coupon bound to a course opens that course's detail screen, with the course id in the
        // set_id extra.
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("set_id"));
    }

    @Test
    public void historySeenAndCleared() {
        signIn("13510000042", "abroad2024");
        click(tab(R.id.rb_me).findViewById(R.id.me_history));
        HistoryActivity history = next(HistoryActivity.class);
        waitFor("the history", () -> texts(history).containsAll(List.of("零基础Python编程入门", "雅思7分全程班")));
        click(history.findViewById(R.id.all));
        // all switches on edit mode. Pressing delete with nothing selected removes nothing, as the
        // next assert shows.
        click(history.findViewById(R.id.delete_history));
        assertTrue(texts(history).contains("零基础Python编程入门"));
        // In edit mode a tap selects the row instead of opening it.
        tap(history.findViewById(R.id.swipe_target), "零基础Python编程入门");
        click(history.findViewById(R.id.delete_history));
        waitFor("one deleted", () -> !texts(history).contains("零基础Python编程入门"));
        assertTrue(texts(history).contains("雅思7分全程班"));

        click(history.findViewById(R.id.all));
        click(history.findViewById(R.id.select_all));
        click(history.findViewById(R.id.delete_history));
        // Once the history is empty, tv_load_error becomes visible; that is the state waited for.
        waitFor("all deleted", () -> history.findViewById(R.id.tv_load_error).getVisibility() == View.VISIBLE);
        assertFalse(texts(history).contains("雅思7分全程班"));
    }

    @Test
    public void customerServicePage() {
        // No sign-in is needed for this page.
        click(tab(R.id.rb_me).findViewById(R.id.me_53_kf));
        KF53Activity service = next(KF53Activity.class);
        WebView page = (WebView) ((ViewGroup) service.findViewById(R.id.fl_web_container)).getChildAt(0);
        assertEquals("https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/10?device=android", shadowOf(page).getLastLoadedUrl());
        // What the chat page calls through its bridge: keep its data, read it back, close.
        KF53Activity.JsBridge bridge = (KF53Activity.JsBridge) shadowOf(page).getJavascriptInterface("Android");
        bridge.writeData("{\"guest\":\"42\"}");
        // giveInformation returns what writeData stored; its argument is not used in this check.
        assertEquals("{\"guest\":\"42\"}", bridge.giveInformation(""));
        bridge.openAndroid("");
        assertTrue(service.isFinishing());
    }

    @Test
    public void feedbackAndHotline() {
        signIn("13800000001", "abc12345");
        click(tab(R.id.rb_me).findViewById(R.id.me_feedback));
        FeedbackActivity feedback = next(FeedbackActivity.class);
        // The fields are checked in order, contact first and then content. Each missing field
        // stops the send with its own toast.
        click(feedback.findViewById(R.id.btn_send));
        assertEquals("请输入联系方式", toast());
        type(feedback, R.id.et_communicate, "liming@mail.example");
        click(feedback.findViewById(R.id.btn_send));
        assertEquals("请输入反馈意见", toast());
        type(feedback, R.id.et_content, "希望增加夜间模式");
        click(feedback.findViewById(R.id.btn_send));
        // A sent feedback clears the content box, and that is awaited as the sign of the reply.
        waitFor("the feedback sent", () -> ((EditText) feedback.findViewById(R.id.et_content)).length() == 0);
        assertTrue(toast().startsWith("感谢您的宝贵意见"));
        synchronized (server.state()) {
            // The stored entry carries the account's VIP flag right after the content.
            assertTrue(server.state().root.get("feedback").toString().contains("\"content\":\"希望增加夜间模式\",\"isVip\":\"1\""));
        }
        // The hotline label is looked up anywhere in the window. It uses ACTION_DIAL, which only
        // opens the dialer and needs no call permission.
        tap(feedback.getWindow().getDecorView(), "客服电话");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getData().toString());
    }

    @Test
    public void settingsAndClearCache() throws Exception {
        signIn("13800000001", "abc12345");
        // Seeds the image disk cache folder with a 3072-byte file, so the settings screen reports
        // 3.00KB (3072 / 1024 = 3).
        File images = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        images.mkdirs();
        Files.write(new File(images, "cover.0").toPath(), new byte[3072]);
        click(tab(R.id.rb_me).findViewById(R.id.me_setting));
        SettingActivity settings = next(SettingActivity.class);
        assertTrue(texts(settings).containsAll(List.of("3.00KB", "退出登录")));
        click(settings.findViewById(R.id.rl_cache));
        confirm();
        // After confirming, the size reads 0.0Byte. The folder is emptied but kept; images.list()
        // would be null if the folder were gone.
        assertTrue(texts(settings).contains("0.0Byte"));
        assertEquals("清除成功", toast());
        assertEquals(0, images.list().length);

        // Turning pushes off asks first. Confirming leaves a hint that points to the system
        // settings to allow notifications again.
        click(settings.findViewById(R.id.togglebutton));
        assertTrue(texts(dialog()).contains("关闭后你可能会错过重要的留学信息，确认关闭吗？"));
        confirm();
        assertTrue(texts(settings).contains("您可能错过重要通知，点击去设置允许通知"));
    }

    @Test
    public void updateCheckAndDownload() {
        // No sign-in: Home checks for an update when it starts and shows a dialog with an update
        // button and release notes.
        launch(HomeActivity.class, new Intent());
        waitFor("the update", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.update) != null);
        assertTrue(find(dialog(), "2. 修复已知问题") != null);
        click(dialog().findViewById(R.id.update));
        // Without WiFi, the app asks before it downloads.
        assertTrue(texts(dialog()).contains("没有连接WiFi，你确定更新么?"));
        confirm();
        waitFor("the download", () -> texts(dialog()).contains("下载完成"));
        // The clock is moved on one second so that the step scheduled after 下载完成 runs before the
        // toast is read.
        advance(Duration.ofSeconds(1));
        // The package the server sends is no APK signed like this app, so the installer is not opened.
        assertEquals("App 安装包校验失败", toast());
        // The downloaded file is kept even though the check fails. It is a zip whose first entry
        // holds the text 1.1.
        assertEquals("1.1", new String(unzip(new File(RuntimeEnvironment.getApplication().getFilesDir(), "NewsApp.apk"))));
    }

    @Test
    public void aboutAndAgreement() {
        click(tab(R.id.rb_me).findViewById(R.id.me_setting));
        click(next(SettingActivity.class).findViewById(R.id.rl_about_us));
        AboutMeActivity about = next(AboutMeActivity.class);
        assertTrue(texts(about).containsAll(List.of("关于我们", "Version 1.0")));
        click(about.findViewById(R.id.user_agreement));
        ActivitiesDetailsActivity agreement = next(ActivitiesDetailsActivity.class);
        assertTrue(texts(agreement).contains("示例用户协议"));
        WebView page = (WebView) ((ViewGroup) agreement.findViewById(R.id.web_content)).getChildAt(0);
        // The agreement opens in the in-app detail screen, which shows its title and loads its
        // page.
        assertEquals("http://www.newsapp.example/protocal/", shadowOf(page).getLastLoadedUrl());
        // The about screen is still live under the agreement. Its app icon opens the site in
        // another app through an intent carrying the URL.
        click(about.findViewById(R.id.app_icon));
        assertEquals("http://www.newsapp.example/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
    }

    @Test
    public void signOut() {
        signIn("13800000001", "abc12345");
        HomeActivity home = tab(R.id.rb_me);
        click(home.findViewById(R.id.me_setting));
        SettingActivity settings = next(SettingActivity.class);
        click(settings.findViewById(R.id.btn_login_out));
        // Signing out first warns that live courses will no longer be available; only the confirm
        // ends the session.
        assertTrue(texts(dialog()).contains("退出后将无法加入及观看直播课程"));
        confirm();
        assertEquals("退出登录成功", toast());
        assertTrue(settings.isFinishing());
        assertFalse(UserSession.INSTANCE.isLoggedIn());
        // Home, still alive under the settings screen, shows the sign-in prompt again.
        assertTrue(texts(home).contains("点击登录"));
    }

    @Test
    public void wechatOfficialAccount() {
        signIn("13800000001", "abc12345");
        click(tab(R.id.rb_message).findViewById(R.id.tv_show_wechat_public));
        // Copying puts the account name on the clipboard and opens a dialog. Confirming that
        // dialog starts WeChat's launcher by its component name.
        click(dialog().findViewById(R.id.tv_copy_wechat));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("示例公众号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(texts(dialog()).contains("复制成功，即将打开微信"));
        confirm();
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.LauncherUI", wechat.getComponent().getClassName());
    }

    @Test
    public void externalTestPage() {
        // Discover's test entry needs no sign-in and hands the URL to another app with
        // ACTION_VIEW.
        click(tab(R.id.rb_discover).findViewById(R.id.rl_test));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://testword.example", browser.getData().toString());
    }

    /** Home with one of its tabs clicked. */
    private static HomeActivity tab(int tabId) {
        // Each call launches a new Home, clicks the tab's radio button and then runs idle, so the
        // tab's views exist before the caller looks them up.
        HomeActivity home = launch(HomeActivity.class, new Intent());
        home.findViewById(tabId).performClick();
        idle();
        return home;
    }

    /** The view of the pager's page that lists the given status. */
    private static View page(FragmentActivity activity, String status) {
        // Only fragments already added to the activity's support manager are scanned. A page the
        // pager has not created yet is not found and ends in an AssertionError. Fragments with no
        // arguments are skipped, and the first match wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && status.equals(fragment.getArguments().getString("status"))) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + status);
    }

    /** Taps the positive button of the alert shown last. */
    private static void confirm() {
        // This only works when the latest dialog is an AlertDialog; any other kind fails the cast.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Reads only the first zip entry; if the zip has no entry, readAllBytes returns an empty
     * array. An IOException becomes an AssertionError, so the test fails without needing a throws
     * clause.
     */
    private static byte[] unzip(File file) {
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(file))) {
            zip.getNextEntry();
            return zip.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown. A toast with no view gives its plain text. A toast
        // with a custom view gives all the texts in that view, joined by single spaces.
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join(" ", texts(toast.getView()));
    }
}
