/*
 * Gathers the app's shared string constants: keys for user and app state, cache and tag names,
 * share text, download and audio folders on external storage, and one request path. The folder
 * fields are computed once, when the class is first initialized, from the external storage root
 * plus an app folder; every other field is a literal.
 */
package com.lanletro.www.bailitopnews.config;

import android.os.Environment;

import java.io.File;

public class CommonString {

    public static final String COURSE_SHARE_DESC = "发现一节好课，分享给你，快来跟我一起学习吧~";
    public static final String SHARE_TITLE = "优学课堂";
    /**
     * Key strings for profile and login values; other code sees only the quoted text, so no two of
     * these may hold the same value.
     */
    public static final String USER_PHONE = "user_phone";
    public static final String NICK_NAME = "nick_name";
    public static final String USER_NAME = "user_name";
    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_TRUE_NAME = "user_true_name";
    public static final String USER_ID = "user_id";
    public static final String USER_POINT = "user_point";
    public static final String USER_VIP_NAME = "user_vip_name";
    public static final String USER_VIP_ID = "user_vip_id";
    public static final String USER_GENDER = "user_gender";
    public static final String USER_EMAIL = "user_email";
    public static final String USER_BIND_QQ_NAME = "user_bind_qq_name";
    public static final String USER_BIND_WEIXIN_NAME = "user_bind_weixin_name";
    public static final String USER_IS_QQ_BIND = "user_is_qq_bind";
    public static final String USER_IS_WEIXIN_BIND = "user_is_weixin_bind";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String LIVE_NAME = "live_nick_name";
    public static final String LEARNING_COURSE = "learning_course";
    public static final String IS_NOTIFY = "is_notify";
    public static final String NEW_VERSION = "new_version";
    public static final String VERSION_NAME = "version_name";
    public static final String IS_FIRST_SHOW_REPORT = "is_first_show_report";
    public static final String TEST_PAPER_TASK_INFO = "test_paper_task_info";
    public static final String IS_FIRST_SHOW_TAG = "is_first_show_tag_new";
    public static final String SEARCH_HINT = "search_hint";
    public static final String USER_SIGNEN = "user_signed";
    public static final String USER_UCID = "user_ucid";
    public static final String USER_HAS_PASSWORD = "user_has_password";
    public static final String TASK_INTENT_EXTRA = "task_intent_extra";
    /**
     * Resolved once at class initialization by asking Android for the external storage root and
     * appending the app folder; it has to stay above the fields built from it, because Java
     * rejects a forward reference by simple name in a static initializer.
     */
    private static String ROOT_DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "AppVendor";
    public static final String NEED_RE_LOGIN = "re_login_1";
    public static final String GENSEE_DOMAIN = "appvendor.gensee.example";
    public static final String TAG_EDU = "tag_edu";
    public static final String TAG_MAIN = "tag_main";
    public static final String TAG_CODE = "tag_code";
    public static final String TAG_CACHE = "tag";
    public static final String COURSE_CACHE = "course_cache";
    public static final String MY_ORDER_LIST = "my_order_list";
    public static final String COURSE_FAVORITE_LIST = "course_favorite_list";

    public static final String MW_KEY_DETAIL_REF = "app_detail";
    public static final String IS_FIRST_RUN = "is_first_run_app";
    public static final String IS_NOTICE_ITEM_READ = "is_notice_item_read";
    public static final String HAS_UNREAD_NOTICE = "has_unread_notice";
    public static final String NEWS_LIST_URL = "appsite/v5/channels/content";
    //download course
    public static String DOC_DIRECTORY = ROOT_DIRECTORY + File.separator + "doc" + File.separator;
    /**
     * Each folder ends in a separator so a file name can be appended directly: for a root R, this
     * gives R/download/vod/. These fields were computed at class initialization, so they do not
     * follow any later change to the root.
     */
    public static String VOD_DIRECTORY = ROOT_DIRECTORY + File.separator + "download" + File.separator + "vod" + File.separator;
    public static String CHAT_DIRECTORY = ROOT_DIRECTORY + File.separator + "download" + File.separator + "chat" + File.separator;
    public static String COURSE_DOWNLOAD_ID = "course_download_id";
    /**
     * Four distinct download state strings, told apart by value alone.
     */
    public static final String DOWNLOADING = "downloading";
    public static final String DOWNLOADABLE = "downloadable";
    public static final String DOWNLOAD_SELECT = "download_select";
    public static final String DOWNLOADED = "downloaded";
    //play video new
    public static final String BANNER_AND_LIVE = "banner";
    public static final String PLAY_VIDEO_NOTICE = "play_video_notice";
    //CATEGORY id
    public static final String CATEGORY_ID = "category_id";
    public static final String EDUCATION_ID = "education_id";
    public static final String C_LANLETRO_HOST = "http://c.appvendor.example/";
    /**
     * No trailing separator here; the two audio folders below each add one, so both equal
     * AUDIO_PATH plus a separator and name the same folder.
     */
    public static String AUDIO_PATH = ROOT_DIRECTORY + File.separator + "audio";
    // audio
    public static String AUDIO_PCM_DIRECTORY = AUDIO_PATH + File.separator;
    public static String AUDIO_WAV_DIRECTORY = AUDIO_PATH + File.separator;

    //TASK extra bundle
    public static final String EXTRA_BUNDLE = "notification";
    public static final String NEWS_PUSH = "news_push";
    public static final String VISITOR_ID = "visitor_id";
    public static final String LOGIN_MODE = "login_mode";
    //application id and secret
    public static final String WEIXIN_APPID = "ZvzPH827j6tu9DkEAc7JGStxwzglTE2/zLCdw6gT59o=";
    public static final String WEIXIN_APPSECRET = "9sFdqgbS4eouEl0y8MOntjdXOyp6TAZztFin8244BuhWCNpjuoSmqqj3mUFen+CT";
    public static final String QQZone_APPID = "dYUSUkgJ3bd1Y5i7qS9sgw==";
    public static final String QQZone_APPSECRET = "DV2oV8lGnCPfXoSyo2KCzsEUp1WX6ssQAMxajbuk5DS=";
    public static final String SINA_APPID = "EssqUeuovh18rddcuyTQTw==";
    public static final String SINA_APPSECRET = "mxNghCta9GVrtA9Bmf5MeERSObtvg7gLo4/z7+fWKi0OUOtavdXvbwm3uELgf+AA";
    //platform config
    public static final String PLATFORM_CONFIG = "platform_config";
    public static final String NOTICE_LIST = "notice_list";
    //user about
    public static final String USER_ABOUT = "user_about";
    public static final String phoneNumber = "01000000000";

    public static final String COMMON_NET_ERROR = "网络开会小差儿，请稍后重试";
    public static final String USER_HAS_REPORTED = "user_has_reported";
}
