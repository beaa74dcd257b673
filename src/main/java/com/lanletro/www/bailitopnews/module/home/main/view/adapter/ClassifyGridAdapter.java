/*
 * Backs a grid of subcategory cells, each showing one entry's name, and reuses recycled cell
 * views.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.ChildClassifyEntity;

import java.util.List;

/**
 * 描述：子分类网格适配器
 */
public class ClassifyGridAdapter extends BaseAdapter {

    private Context context;
    private List<ChildClassifyEntity> items;

    public ClassifyGridAdapter(Context context, List<ChildClassifyEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A layout is inflated only when no recycled view is supplied; the text is set on every
        // call so a reused cell shows the name for its new position.
        if (convertView == null) {
            convertView = View.inflate(context,R.layout.gridview_item,null);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_gridview);
        tv.setText(items.get(position).name);
        return convertView;
    }

}
