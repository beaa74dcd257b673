/*
 * Adapts a list of SetCourseItemEntity to CourseItemViewHolder rows inflated from item_set_course,
 * and leaves drawing each item to the holder's bind method. When fixedWidth is set, every row is
 * sized to the screen width minus 20dp and given a 10dp right margin. A long-click listener is
 * attached at bind time only when the listener field is non-null.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.module.home.main.base.CourseItemViewHolder;
import com.lanletro.www.bailitopnews.module.home.me.course.PositionListener;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;

import java.util.List;

public class SetCourseAdapter  extends RecyclerView.Adapter<CourseItemViewHolder> {

    private LayoutInflater inflater;
    private List<SetCourseItemEntity> items;
    private Context context;
    private boolean fixedWidth;
    private PositionListener listener;

    public SetCourseAdapter(Context context, List<SetCourseItemEntity> items,boolean fixedWidth){
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.fixedWidth = fixedWidth;
    }

    @NonNull
    @Override
    public CourseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_set_course,parent,false);
        // Without fixedWidth, the row keeps the layout params it was inflated with from
        // item_set_course.
        if(fixedWidth){
            // Width is measured from the display, not the parent. For example, if dipToPx(20)
            // returns 60 on a 1080px-wide screen, each row is 1020px wide, plus its right margin.
            int courseItemWidth = context.getResources().getDisplayMetrics().widthPixels - DeviceUtils.dipToPx(20.0F);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(courseItemWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = DeviceUtils.dipToPx(10.0F);
            itemView.setLayoutParams(layoutParams);
        }
        return new CourseItemViewHolder(itemView,context);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseItemViewHolder holder, int position) {
        holder.bind(items.get(position));
        if(listener != null) {
            // The position is captured at bind time, so the listener gets the index the row had
            // when it was last bound.
            holder.setOnItemLongClick(position, listener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called on it.
        return items == null ? 0 : items.size();
    }
}
