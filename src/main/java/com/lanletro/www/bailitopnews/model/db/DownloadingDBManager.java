/*
 * Records course downloads that are in progress in the t_course_downloading table, shared through
 * one lazily created instance with the same double-checked locking and closeDB reset as the
 * finished-download manager. addCourseDownloading writes a DataBean as one row, and the query
 * methods filter by liveId, sdkId, type, or courseId with type, then map every column back to a
 * new DataBean. Three field names differ from their columns: id is stored as liveId, pwd as
 * joinPwd and largePicture as tumb. The three update methods change one column each, matched by
 * sdkId or liveId. Reads and the add and delete run in transactions; updates run without them.
 */
package com.lanletro.www.bailitopnews.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DownloadingDBManager {
    /**
     * volatile is needed so the double-checked locking in the getter never hands another thread a
     * half-built instance.
     */
    private static volatile DownloadingDBManager dbManager;
    private SQLiteDatabase db;

    public static DownloadingDBManager getDownloadingDBManager() {
        if (dbManager == null) {
            synchronized (DownloadingDBManager.class) {
                if (dbManager == null) {
                    // Relies on BaseApplication.mAppContext having been set before this first
                    // call.
                    dbManager = new DownloadingDBManager(BaseApplication.mAppContext);
                    LogUtil.logObject("初始化数据库 DownloadingDBManager");
                }
            }
        }
        return dbManager;
    }

    private DownloadingDBManager(Context context) {
        // Unlike DownloadDBManager, an open failure here is not caught and propagates out of the
        // getter.
        db = new DBHelp(context).getWritableDatabase();
    }

    /**
     * 添加数据
     */
    public void addCourseDownloading(DownloadingEntity.DataBean entity) {
        ContentValues contentValues = new ContentValues();
        // DataBean.id goes into liveId, the key used by deleteCourseDownloading,
        // getDownloadListByLessonId and updateDownloadSDKId.
        contentValues.put("liveId", entity.id);
        contentValues.put("domain", entity.domain);
        contentValues.put("title", entity.title);
        contentValues.put("percent", entity.percent);
        contentValues.put("flag", entity.flag);
        contentValues.put("number", entity.number);
        // pwd is stored under joinPwd, and the readers copy it back into pwd.
        contentValues.put("joinPwd", entity.pwd);
        contentValues.put("nickname", entity.nickname);
        contentValues.put("k", entity.k);
        contentValues.put("type", entity.type);
        contentValues.put("sdkId", entity.sdkId);
        contentValues.put("courseId", entity.courseId);
        contentValues.put("courseTitle", entity.courseTitle);
        // largePicture is stored under tumb, and the readers copy it back into largePicture.
        contentValues.put("tumb", entity.largePicture);
        contentValues.put("storage", entity.storage);
        db.beginTransaction();

        try {
            // INSERT OR REPLACE overwrites an existing row only if a unique constraint in the
            // table conflicts; without one, a second add adds a second row.
            db.replace("t_course_downloading", null, contentValues);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * 删除数据
     */
    public void deleteCourseDownloading(String liveId) {
        // Removes every row with this liveId; a liveId that matches nothing leaves the table
        // unchanged.
        db.beginTransaction();
        try {
            db.delete("t_course_downloading", "liveId = ?", new
                    String[]{liveId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * 根据liveId查询下载数据
     */
    public List<DownloadingEntity.DataBean> getDownloadListByLessonId(String lessonId) {
        List<DownloadingEntity.DataBean> list = new ArrayList<DownloadingEntity.DataBean>();
        db.beginTransaction();
        Cursor cursor;
        try {
            // The lessonId argument is matched against the liveId column, which holds DataBean.id
            // as written by addCourseDownloading.
            String selection = "liveId = ?";
            cursor = db.query("t_course_downloading", null, selection, new
                    String[]{lessonId}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // All 15 columns written by addCourseDownloading are read back here, so a
                    // DataBean round-trips unchanged apart from fields that have no column.
                    DownloadingEntity.DataBean entity = new DownloadingEntity.DataBean();
                    String domain = cursor.getString(cursor.getColumnIndex("domain"));
                    entity.domain = domain;
                    String id = cursor.getString(cursor.getColumnIndex("liveId"));
                    entity.id = id;
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    entity.title = title;
                    String number = cursor.getString(cursor.getColumnIndex("number"));
                    entity.number = number;
                    String pwd = cursor.getString(cursor.getColumnIndex("joinPwd"));
                    entity.pwd = pwd;
                    String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                    entity.nickname = nickname;
                    String k = cursor.getString(cursor.getColumnIndex("k"));
                    entity.k = k;
                    String courseId = cursor.getString(cursor.getColumnIndex("courseId"));
                    entity.courseId = courseId;
                    String courseTitle = cursor.getString(cursor.getColumnIndex("courseTitle"));
                    entity.courseTitle = courseTitle;
                    String tumb = cursor.getString(cursor.getColumnIndex("tumb"));
                    entity.largePicture = tumb;
                    // percent and flag are read as int and storage as float, matching the numeric
                    // values put in by addCourseDownloading.
                    int percent = cursor.getInt(cursor.getColumnIndex("percent"));
                    entity.percent = percent;
                    int flag = cursor.getInt(cursor.getColumnIndex("flag"));
                    entity.flag = flag;
                    String type = cursor.getString(cursor.getColumnIndex("type"));
                    entity.type = type;

                    String sdkId = cursor.getString(cursor.getColumnIndex("sdkId"));
                    entity.sdkId = sdkId;
                    float storage = cursor.getFloat(cursor.getColumnIndex("storage"));
                    entity.storage = storage;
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
     * 根据sdkId查询下载数据
     */
    public List<DownloadingEntity.DataBean> getDownloadListBySdkId(String sdkId) {
        // Returns every row whose sdkId matches, after updateDownloadSDKId or addCourseDownloading
        // has set it; otherwise it returns an empty list.
        List<DownloadingEntity.DataBean> list = new ArrayList<DownloadingEntity.DataBean>();
        db.beginTransaction();
        Cursor cursor;
        try {
            String selection = "sdkId = ?";
            cursor = db.query("t_course_downloading", null, selection, new
                    String[]{sdkId}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    DownloadingEntity.DataBean entity = new DownloadingEntity.DataBean();
                    String domain = cursor.getString(cursor.getColumnIndex("domain"));
                    entity.domain = domain;
                    String id = cursor.getString(cursor.getColumnIndex("liveId"));
                    entity.id = id;
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    entity.title = title;
                    String number = cursor.getString(cursor.getColumnIndex("number"));
                    entity.number = number;
                    String pwd = cursor.getString(cursor.getColumnIndex("joinPwd"));
                    entity.pwd = pwd;
                    String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                    entity.nickname = nickname;
                    String k = cursor.getString(cursor.getColumnIndex("k"));
                    entity.k = k;
                    String courseId = cursor.getString(cursor.getColumnIndex("courseId"));
                    entity.courseId = courseId;
                    String courseTitle = cursor.getString(cursor.getColumnIndex("courseTitle"));
                    entity.courseTitle = courseTitle;
                    String tumb = cursor.getString(cursor.getColumnIndex("tumb"));
                    entity.largePicture = tumb;
                    int percent = cursor.getInt(cursor.getColumnIndex("percent"));
                    entity.percent = percent;
                    int flag = cursor.getInt(cursor.getColumnIndex("flag"));
                    entity.flag = flag;
                    String type = cursor.getString(cursor.getColumnIndex("type"));
                    entity.type = type;
                    String sdkid = cursor.getString(cursor.getColumnIndex("sdkId"));
                    entity.sdkId = sdkid;
                    float storage = cursor.getFloat(cursor.getColumnIndex("storage"));
                    entity.storage = storage;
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
     * 根据type查询下载数据
     */
    public List<DownloadingEntity.DataBean> getDownloadListByType(String type) {
        // Rows move between type values through updateDownloadType, so this query sees a row under
        // its latest type only.
        List<DownloadingEntity.DataBean> list = new ArrayList<DownloadingEntity.DataBean>();
        db.beginTransaction();
        Cursor cursor;
        try {
            String selection = "type = ?";
            cursor = db.query("t_course_downloading", null, selection, new
                    String[]{type}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    DownloadingEntity.DataBean entity = new DownloadingEntity.DataBean();
                    String domain = cursor.getString(cursor.getColumnIndex("domain"));
                    entity.domain = domain;
                    String id = cursor.getString(cursor.getColumnIndex("liveId"));
                    entity.id = id;
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    entity.title = title;
                    String number = cursor.getString(cursor.getColumnIndex("number"));
                    entity.number = number;
                    String pwd = cursor.getString(cursor.getColumnIndex("joinPwd"));
                    entity.pwd = pwd;
                    String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                    entity.nickname = nickname;
                    String k = cursor.getString(cursor.getColumnIndex("k"));
                    entity.k = k;
                    String courseId = cursor.getString(cursor.getColumnIndex("courseId"));
                    entity.courseId = courseId;
                    String courseTitle = cursor.getString(cursor.getColumnIndex("courseTitle"));
                    entity.courseTitle = courseTitle;
                    String tumb = cursor.getString(cursor.getColumnIndex("tumb"));
                    entity.largePicture = tumb;
                    int percent = cursor.getInt(cursor.getColumnIndex("percent"));
                    entity.percent = percent;
                    int flag = cursor.getInt(cursor.getColumnIndex("flag"));
                    entity.flag = flag;
                    String types = cursor.getString(cursor.getColumnIndex("type"));
                    entity.type = types;
                    String sdkId = cursor.getString(cursor.getColumnIndex("sdkId"));
                    entity.sdkId = sdkId;
                    float storage = cursor.getFloat(cursor.getColumnIndex("storage"));
                    entity.storage = storage;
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
     * 返回下载数据条数
     */
    public int getDownloadCournt() {
        // Counts every row regardless of type, fetching all columns only to read the cursor size;
        // an empty table gives 0.
        int cournt = 0;
        db.beginTransaction();
        Cursor cursor;
        try {
            String sql = "select * from t_course_downloading";
            cursor = db.rawQuery(sql, new String[0]);
            if (cursor != null && cursor.getCount() > 0) {
                cournt = cursor.getCount();
            }
            if (cursor != null)
                cursor.close();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return cournt;
    }

    /**
     * 查询课程占用存储空间
     */
    public float getCourseStorage(String courseId){
        float storage = 0;
        db.beginTransaction();
        Cursor cursor;
        try {
            String selection = "courseId = ?";
            // Only the storage column is fetched, and the values of all rows for the course are
            // added up; for example rows holding 1.5 and 2.0 give 3.5, and a course with no rows
            // gives 0.
            cursor = db.query("t_course_downloading", new String[]{"storage"}, selection, new
                    String[]{courseId}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()){
                    storage = storage + cursor.getFloat(cursor.getColumnIndex("storage"));
                }
            }
            if (cursor != null)
                cursor.close();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return storage;
    }


    /**
     * 根据课程Id和type返回下载数据
     */
    public List<DownloadingEntity.DataBean> getDownloadListByCourseId(String courseId,String type) {
        List<DownloadingEntity.DataBean> list = new ArrayList<DownloadingEntity.DataBean>();
        db.beginTransaction();
        Cursor cursor;
        try {
            // Both conditions must hold, so a row of the right course but another type is left
            // out.
            String selection = "courseId = ? and type = ?";
            cursor = db.query("t_course_downloading", null, selection, new
                    String[]{courseId,type}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    DownloadingEntity.DataBean entity = new DownloadingEntity.DataBean();
                    String domain = cursor.getString(cursor.getColumnIndex("domain"));
                    entity.domain = domain;
                    String id = cursor.getString(cursor.getColumnIndex("liveId"));
                    entity.id = id;
                    String title = cursor.getString(cursor.getColumnIndex("title"));
                    entity.title = title;
                    String number = cursor.getString(cursor.getColumnIndex("number"));
                    entity.number = number;
                    String pwd = cursor.getString(cursor.getColumnIndex("joinPwd"));
                    entity.pwd = pwd;
                    String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
                    entity.nickname = nickname;
                    String k = cursor.getString(cursor.getColumnIndex("k"));
                    entity.k = k;
                    String courseid = cursor.getString(cursor.getColumnIndex("courseId"));
                    entity.courseId = courseid;
                    String courseTitle = cursor.getString(cursor.getColumnIndex("courseTitle"));
                    entity.courseTitle = courseTitle;
                    String tumb = cursor.getString(cursor.getColumnIndex("tumb"));
                    entity.largePicture = tumb;
                    int percent = cursor.getInt(cursor.getColumnIndex("percent"));
                    entity.percent = percent;
                    int flag = cursor.getInt(cursor.getColumnIndex("flag"));
                    entity.flag = flag;
                    String types = cursor.getString(cursor.getColumnIndex("type"));
                    entity.type = types;
                    String sdkId = cursor.getString(cursor.getColumnIndex("sdkId"));
                    entity.sdkId = sdkId;
                    float storage = cursor.getFloat(cursor.getColumnIndex("storage"));
                    entity.storage = storage;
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
     * 更新数据的type
     */

    public void updateDownloadType(String sdkId,String type) {
        ContentValues values = new ContentValues();
        values.put("type", type);
        String whereClause = "sdkId=?";
        String[] whereArags = new String[]{sdkId};
        db.update("t_course_downloading", values, whereClause, whereArags);
    }
    /**
     * 更新数据下载进度
     */

    public void updateDownloadPercent(String sdkId,int percent) {
        ContentValues values = new ContentValues();
        values.put("percent", percent);
        String whereClause = "sdkId=?";
        String[] whereArags = new String[]{sdkId};
        db.update("t_course_downloading", values, whereClause, whereArags);
    }


    /**
     * 修改数据标示（SDK id）
     */
    public void updateDownloadSDKId(String liveId,String sdkId){
        ContentValues values = new ContentValues();
        values.put("sdkId",sdkId);
        String whereClause = "liveId=?";
        String[] whereArags = new String[]{liveId};
        db.update("t_course_downloading", values, whereClause, whereArags);
    }

    /**
     * close db
     */
    public void closeDB() {
        if (db != null)
            db.close();
        // Clearing the shared reference makes the next getter call build a new instance with a
        // newly opened database, while older references keep the closed one.
        dbManager = null;
        LogUtil.logObject("关闭数据库 DownloadingDBManager");
    }
}
