/*
 * Drives the app's course home, course-list filtering and course search through Robolectric.
 * Screens are read by their texts, and the test server is steered through its shared JSON state.
 * home() writes the chosen stage and direction into preferences, then launches Home and returns
 * only once the first page has loaded and, when a token was held, once that token has changed.
 * page(), count() and pull() then reach into that activity, and the other course job tests reuse
 * these static helpers. Loading finishes after taps return, so each result is polled for with
 * waitFor, and server.state() is changed only while holding its lock.
 */
package com.lanletro.www.bailitopnews.module.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.iwgang.countdownview.CountdownView;

import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseSelectActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.LimitTimeCourseActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.NewSearchActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.PageFragmentAdapter;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyCouponActivity;
import com.lanletro.www.bailitopnews.utils.PreferenceHelper;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs J04–J06: the course home, filtering a course list and searching courses. */
public class CourseJobsTest extends JobTest {

    /** Home as the app opens it once the stage (高中) and direction (英语) are chosen (J03). */
    static HomeActivity home() {
        // Key/value pairs read two at a time, so the array must keep an even length: the first
        // pass writes tag_edu = 高中, the fifth and last writes tag_code = language.
        String[] choice = {"tag_edu", "高中", "education_id", "3", "tag_main", "英语", "category_id", "101", "tag_code", "language"};
        for (int i = 0; i < choice.length; i += 2) {
            // Written before the launch, so Home finds the stage and direction already chosen as
            // it starts.
            PrefsUtils.putString(RuntimeEnvironment.getApplication(), choice[i], choice[i + 1]);
        }
        // Read before the launch so the wait below can see the token change; an empty token, as
        // when no one has signed in, drops that condition.
        String token = UserSession.INSTANCE.getToken();
        HomeActivity home = launch(HomeActivity.class, new Intent());
        // signed in, Home also renews the token (and reports the day's login) as it starts
        waitFor("the course home", () -> texts(home).contains("雅思7分全程班")
                && (token.isEmpty() || !token.equals(UserSession.INSTANCE.getToken())));
        return home;
    }

    /** The page of a tag on the course home. */
    static View page(HomeActivity home, int tag) {
        // tag is the tab position: 0 is the 雅思 tab and 1 the 口语 tab, as the tab order asserted
        // below shows.
        ViewPager pager = home.findViewById(R.id.main_view_pager);
        return ((PageFragmentAdapter) pager.getAdapter()).getFragment(tag).getView();
    }

