/*
 * Shows a course's lessons and tasks as one scrolling list and routes a tapped task to the screen
 * that plays or presents it. Lessons are requested through a presenter after EventBus events: a
 * course switch, a login in lock mode, or a finished task. The result is flattened into
 * lessonItems, with a parallel taskIds list used to scroll to the next task once both the list and
 * the learning progress have arrived. A tap stores the task in currentTask; the network-choice
 * dialog, detail and homework requests, and their callbacks then read it to build intents and
 * report progress to TaskManager. EventBus registration follows the view's lifetime, from
 * onCreateView to onDestroyView.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.model.course.CourseLessonEntityNew;
import com.lanletro.www.bailitopnews.model.course.HomeworkResultEntity;
import com.lanletro.www.bailitopnews.model.course.SingleTaskBean;
import com.lanletro.www.bailitopnews.model.course.TaskDetailsEntity;
import com.lanletro.www.bailitopnews.model.course.TaskIntentExtra;
import com.lanletro.www.bailitopnews.model.event.GetSetImageEvent;
import com.lanletro.www.bailitopnews.model.event.LearningProgressEvent;
import com.lanletro.www.bailitopnews.model.event.LiveJoinedEvent;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.event.SwitchCourseIdEvent;
import com.lanletro.www.bailitopnews.model.event.TaskFinishEvent;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.CourseLessonPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.CourseLessonView;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.HomeworkResultPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.HomeworkResultView;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.AudioPlayerActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.BaseCourseActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.HomeworkResultActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.HomeworkTaskActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.PPTTaskActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.TestPaperResultActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.TestPaperTaskActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.VideoPlayerActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.WebTaskActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.CourseTaskAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.LessonItemAdapter;
import com.lanletro.www.bailitopnews.module.player.replay.activity.LiveRePlayerActivity;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.PlayNetworkGuard;
import com.lanletro.www.bailitopnews.utils.VodDownloadPrefs;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.LivePlayHelper;
import com.lanletro.www.bailitopnews.utils.task.TaskManager;
import com.lanletro.www.bailitopnews.widget.DotLoadingView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ explain: 课时 Fragment
 */

public class CourseLessonFragment extends BaseFragment implements CourseLessonView, HomeworkResultView {

    /**
     * Views are injected by ButterKnife in onCreateView and released through unbinder in
     * onDestroyView.
     */
    @BindView(R.id.dotLoadingView)
    DotLoadingView dotLoadingView;
    @BindView(R.id.rv_lessons)
    RecyclerView rvLessons;
    @BindView(R.id.tv_error)
    TextView tvError;
    Unbinder unbinder;
    private CourseLessonPresenter lessonPresenter;
    private LivePlayHelper liveHelper;
    private HomeworkResultPresenter homeworkPresenter;

