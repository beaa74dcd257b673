/*
 * Resizes an activity's content view when the soft keyboard appears or hides, by watching global
 * layout changes and setting the content height to the window height minus the keyboard height.
 */
package com.lanletro.www.bailitopnews.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lanletro.www.bailitopnews.R;

/**
 * 输入框软键盘和底部栏之间的间隔问题
 */
public class SoftKeyboardFixer {
	private View statusBarFix;
	private View contentView;
	private int lastVisibleHeight;
	private FrameLayout.LayoutParams contentParams;

	/**
	 * Assist the given activity to automatically resize when keyboard shown
	 */
	public static void assist(Activity activity) {
		try {
			// The instance is kept alive by the layout listener that refers to it; failures, such
			// as a content root with no child, are only printed.
			new SoftKeyboardFixer(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private SoftKeyboardFixer(Activity activity) {
		statusBarFix = activity.findViewById(R.id.view_status_bar_fix);
		contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				try {
					adjustContentHeight();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
	}

	private void adjustContentHeight() {
		int visibleHeight = getVisibleHeight();
		// Acts only when the visible height changes, since requestLayout below triggers another
		// global layout.
		if (visibleHeight != lastVisibleHeight) {
			int statusBarHeight = statusBarFix == null ? 0 : statusBarFix.getHeight();
			int rootViewHeight = contentView.getRootView().getHeight();
			// Example: root 2000, visible 1100, status bar 60 gives keyboard 840, above 2000/4 =
			// 500, so the content height becomes 1160.
			int keyboardHeight = rootViewHeight - visibleHeight - statusBarHeight;
			if (keyboardHeight > rootViewHeight / 4) { // keyboard probably just became visible
				contentParams.height = rootViewHeight - keyboardHeight;
			} else { // keyboard probably just became hidden
				contentParams.height = rootViewHeight;
			}
			contentView.requestLayout();
			lastVisibleHeight = visibleHeight;
		}
	}

	private int getVisibleHeight() {
		Rect r = new Rect();
		contentView.getWindowVisibleDisplayFrame(r);
		return r.bottom - r.top;
	}
}
