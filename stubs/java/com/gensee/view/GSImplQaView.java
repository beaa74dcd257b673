// Stand-in for the Gensee live/VOD SDK's Q&A view (com.gensee, not on Maven Central): sends the
// user's question to the room and shows the questions as the queue reports them.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;

import com.gensee.entity.QAMsg;
import com.gensee.holder.qa.impl.QaMsgQueue;
import com.gensee.player.Player;

public class GSImplQaView extends GSImplInputView implements QaMsgQueue.OnQaHolderListener {
    private Player player;

    public GSImplQaView(Context context, AttributeSet attrs) {
        super(context, attrs, "提问");
    }

    public void setPlayer(Player player) {
        this.player = player;
        QaMsgQueue.getIns().setOnQaHolderListener(this);
    }

    @Override
    boolean send(String text) {
        return player != null && player.question(text);
    }

    @Override
    public void onQa(QAMsg msg) {
        show(msg.getQuestOwnerName(), msg.getQuestion());
    }

    public void release() {
        player = null;
    }
}
