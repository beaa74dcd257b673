/*
 * Covers downloading replays and course materials and managing them from the Me screens. The first
 * test picks two recorded lessons from the course page's download sheet and follows them through
 * the downloading list, with pause, delete and start all. It then plays the finished lesson from
 * its file and deletes it. The second test queues material downloads directly on the
 * DownloadManager through downloadMaterial, then opens them from the my-materials list, once with
 * the file present and once after its file is deleted.
 */
package com.lanletro.www.bailitopnews.module.home.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.CourseDownloadActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.CourseDownloadedActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.CourseDownloadingActivity;
import com.lanletro.www.bailitopnews.module.player.replay.activity.LiveRePlayerActivity;

import java.time.Duration;
import java.util.Arrays;

import com.lanletro.www.bailitopnews.config.CommonString;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyDocActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.ReaderActivity;
import com.lanletro.www.bailitopnews.utils.download.DownloadManager;
import com.lanletro.www.bailitopnews.utils.download.task.DownloadState;
import com.lanletro.www.bailitopnews.utils.download.task.CourseDocTask;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs J17, J18: downloading replays and managing them, opening downloaded materials. */
public class DownloadJobsTest extends JobTest {

    @Test
    public void downloadReplaysAndManageThem() {
        signIn("13510000015", "live2024a");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class);
        intent.putExtra("set_id", "1");
        intent.putExtra("current_course_id", "11");
        CourseDetailsActivity course = launch(CourseDetailsActivity.class, intent);
        waitFor("lessons", () -> find(course.getWindow().getDecorView(), "口语评分标准直播课") != null);

        // the sheet lists the set's recorded lessons; both are picked, confirmed off Wi-Fi
        click(course.findViewById(R.id.iv_download));
        // The sheet may be in the activity's window or in a dialog, so either place ends the wait;
        // dialog() is then used as the sheet.
        waitFor("download sheet", () -> find(course.getWindow().getDecorView(), "确定缓存") != null || find(dialog(), "确定缓存") != null);
        View sheet = dialog();
        tap(sheet, "口语评分标准直播课");
        tap(sheet, "写作真题直播精讲");
        tap(sheet, "确定缓存");
        // The second confirmation is the off-Wi-Fi prompt, after which a toast reports the lessons
        // added.
        tap(dialog(), "确定");
        assertEquals("已经成功添加到下载列表", ShadowToast.getTextOfLatestToast());
        // Items 1 to 4 of the sheet's texts are each picked title followed by its caching state.
        assertEquals(Arrays.asList("口语评分标准直播课", "缓存中", "写作真题直播精讲", "缓存中"), texts(sheet).subList(1, 5));

        // one downloads at a time: pausing it lets the other start; starting all finishes both
        tap(sheet, "选择要缓存的课时");
        CourseDownloadActivity downloads = nextStarted(CourseDownloadActivity.class);
        tap(downloads.getWindow().getDecorView(), "剩余2个课件");
        CourseDownloadingActivity downloading = nextStarted(CourseDownloadingActivity.class);
        View list = downloading.getWindow().getDecorView();
        // Only the first lesson downloads while the second waits; both start at 0.00M of 86.5M and
        // 64.0M.
        assertEquals(Arrays.asList("口语评分标准直播课", "0.00M/86.5M", "下载中", "写作真题直播精讲", "0.00M/64.0M", "等待下载"), texts(list).subList(4, 10));
        tap(list, "口语评分标准直播课");
        // Index 6 is the first row's state and index 9 the second's: pausing the first lets the
        // second start.
        assertEquals(Arrays.asList("已暂停", "下载中"), Arrays.asList(texts(list).get(6), texts(list).get(9)));
        // a lesson deleted while it downloads is not started again
        advance(Duration.ofMillis(600));
        tap(list, "编辑");
        tap(list, "写作真题直播精讲");
        // The lesson deleted is the one now downloading, and the start-all below must not bring it
        // back.
        click(downloading.findViewById(R.id.ll_delete));
        tap(dialog(), "确定");
        tap(list, "完成");
        tap(list, "全部开始");
        // Three simulated seconds let the remaining download finish, leaving the list empty.
        advance(Duration.ofSeconds(3));
        assertTrue(texts(list).contains("没有正在下载的课时"));
        assertTrue(texts(downloads).contains("雅思7分全程班 · 基础班"));
        // Only the course set whose lesson finished is listed, and no record.xml exists at the
        // checked path under VOD_DIRECTORY.
        assertTrue(!texts(downloads).contains("雅思7分全程班 · 冲刺班"));
        assertTrue(!new File(CommonString.VOD_DIRECTORY + "0/11100006/record.xml").exists());

