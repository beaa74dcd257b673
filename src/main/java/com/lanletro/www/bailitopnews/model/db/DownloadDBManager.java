/*
 * Stores course-document download tasks in the t_doc_download table, using a writable database
 * that the constructor opens once through DBHelp. insert routes a task by its type, and only
 * course documents are saved: any earlier row with the same fileId is deleted and the new row
 * inserted in one transaction. The three update helpers each build a one-column ContentValues and
 * pass it to updateDocInfo, which matches rows by fileId. The readers turn rows back into
 * CourseDocTask objects, and the paged list and the count use the same downloadStateInt filter.
 * Each public method checks db for null, so after a failed open or closeDB calls do nothing and
 * reads return empty results.
 */
package com.lanletro.www.bailitopnews.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.utils.download.task.CourseDocTask;
import com.lanletro.www.bailitopnews.utils.download.task.DownloadTask;

import java.util.ArrayList;
import java.util.List;

public class DownloadDBManager {
    /**
     * Null when the constructor's open threw or after closeDB; every method tests it before use.
     */
    SQLiteDatabase db;

    public DownloadDBManager(Context context) {

        try {
            // The exception is only printed, so construction always succeeds and a failed open
            // leaves db null.
            db = new DBHelp(context).getWritableDatabase();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加数据到数据库
     */
    public void insert(DownloadTask downloadTask) {

        if (downloadTask != null) {

            // Only TYPE_COURSE_DOC is persisted; other task types fall to default and nothing is
            // written.
            switch (downloadTask.getType()) {
                case TYPE_COURSE_DOC:
                    insertIntoDocTable(downloadTask);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 保存文档信息
     */
    private void insertIntoDocTable(DownloadTask downloadTask) {
        if (db != null) {
            db.beginTransaction();

            try {
                // A task reporting TYPE_COURSE_DOC that is not a CourseDocTask throws
                // ClassCastException here; the catch below logs it and the transaction rolls back.
                CourseDocTask courseDocTask = (CourseDocTask) downloadTask;

                ContentValues contentValues = new ContentValues();
                contentValues.put("url", courseDocTask.getUrl());
                contentValues.put("savePath", courseDocTask.getSavePath());
                contentValues.put("fileName", courseDocTask.getFileName());
                // The "type" column holds the folder name, not the task type; both readers map it
                // back through setFolderName.
                contentValues.put("type", courseDocTask.getFolderName());
                contentValues.put("currentLength", courseDocTask
                        .getCurrentLength());
                contentValues.put("contentLength", courseDocTask
                        .getContentLength());
                contentValues.put("downloadTime", courseDocTask.getDownloadTime
                        ());
                contentValues.put("downloadStateInt", courseDocTask.getState());
                contentValues.put("fileId", courseDocTask.getDocId());
                contentValues.put("courseId", courseDocTask.getCourseId());
                contentValues.put("lessonId", courseDocTask.getLessonId());
                // The "lessonNum" column holds the document title, read back with setDocTitle.
                contentValues.put("lessonNum", courseDocTask.getDocTitle());


                // The delete and the insert share one transaction, so at most one row per
                // non-empty fileId comes from this path, and a re-saved document gets a new id
                // that moves it to the top of the id-desc order. An empty or null docId makes
                // isDocAlreadyExist return false, so such rows are never replaced.
                if (isDocAlreadyExist(courseDocTask.getDocId())) {

                    String sql = "delete from t_doc_download where fileId = ?;";

                    db.execSQL(sql, new String[]{courseDocTask.getDocId()});

                }

                // SQLiteDatabase.insert reports failure by returning -1 rather than throwing, so
                // the transaction is still marked successful and the earlier delete is kept.
                db.insert("t_doc_download", null, contentValues);

                db.setTransactionSuccessful();

            } catch (Exception e) {

                e.printStackTrace();

            } finally {

                // endTransaction commits only if setTransactionSuccessful was reached; otherwise
                // the delete is rolled back as well.
                db.endTransaction();
            }
        }
    }

    /**
     * Returns false when db is null or docId is empty. When insertIntoDocTable calls it, the query
     * runs on the same connection inside that open transaction.
     */
    public boolean isDocAlreadyExist(String docId) {
        boolean isExist = false;

        if (db != null && !TextUtils.isEmpty(docId)) {

            String sql = "select fileId from t_doc_download where fileId = ?;";

            Cursor cursor = db.rawQuery(sql, new String[]{docId});

            if (cursor != null) {
                isExist = cursor.getCount() > 0;
                cursor.close();
            }
        }

        return isExist;
    }

    /**
     * 根据文档id删除文档数据
     */
    public void deleteDocByFileId(String docId) {
        if (db != null) {

            try {

                db.beginTransaction();

                String sql = "delete from t_doc_download where fileId = ?;";

                db.execSQL(sql, new String[]{docId});

                db.setTransactionSuccessful();

            } catch (Exception e) {

                e.printStackTrace();

            } finally {

                db.endTransaction();
            }
        }
    }


    public void updateDocContentLength(long contentLength, String docId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("contentLength", contentLength);

        updateDocInfo(contentValues, docId);
    }

    public void updateDocCurrentLength(long currentLength, String docId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("currentLength", currentLength);

        updateDocInfo(contentValues, docId);
    }


    public void updateDocDownloadState(int state, String docId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("downloadStateInt", state);

        updateDocInfo(contentValues, docId);
    }

    /**
     * Updates every row whose fileId equals docId. If none match, nothing changes and no row is
     * inserted, so a task must be inserted before its lengths or state can be tracked.
     */
    public void updateDocInfo(ContentValues contentValues, String docId) {
        if (db != null) {
            db.beginTransaction();

            try {
                db.update("t_doc_download", contentValues, "fileId = ?", new String[]{docId});


                db.setTransactionSuccessful();

            } catch (Exception e) {

                e.printStackTrace();

            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * 分页获取数据库中的文档下载任务条目
     */
    public List<CourseDocTask> getDownloadDocList(int limit, int index) {
        List<CourseDocTask> list = new ArrayList<CourseDocTask>();

        if (db != null) {
            db.beginTransaction();

            try {

                // The numbers are joined into the SQL text directly. Rows with state 6 or state 2
                // or below are returned newest first; for example limit 10 and index 20 give the
                // 21st to 30th matching rows.
                String sql = "select * from t_doc_download where downloadStateInt = 6 or downloadStateInt"
                        + " <= 2 order by id desc limit " + limit + " offset " + index;

                Cursor cursor = db.rawQuery(sql, null);

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        do {
                            CourseDocTask docTask = new CourseDocTask();

                            // These column names must match the keys written in
                            // insertIntoDocTable, or getColumnIndex returns -1 and the read fails
                            // into the catch.
                            docTask.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                            docTask.setSavePath(cursor.getString(cursor.getColumnIndex("savePath")));
                            docTask.setFileName(cursor.getString(cursor.getColumnIndex("fileName")));
                            docTask.setFolderName(cursor.getString(cursor.getColumnIndex("type")));
                            docTask.setCurrentLength(cursor.getLong(cursor.getColumnIndex("currentLength")));
                            docTask.setContentLength(cursor.getLong(cursor.getColumnIndex("contentLength")));
                            docTask.setDownloadTime(cursor.getLong(cursor.getColumnIndex("downloadTime")));
                            docTask.setState(cursor.getInt(cursor.getColumnIndex("downloadStateInt")));
                            docTask.setDocId(cursor.getString(cursor.getColumnIndex("fileId")));
                            docTask.setCourseId(cursor.getString(cursor.getColumnIndex("courseId")));
                            docTask.setLessonId(cursor.getString(cursor.getColumnIndex("lessonId")));
                            docTask.setDocTitle(cursor.getString(cursor.getColumnIndex("lessonNum")));

                            list.add(docTask);

                        } while (cursor.moveToNext());
                    }

                    cursor.close();
                }

                db.setTransactionSuccessful();

            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                db.endTransaction();
            }
        }

        return list;
    }

    /**
     * 获取文档下载任务的条目数
     */
    public int getDownloadDocCount() {
        int count = 0;
        if (db != null) {
            db.beginTransaction();

            try {
                // The filter matches getDownloadDocList so the count can serve as that list's
                // paging total.
                String sql = "select id from t_doc_download where downloadStateInt = 6 or downloadStateInt <= 2" +
                        ";";
                Cursor cursor = db.rawQuery(sql, null);

                if (cursor != null) {

                    count = cursor.getCount();
                    cursor.close();
                }

                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();

            } finally {

                db.endTransaction();
            }
        }
        return count;
    }

    public CourseDocTask getDocInfoByFileId(String fileId) {
        CourseDocTask docTask = null;

        if (db != null && !TextUtils.isEmpty(fileId)) {
            db.beginTransaction();

            try {

                // If duplicate rows exist for one fileId, order by id desc limit 1 picks the most
                // recently inserted one.
                String sql = "select * from t_doc_download where fileId = ? order by id desc limit 1;";

                Cursor cursor = db.rawQuery(sql, new String[]{fileId});

                if (cursor != null) {

                    if (cursor.moveToFirst()) {
                        docTask = new CourseDocTask();

                        docTask.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                        docTask.setSavePath(cursor.getString(cursor.getColumnIndex("savePath")));
                        docTask.setFileName(cursor.getString(cursor.getColumnIndex("fileName")));
                        docTask.setFolderName(cursor.getString(cursor.getColumnIndex("type")));
                        docTask.setCurrentLength(cursor.getLong(cursor.getColumnIndex("currentLength")));
                        docTask.setContentLength(cursor.getLong(cursor.getColumnIndex("contentLength")));
                        docTask.setDownloadTime(cursor.getLong(cursor.getColumnIndex("downloadTime")));
                        docTask.setState(cursor.getInt(cursor.getColumnIndex("downloadStateInt")));
                        docTask.setDocId(cursor.getString(cursor.getColumnIndex("fileId")));
                        docTask.setCourseId(cursor.getString(cursor.getColumnIndex("courseId")));
                        docTask.setLessonId(cursor.getString(cursor.getColumnIndex("lessonId")));
                        docTask.setDocTitle(cursor.getString(cursor.getColumnIndex("lessonNum")));
                    }

                    cursor.close();
                }

                db.setTransactionSuccessful();

            } catch (Exception e) {

                e.printStackTrace();

            } finally {
                db.endTransaction();
            }
        }

        // Null when db is null, fileId is empty, no row matches, or the read threw.
        return docTask;
    }

    /**
     * close db
     */
    public void closeDB() {
        if (db != null) {
            db.close();
            // Clearing the field turns later calls on this instance into no-ops, because nothing
            // reopens the database.
            db = null;
        }
    }

}
