/*
 * Shows a list of BottomSheetItem entries as icon-and-title rows and forwards row taps to an
 * OnItemClickListener. Each ItemViewHolder listens for clicks on its own row, remembers the item
 * last bound to it, and passes that item and its adapter position outward; onCreateViewHolder and
 * onBindViewHolder only delegate to the overridable inflate and bind methods.
 */
package com.lanletro.www.bailitopnews.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.event.BottomSheetItem;

import java.util.List;

public class BottomSheetAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<BottomSheetItem> items;
    /* 将ViewHolder的点击监听回传给外部 */
    private OnItemClickListener listener;

    public BottomSheetAdapter(Context context, List<BottomSheetItem> items,OnItemClickListener listener) {
        this.context = context;
        // The caller's list is kept by reference; after changing it the caller must notify the
        // adapter, since getItemCount reads it directly.
        this.items = items;
        this.listener = listener;
    }

    /* inflateViewHolder - 加载ViewHolder（子类可以重写） */
    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        //加载视图
        return new ItemViewHolder(
                LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.bottom_item, parent, false));
    }

    /* bindItem - 绑定数据（子类可以重写） */
    public void bindItem(ItemViewHolder holder, int position) {
        //绑定数据
        holder.bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    /* 重写的RV Adapter方法 */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds as long as inflateViewHolder returns an ItemViewHolder, which its return
        // type requires.
        bindItem((ItemViewHolder)holder,position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /* 自定义ViewHolder的类 */
    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BottomSheetItem item;
        public ImageView icon;
        public TextView title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The holder registers itself once, so rebinding a recycled row only swaps the item
            // and needs no new listener.
            itemView.setOnClickListener(this);
            icon = (ImageView)itemView.findViewById(R.id.imageView);
            title = (TextView)itemView.findViewById(R.id.textView);
        }

        //绑定数据
        public void bind(BottomSheetItem item) {
            // The item is stored so that onClick reports the entry this row shows now, not the one
            // it was first bound to.
            this.item = item;
            //设置数据
            icon.setImageResource(item.getDrawableResource());
            title.setText(item.getTitle());
        }

        /* child的点击事件（转交给listener处理） */
        @Override
        public void onClick(View view) {
            // With no listener set, taps are ignored.
            if (BottomSheetAdapter.this.listener != null)
                BottomSheetAdapter.this.listener.onItemClick(item, getAdapterPosition());
        }
    }

    /* child的点击回调的接口 */
    public interface OnItemClickListener {
        void onItemClick(BottomSheetItem item, int position);
    }
}
