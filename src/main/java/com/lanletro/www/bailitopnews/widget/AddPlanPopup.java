/*
 * Shows the plan titles as a scrolling column of rows over the activity. Each showAtLocation
 * clears the rows and rebuilds one TextView per plan from the list. That list is held by
 * reference, so changes made to it between showings appear the next time. A tap on a row passes
 * the plan and its index to the listener but does not dismiss the popup; close or an outside touch
 * does that.
 */
package com.lanletro.www.bailitopnews.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.widget.listener.OnPlanSelectListener;

import java.util.ArrayList;

/**
 * A popup listing the plans the user can add, by title; tapping one hands it to the listener. The
 * rows are built from the given list each time the popup is shown.
 */
public class AddPlanPopup extends PopupWindow {

    private final Activity activity;
    private final ArrayList<ActivitiesAttention.DataBean> plans;
    private final OnPlanSelectListener listener;
    private final LinearLayout rows;

    public AddPlanPopup(Activity activity, ArrayList<ActivitiesAttention.DataBean> plans, OnPlanSelectListener listener) {
        // The ScrollView made here becomes the content view, so the row column added below scrolls
        // when the plans are taller than the screen; the final true makes the popup focusable.
        super(new ScrollView(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.plans = plans;
        this.listener = listener;
        rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        ((ScrollView) getContentView()).addView(rows);
        // With a background drawable set, touches outside the window reach the popup and dismiss
        // it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Without this clear, every later showing would append a second copy of each row.
        rows.removeAllViews();
        // 12 dp in pixels; at density 2.0 each side of a row gets 24 px of padding.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < plans.size(); i++) {
            // The click listener looks the plan up by this index when the tap happens, so the list
            // must still hold that index then.
            final int position = i;
            TextView row = new TextView(activity);
            row.setText(plans.get(i).title);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPlanSelect(plans.get(position), position);
                }
            });
            rows.addView(row);
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    public void close() {
        dismiss();
    }
}
