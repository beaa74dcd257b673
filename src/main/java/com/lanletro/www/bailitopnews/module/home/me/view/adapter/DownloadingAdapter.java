/*
 * Lists video downloads that are not yet done by matching the download SDK's task list against the
 * downloader's own records. setDownloads keeps only tasks in the BEGIN, START, STOP or WAIT state.
 * For each, it takes the first record with the same SDK id, copies the task's status and stop
 * status onto it, and adds it as a row. When editMode is on, a tap toggles the row's check mark
 * and reports it to the item listener; otherwise the tap asks the downloader to resume or pause
 * that download, depending on the state. Rows can be removed one at a time, by list, or replaced
 * wholesale, and each of these is followed by a full refresh.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;
import com.lanletro.www.bailitopnews.module.home.me.presenter.CourseDownloader;
import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoadStatus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * <P> 正在下载视频列表数据源 </P>
 */

public class DownloadingAdapter extends RecyclerView.Adapter<DownloadingAdapter.DownloadingViewHolder> {
    private Context context;
    private LayoutInflater inflater;

    /**
     * setDownloads rebuilds this list in place, but setItems swaps in the caller's list, which
     * later rebuilds then clear and refill.
     */
    private List<DownloadingEntity.DataBean> items = new ArrayList<>();
    private CourseDownloader controller;
    /**
     * Read at bind and click time. Callers change it and then refresh so the check cover shows or
     * hides.
     */
    public boolean editMode = false;

    private OnItemClickListener itemListener;


