/*
 * Keeps the user's search terms in t_search_history and returns them ordered by the id column,
 * highest first. The constructor catches only SQLiteException from opening; db is then null and
 * every method does nothing, returns an empty list, or returns false. insert removes any existing
 * copy of the words before adding them again, so a repeated search gets a fresh row rather than a
 * second one. clear empties the table.
 */
package com.lanletro.www.bailitopnews.model.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryDBManager {

    private SQLiteDatabase db;
    public SearchHistoryDBManager(Context mContext){
        DBHelp dbHelp = new DBHelp(mContext);
        try {
            db = dbHelp.getWritableDatabase();
        } catch (SQLiteException e) {
            db = null;
        }
    }

    public void insert(String words){
        if (db != null && !TextUtils.isEmpty(words)){
            db.beginTransaction();
            try{
                // delete opens its own transaction, which nests inside this one, so the removal
                // and the new insert commit or roll back together.
                if (isExit(words)){
                    delete(words);
                }
                // Empty words were rejected above, so a blank search is never stored.
                db.execSQL("insert into t_search_history (search_words) values(?);", new String[]{words});
                db.setTransactionSuccessful();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                db.endTransaction();
            }
        }
    }

    public void delete(String words){
        if (db != null && !TextUtils.isEmpty(words)){
            db.beginTransaction();
            try{
                db.execSQL("delete from t_search_history where search_words = ?;", new String[]{words});
                db.setTransactionSuccessful();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Returns up to num terms, highest id first; num of 0 or less returns an empty list without a
     * query.
     */
    public List<String> selectDesc(int num){
        List<String> resultList = new ArrayList<>();
        if (db != null && num > 0){
            db.beginTransaction();
            try{
                // num is concatenated into the SQL rather than bound; it is an int already checked
                // to be positive, so num 10 gives "limit 10".
                String sql = "select * from t_search_history order by id desc limit " + num + ";";
                Cursor cursor = db.rawQuery(sql, null);
                if (cursor != null){
                    if (cursor.moveToFirst()){
                        do{
                            String word = cursor.getString(cursor.getColumnIndex("search_words"));
                            resultList.add(word);
                        }while (cursor.moveToNext());
                    }
                    cursor.close();
                }
                db.setTransactionSuccessful();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                db.endTransaction();
            }
        }
        return resultList;
    }

    /**
     * True when at least one row's search_words equals words exactly; an empty string returns
     * false without querying.
     */
    public boolean isExit(String words){
        boolean isExit = false;
        if (db != null && !TextUtils.isEmpty(words)){
            String sql = "select * from t_search_history where search_words = ?;";
            Cursor cursor = db.rawQuery(sql, new String[]{words});
            if (cursor != null){
                isExit = cursor.getCount() > 0;
                cursor.close();
            }
        }
        return isExit;
    }

    public void clear(){
        if (db != null){
            db.beginTransaction();
            try{
                db.execSQL("delete from t_search_history;");
                db.setTransactionSuccessful();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                db.endTransaction();
            }
        }
    }

    public void closeDB(){
        if (db != null){
            db.close();
        }
    }
}
