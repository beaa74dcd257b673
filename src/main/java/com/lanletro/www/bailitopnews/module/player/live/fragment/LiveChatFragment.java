/*
 * Hosts the live chat panel. It inflates a layout holding a GSImplChatView and lets the caller
 * hand that view to a Player so chat is shown in it. When the view is torn down it clears the
 * shared chat message queue and releases the view.
 */
package com.lanletro.www.bailitopnews.module.player.live.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletro.www.bailitopnews.R;
import com.gensee.holder.chat.impl.MsgQueue;
import com.gensee.player.Player;
import com.gensee.view.GSImplChatView;

/**
 * Live 聊天
 */

public class LiveChatFragment extends Fragment {

    private GSImplChatView chatView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View gsChatView = inflater.inflate(R.layout.fragment_live_gs_chat, null);
        chatView = (GSImplChatView) gsChatView.findViewById(R.id.gs_chat_view);
        return gsChatView;
    }

    public void attachChatView(Player player) {
        // Does nothing before onCreateView has run, because chatView is still null then, so call
        // this only after the view exists.
        if (null != player && null != chatView) {
            player.setGSChatView(chatView);
        }
    }

    @Override
    public void onDestroyView() {
        if (null != chatView) {
            // MsgQueue is a shared instance, so its pending messages are dropped and both chat
            // listeners are set to null before the view they fed is released.
            MsgQueue msgQueue = MsgQueue.getIns();
            msgQueue.clear();
            msgQueue.setOnPrivateChatHolderListener(null);
            msgQueue.setOnPublicChatHolderListener(null);
            // 释放 chatView
            chatView.release();
        }
        super.onDestroyView();
    }
}
