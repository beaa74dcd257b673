/*
 * Hosts the app's four bottom tabs and routes incoming intents to detail screens. onCreate removes
 * fragments the system restored into the tab container and wires the RadioGroup so each checked
 * button shows a lazily created fragment through showFragment. It then handles the launch intent,
 * sets push tags, starts an update check and checks the stored token. A launch intent carries
 * either a push notification bundle, whose JSON type picks a message, course or web screen, or a
 * "type" extra whose ref link the server resolves to a course or article. EventBus is registered
 * in onCreate and unregistered in onDestroy, and its events update an unread flag, reward
 * reporting and the push alias.
 */
package com.lanletro.www.bailitopnews.module.home;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CommonString;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.event.MessageEvent;
import com.lanletro.www.bailitopnews.model.netentities.JpushNoticeEntity;
import com.lanletro.www.bailitopnews.model.netentities.RefCourseDetail;
import com.lanletro.www.bailitopnews.model.netentities.RefNewsDetail;
import com.lanletro.www.bailitopnews.model.netentities.RefTypeEntity;
import com.lanletro.www.bailitopnews.model.netentities.RefreshTokenEntity;
import com.lanletro.www.bailitopnews.module.home.discover.view.DiscoverFragment;
import com.lanletro.www.bailitopnews.module.home.learning.view.LearningCenterFragment;
import com.lanletro.www.bailitopnews.module.home.main.view.MainFragmentNew;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.NewSearchActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.NewsDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.TagDirectionActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.MeFragment;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.CollectionActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.CourseDownloadActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.FeedbackActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.HistoryActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.KF53Activity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyCouponActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyCourseQAActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyDocActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyHomeworkActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyOrderActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyRewardDetailActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.MyTestPaperActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.PersonalSettingActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.SettingActivity;
import com.lanletro.www.bailitopnews.module.home.message.view.MessageActivity;
import com.lanletro.www.bailitopnews.module.launch.JpushActivity;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.module.report.activity.ReportActivity;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.lanletro.www.bailitopnews.utils.CacheUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UrlUtils;
import com.lanletro.www.bailitopnews.utils.VodSiteManager;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.update.AppUpdater;
import com.lanletro.www.bailitopnews.utils.tracking.RewardManager;
import com.lanletro.www.bailitopnews.module.home.me.presenter.CourseDownloader;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述: 首页主界面
 */
public class HomeActivity extends BaseTransActivity {

    /**
     * 底部 Tab 组件
     */
    private RadioGroup tabGroup;
    /**
     * 首页
     */
    private MainFragmentNew mainFragment;
    /**
     * 发现
     */
    private DiscoverFragment discoverFragment;
    /**
     * 学习中心
     */
    private LearningCenterFragment learningFragment;
    /**
     * 我的
     */
    private MeFragment meFragment;

    /**
     * 当前显示的碎片
     */
    private Fragment currentFragment;

    /**
     * One Gson instance serves two jobs: it decodes push payloads, and it turns a RefTypeEntity
     * back into JSON so the same response can be parsed again as a type-specific detail class.
     */
    private Gson gson = new Gson();

