// Stand-in for the Gensee live/VOD SDK's VodSite (com.gensee, not on Maven Central; it needs Gensee's
// servers). A recording asked for by number (or live id) is found under that id; without either the
// number does not exist (15). Its details have no media, and its chat and Q&A history, which only a
// Gensee site holds, are single empty pages. Answers arrive on the main thread, after the call.
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.offline.OnHistoryErrCodeListener;
import com.gensee.taskret.OnTaskRet;

import java.util.ArrayList;
import java.util.List;

public class VodSite {
    private static final int ERR_NUMBER_NOT_EXIST = 15;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnVodListener listener;

    public interface OnVodListener {
        void onChatHistory(String vodId, List<ChatMsg> msgs, int pageIndex, boolean more);

        void onQaHistory(String vodId, List<QAMsg> msgs, int pageIndex, boolean more);

        void onVodErr(int errCode);

        void onVodObject(String vodId);

        void onVodDetail(VodObject vodObject);
    }

    public VodSite(Context context) {
    }

    public static boolean init(Context context, OnTaskRet ret) {
        if (ret != null) ret.onTaskRet(true, 0, "");
        return true;
    }

    public static void release() {
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    public void getVodObject(InitParam param) {
        final String vodId = param.getNumberOrLiveId();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(vodId)) {
                    listener.onVodErr(ERR_NUMBER_NOT_EXIST);
                } else {
                    listener.onVodObject(vodId);
                }
            }
        });
    }

    public void getVodDetail(String vodId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVodDetail(new VodObject());
            }
        });
    }

    public void getChatHistory(final String vodId, final int page) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onChatHistory(vodId, new ArrayList<ChatMsg>(), page, false);
            }
        });
    }

    public void getQaHistory(final String vodId, final int page, OnHistoryErrCodeListener errListener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onQaHistory(vodId, new ArrayList<QAMsg>(), page, false);
            }
        });
    }
}
