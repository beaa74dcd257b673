/*
 * Feeds an expandable list whose groups are top-level categories and whose single child row under
 * each group is a grid of that group's subcategories. The group list and the children list are
 * parallel: index i of children holds the subcategories of group i. Each grid gets its own
 * ClassifyGridAdapter. A tap on a grid cell is passed to the registered OnChildClickListener with
 * the chosen subcategory's id, name and nested children. The listener is called without a null
 * check, so setOnChildClickListener has to be called before any cell can be tapped.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.ChildClassifyEntity;
import com.lanletro.www.bailitopnews.model.course.MainMenuClassifyEntity;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

/**
 * 描述：二级列表适配器
 */
public class ClassifyExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<MainMenuClassifyEntity.DataBean> groups;
    /**
     * Indexed the same way as groups; getChildView and the click handler read it by groupPosition.
     */
    private List<List<ChildClassifyEntity>> children;
    /**
     * When false, the group icon view is hidden instead of loaded.
     */
    private boolean showIcons;

    public ClassifyExpandableAdapter(Context context, List<MainMenuClassifyEntity.DataBean> groups, List<List<ChildClassifyEntity>> children, boolean showIcons) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        this.showIcons = showIcons;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    /**
     * Always one child per group, because the whole grid of subcategories is a single child row.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public interface OnChildClickListener{
        void onChildSelected(String id,String name,List<ChildClassifyEntity> children);
    }

    private OnChildClickListener listener;

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Indicator choice: an expanded group shows the selected drop-down icon; a collapsed group
     * whose own children list is empty shows a right arrow; any other collapsed group shows the
     * unselected drop-down icon.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context,R.layout.expandablelist_group,null);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.iv_group);
        TextView tv = (TextView) convertView.findViewById(R.id.tv_group);
        ImageView iconv = (ImageView) convertView.findViewById(R.id.iv_group_icon);
        if(isExpanded) {
            iv.setImageResource(R.drawable.drop_down_selected_icon);
        }else {
            if (groups.get(groupPosition).children.size()==0) {
                iv.setImageResource(R.drawable.right_arrow);
            }else {
                iv.setImageResource(R.drawable.drop_down_unselected_icon);
            }
        }
        tv.setText(groups.get(groupPosition).name);
        if(showIcons) {
            ImageLoader.loadCircleImage(context, groups.get(groupPosition).icon, iconv);
        } else {
            iconv.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * The inflated root is cast to MyGridView, so the expandablelist_item layout has to have that
     * view as its root; a new grid adapter is built on every call, including on recycled rows.
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.expandablelist_item, null);
        }
        MyGridView gridView = (MyGridView) convertView;
        ClassifyGridAdapter adapter = new ClassifyGridAdapter(context, children.get(groupPosition));
        gridView.setAdapter(adapter);
        gridView.setVerticalSpacing(DeviceUtils.dipToPx(10.0F));
        gridView.setHorizontalSpacing(DeviceUtils.dipToPx(10.0F));
        // groupPosition is captured as final so the click maps the cell position back into that
        // group's subcategory list.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChildClassifyEntity child = children.get(groupPosition).get(position);
                listener.onChildSelected(child.id,child.name,child.children);
            }
        });
        return convertView;
    }

    /**
     * Returning false leaves taps to the grid's item listener rather than the list's own
     * child-click handling.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
