package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The course filter's radio group: a MyRadioGroup.
 */
public class RadioGroupEx extends MyRadioGroup {

    public RadioGroupEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
