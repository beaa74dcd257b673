/*
 * Lays out child views left to right in rows, moving to a new row when the next child would cross
 * the right padding. Items and rows are separated by spacings read from TagCloudConfiguration.
 * Children come from a BaseAdapter: setAdapter registers an observer, and every data change
 * removes all views and builds fresh ones, with no recycling. onMeasure and onLayout walk the
 * children with the same wrapping rule, so child positions match the measured height, which is
 * also kept for getWantHeight.
 */
package com.lanletro.www.bailitopnews.widget.cloudtags;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class TagCloudCustomLayout extends ViewGroup {

    private int horizontalSpacing;
    private int verticalSpacing;
    private int wantHeight;

    protected BaseAdapter adapter;
    private DataObserver dataObserver; // 观察者

    public TagCloudCustomLayout(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public TagCloudCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public TagCloudCustomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TagCloudConfiguration conf = new TagCloudConfiguration(context, attrs);

        verticalSpacing = conf.getVerticalSpacing();
        horizontalSpacing = conf.getHorizontalSpacing();
    }

    /**
     * Removes all views from this container, than inflate new views from adapter
     */
    private void rebuildViews() {
        removeAllViews();
        if(adapter == null || adapter.getCount() == 0)
            return;

        for (int i = 0; i < adapter.getCount(); ++i) {
            // convertView is always null, so the adapter inflates a new view for every item on
            // each rebuild.
            addView(adapter.getView(i, null, null));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int parentWidth = resolveSize(0, widthMeasureSpec);
        final int parentPaddingLeft = getPaddingLeft();
        final int parentPaddingRight = getPaddingRight();
        final int parentPaddingTop = getPaddingTop();
        final int parentPaddingBottom = getPaddingBottom();

        int rowHeight = 0;
        int height = parentPaddingTop;
        int x = parentPaddingLeft;

        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final LayoutParams p = child.getLayoutParams();

            final int horizontalMargins = parentPaddingLeft + parentPaddingRight;
            final int verticalMargins = parentPaddingTop + parentPaddingBottom;

            // Each child is measured against the parent's own specs minus padding. Children added
            // without params get the ViewGroup default wrap_content params.
            final int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, horizontalMargins, p.width);
            final int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, verticalMargins, p.height);

            child.measure(childWidthSpec, childHeightSpec);

            final int childHeight = child.getMeasuredHeight();
            final int childWidth = child.getMeasuredWidth();

            // if next item doesn't fit current line - move to next
            if (x + childWidth + parentPaddingRight > parentWidth) {
                // Example: width 300, right padding 10, x 200, child width 100 gives 200 + 100 +
                // 10 = 310 > 300, so the child wraps. A first child wider than the row also wraps,
                // adding only a verticalSpacing gap above itself because rowHeight is still 0.
                height += rowHeight + verticalSpacing;
                rowHeight = childHeight;

                x = parentPaddingLeft;
            }

            if (childHeight > rowHeight) {
                rowHeight = childHeight;
            }

            // Spacing is added after every item, including the last in a row. The wrap test above
            // therefore counts it before the next item.
            x += childWidth + horizontalSpacing;
        }

        // Rows are only added to height when a wrap happens, so the last row's height has to be
        // added here.
        height += rowHeight;
        height += parentPaddingBottom;
        height += 0;

        // The reported height may be clamped by the spec, while wantHeight keeps the full content
        // height.
        setMeasuredDimension(parentWidth, resolveSize(height, heightMeasureSpec));
        this.wantHeight = height;
    }

    public int getWantHeight() {
        return wantHeight;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int parentWidth = r - l;
        final int parentPaddingLeft = getPaddingLeft(); 
        final int parentPaddingTop = getPaddingTop(); 
        final int parentPaddingRight = getPaddingRight();
        
        int x = parentPaddingLeft;
        int y = parentPaddingTop;

        int rowHeight = 0;

        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            
            if (child.getVisibility() == GONE) {
                continue;
            }
            
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            // if the next item doesn't fit in the current line
            if (x + childWidth + parentPaddingRight > parentWidth) {
                // This uses the same wrap rule and spacings as onMeasure, so the rows placed here
                // add up to the measured height.
                x = parentPaddingLeft;
                y = y + rowHeight + verticalSpacing;
                rowHeight = childHeight;
            }

            if (childHeight > rowHeight) {
                rowHeight = childHeight;
            }

            // Each child keeps its measured size and is top-aligned within its row.
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalSpacing;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Sets adapter for this container; ignored if an adapter is already set
     *
     * @param adapter new adapter
     */
    public void setAdapter(BaseAdapter adapter) {
        // Any call after the first is ignored, so the adapter can never be swapped, and the
        // observer is never unregistered.
        if(this.adapter != null) return;

        this.adapter = adapter;
        // The observer is created and registered once, on the first adapter.
        if(dataObserver == null) {
            dataObserver = new DataObserver();
            this.adapter.registerDataSetObserver(dataObserver);
        }
        rebuildViews();
    }

    /**
     * 实现观察者
     * Adapter数据改变listener
     */
    class DataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Every notifyDataSetChanged rebuilds all child views from the adapter. Invalidation
            // does nothing beyond the default.
            rebuildViews();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }
}
