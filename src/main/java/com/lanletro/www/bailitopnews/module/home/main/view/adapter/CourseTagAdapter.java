/*
 * Feeds a list-style AdapterView a mixed list of CourseTagEntity rows: entities with tagType 1 are
 * drawn as selectable plan tags, and all others as plain title rows. getViewTypeCount reports two
 * types, so convertView recycling gives each builder only views it inflated itself, and each
 * builder keeps its TextView in a holder stored as the view's tag. Tag clicks are passed by
 * position to an optional OnTagClickListener. Selection state lives in the entities, so the caller
 * must update isSelected and refresh the adapter to move the highlight.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.CourseTagEntity;

import java.util.List;

public class CourseTagAdapter extends BaseAdapter {

    private List<CourseTagEntity> tags;
    private Context context;

    public CourseTagAdapter(Context context, List<CourseTagEntity> tagEntityList) {
        this.context = context;
        tags = tagEntityList;
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        // Dispatches on the same type used for recycling. If the two disagreed, a view holding one
        // holder class would be cast to the other.
        return getItemViewType(i) == 1 ? buildTagView(i, view) : buildTitleView(i, view);
    }

    @Override
    public Object getItem(int i) {
        return getTagEntity(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so they change when entries are inserted or removed.
        return i;
    }

    public CourseTagEntity getTagEntity(int i) {
        return tags.get(i);
    }

    private View buildTagView(final int i, View view) {
        TagViewHolder viewHolder;
        if (view == null) {
            // Inflated with a null parent, so layout_ attributes on the item's root are not turned
            // into layout params here.
            view = LayoutInflater.from(context).inflate(R.layout.item_course_tag, null);
            viewHolder = new TagViewHolder();
            viewHolder.tagView = (TextView) view.findViewById(R.id.tv_tag_course);
            view.setTag(viewHolder);
        } else {
            viewHolder = (TagViewHolder) view.getTag();
        }
        CourseTagEntity tagEntity = getTagEntity(i);
        viewHolder.tagView.setSelected(tagEntity.isSelected);
        // An empty or null courseTitle shows the default-plan label. courseProject itself must be
        // non-null for every tag entity.
        viewHolder.tagView.setText(TextUtils.isEmpty(tagEntity.courseProject.courseTitle) ? "默认计划" : tagEntity.courseProject.courseTitle);
        // The listener is reattached to the inner TextView on each call and captures i, so a
        // recycled view reports its current position.
        viewHolder.tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onTagClick(i);
                }
            }
        });
        return view;
    }

    private View buildTitleView(int i, View view) {
        TitleViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_plan_title_tag, null);
            viewHolder = new TitleViewHolder();
            viewHolder.titleView = (TextView) view.findViewById(R.id.tv_plan_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (TitleViewHolder) view.getTag();
        }
        CourseTagEntity tagEntity = getTagEntity(i);
        // Title rows read titleProject, not courseProject, so title entities need only that field.
        viewHolder.titleView.setText(tagEntity.titleProject);
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        CourseTagEntity tagEntity = getTagEntity(position);
        // Any tagType other than 1 maps to 0, which keeps the result within the two types declared
        // by getViewTypeCount.
        return tagEntity.tagType == 1 ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    static class TagViewHolder {
        TextView tagView;
    }

    static class TitleViewHolder {
        TextView titleView;
    }

    /**
     * Optional. It is checked for null on every click, so it can be set or cleared at any time.
     */
    private OnTagClickListener listener;
    public void setOnTagClickListener(OnTagClickListener listener){
        this.listener = listener;
    }

    public interface OnTagClickListener{
        void onTagClick(int position);
    }
}
