/*
 * Follows one DownloadTask through its Rx lifecycle: START and a start time on subscription,
 * FINISH on completion, ERROR on failure unless the task is paused. For resumable tasks it mirrors
 * these changes into the database and closes it on either terminal event. Both terminal events
 * also remove the task from DownloadManager, and errors are reported to ProgressManager under the
 * task URL.
 */
package com.lanletro.www.bailitopnews.utils.download;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.db.DownloadDBManager;
import com.lanletro.www.bailitopnews.utils.download.task.CourseDocTask;
import com.lanletro.www.bailitopnews.utils.download.task.DownloadState;
import com.lanletro.www.bailitopnews.utils.download.task.DownloadTask;
import com.lanletro.www.bailitopnews.utils.progress.ProgressManager;

import rx.Subscriber;

public class DownloadSubscriber<T> extends Subscriber<T> {
    private DownloadDBManager dbManager;
    private DownloadTask task;
    /**
     * Fixed at construction. dbManager is created only when this is true, so every database call
     * is guarded by it.
     */
    private boolean saveToDb;


    public DownloadSubscriber(DownloadTask task) {
        this.task = task;
        saveToDb = task.isResumable();
        if (saveToDb){
            this.dbManager = new DownloadDBManager(BaseApplication.mAppContext);
        }
    }

    @Override
    public void onStart() {
        log("onStart: "+task.getUrl());
        task.setStatus(DownloadState.START);
        task.setDownloadTime(System.currentTimeMillis());
        // Inserts the row at start; the terminal events later update that row in place.
        if (saveToDb) dbManager.insert(task);
    }

    @Override
    public void onCompleted() {
        log("onCompleted: "+task.getUrl());
        task.setStatus(DownloadState.FINISH);
        if (saveToDb) {
            // The record is updated before the database is closed; the reverse order would write
            // through a closed manager.
            updateDbRecord();
            closeDb();
        }
        DownloadManager.getInstance().removeTask(task);
    }

    @Override
    public void onError(Throwable e) {
        // 只有在非暂停状态，才更新状态为错误状态
        if (task.getStatus() != DownloadState.PAUSE) {
            task.setStatus(DownloadState.ERROR);
        }
        if (saveToDb) {
            updateDbRecord();
            closeDb();
        }
        DownloadManager.getInstance().removeTask(task);
        ProgressManager.getInstance().notifyOnError(task.getUrl(),new Exception(e));
        log("onError: "+task.getUrl());
        e.printStackTrace();
    }

    @Override
    public void onNext(T t) {
        log("onNext: "+task.getUrl());
    }

    private void updateDbRecord(){
        // Only course-doc rows are updated, by docId. The cast depends on TYPE_COURSE_DOC being
        // set by CourseDocTask's constructor. Other types write nothing beyond the initial insert.
        switch (task.getType()){
            case TYPE_COURSE_DOC:

                dbManager.updateDocCurrentLength(task.getCurrentLength(),((CourseDocTask) task).getDocId());
                dbManager.updateDocDownloadState(task.getState(),((CourseDocTask) task).getDocId());
                dbManager.updateDocContentLength(task.getContentLength(), ((CourseDocTask) task).getDocId());
                break;
            default:
                break;

        }
    }

    private void closeDb(){
        dbManager.closeDB();
    }


    private void log(String str) {

    }
}