    /**
     * The two argument keys must match the ones read back in onCreate.
     */
    public static CourseLessonFragment newInstance(String setId, String courseId) {
        CourseLessonFragment fragment = new CourseLessonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("set_id", setId);
        bundle.putString("course_id", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String setId;
    private String courseId;


    /**
     * The presenters and live helper are created here once and survive view recreation;
     * onDestroyView only cancels their work.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取传入的数据
        Bundle bundle = getArguments();
        // Without arguments, setId and courseId stay null until a SwitchCourseIdEvent supplies a
        // course id.
        if (bundle != null) {
            setId = bundle.getString("set_id");
            courseId = bundle.getString("course_id");
        }

        lessonPresenter = new CourseLessonPresenter(this);
        liveHelper = new LivePlayHelper(getActivity());
        homeworkPresenter = new HomeworkResultPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered per view, paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        return view;
    }

    /**
     * Both survive view destruction; bindLessons refills lessonItems in place so the existing
     * adapter keeps seeing the same list.
     */
    private Items lessonItems;
    private MultiTypeAdapter multiTypeAdapter;
    private String previewImage;// 预览图片
    /**
     * Set from each SwitchCourseIdEvent; decides whether login and task-finish events trigger a
     * reload and is passed to TaskManager with progress reports.
     */
    private boolean lockMode;
    /**
     * Filled from LearningProgressEvent; a value of exactly 100 stops task-finish events from
     * reloading.
     */
    private int learnProgress;
    /**
     * Id of the task to scroll to; null or empty disables scrolling.
     */
    private String nextTaskId; // next_task_id
    /**
     * Parallel to lessonItems: one entry per row, "0" for a lesson header and the task id for a
     * task row, so an index found here is also an adapter position.
     */
    private List<String> taskIds;
    /**
     * Set true on a course switch and cleared after the first scroll check that passes, so
     * scrolling happens once per switch.
     */
    private boolean pendingScroll;
    /**
     * Built lazily by showPcDialog and reused until the view is destroyed.
     */
    private Dialog pcDialog;
    // 界面数据接收
    @Subscribe
    public void onEvent(GetSetImageEvent event) {
        // Kept for the players, which receive it as the preview image.
        previewImage = event.setImage;
    }

    // 切换课程计划
    @Subscribe
    public void onEvent(SwitchCourseIdEvent event) {
        // 需要先重新判断课程模式
        courseId = event.courseProject.courseId;
        // Comparing from the constant side makes a null learnMode count as not locked.
        lockMode = "lockMode".equals(event.courseProject.learnMode);// 锁定模式
        // Progress and next task are reset so the new course gets its own scroll once new progress
        // arrives.
        learnProgress = 0;
        pendingScroll = true;
        nextTaskId = null;
        // 清空数据
        if (lessonItems != null) {
            // The list is cleared and the adapter notified before loading, so rows of the previous
            // course do not stay visible during the request.
            lessonItems.clear();
        }
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
        loadLessons();// 需要重新判断课程模式
    }

    // 锁定模式下收到这个通知，需要重新加载课时：用户第一次查看课程，并登录的话，要进来这个方法刷新课时数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {
        // Only lock mode reloads here; other modes keep their list after login.
        if (lockMode) {
            loadLessons();
        }
    }

    // 任务完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskFinishEvent taskFinishEvent) {
        // A reload only happens when the finish event is positive, progress is not exactly 100 and
        // the course is in lock mode.
        if (taskFinishEvent.isFinish() && learnProgress != 100 && lockMode) {
            loadLessons();
        }
    }

