// Stand-in for the Gensee live/VOD SDK's Q&A queue (com.gensee, not on Maven Central): the live room's
// questions, each handed to the Q&A listener (the Q&A view).
package com.gensee.holder.qa.impl;

import com.gensee.entity.QAMsg;

import java.util.ArrayList;
import java.util.List;

public class QaMsgQueue {
    private static final QaMsgQueue ins = new QaMsgQueue();
    private final List<QAMsg> messages = new ArrayList<>();
    private OnQaHolderListener listener;

    public interface OnQaHolderListener {
        void onQa(QAMsg msg);
    }

    public static QaMsgQueue getIns() {
        return ins;
    }

    public void add(QAMsg msg) {
        messages.add(msg);
        if (listener != null) listener.onQa(msg);
    }

    public void setOnQaHolderListener(OnQaHolderListener listener) {
        this.listener = listener;
    }
}
