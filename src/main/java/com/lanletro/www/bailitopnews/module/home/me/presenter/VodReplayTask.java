/*
 * Resolves one replay recording through the Gensee VodSite SDK and reports results to a Handler.
 * The constructor sends an InitParam built from the bean, and the SDK answers through the
 * OnVodListener callbacks. When onVodObject delivers the sdkId, the task stores it in the bean,
 * asks for the recording detail and starts paging chat and Q&A history from page 1. Each history
 * callback appends its page and requests the next until hasNext is false, then writes the
 * collected messages as JSON. Detail is posted as a what=111 message carrying the bean, and SDK
 * errors as a what=222 message carrying a text.
 */
package com.lanletro.www.bailitopnews.module.home.me.presenter;

import android.os.Handler;
import android.os.Message;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.CommonString;
import com.lanletro.www.bailitopnews.model.course.ChatHistoryModel;
import com.lanletro.www.bailitopnews.model.course.QaHistoryModel;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;
import com.lanletro.www.bailitopnews.utils.FileSizeUtils;
import com.lanletro.www.bailitopnews.utils.FileUtils;
import com.lanletro.www.bailitopnews.utils.GsonHolder;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.vod.VodSite;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VodReplayTask implements VodSite.OnVodListener {
    /**
     * Receives the detail and error messages, which are handled on the Looper thread this Handler
     * belongs to.
     */
    private Handler handler;

    private VodSite vodSite;

    /**
     * Accumulate every page of chat and Q&A history until the last page arrives; they are created
     * in onVodObject, before the first page is requested.
     */
    private List<ChatMsg> chatMsgs;
    private List<QAMsg> qaMsgs;

    /**
     * Download entry this task resolves; it is updated in place with sdkId and storage and handed
     * back in the detail message.
     */
    private DownloadingEntity.DataBean bean;

    VodReplayTask(DownloadingEntity.DataBean bean, Handler handler) {
        this.bean = bean;
        this.handler = handler;

        initVodSite(bean);
    }

    private void initVodSite(DownloadingEntity.DataBean bean) {
        String nickName = UserSession.INSTANCE.getNickName();

        InitParam param = new InitParam();
        param.setDomain(bean.domain);

        // An 8-character value is passed as the number, anything else as the live id; e.g.
        // "12345678" takes the first branch and a 10-character value the second.
        if (bean.number.length() == 8) {
            param.setNumber(bean.number);
        } else {
            param.setLiveId(bean.number);
        }

        param.setNickName(nickName);
        // 如果有点播密码
        param.setVodPwd(bean.pwd);
        // 如果有参训码
        param.setK(bean.k);
        param.setServiceType(ServiceType.TRAINING);

        vodSite = new VodSite(BaseApplication.mAppContext);
        // The listener is set before getVodObject is issued, so the SDK's answer is delivered to
        // this task's callbacks.
        vodSite.setVodListener(this);
        vodSite.getVodObject(param);
    }

    /**
     * Appends a page of chat and keeps requesting the next one while the SDK reports more; e.g.
     * page 1 with hasNext true requests page 2, and the page with hasNext false triggers the
     * single save of everything gathered.
     */
    @Override
    public void onChatHistory(String sdkId, List<ChatMsg> msgs, int pageIndex, boolean hasNext) {
        if (msgs != null && msgs.size() > 0) {
            chatMsgs.addAll(msgs);
        }

        if (hasNext) {
            fetchChatHistory(sdkId, ++pageIndex);
        } else {
            saveChatHistory(sdkId);
        }
    }

    /**
     * Writes the collected chat as one JSON file at CHAT_DIRECTORY followed by "0", the sdkId and
     * "chat.txt", joined by the platform separator; nothing is written when no chat was collected,
     * and any failure is printed and dropped.
     */
    private void saveChatHistory(String sdkId) {
        try {
            if (chatMsgs != null && chatMsgs.size() > 0) {
                ChatHistoryModel history = new ChatHistoryModel();
                history.mChatMsgList = chatMsgs;
                String historyJson = GsonHolder.getGson().toJson(history);
                String fileName = CommonString.CHAT_DIRECTORY + "0"
                        + File.separator + sdkId
                        + File.separator + "chat.txt";
                FileUtils.writeStringToFile(historyJson, fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same paging as the chat history, for Q&A: pages are appended until hasNext is false, then
     * saved once.
     */
    @Override
    public void onQaHistory(String sdkId, List<QAMsg> msgs, int pageIndex, boolean hasNext) {
        if (msgs != null && msgs.size() > 0) {
            qaMsgs.addAll(msgs);
        }

        if (hasNext) {
            fetchQaHistory(sdkId, ++pageIndex);
        } else {
            saveQaHistory(sdkId);
        }
    }

    /**
     * Mirrors saveChatHistory but writes qa.txt in the same per-recording directory.
     */
    private void saveQaHistory(String sdkId) {
        try {
            if (qaMsgs != null && qaMsgs.size() > 0) {
                QaHistoryModel history = new QaHistoryModel();
                history.mQaMsgList = qaMsgs;
                String historyJson = GsonHolder.getGson().toJson(history);
                String fileName = CommonString.CHAT_DIRECTORY + "0"
                        + File.separator + sdkId
                        + File.separator +"qa.txt";
                FileUtils.writeStringToFile(historyJson, fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The code is logged, turned into text by getErrorMessage and posted with what=222; a code
     * missing from that table posts an empty text.
     */
    @Override
    public void onVodErr(int i) {
        LogUtil.logObject("errCode:" + i);

        String errMsg = getErrorMessage(i);

        Message message = new Message();
        message.obj = errMsg;
        message.what = 222;
        handler.sendMessage(message);
    }

    /**
     * First answer to getVodObject: records sdkId in the bean, then starts the detail request and
     * page 1 of each history.
     */
    @Override
    public void onVodObject(String sdkId) {
        bean.sdkId = sdkId;
        vodSite.getVodDetail(sdkId);

        // History callbacks only follow the fetches below, so the lists exist before any page
        // arrives; a second onVodObject would replace them and drop what was gathered.
        chatMsgs = new ArrayList<>(1);
        qaMsgs = new ArrayList<>(1);

        // 开始获取评论
        fetchChatHistory(sdkId, 1);
        fetchQaHistory(sdkId, 1);
    }

    /**
     * Only a non-null VodObject produces a message; the bean is posted with what=111 whether or
     * not its storage was replaced.
     */
    @Override
    public void onVodDetail(VodObject vodObject) {
        if(vodObject != null) {
            LogUtil.logObject("storage：" + vodObject.getStorage());
            // The SDK value is converted to megabytes before it reaches the bean; a recording with
            // no size there keeps the server's.
            if (vodObject.getStorage() > 0) bean.storage = FileSizeUtils.toMegabytes(vodObject.getStorage());
            Message message = new Message();
            message.obj = bean;
            message.what = 111;
            handler.sendMessage(message);
        }
    }

    private void fetchChatHistory(String sdkId, int pageIndex) {
        if (vodSite != null) {
            vodSite.getChatHistory(sdkId, pageIndex);
        }
    }

    private void fetchQaHistory(String sdkId, int pageIndex) {
        if (vodSite != null) {
            vodSite.getQaHistory(sdkId, pageIndex, null);
        }
    }

    /**
     * Maps known SDK error codes to user-facing Chinese texts; any other code yields the empty
     * string.
     */
    private String getErrorMessage(int errCode) {
        String errMsg = "";
        switch (errCode) {
            case -104:
                errMsg = "无网络请检查网络连接";
                break;
            case -103:
                errMsg = "站点不可用";
                break;

            case -101:
                errMsg = "超时";
                break;

            case 17:
                errMsg = "登录帐号或登录密码错误";
                break;

            case 16:
                errMsg = "点播密码错误";
                break;

            case 15:
                errMsg = "点播编号不存在或点播不存在";
                break;

            case -106:
                errMsg = "请检查填写的serviceType";
                break;

            case -105:
                errMsg = "数据过期";
                break;

            case 14:
                errMsg = "调用getVodObject失败";
                break;

            case 18:
                errMsg = "不支持移动设备";
                break;

            case -100:
                errMsg = "domain 不正确";
                break;

            case -107:
                errMsg = "请检查参数";
                break;

            case -201:
                errMsg = "请先调用getVodObject";
                break;

            default:
                break;

        }
        return errMsg;
    }
}
