/*
 * Drives the older Me screens end to end under Robolectric. Each test signs in a seeded account,
 * launches a screen with a bare intent and waits for its loads to show. It then acts through taps,
 * popups and dialogs, and checks both the views and the server stub's JSON state. Reads of that
 * state are done while holding the state object's monitor, through news for the news arrays or
 * directly for the users array.
 */
package com.lanletro.www.bailitopnews.module.home.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.discover.view.activity.ActivitiesDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.discover.view.fragment.ActivitiesFragment;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.LearningDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.LearningProcessActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyActivitiesActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.NewsPushActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.UserNameActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.fragment.CollectionNewsFragment;
import com.lanletro.www.bailitopnews.module.launch.JpushActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older screens of plans, events, news favourites and account (L4–L6, L8), started by their intents against stubs/server. */
public class LegacyMeTest extends JobTest {

    /**
     * Turns one array under the state's news object into JSON text, so tests can look for a field
     * pair by substring. The state's monitor is held for the whole read and serialization. If the
     * news object or the named array is missing, Gson returns null and the call throws a
     * NullPointerException.
     */
    private static String news(String list) {
        synchronized (server.state()) {
            return server.state().root.getAsJsonObject("news").getAsJsonArray(list).toString();
        }
    }

    @Test
    public void addALearningPlanAndSeeItsPoints() {
        // The planUsers check below expects userId 1002 for this sign-in.
        signIn("13900000002", "study2024");
        LearningProcessActivity plans = launch(LearningProcessActivity.class, new Intent());
        // both loads answered: the addable plans (the add button) and my plans (the list gets its adapter)
        waitFor("the add button and my plans", () -> plans.findViewById(R.id.btn_add_process).isShown()
                && ((android.support.v7.widget.RecyclerView) plans.findViewById(R.id.process_recycler)).getAdapter() != null);
        // The add button opens a popup of addable plans. The shadow application's latest popup is
        // that list, so a plan can be tapped by its text.
        click(plans.findViewById(R.id.btn_add_process));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView(), "30天雅思词汇计划");
        waitFor("the added plan", () -> find(plans.findViewById(R.id.process_recycler), "30天雅思词汇计划") != null);
        // The new link must begin with this user and plan pair, in this key order. The check works
        // because the JSON text keeps the fields in the order they were stored.
        assertTrue(news("planUsers").contains("{\"userId\":\"1002\",\"planId\":\"801\""));

        // Tapping the plan row opens its detail screen, which next returns.
        tap(plans.findViewById(R.id.process_recycler), "30天雅思词汇计划");
        LearningDetailsActivity details = next(LearningDetailsActivity.class);
        waitFor("the plan's points", () -> find(details.findViewById(R.id.swipe_target), "雅思口语新题季解读") != null);
        // The points of a freshly added plan are all marked not yet learned (未学习).
        assertTrue(texts(details.findViewById(R.id.swipe_target)).contains("未学习"));
    }

    @Test
    public void eventsAndCancellingMySignUp() {
        signIn("13800000001", "abc12345");
        HomeActivity home = launch(HomeActivity.class, new Intent());
        ActivitiesFragment events = show(home, new ActivitiesFragment());
        waitFor("the events", () -> find(events.getView(), "英语演讲比赛") != null);
        tap(events.getView().findViewById(R.id.discover_activity_buttom_recycle_view), "英语演讲比赛");
        ActivitiesDetailsActivity event = next(ActivitiesDetailsActivity.class);
        // The tapped event's id reaches the detail screen as the activityId extra.
        assertEquals("902", event.getIntent().getStringExtra("activityId"));
        // a link to another site opens in the browser, away from the page's bridge
        WebView web = (WebView) ((ViewGroup) event.findViewById(R.id.web_content)).getChildAt(0);
        // The client is taken from the shadow and called by hand. No page actually loads, so the
        // started intent is the only place to see the outcome.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/");
        assertEquals("https://elsewhere.example/", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());
        // Opening the event also stores a history entry on the server whose articleId is the
        // event's id, 902.
        waitFor("the visit recorded", () -> news("history").contains("\"articleId\":\"902\""));

        MyActivitiesActivity mine = launch(MyActivitiesActivity.class, new Intent());
        waitFor("my followed events", () -> find(mine.findViewById(R.id.fl_container), "英语演讲比赛") != null);
        // btn_signed switches the container from followed events to sign-ups. The camp entry only
        // appears in the sign-ups list.
        click(mine.findViewById(R.id.btn_signed));
        waitFor("my sign-ups", () -> find(mine.findViewById(R.id.fl_container), "编程夏令营报名中") != null);
        tap(mine.findViewById(R.id.fl_container), "取消");
        // Cancelling goes through a confirmation dialog. The server check below holds only after
        // its 确定 button is tapped.
        tap(dialog(), "确定");
        waitFor("the sign-up gone", () -> find(mine.findViewById(R.id.fl_container), "编程夏令营报名中") == null);
        // The join record for campaign 901 must be gone from the server, not only from the list.
        assertFalse(news("campaignUsers").contains("\"campaignId\":\"901\",\"type\":\"join\""));
    }

    @Test
    public void newsFavouritesAndPushCentre() {
        signIn("13800000001", "abc12345");
        HomeActivity home = launch(HomeActivity.class, new Intent());
        CollectionNewsFragment favourites = show(home, new CollectionNewsFragment());
        waitFor("the favourites", () -> find(favourites.getView(), "2024美国本科申请时间线") != null);
        // The long press goes to the title's parent row. performLongClick returns true only when a
        // listener consumed it, so the assert proves the row handles long presses.
        ViewGroup row = (ViewGroup) find(favourites.getView(), "2024美国本科申请时间线").getParent();
        assertTrue(row.performLongClick());
        tap(dialog(), "确定");
        // The toast 删除成功 marks that the delete request was answered.
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(news("favorites").contains("{\"userId\":\"1001\",\"articleId\":\"701\""));

        NewsPushActivity pushes = launch(NewsPushActivity.class, new Intent());
        waitFor("the pushes", () -> find(pushes.findViewById(R.id.news_push_recycle), "课程提醒") != null);
        tap(pushes.findViewById(R.id.news_push_recycle), "课程提醒");
        // Tapping a push opens the push screen with the push title as its title extra.
        assertEquals("课程提醒", next(JpushActivity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void changeTheUserName() {
        signIn("13510000051", "legacy2024");
        UserNameActivity name = launch(UserNameActivity.class, new Intent());
        // The spaces around the name are typed on purpose: the stored nickname checked below has
        // no spaces.
        type(name, R.id.et_text, " 小曹 ");
        click(name.findViewById(R.id.btn_save));
        // The screen finishes once the save is answered, so isFinishing is the signal waited on.
        waitFor("the saved name", () -> name.isFinishing());
        assertEquals("修改用户名成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state()) {
            // 1151 is the id of the account signed in above; the loop checks only that user's
            // nickname.
            for (com.google.gson.JsonElement user : server.state().root.getAsJsonArray("users")) {
                if ("1151".equals(user.getAsJsonObject().get("id").getAsString())) {
                    assertEquals("小曹", user.getAsJsonObject().get("nickname").getAsString());
                }
            }
        }
    }
}
