/*
 * Keeps the list of finished course downloads in the t_course_downloaded table through one lazily
 * created shared instance. getDownloadDBManager builds it with double-checked locking on the
 * application context, and closeDB closes the database and clears the shared reference, so the
 * next getter call opens a fresh instance. No method checks db for null or catches exceptions, so
 * database errors reach the caller.
 */
package com.lanletro.www.bailitopnews.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.netentities.DownloadedEntity;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DownloadedDBManager {
    /**
     * volatile lets double-checked locking publish a fully constructed instance to other threads.
     */
    private static volatile DownloadedDBManager dbManager;
    private SQLiteDatabase db;

    /**
     * 获取数据库操作入口类
     *
     * @return DownloadedDBManager
     */
    public static DownloadedDBManager getDownloadDBManager() {
        if (dbManager == null) {
            synchronized (DownloadedDBManager.class) {
                if (dbManager == null) {
                    // BaseApplication.mAppContext must already be set before the first call.
                    dbManager = new DownloadedDBManager(BaseApplication.mAppContext);
                    LogUtil.logObject("初始化数据库 DownloadedDBManager");
                }
            }
        }
        return dbManager;
    }

    private DownloadedDBManager(Context context) {
        db = new DBHelp(context).getWritableDatabase();
    }

    /**
     * 添加数据到数据库
     */
    public void addCourseDownloaded(String courseId, String couseTitle, String tumb, float
            storage, int lessonSize) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("courseId", courseId);
        contentValues.put("courseTitle", couseTitle);
        contentValues.put("tumb", tumb);
        contentValues.put("storage", storage);
        contentValues.put("lessonSize", lessonSize);
        // replace issues INSERT OR REPLACE, which overwrites an existing row only when a unique
        // constraint conflicts; otherwise it adds another row.
        db.replace("t_course_downloaded", null, contentValues);
    }

    /**
     * 删除数据
     */
    public void deleteCourseDownloaded(String courseId) {
        db.beginTransaction();
        try {
            db.delete("t_course_downloaded", "courseId = ?", new String[]{courseId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * 获取下载课程列表
     */
    public List<DownloadedEntity> getDownloadedList() {
        List<DownloadedEntity> list = new ArrayList<DownloadedEntity>();
        db.beginTransaction();
        Cursor cursor;
        try {
            String sql = "select * from t_course_downloaded";
            cursor = db.rawQuery(sql, null);
            // Each row becomes one DownloadedEntity, and an empty table yields an empty list
            // rather than null.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    DownloadedEntity entity = new DownloadedEntity();
                    String courseId = cursor.getString(cursor.getColumnIndex("courseId"));
                    entity.courseId = courseId;
                    String courseTitle = cursor.getString(cursor.getColumnIndex("courseTitle"));
                    entity.courseTitle = courseTitle;
                    String tumb = cursor.getString(cursor.getColumnIndex("tumb"));
                    entity.tumb = tumb;
                    float storage = cursor.getFloat(cursor.getColumnIndex("storage"));
                    entity.storage = storage;
                    int lessonSize = cursor.getInt(cursor.getColumnIndex("lessonSize"));
                    entity.lessonSize = lessonSize;
                    list.add(entity);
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
     * close db
     */
    public void closeDB() {
        // An older reference to this instance still holds the closed database, and using it after
        // this call fails.
        if (db != null)
            db.close();
        dbManager = null;
        LogUtil.logObject("关闭数据库 DownloadedDBManager");
    }
}
