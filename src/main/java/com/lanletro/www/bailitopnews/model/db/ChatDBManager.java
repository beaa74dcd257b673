/*
 * Stores chat messages in the chat table of lanletro.db and reads them back as MsgEntity.DataBean
 * objects. The constructor opens one writable connection through DBHelp. Each insert, delete and
 * query then runs in its own transaction on that connection, so closeDB has to come last.
 */
package com.lanletro.www.bailitopnews.model.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanletro.www.bailitopnews.model.netentities.MsgEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天记录数据库管理
 */

public class ChatDBManager {
    private DBHelp dbHelp;
    private SQLiteDatabase db;

    /**
     * Opening a writable database here creates or upgrades the whole lanletro.db schema through
     * DBHelp. Each manager keeps its own connection until closeDB.
     */
    public ChatDBManager(Context context) {
        dbHelp = new DBHelp(context);
        db = dbHelp.getWritableDatabase();
    }

    /**
     * Values are bound by position, so their order must follow the chat table's columns: chat_id,
     * create_time, current_status, content, from_id, to_id, from_tumb, to_tumb. Because chat_id is
     * the primary key, a message whose id is already stored replaces the old row instead of
     * failing.
     */
    public void addChatMsg(MsgEntity.DataBean data) {
        db.beginTransaction();
        try {
            db.execSQL("insert or replace into " + "chat" + " values(?,?,?,?,?,?,?,?)",
                    new Object[]{data.id, data.createdTime, data.current_status, data.content, data.fromId,
                            data.toId, data.from_tumb, data.to_tumb});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Removes the message whose chat_id matches; an id that is not stored deletes nothing and
     * raises no error.
     */
    public void deleteChatMsg(int chat_id) {
        db.beginTransaction();
        try {
            db.execSQL("delete from chat where chat_id = ?",new String[]{String.valueOf(chat_id)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes only one direction of a conversation, the rows sent from fromId to toId. Clearing
     * replies as well takes a second call with the two ids swapped.
     */
    public void deleteChatMsg(String fromId, String toId) {
        db.beginTransaction();
        try {
            db.execSQL("delete from chat where from_id = ? and to_id = ?", new String[]{fromId, toId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns only messages sent from myid to ucid, at most 30 of them. With no order by clause,
     * SQLite chooses which rows are returned and their order. No match gives an empty list, never
     * null.
     */
    public List<MsgEntity.DataBean> getMsg(int myid, int ucid) {
        List<MsgEntity.DataBean> list = new ArrayList<>();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery("select * from chat where from_id = ? and to_id = ? limit 30",
                    new String[]{String.valueOf(myid), String.valueOf(ucid)});
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    MsgEntity.DataBean info = new MsgEntity.DataBean();
                    info.createdTime = cursor.getLong(cursor.getColumnIndex("create_time"));
                    info.current_status = cursor.getInt(cursor.getColumnIndex("current_status"));
                    info.content = cursor.getString(cursor.getColumnIndex("content"));
                    info.fromId = cursor.getInt(cursor.getColumnIndex("from_id"));
                    info.toId = cursor.getInt(cursor.getColumnIndex("to_id"));
                    // to_tumb 是表中第 8 列（与插入顺序一致），按位置读取
                    info.to_tumb = cursor.getString(7);
                    info.from_tumb = cursor.getString(cursor.getColumnIndex("from_tumb"));
                    list.add(info);
                }
            }
            if (cursor != null)
                cursor.close();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return list;
    }

    /**
     * Once this runs, the shared connection is closed and the other methods of this manager can no
     * longer use it.
     */
    public void closeDB() {
        // 释放资源
        db.close();
    }
}
