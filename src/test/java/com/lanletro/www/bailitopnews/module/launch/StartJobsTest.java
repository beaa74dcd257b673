/*
 * These tests drive the launch path: the splash, first-run device registration, a shared link
 * leading into a course, and picking a stage and a direction. They read and change the server's
 * JSON state and the app's preferences. The preference flags decide whether the splash leads to
 * the pickers or to Home. A later start is simulated by clearing is_first_show_tag_new and tapping
 * the skip button. Where a test checks that something did not happen, it first calls settle, so
 * background requests have had time to reach the server.
 */
package com.lanletro.www.bailitopnews.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.TagDirectionActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.TagEducationActivity;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J01–J03: the splash, a shared link into a course, choosing stage and direction. */
public class StartJobsTest extends JobTest {

    /**
     * Creates an empty devices array when the state has none, so callers can call remove and
     * contains without a null check. It returns the live array held in the state.
     */
    private static JsonArray devices() {
        synchronized (server.state()) {
            JsonObject root = server.state().root;
            if (!root.has("devices")) {
                root.add("devices", new JsonArray());
            }
            return root.getAsJsonArray("devices");
        }
    }

    /** A later start (Home was shown once), whose splash the test skips. */
    private static HomeActivity skipToHome(Intent launch) {
        // Setting this flag to false marks Home as seen, so the splash leads to Home rather than
        // to the pickers.
        PrefsUtils.putBoolean(BaseApplication.mAppContext, "is_first_show_tag_new", false);
        SplashActivity splash = launch(SplashActivity.class, launch);
        click(splash.findViewById(R.id.tv_jump));
        return next(HomeActivity.class);
    }

    /**
     * Runs 50 rounds of idle plus a 20 ms sleep, about one second in all, before a test asserts
     * that something is absent.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void firstStartRegistersTheDeviceOnceAndOpensThePickersLaterStartsSkipToHome() throws Exception {
        JsonPrimitive device = new JsonPrimitive(DeviceUtils.getUniqueDeviceId(BaseApplication.mAppContext));
        // The device id is removed first so that this run's registration can be observed.
        // JsonArray.remove matches the element by equals, and JsonPrimitive compares by value.
        devices().remove(device);
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        // On the first screen the splash shows only the skip label with its countdown at 3.
        assertEquals("[跳过 3]", texts(splash).toString());
        // registered by the server, and the app has taken its answer (a later start then skips it)
        waitFor("the device registered", () -> devices().contains(device)
                && !PrefsUtils.getBoolean(BaseApplication.mAppContext, "is_first_run_app", true));
        // Advancing 4 seconds passes the 3-second countdown. On a first start the splash then
        // opens the stage picker.
        advance(Duration.ofSeconds(4));
        next(TagEducationActivity.class);

        devices().remove(device);
        // Clearing jump_url and removing the device make a new splash-info fetch, or a repeated
        // registration, visible below.
        PrefsUtils.putString(BaseApplication.mAppContext, "jump_url", null);
        skipToHome(new Intent());
        // is_first_run_app is already false, so after the splash info arrives and settle has run,
        // the device must not have been registered again.
        waitFor("the splash info", () -> PrefsUtils.getString(BaseApplication.mAppContext, "jump_url", null) != null);
        settle();
        assertFalse("registered again", devices().contains(device));
    }

    @Test
    public void aLinkOpensTheCourseItNamesAndAnUnknownOneStaysOnHome() throws Exception {
        skipToHome(new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/?ref=c3d4e5")));
        // peekNextStartedActivity waits without consuming, so the intent can still be taken on the
        // next line. The ref c3d4e5 resolves to set 3, course 31.
        waitFor("the course", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent course = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra("set_id"));
        assertEquals("31", course.getStringExtra("current_course_id"));

        skipToHome(new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/?ref=unknown")));
        settle();
        // No activity is started for an unknown ref, so the app stays on Home.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void choosingStageAndDirectionSetsHomesCategoryAndRecordsItForTheUser() {
        signIn("13510000003", "tags2024a");
        TagEducationActivity stages = launch(TagEducationActivity.class, new Intent());
        ViewGroup stageList = stages.findViewById(R.id.ll_education_tag);
        // The server supplies four stages. Index 1, the second one, is 初中, which the direction
        // screen's header repeats.
        waitFor("the stages", () -> stageList.getChildCount() == 4);
        click(stageList.getChildAt(1));

        TagDirectionActivity directions = next(TagDirectionActivity.class);
        ViewGroup groups = directions.findViewById(R.id.ll_direction_tag);
        waitFor("the directions", () -> groups.getChildCount() > 0);
        // The texts come in order: the stage header, the reselect button, then each group title
        // followed by its options.
        assertEquals("[所处阶段：初中, 重新选择, 语言, 英语, 日语, 升学, 中考, 高考, 兴趣, 编程, 书法]", texts(directions).toString());
        RecyclerView language = groups.getChildAt(0).findViewById(R.id.recyclerView);
        // Advancing the clock gives the RecyclerView time to lay out its items before a child is
        // taken.
        advance(Duration.ofMillis(100));
        // The second item of the language group is 日语, and its first child is the view that takes
        // the click.
        click(((ViewGroup) language.getChildAt(1)).getChildAt(0));

        HomeActivity home = next(HomeActivity.class);
        assertEquals("日语", ((TextView) home.findViewById(R.id.tv_select)).getText().toString());
        assertEquals("日语", PrefsUtils.getString(BaseApplication.mAppContext, "tag_main"));
        // The pick is stored as the shown name, the category id 102 and the group code language.
        assertEquals("102", PrefsUtils.getString(BaseApplication.mAppContext, "category_id"));
        assertEquals("language", PrefsUtils.getString(BaseApplication.mAppContext, "tag_code"));
        JsonObject user = null;
        // Scans the users for id 1103 and keeps the match, or null if there is none.
        for (JsonElement each : server.state().root.getAsJsonArray("users")) {
            user = "1103".equals(each.getAsJsonObject().get("id").getAsString()) ? each.getAsJsonObject() : user;
        }
        // Copied into an effectively final local so the lambda can use it.
        JsonObject student = user;
        // The server records the choice on its own, so the check waits for tagType.
        waitFor("the choice recorded", () -> student.has("tagType"));
        assertEquals("language", student.get("tagType").getAsString());
        assertTrue(student.get("tagCategory").getAsString().contains("日语"));
        assertTrue(student.get("tagGrade").getAsString().contains("初中"));
    }
}