        // a downloaded replay plays from its file and finds its saved chat and questions
        tap(downloads.getWindow().getDecorView(), "雅思7分全程班 · 基础班");
        CourseDownloadedActivity downloaded = nextStarted(CourseDownloadedActivity.class);
        tap(downloaded.getWindow().getDecorView(), "口语评分标准直播课");
        LiveRePlayerActivity replay = nextStarted(LiveRePlayerActivity.class);
        // A second of simulated time lets the replay load from its file before its title and empty
        // lists are read.
        advance(Duration.ofSeconds(1));
        assertEquals("口语评分标准直播课", ((TextView) replay.findViewById(R.id.controller_vod).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(texts(replay).containsAll(Arrays.asList("暂无聊天记录...", "暂无问答记录...")));

        // deleting it empties the course's list
        tap(downloaded.getWindow().getDecorView(), "编辑");
        tap(downloaded.getWindow().getDecorView(), "口语评分标准直播课");
        click(downloaded.findViewById(R.id.ll_delete));
        tap(dialog(), "确定");
        // With its only lesson deleted, the course's list shows tv_load_error.
        assertEquals(View.VISIBLE, downloaded.findViewById(R.id.tv_load_error).getVisibility());
    }

    /** A course material downloaded as the course page's material list does it. */
    private static void downloadMaterial(String fileId, String courseId, String title, String number) {
        // The URL is the server's page/doc path for the file id, and the file is saved under
        // DOC_DIRECTORY in a folder named by that id; the id also serves as the lesson id, and the
        // number is stored as the doc title, which the list shows beside the title.
        CourseDocTask task = new CourseDocTask();
        task.setUrl(server.baseUrl() + "page/doc/" + fileId);
        task.setSavePath(CommonString.DOC_DIRECTORY + fileId + File.separator + title);
        task.setDocId(fileId);
        task.setCourseId(courseId);
        task.setLessonId(fileId);
        task.setDocTitle(number);
        task.setResumable(true);
        DownloadManager.getInstance().addTask(task);
        // Returns only once the task reports FINISH, so the material is on disk before
        // MyDocActivity is opened.
        waitFor(title + " downloaded", () -> task.getStatus() == DownloadState.FINISH);
    }

    /** The preview button on a material's row. */
    private static View preview(View list, String title) {
        View row = find(list, title);
        // Climbs from the title to the first ancestor holding tv_preview, which is that material's
        // row.
        while (row.findViewById(R.id.tv_preview) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.tv_preview);
    }

    @Test
    public void openDownloadedMaterials() {
        // Two materials for courses 11 and 31, with numbers 3 and 2; the list must show both
        // titles and both numbers.
        downloadMaterial("5009", "11", "雅思高频词汇表.html", "3");
        downloadMaterial("5037", "31", "常用内置函数速查.html", "2");
        MyDocActivity docs = launch(MyDocActivity.class, new Intent());
        View list = docs.getWindow().getDecorView();
        assertTrue(texts(list).containsAll(Arrays.asList("雅思高频词汇表.html", "3", "常用内置函数速查.html", "2")));

        // a kept material opens in the reader (which shows no web page: it offers other apps)
        click(preview(list, "雅思高频词汇表.html"));
        ReaderActivity reader = nextStarted(ReaderActivity.class);
        assertTrue(texts(reader).contains("雅思高频词汇表"));
        // The reader shows the title without its .html ending, and a toast points to the button
        // for other ways of viewing.
        assertEquals("文档打开失败，点击右下角选择其他浏览方式", ShadowToast.getTextOfLatestToast());

        // a material whose file is gone is dropped from the list
        new File(CommonString.DOC_DIRECTORY + "5037" + File.separator + "常用内置函数速查.html").delete();
        click(preview(list, "常用内置函数速查.html"));
        assertEquals("文件不存在或已被移动到其他位置", ShadowToast.getTextOfLatestToast());
        assertTrue(find(list, "常用内置函数速查.html") == null);
    }
}
