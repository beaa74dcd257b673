/*
 * Opens course sets from the home's cards and open courses from search. Checks catalogue locks,
 * plan switching and prices, favourites, sharing, free joining and paying for a plan. openSet()
 * and openCourse() return a detail screen once its content has loaded, locked() reads a catalogue
 * row's lock, and shown() reads the dialog on screen. Within a test, later steps rely on server
 * state that earlier steps changed, such as favourites made and then removed. Toasts are reset
 * where a later wait must see a new one rather than the last.
 */
package com.lanletro.www.bailitopnews.module.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.webkit.WebView;

import cn.iwgang.countdownview.CountdownView;

import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.LimitTimeCourseActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.NewSearchActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.PublicCourseDetailActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.VideoPlayerActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.CollectionActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.OrderPayActivity;
import com.lanletro.www.bailitopnews.module.login.SignActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Jobs J07–J12: a course set, an open course, favourites, sharing, joining and buying. */
public class CourseSetJobsTest extends JobTest {

    /** The course set as a card of the course home opens it. */
    static CourseDetailsActivity openSet(String title, String task) {
        // title is a card's text on the first home tab; task is a catalogue entry whose appearance
        // shows the catalogue has loaded.
        HomeActivity home = CourseJobsTest.home();
        tap(CourseJobsTest.page(home, 0), title);
        CourseDetailsActivity set = next(CourseDetailsActivity.class);
        waitFor("the catalogue", () -> find(set.findViewById(R.id.view_pager), task) != null);
        return set;
    }

    /** Whether the lock shows on a task's row of the catalogue. */
    static boolean locked(View catalogue, String task) {
        View row = find(catalogue, task);
        // findViewById searches a view and its descendants, so climbing parents from the task's
        // text stops at the first ancestor holding a lock icon, which is the task's row.
        while (row.findViewById(R.id.iv_lock) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.iv_lock).getVisibility() == View.VISIBLE;
    }

