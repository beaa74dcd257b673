/*
 * A wheel picker fixed to String items: the three constructors chain down to the superclass's
 * three-argument constructor, and setData hands its list straight to the inherited setDataList.
 */
package com.lanletro.www.bailitopnews.module.report.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.lanletro.www.bailitopnews.widget.wheel_picker.WheelPicker;

import java.util.List;

/**
 * @describe(描述): 普通的 字符串选择器
 */
public class StringPicker extends WheelPicker<String>{
    public StringPicker(Context context) {
        this(context, null);
    }

    public StringPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<String> data) {
        setDataList(data);
    }
}
