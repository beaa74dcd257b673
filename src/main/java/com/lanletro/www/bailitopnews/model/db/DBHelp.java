/*
 * Defines the schema of lanletro.db, twelve tables in all, and brings each device's copy up to
 * version 5. SQLiteOpenHelper calls onCreate when the file does not exist yet. It calls onUpgrade
 * when the stored version is lower. Both happen the first time a manager asks for a writable
 * database. The chat, t_chat_list and t_course_history tables must keep their column order,
 * because their managers insert values by position.
 */
package com.lanletro.www.bailitopnews.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanletro.www.bailitopnews.utils.LogUtil;

/**
 * Each manager builds its own instance in its constructor and opens its own connection to the same
 * lanletro.db file.
 */
public class DBHelp extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "lanletro.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version. A new
     * table therefore needs a statement in onCreate and also a new case at the end of onUpgrade.
     */
    private static final int DATABASE_VERSION = 5;
    /**
     * These match the literal column names written in CREATE_TABLE_CHAT and in ChatDBManager's
     * SQL, so renaming a column means changing those strings as well.
     */
    private final String TABLE_NAME = "chat";
    private final String CHAT_ID = "chat_id";
    private final String CURRENT_STATUS = "current_status";
    private final String CONTENT = "content";
    private final String CREATE_TIME = "create_time";
    private final String FROM_ID = "from_id";
    private final String TO_ID = "to_id";
    private final String TO_TUMB = "to_tumb";
    private final String FROM_TUMB = "from_tumb";
    /**
     * Column order here is the order in which ChatDBManager.addChatMsg binds its eight values.
     */
    private static final String CREATE_TABLE_CHAT = "create table if not exists [" + "chat" + "] (" +
            "chat_id integer primary key, " +
            "create_time long, " +
            "current_status integer, " +
            "content varchar, " +
            "from_id integer, " +
            "to_id integer, " +
            "from_tumb varchar," +
            "to_tumb" + "varchar)";

    /**
     * Like several statements below, this one has no "if not exists". Running it when the table is
     * already present throws, so it may run only once for a given database.
     */
    private static final String CREATE_TABLE_SEARCH_HISTORY = "create table t_search_history (id integer primary key autoincrement, search_words text )";
    /**
     * 课程观看历史
     */
    private static final String CREATE_TABLE_COURSE_HISTORY = "create table if not exists t_course_history (" +
            "id varchar primary key," +
            "course_id varchar," +/** 这个是课程的唯一id */
            "course_title varchar," +
            "course_imgUrl varchar," +
            "course_studentNum varchar," +
            "course_price varchar," +
            "course_status varchar," +
            "course_statusInt integer," +
            "course_time varchar)";
    /**
     * 会话列表
     */
    private static final String CREATE_TABLE_CHAT_LIST = "create table if not exists t_chat_list (" +
            "id varchar primary key," +
            "fromId varchar," +
            "ucid varchar," +
            "content text," +
            "createTime long," +
            "fromName varchar," +
            "tumb varchar," +
            "statics varchar," +
            "edu_fid varchar," +
            "edu_tid varchar)";

    /**
     * 推送id
     */
    private static final String CREATE_TABLE_NEWS_ID = "create table if not exists t_news_ids(" +
            "id varchar primary key)";
    /**
     * 播放记录
     */
    private static final String CREATE_TABLE_LESSON_PLAY_HISTORY = "create table if not exists t_lesson_play_history(" +
            "id integer primary key autoincrement," +
            "courseId text, " +
            "lessonId text, " +
            "lessonTitle text, " +
            "lessonType text, " +
            "lastPosition integer, " +
            "totalDuration integer, " +
            "saveTime integer)";

    /**
     * 文档下载
     */
    private static final String CREATE_TABLE_DOC_DOWNLOAD = "create table t_doc_download (" +
            "id integer primary key autoincrement, " +
            "url text," +
            "savePath text," +
            "fileName text," +
            "type text," +
            "currentLength integer," +
            "contentLength integer," +
            "downloadTime integer," +
            "downloadStateInt integer," +
            "fileId text," +
            "courseId text," +
            "lessonNum text," +
            "lessonId text )";

    /**
     * 课程下载
     */
    private static final String CREATE_TABLE_COURESE_DOWNLOAD = "create table t_course_downloading(" +
            "liveId varchar primary key," +//直播课id
            "domain varchar," +//直播域名
            "title varchar," +//直播title
            "percent integer," +
            "flag integer default 1," +
            "number varchar," +//直播房间号
            "joinPwd varchar," +//密码
            "nickname varchar," +//昵称
            "k varchar," +
            "storage varchar," +//存储路径
            "type varchar," +//类型，文档或者课程
            "sdkId varchar," +//sdkID
            "courseId varchar," +//课程id
            "courseTitle varchar," +//课程title
            "tumb varchar)";//缩略图

    /**
     * Holds completed downloads, one row per courseId; it is created together with
     * t_course_downloading when upgrading from version 2.
     */
    private static final String CREATE_TABLE_COURSE_DOWNLOADED = "create table t_course_downloaded(" +
            "courseId varchar primary key," +//直播课id
            "courseTitle varchar," +//直播title
            "tumb varchar," +//缩略图
            "storage varchar," +//storage地址
            "lessonSize integer)";

    /**
     * 选择标签表
     */
    private static final String CREATE_TABLE_TAG_SELECT = "create table t_tag_select(" +
            "id text primary key," +
            "name text," +
            "isstu text," +
            "selected integer," +
            "sequence integer)";

    /**
     * 毕业学校
     */
    private static final String CREATE_TABLE_CHINA_UNIVERSITY = "create table t_china_university(" +
            "id varchar primary key," +
            "title varchar," +
            "chinauniv varchar," +
            "type varchar)";
    /**
     * 毕业学校所属专业
     */
    private static final String CREATE_TABLE_CHINA_MAJOR = "create table t_china_major(" +
            "id varchar primary key," +
            "title varchar)";


    public DBHelp(Context context) {
        // The helper compares DATABASE_VERSION with the version stored in the file to choose
        // between onCreate, onUpgrade or neither.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when lanletro.db does not exist yet. It builds every version 5 table at once, and
     * onUpgrade is not called.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE_CHAT);
        sqLiteDatabase.execSQL(CREATE_TABLE_SEARCH_HISTORY);
        sqLiteDatabase.execSQL(CREATE_TABLE_COURSE_HISTORY);
        sqLiteDatabase.execSQL(CREATE_TABLE_CHAT_LIST);
        sqLiteDatabase.execSQL(CREATE_TABLE_NEWS_ID);
        sqLiteDatabase.execSQL(CREATE_TABLE_LESSON_PLAY_HISTORY);
        sqLiteDatabase.execSQL(CREATE_TABLE_DOC_DOWNLOAD);
        sqLiteDatabase.execSQL(CREATE_TABLE_COURESE_DOWNLOAD);
        sqLiteDatabase.execSQL(CREATE_TABLE_COURSE_DOWNLOADED);
        sqLiteDatabase.execSQL(CREATE_TABLE_CHINA_UNIVERSITY);
        sqLiteDatabase.execSQL(CREATE_TABLE_CHINA_MAJOR);
        sqLiteDatabase.execSQL(CREATE_TABLE_TAG_SELECT);

    }

    /**
     * Only called when the stored version is below 5, never on a fresh install.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        LogUtil.logWithTag("数据库升级",oldVersion+"------->"+newVersion);
        // 按旧版本依次向下执行，补齐之后各版本新增的表和列
        switch (oldVersion) {
            // Cases have no break, so execution starts at the stored version and falls through
            // every later case. From version 3, for example, cases 3 and 4 run, adding
            // t_china_university, t_china_major and t_tag_select. From version 1, all four cases
            // run.
            case 1:
                sqLiteDatabase.execSQL(CREATE_TABLE_NEWS_ID);
                // ADD COLUMN appends at the end, so an upgraded t_chat_list ends with edu_fid and
                // edu_tid just as a fresh one does. ChatListDBManager's ten positional values fit
                // both.
                sqLiteDatabase.execSQL("ALTER TABLE t_chat_list ADD COLUMN edu_fid VARCHAR");
                sqLiteDatabase.execSQL("ALTER TABLE t_chat_list ADD COLUMN edu_tid VARCHAR");
                sqLiteDatabase.execSQL(CREATE_TABLE_LESSON_PLAY_HISTORY);
                sqLiteDatabase.execSQL(CREATE_TABLE_DOC_DOWNLOAD);
            case 2:
                // These tables have no "if not exists", so this case relies on them being absent
                // in databases at version 2 or older.
                sqLiteDatabase.execSQL(CREATE_TABLE_COURESE_DOWNLOAD);
                sqLiteDatabase.execSQL(CREATE_TABLE_COURSE_DOWNLOADED);
            case 3:
                sqLiteDatabase.execSQL(CREATE_TABLE_CHINA_UNIVERSITY);
                sqLiteDatabase.execSQL(CREATE_TABLE_CHINA_MAJOR);
            case 4:
                // A later schema change goes into a new case after this one, with no break before
                // it, so databases at every older version still pick it up.
                sqLiteDatabase.execSQL(CREATE_TABLE_TAG_SELECT);

            // Reached by falling through from case 4 as well; a stored version outside 1 to 4
            // changes nothing.
            default:
                break;
        }
    }
}
