/*
 * Lists downloaded course documents, with each row showing the title, the relative creation time,
 * the size and the lesson number. Rows whose task is starting, waiting or downloading subscribe to
 * the shared ProgressManager by task key and update their progress bar until a finished event
 * swaps it for the preview button; finished rows show the preview button straight away. Tapping
 * preview opens the reader after a storage-read permission request, or drops the row and its
 * database record when the file is missing. A long press asks for confirmation, then deletes the
 * file and the record. After detach, progress callbacks and view resets stop touching views, and
 * the empty listener is told when the last row goes.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.Manifest;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.db.DownloadDBManager;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyDocActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.ReaderActivity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.FileUtils;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.utils.download.task.CourseDocTask;
import com.lanletro.www.bailitopnews.utils.download.task.DownloadState;
import com.lanletro.www.bailitopnews.utils.progress.ProgressInfo;
import com.lanletro.www.bailitopnews.utils.progress.ProgressListener;
import com.lanletro.www.bailitopnews.utils.progress.ProgressManager;
import com.lanletro.www.bailitopnews.widget.NumberProgress;

import java.io.File;
import java.util.List;

/**
 * <P> 本地文档列表数据源 </P>
 */

public class LocalDocAdapter extends RecyclerView.Adapter<LocalDocAdapter.LocalDocViewHolder> {

    private Context context;
    /**
     * Held by reference, and removeDoc removes entries from this same list.
     */
    private List<CourseDocTask> docs;
    private OnEmptyListener emptyListener;
    private DownloadDBManager dbManager;
    private PermissionHelper permissionHelper;
    /**
     * Set only by detach and never reset. All holders share it, and it gates every view change
     * made by resetProgress and by progress callbacks.
     */
    private boolean detached;


    public LocalDocAdapter(Context context, List<CourseDocTask> docs, DownloadDBManager dbManager) {
        this.context = context;
        this.docs = docs;
        this.dbManager = dbManager;

        // The context must be a MyDocActivity, or the cast throws ClassCastException. This single
        // helper serves every row, so each action sets its own rationale and callback before
        // requesting permission.
        permissionHelper = new PermissionHelper((MyDocActivity) context);
    }

