/*
 * Turns a list of tag strings into views, each holding a text button and a delete button. Clicks
 * go to an optional callback with the tag's position and an action code: 1 for the tag, 2 for
 * delete. getView inflates the layout only when no recycled view is given, and caches the two
 * buttons in a holder stored as the view's tag. The list is held by reference, so later changes to
 * it appear once observers are notified.
 */
package com.lanletro.www.bailitopnews.widget.cloudtags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.util.List;

/**
 * 自定义TagCloudAdapter
 * @description 历史搜索tag适配
 */
public class TagCloudAdapter extends BaseAdapter {

    private Context context;
    /**
     * May be null. getCount treats null as zero items, but getTagAt would throw on it.
     */
    protected List<String> tags;

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when tags are added or removed.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getTagAt(position);
    }

    public String getTagAt(int position) {
        return tags.get(position);
    }

    public TagCloudAdapter(Context context, final List<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        if (convertView == null) {
            // The layout is inflated with a null parent, so the layout_ attributes on its root are
            // not applied here.
            convertView = LayoutInflater.from(context).inflate(R.layout.tag_view_history,
                    null);
            holder = new TagViewHolder();
            holder.button = (Button) convertView.findViewById(R.id.tag_btn);
            holder.deleteButton = (ImageButton) convertView.findViewById(R.id.tag_btn_delete);
            convertView.setTag(holder);
        }else {
            holder = (TagViewHolder) convertView.getTag();
        }
        String tag = getTagAt(position);
        holder.button.setText(tag);
        // A final copy is needed because the anonymous listener below captures it.
        final TagViewHolder clickedHolder = holder;
        // A fresh listener is built on every bind and replaces the one on a recycled view. This
        // makes the callback report the position of the tag currently shown, not the one first
        // bound.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view is compared by identity with the holder's two buttons to choose
                // action code 2 (delete) or 1 (tag).
                if (v == clickedHolder.deleteButton) {
                    LogUtil.d("\u70b9\u51fb\u4e86tagDelete........");
                    if (listener != null){
                        //2 是点击了删除按钮
                        listener.onTagAction(position, 2);
                    }
                } else if (v == clickedHolder.button) {
                    LogUtil.d("\u70b9\u51fb\u4e86tagBtn........");
                    if (listener != null){
                        //1 是点击了tag按钮
                        listener.onTagAction(position, 1);
                    }
                }
            }
        };
        holder.button.setOnClickListener(clickListener);
        holder.deleteButton.setOnClickListener(clickListener);
        return convertView;
    }

    static class TagViewHolder {
        Button button;
        ImageButton deleteButton;
    }

    /**
     * While this is null, clicks are only logged.
     */
    private OnTagActionListener listener;

    public void setListener(OnTagActionListener listener){
        this.listener = listener;
    }

    public interface OnTagActionListener{
        /**
         * @param position tag position
         * @param action 1 是点击了tag按钮 2 是点击了删除按钮
         */
        void onTagAction(int position, int action);
    }
}
