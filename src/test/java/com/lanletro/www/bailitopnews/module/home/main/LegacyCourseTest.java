/*
 * Drives the older course screens in one test, with each step waiting for its expected text before
 * acting. After signing in it opens course 11 of set 1 and shows a DocumentFragment for that
 * course on the course page. It downloads a material and checks the my-materials screen, then
 * shows the lesson list on the same page and favourites course 31 from its video page.
 */
package com.lanletro.www.bailitopnews.module.home.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.VideoCourseDetailActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.DocumentFragment;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.LessonFragment;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyDocActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The older course screens (L7): a course's materials, downloaded, then listed under my materials (J18); its lessons; a course favourited from its video page. */
public class LegacyCourseTest extends JobTest {

    @Test
    public void downloadCourseMaterials() {
        signIn("13800000001", "abc12345");
        CourseDetailsActivity course = launch(CourseDetailsActivity.class, new Intent().putExtra("set_id", "1").putExtra("current_course_id", "11"));
        // The material fragment is attached only once the page reports the joined study status, so
        // it is shown on a course that has already loaded.
        waitFor("the joined course", course::hasJoinedStudyStatus);
        DocumentFragment fragment = new DocumentFragment();
        Bundle args = new Bundle();
        args.putString("course_id", "11");
        fragment.setArguments(args);
        DocumentFragment docs = show(course, fragment);
        waitFor("the materials", () -> find(docs.getView(), "雅思高频词汇表.html") != null);

        tap(docs.getView(), "下载");
        waitFor("the download", () -> "下载成功，可以在“我的资料”中查看".equals(ShadowToast.getTextOfLatestToast()));
        // The row's tv_preview view is read from the fragment's own view once the success toast
        // has appeared.
        assertTrue(docs.getView().findViewById(R.id.tv_preview).isShown());

        MyDocActivity mine = launch(MyDocActivity.class, new Intent());
        waitFor("my materials", () -> texts(mine).contains("预览"));

        // The lesson list is shown on the same course page, with course id 11 and a null second
        // argument; its live-class row must offer "回放".
        LessonFragment lessons = show(course, LessonFragment.newInstance("11", null));
        waitFor("the lessons", () -> find(lessons.getView(), "口语评分标准直播课") != null);
        assertTrue(texts(lessons.getView()).contains("回放")); // the live class has ended

        // The favourite uses a separate course, 31, opened directly on its video page instead of
        // through the course page.
        VideoCourseDetailActivity video = launch(VideoCourseDetailActivity.class, new Intent().putExtra("course_id", "31"));
        click(video.findViewById(R.id.iv_collection));
        waitFor("the favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
