/*
 * Records watched courses in t_course_history and lists them back as LiveCourseEntity objects. A
 * writable connection is opened once through DBHelp in the constructor. Each call runs in its own
 * transaction on that connection, and closeDB releases it at the end.
 */
package com.lanletro.www.bailitopnews.model.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.model.course.LiveCourseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程观看历史记录数据库管理
 */

public class CourseHistoryDBManager {
    private DBHelp dbHelp;
    private SQLiteDatabase db;
    /**
     * The SQL below wraps this name in square brackets, which SQLite reads as a quoted identifier.
     */
    public final String TABLE_NAME = "t_course_history";

    public CourseHistoryDBManager(Context context) {
        dbHelp = new DBHelp(context);
        db = dbHelp.getWritableDatabase();
    }

    public void addHistory(LiveCourseEntity data) {
        db.beginTransaction();
        try {
            // Nine values are bound in column order: id, course_id, title, image url, student
            // count, price, status text, status number, time. The id column holds historyId and is
            // the primary key, so saving an entry with the same historyId replaces it rather than
            // adding a second row.
            db.execSQL("insert or replace into [" + TABLE_NAME + "] values(?,?,?,?,?,?,?,?,?)",
                    new Object[]{data.historyId, data.liveId, data.liveTitle, data.liveImgUrl, data.liveStudyNum, data.livePrice, data.liveStatus, data.statusInt, data.liveTime});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    public void deleteHistory(String id) {
        db.beginTransaction();
        try {
            // Matches the primary key column id, which holds historyId, not the course id stored
            // in course_id.
            db.execSQL("delete from [" + TABLE_NAME + "] where id =  ?", new Object[]{id});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<LiveCourseEntity> getCourseHistory() {
        List<LiveCourseEntity> list = new ArrayList<>();
        db.beginTransaction();
        try {
            // Returns at most 15 rows. With no order by clause, SQLite picks which rows are
            // returned and in what order.
            Cursor cursor = db.rawQuery("select * from [" + TABLE_NAME + "] limit 15;", null);
            if (cursor != null && cursor.getColumnCount() > 0) {
                while (cursor.moveToNext()) {
                    LiveCourseEntity info = new LiveCourseEntity();
                    info.historyId = cursor.getString(cursor.getColumnIndex("id"));
                    info.liveId = cursor.getString(cursor.getColumnIndex("course_id"));
                    // TextUtils.isEmpty treats null and an empty string alike. A row is therefore
                    // skipped only when both its id and its course_id are null or empty; a row
                    // with just one of them set is still kept.
                    if (TextUtils.isEmpty(info.historyId) && TextUtils.isEmpty(info.liveId))
                        continue;
                    info.liveTitle = cursor.getString(cursor.getColumnIndex("course_title"));
                    info.liveImgUrl = cursor.getString(cursor.getColumnIndex("course_imgUrl"));
                    info.liveStudyNum = cursor.getString(cursor.getColumnIndex("course_studentNum"));
                    info.livePrice = cursor.getString(cursor.getColumnIndex("course_price"));
                    info.liveStatus = cursor.getString(cursor.getColumnIndex("course_status"));
                    info.statusInt = cursor.getInt(cursor.getColumnIndex("course_statusInt"));
                    info.liveTime = cursor.getString(cursor.getColumnIndex("course_time"));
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
     * Once this runs, the shared connection is closed and the other methods of this manager can no
     * longer use it.
     */
    public void closeDB() {
        // 释放资源
        db.close();
    }
}
