/*
 * Keeps lookup tables of universities and majors in the DBHelp database and serves paged name
 * searches over them. The constructor opens a writable connection from the application context
 * held in BaseApplication; on failure db stays null and every method becomes a no-op that returns
 * an empty list or 0. The insert methods bulk-load entity lists with replace. Each search pairs a
 * paged list query with a count query that uses the same LIKE pattern, so a caller can compute how
 * many pages exist. closeDB closes the connection and nulls the field, sending later calls down
 * the null-database paths.
 */
package com.lanletro.www.bailitopnews.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.report.ChinaMajorEntity;
import com.lanletro.www.bailitopnews.model.report.ChinaUniversityEntity;

import java.util.ArrayList;
import java.util.List;

public class SchoolDBManager {
    private SQLiteDatabase db;
    private final String TABLE_UNIVERSITY = "t_china_university";
    private final String TABLE_MAJOR = "t_china_major";

    public SchoolDBManager(){
        try{
            DBHelp dbHelp = new DBHelp(BaseApplication.mAppContext);
            db = dbHelp.getWritableDatabase();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Writes the whole list in one transaction; if any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the entire batch. A null or empty list writes nothing.
     */
    public void insertUniversityByList(List<ChinaUniversityEntity.University> universityList){
        if (universityList != null && universityList.size() > 0 && db != null){
            try{
                db.beginTransaction();
                ContentValues contentValues = new ContentValues();
                for (ChinaUniversityEntity.University university : universityList){
                    // One ContentValues is reused, and clearing it per row keeps values from the
                    // previous entity out of the next row.
                    contentValues.clear();
                    contentValues.put("id", university.id);
                    contentValues.put("title", university.title);
                    contentValues.put("chinauniv", university.chinauniv);
                    contentValues.put("type", university.type);
                    // replace deletes and reinserts on a unique or primary key conflict instead of
                    // failing, so reloading data with ids already stored does not throw on those
                    // keys.
                    db.replace(TABLE_UNIVERSITY, null, contentValues);
                }
                db.setTransactionSuccessful();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                db.endTransaction();
            }
        }
    }

    public void insertMajorByList(List<ChinaMajorEntity.Major> majorList){
        if (majorList != null && majorList.size() > 0 && db != null){
            try{
                db.beginTransaction();
                ContentValues contentValues = new ContentValues();
                for (ChinaMajorEntity.Major major : majorList){
                    contentValues.clear();
                    contentValues.put("id", major.id);
                    contentValues.put("title", major.title);
                    db.replace(TABLE_MAJOR, null, contentValues);
                }
                db.setTransactionSuccessful();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Returns one page of universities whose title contains name anywhere, because name is wrapped
     * as %name%. pageSize and offset bind to LIMIT and OFFSET as strings; for example, pageSize 20
     * and offset 40 return matches 41 to 60. With no order by, the order across pages is whatever
     * SQLite returns. An empty name returns an empty list without querying.
     */
    public List<ChinaUniversityEntity.University> getUniversitiesLikeName(String name, int pageSize, int offset){
        List<ChinaUniversityEntity.University> resultList = new ArrayList<>();
        if (!TextUtils.isEmpty(name) && db != null){
            try{
                db.beginTransaction();
                String sql = "select * from t_china_university where title like ? Limit ? Offset ?";
                Cursor cursor = db.rawQuery(sql, new String[]{"%"+name+"%", String.valueOf(pageSize),
                        String.valueOf(offset)});
                if (cursor != null){
                    if (cursor.moveToFirst()){
                        do{
                            ChinaUniversityEntity.University entity = new ChinaUniversityEntity.University();
                            entity.id = cursor.getString(cursor.getColumnIndex("id"));
                            entity.title = cursor.getString(cursor.getColumnIndex("title"));
                            entity.chinauniv = cursor.getString(cursor.getColumnIndex("chinauniv"));
                            entity.type = cursor.getString(cursor.getColumnIndex("type"));
                            resultList.add(entity);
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
     * Counts by fetching only the id of every match and taking the cursor's row count. It uses the
     * same %name% pattern as getUniversitiesLikeName, so pages = ceil(count / pageSize); 45
     * matches at 20 per page give 3 pages.
     */
    public int getCountUniversitiesLikeName(String name){
        int count = 0;
        if (!TextUtils.isEmpty(name) && db != null){
            try{
                db.beginTransaction();
                String sql = "select id from t_china_university where title like ?";
                Cursor cursor = db.rawQuery(sql, new String[]{"%"+name+"%"});
                if (cursor != null){
                    count = cursor.getCount();
                    cursor.close();
                }
                db.setTransactionSuccessful();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                db.endTransaction();
            }
        }
        return count;
    }

    /**
     * Same paging and %name% matching as getUniversitiesLikeName, over t_china_major and filling
     * only id and title.
     */
    public List<ChinaMajorEntity.Major> getMajorsLikeName(String name, int pageSize, int offset){
        List<ChinaMajorEntity.Major> resultList = new ArrayList<>();
        if (!TextUtils.isEmpty(name) && db != null){
            try{
                db.beginTransaction();
                String sql = "select * from t_china_major where title like ? Limit ? Offset ?";
                Cursor cursor = db.rawQuery(sql, new String[]{"%"+name+"%", String.valueOf(pageSize),
                        String.valueOf(offset)});
                if (cursor != null){
                    if (cursor.moveToFirst()){
                        do{
                            ChinaMajorEntity.Major entity = new ChinaMajorEntity.Major();
                            entity.id = cursor.getString(cursor.getColumnIndex("id"));
                            entity.title = cursor.getString(cursor.getColumnIndex("title"));
                            resultList.add(entity);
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
     * Row count of t_china_major matches for the same pattern getMajorsLikeName uses; it returns 0
     * for an empty name or a missing database.
     */
    public int getCountMajorsLikeName(String name){
        int count = 0;
        if (!TextUtils.isEmpty(name) && db != null){
            try{
                db.beginTransaction();
                String sql = "select id from t_china_major where title like ?";
                Cursor cursor = db.rawQuery(sql, new String[]{"%"+name+"%"});
                if (cursor != null){
                    count = cursor.getCount();
                    cursor.close();
                }
                db.setTransactionSuccessful();
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                db.endTransaction();
            }
        }
        return count;
    }

    public void closeDB() {
        if (db != null){
            db.close();
            // Clearing the field makes every method take its null-database branch after closing.
            db = null;
        }
    }
}
