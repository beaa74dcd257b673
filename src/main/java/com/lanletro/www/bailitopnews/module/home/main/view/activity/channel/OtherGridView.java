/*
 * A plain GridView that, like DragGrid, measures to its full content height, so all items show
 * when it sits inside a scrolling parent.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity.channel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class OtherGridView extends GridView {
	public OtherGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST
		);
        super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
