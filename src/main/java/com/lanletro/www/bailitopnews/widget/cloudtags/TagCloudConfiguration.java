/*
 * Reads the TagCloudLayout styleable attributes once, in the constructor, and keeps them as two
 * pixel spacings, a line limit and a single-line flag. Only the two spacings have getters.
 */
package com.lanletro.www.bailitopnews.widget.cloudtags;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.lanletro.www.bailitopnews.R;

/**
 * Configuration & attributes for tags
 */

public class TagCloudConfiguration {

    // 垂直间隔
    private int verticalSpacing;

    // 水平间隔
    private int horizontalSpacing;

    // 最大行数
    private int maxLines;

    // 是否窄显示
    private boolean singleLine;

    public TagCloudConfiguration(Context context, AttributeSet attrs) {
        // Load attributes
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagCloudLayout);

        try {
            // Attributes are read by their index in the styleable array. The defaults 5 and 10 are
            // returned as raw pixels, not scaled dp.
            verticalSpacing = typedArray.getDimensionPixelSize(2, 5);
            horizontalSpacing = typedArray.getDimensionPixelSize(3, 10);
            maxLines = typedArray.getInteger(0, 4);
            singleLine = typedArray.getBoolean(1, false);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle();
        }
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }
}
