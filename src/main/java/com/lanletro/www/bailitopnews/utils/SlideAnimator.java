/*
 * Plays 300 ms vertical slide animations on a view, moving it in from, or out to, a distance equal
 * to its own height above or below its place; null views are ignored.
 */
package com.lanletro.www.bailitopnews.utils;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * 移动动画
 */

public class SlideAnimator
{

	public static void slideFromTop(View layout) {
		if (layout != null) {
			// getHeight is 0 before layout, so calling this too early shows no movement; the view
			// returns to its laid-out position when the animation ends, since fillAfter is not
			// set.
			TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, -layout.getHeight(), 0.0F);
			animation.setDuration(300);
			layout.startAnimation(animation);
		}
	}

	public static void slideToTop(View layout) {
		if (layout != null) {
			TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -layout.getHeight());
			animation.setDuration(300);
			layout.startAnimation(animation);
		}
	}

	public static void slideFromBottom(View layout) {
		if (layout != null) {
			TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, layout.getHeight(), 0.0F);
			animation.setDuration(300);
			layout.startAnimation(animation);
		}
	}


	public static void slideToBottom(View layout) {
		if (layout != null) {
			TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, layout.getHeight());
			animation.setDuration(300);
			layout.startAnimation(animation);
		}
	}
}
