/*
 * Shows selectable tag names and passes the tapped tag object to an optional listener. Every tag
 * whose name equals the name given at construction is marked selected. That name has no setter, so
 * it stays fixed for the adapter's life.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.TagCommonBean;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TagCommonBean> tags;
    private OnTagClickListener listener;
    private String selectedName;

    public TagAdapter(Context context, List<TagCommonBean> tags, String selectedName) {
        this.context = context;
        this.tags = tags;
        this.selectedName = selectedName;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createTagHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindTag((TagViewHolder) holder, position);
    }

    @NonNull
    public TagViewHolder createTagHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag_selectable, parent, false);
        return new TagViewHolder(view);
    }

    public void bindTag(@NonNull final TagViewHolder holder, int position) {
        final TagCommonBean tag = tags.get(position);
        holder.nameText.setText(tag.name);

        // Selection is by name equality, so a null or empty name selects nothing and every tag
        // sharing the name is marked. Both branches set the state, so a recycled view never keeps
        // a previous selection.
        if (!TextUtils.isEmpty(selectedName) && selectedName.equals(tag.name)) {
            // selected
            holder.nameText.setSelected(true);
        } else {
            holder.nameText.setSelected(false);
        }

        // A handler is attached only if the listener was set before binding and the holder already
        // has a position of 0 or more. Otherwise this bind adds no handler.
        if (listener != null && holder.getAdapterPosition() >= 0) {
            holder.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTagSelected(tag);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null tag list gives no rows.
        return tags == null ? 0 : tags.size();
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public interface OnTagClickListener {
        void onTagSelected(TagCommonBean tag);
    }

    class TagViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;

        TagViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.tv_tag_name);
        }
    }
}
