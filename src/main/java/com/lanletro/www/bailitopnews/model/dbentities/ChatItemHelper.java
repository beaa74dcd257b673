/*
 * Stores chat messages from the network model as ChatItem rows in the Realm given to the
 * constructor, and reads them back as new MsgEntity.DataBean objects. Callers therefore get plain
 * beans rather than live Realm rows. The same Realm instance serves both the write and the query.
 */
package com.lanletro.www.bailitopnews.model.dbentities;

import com.lanletro.www.bailitopnews.model.netentities.MsgEntity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ChatItemHelper {
    private Realm realm;

    public ChatItemHelper(Realm realm){
        this.realm = realm;
    }

    public ChatItemHelper(){
    }

    //添加数据
    public void addData(final MsgEntity.DataBean msgEntity) {
        // executeTransaction runs the block inside a write transaction, committing when it returns
        // and cancelling if it throws; copyToRealm then stores a managed copy of the unmanaged
        // chatItem.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // 增加
                ChatItem chatItem = new ChatItem();
                chatItem.setFromId(msgEntity.fromId);
                chatItem.setToId(msgEntity.toId);
                chatItem.setContent(msgEntity.content);
                chatItem.setCreateTime(msgEntity.createdTime);
                chatItem.setCurrent_status(msgEntity.current_status);
                chatItem.setFromTumb(msgEntity.from_tumb);
                chatItem.setToTumb(msgEntity.to_tumb);
                realm.copyToRealm(chatItem);
            }
        });
    }

    public List<MsgEntity.DataBean> getMsgEntity(int userId, int otherId) {
        // Matches only rows whose fromId equals userId and whose toId equals otherId, so for
        // userId 1 and otherId 2 a message stored from 2 to 1 is not returned.
        RealmResults<ChatItem> items = realm.where(ChatItem.class).equalTo("fromId", Integer.valueOf(userId)).equalTo("toId", Integer.valueOf(otherId)).findAll();
        List<MsgEntity.DataBean> result = new ArrayList<>();
        for (ChatItem item : items) {
            MsgEntity.DataBean dataBean = new MsgEntity.DataBean();
            dataBean.fromId = item.getFromId();
            dataBean.toId = item.getToId();
            dataBean.content = item.getContent();
            dataBean.createdTime = item.getCreateTime();
            dataBean.to_tumb = item.getToTumb();
            dataBean.from_tumb = item.getFromTumb();
            dataBean.current_status = item.getCurrent_status();
            result.add(dataBean);
        }
        return result;
    }
}
