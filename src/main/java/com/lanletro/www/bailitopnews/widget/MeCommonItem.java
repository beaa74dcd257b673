/*
 * Builds a list row from the me_common_item layout, filling its icon, badge, title and note from
 * styled attributes. Setters change the badge, note and line after creation.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

public class MeCommonItem extends RelativeLayout {

    private ImageView iconView;
    private ImageView badgeView;
    private TextView noteView;
    private TextView titleView;
    private View lineView;

    public MeCommonItem(Context context) {
        this(context, null);
    }

    public MeCommonItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeCommonItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MeCommonItem);
        // Attributes are read by position in R.styleable.MeCommonItem; the icon uses -1 to mean no
        // icon was given.
        String title = arr.getString(2);
        boolean badge = arr.getBoolean(0, false);
        boolean isRate = arr.getBoolean(3, false);
        int iconId = arr.getResourceId(1, -1);
        arr.recycle();

        // Inflating with no root leaves the layout's own top-level size unused; addView at the end
        // gives it this RelativeLayout's default wrap-content params.
        View view = inflate(context, R.layout.me_common_item, null);
        badgeView = (ImageView) view.findViewById(R.id.item_badge);
        titleView = (TextView) view.findViewById(R.id.item_title);
        iconView = (ImageView) view.findViewById(R.id.item_icon);
        noteView = (TextView) view.findViewById(R.id.tv_not_test);
        lineView = view.findViewById(R.id.line_view);

        if (badge) {
            badgeView.setVisibility(VISIBLE);
        } else {
            badgeView.setVisibility(GONE);
        }

        // The note's starting text depends only on the isRate flag, with one fixed label for true
        // and another for false.
        if (isRate) {
            noteView.setText("未测评");
        } else {
            noteView.setText("查看报告");
        }

        // Without an icon resource the icon view is hidden rather than left empty.
        if (iconId == -1) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setImageResource(iconId);
        }

        // A missing title attribute gives null, which is replaced by an empty string.
        if(title == null) {
            title = "";
        }
        titleView.setText(title);
        addView(view);
    }

    public void setBadgeVisibility(int visibility) {
        badgeView.setVisibility(visibility);
    }

    public void setText(String text){
        // Also makes the note visible, whatever visibility it had before.
        noteView.setText(text);
        noteView.setVisibility(VISIBLE);
    }

    public void setLineViewVisibility(int visibility) {
        lineView.setVisibility(visibility);
    }
}
