package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose listener is handed the group as a MyRadioGroup. RadioGroupEx is the same
 * group under its other name.
 */
public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(final OnCheckedListener listener) {
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                listener.onCheckedChanged2(MyRadioGroup.this, checkedId);
            }
        });
    }

    public interface OnCheckedListener {
        void onCheckedChanged2(MyRadioGroup group, int checkedId);
    }
}
