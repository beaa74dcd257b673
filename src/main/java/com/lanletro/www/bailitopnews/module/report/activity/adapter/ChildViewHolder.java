/*
 * Binds one child row of the expandable list: the left text always, and the right text with its
 * device label and divider only when that text is non-empty.
 */
package com.lanletro.www.bailitopnews.module.report.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.report.DataBean;

/**
 * 子布局ViewHolder类
 */

class ChildViewHolder extends ItemViewHolder {
    private TextView topText;
    private TextView bottomText;
    private TextView deviceView;
    private View lineView;

    private View rootView;
    private Context context;

    ChildViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        rootView = itemView;
    }

    /**
     * Views are looked up on every bind. Holders are recycled, so both branches set visibility
     * explicitly, and a null or empty right text clears the bottom text so an earlier row's value
     * does not linger.
     */
    void bindChild(DataBean dataBean, int position) {
        topText = (TextView) rootView.findViewById(R.id.child_top_text);
        bottomText = (TextView) rootView.findViewById(R.id.child_bottom_text);
        deviceView = (TextView) rootView.findViewById(R.id.child_device);
        lineView =  rootView.findViewById(R.id.child_line);
        topText.setText(dataBean.getChildLeftTxt());
        if (TextUtils.isEmpty(dataBean.getChildRightTxt())) {
            deviceView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            bottomText.setText("");
        } else {
            bottomText.setText(dataBean.getChildRightTxt());
            deviceView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }
    }
}
