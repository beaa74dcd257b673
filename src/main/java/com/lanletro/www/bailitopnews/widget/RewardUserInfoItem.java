package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One row of the reward-details header: its own text (the task, if the layout gives one) followed
 * by the points the task earns.
 */
public class RewardUserInfoItem extends TextView {

    private final CharSequence label;

    public RewardUserInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = getText();
    }

    public void setPointText(String pointText) {
        setText(label.length() == 0 ? pointText : label + "  " + pointText);
    }
}
