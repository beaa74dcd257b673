/*
 * Holds one shared Player session for a live class. configure builds the join parameters, and join
 * creates the Player and registers this object for both playback and vote events. SDK events are
 * not handled here; they are forwarded as Messages to the Handler the caller supplies, with the
 * message "what" telling them apart and obj carrying text, counts, flags or vote groups.
 * setHandler and configure must both be called before join, because the forwarding callbacks post
 * to the handler directly. The mic and invite-ack methods act on the current Player and do nothing
 * before join.
 */
package com.lanletro.www.bailitopnews.module.player.live;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.PingEntity;
import com.gensee.entity.RewardResult;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.gensee.routine.UserInfo;
import com.gensee.vote.OnVoteListener;
import com.gensee.vote.VotePlayerGroup;

import java.util.List;

/**
 * 直播相关的类
 */
public class LivePlayer implements OnPlayListener, OnVoteListener {

    /**
     * volatile lets the double-checked locking in getInstance see a fully constructed instance.
     */
    private static volatile LivePlayer instance;

    public static LivePlayer getInstance() {
        if (instance == null) {
            synchronized (LivePlayer.class) {
                if (instance == null) {
                    instance = new LivePlayer();
                }
            }
        }
        return instance;
    }

    private LivePlayer() {
    }

    /**
     * Receives all forwarded events; join refuses to create a Player and only logs while this is
     * null.
     */
    private Handler handler;

    /**
     * 设置handler （必设）
     *
     * @param handler
     */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private Player player;
    private InitParam initParam;

    /**
     * 获取播放器player
     */
    public Player getPlayer() {
        return player;
    }