    @Override
    public LocalDocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_local_doc, null);
        return new LocalDocViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LocalDocViewHolder holder, int position) {
        // The holder keeps this position for removeDoc, so removal uses the position from the
        // row's last bind.
        holder.bind(docs.get(position), position);
    }

    @Override
    public int getItemCount() {
        return docs == null ? 0 : docs.size();
    }

    class LocalDocViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        /**
         * The adapter position at the last bind; removeDoc uses it to remove this row.
         */
        int position;
        CourseDocTask doc;

        LinearLayout itemLayout;
        TextView titleView;
        TextView timeView;
        TextView sizeView;
        TextView lessonView;
        TextView previewView;

        NumberProgress progressView;

        /**
         * Created lazily, once per holder, and reused across rebinds so the same object can be
         * removed from the manager.
         */
        ProgressListener progressListener;

        public LocalDocViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.ll_item);
            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_time);
            sizeView = itemView.findViewById(R.id.tv_size);
            lessonView = itemView.findViewById(R.id.tv_lesson_num);
            previewView = itemView.findViewById(R.id.tv_preview);

            progressView = itemView.findViewById(R.id.number_progress);

            previewView.setOnClickListener(this);
            itemLayout.setOnLongClickListener(this);
        }

        public void bind(CourseDocTask doc, int position) {
            // Unsubscribes from the previous doc's key before rebinding. Otherwise a recycled
            // holder would keep getting the old doc's progress and paint it onto the new row.
            if (this.doc != null && progressListener != null) {
                ProgressManager.getInstance().removeListener(this.doc.getTaskKey(), progressListener);
            }
            this.doc = doc;
            this.position = position;

            if (this.doc != null) {
                titleView.setText(this.doc.getTitle());
                // The create time is divided by 1000 before it reaches the relative-time
                // formatter.
                timeView.setText(DateUtils.formatRelativeTime(this.doc.getCreateTime() / 1000L));
                sizeView.setText(FileUtils.formatFileSize(this.doc.getFileSize()));
                lessonView.setText(this.doc.getLessonNum());

                updateState();
            }
        }

        private void updateState() {
            if(doc != null){
                DownloadState state = doc.getStatus();
                // For in-progress states, the preview is hidden and a zeroed bar is shown before
                // subscribing. Removing before adding keeps a single registration when the same
                // doc is rebound. Any other state leaves the views' visibility as it was.
                if(state == DownloadState.START || state == DownloadState.WAITING || state == DownloadState.DOWNLOADING){
                    resetProgress(progressView);
                    ProgressManager.getInstance().removeListener(doc.getTaskKey(), getProgressListener());
                    ProgressManager.getInstance().addListener(doc.getTaskKey(), getProgressListener());
                }else if(state == DownloadState.FINISH){
                    resetProgress(previewView);
                }
            }
        }

        /**
         * Hides both the preview and the progress view, zeroes the bar, then shows only the given
         * view, so at most one of the two is visible. Once detached, nothing is changed.
         */
        private void resetProgress(View view) {
            if(!detached){
                previewView.setVisibility(View.INVISIBLE);
                progressView.setVisibility(View.INVISIBLE);
                progressView.setProgress(0);

                view.setVisibility(View.VISIBLE);
            }
        }

        private ProgressListener getProgressListener() {
            if(progressListener == null){
                progressListener = new ProgressListener() {
                    @Override
                    public void onProgress(ProgressInfo progressInfo) {
                        // Callbacks can arrive after detach, and this check drops them.
                        if(!detached){
                            progressView.setProgress(progressInfo.getPercent());
                            // On finish, the row switches to the preview button, and the size text
                            // is replaced by the total bytes reported in the progress info.
                            if(progressInfo.isFinished()){
                                resetProgress(previewView);
                                sizeView.setText(FileUtils.formatFileSize(progressInfo.getTotalBytes()));
                            }
                        }
                    }

                    // An error leaves the row as it is, with the bar at its last percent.
                    @Override
                    public void onError(long l, Exception e) {
                    }
                };
            }
            return progressListener;
        }

        @Override
        public void onClick(View view) {
            if (view == previewView) {
                // The file is checked before permission is requested. A missing file removes the
                // row and its database record at once.
                if(!new File(doc.getFilePath()).exists()){
                    ToastUtils.showLongToast("文件不存在或已被移动到其他位置");
                    removeDoc(position, doc.getDocId());
                }else{
                    permissionHelper.setRationaleMessage("查看本地资料需要在设置-应用-示例应用-权限中开启【存储】权限");
                    // Replaces whatever callback the shared helper held, so a grant opens the
                    // document from the most recent tap.
                    permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            ReaderActivity.start(context, doc.getFilePath());
                        }
                    });
                    permissionHelper.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long press, so no click follows it.
            new AlertDialogBuilder(context).builder()
                    .setTitle("提示")
                    .setMessage("确定要删除当前文件吗？")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            permissionHelper.setRationaleMessage("删除本地资料需要在设置-应用-示例应用-权限中开启【存储】权限");
                            permissionHelper.setCallback(new PermissionHelper.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    File file = new File(doc.getFilePath());
                                    if(file.exists()){
                                        // A missing file is not treated as an error; the row and
                                        // record are removed either way.
                                        file.delete();
                                    }
                                    removeDoc(position, doc.getDocId());
                                }
                            });
                            permissionHelper.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
            return true;
        }
    }

    /**
     * Removes the row, then notifies the range after it so later rows rebind and store their new
     * positions, then deletes the record by docId. For example, with 5 docs, removing position 2
     * leaves 4 and rebinds 4 − 2 = 2 rows, positions 2 and 3.
     */
    private void removeDoc(int position, String docId) {
        if(docs != null){
            docs.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, docs.size() - position);

            dbManager.deleteDocByFileId(docId);
        }
        // Also reached when docs is null, which counts as empty.
        if(docs == null || docs.size() <= 0){
            if(emptyListener != null){
                emptyListener.onEmpty();
            }
        }
    }

    public void setOnEmptyListener(OnEmptyListener listener){
        this.emptyListener = listener;
    }

    public interface OnEmptyListener{
        void onEmpty();
    }


    /**
     * One-way: once set, progress callbacks and resetProgress stop changing any row's views.
     */
    public void detach() {
        detached = true;
    }
}
