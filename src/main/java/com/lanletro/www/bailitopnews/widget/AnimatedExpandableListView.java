/*
 * Fades a group's child rows in over 300 ms when the group is opened through
 * expandGroupWithAnimation. That method records the group in animatedGroup. The adapter's final
 * getChildView then starts an alpha animation on each row of that group as the row is made. The
 * mark is cleared when the last child is built, and again after every layout pass. Collapsing is
 * not animated. Adapters subclass AnimatedExpandableListAdapter and supply rows and counts through
 * the getReal methods, because getChildView and getChildrenCount are final.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView whose group's children fade in when it opens. Its adapter gives the
 * children through getRealChildView and getRealChildrenCount.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    /**
     * -1 means no group is fading in; group positions start at 0.
     */
    private int animatedGroup = -1;

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean expandGroupWithAnimation(int groupPosition) {
        // Must be set before expandGroup, since the rows that read it are made during the layout
        // that the expansion causes.
        animatedGroup = groupPosition;
        return expandGroup(groupPosition);
    }

    public boolean collapseGroupWithAnimation(int groupPosition) {
        // animatedGroup is left alone here, so collapsing shows no fade.
        return collapseGroup(groupPosition);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Reset once super.layoutChildren has built the visible rows, so rows of the group rebuilt
        // on a later scroll or relayout do not fade again, even if its last child never came on
        // screen.
        animatedGroup = -1;
    }

    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            View child = getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // Rows fade only when the adapter backs this view and the row belongs to the marked
            // group; other rows are returned as made.
            if (parent instanceof AnimatedExpandableListView
                    && ((AnimatedExpandableListView) parent).animatedGroup == groupPosition) {
                AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(300);
                child.startAnimation(fadeIn);
                // Once the last row of the group has started fading, the mark is cleared so the
                // group's rows are not faded again.
                if (isLastChild) {
                    ((AnimatedExpandableListView) parent).animatedGroup = -1;
                }
            }
            return child;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
