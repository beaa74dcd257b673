package com.lanletro.www.bailitopnews.widget.cloudtags;

import android.content.Context;

import java.util.List;

/**
 * The search-history TagCloudAdapter: it removes words from the list it was given.
 */
public class HistoryTagAdapter extends TagCloudAdapter {

    public HistoryTagAdapter(Context context, List<String> tags) {
        super(context, tags);
    }

    public void setActionListener(final HistoryTagActionListener listener) {
        setListener(new OnTagActionListener() {
            @Override
            public void onTagAction(int position, int action) {
                listener.onAction(position, action);
            }
        });
    }

    public void removeItem(int position) {
        tags.remove(position);
        notifyDataSetChanged();
    }

    public void clearAll() {
        tags.clear();
        notifyDataSetChanged();
    }

    /** flag 1: the tag was tapped, 2: its delete button was tapped */
    public interface HistoryTagActionListener {
        void onAction(int position, int flag);
    }
}