    @Override
    protected void swipeBackEnable() {
        // Swipe-back stays off for this screen, so a swipe gesture cannot dismiss the tab host.
        setSwipeBackEnable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Registration is paired with the unregister call in onDestroy. Both handlers use
        // ThreadMode.POSTING, so they run on the thread that posts the event. This includes the
        // MessageEvents this activity posts itself from handleJpushNotice.
        EventBus.getDefault().register(this);
        LogUtil.logObject("HomeActivity Create");
        // 解决activity启动时闪屏问题
        getWindow().setBackgroundDrawable(null);
        // After recreation the fragment manager puts back fragments that none of the tab fields
        // point to, so a later showFragment would stack new copies over them.
        tabGroup = (RadioGroup) findViewById(R.id.rg_group);
        // 移除系统恢复的旧碎片，Tab碎片统一在下方重新创建
        Fragment restored;
        // Removes restored fragments one at a time. executePendingTransactions makes each removal
        // take effect at once, so the next findFragmentById returns the next fragment or null.
        // Without it the loop would keep finding the same fragment and never end.
        while ((restored = getSupportFragmentManager().findFragmentById(R.id.homeTabContent)) != null) {
            getSupportFragmentManager().beginTransaction().remove(restored).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
        // The listener must be set before tabGroup.check below. check fires it, and that is what
        // creates and adds the home fragment. In the other order no tab would be shown at start.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_home:
                        showHomeTab();
                        break;
                    case R.id.rb_discover:
                        showDiscoverTab();
                        break;
                    case R.id.rb_message:
                        // The rb_message button opens the learning center fragment.
                        showLearningTab();
                        break;
                    case R.id.rb_me:
                        showMeTab();
                        break;

                    default:
                        break;
                }
            }
        });
        // 默认选中第一个Tab
        tabGroup.check(R.id.rb_home);

        // Runs after the home tab is in place, so any detail screen opened for the intent starts
        // on top of it.
        handleLaunchIntent(getIntent());

        // The push tags are set on every creation, including the version-name tag "noUpdate_" plus
        // DeviceUtils.getVersionName.
        setJpushTags();

        // 检查更新
        checkAppUpdate();

        // Only checks when a session exists. A failed request is just logged and the local session
        // is kept.
        checkLoginValidity();
    }

    private void checkLoginValidity() {
        // 检查现用Token的有效性
        if (BaseApplication.isLogined()) {
            ApiManager.getInstance()
                    .getMeApi()
                    .checkTokenValidity(BaseApplication.getAccessToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.logObject("检查登录失败: " + e);
                        }

                        @Override
                        public void onNext(Object t) {
                            // Assumes the token API emits a RefreshTokenEntity. Any other type
                            // would fail this cast.
                            handleTokenStatus((RefreshTokenEntity) t);
                        }

                        public void handleTokenStatus(RefreshTokenEntity tokenEntity) {
                            // Status 404 means the server rejected the token: the session is wiped
                            // and sign-in opens. Status 200 counts only when data is non-null,
                            // meaning a refreshed token came back; the token is stored, rewards
                            // reload and a daily login is reported. Any other status, or 200 with
                            // null data, changes nothing.
                            if (tokenEntity.status == 404) {
                                ToastUtils.showCenterToastWithDuration("登录过期，请重新登录", Toast.LENGTH_LONG);
                                // 清理用户信息，登录界面
                                UserSession.INSTANCE.clearUserInfo();
                                openSignIn();
                            } else if (tokenEntity.status == 200 && tokenEntity.data != null) {
                                // 仅当接口返回被刷新的Token才需更新本地数据
                                UserSession.INSTANCE.updateToken(tokenEntity.data);
                                RewardManager.INSTANCE.refresh();
                                // 打开App记作一次每日登录
                                logUserEvent("dailyLogin");
                            }
                        }
                    });
        }
    }

    private void checkAppUpdate() {
        // setAutoCheck(true) marks this as the automatic check run at startup, unlike a check the
        // user asks for.
        AppUpdater updater = new AppUpdater(this);
        updater.setAutoCheck(true);
        updater.checkUpdate();
    }

    private void setJpushTags() {
        // 给用户设置标签
        Set<String> set = new HashSet<>();
        set.add("noUpdate_" + DeviceUtils.getVersionName(BaseApplication.mAppContext));
        set.add("allPeople");
        set.add("isEntry");
        set.add("isActivity");
        // The callback only logs the result code, the message and how many tags came back.
        JPushInterface.setTags(BaseApplication.mAppContext, set, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                LogUtil.logObject(i + ";s=" + s + ";set=" + set.size());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent instead of the one that first
        // created the activity. handleLaunchIntent then reads it just like a first launch.
        setIntent(intent);
        LogUtil.logObject("single task 模式，再次启动会调用 onNewIntent 方法");
        handleLaunchIntent(getIntent());
    }

    private void handleLaunchIntent(Intent intent) {
        // A notification bundle takes priority. The "type" extra is read only when no
        // "notification" bundle is present. A null intent, or one with neither extra, does
        // nothing.
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("notification");
            if (bundle != null) {
                handleJpushNotice(bundle);
            } else {// 其他渠道到详情页过来
                String type = intent.getStringExtra("type");
                if (!TextUtils.isEmpty(type)) {
                    handleTypeIntent(type, intent);
                }
            }
        }
    }

    private void handleTypeIntent(String type, Intent intent) {
        // Only CommonString.MW_KEY_DETAIL_REF is handled, and it needs a non-empty "ref" extra.
        // Any other type value is ignored.
        switch (type) {
            case CommonString.MW_KEY_DETAIL_REF:
                String ref = intent.getStringExtra("ref");
                if (TextUtils.isEmpty(ref)) return;
                analyseRefLink(ref);
                break;
        }
    }

    private void analyseRefLink(String ref) {
        String token = UserSession.INSTANCE.getToken();
        String ucid = UserSession.INSTANCE.getUid();
        // The query string is cut off at the last '?', so "a/b?x=1" becomes "a/b". Because
        // lastIndexOf is used, "a?b?c" becomes "a?b". A ref with no '?' is sent as it is.
        int index = ref.lastIndexOf("?");
        if (index != -1) {
            ref = ref.substring(0, index);
        }
        // The ref path is URL-encoded and sent with the session token and uid. The reply names the
        // content type, and that type picks the detail screen.
        ApiManager.getInstance()
                .getMainPageApi()
                .getRefAnalyse(UrlUtils.urlEncode(ref), token, ucid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error the user only sees a toast, and no screen
                        // opens.
                        LogUtil.logObject("分析类型失败，无法转详情页");
                        ToastUtils.showCenterToast("网络开会儿小差儿，请稍后再试");
                    }

                    @Override
                    public void onNext(Object t) {
                        handleRefType((RefTypeEntity) t);
                    }

                    // Acts only on status 200 and assumes data.data is then non-null. The whole
                    // response is turned back into JSON so openCourse or openArticle can parse it
                    // into the class that has the fields for that type. Unknown types are logged
                    // and dropped.
                    public void handleRefType(RefTypeEntity data) {
                        if (data != null && data.status == 200) {
                            switch (data.data.type) {
                                case "course":
                                    openCourse(gson.toJson(data));
                                    break;
                                case "article":
                                    openArticle(gson.toJson(data));
                                    break;
                                default:
                                    LogUtil.logObject("暂不支持的类型：" + data.data.type);
                                    break;
                            }
                        }
                    }
                });
    }

    private void openArticle(String json) {
        if (json != null) {
            // The article form holds a list under data.data, and only its first entry is used, so
            // the list must not be empty. newsData.detail is read without a null check.
            RefNewsDetail detail = gson.fromJson(json, RefNewsDetail.class);
            if (detail != null && detail.data != null && detail.data.data != null) {
                RefNewsDetail.NewsType.NewsData newsData = detail.data.data.get(0);
                Intent intent = new Intent(this, NewsDetailsActivity.class);
                intent.putExtra("aid", newsData.id);
                intent.putExtra("url", newsData.url);
                intent.putExtra("articleTitle", newsData.title);
                intent.putExtra("labelid", newsData.detail.labelid);
                intent.putExtra("attr", newsData.detail.label_attr);
                intent.putExtra("title", newsData.detail.title);
                intent.putExtra("add_num", newsData.detail.add_num);
                intent.putExtra("small_thumb", newsData.detail.small_thumb);
                intent.putExtra("isstart", newsData.detail.isstart);
                intent.putExtra("favorites", newsData.detail.favorites);
                // isVisiable true and isLearningPlan false are fixed values for every article
                // opened from a ref link.
                intent.putExtra("isVisiable", true);
                intent.putExtra("isLearningPlan", false);
                startActivity(intent);
            }
        }
    }

    private void openCourse(String json) {
        if (json != null) {
            // Unlike the article form, the course form holds a single object under data.data. Its
            // setId, courseId and largePicture are passed straight to openCourseDetails.
            RefCourseDetail detail = gson.fromJson(json, RefCourseDetail.class);
            if (detail != null && detail.data != null && detail.data.data != null) {
                RefCourseDetail.CourseType.CourseData courseData = detail.data.data;
                openCourseDetails(courseData.setId, courseData.courseId, courseData.largePicture);
            }
        }
    }

    private void handleJpushNotice(Bundle bundle) {
        // EXTRA_EXTRA holds the push's custom JSON. If it is missing, Gson returns null for a null
        // string, so nothing happens.
        String notification = bundle.getString(JPushInterface.EXTRA_EXTRA);
        JpushNoticeEntity noticeEntity = gson.fromJson(notification, JpushNoticeEntity.class);
        if (noticeEntity != null) {
            // "letter" opens private messages and posts type -1, "inform" opens notices and posts
            // type -2, "course" needs a courseId, and an empty type opens a web page. Any other
            // type, or a course notice without a courseId, is ignored.
            if ("letter".equals(noticeEntity.jpushType)) {//跳转私信页面
                MessageActivity.startMessageActivity(this);
                EventBus.getDefault().post(new MessageEvent("read message", -1));
            } else if ("inform".equals(noticeEntity.jpushType)) {//跳转通知页面
                MessageActivity.startMessageActivityOnNotice(this);
                EventBus.getDefault().post(new MessageEvent("read message", -2));
            } else if ("course".equals(noticeEntity.jpushType)) {//跳转到课程页面
                if (!TextUtils.isEmpty(noticeEntity.courseId)) {
                    openCourseDetails(noticeEntity.setId, noticeEntity.courseId, noticeEntity.largePicture);
                }
            } else if (TextUtils.isEmpty(noticeEntity.jpushType)) {//跳转到网页
                // The whole notification bundle is passed on, so JpushActivity can read the push
                // itself, flagged by is_notify.
                startActivity(new Intent(this, JpushActivity.class).putExtra("is_notify", true).putExtra("notification", bundle));
            }
        }
    }

    /**
     * Used for both push notices and ref links. setId and largePicture may be null and are passed
     * on as they are.
     */
    private void openCourseDetails(String setId, String courseId, String largePicture) {
        Intent intent = new Intent(this, CourseDetailsActivity.class);
        intent.putExtra("set_id", setId);
        intent.putExtra("set_img_url", largePicture);
        intent.putExtra("current_course_id", courseId);
        startActivity(intent);
    }

    /**
     * 显示首页
     */
    private void showHomeTab() {
        // Each tab fragment is created on first use and kept for the life of this activity, so
        // going back to a tab reuses the same instance.
        if (mainFragment == null) {
            mainFragment = MainFragmentNew.newInstance();
        }
        // Every time the home tab is shown, the is_first_show_tag_new preference is set to false.
        PrefsUtils.putBoolean(BaseApplication.mAppContext, "is_first_show_tag_new", false);
        showFragment(mainFragment);
    }

    /**
     * 显示发现
     */
    private void showDiscoverTab() {
        if (discoverFragment == null) {
            discoverFragment = DiscoverFragment.newInstance();
        }
        showFragment(discoverFragment);
    }

    /**
     * 显示学习中心
     */
    private void showLearningTab() {
        if (learningFragment == null) {
            learningFragment = LearningCenterFragment.newInstance();
        }
        showFragment(learningFragment);
    }

    /**
     * 显示我的
     */
    private void showMeTab() {
        if (meFragment == null) {
            meFragment = MeFragment.newInstance();
        }
        showFragment(meFragment);
    }

    /**
     * Four cases. With nothing shown yet, the target is added with a plain commit; this is the
     * first tab chosen from onCreate, before any state is saved. Choosing the tab already shown
     * does nothing. A new fragment is added and the current one hidden. One added earlier is shown
     * again and the current one hidden. Later switches use commitAllowingStateLoss, so a switch
     * after onSaveInstanceState does not throw. Hiding instead of removing keeps each tab's views
     * and state alive.
     */
    public void showFragment(Fragment targetFragment) {
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        if (currentFragment == null) {
            ft.add(R.id.homeTabContent, targetFragment).commit();
            currentFragment = targetFragment;
        } else if (currentFragment == targetFragment) {
            LogUtil.logObject("already show");
        } else if (!targetFragment.isAdded()) {
            ft.hide(currentFragment);
            ft.add(R.id.homeTabContent, targetFragment).commitAllowingStateLoss();
            currentFragment = targetFragment;
        } else {
            ft.hide(currentFragment);
            ft.show(targetFragment).commitAllowingStateLoss();
            currentFragment = targetFragment;
        }
    }

    /**
     * 打开浏览专区
     */
    public void openHistory() {
        // Opening history requires a login; without one, sign-in opens instead.
        startIfLoggedIn(HistoryActivity.class);
    }

    /**
     * 打开收藏专区
     */
    public void openCollection() {
        startIfLoggedIn(CollectionActivity.class);
    }

    /**
     * 打开设置界面
     */
    public void openSettings() {
        // Settings opens without a login check.
        startPage(SettingActivity.class);
    }

    public void openMyOrders() {
        // Orders, coupons, test papers, homework, course Q&A, rewards, reports and personal
        // settings all go through startIfLoggedIn. Feedback, KF53, docs, downloads, search and
        // settings do not.
        startIfLoggedIn(MyOrderActivity.class);
    }

    public void openMyCoupons() {
        startIfLoggedIn(MyCouponActivity.class);
    }

    public void openFeedback() {
        startPage(FeedbackActivity.class);
    }

    public void openKf53() {
        startPage(KF53Activity.class);
    }

    public void openMyDocs() {
        startPage(MyDocActivity.class);
    }

    public void openCourseDownload() {
        startPage(CourseDownloadActivity.class);
    }

    public void openMyTestPapers() {
        startIfLoggedIn(MyTestPaperActivity.class);
    }

    public void openMyHomework() {
        startIfLoggedIn(MyHomeworkActivity.class);
    }

    public void openMyCourseQa() {
        startIfLoggedIn(MyCourseQAActivity.class);
    }

    public void openMyRewards() {
        startIfLoggedIn(MyRewardDetailActivity.class);
    }

    public void openReport() {
        startIfLoggedIn(ReportActivity.class);
    }

    /**
     * A logged-out user is sent to SignActivity and the requested page does not open. Nothing here
     * reopens that page after sign-in.
     */
    private void startIfLoggedIn(Class activity) {
        if (!BaseApplication.isLogined()) {
            openSignIn();
        } else {
            startPage(activity);
        }
    }

    /**
     * The resources the discover lists draw with.
     */
    public Resources getAdapterResource() {
        // Simply returns this activity's own Resources.
        return getResources();
    }

    // 打开搜索
    public void openSearch() {
        startPage(NewSearchActivity.class);
    }

    /**
     * 课程方向
     */
    public void openTagDirection() {
        // Unlike startPage, this screen slides in from the bottom instead of fading.
        Intent directionIntent = new Intent(this, TagDirectionActivity.class);
        startActivity(directionIntent);
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_slient);
    }

    public void openSignIn() {
        startPage(SignActivity.class);
    }

    public void openPersonalSetting() {
        startIfLoggedIn(PersonalSettingActivity.class);
    }

    /**
     * Every page started through here, including sign-in, uses the platform fade-in and fade-out
     * animations.
     */
    public void startPage(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in,
                android.R.anim.fade_out);
    }

    /**
     * Only types 1 and 2 set the has_unread_notice cache flag. The -1 and -2 events this activity
     * posts for read messages reach this handler too but change nothing.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MessageEvent event) {
        if (event.type == 1 || event.type == 2) {
            // 记录有未读通知
            CacheUtils.putBoolean(BaseApplication.mAppContext, "has_unread_notice",
                    true);
        }
    }

    /**
     * Status -1 is ignored. Status 0 reports a daily login and status 1 reports a registration.
     * Any other status skips reporting but still reloads rewards and sets the push alias to
     * "ucid_" plus the user's ucid.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LoginEvent event) {
        int status = event.getStatus();
        if (status != -1) {
            if (status == 0) {
                logUserEvent("dailyLogin");
            } else if (status == 1) {
                // 注册成功记作一次注册登录
                logUserEvent("registrationIncentives");
            }
            RewardManager.INSTANCE.refresh();
            JPushInterface.setAlias(BaseApplication.mAppContext, 0, "ucid_" + UserSession.INSTANCE.getUcid());
        }
    }

    /**
     * Reward events are sent only while a session exists, so a call made after the session is
     * cleared sends nothing.
     */
    private void logUserEvent(String eventTag) {
        if (BaseApplication.isLogined()) {
            RewardManager.INSTANCE.reportEvent(eventTag);
        }
    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the base class.
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The tab group is cleared and its buttons removed before the activity goes away.
        if (tabGroup != null) {
            tabGroup.clearCheck();
            tabGroup.clearFocus();
            tabGroup.clearChildFocus(tabGroup.getFocusedChild());
            tabGroup.removeAllViews();
        }
        LogUtil.logWithTag("HomeActivity....", "onDestroy");
        super.onDestroy();
        // Unregistering here ends the EventBus registration made in onCreate, so the bus no longer
        // holds this activity. The player-site and download singletons are then released, so they
        // are tied to this activity's life.
        EventBus.getDefault().unregister(this);
        VodSiteManager.getInstance().release();
        CourseDownloader.getInstance().release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and never reaches the default handler. Returning true stops the
        // platform from finishing the activity. Only the positive button calls finish. The
        // negative listener is empty, so choosing it leaves the app open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialogBuilder(this)
                    .builder().setMsg(
                    "你确定要退出吗？")
                    .setPositiveButton("我要退出",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    finish();
                                }
                            })
                    .setNegativeButton(
                            "再去看看", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
