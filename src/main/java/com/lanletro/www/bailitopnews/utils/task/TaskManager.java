package com.lanletro.www.bailitopnews.utils.task;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.CourseTextEvtity;
import com.lanletro.www.bailitopnews.model.event.TaskFinishEvent;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Records the progress of the course tasks the user opens: the lesson list records a task, its
 * screen starts it, and the screen (or its finish button) completes it. Start and finish are sent to
 * the server (CourseApi.submitCourseTaskEvent, events "start" and "finish" with the seconds spent);
 * only when the server takes a finish is the record finished, and a TaskFinishEvent tells the
 * course screens to refresh.
 */
public class TaskManager {

    private static final TaskManager INSTANCE = new TaskManager();

    private final Map<String, TaskRecord> tasks = new HashMap<>();
    /**
     * The course of the lesson list that recorded the last task; a task removed from the records
     * is still completed in it.
     */
    private String courseId;

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public synchronized void recordTaskProgress(String courseId, String taskId, String type, String finishType,
                                                String finishData, String resultStatus, boolean lockMode) {
        TaskRecord record = new TaskRecord();
        record.courseId = courseId;
        record.taskId = taskId;
        record.type = type;
        record.finishType = finishType;
        record.finishData = finishData;
        record.duration = finishData;
        record.state = "finish".equals(resultStatus) ? "finish" : finishType;
        record.lockMode = lockMode;
        tasks.put(taskId, record);
        this.courseId = courseId;
    }

    public void addTask(String courseId, String taskId, String type, String finishType,
                        String finishData, String resultStatus, boolean lockMode) {
        recordTaskProgress(courseId, taskId, type, finishType, finishData, resultStatus, lockMode);
    }

    public synchronized TaskRecord getTaskRecord(String taskId) {
        return taskId == null ? null : tasks.get(taskId);
    }

    public TaskRecord getTask(String taskId) {
        return getTaskRecord(taskId);
    }

    public synchronized void removeTask(String taskId) {
        tasks.remove(taskId);
    }

    public void startTask(String taskId) {
        TaskRecord record = getTaskRecord(taskId);
        if (record != null) {
            record.startTime = System.currentTimeMillis();
            submit(record.courseId, taskId, "start", "0", false);
        }
    }

    public void completeTask(String taskId) {
        TaskRecord record = getTaskRecord(taskId);
        long seconds = 0;
        if (record != null) {
            if (record.startTime > 0) {
                seconds = (System.currentTimeMillis() - record.startTime) / 1000;
            }
        }
        String course = record != null ? record.courseId : courseId;
        if (course != null) {
            submit(course, taskId, "finish", String.valueOf(seconds), true);
        }
    }

    public void finishTask(String taskId) {
        completeTask(taskId);
    }

    /**
     * Joining a live class finishes its task.
     */
    public void recordLiveJoined(String taskId) {
        completeTask(taskId);
    }

    /**
     * Forgets every record, when the lesson list goes away.
     */
    public synchronized void release() {
        tasks.clear();
        courseId = null;
    }

    private void submit(String courseId, final String taskId, String event, String lastTime, final boolean finish) {
        ApiManager.getInstance().getCourseApi().submitCourseTaskEvent(courseId, taskId, event, lastTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CourseTextEvtity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.logObject("提交任务进度失败: " + e);
                    }

                    @Override
                    public void onNext(CourseTextEvtity result) {
                        if (finish && result != null && result.status == 200) {
                            TaskRecord record = getTaskRecord(taskId);
                            if (record != null) {
                                record.state = "finish";
                            }
                            EventBus.getDefault().post(new TaskFinishEvent(true));
                        }
                    }
                });
    }
}
