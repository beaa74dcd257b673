package com.lanletro.www.bailitopnews.module.home.me.c;

/**
 * The quit button of a learning-course row.
 */
public interface CancelReasonListener {
    void onCancelClick(int position);
}