    /** The texts of the dialog showing now (none while none shows). */
    static List<String> shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog, or one already dismissed, the list is empty, so contains() checks just
        // stay false while waiting.
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : Collections.<String>emptyList();
    }

    @Test
    public void viewACourseSet() {
        signIn("13600000003", "course2024");
        tap(CourseJobsTest.page(CourseJobsTest.home(), 0), "雅思7分全程班");
        CourseDetailsActivity set = next(CourseDetailsActivity.class);
        View screen = set.getWindow().getDecorView();
        View catalogue = set.findViewById(R.id.view_pager);
        // the progress moves the catalogue to the next task, after the one finished (waited for
        // without scrolling the list, as openSet's find would)
        waitFor("the next task", () -> texts(catalogue).contains("任务 2：备考计划制定"));
        // ¥ 1999.00 at 8折 gives 1999.00 × 0.8 = ¥ 1599.20; the join button is hidden on this plan.
        assertTrue(texts(screen).containsAll(Arrays.asList("雅思7分全程班", "¥ 1599.20", "¥ 1999.00", "8折", "基础班", "冲刺班")));
        assertEquals(View.GONE, set.findViewById(R.id.tv_join).getVisibility());
        assertEquals("任务 2：备考计划制定", texts(catalogue).get(0));
        // Only the next task is open; a later one stays locked and is refused with a toast.
        assertTrue(!locked(catalogue, "备考计划制定") && locked(catalogue, "口语Part2答题框架"));
        tap(catalogue, "口语Part2答题框架");
        assertEquals("请先解锁上一个任务", ShadowToast.getTextOfLatestToast());

        tap(set.findViewById(R.id.tab_layout), "介绍");
        // The intro is a WebView, the first child of the nested scroll view, loaded with HTML
        // data.
        WebView intro = (WebView) ((android.view.ViewGroup) set.findViewById(R.id.nested_scroll_view)).getChildAt(0);
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("从听说读写四个方面系统备考雅思"));

        tap(set.findViewById(R.id.tag_course), "冲刺班");
        waitFor("the other plan", () -> find(catalogue, "写作大作文模板") != null);
        // On 冲刺班, ¥ 2399.20 is 8折 of the ¥ 2999.0 price seen at checkout, and this plan shows
        // 加入课程.
        assertTrue(texts(screen).containsAll(Arrays.asList("¥ 2399.20", "暑期限时8折", "加入课程")));
        // The offer has more than a day left (86400_000 ms); tasks of this unjoined plan ask the
        // user to join first.
        assertTrue(((CountdownView) set.findViewById(R.id.countdown_view)).getRemainTime() > 86400_000);
        tap(catalogue, "写作大作文模板");
        assertEquals("请先加入课程", ShadowToast.getTextOfLatestToast());
    }

    /** An open course as a search result opens it. */
    static PublicCourseDetailActivity openCourse(String keyword, String title) {
        // keyword is typed into search and title is the result tapped; the screen is returned once
        // it shows the title.
        HomeActivity home = CourseJobsTest.home();
        click(home.findViewById(R.id.view_search));
        NewSearchActivity search = next(NewSearchActivity.class);
        type(search, R.id.et_search, keyword);
        click(search.findViewById(R.id.tv_search));
        waitFor("the results", () -> find(search.findViewById(R.id.fl_search), title) != null);
        tap(search.findViewById(R.id.fl_search), title);
        PublicCourseDetailActivity course = next(PublicCourseDetailActivity.class);
        waitFor("the course", () -> texts(course).contains(title));
        return course;
    }

    @Test
    public void viewAndPlayAnOpenCourse() {
        signIn("13600000003", "course2024");
        PublicCourseDetailActivity course = openCourse("Python", "Python环境安装演示");
        assertTrue(texts(course).containsAll(Arrays.asList("免费", "734 人学习", "环境安装")));
        View pages = course.findViewById(R.id.view_pager);
        tap(course.findViewById(R.id.tab_layout), "相关课程");
        waitFor("the related courses", () -> find(pages, "零基础Python编程入门") != null);
        assertNotNull(find(pages, "留学申请季公开课：如何选校"));

        // Playing asks about the mobile network, as a lesson video does; 本次允许 starts the player
        // with the course's own video.
        click(course.findViewById(R.id.iv_video_play));
        tap(dialog(), "本次允许");
        waitFor("the player", () -> shadowOf(course).peekNextStartedActivity() != null);
        VideoPlayerActivity player = next(VideoPlayerActivity.class);
        assertEquals(server.baseUrl() + "media/9003.mp4", player.getIntent().getStringExtra("url"));
        assertTrue(texts(player).contains("环境安装"));

        tap(pages, "留学申请季公开课：如何选校");
        PublicCourseDetailActivity live = next(PublicCourseDetailActivity.class);
        waitFor("the live course", () -> texts(live).contains("直播尚未开始，请稍后再来"));
        // A related live course that has not started shows its state, and tapping the status only
        // gives a toast.
        click(live.findViewById(R.id.tv_live_status));
        tap(dialog(), "本次允许");
        assertEquals("直播尚未开始", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteCourses() {
        CourseDetailsActivity signedOut = openSet("雅思听力专项突破", "租房场景精听");
        // Signed out, favouriting is refused and the sign-in screen is started instead.
        click(signedOut.findViewById(R.id.iv_collection));
        assertEquals("请登录后收藏课程", ShadowToast.getTextOfLatestToast());
        next(SignActivity.class);

        signIn("13600000003", "course2024");
        for (String[] set : new String[][]{{"雅思听力专项突破", "租房场景精听"}, {"雅思写作精讲", "图表题写法"}}) {
            CourseDetailsActivity course = openSet(set[0], set[1]);
            click(course.findViewById(R.id.iv_collection));
            waitFor("the favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
            // Reset so the wait for the next set sees that set's own 收藏成功, not this one.
            ShadowToast.reset();
        }
        PublicCourseDetailActivity open = openCourse("单词", "高效记单词的三个方法");
        click(open.findViewById(R.id.iv_collection));
        waitFor("the open course's favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Favourite, remove, favourite again: the open course ends favourited, so the list below
        // holds three courses.
        click(open.findViewById(R.id.iv_collection));
        waitFor("its removal", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        click(open.findViewById(R.id.iv_collection));
        waitFor("the open course's favourite again", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        HomeActivity home = CourseJobsTest.home();
        tap(home.findViewById(R.id.rg_group), "我的");
        click(home.findViewById(R.id.me_collection));
        CollectionActivity list = next(CollectionActivity.class);
        View rows = list.findViewById(R.id.swipe_target);
        waitFor("the favourites", () -> CourseJobsTest.count(list.getWindow().getDecorView(), R.id.swipe_target) == 3);
        // Each row reads title, price, learners, and the three come in the order they were
        // favourited above.
        assertTrue(texts(rows).toString().startsWith("[雅思听力专项突破, ¥ 279.3, 120人学习, 雅思写作精讲, ¥ 599, 64人学习, 高效记单词的三个方法"));
        View row = find(rows, "高效记单词的三个方法");
        // The long press is handled by the row itself, found by climbing from the title to
        // ll_course_item.
        while (row.getId() != R.id.ll_course_item) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        tap(dialog(), "确定");
        waitFor("the removal", () -> CourseJobsTest.count(list.getWindow().getDecorView(), R.id.swipe_target) == 2);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        PublicCourseDetailActivity removed = openCourse("单词", "高效记单词的三个方法");
        // Favouriting it again succeeds, which shows the removal went through on the server as
        // well as in the list.
        click(removed.findViewById(R.id.iv_collection));
        waitFor("the favourite again", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareACourse() {
        signIn("13600000003", "course2024");
        CourseDetailsActivity set = openSet("雅思7分全程班", "备考计划制定");
        click(set.findViewById(R.id.iv_share));
        // Six share targets; 微信 reports success with a toast, then a dialog shows the 5 points
        // granted.
        assertEquals("[朋友圈, 微信, QQ, 微博, QQ空间, 取消]", texts(dialog()).toString());
        tap(dialog(), "微信");
        assertEquals("微信分享成功啦", ShadowToast.getTextOfLatestToast());
        waitFor("the share reward", () -> shown().contains("积分+5"));
        assertTrue(shown().contains("分享课程，获得5积分"));
    }

    @Test
    public void joinAFreeCourse() {
        HomeActivity signedOut = CourseJobsTest.home();
        // Signed out, 免费报名 opens sign-in instead of joining.
        tap(CourseJobsTest.page(signedOut, 0).findViewById(R.id.recycler_experience), "免费报名");
        next(SignActivity.class);

        signIn("13600000003", "course2024");
        HomeActivity home = CourseJobsTest.home();
        View trial = CourseJobsTest.page(home, 0).findViewById(R.id.recycler_experience);
        tap(trial, "免费报名");
        waitFor("the join reward", () -> shown().contains("积分+10"));
        // Joining raises the count to 81 and marks the card 已报名.
        waitFor("the enrolled course", () -> texts(trial).containsAll(Arrays.asList("81人已报名", "已报名")));

        tap(CourseJobsTest.page(home, 0), "查看全部");
        LimitTimeCourseActivity all = next(LimitTimeCourseActivity.class);
        waitFor("the limited-time courses", () -> texts(all).contains("高考英语作文提分"));
        tap(all.findViewById(R.id.swipe_target), "高考英语作文提分");
        CourseDetailsActivity set = next(CourseDetailsActivity.class);
        waitFor("the course", () -> find(set.findViewById(R.id.view_pager), "万能句型讲解") != null);
        // A limited-time free course shows ¥ 199.00 as its normal price beside 免费.
        assertTrue(texts(set).containsAll(Arrays.asList("免费", "¥ 199.00", "限时免费", "加入课程")));
        click(set.findViewById(R.id.tv_join));
        waitFor("the join", () -> "加入课程成功".equals(ShadowToast.getTextOfLatestToast()));
        // After joining, a dialog offers the WeChat account to copy, with its code image loaded.
        assertTrue(texts(dialog()).contains("复制微信号"));
        assertNotNull(((ImageView) dialog().findViewById(R.id.iv_wechat_code)).getDrawable());
        assertEquals(View.GONE, set.findViewById(R.id.tv_join).getVisibility());
    }

    @Test
    public void buyACourse() {
        signIn("13600000003", "course2024");
        CourseDetailsActivity set = openSet("雅思7分全程班", "备考计划制定");
        tap(set.findViewById(R.id.tag_course), "冲刺班");
        waitFor("the other plan", () -> find(set.findViewById(R.id.view_pager), "写作大作文模板") != null);
        click(set.findViewById(R.id.tv_join));
        // The controller is kept so the pay screen can be paused and resumed by hand later; the
        // intent is the one the detail screen started for a result.
        ActivityController<OrderPayActivity> controller = build(OrderPayActivity.class,
                shadowOf(set).getNextStartedActivityForResult().intent);
        OrderPayActivity pay = controller.get();
        View screen = pay.getWindow().getDecorView();
        waitFor("the order", () -> texts(screen).contains("雅思7分全程班 · 冲刺班"));
        // ¥ 2999.0 less the ¥ 599.80 discount leaves ¥ 2399.20.
        assertTrue(texts(screen).containsAll(Arrays.asList("¥ 2999.0", "¥ 599.80", "¥ 2399.20")));

        click(pay.findViewById(R.id.tv_show_coupon_view));
        type(pay, R.id.et_input_coupon, "NOSUCH1");
        click(pay.findViewById(R.id.tv_check_coupon));
        // An unknown code is refused with a toast; COURSE20 then takes ¥ 20.00 off.
        waitFor("the refusal", () -> "优惠券不可用".equals(ShadowToast.getTextOfLatestToast()));
        type(pay, R.id.et_input_coupon, "COURSE20");
        click(pay.findViewById(R.id.tv_check_coupon));
        waitFor("the coupon", () -> texts(screen).contains("- ¥ 20.00"));
        tap(screen, "使用积分");
        type(pay, R.id.et_integral, "300");
        click(pay.findViewById(R.id.btn_use_integral));
        waitFor("the points", () -> texts(screen).contains("- ¥ 3.00"));
        // 300 points take ¥ 3.00 off: 2399.20 − 20.00 − 3.00 = 2376.20.
        assertTrue(texts(screen).contains("¥ 2376.20"));
        // the points taken off, on and off again come back once
        for (int i = 0; i < 3; i++) {
            tap(screen, "使用积分");
        }
        // Off, on, off leaves only the coupon: 2399.20 − 20.00 = 2379.20.
        assertTrue(texts(screen).contains("¥ 2379.20"));

        click(pay.findViewById(R.id.btn_pay));
        // The clock is advanced on each poll so that delayed work after the pay tap can run.
        waitFor("the pay request", () -> {
            advance(Duration.ofMillis(100));
            return !texts(screen).contains("- ¥ 20.00");
        });
        // the screen comes back from the pay app, which paid nothing
        controller.pause().resume();
        // Back from the pay app, the screen offers 已完成付款 and shows the server's answer that the
        // order is unpaid.
        waitFor("the unpaid answer", () -> texts(screen).contains("如果您已完成支付，请点击已完成付款"));
        assertEquals("[订单尚未支付]", texts(ShadowToast.getLatestToast().getView()).toString());
        // Reset so the wait below sees the toast of the second check, not the first.
        ShadowToast.reset();
        tap(screen, "已完成付款");
        waitFor("the server's answer again", () -> ShadowToast.getLatestToast() != null);
        assertEquals("[订单尚未支付]", texts(ShadowToast.getLatestToast().getView()).toString());

        tap(screen, "支付宝支付");
        click(pay.findViewById(R.id.btn_pay));
        // Alipay's servers can't be reached: the SDK's failure shows, then the server's answer
        waitFor("the server's answer", () -> ShadowToast.shownToastCount() == 3);
        assertEquals("[订单尚未支付]", texts(ShadowToast.getLatestToast().getView()).toString());
        assertTrue(!pay.isFinishing());
        // The plan was not bought, so its join button still shows on the detail screen.
        assertEquals(View.VISIBLE, set.findViewById(R.id.tv_join).getVisibility());
    }
}
