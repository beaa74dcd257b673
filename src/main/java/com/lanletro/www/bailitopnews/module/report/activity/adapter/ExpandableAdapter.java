/*
 * Shows a flat RecyclerView list in which each DataBean's type picks the row: 0 a parent, 1 a
 * child, and any other type a parent layout left unbound. The list given to the constructor is
 * kept and changed in place. When a parent row reports a tap through expandListener, its child
 * beans are copied into type-1 rows inserted right after it, and collapsing removes the same
 * number of rows after it. Each insert or removal notifies the RecyclerView for that one position.
 */
package com.lanletro.www.bailitopnews.module.report.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.report.DataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 扩展适配器
 */

public class ExpandableAdapter extends RecyclerView.Adapter {
    private List<DataBean> items;

    private Context context;
    private LayoutInflater inflater;

    /**
     * Positions bound earlier can go stale after rows are inserted or removed above a row, so each
     * callback finds the parent by searching for its ID.
     */
    private ExpandListener expandListener = new ExpandListener() {
        @Override
        public void onExpand(DataBean dataBean) {
            int index = indexOfId(dataBean.getID());
            List<DataBean> list = buildChildBeans(dataBean);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    // Child i goes to index + 1 + i, keeping source order; for example, a parent
                    // at 2 with three children fills rows 3, 4 and 5.
                    insertItem(list.get(i), (index + 1) + i);
                }
            }
        }

        @Override
        public void onCollapse(DataBean dataBean) {
            int index = indexOfId(dataBean.getID());
            List<DataBean> list = dataBean.getChildBean();
            if (null != list) {
                for (int i = 0; i < list.size(); i++) {
                    // Always removes at index + 1: each removal shifts the next child up into that
                    // slot, so n calls remove the n rows after the parent, as long as its children
                    // still follow it directly.
                    removeItem(index + 1);
                }
            }
        }
    };

    public ExpandableAdapter(Context context, List<DataBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Type 0 and any unknown type get the parent layout; type 1 gets the child layout.
     */
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder viewHolder;
        switch (viewType) {
            case 0:
                View parentView = inflater.inflate(R.layout.recycleview_item_parent, parent, false);
                viewHolder = new ParentViewHolder(context, parentView);
                break;
            case 1:
                View childView = inflater.inflate(R.layout.recycleview_item_child, parent, false);
                viewHolder = new ChildViewHolder(context, childView);
                break;
            default:
                View normalView = inflater.inflate(R.layout.recycleview_item_parent, parent, false);
                viewHolder = new ParentViewHolder(context, normalView);
                break;
        }
        return viewHolder;
    }

    public void bindItemViewHolder(ItemViewHolder holder, int position) {
        // Types other than 0 and 1 are not bound, so such rows keep whatever the inflated layout
        // shows.
        switch (getItemViewType(position)) {
            case 0:
                ((ParentViewHolder) holder).bindParent(items.get(position), position, expandListener);
                break;
            case 1:
                ((ChildViewHolder) holder).bindChild(items.get(position), position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemViewHolder((ItemViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    public void insertItem(DataBean bean, int position) {
        items.add(position, bean);
        notifyItemInserted(position);
    }

    private void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Returns the first row whose ID matches case-insensitively, or -1; with -1 both callbacks
     * work from position 0.
     */
    private int indexOfId(String id) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (id.equalsIgnoreCase(items.get(i).getID())) {
                index = i;
                return index;
            }
        }
        return index;
    }

    /**
     * Builds new type-1 beans carrying only the left and right texts, so the rows in the list are
     * separate objects from the parent's own child beans.
     */
    private List<DataBean> buildChildBeans(DataBean dataBean) {
        List<DataBean> viewList = new ArrayList<>();
        for (int i = 0; i < dataBean.getChildBean().size(); i++) {
            DataBean item = new DataBean();
            item.setType(1);
            item.setChildLeftTxt(dataBean.getChildBean().get(i).getChildLeftTxt());
            item.setChildRightTxt(dataBean.getChildBean().get(i).getChildRightTxt());
            viewList.add(item);
        }
        return viewList;
    }
}
