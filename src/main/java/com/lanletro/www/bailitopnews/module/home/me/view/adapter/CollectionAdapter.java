/*
 * Adapter that lists collected courses from a list the caller passes in and this adapter edits in
 * place. Each row is inflated from one layout and bound by CollectionItemViewHolder. The holder
 * receives the shared edit flag and, when they are set, the long-click and selection listeners.
 * Changing edit mode or removing items only changes state here; rows redraw once the adapter is
 * notified.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.module.home.me.course.CourseItemListener;
import com.lanletro.www.bailitopnews.module.home.me.course.PositionListener;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private List<SetCourseItemEntity> items;
    private PositionListener positionListener;
    private CourseItemListener courseListener;
    private boolean editable;

    public CollectionAdapter(Context context, List<SetCourseItemEntity> items) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    public void setPositionListener(PositionListener listener) {
        positionListener = listener;
    }

    public void setCourseItemListener(CourseItemListener listener) {
        this.courseListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only holder factory, whatever the
        // viewType.
        bindItem((CollectionItemViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @NonNull
    public CollectionItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_set_course, parent, false);
        return new CollectionItemViewHolder(view, context);
    }

    public void bindItem(@NonNull CollectionItemViewHolder viewHolder, final int position) {
        // Listeners are only attached when set, so a recycled holder keeps any course listener it
        // already had when none is set now.
        viewHolder.bindItem(items.get(position), position, editable);
        if (positionListener != null)
            viewHolder.setOnItemLongClick(position, positionListener);
        if (courseListener != null)
            viewHolder.setListener(courseListener);
    }

    public void removeItems(List<SetCourseItemEntity> entities) {
        // Removes every element equal to one in entities and keeps the order of the rest; no
        // notify call is made here.
        items.removeAll(entities);
    }

    public void removeItem(int position){
        // A null list and negative or out-of-range positions are ignored rather than throwing.
        if(items!=null && position>=0 && position<items.size())
            items.remove(position);
    }

    public boolean isEditMode() {
        return editable;
    }

    public void setEditMode(boolean editable) {
        // Takes effect for each row at its next bind, because bindItem reads this flag.
        this.editable = editable;
    }
}
