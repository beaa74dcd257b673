/*
 * Reports whether a package's activity is on top of the recent task list, present lower down, or
 * absent, using up to 20 running tasks from ActivityManager. The first task's top activity decides
 * the foreground case. Any later task whose top activity belongs to the package means background.
 * A null manager, an empty list or no match leaves the disconnect state.
 */
package com.lanletro.www.bailitopnews.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * 功能：App是否处于前台类
 */

public class AppForegroundUtils {
    /**
     * 应用程序前台的状态
     */
    public static final int APP_STATE_FOREGROUND = 1;
    /**
     * 应用程序退到后台的状态
     */
    public static final int APP_STATE_BACKGROUND = 2;
    /**
     * 应用程序不在正在运行的任务中的状态
     */
    public static final int APP_STATE_DISCONNECT = 3;

    /**
     * 获取应用程序状态
     */
    public static int getForegroundState(Context context, String packName) {
        // 表示当前应用程序的状态
        int resultState = APP_STATE_DISCONNECT;
        // 通过ActivityManager获取正在运行的任务
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 得到的是任务堆栈,getRunningTasks获取已知的正在运行的完整任务堆栈
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = null;
        if (activityManager != null) {
            // The cap of 20 means a package whose task sits further back than the 20th entry is
            // reported as disconnected, not background.
            runningTaskInfos = activityManager.getRunningTasks(20);
        }

        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            // 得到的是正在运行的栈顶的任务
            ComponentName componentName = runningTaskInfos.get(0).topActivity;

            // Only the top activity of each task is compared, so a package that owns a task's
            // lower activities but not its top one is not counted; a null packName never matches
            // and yields APP_STATE_DISCONNECT.
            if (componentName.getPackageName().equals(packName)) {
                resultState = APP_STATE_FOREGROUND;
            } else {
                // The loop starts again at index 0, which is already known not to match, so the
                // first match found is always a background task.
                for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
                    if (taskInfo.topActivity.getPackageName().equals(packName)) {
                        return APP_STATE_BACKGROUND;
                    }
                }
            }
        }
        return resultState;
    }
}