    /**
     * Counts the items of the RecyclerView with id list inside page, giving 0 while no adapter is
     * set, so a wait can poll before the list is bound.
     */
    static int count(View page, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** A finger pulling the list down (refresh) or up (more). */
    static void pull(View layout, boolean down) {
        // The three events share the down time t and come 10 ms apart at x 100. Pulling down drags
        // from y 50 to y 350; pulling up drags from y 50 to y -250.
        long t = SystemClock.uptimeMillis();
        int to = down ? 300 : -300;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 50 + to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 50 + to, 0));
        idle();
    }

    @Test
    public void browseTheCourseHome() {
        HomeActivity home = home();
        assertEquals("[雅思, 口语]", texts(home.findViewById(R.id.main_tab_layout)).toString());
        View page = page(home, 0);
        RecyclerView limited = page.findViewById(R.id.recycler_limit);
        // Each of the two limited-time offers has a running countdown with more than an hour left
        // (3600_000 ms).
        assertEquals(2, limited.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            CountdownView countdown = limited.getChildAt(i).findViewById(R.id.countdown_view);
            assertEquals(View.VISIBLE, countdown.getVisibility());
            assertTrue(countdown.getRemainTime() > 3600_000);
        }
        assertTrue(texts(limited).containsAll(Arrays.asList("雅思听力专项突破", "新课限时7折", "¥279.3", "¥399.0")));
        assertEquals(3, count(page, R.id.recycler_experience));
        assertEquals(3, count(page, R.id.recycler_good));
        assertTrue(texts(page.findViewById(R.id.recycler_experience)).contains("免费报名"));

        // 加载更多 fetches the next trial page, which adds one course (3 to 4) and hides the load
        // link.
        tap(page, "加载更多");
        waitFor("the next trial page", () -> count(page, R.id.recycler_experience) == 4);
        assertTrue(find(page, "雅思阅读技巧") != null);
        assertEquals(View.GONE, page.findViewById(R.id.tv_experience_load).getVisibility());
        // The server reads this state too, so it is changed under its lock; the new banner picture
        // lets the refresh be told apart from the first load.
        synchronized (server.state()) {
            server.state().root.getAsJsonArray("banners").get(0).getAsJsonObject().addProperty("largePicture", "img/banner-new.png");
        }
        pull(page.findViewById(R.id.swipeToLoadLayout), true);
        // A refresh goes back to the first trial page, so the count drops from 4 to 3.
        waitFor("the refresh", () -> count(page, R.id.recycler_experience) == 3);
        // the refreshed banner is bound again and kept for the next start
        waitFor("the new banner kept", () -> String.valueOf(PreferenceHelper.getString("banner", RuntimeEnvironment.getApplication())).contains("banner-new"));

        tap(home.findViewById(R.id.main_tab_layout), "口语");
        View speaking = page(home, 1);
        waitFor("the 口语 page", () -> texts(speaking).contains("雅思7分全程班"));
        // The 口语 tab has one limited-time offer and no trial section at all.
        assertEquals(1, count(speaking, R.id.recycler_limit));
        assertEquals(View.GONE, speaking.findViewById(R.id.ll_experience).getVisibility());

        RecyclerView banner = page.findViewById(R.id.recyclerView);
        View shown = banner.getChildAt(0);
        click(shown.findViewById(R.id.imageView));
        // the banner turns by itself, showing its two courses (sets 1 and 3) in turn
        String set = banner.getChildAdapterPosition(shown) % 2 == 0 ? "1" : "3";
        assertEquals(set, next(CourseDetailsActivity.class).getIntent().getStringExtra("set_id"));

        tap(page, "查看全部");
        LimitTimeCourseActivity all = next(LimitTimeCourseActivity.class);
        waitFor("the limited-time courses", () -> texts(all).contains("高考英语作文提分"));
        RecyclerView list = all.findViewById(R.id.swipe_target);
        assertNotNull(find(list, "雅思听力专项突破"));
        // The last item must be in view for a pull up to load more; the 100 ms advance lets the
        // scroll settle first.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        advance(Duration.ofMillis(100));
        pull(all.findViewById(R.id.swipeToLoadLayout), false);
        // Nothing is left to load, so the pull up only shows a toast.
        assertEquals("没有更多了！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterAndSortACourseList() {
        // Signed in, because the coupon screen is reached from the 我的 tab.
        signIn("13600000003", "course2024");
        HomeActivity home = home();
        tap(home.findViewById(R.id.rg_group), "我的");
        click(home.findViewById(R.id.me_my_coupon));
        MyCouponActivity coupons = next(MyCouponActivity.class);
        waitFor("my coupons", () -> texts(coupons).contains("可用于抵扣全站课程"));
        tap(coupons.getWindow().getDecorView(), "可用于抵扣全站课程");
        CourseSelectActivity select = next(CourseSelectActivity.class);
        View screen = select.getWindow().getDecorView();
        waitFor("all courses", () -> texts(screen).contains("雅思阅读技巧"));
        // The coupon leads to a course list headed by the coupon's offer.
        assertTrue(texts(screen).contains("限时促销，以下课程可使用20元优惠券"));

        click(select.findViewById(R.id.ll_classify_menu));
        // The category menu is two levels deep: 兴趣 opens its sub-list and 编程 leaves a single
        // course.
        tap(select.findViewById(R.id.list), "兴趣");
        tap(select.findViewById(R.id.list), "编程");
        waitFor("the 编程 courses", () -> count(screen, R.id.swipe_target) == 1);
        assertTrue(texts(screen).contains("零基础Python编程入门"));

        click(select.findViewById(R.id.ll_classify_menu));
        tap(select.findViewById(R.id.list), "英语");
        waitFor("the 英语 courses", () -> count(screen, R.id.swipe_target) == 5);
        tap(select.findViewById(R.id.drop_down_menu), "全部-最新发布");
        tap(select.findViewById(R.id.drop_down_menu), "价格从低到高");
        // The sort header is tapped, then the option, then 确定; afterwards the header reads
        // 全部-价格由低到高, which the later filter tap relies on.
        tap(select.findViewById(R.id.drop_down_menu), "确定");
        View list = select.findViewById(R.id.swipe_target);
        waitFor("the cheapest first", () -> texts(list).indexOf("雅思口语入门体验课") == 0);
        // texts() gives one flat list, so a row's title and price sit next to each other: the free
        // course comes first.
        assertEquals(Arrays.asList("雅思口语入门体验课", "免费"), texts(list).subList(0, 2));
        assertEquals(Arrays.asList("雅思阅读技巧", "¥ 99"), texts(list).subList(3, 5));
        ((RecyclerView) list).scrollToPosition(4);
        advance(Duration.ofMillis(100));
        pull(select.findViewById(R.id.swipeToLoadLayout), false);
        assertEquals("已加载全部内容", ShadowToast.getTextOfLatestToast());

        tap(select.findViewById(R.id.drop_down_menu), "全部-价格由低到高");
        tap(select.findViewById(R.id.drop_down_menu), "会员课程");
        tap(select.findViewById(R.id.drop_down_menu), "确定");
        // No 英语 course is for members, so the error view shows and the list is empty.
        waitFor("no 英语 member course", () -> select.findViewById(R.id.tv_load_error).getVisibility() == View.VISIBLE);
        assertEquals(0, count(screen, R.id.swipe_target));
    }

    @Test
    public void searchCourses() {
        HomeActivity home = home();
        click(home.findViewById(R.id.view_search));
        NewSearchActivity search = next(NewSearchActivity.class);
        View screen = search.getWindow().getDecorView();
        waitFor("the hot tags", () -> texts(search.findViewById(R.id.rv_course)).size() == 4);
        assertEquals("[雅思, Python, 作文, 数学]", texts(search.findViewById(R.id.rv_course)).toString());
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("   ");
        // A keyword of only spaces keeps the search button disabled.
        assertFalse(search.findViewById(R.id.tv_search).isEnabled());

        // Tapping a hot tag fills the keyword field and searches at once.
        tap(search.findViewById(R.id.rv_course), "雅思");
        View results = search.findViewById(R.id.fl_search);
        waitFor("the results", () -> count(results, R.id.swipe_target) == 5);
        assertEquals("雅思", keyword.getText().toString());
        assertNotNull(find(results, "雅思阅读技巧"));
        pull(results.findViewById(R.id.swipeToLoadLayout), false);
        assertEquals("已加载全部内容", ShadowToast.getTextOfLatestToast());

        keyword.setText("公开课");
        click(search.findViewById(R.id.tv_search));
        waitFor("the open course", () -> count(results, R.id.swipe_target) == 1);
        assertTrue(texts(results).contains("留学申请季公开课：如何选校"));
        search.onBackPressed();
        search.finish();

        click(home.findViewById(R.id.view_search));
        NewSearchActivity again = next(NewSearchActivity.class);
        // The history lists the newest search first.
        assertEquals("[公开课, 雅思]", texts(again.findViewById(R.id.tag_history)).toString());
        tap(again.findViewById(R.id.tag_history), "雅思");
        View found = again.findViewById(R.id.fl_search);
        waitFor("the results again", () -> count(found, R.id.swipe_target) == 5);
        tap(found, "雅思7分全程班");
        assertEquals("1", next(CourseDetailsActivity.class).getIntent().getStringExtra("set_id"));
    }
}
