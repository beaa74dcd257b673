/*
 * Lists downloaded courses, one row per entity in the caller's list, showing title, lesson count,
 * storage and cover. Tapping a row starts CourseDownloadedActivity with the course id and storage
 * as extras. Covers load through ImageLoader with the application context. removeItem edits the
 * shared list and then refreshes every row.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.netentities.DownloadedEntity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.CourseDownloadedActivity;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

public class DownloadedAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<DownloadedEntity> downloads;

    public DownloadedAdapter(Context context, List<DownloadedEntity> downloads) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.downloads = downloads;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DownloadedViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list must be non-null from construction on.
        return downloads.size();
    }

    public DownloadedViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_downloaded, parent, false);
        return new DownloadedViewHolder(view);
    }

    public void bindItem(DownloadedViewHolder viewHolder, final int position) {
        viewHolder.titleView.setText(downloads.get(position).courseTitle);
        // Numbers are joined with a fixed suffix: a lessonSize of 12 shows as 12课件, and a storage
        // of 35 as 35M.
        viewHolder.lessonCountView.setText(downloads.get(position).lessonSize + "课件");
        viewHolder.storageView.setText(downloads.get(position).storage + "M");
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity is read from the list when the row is tapped, using the position
                // captured at bind time.
                Intent intent = new Intent(context, CourseDownloadedActivity.class);
                // These extra keys must match the ones the target activity reads.
                intent.putExtra("courseId", downloads.get(position).courseId);
                intent.putExtra("storage", downloads.get(position).storage);
                context.startActivity(intent);
            }
        });
        // Below API level 21 the rounded loader is used with 10 as its extra argument; newer
        // levels use the plain loader.
        if (Build.VERSION.SDK_INT < 21) {
            ImageLoader.loadRoundedImage(BaseApplication.mAppContext, viewHolder.coverView, downloads.get(position).tumb, 10);
        } else {
            ImageLoader.loadImage(BaseApplication.mAppContext, viewHolder.coverView, downloads.get(position).tumb);
        }

    }


    public void removeItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException; the full refresh rebinds
        // every row, so each click handler gets its new position.
        downloads.remove(position);
        notifyDataSetChanged();
    }

    class DownloadedViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView lessonCountView;
        TextView storageView;
        ImageView coverView;
        LinearLayout layout;

        public DownloadedViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_course_title);
            layout = (LinearLayout) itemView.findViewById(R.id.ll_downloaded);
            lessonCountView = (TextView) itemView.findViewById(R.id.tv_lesson_size);
            coverView = (ImageView) itemView.findViewById(R.id.iv_course_pic);
            storageView = (TextView) itemView.findViewById(R.id.tv_course_storage);
        }
    }

}