    /**
     * 配置 参数
     *
     * @param roomId       直播课id
     * @param joinPassword 密码
     * @param nickName     昵称
     */
    public void configure(String roomId, String joinPassword, String nickName) {
        // Each call replaces the parameters; a Player that has already joined is unaffected until
        // join runs again.
        initParam = new InitParam();
        initParam.setDomain("live-site.example");// 设置调用域名
        initParam.setNumber(roomId);// 设置直播课id
        initParam.setNickName(nickName);// 设置昵称
        initParam.setJoinPwd(joinPassword);// 设置加入口令
        initParam.setServiceType(ServiceType.TRAINING);// 设置服务类型
        try {
            // The user id is optional: an empty id, a value of 0, or a non-numeric string
            // (NumberFormatException, caught below) leaves it unset. Otherwise it is offset, e.g.
            // "42" becomes 1000000042.
            String uidString = UserSession.INSTANCE.getUserId();
            if (!TextUtils.isEmpty(uidString)) {
                long uid = Long.valueOf(uidString);
                //  用户 id 加上 1000000000
                if (uid != 0) {
                    initParam.setUserId(uid + 1000000000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加入直播
     */
    public void join() {
        if (initParam != null && handler != null) {
            // Every call makes a new Player and the field then refers to it, so getPlayer returns
            // the latest session.
            player = new Player();
            player.setOnVoteListener(this);
            player.join(BaseApplication.mAppContext, initParam, this);
        } else {
            LogUtil.logWithTag("PlayerLive", "请先调用 initParam(...) 和 setLiveHandler(...) 方法 ");
        }
    }

    @Override
    public void onJoin(int result) {
        // Result 6 sends an empty message with "what" 2. Every other result, unknown ones
        // included, sends "what" 1 with a text in obj.
        String errorStr = null;
        switch (result) {
            case 6:
                handler.sendEmptyMessage(2);
                break;
            case 7:
                errorStr = "玩儿命加入课堂...";
                break;
            case 8:
                errorStr = "加入课堂失败";
                break;
            case 10:
                errorStr = "连接服务器失败";
                break;
            case 11:
                errorStr = "直播课尚未开始";
                break;
            case 12:
                errorStr = "直播间人数已满";
                break;
            default:
                errorStr = "加入失败 错误码：" + result;
                break;
        }
        if (errorStr != null) {
            Message message = handler.obtainMessage(1, errorStr);
            handler.sendMessage(message);
        }
        LogUtil.logWithTag("PlayerLive", "onJoin ......... result: " + result + "   msgObj: " + errorStr);
    }

    @Override
    public void onUserJoin(UserInfo userInfo) {

    }

    @Override
    public void onUserLeave(UserInfo userInfo) {

    }

    @Override
    public void onUserUpdate(UserInfo userInfo) {

    }

    @Override
    public void onRosterTotal(int count) {
        // The count is boxed to an Integer in obj under "what" 7.
        Message message = handler.obtainMessage(7, count);
        handler.sendMessage(message);
    }

    @Override
    public void onReconnecting() {

    }

    @Override
    public void onLeave(int reason) {
        // Only reason 4 reaches the handler, as an empty message with "what" 6. The texts for the
        // other reasons are only logged, and unlisted reasons log null.
        String msg = null;
        switch (reason) {
            case 1:
                msg = "您已经退出直播间";
                break;
            case 2:
                msg = "您已被踢出直播间";
                break;
            case 3:
                msg = "连接超时，您已经退出直播间";
                break;
            case 4:
                handler.sendEmptyMessage(6);
                break;
            case 5:
                msg = "您已退出直播间，请检查网络、直播间等状态";
                break;
            case 14:
                msg = "被踢出直播间（相同用户在其他设备上加入）";
                break;
        }
        LogUtil.logWithTag("PlayerLive", "onLeave: " + msg);
    }

    @Override
    public void onCaching(boolean b) {

    }

    @Override
    public void onErr(int code) {
        // Every code ends up as "what" -1 with a text; unlisted codes get a generic text with the
        // code appended.
        String errMsg;
        switch (code) {
            case 5:
                errMsg = "登录帐号或登录密码错误";
                break;
            case -100:
                errMsg = "站点域名不正确";
                break;
            case 0:
                errMsg = "什么？直播课不存在？！";
                break;
            case 6:
                errMsg = "哎呀~ 来晚了 直播已结束";
                break;
            case 4:
                errMsg = "加入口令错误，请及时反馈";
                break;
            case -103:
                errMsg = "站点不可用";
                break;
            case -107:
                errMsg = "初始化课堂参数失败";
                break;
            case -106:
                errMsg = "service error";
                break;
            case -104:
                errMsg = "网络不可用，请检查网络连接正常后再试";
                break;
            case -101:
                errMsg = "连接超时...";
                break;
            case -108:
                errMsg = "第三方认证失败";
                break;
            default:
                errMsg = "阿西~  失败了 播放错误码：" + code;
                break;
        }
        LogUtil.logWithTag("PlayerLive", "onError： " + errMsg);
        handler.sendMessage(handler.obtainMessage(-1, errMsg));
    }

    @Override
    public void onDocSwitch(int i, String s) {

    }

    @Override
    public void onVideoBegin() {
        LogUtil.logWithTag("PlayerLive", "onVideoBegin.........");
        // Signals the first video frame as an empty message with "what" 5.
        handler.sendEmptyMessage(5);
    }

    @Override
    public void onVideoEnd() {

    }

    @Override
    public void onVideoSize(int w, int h, boolean videoSize) {

    }

    @Override
    public void onAudioLevel(int level) {

    }

    @Override
    public void onPublish(boolean b) {

    }

    @Override
    public void onSubject(String subject) {

    }

    @Override
    public void onPageSize(int count, int width, int height) {

    }

    @Override
    public void onVideoDataNotify() {

    }

    @Override
    public void onPublicMsg(long dateTime, String msg) {

    }

    @Override
    public void onLiveText(String id, String msg) {

    }

    @Override
    public void onRollcall(int result) {

    }

    @Override
    public void onLottery(int status, String info) {

    }

    @Override
    public void onFileShare(int i, String s, String s1) {

    }

    @Override
    public void onFileShareDl(int i, String s, String s1) {

    }

    @Override
    public void onInvite(int type, boolean accept) {
        // Only invitations of type 1 are forwarded, as "what" 11 with the Boolean accept flag.
        if (type == 1) { // 邀请连麦
            handler.sendMessage(handler.obtainMessage(11, accept));
        }
    }

    /**
     * 回复 连麦 邀请
     */
    public void sendInviteAck(boolean accept) {
        if (player != null) {
            // Answers with type 1, matching the only invitation type that onInvite forwards.
            player.inviteAck(1, accept, null);
        }
    }

    /**
     * 打开麦克风（连麦）
     */
    public void unmuteMic() {
        if (player != null) {
            // Both mic methods pass the application context and do nothing until join has created
            // a Player.
            player.openMic(BaseApplication.mAppContext, true, null);
        }
    }

    /**
     * 关闭麦克风（连麦）
     */
    public void muteMic() {
        if (player != null) {
            player.openMic(BaseApplication.mAppContext, false, null);
        }
    }


    @Override
    public void onMicNotify(int micState) {
        // Any state other than 1 is reported as false under "what" 12.
        if (micState == 1) {
            handler.sendMessage(handler.obtainMessage(12, true));
        } else { //   关闭麦克风
            handler.sendMessage(handler.obtainMessage(12, false));
        }
    }

    @Override
    public void onCameraNotify(int cameraState) {

    }

    @Override
    public void onScreenStatus(boolean b) {

    }

    @Override
    public void onModuleFocus(int i) {

    }

    @Override
    public void onIdcList(List<PingEntity> list) {

    }

    @Override
    public void onThirdVote(String info) {

    }

    @Override
    public void onRewordEnable(boolean enable, boolean isOpenWx) {

    }

    @Override
    public void onRedBagTip(RewardResult rewardResult) {

    }

    @Override
    public void onGotoPay(PayInfo payInfo) {

    }

    @Override
    public void onGetUserInfo(UserInfo[] userInfos) {

    }

    @Override
    public void onLiveInfo(LiveInfo liveInfo) {

    }

    @Override
    public void onVotePublish(VotePlayerGroup votePlayerGroup) {
        LogUtil.logWithTag("PlayerLive", "发布投票： " + votePlayerGroup.getVoteType() + "  title: " + votePlayerGroup.getM_strText());
        // Published votes go out as "what" 8 and their results as "what" 9, both with the
        // VotePlayerGroup in obj.
        handler.sendMessage(handler.obtainMessage(8, votePlayerGroup));
    }

    @Override
    public void onVotePublishResult(VotePlayerGroup votePlayerGroup) {
        LogUtil.logWithTag("PlayerLive", "发布投票结果：" + votePlayerGroup.getVoteType() + "  title: " + votePlayerGroup.getM_strText());
        handler.sendMessage(handler.obtainMessage(9, votePlayerGroup));
    }

    @Override
    public void onVotePostUrl(String strUrl, long userData) {
        // Third-party vote URLs are only logged and never reach the handler.
        LogUtil.logWithTag("PlayerLive", "第三方投票: " + strUrl);
    }

    @Override
    public void onVoteSubmitRet(int result) {
        LogUtil.logWithTag("PlayerLive", "提交投票反馈：" + result);
        // The submit result is boxed to an Integer under "what" 10.
        handler.sendMessage(handler.obtainMessage(10, result));
    }

}
