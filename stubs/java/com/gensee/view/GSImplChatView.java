// Stand-in for the Gensee live/VOD SDK's chat view (com.gensee, not on Maven Central): sends what the
// user types to the room's public chat and shows the chat as the queue reports it.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;

import com.gensee.entity.ChatMsg;
import com.gensee.holder.chat.impl.MsgQueue;
import com.gensee.player.Player;

public class GSImplChatView extends GSImplInputView implements MsgQueue.OnChatHolderListener {
    private Player player;

    public GSImplChatView(Context context, AttributeSet attrs) {
        super(context, attrs, "发送");
    }

    public void setPlayer(Player player) {
        this.player = player;
        MsgQueue.getIns().setOnPublicChatHolderListener(this);
    }

    @Override
    boolean send(String text) {
        return player != null && player.chatWithPublic(text);
    }

    @Override
    public void onMessage(ChatMsg msg) {
        show(msg.getSender(), msg.getContent());
    }

    public void release() {
        player = null;
    }
}
