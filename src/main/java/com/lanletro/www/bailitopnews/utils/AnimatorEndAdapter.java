package com.lanletro.www.bailitopnews.utils;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose users override only onAnimationEnd.
 */
public abstract class AnimatorEndAdapter extends AnimatorListenerAdapter {
}
