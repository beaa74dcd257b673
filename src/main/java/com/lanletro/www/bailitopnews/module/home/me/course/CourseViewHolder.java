/*
 * Holds one course row's title TextView and picture ImageView for a RecyclerView adapter, found
 * once by id so binding a row needs no further lookups.
 */
package com.lanletro.www.bailitopnews.module.home.me.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

public class CourseViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView pic;

    public CourseViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        pic = (ImageView) itemView.findViewById(R.id.iv_pic);
    }
}
