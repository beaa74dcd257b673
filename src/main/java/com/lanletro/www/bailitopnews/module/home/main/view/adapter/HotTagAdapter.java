/*
 * Shows a list of tag strings as buttons and passes the text of a tapped tag to an optional
 * listener. createTagHolder inflates each button row and bindTag fills it.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanletro.www.bailitopnews.R;

import java.util.List;

public class HotTagAdapter extends RecyclerView.Adapter {

    private OnHotTagClickListener listener;

    private List<String> tags;
    private LayoutInflater inflater;

    public HotTagAdapter(Context context, List<String> tags) {
        this.tags = tags;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTagHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTag((TagViewHolder) holder, position);
    }

    public TagViewHolder createTagHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hot_tag, parent, false);
        return new TagViewHolder(view);
    }

    public void bindTag(TagViewHolder holder, int position) {
        final String tag = tags.get(position);
        holder.tagButton.setText(tag);

        // The handler is set only when a listener exists at bind time. It passes back the captured
        // string rather than a position, so it reports the exact text shown on the button.
        if (listener != null) {
            holder.tagButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTagClick(tag);
                }
            });
        }
    }

    public void setListener(OnHotTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null tag list gives no rows.
        return tags == null ? 0 : tags.size();
    }

    public interface OnHotTagClickListener {
        void onTagClick(String tag);
    }

    class TagViewHolder extends RecyclerView.ViewHolder {

        Button tagButton;

        public TagViewHolder(View view) {
            super(view);
            tagButton = (Button) view.findViewById(R.id.tag_btn);
        }
    }
}
