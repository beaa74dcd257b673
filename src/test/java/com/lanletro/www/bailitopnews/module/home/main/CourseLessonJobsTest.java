/*
 * Walks a signed-in user through the lessons of a joined course under Robolectric, checking that
 * each lesson type opens the expected screen with the expected content and that the server's
 * recorded task status goes from "start" to "finish". joinedCourse reaches the course through
 * search, lesson waits for the screen the catalogue launches, and progress reads the server's
 * taskResults for one task. Both tests read and change the shared server state, and every such
 * access holds the lock on server.state(), so the app's requests never see it half changed.
 */
package com.lanletro.www.bailitopnews.module.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanletro.audio.AudioService;
import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.AudioPlayerActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.NewSearchActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.PPTTaskActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.ShowWebImageActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.VideoPlayerActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.WebTaskActivity;
import com.lanletro.www.bailitopnews.module.videoplayer.NiceExoPlayer;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs J13–J14: the lessons of a joined course (video, audio, text, document, slides). */
public class CourseLessonJobsTest extends JobTest {

    /** 零基础Python编程入门, which the user has joined, as a search result opens it. */
    static CourseDetailsActivity joinedCourse() {
        // Each waitFor holds the next step until the expected title is on screen, because the
        // search results and the course catalogue appear only after their data arrives.
        signIn("13600000003", "course2024");
        HomeActivity home = CourseJobsTest.home();
        click(home.findViewById(R.id.view_search));
        NewSearchActivity search = next(NewSearchActivity.class);
        type(search, R.id.et_search, "Python");
        click(search.findViewById(R.id.tv_search));
        waitFor("the results", () -> find(search.findViewById(R.id.fl_search), "零基础Python编程入门") != null);
        tap(search.findViewById(R.id.fl_search), "零基础Python编程入门");
        CourseDetailsActivity course = next(CourseDetailsActivity.class);
        waitFor("the lessons", () -> find(course.findViewById(R.id.view_pager), "Python能做什么") != null);
        return course;
    }

    /** Starts the lesson the catalogue opened, once its details are in. */
    static <T extends Activity> T lesson(CourseDetailsActivity course, Class<T> type) {
        // Waiting until a start is recorded means next(type) runs only after the catalogue has
        // actually launched the lesson screen, not while its details are still loading.
        waitFor("the lesson", () -> shadowOf(course).peekNextStartedActivity() != null);
        return next(type);
    }

    /** The progress of the user's task as the server has it ("start", "finish" or null). */
    static String progress(String taskId) {
        synchronized (server.state()) {
            // Returns the status of the first matching result, or null when the server holds none
            // for this user and task.
            for (JsonElement result : server.state().root.getAsJsonArray("taskResults")) {
                JsonObject r = result.getAsJsonObject();
                // Only results whose userId is "1003" count, so results of other users for the
                // same task are ignored.
                if ("1003".equals(r.get("userId").getAsString()) && taskId.equals(r.get("taskId").getAsString())) {
                    return r.get("status").getAsString();
                }
            }
            return null;
        }
    }

