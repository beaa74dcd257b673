/*
 * Passes tag taps from the adapter on as plain position callbacks. Only action code 1 is
 * forwarded; any other action code is dropped. The adapter field must already hold a
 * TagCloudAdapter, or the cast fails.
 */
package com.lanletro.www.bailitopnews.widget.cloudtags;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A TagCloudCustomLayout over a TagCloudAdapter that reports a tapped tag by its position.
 */
public class TagCloudLayout extends TagCloudCustomLayout {

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Call after setAdapter. */
    public void setItemClickListener(final TagClickListener listener) {
        ((TagCloudAdapter) adapter).setListener(new TagCloudAdapter.OnTagActionListener() {
            @Override
            public void onTagAction(int position, int action) {
                // Action 1 is a tap on the tag itself; other codes never reach the listener.
                if (action == 1) {
                    listener.onTagClick(position);
                }
            }
        });
    }

    /**
     * Receives the tapped tag's position in the adapter's list.
     */
    public interface TagClickListener {
        void onTagClick(int position);
    }
}
