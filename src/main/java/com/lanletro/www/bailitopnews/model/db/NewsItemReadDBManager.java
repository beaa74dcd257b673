/*
 * Records read news item ids in the single-column table t_news_ids through a writable connection
 * opened in the constructor, which catches no exceptions, so a failure to open propagates to the
 * caller. addReadItem writes with insert or replace, deleteReadItem removes rows with that id, and
 * hasItem checks whether an id is present. Each call runs inside its own transaction on the shared
 * connection.
 */
package com.lanletro.www.bailitopnews.model.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class NewsItemReadDBManager {

    private DBHelp dbHelp;
    private SQLiteDatabase db;

    public NewsItemReadDBManager(Context context) {
        dbHelp = new DBHelp(context);
        db = dbHelp.getWritableDatabase();
    }

    public void addReadItem(String item) {
        db.beginTransaction();
        try {
            db.execSQL("insert or replace into t_news_ids values(?)", new String[]{item});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deleteReadItem(String item) {
        db.beginTransaction();
        try {
            db.execSQL("delete from t_news_ids where id = ?", new String[]{item});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns true as soon as the first matching row is found, closing the cursor first; otherwise
     * it closes the cursor and returns false.
     */
    public boolean hasItem(String item) {
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery("select * from t_news_ids where id = ?", new String[]{item});
            if (cursor != null && cursor.getColumnCount()>0) {
                if (cursor.moveToNext()){
                    cursor.close();
                    return true;
                }
            }
            if (cursor != null){
                cursor.close();
            }
            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
        }
       return false;
    }

    public void closeDB() {
        if (db != null){
            db.close();
        }
    }
}