    public DownloadingAdapter(Context context, CourseDownloader controller) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.controller = controller;
        // The first rows come from the downloader during construction, so the controller must be
        // non-null here.
        setDownloads(controller.getDownloadList());
    }

    public void setDownloads(List<VodDownLoadEntity> downloads) {
        // Cleared first, so each call replaces the rows instead of appending to them.
        items.clear();
        if (downloads != null) {
            for (int i = 0; i < downloads.size(); i++) {
                int status = downloads.get(i).getnStatus();
                int stopStatus=downloads.get(i).getnStopStatus();
                // Any other status, such as FINISH, FAILED or DENY, leaves the task without a row.
                if (status == VodDownLoadStatus.BEGIN.getStatus()
                        || status == VodDownLoadStatus.START.getStatus()
                        || status == VodDownLoadStatus.STOP.getStatus()
                        || status == VodDownLoadStatus.WAIT.getStatus()) {
                    // When several records share the SDK id, only the first one is shown. With no
                    // match, the task gets no row.
                    List<DownloadingEntity.DataBean> downloadsBySdkId = controller.getDownloadsBySdkId(downloads.get(i).getDownLoadId());
                    if (downloadsBySdkId.size() > 0) {
                        // The status fields are written onto the record object itself, so binding
                        // and clicks read the SDK state from the most recent call.
                        downloadsBySdkId.get(0).downloadState = status;
                        downloadsBySdkId.get(0).stopState = stopStatus;
                        items.add(downloadsBySdkId.get(0));
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    /**
     * setDownloads for the list the downloader's observer hands on (its VodDownLoadEntity tasks).
     */
    public void setData(List downloads) {
        // The raw list is passed on unchecked. Its elements must be VodDownLoadEntity, or the
        // casts inside setDownloads throw ClassCastException.
        setDownloads(downloads);
    }

    /**
     * Ticks the rows whose download (by sdkId) is in the given list, as that list has it ticked;
     * the caller notifies.
     */
    public void updateSelection(List<DownloadingEntity.DataBean> selection) {
        // Compares every row with every selection entry. Rows with no matching sdkId keep their
        // current check, and each selection entry needs a non-null sdkId.
        for (DownloadingEntity.DataBean item : items)
            for (DownloadingEntity.DataBean bean : selection)
                if (bean.sdkId.equals(item.sdkId)) item.isCheck = bean.isCheck;
    }


    @Override
    public DownloadingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lesson_downloading, parent, false);
        return new DownloadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DownloadingViewHolder holder, int position) {
        if (items != null && items.size() > 0) {
            DownloadingEntity.DataBean bean = items.get(position);

            holder.titleView.setText(bean.title);
            holder.progressBar.setProgress(bean.percent);

            // The downloaded amount is derived from the percent. For example, percent 40 and
            // storage 250 give 0.4 × 250 = 100, shown as "100.00M/250M".
            float progressNumber = bean.percent / 100f * bean.storage;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String progressText = decimalFormat.format(progressNumber);
            holder.progressText.setText(progressText + "M/" + bean.storage + "M");

            int state = bean.downloadState;
            // A stop status of 1 overrides the download state and shows the paused text.
            if(bean.stopState ==1){
                holder.stateView.setText("已暂停");
            }else{
                setStateText(state, holder.stateView, position);
            }

            // The bean and state are captured at bind time. The tap acts on the state from the
            // last bind, so the list must be refreshed after state changes.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editMode) {
                        // The background is chosen from isCheck before it flips, so the drawable
                        // matches the new value.
                        holder.cover.setBackgroundResource(bean.isCheck ? R.drawable.item_uncheck : R.drawable.item_checked);
                        bean.isCheck = !bean.isCheck;
                        // Called after the flip, so the listener sees the new isCheck.
                        itemListener.onItemChecked(bean);
                    } else if (state == VodDownLoadStatus.FAILED.getStatus()
                            || state == VodDownLoadStatus.STOP.getStatus()
                            || state == VodDownLoadStatus.DENY.getStatus()) {
                        // Outside edit mode, FAILED, STOP and DENY downloads are resumed by SDK id
                        // and BEGIN or START downloads are paused. Taps in any other state do
                        // nothing.
                        controller.startCaching(bean.sdkId);
                    } else if (state == VodDownLoadStatus.BEGIN.getStatus()
                            || state == VodDownLoadStatus.START.getStatus()) {
                        controller.pauseCaching(bean.sdkId);
                    }
                }
            });
        }
        // Runs on every bind, outside the items check, so recycled holders follow the current
        // editMode.
        if (editMode) {
            holder.cover.setVisibility(View.VISIBLE);
        } else {
            holder.cover.setVisibility(View.GONE);
        }
        // Redraws the check mark from isCheck on every bind.
        holder.cover.setBackgroundResource(items.get(position).isCheck ? R.drawable.item_checked : R.drawable.item_uncheck);
    }

    /**
     * STOP and any unlisted state show the waiting text, START and BEGIN show the downloading
     * text, and FINISH gets no text.
     */
    private void setStateText(int state, TextView stateView, int position) {
        if (state == VodDownLoadStatus.STOP.getStatus()) {
            stateView.setText("等待下载");
        } else if (state == VodDownLoadStatus.START.getStatus()
                || state == VodDownLoadStatus.BEGIN.getStatus()) {
            stateView.setText("下载中");
        } else if (state == VodDownLoadStatus.FINISH.getStatus()) {
            // A finished download is dropped from the rows at this position rather than labelled.
            removeItem(position);
        } else {
            stateView.setText("等待下载");
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    class DownloadingViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView titleView;
        ProgressBar progressBar;
        TextView progressText;
        TextView stateView;
        RelativeLayout itemLayout;

        public DownloadingViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.checkBox);
            titleView = itemView.findViewById(R.id.tv_course_title);
            progressBar = itemView.findViewById(R.id.vote_progress_bar);
            stateView = itemView.findViewById(R.id.tv_download_state);
            progressText = itemView.findViewById(R.id.tv_download_progress);
            itemLayout = itemView.findViewById(R.id.rl_course_downloading);
        }
    }


    /**
     * Does nothing when the list is empty. Otherwise the position must be within range.
     */
    public void removeItem(int position) {
        if (items != null && items.size() > 0) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public void removeItems(List<DownloadingEntity.DataBean> downloadingEntities){
        // removeAll matches rows by equals, so the beans passed must equal the rows held.
        items.removeAll(downloadingEntities);
        notifyDataSetChanged();
    }

    public void setItems(List<DownloadingEntity.DataBean> items) {
        // Replaces the list reference. Later setDownloads calls clear and refill this
        // caller-supplied list.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Called after each edit-mode toggle with the toggled bean.
     */
    public interface OnItemClickListener {
        void onItemChecked(DownloadingEntity.DataBean downloadingEntity);
    }
}
