// Stand-in for the Gensee live/VOD SDK's live Player (com.gensee, not on Maven Central; it needs
// Gensee's servers and native codecs). Joining a room given by number succeeds with the user alone in
// it, and no stream is rendered; the user's own chat and questions come back through the chat and Q&A
// queues, microphone changes through onMicNotify, leaving through onLeave. Callbacks arrive on the
// main thread, after the call.
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.holder.chat.impl.MsgQueue;
import com.gensee.holder.qa.impl.QaMsgQueue;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSImplChatView;
import com.gensee.view.GSImplQaView;
import com.gensee.view.GSVideoViewEx;
import com.gensee.vote.OnVoteListener;

public class Player {
    private static final int JOIN_OK = 6, LEAVE_NORMAL = 1, ERR_NO_ROOM = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayListener listener;
    private OnVoteListener voteListener;
    private String nickName;
    private boolean joined, videoMuted, audioMuted, handUp;

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void join(Context context, final InitParam param, final OnPlayListener listener) {
        this.listener = listener;
        nickName = param.getNickName();
        post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(param.getNumberOrLiveId())) {
                    listener.onErr(ERR_NO_ROOM);
                    return;
                }
                joined = true;
                listener.onJoin(JOIN_OK);
                listener.onRosterTotal(1);
            }
        });
    }

    public void leave() {
        joined = false;
        final OnPlayListener leaving = listener;
        if (leaving != null) post(new Runnable() {
            @Override
            public void run() {
                leaving.onLeave(LEAVE_NORMAL);
            }
        });
    }

    public void release(Context context) {
        listener = null;
        voteListener = null;
    }

    public void setOnVoteListener(OnVoteListener voteListener) {
        this.voteListener = voteListener;
    }

    public void setGSVideoView(GSVideoViewEx view) {
    }

    public void setGSDocViewGx(GSDocViewGx view) {
    }

    public void setGSChatView(GSImplChatView view) {
        view.setPlayer(this);
    }

    public void setGSQaView(GSImplQaView view) {
        view.setPlayer(this);
    }

    /** true mutes the video. */
    public void videoSet(boolean mute) {
        videoMuted = mute;
    }

    /** true mutes the audio. */
    public void audioSet(boolean mute) {
        audioMuted = mute;
    }

    public void handUp(boolean raise, OnTaskRet ret) {
        handUp = raise;
        if (ret != null) ret.onTaskRet(joined, 0, null);
    }

    public void inviteAck(int type, boolean accept, OnTaskRet ret) {
        if (ret != null) ret.onTaskRet(joined, type, null);
    }

    public void openMic(Context context, final boolean open, OnTaskRet ret) {
        if (ret != null) ret.onTaskRet(joined, 0, null);
        post(new Runnable() {
            @Override
            public void run() {
                if (joined && listener != null) listener.onMicNotify(open ? 1 : 0);
            }
        });
    }

    public boolean chatWithPublic(String text) {
        if (!joined) return false;
        MsgQueue.getIns().add(new ChatMsg(nickName, text, System.currentTimeMillis() / 1000));
        return true;
    }

    public boolean question(String text) {
        if (!joined) return false;
        QaMsgQueue.getIns().add(new QAMsg(text, nickName, System.currentTimeMillis() / 1000));
        return true;
    }
}