    @Test
    public void watchAVideoAndListenToAnAudioLesson() {
        CourseDetailsActivity course = joinedCourse();
        View catalogue = course.findViewById(R.id.view_pager);
        tap(catalogue, "Python能做什么");
        // The mobile network prompt comes before any video; cancelling must launch nothing, and
        // only the allow choice below opens the player.
        assertTrue(texts(dialog()).contains("您正处于4G网络环境下，确定继续播放视频"));
        tap(dialog(), "取消");
        assertEquals(null, shadowOf(course).peekNextStartedActivity());
        tap(catalogue, "Python能做什么");
        tap(dialog(), "本次允许");
        VideoPlayerActivity video = lesson(course, VideoPlayerActivity.class);
        assertEquals(server.baseUrl() + "media/5031.mp4", video.getIntent().getStringExtra("url"));
        // Opening the player is enough for the server to hold "start" for task 5031.
        assertEquals("start", progress("5031"));
        NiceExoPlayer player = video.findViewById(R.id.nice_video_player);
        // the device reports the video surface once the view is shown
        first(player, TextureView.class).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        waitFor("the video to play", player::isPlaying);
        View done = video.findViewById(R.id.btn_finish_task);
        JsonElement member = null; // while the course is quit elsewhere the server refuses the finish
        // Removing the membership of user 1003 in course 31 makes the server refuse the first
        // finish request.
        synchronized (server.state()) {
            for (JsonElement m : server.state().root.getAsJsonArray("members")) {
                if (m.toString().contains("\"userId\":\"1003\",\"courseId\":\"31\"")) member = m;
            }
            server.state().root.getAsJsonArray("members").remove(member);
        }
        click(done);
        // A refused finish must leave the button enabled, so the user can press it again.
        assertTrue(done.isEnabled());
        synchronized (server.state()) {
            // The same member object removed above is put back, so the second press is accepted.
            server.state().root.getAsJsonArray("members").add(member);
        }
        click(done);
        // The lesson shows "已完成" beside its title only once the server has accepted the finish.
        waitFor("the finished task", () -> texts(video).containsAll(Arrays.asList("Python能做什么", "已完成")));
        assertEquals("finish", progress("5031"));
        video.finish();

        // A real AudioService is created so its binder can be registered for the bind the audio
        // player makes.
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        // Android binds the app's declared media service for the player
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioService.class),
                service.onBind(new Intent("android.media.browse.MediaBrowserService")));
        tap(catalogue, "编程思维小讲堂");
        AudioPlayerActivity audio = lesson(course, AudioPlayerActivity.class);
        // The audio lesson gets its mp3 address under "audio_url" and starts at 00:00; opening it
        // records only "start".
        assertEquals(server.baseUrl() + "media/5038.mp3", audio.getIntent().getStringExtra("audio_url"));
        assertTrue(texts(audio).containsAll(Arrays.asList("编程思维小讲堂", "00:00")));
        assertEquals("start", progress("5038"));
    }

    static WebView web(WebTaskActivity lesson) {
        // The page view is taken as the first child of ll_web_container, so the lesson screen must
        // put its WebView at index 0.
        return (WebView) ((ViewGroup) lesson.findViewById(R.id.ll_web_container)).getChildAt(0);
    }

    @Test
    public void readTextDocumentAndSlideLessons() {
        CourseDetailsActivity course = joinedCourse();
        View catalogue = course.findViewById(R.id.view_pager);
        tap(catalogue, "安装开发环境");
        WebTaskActivity text = lesson(course, WebTaskActivity.class);
        // The text lesson's content is loaded as data with a base URL, while the document below is
        // loaded from its own page address.
        assertTrue(shadowOf(web(text)).getLastLoadDataWithBaseURL().data.contains("安装时勾选 Add to PATH"));
        assertEquals("start", progress("5032"));
        // No button is pressed for a text lesson; moving the clock on one minute is what lets it
        // finish.
        advance(Duration.ofMinutes(1));
        waitFor("the text read for its minute", () -> "finish".equals(progress("5032")));
        text.finish();

        tap(catalogue, "常用内置函数速查");
        WebTaskActivity doc = lesson(course, WebTaskActivity.class);
        assertEquals(server.baseUrl() + "page/doc/5037", shadowOf(web(doc)).getLastLoadedUrl());
        // Searching from the decor view finds the finish button wherever it sits in the window.
        tap(doc.getWindow().getDecorView(), "完成任务");
        waitFor("the finished document", () -> "finish".equals(progress("5037")));
        doc.finish();

        tap(catalogue, "变量与数据类型");
        PPTTaskActivity slides = lesson(course, PPTTaskActivity.class);
        assertTrue(texts(slides).contains("变量与数据类型"));
        RecyclerView pages = slides.findViewById(R.id.rv_ppt);
        assertEquals(2, pages.getAdapter().getItemCount());
        // With two slides in the list, pulling it brings the reader to the end, which is what
        // finishes task 5036.
        CourseJobsTest.pull(pages, false);
        waitFor("the slides read to the end", () -> "finish".equals(progress("5036")));
        click(pages.getChildAt(0).findViewById(R.id.iv_ppt));
        ShowWebImageActivity image = next(ShowWebImageActivity.class);
        assertEquals(View.GONE, image.findViewById(R.id.image_share).getVisibility());
        // The viewer opens on the first slide; the first press shows the second and last, and the
        // second press gives the "已是最后一张" toast.
        click(image.findViewById(R.id.image_next));
        click(image.findViewById(R.id.image_next));
        assertEquals("已是最后一张", ShadowToast.getTextOfLatestToast());

        tap(catalogue, "互动动画演示");
        // A lesson type the app cannot show opens a dialog asking the user to study it on a
        // computer instead of starting a screen.
        assertTrue(texts(dialog()).contains("该类型的任务请在电脑上学习"));
    }
}
