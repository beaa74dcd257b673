/*
 * Receives a long-pressed message view, the press point within it, and its position.
 */
package com.lanletro.www.bailitopnews.module.home.message.adapter;

import android.widget.TextView;

public interface ChatMessageLongClickListener {
    void onMessageLongClick(TextView view, float x, float y, int position);
}
