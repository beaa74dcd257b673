/*
 * Runs a replay session through one shared object and turns the player's callbacks into Handler
 * messages for the screen. The caller sets a Handler and calls initParam2, then startVod asks
 * VodSite for the recording. Its onVodObject callback stores the id, starts playback with
 * VODPlayer and loads page 1 of the chat and Q&A history. Each playback, history and error
 * callback posts a message with a numeric what code, carrying the duration, the position, a list
 * or an error text. The activityDestroyed flag stops playback from starting once the screen is
 * gone.
 */
package com.lanletro.www.bailitopnews.module.player.replay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.VodSiteManager;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.media.GSOLPlayer;
import com.gensee.media.VODPlayer;
import com.gensee.offline.OnHistoryErrCodeListener;
import com.gensee.vod.VodSite;

import java.util.List;

/**
 * Vod 播放器
 */

public class VodPlayerManager implements GSOLPlayer.OnOLPlayListener, VodSite.OnVodListener {

    /**
     * volatile, together with the double check in getInstance, lets threads read the instance
     * without locking once it exists, while only one instance is ever created.
     */
    private static volatile VodPlayerManager instance;

    private VodSite vodSite;
    private InitParam initParam;

    private VODPlayer player;

    private Handler handler;

    private String vodId;

    private boolean activityDestroyed;

    public static VodPlayerManager getInstance() {
        if (null == instance) {
            synchronized (VodPlayerManager.class) {
                if (null == instance) {
                    instance = new VodPlayerManager();
                }
            }
        }

        return instance;
    }

    private VodPlayerManager() {
    }

    public VODPlayer getPlayer() {
        return player;
    }

