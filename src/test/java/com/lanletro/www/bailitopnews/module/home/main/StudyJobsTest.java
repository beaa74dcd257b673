/*
 * Runs the study jobs against the stub server as signed-in students: a live class, two kinds of
 * replay, a test paper taken twice, homework with its analysis, course reviews and course
 * questions. Course pages are opened through course(), which waits until a given task title is on
 * screen. Screens the app starts itself are picked up with nextStarted, or with enter() when the
 * test must drive their lifecycle through an ActivityController. Exam and homework questions are
 * reached through the answer card by question(), and page() finds a question's page in the view
 * pager by its text.
 */
package com.lanletro.www.bailitopnews.module.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.gensee.vote.VotePlayerGroup;
import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseAskActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseQAActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseQuestionDetailActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.EvaluateActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.ExamActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.HomeworkActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.HomeworkResultActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.HomeworkTaskActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.TestPaperResultActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.TestPaperTaskActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.VideoPlayerActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyCourseQAActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyHomeworkActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyTestPaperActivity;
import com.lanletro.www.bailitopnews.module.player.live.LivePlayer;
import com.lanletro.www.bailitopnews.module.player.live.activity.LivePlayActivity;
import com.lanletro.www.bailitopnews.module.player.replay.activity.LiveRePlayerActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Jobs J15, J16, J19–J22: live classes, replays, test papers, homework, reviews and course questions. */
public class StudyJobsTest extends JobTest {

    /** The course page as Home opens it, with its lesson list loaded. */
    static CourseDetailsActivity course(String setId, String courseId, String task) {
        // set_id picks the course set and current_course_id the course within it; the tests here
        // use set 1 with course 11 and set 3 with course 31.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class);
        intent.putExtra("set_id", setId);
        intent.putExtra("current_course_id", courseId);
        CourseDetailsActivity course = launch(CourseDetailsActivity.class, intent);
        // The task title is searched across the whole window, and its presence is what marks the
        // lesson list as loaded.
        waitFor("lessons", () -> find(course.getWindow().getDecorView(), task) != null);
        return course;
    }

    /** The visibility of the lock on a task's row. */
    private static int lock(Activity activity, String task) {
        // Climbs from the task's text to the first ancestor that holds an iv_lock view, which is
        // taken as the row; the title must sit inside such a row, since the climb has no other
        // stop.
        View row = find(activity.getWindow().getDecorView(), task);
        while (row.findViewById(R.id.iv_lock) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.iv_lock).getVisibility();
    }

