/*
 * Lists course documents and manages each one's download and preview state. When bound, each
 * DocViewHolder builds a local path from the file id and title, then reads the stored download
 * record to decide whether its download button, progress bar or preview button shows. Rows still
 * downloading reattach a ProgressListener with ProgressManager. A download click checks enrollment
 * through the host BaseCourseActivity and requests storage permission. If the row has no task URL
 * it fetches one, then queues a CourseDocTask with DownloadManager. Every listener is recorded by
 * URL so destroy can detach them all and set the flag that stops later UI updates.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.Manifest;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CommonString;
import com.lanletro.www.bailitopnews.model.course.CourseDocEntity;
import com.lanletro.www.bailitopnews.model.course.DocUrlEntity;
import com.lanletro.www.bailitopnews.model.db.DownloadDBManager;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.BaseCourseActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.ReaderActivity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.download.DownloadManager;
import com.lanletro.www.bailitopnews.utils.download.task.CourseDocTask;
import com.lanletro.www.bailitopnews.utils.download.task.DownloadState;
import com.lanletro.www.bailitopnews.utils.progress.ProgressInfo;
import com.lanletro.www.bailitopnews.utils.progress.ProgressListener;
import com.lanletro.www.bailitopnews.utils.progress.ProgressManager;
import com.lanletro.www.bailitopnews.widget.NumberProgress;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// 课程列表资料 adapter
public class DocAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<CourseDocEntity.MessageBean> docs;

    /**
     * Maps a download URL to the listener last registered under it. A holder's single listener can
     * end up under several URLs as the holder is rebound, and destroy walks every entry.
     */
    private Map<String, ProgressListener> progressListeners;
    private DownloadDBManager dbManager;
    private PermissionHelper permissionHelper;
    // 页面退出时置为 true（视为不可用），需要更新 UI 的地方都需判断此参数
    private boolean destroyed;

    public DocAdapter(Context context, List<CourseDocEntity.MessageBean> docs, DownloadDBManager dbManager) {
        this.context = context;
        this.docs = docs;
        inflater = LayoutInflater.from(this.context);
        progressListeners = new HashMap<>();
        this.dbManager = dbManager;
        // The context must be a BaseCourseActivity or this cast throws. One helper serves all
        // rows, so each click sets its rationale text and callback again before requesting.
        permissionHelper = new PermissionHelper((BaseCourseActivity) this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDocViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDocViewHolder((DocViewHolder) holder, position);
    }

    public DocViewHolder createDocViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_course_doc, null);
        return new DocViewHolder(view);
    }

    public void bindDocViewHolder(DocViewHolder holder, int position) {
        holder.bind(docs.get(position));
    }

    @Override
    public int getItemCount() {
        return docs == null ? 0 : docs.size();
    }

    class DocViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView timeView;
        TextView sizeView;
        TextView lessonView;
        TextView downloadButton;
        TextView previewButton;
        NumberProgress progressBar;

        /**
         * URL of the download bound to this row, also used as the ProgressManager key; null until
         * a stored record or a URL fetch supplies it.
         */
        String taskId;
        String localPath;
        ProgressListener progressListener;

        CourseDocEntity.MessageBean doc;

        public DocViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tv_title);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            sizeView = (TextView) view.findViewById(R.id.tv_size);
            lessonView = (TextView) view.findViewById(R.id.tv_lesson);
            downloadButton = (TextView) view.findViewById(R.id.tv_download);
            previewButton = (TextView) view.findViewById(R.id.tv_preview);
            progressBar = (NumberProgress) view.findViewById(R.id.number_progress);

            downloadButton.setOnClickListener(this);
            previewButton.setOnClickListener(this);
        }

        public void bind(CourseDocEntity.MessageBean doc) {
            if (destroyed) return; // 页面销毁不进行后续更新操作
            this.doc = doc;
            // Before the holder shows another document, its listener is detached from the previous
            // task so that download's progress no longer moves this row. taskId is cleared so a
            // document without a stored record fetches a fresh URL.
            if (taskId != null && progressListener != null) {
                ProgressManager.getInstance().removeListener(taskId, progressListener);
            }
            taskId = null;
            // For example, fileId 42 and title notes.pdf give DOC_DIRECTORY + "42/notes.pdf";
            // preview and the download task both use this path.
            this.localPath = CommonString.DOC_DIRECTORY + this.doc.fileId + File.separator + this.doc.title;

            updateDownloadState();

            title.setText(doc.title);
            sizeView.setText(doc.fileSize);
            lessonView.setText(doc.number);
            timeView.setText("上传于" + DateUtils.formatRelativeTime(doc.createdTime));
        }

        @Override
        public void onClick(View v) {

            if (v == downloadButton) {
                // Enrollment is checked before any permission request, so users who are not
                // enrolled only see the toast.
                if (!((BaseCourseActivity) context).hasJoinedStudyStatus()) {
                    ToastUtils.showToast("请先加入课程");
                    return;
                }
                permissionHelper.setRationaleMessage("资料下载需要在设置-应用-示例应用-权限中开启【存储】权限，才能正常使用该功能");
                permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startDownload();
                    }
                });
                // startDownload runs from the onGranted callback, so it only runs once write
                // permission is granted.
                permissionHelper.requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE});
            } else if (v == previewButton) {
                File file = new File(localPath);
                // A missing file also deletes its stored record and switches the row back to
                // download, so the next bind shows the download button too.
                if (!file.exists()) {
                    ToastUtils.showLongToast("文件不存在或已被移动到其他位置");
                    showActionButton(downloadButton);
                    dbManager.deleteDocByFileId(doc.fileId);
                    return;
                }

                permissionHelper.setRationaleMessage("查看本地资料需要在设置-应用-示例应用-权限中开启【存储】权限，才能正常使用该功能");
                permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        ReaderActivity.start(context, localPath);
                    }
                });
                permissionHelper.requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        }

        /**
         * Of stored records, only START, WAITING, DOWNLOADING and FINISH change the buttons. Without
         * a record the row shows the download button.
         */
        private void updateDownloadState() {
            CourseDocTask docTask = dbManager.getDocInfoByFileId(doc.fileId);
            if (docTask == null) { // 此课程资料没有下载信息
                showActionButton(downloadButton);
                return;
            }
            DownloadState state = docTask.getStatus();
            // Rows still downloading take the stored URL as taskId, so a later download click
            // skips the URL request. Removing before adding keeps the same listener from being
            // registered twice.
            if (state == DownloadState.START || state == DownloadState.WAITING  || state == DownloadState.DOWNLOADING) {
                // 正在下载或等待下载，重新绑定进度监听
                showActionButton(progressBar);
                taskId = docTask.getUrl();
                ProgressManager.getInstance().removeListener(taskId, getProgressListener()); // 防止重复
                ProgressManager.getInstance().addListener(taskId, getProgressListener());
            } else if (state == DownloadState.FINISH) {
                showActionButton(previewButton);
            }
        }

        /**
         * Hides all three controls and then shows one. The progress is reset to 0 every time, so
         * switching to the bar starts it empty. Does nothing after destroy.
         */
        private void showActionButton(View button) {
            if (destroyed) return;
            previewButton.setVisibility(View.INVISIBLE);
            downloadButton.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            progressBar.setProgress(0);
            button.setVisibility(View.VISIBLE);
        }

        private void startDownload() {

            // Checked before the progress bar appears, so an offline click leaves the buttons
            // unchanged.
            if (!NetworkUtils.isNetworkConnected()) {
                ToastUtils.showToast("网络开会儿小差，请稍后重试");
                return;
            }

            showActionButton(progressBar);

            if (TextUtils.isEmpty(taskId)) { // 防止数据库已有下载信息的重复提交
                // The request runs on an io thread, and results arrive on the main thread where
                // the views are changed.
                ApiManager.getInstance().getCourseApi().getDocUrl(doc.fileId, BaseApplication.getUserUcid())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                showActionButton(downloadButton);
                                ToastUtils.showToast("获取资料失败");
                            }

                            @Override
                            public void onNext(Object o) {
                                handleDocUrl((DocUrlEntity) o);
                            }

                            public void handleDocUrl(DocUrlEntity entity) {
                                // A usable reply needs status 200 and a non-empty URL. Anything
                                // else, like a request error, puts the download button back.
                                if (entity != null && entity.getStatus() == 200
                                        && entity.getMessage() != null && !TextUtils.isEmpty(entity.getMessage().getUrl())) {
                                    taskId = entity.getMessage().getUrl();
                                    enqueueDownload();
                                } else {
                                    showActionButton(downloadButton);
                                    ToastUtils.showToast("获取资料失败");
                                }
                            }
                        });
            } else {
                enqueueDownload();
            }
        }

        private void enqueueDownload() {
            // The task's title is set from the document's number field, and the download is marked
            // resumable.
            CourseDocTask task = new CourseDocTask();
            task.setUrl(taskId);
            task.setSavePath(localPath);
            task.setDocId(doc.fileId);
            task.setCourseId(doc.courseId);
            task.setLessonId(doc.lessonId);
            task.setDocTitle(doc.number);
            task.setResumable(true);

            // The listener is attached before the task is queued so early progress reaches this
            // row.
            ProgressManager.getInstance().removeListener(taskId, getProgressListener());
            ProgressManager.getInstance().addListener(taskId, getProgressListener());

            DownloadManager.getInstance().addTask(task);
        }

        private ProgressListener getProgressListener() {
            // One listener is created lazily per holder and stored under each taskId it is
            // requested for, so destroy can unregister it.
            if (progressListener == null) {
                progressListener = new ProgressListener() {

                    @Override
                    public void onProgress(ProgressInfo progressInfo) {
                        // After destroy, progress events no longer touch the views. A finished
                        // download switches the row to preview.
                        if (destroyed) return;

                        progressBar.setProgress(progressInfo.getPercent());
                        if (progressInfo.isFinish()) {
                            showActionButton(previewButton);
                            ToastUtils.showLongToast("下载成功，可以在“我的资料”中查看");
                        }
                    }

                    @Override
                    public void onError(long id, Exception e) {
                        // Any error returns the row to the download button so the user can retry.
                        showActionButton(downloadButton);
                        ToastUtils.showToast("资料下载失败了");
                    }
                };
            }
            // Stored under the current taskId, so the same listener may appear under several keys.
            progressListeners.put(taskId, progressListener);
            return progressListener;
        }
    }

    public void destroy() {
        // The flag is set before listeners are removed, so callbacks arriving during or after
        // removal skip UI work. The map entries themselves stay in place.
        destroyed = true;
        // 解绑所有已注册的下载进度监听
        for (String key : progressListeners.keySet()) {
            ProgressManager.getInstance().removeListener(key, progressListeners.get(key));
        }
    }
}
