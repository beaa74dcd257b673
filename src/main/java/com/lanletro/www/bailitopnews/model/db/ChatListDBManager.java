/*
 * Keeps the conversation list in t_chat_list, one row per conversation id, and reads it back as
 * ChatListEntity.DataBean objects. A writable connection is opened once in the constructor through
 * DBHelp. Each write or read then runs in its own transaction on it, and closeDB ends it.
 */
package com.lanletro.www.bailitopnews.model.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanletro.www.bailitopnews.model.netentities.ChatListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表数据库管理
 */

public class ChatListDBManager {
    private DBHelp dbHelp;
    private SQLiteDatabase db;
    /**
     * The SQL below wraps this name in square brackets, which SQLite reads as a quoted identifier.
     */
    public final String TABLE_NAME = "t_chat_list";

    public ChatListDBManager(Context context) {
        dbHelp = new DBHelp(context);
        db = dbHelp.getWritableDatabase();
    }

    /**
     * Ten values are bound by position: id, fromId, ucid, content, createTime, fromName, tumb,
     * statics, edu_fid, edu_tid. Because id is the primary key, saving a conversation again
     * overwrites its row, which keeps one entry per conversation.
     */
    public void addChatList(ChatListEntity.DataBean data) {
        db.beginTransaction();
        try {
            db.execSQL("insert or replace into [" + TABLE_NAME + "] values(?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{data.id, data.fromId, data.ucid, data.content, data.createdTime,data.fromName,data.tumb,data.statics,data.edu_fid,data.edu_tid});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Empties the whole table for every user, not just the rows of one ucid.
     */
    public void clearOldMsg() {
        db.beginTransaction();
        try {
            db.execSQL("delete from t_chat_list;");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Removes the conversation with a matching id; an unknown id deletes nothing.
     */
    public void deleteChatList(String id) {
        db.beginTransaction();
        try {
            db.execSQL("delete from [" + TABLE_NAME + "] where id =  ?", new Object[]{id});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Selects rows whose ucid equals myid, so the list holds only the conversations stored for
     * that user. Only seven columns are read back, so ucid, edu_fid and edu_tid stay unset in each
     * DataBean. No matching rows gives an empty list.
     */
    public List<ChatListEntity.DataBean> getChatLlist(String myid) {
        List<ChatListEntity.DataBean> list = new ArrayList<>();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery("select * from [" + TABLE_NAME + "] where ucid = ?;", new String[]{myid});
            if (cursor != null && cursor.getColumnCount() > 0) {
                while (cursor.moveToNext()) {
                    ChatListEntity.DataBean info = new ChatListEntity.DataBean();
                    info.id = cursor.getString(cursor.getColumnIndex("id"));
                    info.fromId = cursor.getString(cursor.getColumnIndex("fromId"));
                    info.content = cursor.getString(cursor.getColumnIndex("content"));
                    info.createdTime = cursor.getLong(cursor.getColumnIndex("createTime"));
                    info.fromName = cursor.getString(cursor.getColumnIndex("fromName"));
                    info.tumb = cursor.getString(cursor.getColumnIndex("tumb"));
                    info.statics = cursor.getString(cursor.getColumnIndex("statics"));
                    list.add(info);
                }
                cursor.close();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return list;
    }

    /**
     * Closes the connection opened in the constructor; the other methods cannot use it afterwards.
     */
    public void closeDB() {
        if (db != null)
            // 释放资源
            db.close();
    }
}