    /** Builds the activity the app asked for and gives its controller, to leave it later. */
    private static <T extends Activity> ActivityController<T> enter(Class<T> type) {
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still finds and consumes it.
        waitFor("an activity to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The controller is returned so the caller can take the activity through pause, stop and
        // destroy itself, as attendALiveClass does.
        return build(type, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void attendALiveClass() {
        signIn("13510000015", "live2024a");
        CourseDetailsActivity course = course("1", "11", "口语模拟实战直播");
        // Before the live class is attended, the listening test is locked; the end of the test
        // waits for this same lock to clear.
        assertEquals(View.VISIBLE, lock(course, "听力阶段测试"));
        tap(course.getWindow().getDecorView(), "口语模拟实战直播");
        // A permission prompt must be answered with "本次允许" before the room opens; both replay
        // paths below need the same tap.
        tap(dialog(), "本次允许");
        // enter is used instead of nextStarted because the controller is needed later to destroy
        // the room, which starts the leaving flow.
        ActivityController<LivePlayActivity> controller = enter(LivePlayActivity.class);
        LivePlayActivity live = controller.get();
        View room = live.getWindow().getDecorView();
        // joined: the controller bears the lesson's title and offers the raised hand
        assertEquals("口语模拟实战直播", ((TextView) live.findViewById(R.id.controller_live).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, live.findViewById(R.id.ll_hand_up).getVisibility());

        // chat and a question go to the room and come back in its lists
        first(live.findViewById(R.id.gs_chat_view), EditText.class).setText("老师好");
        tap(live.findViewById(R.id.gs_chat_view), "发送");
        tap(room, "问答");
        first(live.findViewById(R.id.gs_qa_view), EditText.class).setText("Part2 可以换话题吗？");
        tap(live.findViewById(R.id.gs_qa_view), "提问");
        // Both the chat line and the question come back prefixed with the student's display name,
        // showing the room echoed what was sent.
        assertTrue(texts(room).toString().contains("林同学: 老师好"));
        assertTrue(texts(room).toString().contains("林同学: Part2 可以换话题吗？"));

        // hand up, then the teacher's vote, which back closes before the room
        click(live.findViewById(R.id.ll_hand_up));
        // Raising a hand shows the tv_hand_time view.
        assertEquals(View.VISIBLE, live.findViewById(R.id.tv_hand_time).getVisibility());
        // The vote is pushed through the LivePlayer singleton as the teacher would publish it;
        // idle() comes before the check so the vote's screen update has run.
        LivePlayer.getInstance().onVotePublish(new VotePlayerGroup("single", "准备好了吗？"));
        idle();
        assertEquals(View.VISIBLE, live.findViewById(R.id.fl_vote_container).getVisibility());
        // The first back press only closes the vote container; the second finishes the activity.
        live.onBackPressed();
        assertEquals(View.GONE, live.findViewById(R.id.fl_vote_container).getVisibility());
        live.onBackPressed();
        assertTrue(live.isFinishing());
        // The room is taken through pause, stop and destroy by hand, and the review dialog and
        // task report checked below follow only from this.
        controller.pause().stop().destroy();
        idle();

        // leaving asks for a review and reports the live task done, which unlocks the next one
        assertTrue(dialog().findViewById(R.id.et_evaluate) != null);
        // The unlock is waited for, because the course page learns of the finished task only after
        // the room has gone.
        waitFor("next task unlocked", () -> lock(course, "听力阶段测试") == View.GONE);
    }

    @Test
    public void watchAReplay() {
        signIn("13510000015", "live2024a");
        // a recorded live class: the Gensee replay with its (empty) chat and questions
        CourseDetailsActivity course = course("1", "11", "口语评分标准直播课");
        tap(course.getWindow().getDecorView(), "口语评分标准直播课");
        tap(dialog(), "本次允许");
        LiveRePlayerActivity replay = nextStarted(LiveRePlayerActivity.class);
        View controls = replay.findViewById(R.id.controller_vod);
        assertEquals("口语评分标准直播课", ((TextView) controls.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) controls.findViewById(R.id.tv_load_msg)).getText().toString().contains("获取课程回放成功！"));
        assertTrue(texts(replay).containsAll(Arrays.asList("暂无聊天记录...", "暂无问答记录...")));

        // a live class kept as a video: the video player with the replay's address
        CourseDetailsActivity python = course("3", "31", "第一个程序直播演示");
        tap(python.getWindow().getDecorView(), "第一个程序直播演示");
        tap(dialog(), "本次允许");
        VideoPlayerActivity video = nextStarted(VideoPlayerActivity.class);
        assertEquals(server.baseUrl() + "media/5033.mp4", video.getIntent().getStringExtra("url"));
        assertTrue(texts(video).contains("第一个程序直播演示"));
    }

    @Test
    public void takeATestPaper() {
        signIn("13510000019", "exam2024a");
        bindAudioService();
        // The listening file is registered with ShadowMediaPlayer before the paper opens, so
        // playing it has media info: 30 000 ms long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/listening-a1.mp3"), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        CourseDetailsActivity course = course("3", "31", "基础语法测验");
        tap(course.getWindow().getDecorView(), "基础语法测验");
        TestPaperTaskActivity task = nextStarted(TestPaperTaskActivity.class);
        // The paper header gives 10 questions worth 90 in all with a pass mark of 54, that is 60
        // percent.
        waitFor("paper", () -> texts(task).contains("本次考试共 10 题，总分 90 分，及格分为 54 分"));
        tap(task.getWindow().getDecorView(), "开始测试");

        // single choices (each moves on), a multiple choice and the blanks; the rest is left open
        ExamActivity exam = exam();
        View paper = exam.getWindow().getDecorView();
        // print() and my_name answer the first two single choices; the three type names that
        // follow are all tapped on the multiple choice that comes next.
        tap(paper, "print()");
        tap(paper, "my_name");
        for (String option : new String[]{"int", "str", "float"}) {
            tap(paper, option);
        }
        // Question 7 is reached through the answer card, then its page is found by its text so
        // that both blanks can be filled.
        question(exam, 7);
        ViewGroup blanks = page(exam.viewPager, "获取字符串长度").findViewById(R.id.ll_blanks);
        ((EditText) blanks.getChildAt(0)).setText("len");
        ((EditText) blanks.getChildAt(1)).setText("int");
        tap(paper, "交卷");
        // With questions left open, hand-in asks for confirmation first.
        assertTrue(texts(dialog()).contains("还有题目没答完，是否交卷？"));
        tap(dialog(), "确定");
        waitFor("paper handed in", exam::isFinishing);

        // the result: 30 of 90, not passed
        tap(course.getWindow().getDecorView(), "基础语法测验");
        TestPaperResultActivity result = nextStarted(TestPaperResultActivity.class);
        // A score of 30 is below the pass mark of 54, so the result shows the failed message.
        waitFor("result", () -> texts(result).contains("30"));
        assertTrue(texts(result).contains("您未通过考试，请重新参加考试，或者重新学习课程"));

        // the marked paper, then a second attempt: the listening material and a spoken answer
        tap(result.getWindow().getDecorView(), "查看解析");
        ExamActivity review = exam();
        // The retake happens on the marked-paper screen itself; the wait is for the hand-in button
        // that only answering mode shows.
        tap(review.getWindow().getDecorView(), "重考");
        waitFor("a fresh paper", () -> texts(review).contains("交卷"));
        advance(Duration.ofMillis(100));
        question(review, 9);
        // Question 9 holds the listening material; once started its button reads "播放中...", then
        // option "3" is tapped.
        tap(review.getWindow().getDecorView(), "播放材料");
        assertEquals("播放中...", ((TextView) review.findViewById(R.id.audio_play)).getText().toString());
        tap(review.getWindow().getDecorView(), "3");
        question(review, 8);
        View oral = page(review.viewPager, "请用英语朗读");
        // The record button is pressed three times: once to start, once after 6 s of simulated
        // recording, and a third time, after which the page must show "上传完成".
        click(oral.findViewById(R.id.record));
        advance(Duration.ofSeconds(6));
        click(oral.findViewById(R.id.record));
        click(oral.findViewById(R.id.record));
        waitFor("answer uploaded", () -> texts(oral).contains("上传完成"));
        tap(review.getWindow().getDecorView(), "交卷");
        tap(dialog(), "确定");
        waitFor("paper handed in", review::isFinishing);

        // a spoken answer waits for the teacher
        tap(course.getWindow().getDecorView(), "基础语法测验");
        TestPaperResultActivity marked = nextStarted(TestPaperResultActivity.class);
        // A paper with a spoken answer is not scored at once: the result says the teacher is
        // marking and shows "？".
        waitFor("result", () -> texts(marked).contains("老师正在批阅试卷，批阅完成后会以站内私信通知您批阅结果"));
        assertTrue(texts(marked).contains("？"));

        // Me → my tests: both attempts
        MyTestPaperActivity mine = launch(MyTestPaperActivity.class, new Intent());
        waitFor("my papers", () -> find(mine.getWindow().getDecorView(), "零基础Python编程入门 · 入门篇") != null);
        tap(mine.getWindow().getDecorView(), "零基础Python编程入门 · 入门篇");
        // The expanded course entry gets a second of simulated time before its rows are read.
        advance(Duration.ofSeconds(1));
        // Both attempts are listed, one still being marked and one marked with 4 of 10 right.
        assertTrue(texts(mine).containsAll(Arrays.asList("基础语法测验", "批阅中", "已批阅", "对 4 / 共 10 题")));
    }

    @Test
    public void doHomework() {
        signIn("13510000019", "exam2024a");
        CourseDetailsActivity course = course("3", "31", "基础语法练习");
        tap(course.getWindow().getDecorView(), "基础语法练习");
        HomeworkTaskActivity task = nextStarted(HomeworkTaskActivity.class);
        waitFor("homework", () -> texts(task).contains("完成以下练习，巩固基础语法"));
        click(task.findViewById(R.id.btn_start_test));
        // The homework screen is ready once its view pager has an adapter; the 100 ms advance
        // gives the pager simulated time before any tap.
        HomeworkActivity homework = enter(HomeworkActivity.class).get();
        waitFor("questions", () -> homework.viewPager.getAdapter() != null);
        advance(Duration.ofMillis(100));
        View paper = homework.getWindow().getDecorView();
        // "1", the three bracket options, "正确" on question 4 and a typed keyword on question 5
        // answer part of the six questions, so hand-in asks for confirmation.
        tap(paper, "1");
        for (String option : new String[]{"[]", "{}", "()"}) {
            tap(paper, option);
        }
        question(homework, 4);
        tap(paper, "正确");
        question(homework, 5);
        first(page(homework.viewPager, "定义函数使用关键字"), EditText.class).setText("def");
        tap(paper, "交卷");
        assertTrue(texts(dialog()).contains("还有题目没答完，是否交卷？"));
        tap(dialog(), "确定");
        waitFor("homework handed in", homework::isFinishing);

        // marked at once (nothing for the teacher): four of six right, then the analysis
        tap(course.getWindow().getDecorView(), "基础语法练习");
        HomeworkResultActivity result = nextStarted(HomeworkResultActivity.class);
        // Nothing needs the teacher, so the result is ready when the task is next opened: 4 right
        // of 6, written on two lines of one text.
        waitFor("result", () -> texts(result).toString().contains("答对：4题\n共：6题"));
        click(result.findViewById(R.id.btn_see_analysis));
        HomeworkActivity analysis = enter(HomeworkActivity.class).get();
        waitFor("analysis", () -> analysis.viewPager.getAdapter() != null);
        advance(Duration.ofMillis(100));
        tap(analysis.getWindow().getDecorView(), "查看解析");
        // Expanding the analysis shows a collapse button, a question's explanation and a redo
        // button.
        assertTrue(texts(analysis).containsAll(Arrays.asList("收起", "// 为整除。", "重做")));
        // a redo opens the homework for answering again
        tap(analysis.getWindow().getDecorView(), "重做");
        waitFor("a fresh homework", () -> texts(analysis).contains("交卷"));

        // Me → my homework
        MyHomeworkActivity mine = launch(MyHomeworkActivity.class, new Intent());
        // My homework lists the same marked result, 4 of 6.
        waitFor("my homework", () -> texts(mine).containsAll(Arrays.asList("基础语法练习", "已批阅", "对 4 / 共 6 题")));
    }

    @Test
    public void rateACourseAndReadReviews() {
        signIn("13510000019", "exam2024a");
        CourseDetailsActivity course = course("3", "31", "基础语法练习");
        // The "+" tap comes first so that the review entry can be found on the course page; the
        // questions test opens its entry the same way.
        tap(course.getWindow().getDecorView(), "+");
        tap(course.getWindow().getDecorView(), "评价");
        EvaluateActivity reviews = nextStarted(EvaluateActivity.class);
        waitFor("reviews", () -> texts(reviews).contains("讲得很清楚，零基础也能听懂！"));
        assertTrue(texts(reviews).containsAll(Arrays.asList("陈老师", "内容实用，希望多一些练习。", "张小雨")));

        // an empty review is refused; stars and a few words are taken and listed
        tap(reviews.getWindow().getDecorView(), "我来点评");
        View sheet = dialog();
        // An empty submission is refused with a toast and the sheet stays open, so the same sheet
        // view is filled in next.
        tap(sheet, "提交");
        assertEquals("评论不能为空哟~", ShadowToast.getTextOfLatestToast());
        ((RatingBar) sheet.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) sheet.findViewById(R.id.et_evaluate)).setText("例题很多，跟着做就会了");
        tap(sheet, "提交");
        waitFor("review listed", () -> texts(reviews).contains("例题很多，跟着做就会了"));
        // Once the review is accepted, the screen marks the course as reviewed and lists the new
        // reviewer's name.
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(reviews).containsAll(Arrays.asList("您已点评", "何同学")));
    }

    @Test
    public void askAndAnswerCourseQuestions() {
        signIn("13510000019", "exam2024a");
        CourseDetailsActivity course = course("3", "31", "基础语法练习");
        tap(course.getWindow().getDecorView(), "+");
        tap(course.getWindow().getDecorView(), "问答");
        CourseQAActivity questions = nextStarted(CourseQAActivity.class);
        waitFor("questions", () -> find(questions.getWindow().getDecorView(), "range(3) 为什么不包含 3？") != null);
        assertTrue(texts(questions).contains("安装时提示找不到 python 命令"));

        // a question needs a title; with one and a description it is posted and listed
        tap(questions.getWindow().getDecorView(), "提问");
        CourseAskActivity ask = nextStarted(CourseAskActivity.class);
        // Publishing with no title is refused by a toast before any field is filled.
        tap(ask.getWindow().getDecorView(), "发布");
        assertEquals("请先输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.question_title)).setText("列表和元组有什么区别？");
        ((EditText) ask.findViewById(R.id.question_description)).setText("什么时候该用元组？");
        tap(ask.getWindow().getDecorView(), "发布");
        // The ask screen finishes on success, and the question list still open beneath it must
        // then show the new question.
        waitFor("question posted", ask::isFinishing);
        waitFor("question listed", () -> find(questions.getWindow().getDecorView(), "列表和元组有什么区别？") != null);

        // an answer to it
        tap(questions.getWindow().getDecorView(), "列表和元组有什么区别？");
        CourseQuestionDetailActivity detail = nextStarted(CourseQuestionDetailActivity.class);
        waitFor("question", () -> texts(detail).contains("该问题还没有人回答，成为第一个回答的人吧！"));
        assertTrue(!texts(detail).contains("发送")); // shown once something is typed
        ((EditText) detail.findViewById(R.id.et_reply)).setText("元组不可变，适合做字典的键。");
        tap(detail.getWindow().getDecorView(), "发送");
        // The answer appears in the reply list, and the no-answer prompt is gone.
        waitFor("answer shown", () -> find(detail.findViewById(R.id.recyclerView), "元组不可变，适合做字典的键。") != null);
        assertTrue(find(detail.getWindow().getDecorView(), "该问题还没有人回答") == null);

        // Me → my questions and my answers
        MyCourseQAActivity mine = launch(MyCourseQAActivity.class, new Intent());
        waitFor("my question", () -> find(mine.getWindow().getDecorView(), "列表和元组有什么区别？") != null);
        // My questions are shown first; the "我的回答" tab holds the answer just given.
        tap(mine.getWindow().getDecorView(), "我的回答");
        waitFor("my answer", () -> find(mine.getWindow().getDecorView(), "元组不可变，适合做字典的键。") != null);
    }

    /** The question page showing the text. */
    private static View page(ViewGroup pager, String text) {
        // Climbs from the matched text to the child directly under the pager, which is that
        // question's page; the text must be inside the pager.
        View view = find(pager, text);
        while (view.getParent() != pager) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The exam screen the app opened, once its questions are shown. */
    private static ExamActivity exam() {
        // Serves both a first attempt and the marked paper, which the app opens as ExamActivity in
        // both cases.
        ExamActivity exam = enter(ExamActivity.class).get();
        waitFor("questions", () -> exam.viewPager.getAdapter() != null);
        advance(Duration.ofMillis(100));
        return exam;
    }

    /** Goes to a question through the answer card. */
    private static void question(Activity exam, int number) {
        tap(exam.getWindow().getDecorView(), "答题卡");
        // The answer card's dialog lists question numbers as text; the 100 ms advance gives the
        // pager time to move to the chosen page.
        tap(dialog(), String.valueOf(number));
        advance(Duration.ofMillis(100));
    }
}
