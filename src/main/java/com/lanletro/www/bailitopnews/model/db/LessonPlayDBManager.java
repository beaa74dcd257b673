/*
 * Stores per-lesson playback progress in the t_lesson_play_history table of the database opened
 * through DBHelp, keyed by the pair of course id and lesson id. The constructor opens one writable
 * connection that every method shares; if opening throws, db stays null and every method then does
 * nothing or returns null. savePlayHistory updates the row when isExist finds the pair and inserts
 * otherwise. getLessonHistory reads back one lesson, and getLastHistoryOfCourse picks the most
 * recently saved lesson of a course. closeDB closes the shared connection once the caller is done
 * with it.
 */
package com.lanletro.www.bailitopnews.model.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanletro.www.bailitopnews.model.course.LessonPlayHistory;

public class LessonPlayDBManager {

    /**
     * Shared writable connection; it is null when the constructor failed to open it, and each
     * method checks that before use.
     */
    private SQLiteDatabase db;
    private static final String TABLE_NAME = "t_lesson_play_history";

    public LessonPlayDBManager(Context context){
        try{
            DBHelp mDBHelp = new DBHelp(context);
            // getWritableDatabase may create or upgrade the schema through DBHelp; any exception
            // is printed and swallowed, leaving db null.
            db = mDBHelp.getWritableDatabase();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void savePlayHistory(LessonPlayHistory history){
        if (history == null || db == null){
            return;
        }
        try{
            // The existence check and the write run in one transaction, so the update-or-insert
            // decision and the write it chose are applied together.
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("courseId", history.courseId);
            contentValues.put("lessonId", history.lessonId);
            contentValues.put("lessonTitle", history.lessonTitle);
            contentValues.put("lessonType", history.lessonType);
            contentValues.put("lastPosition", history.lastPosition);
            contentValues.put("totalDuration", history.totalDuration);
            // A saveTime of 0 counts as unset and is replaced by the current time in millis, so a
            // history built without a time is stamped with the moment of saving;
            // getLastHistoryOfCourse orders rows by this value.
            contentValues.put("saveTime", history.saveTime == 0 ? System.currentTimeMillis() : history.saveTime);
            if (isExist(history.courseId, history.lessonId)){
                // The argument array lists lessonId before courseId to match the order of the
                // placeholders in the where clause.
                db.update(TABLE_NAME, contentValues, "lessonId = ? and courseId = ?",
                        new String[]{history.lessonId, history.courseId});
            }else{
                db.insert(TABLE_NAME, null, contentValues);
            }
            // Reached only when nothing above threw; without it, endTransaction rolls back the
            // write.
            db.setTransactionSuccessful();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            db.endTransaction();
        }
    }

    /**
     * Fetches only the id column; true when at least one row matches the lesson and course pair.
     */
    private boolean isExist(String courseId, String lessonId){
        boolean isExist = false;
        if (db != null){
            String sql = "select id from " + TABLE_NAME + " where lessonId = ? and courseId = ?;";
            Cursor cursor = db.rawQuery(sql, new String[]{lessonId, courseId});
            if (cursor != null){
                isExist = cursor.getCount() > 0;
                cursor.close();
            }
        }
        return isExist;
    }

    /**
     * Returns null when the database is unavailable or no row matches; courseId and lessonId in
     * the result come from the arguments, not from the row.
     */
    public LessonPlayHistory getLessonHistory(String courseId, String lessonId){
        LessonPlayHistory history = null;
        if (db != null){
            String sql = "select * from " + TABLE_NAME + " where lessonId = ? and courseId = ? limit 1;";
            Cursor cursor = db.rawQuery(sql, new String[]{lessonId, courseId});
            if (cursor != null){
                if (cursor.moveToFirst()){
                    String lessonTitle = cursor.getString(cursor.getColumnIndex("lessonTitle"));
                    String lessonType = cursor.getString(cursor.getColumnIndex("lessonType"));
                    long lastPosition = cursor.getLong(cursor.getColumnIndex("lastPosition"));
                    long totalDuration = cursor.getLong(cursor.getColumnIndex("totalDuration"));
                    long saveTime = cursor.getLong(cursor.getColumnIndex("saveTime"));

                    history = new LessonPlayHistory(courseId, lessonId, lessonTitle, lessonType);
                    history.lastPosition = lastPosition;
                    history.totalDuration = totalDuration;
                    history.saveTime = saveTime;
                }
                cursor.close();
            }
        }
        return history;
    }

    public LessonPlayHistory getLastHistoryOfCourse(String courseId){
        LessonPlayHistory history = null;
        if (db != null){
            // Sorting by saveTime descending and keeping one row selects the lesson saved most
            // recently in the course.
            String sql = "select * from " + TABLE_NAME + " where courseId = ? order by saveTime desc limit 1;";
            Cursor cursor = db.rawQuery(sql, new String[]{courseId});
            if (cursor != null){
                if (cursor.moveToFirst()){
                    String lessonId = cursor.getString(cursor.getColumnIndex("lessonId"));
                    String lessonTitle = cursor.getString(cursor.getColumnIndex("lessonTitle"));
                    String lessonType = cursor.getString(cursor.getColumnIndex("lessonType"));
                    long lastPosition = cursor.getLong(cursor.getColumnIndex("lastPosition"));
                    long totalDuration = cursor.getLong(cursor.getColumnIndex("totalDuration"));
                    long saveTime = cursor.getLong(cursor.getColumnIndex("saveTime"));

                    history = new LessonPlayHistory(courseId, lessonId, lessonTitle, lessonType);
                    history.lastPosition = lastPosition;
                    history.totalDuration = totalDuration;
                    history.saveTime = saveTime;
                }
                cursor.close();
            }
        }
        return history;
    }

    public void closeDB() {
        if (db != null){
            db.close();
        }
    }
}
