/*
 * Persists the user's selected tags in t_tag_select and keeps their order in a sequence column.
 * saveTags first marks every stored tag unselected with sequence -1, then writes each given tag as
 * selected with its list index, all in one transaction, so only tags from the latest call stay
 * marked selected. getSelectedTags reads them back in saved order, and isTagSelected checks one
 * id. The constructor uses the application context and leaves db null on failure; closeDB nulls it
 * too, and in both states the methods do nothing.
 */
package com.lanletro.www.bailitopnews.model.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.course.MainTagEntity;

import java.util.ArrayList;
import java.util.List;

public class TagDBManager {

    private SQLiteDatabase db;
    private final String TABLE_TAG = "t_tag_select";

    public TagDBManager(){
        try{
            DBHelp dbHelp = new DBHelp(BaseApplication.mAppContext);
            db = dbHelp.getWritableDatabase();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null or empty list is ignored entirely, so this call cannot clear the selection.
     */
    public void saveTags(List<MainTagEntity.TagData.ChildBean> selectList){
        if (selectList != null && selectList.size() > 0 && db != null){
            try{
                db.beginTransaction();
                ContentValues contentValues = new ContentValues();
                contentValues.put("selected", 0);
                contentValues.put("sequence", -1);
                // An update with a null where clause touches every row, so previous selections
                // drop to selected 0 and sequence -1 instead of being deleted.
                db.update(TABLE_TAG, contentValues, null, null);

                for (int i = 0; i < selectList.size(); i ++){
                    MainTagEntity.TagData.ChildBean bean = selectList.get(i);
                    // The same ContentValues carried the reset values, so it is cleared before
                    // each tag's columns are put.
                    contentValues.clear();
                    contentValues.put("id", bean.id);
                    contentValues.put("name", bean.name);
                    contentValues.put("isstu", bean.isstu);
                    contentValues.put("selected", 1);
                    // The list index becomes the sequence, so the third tag gets 2;
                    // getSelectedTags sorts on this in ascending order.
                    contentValues.put("sequence", i);
                    db.replace(TABLE_TAG, null, contentValues);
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
     * True only when a row with this id exists and has selected = 1; rows reset by saveTags count
     * as not selected.
     */
    public boolean isTagSelected(String id){
        boolean isSelected = false;
        if (db != null){
            try{
                db.beginTransaction();;
                String sql = "select id from t_tag_select where id = ? and selected = 1;";
                Cursor cursor = db.rawQuery(sql, new String[]{id});
                if (cursor != null){
                    if (cursor.getCount() > 0){
                        isSelected = true;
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
        return isSelected;
    }

    public List<MainTagEntity.TagData.ChildBean> getSelectedTags(){
        List<MainTagEntity.TagData.ChildBean> result = new ArrayList<>();
        if (db != null){
            try{
                db.beginTransaction();;
                String sql = "select * from t_tag_select where selected = 1 order by sequence ASC;";
                Cursor cursor = db.rawQuery(sql, null);
                if (cursor != null){
                    if (cursor.moveToFirst()){
                        do{
                            MainTagEntity.TagData.ChildBean bean = new MainTagEntity.TagData.ChildBean();
                            bean.id = cursor.getString(cursor.getColumnIndex("id"));
                            bean.name = cursor.getString(cursor.getColumnIndex("name"));
                            bean.isstu = cursor.getString(cursor.getColumnIndex("isstu"));
                            // Every row returned matched selected = 1, so the flag is set directly
                            // instead of read from the cursor.
                            bean.isSelected = true;
                            result.add(bean);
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
        return result;
    }

    public void closeDB() {
        if (db != null){
            db.close();
            db = null;
        }
    }

}
