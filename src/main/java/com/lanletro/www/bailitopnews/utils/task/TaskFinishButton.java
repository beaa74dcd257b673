/*
 * Shows, hides and enables itself from the task's record in TaskManager. It is gone when no record
 * exists, and disabled with the done label once the record's state is "finish". setupWithTask
 * binds the task and refreshes. A tap calls completeTask, which marks the record finished locally,
 * so the refresh right after shows it done without waiting for the server. A TaskFinishEvent,
 * delivered on the main thread while the view is attached, refreshes it again.
 */
package com.lanletro.www.bailitopnews.utils.task;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.lanletro.www.bailitopnews.model.event.TaskFinishEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The finish button of a task screen: shown for a task that {@link TaskManager} records, it
 * completes the task when tapped and reads "已完成" once the task is finished.
 */
public class TaskFinishButton extends AppCompatButton implements View.OnClickListener {

    private String taskId;

    public TaskFinishButton(Context context) {
        super(context);
    }

    public TaskFinishButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithTask(String taskId) {
        this.taskId = taskId;
        setOnClickListener(this);
        refresh();
    }

    private void refresh() {
        TaskRecord record = TaskManager.getInstance().getTask(taskId);
        setVisibility(record == null ? GONE : VISIBLE);
        // Any other state, null included, leaves the button enabled for a tap.
        boolean finished = record != null && "finish".equals(record.state);
        setEnabled(!finished);
        setText(finished ? "已完成" : "完成任务");
    }

    @Override
    public void onClick(View v) {
        TaskManager.getInstance().completeTask(taskId);
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskFinishEvent event) {
        // Events that arrive before setupWithTask are ignored, since there is no task to look up.
        if (taskId != null) {
            refresh();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws when an object is registered twice, so this check keeps a repeated
        // attach from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