    // 更新进度、滚动到当前位置
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LearningProgressEvent learningProgressEvent) {
        learnProgress = learningProgressEvent.progress;
        nextTaskId = learningProgressEvent.nextTaskId;
        // Whichever arrives later, this progress or the lesson list, triggers the scroll, because
        // both paths call scrollToCurrentTask.
        scrollToCurrentTask();
    }


    /**
     * Private, so only the event handlers in this class start a load.
     */
    private void loadLessons() {
        // The loading animation only runs when there is nothing shown yet; a refresh keeps the
        // current rows visible instead.
        if (lessonItems == null || lessonItems.isEmpty()) {
            dotLoadingView.startAnimation();
        }
        lessonPresenter.loadLessons(courseId, "1");// 请求课时数据
    }

    /**
     * Success callback from the presenter; it hides the error text and stops the animation before
     * rebinding.
     */
    @Override
    public void showLessons(CourseLessonEntityNew courseLessonEntity) {
        LogUtil.logObject("获取课时成功................");
        tvError.setVisibility(View.GONE);
        dotLoadingView.stopAnimation();
        // 数据绑定
        bindLessons(courseLessonEntity);
    }

    // 获取课时失败
    @Override
    public void showLessonError(Throwable e) {
        // After a failed load the existing rows stay; the error text is shown only when the list
        // is missing or empty.
        dotLoadingView.stopAnimation();
        if (lessonItems == null || lessonItems.size() <= 0) {
            if (tvError != null) {
                tvError.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Rebuilds both lists from scratch on every load so their sizes stay equal, which
     * scrollToCurrentTask checks.
     */
    private void bindLessons(CourseLessonEntityNew courseLessonEntity) {
        if (lessonItems == null) {
            lessonItems = new Items();
        } else {
            lessonItems.clear();
        }

        if (taskIds == null) {
            taskIds = new ArrayList<>();
        } else {
            taskIds.clear();
        }

        // Assumes data and TaskList are present in the response.
        List<CourseLessonEntityNew.DataBean.TaskListBean> tasks = courseLessonEntity.data.TaskList;
        for (int i = 0; i < tasks.size(); i++) {
            CourseLessonEntityNew.DataBean.TaskListBean taskListBean = tasks.get(i);
            // Only top-level entries of type "lesson" are shown; others are skipped along with
            // their tasks.
            if ("lesson".equals(taskListBean.type)) {
                lessonItems.add(taskListBean);
                // For example a lesson with tasks t1 and t2 yields rows [lesson, t1, t2] and ids
                // ["0", "t1", "t2"].
                taskIds.add("0");
                if (taskListBean.tasks != null && !taskListBean.tasks.isEmpty()) {
                    for (int j = 0; j < taskListBean.tasks.size(); j++) {
                        lessonItems.add(taskListBean.tasks.get(j));
                        taskIds.add(taskListBean.tasks.get(j).id);
                    }
                }
            }
        }

        // The adapter is created once and attached to each new list view. Later loads only notify
        // the adapter about the refilled items.
        if (multiTypeAdapter == null) {
            // Lesson headers and task rows are told apart by class; the task binder gets the click
            // listener that checks enrolment.
            multiTypeAdapter = new MultiTypeAdapter(lessonItems);
            multiTypeAdapter.register(CourseLessonEntityNew.DataBean.TaskListBean.class, new LessonItemAdapter());
            multiTypeAdapter.register(SingleTaskBean.class, new CourseTaskAdapter(activity, createTaskClickListener()));
        }
        // A mismatch happens on the first bind and after the view was recreated, when the new
        // RecyclerView has no adapter yet.
        if (rvLessons.getAdapter() != multiTypeAdapter) {
            rvLessons.setVerticalScrollBarEnabled(false);
            rvLessons.setLayoutManager(new LinearLayoutManager(activity));
            rvLessons.setAdapter(multiTypeAdapter);
        } else {
            multiTypeAdapter.notifyDataSetChanged();
        }

        // Tries the scroll now in case the progress event arrived before the lessons.
        scrollToCurrentTask();
    }

    /**
     * Every condition must hold: a pending scroll, non-empty lists of equal size, a next task id
     * and an adapter.
     */
    private void scrollToCurrentTask() {
        if (pendingScroll
                && lessonItems != null
                && !lessonItems.isEmpty()
                && taskIds != null
                && !taskIds.isEmpty()
                && lessonItems.size() == taskIds.size()
                && !TextUtils.isEmpty(nextTaskId)
                && multiTypeAdapter != null) {
            // Cleared before the lookup, so a missing or first-row id still uses up the pending
            // scroll.
            pendingScroll = false;

            // With ids ["0", "t1", "t2"] and nextTaskId "t2", index is 2 and row 2 is moved to the
            // top.
            int index = taskIds.indexOf(nextTaskId);
            // Index 0 is already the top row and -1 means the id is not in the list; neither
            // scrolls.
            if (index > 0) {
                LogUtil.logObject("滚动到 " + index + " taskId: " + nextTaskId);

                LinearLayoutManager layoutManager = (LinearLayoutManager) rvLessons.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        } else {
            LogUtil.logObject("条件不满足，不进行滚动");
        }
    }

    /**
     * The host activity must be a BaseCourseActivity, since the click handler casts to it.
     */
    private CourseTaskAdapter.OnTaskClickListener createTaskClickListener() {
        return new CourseTaskAdapter.OnTaskClickListener() {
            @Override
            public void onTaskClick(SingleTaskBean item) {
                // Users who have not joined the course only get a toast and no task opens.
                if (((BaseCourseActivity) activity).hasJoinedStudyStatus()) {
                    handleTaskClick(item);
                } else {
                    ToastUtils.showToast("请先加入课程");
                }
            }
        };
    }

    /**
     * Assumes the task's type is non-null, since it is switched on as a String.
     */
    private void handleTaskClick(SingleTaskBean taskBean) {
        // 先判断此任务是否被锁定
        if (taskBean.lock) {
            // Locked tasks stop here and leave currentTask unchanged.
            ToastUtils.showToast("请先解锁上一个任务");
        } else {
            // 没有被锁定
            currentTask = taskBean;
            // currentTask is set just before this switch and read by every later callback, so it
            // must stay set until those callbacks run.
            switch (taskBean.type) {
                case "video":
                case "live":
                    // Only live tasks check for a downloaded replay; when one exists the network
                    // dialog is skipped.
                    if (taskBean.type.equals("live")) {
                        // 直播判断是否有缓存视频
                        if (hasLocalLiveFile(taskBean.id)) {
                            playLocalReplay();// 播放本地回放缓存
                            return;
                        }
                    }

                    // 需要弹出 3G|wifi 弹窗
                    showNetTypeDialog();
                    // Video and live playback continue in startPlayback after the network choice.
                    break;

                // These types fetch task details first; showTaskDetails then opens the matching
                // screen.
                case "text"://图文
                case "audio"://音频
                case "ppt":
                case "testpaper":
                case "doc":
                    loadTaskDetails();
                    break;
                case "download":
                case "discuss":
                case "flash":
                case "exercise":
                // Any type without its own label falls here, including unknown ones.
                default:
                    showPcDialog();
                    break;

                // Still reached for "homework" even though it comes after default, because a
                // switch matches by label, not by order.
                case "homework":
                    loadHomework();
                    break;

            }
        }

    }

    /**
     * The dialog and its close handler are built once; later calls only show it again if it is not
     * already visible.
     */
    public void showPcDialog() {
        if (pcDialog == null) {
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.view_pc_dialog, null);
            ImageView iv_close = (ImageView) dialogView.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pcDialog != null) {
                        pcDialog.dismiss();
                    }
                }
            });
            pcDialog = new Dialog(activity, R.style.DialogStyle);
            pcDialog.setContentView(dialogView);
        }
        if (!pcDialog.isShowing()) {
            pcDialog.show();
        }
    }

    /**
     * Together these fields carry one click's state into the asynchronous callbacks below.
     */
    private SingleTaskBean currentTask;
    /**
     * Starts at 3 and is replaced by the choice reported by PlayNetworkGuard; every player intent
     * except local replay carries it.
     */
    private int netAllowType = 3;
    /**
     * Created on first use and dropped in onDestroyView, so a new view builds a new guard.
     */
    private PlayNetworkGuard netTypeDialog;
    /**
     * Written by hasLocalLiveFile and read later in playLocalReplay's permission callback, so the
     * check must run first.
     */
    private String localPath;

    private boolean hasLocalLiveFile(String id) {
        // An empty or null stored path means no local copy exists for this task id.
        localPath = VodDownloadPrefs.getLocalPath(BaseApplication.mAppContext, id);
        return !TextUtils.isEmpty(localPath);
    }

    /**
     * The choice listener records the chosen value into the field and starts playback.
     */
    private void showNetTypeDialog() {
        if (netTypeDialog == null) {
            netTypeDialog = new PlayNetworkGuard(activity);
            netTypeDialog.setChoiceListener(new PlayNetworkGuard.PlayChoiceListener() {
                @Override
                public void onChoice(int netAllowType) {
                    CourseLessonFragment.this.netAllowType = netAllowType;
                    startPlayback();
                }
            });
        }
        netTypeDialog.tryPlayVideo();
    }

    /**
     * Relies on currentTask set by handleTaskClick; types other than live and video do nothing
     * here.
     */
    private void startPlayback() {
        if ("live".equals(currentTask.type)) {// 直播播放
            // Status 5 goes straight to openReplay. Any other status goes through the start-time
            // check.
            if (5 == currentTask.liveStatus()) {
                // Live tasks with status 5 open as a replay through the live helper.
                enterLiveRoom();
            } else {
                startLiveIfStarted();
            }
        } else if ("video".equals(currentTask.type)) {// 视频播放
            // Videos need their play URL, so this leads into the task detail request.
            playVideo();
        }
    }

    // 直播：开播前 20 分钟内即可进入
    private void startLiveIfStarted() {
        // Twenty minutes are added to the current time, so entry opens 20 minutes before the
        // start.
        long currentTime = System.currentTimeMillis() + 20 * 60 * 1000;
        // startTime is in seconds, so it is scaled to milliseconds in long arithmetic to compare
        // with the clock.
        long startTime = currentTask.startTime * 1000L;

        // For example, 15 minutes before start the shifted time is 5 minutes past start and the
        // live opens; 25 minutes before it is still 5 minutes early and a toast is shown instead.
        // Exactly 20 minutes before does not open, since the test is strict.
        if (currentTime > startTime) {
            LivePlayHelper.PlayInfo playInfo = new LivePlayHelper.PlayInfo(currentTask.id, currentTask.title, "live", previewImage, netAllowType);
            liveHelper.openLive(playInfo);
        } else {
            ToastUtils.showToast("直播尚未开始");
        }
    }

    private void enterLiveRoom() {
        LivePlayHelper.PlayInfo playInfo = new LivePlayHelper.PlayInfo(currentTask.id, currentTask.title, "live", previewImage, netAllowType);
        // Uses the same play info as a live start but opens the replay.
        liveHelper.openReplay(playInfo);
    }

    // 播放直播缓存
    private void playLocalReplay() {
        // 运行时权限判断 -- 需要存储权限
        PermissionHelper permissionHelper = new PermissionHelper((CourseDetailsActivity)activity);
        // The host must be a CourseDetailsActivity, since the helper is built with a cast to it.
        permissionHelper.setRationaleMessage("播放本地课时文件需要在设置-应用-百利留学课堂-权限中开启【存储】权限");
        permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {

            @Override
            public void onGranted() {
                Intent intent = new Intent(activity, LiveRePlayerActivity.class);
                intent.putExtra("lesson_localpath", localPath);
                intent.putExtra("lesson_title", currentTask.title);
                // A local file always gets 1 here instead of the guard's chosen value.
                intent.putExtra("net_allow_type", 1);
                intent.putExtra("preview_img", previewImage);
                startActivity(intent);
                LogUtil.logObject("播放本地回放缓存");
            }

        });
        // Only the granted case is handled; without permission nothing plays.
        permissionHelper.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    // 播放视频课程
    private void playVideo() {
        // 需要获取课程数据
        loadTaskDetails();
    }

    /**
     * The loading dialog shown here is dismissed by both showTaskDetails and showTaskError.
     */
    public void loadTaskDetails() {
        showLoadingDialog();
        lessonPresenter.loadTaskDetails(currentTask.id);
    }

    @Override
    public void showTaskDetails(TaskDetailsEntity taskDetail) {
        dismissLoadingDialog();
        // Progress is reported as soon as details arrive, before any screen opens.
        reportTaskProgress();
        // 播放视频
        if ("video".equals(taskDetail.data.type)) {
            // Each level of the URL data is checked, since any missing part ends in a failure
            // toast instead.
            if (taskDetail.data.videoUrl != null && taskDetail.data.videoUrl.args != null && taskDetail.data.videoUrl.args.playlist != null) {
                String url = "";
                // A playlist not starting with "http" is treated as relative and gets the first
                // field prepended; otherwise it is used as it stands.
                if (!taskDetail.data.videoUrl.args.playlist.startsWith("http")) {
                    url = taskDetail.data.videoUrl.first + taskDetail.data.videoUrl.args.playlist;
                } else {
                    url = taskDetail.data.videoUrl.args.playlist;
                }
                Intent intent = new Intent(activity, VideoPlayerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", currentTask.title);
                intent.putExtra("net_allow_type", netAllowType);
                intent.putExtra("preview_img", previewImage);
                intent.putExtra("task_id", currentTask.id);
                startActivity(intent);
            } else {
                ToastUtils.showLongToast("获取播放链接失败");
            }
        } else if ("audio".equals(taskDetail.data.type)) {// 音频
            // Audio needs no further checks; media URI and text are passed as they came.
            Intent intent = new Intent(activity, AudioPlayerActivity.class);
            intent.putExtra("task_id", currentTask.id);
            intent.putExtra("audio_url", taskDetail.data.mediaUri);
            intent.putExtra("audio_content", taskDetail.data.mediaText);
            intent.putExtra("audio_title", currentTask.title);
            startActivity(intent);
        } else if ("ppt".equals(taskDetail.data.type)) {// PPT
            // PPT and document tasks need content; without it only a toast is shown.
            if (taskDetail.data.content == null) {
                ToastUtils.showLongToast("获取 PPT 文稿失败");
            } else {
                Intent intent = new Intent(activity, PPTTaskActivity.class);
                intent.putStringArrayListExtra("ppt_data", taskDetail.data.content.resource);
                intent.putExtra("ppt_title", currentTask.title);
                intent.putExtra("task_id", currentTask.id);
                startActivity(intent);
            }
        } else if ("text".equals(taskDetail.data.type)) {// 处理图文
            Intent intent = new Intent(activity, WebTaskActivity.class);
            intent.putExtra("web_data", taskDetail.data.text);
            intent.putExtra("web_title", currentTask.title);
            intent.putExtra("task_id", currentTask.id);
            startActivity(intent);
        } else if ("doc".equals(taskDetail.data.type)
                || "doc".equals(currentTask.type)) {// 处理文档
            // This branch is also reached when the clicked task's type is "doc" but the detail
            // type is not, as long as no earlier type matched.
            if (taskDetail.data.content == null) {
                ToastUtils.showLongToast("获取文档失败");
            } else {
                Intent intent = new Intent(activity, WebTaskActivity.class);
                intent.putExtra("web_url", taskDetail.data.content.previewUrl);
                intent.putExtra("web_title", currentTask.title);
                intent.putExtra("task_id", currentTask.id);
                startActivity(intent);
            }
        } else if ("testpaper".equals(taskDetail.data.type)) {// 考试
            // Reading testpaperInfo assumes currentTask.activity is non-null.
            if (taskDetail.data.content == null || currentTask.activity.testpaperInfo == null) {
                ToastUtils.showLongToast("获取考试任务失败");
            } else {
                TaskIntentExtra extra = new TaskIntentExtra(courseId, currentTask.id,
                        taskDetail.data.content.resultId, taskDetail.data.mediaId,
                        currentTask.title);
                Intent intent;
                // Papers that are reviewing or finished open the result screen; any other status
                // opens the paper to take.
                if ("reviewing".equals(taskDetail.data.content.status)
                        || "finished".equals(taskDetail.data.content.status)) {
                    intent = new Intent(activity, TestPaperResultActivity.class);
                    intent.putExtra("is_from_lesson", true);// 课时来的
                } else {
                    intent = new Intent(activity, TestPaperTaskActivity.class);
                }
                intent.putExtra("task_intent_extra", extra);
                startActivity(intent);
            }
        } else {
            // Types fetched here but not matched above, for example when a detail type differs
            // from the clicked one, end here.
            ToastUtils.showLongToast("该类型任务暂无法查看，请前往 PC 端");
        }
    }

    // 请求任务详情错误回调
    @Override
    public void showTaskError(String errorMsg) {
        // Clears the loading dialog from loadTaskDetails and shows the presenter's message.
        dismissLoadingDialog();
        ToastUtils.showLongToast(errorMsg);
    }


    private void loadHomework() {
        showLoadingDialog();
        // Existing homework arrives in showHomeworkResult, none in showNoHomework, and failures in
        // showError; each dismisses the loading dialog.
        homeworkPresenter.loadHomeworkResult(currentTask.id, null);
    }

    /**
     * An existing submission opens its result, with the result id from the response.
     */
    @Override
    public void showHomeworkResult(HomeworkResultEntity homeworkResult) {
        reportTaskProgress();
        dismissLoadingDialog();
        Intent intent = new Intent(activity, HomeworkResultActivity.class);
        intent.putExtra("task_title", currentTask.title);
        intent.putExtra("task_id", currentTask.id);
        intent.putExtra("result_id", homeworkResult.data.id);
        intent.putExtra("is_from_lesson", true);// 从课时跳过去查看作业结果的
        startActivity(intent);
    }

    @Override
    public void showError(String error) {
        dismissLoadingDialog();
        ToastUtils.showLongToast(error);
    }

    /**
     * Without a submission the homework task screen opens; reading mediaId assumes
     * currentTask.activity is non-null.
     */
    @Override
    public void showNoHomework() {
        reportTaskProgress();
        dismissLoadingDialog();
        Intent intent = new Intent(activity, HomeworkTaskActivity.class);
        intent.putExtra("task_title", currentTask.title);
        intent.putExtra("media_id", currentTask.activity.mediaId);
        intent.putExtra("task_id", currentTask.id);
        startActivity(intent);
    }

    // 更新直播课进度
    @Subscribe
    public void onEvent(LiveJoinedEvent event) {
        // Both reports use currentTask; unlike reportTaskProgress, reportLiveJoined has no null
        // check, so a task must have been clicked first.
        reportTaskProgress();
        reportLiveJoined();
    }

    /**
     * Does nothing until a task has been clicked.
     */
    private void reportTaskProgress() {
        if (currentTask != null) {
            // Missing activity data sends finishType as null and finishData as "0"; a missing
            // result sends a null status.
            String finishType = currentTask.activity != null
                    ? currentTask.activity.finishType : null;
            String finishData = currentTask.activity != null
                    ? currentTask.activity.finishData : "0";
            String resultStatus = currentTask.result != null
                    ? currentTask.result.status : null;

            TaskManager.getInstance().recordTaskProgress(
                    courseId,
                    currentTask.id, currentTask.type,
                    finishType, finishData,
                    resultStatus,
                    lockMode);
        }
    }

    private void reportLiveJoined() {
        // Reports the live join for the current task id.
        TaskManager.getInstance().recordLiveJoined(currentTask.id);
    }

    /**
     * Cancels pending requests, releases views and dialogs and unregisters from EventBus; the
     * lesson list and adapter stay for the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (lessonPresenter != null) {
            lessonPresenter.unsubscribeAll();
        }
        if (liveHelper != null) {
            liveHelper.cancelRequest();
        }

        if (homeworkPresenter != null) {
            homeworkPresenter.unsubscribe();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }

        if (pcDialog != null) {
            pcDialog.dismiss();
            pcDialog = null;
        }
        // The guard is rebuilt on next use with the fragment's then-current activity.
        netTypeDialog = null;

        EventBus.getDefault().unregister(this);
        // TaskManager is released together with this view.
        TaskManager.getInstance().release();
    }

    /**
     * Shows a toast and changes no view.
     */
    public void hideStartLearningButton() {
        ToastUtils.showToast("开始学习 按钮隐藏");
    }
}