    public void setActivityDestroyed(boolean activityDestroyed) {
        this.activityDestroyed = activityDestroyed;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Must run before startVod, which will not start without initParam.
     */
    public void initParam2(String number, String neededPwd, String nickName) {
        VodSiteManager.getInstance().init2();

        initParam = new InitParam();
        initParam.setDomain("vod.example");
        initParam.setNumber(number);
        initParam.setVodPwd(neededPwd);
        initParam.setNickName(nickName);
        initParam.setServiceType(ServiceType.TRAINING);

        try {
            String userId = UserSession.INSTANCE.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                // A non-numeric id throws and is caught below, leaving the user id unset. A
                // nonzero id is offset, so "42" becomes 1000000042, and an id of 0 is not set at
                // all.
                long userIdLo = Long.valueOf(userId);
                if (0 != userIdLo) {
                    userIdLo += 1000000000;
                    initParam.setUserId(userIdLo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startVod() {
        // Both values must be present because every callback posts to handler without its own null
        // check.
        if (null != initParam && null != handler) {
            vodSite = new VodSite(BaseApplication.mAppContext);
            vodSite.setVodListener(this);
            // The request is asynchronous; the result arrives through onVodObject or onVodErr.
            vodSite.getVodObject(initParam);
        } else {
            LogUtil.logObject("请先调用 initParam(...) 和 setVodHandler(...) 方法 ");
        }
    }

    public void seekTo(int progress) {
        if (null != player) {
            player.seekTo(progress);
        }
    }

    @Override
    public void onChatHistory(String s, List<ChatMsg> list, int page, boolean b) {
        // What 12 carries the chat list as obj, with the page number and whether more pages remain
        // in the Bundle; what 13 below does the same for Q&A.
        Message msg = handler.obtainMessage(12);
        msg.obj = list;
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putBoolean("has_more", b);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    @Override
    public void onQaHistory(String s, List<QAMsg> list, int page, boolean b) {
        Message msg = handler.obtainMessage(13);
        msg.obj = list;
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        bundle.putBoolean("has_more", b);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    @Override
    public void onVodErr(int err) {
        LogUtil.logObject("Vod 错误码：" + err);
        String errMsg;
        // Known codes get fixed text and any other code is reported with its number. Every outcome
        // is posted as what 8 with the text as obj.
        switch (err) {
            case -105:
                errMsg = "播放数据已过期";
                break;
            case -101:
                errMsg = "连接超时";
                break;
            case -104:
                errMsg = "网络不可用";
                break;
            case -107:
                errMsg = "播放参数错误";
                break;
            case 14:
                errMsg = "获取站点数据错误";
                break;
            case 15:
                errMsg = "课堂编号不存在";
                break;
            case 16:
                errMsg = "加入密码错误";
                break;
            default:
                errMsg = "播放错误，错误码：" + err;
                break;
        }

        handler.sendMessage(handler.obtainMessage(8, errMsg));
    }

    @Override
    public void onVodObject(String vodId) {
        LogUtil.logObject("获取 Vod 对象成功 --> voidId: " + vodId);
        // Stored even if the activity is gone, since loadChatHistory and loadQaHistory read this
        // field for later pages.
        this.vodId = vodId;

        // The lookup is asynchronous, so the screen may be gone by now; the flag from
        // setActivityDestroyed stops playback and history loading from starting then.
        if (activityDestroyed) {
            LogUtil.logObject("Activity 已销毁，不再继续播放");
            return;
        }

        playVod(vodId);
        loadChatHistory(1);
        loadQaHistory(1, null);
    }

    @Override
    public void onVodDetail(VodObject vodObject) {
        if (null != vodObject) {
            LogUtil.logObject("onVodDetail --> 时长: " + vodObject.getDuration());
        }
    }

    public void loadChatHistory(int page) {
        // Does nothing before startVod has created vodSite, and it uses the vodId stored by
        // onVodObject.
        if (null != vodSite) {
            vodSite.getChatHistory(vodId, page);
        }
    }

    public void loadQaHistory(int page, OnHistoryErrCodeListener onHistoryErrCodeListener) {
        if (null != vodSite) {
            vodSite.getQaHistory(vodId, page, onHistoryErrCodeListener);
        }
    }

    public void playVod(String vodId) {
        if (activityDestroyed) {
            LogUtil.logObject("Activity 已销毁，不再继续播放。。。");
            return;
        }

        // One VODPlayer is created lazily and reused for later calls.
        if (null == player) {
            player = new VODPlayer();
        }
        player.play(vodId, this, "", false);
    }

    @Override
    public void onInit(int result, boolean haveVideo, int duration, List<DocInfo> docInfoList) {
        LogUtil.logObject("开始播放 --> 时长： " + duration);
        // What 1 carries the total duration as obj.
        Message msg = handler.obtainMessage(1, duration);
        handler.sendMessage(msg);
    }

    @Override
    public void onPlayStop() {
        LogUtil.logObject("onPlayStop");
        // Stop, pause and resume post what 2, 9 and 10 with 0 as obj.
        handler.sendMessage(handler.obtainMessage(2, 0));
    }

    @Override
    public void onPlayPause() {
        LogUtil.logObject("onPlayPause");
        handler.sendMessage(handler.obtainMessage(9, 0));
    }

    @Override
    public void onPlayResume() {
        LogUtil.logObject("onPlayResume");
        handler.sendMessage(handler.obtainMessage(10, 0));
    }

    @Override
    public void onVideoSize(int i, int i1, int i2) {

    }

    @Override
    public void onPageSize(int type, int pageId, int pageSize) {
        LogUtil.logObject("onPageSize");
        // What 5 carries the page type as obj.
        handler.sendMessage(handler.obtainMessage(5, type));
    }

    @Override
    public void onSeek(int position) {
        LogUtil.logObject("onSeek");
        // What 6 has no payload; onError also posts it when a seek fails.
        handler.sendEmptyMessage(6);
    }

    @Override
    public void onAudioLevel(int level) {
    }

    @Override
    public void onCaching(boolean isStartCaching) {
        LogUtil.logObject("onCaching : " + isStartCaching);
    }

    @Override
    public void onVideoStart() {
        LogUtil.logObject("doVideoStart");
        handler.sendEmptyMessage(4);
    }

    @Override
    public void onPosition(int i) {
        // Each position update is posted as what 3 with the position as obj.
        handler.sendMessage(handler.obtainMessage(3, i));
    }

    @Override
    public void onChat(List<ChatMsg> list) {

    }

    @Override
    public void onDocInfo(List<DocInfo> list) {

    }

    @Override
    public void onChatCensor(final String s, final String s1) {

    }

    @Override
    public void onError(int err) {
        LogUtil.logObject("播放错误码：" + err);
        String errMsg;
        switch (err) {
            case 1:
                errMsg = "播放失败";
                break;
            case 2:
                errMsg = "暂停失败";
                break;
            case 3:
                errMsg = "恢复播放失败";
                break;
            case 4:
                errMsg = "停止播放失败";
                break;
            case 5:
                errMsg = "Seek Error";
                // A failed seek posts what 6, the same as onSeek, before the error text goes out
                // as what 8.
                handler.sendEmptyMessage(6);

                LogUtil.logObject("Seek Error：" + err);
                break;
            case 7:
                errMsg = "初始化播放器失败";
                break;
            case 10015:
                errMsg = "已下载点播文件不完整";
                break;
            default:
                errMsg = "播放失败，错误码：" + err;
                break;
        }
        handler.sendMessage(handler.obtainMessage(8, errMsg));
    }
}
