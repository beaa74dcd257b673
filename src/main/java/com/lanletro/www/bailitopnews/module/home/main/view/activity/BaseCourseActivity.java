/*
 * Runs one course-set screen: it reads the set and course ids from the launching intent, starts
 * the presenter's loads, and receives their results through the CourseDetailView callbacks. It
 * also handles favorites, sharing, evaluation prompts and joining or buying the current course.
 * Subclasses receive the results through abstract hooks such as onSetDetailLoaded, setCollectState
 * and updateJoinedUi. EventBus links the screen to other parts of the app, both for events it
 * receives (login, task finish, evaluation) and for events it posts (course switch, join,
 * progress). Registration lasts from onCreate until onDestroy.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.course.CourseIdListEntity;
import com.lanletro.www.bailitopnews.model.course.CourseLearningProgress;
import com.lanletro.www.bailitopnews.model.course.SetDetailEntity;
import com.lanletro.www.bailitopnews.model.course.SetLearningCourseEntity;
import com.lanletro.www.bailitopnews.model.event.CourseJoinEvent;
import com.lanletro.www.bailitopnews.model.event.EvaluateStatusEvent;
import com.lanletro.www.bailitopnews.model.event.GetSetImageEvent;
import com.lanletro.www.bailitopnews.model.event.LearningProgressEvent;
import com.lanletro.www.bailitopnews.model.event.LiveJoinedEvent;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.event.SubmitEvaluateEvent;
import com.lanletro.www.bailitopnews.model.event.SwitchCourseIdEvent;
import com.lanletro.www.bailitopnews.model.event.TaskFinishEvent;
import com.lanletro.www.bailitopnews.model.netentities.CreateOrderEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.CourseDetailPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.CourseDetailView;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.KF53Activity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.OrderPayActivity;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.ShareSheet;
import com.lanletro.www.bailitopnews.utils.cleanup.InputMethodLeakFixer;
import com.lanletro.www.bailitopnews.utils.tracking.RewardManager;
import com.lanletro.www.bailitopnews.widget.EvaluateDialog;
import com.lanletro.www.bailitopnews.widget.JoinCourseDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Shared screen for a course set. Course list, learning courses and set detail load separately,
 * and onSetDetailLoaded runs only after all three have arrived. Subclasses supply the layout, the views
 * and the purchase hooks.
 */
public abstract class BaseCourseActivity extends BaseTransActivity implements CourseDetailView {

    /**
     * The intent extras fill setId and currentCourseId. switchCourse later replaces
     * currentCourseId when the user picks another course.
     */
    protected String setId;
    protected String setImageUrl;
    protected String currentCourseId;
    protected boolean hasPurchased;
    protected boolean hasEvaluated;

    Subscription subscription;
    protected CourseApi courseApi;

    /**
     * price is what the user pays now and originPrice is the list price. purchaseCourse compares
     * the two to pick the join, free-order or checkout path.
     */
    protected float price;
    protected float originPrice;

    /**
     * While these three are null, their loads have not arrived. checkDataLoaded waits until all of
     * them are non-null.
     */
    protected SetDetailEntity.SetData setDetail;
    protected List<CourseIdListEntity.Data.CourseProject> courseProjects;
    protected List<String> setLearningCourses;
    /**
     * Set only by switchCourse. Methods such as joinStudy, refreshTaskProgress and purchaseCourse
     * dereference it, so a course must be switched in before they run.
     */
    protected CourseIdListEntity.Data.CourseProject currentCourse;

    private CourseDetailPresenter presenter;
    private ShareSheet shareHelper;

    /**
     * Changed only by showCollectionResult, and read by toggleFavorite to decide between adding
     * and cancelling.
     */
    private boolean collected;
    /**
     * Stores the price passed to onJoinedCourse, so the join dialog's dismiss listener can report
     * it later.
     */
    private float joinedPrice;
    private boolean hasPromotion;
    private EvaluateDialog commentDialog;
    private JoinCourseDialog joinDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView comes before initPresenter and initExtraViews so subclasses can find
        // their views there. The EventBus is registered before the loads start so that events
        // posted while they run are received.
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(getLayoutId());
        EventBus.getDefault().register(this);
        // initData must run before the load calls, because it builds the presenter they use.
        initData();
        initPresenter();
        initExtraViews();
        loadCourseList();
        loadLearningCourses();
        loadLearningPlan();
        loadFavoriteStatus();
        loadLearningProgress();
    }

    @Override
    protected void swipeBackEnable() {
        setSwipeBackEnable(false);
    }

    private void initData() {
        final Intent intent = getIntent();
        if (intent != null) {
            setId = intent.getStringExtra("set_id");
            setImageUrl = intent.getStringExtra("set_img_url");
            currentCourseId = intent.getStringExtra("current_course_id");
        }

        // Keeps any courseApi a subclass already assigned, and only falls back to the shared
        // instance from ApiManager.
        if (courseApi == null) {
            courseApi = ApiManager.getInstance().getCourseApi();
        }

        // The presenter takes setId now, so setId must be read from the intent first. A missing
        // extra passes null here.
        presenter = new CourseDetailPresenter(this, setId, courseApi);
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected void initExtraViews() {
    }


    private void loadCourseList() {
        showLoadingDialog();
        presenter.loadCourseList();
    }

    private void loadLearningCourses() {
        if (BaseApplication.isLogined()) {
            showLoadingDialog();
            presenter.loadLearningCourse();
        } else {
            // A logged-out user has no learning courses. The empty list counts as loaded, so
            // checkDataLoaded only waits for the other two loads.
            setLearningCourses = new ArrayList<>(0);
        }
    }

    protected void loadLearningPlan() {
        showLoadingDialog();
        presenter.loadSetDetails();
    }


    @Override
    public void showCourseList(CourseIdListEntity idListEntity) {
        // Assumes idListEntity.data is non-null; failures come through showCourseListEmpty
        // instead.
        courseProjects = idListEntity.data.courseProjects;
        checkDataLoaded();
    }

    @Override
    public void showLearningCourse(SetLearningCourseEntity entity) {
        // A null data payload is turned into an empty list, so the load still counts as arrived.
        if (entity.data != null) {
            setLearningCourses = entity.data;
        } else {
            setLearningCourses = new ArrayList<>(0);
        }
        checkDataLoaded();
    }

    @Override
    public void showSetDetail(SetDetailEntity detailEntity) {
        setDetail = detailEntity.data;
        checkDataLoaded();

        // This event is posted after checkDataLoaded, so when all data is present
        // onSetDetailLoaded has already run before listeners get the image.
        EventBus.getDefault().post(new GetSetImageEvent(setDetail.largePicture));
    }

    /**
     * The three callbacks can arrive in any order, so each one calls this check. It runs
     * onSetDetailLoaded again whenever a later callback arrives, for example after a LoginEvent reloads
     * the learning courses. If any load fails, its show*Empty callback closes the dialog and
     * onSetDetailLoaded never runs.
     */
    private void checkDataLoaded() {
        if (courseProjects != null && setDetail != null && setLearningCourses != null) {
            dismissLoadingDialog();
            onSetDetailLoaded();
        }
    }

    /**
     * Copies both prices from the new course, which drops any discount applied to the previous
     * one. It then posts the switch so other views follow, and refreshes the review status for the
     * new id.
     */
    protected void switchCourse(CourseIdListEntity.Data.CourseProject newCourse) {
        currentCourse = newCourse;
        currentCourseId = currentCourse.courseId;
        originPrice = currentCourse.originPrice;
        price = currentCourse.price;
        EventBus.getDefault().post(new SwitchCourseIdEvent(newCourse));
        loadLearningProgress();
    }

    @Override
    public void showCourseListEmpty() {
        dismissLoadingDialog();
        ToastUtils.showLongToast("加载失败，或课程计划已关闭");
    }

    @Override
    public void showLearningEmpty() {
        dismissLoadingDialog();
        ToastUtils.showLongToast("获取学习计划失败");
    }

    @Override
    public void showDetailEmpty() {
        dismissLoadingDialog();
        ToastUtils.showLongToast("加载课程数据失败");
    }

    protected abstract void onSetDetailLoaded();

    protected void onPriceChanged() {
    }

    /**
     * Drops any discount by restoring the list price, then lets the subclass redraw through
     * onPriceChanged, which does nothing by default.
     */
    protected void resetPrice() {
        price = originPrice;
        onPriceChanged();
    }

    /**
     * Delivered on the main thread, so the presenter call below starts from the UI thread whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final TaskFinishEvent finishEvent) {
        if (finishEvent.isFinish()) {
            refreshTaskProgress();
        }
    }

    protected void refreshTaskProgress() {
        // Progress is only requested for a course the user has joined.
        if (currentCourse.hasJoinStudy()) {
            presenter.loadLearningProgress(currentCourseId);
        }
    }

    @Override
    public void showProgress(CourseLearningProgress progress) {
        // A null nextTask gives a null task id. progress.data.member must be non-null for the
        // course id.
        String taskId = progress.data.nextTask != null ? progress.data.nextTask.id : null;
        EventBus.getDefault().post(new LearningProgressEvent(taskId, progress.data.progress, progress.data.taskCount,
                progress.data.taskResultCount, progress.data.member.courseId));
    }

    protected void share() {
        if (currentCourse == null) {
            return;
        }
        String description;
        // Example: set title "A" with course title "B" gives "A - B". An empty course title gives
        // just "A".
        if (TextUtils.isEmpty(currentCourse.courseTitle)) {
            description = setDetail.setTitle;
        } else {
            description = setDetail.setTitle + " - " + currentCourse.courseTitle;
        }

        // The sheet is built once, with the image of the course current at that time. Later calls
        // update only the URL and description.
        if (shareHelper == null) {
            UMImage image = new UMImage(getApplicationContext(), currentCourse.smallPicture);
            shareHelper = new ShareSheet(this,
                    currentCourse.url,
                    "发现一节好课，分享给你，快来跟我一起学习吧~",
                    description,
                    image);
        } else {
            shareHelper.setUrl(currentCourse.url);
            shareHelper.setDescription(description);
        }

        shareHelper.showSheet();
    }

    private void loadFavoriteStatus() {
        // Logged-out users have no favorite state to fetch. addFavorite sends them to login
        // instead.
        if (BaseApplication.isLogined()) {
            presenter.loadCollectionStatus();
        }
    }

    protected void toggleFavorite() {
        if (collected) {
            cancelFavorite();
        } else {
            addFavorite();
        }
    }

    private void cancelFavorite() {
        presenter.cancelCollection();
    }

    private void addFavorite() {
        if (BaseApplication.isLogined()) {
            presenter.collectSet();
        } else {
            goToLogin("请登录后收藏课程");
        }
    }

    @Override
    public void showCollectionResult(boolean isCollect, String message) {
        // The flag is stored before the subclass redraws, so the next toggleFavorite picks the
        // right action. A null message shows no toast.
        collected = isCollect;
        setCollectState(collected);
        if (message != null) {
            ToastUtils.showToast(message);
        }
    }

    protected abstract void onCollectStatus(Boolean isCollect);

    protected abstract void setLoadingState(Boolean isLoading);

    protected abstract void setCollectState(boolean collected);

    protected abstract void setLoading(boolean isLoading);

    protected void openCustomerService() {
        startActivity(new Intent(this, KF53Activity.class));
    }

    /**
     * Logged-in users who have already joined go straight to studying, and anyone else is sent to
     * purchaseCourse. Logged-out users are sent to login first.
     */
    protected void joinStudy() {
        if (BaseApplication.isLogined()) {
            if (currentCourse.hasJoinStudy()) {
                startStudy();
            } else {
                purchaseCourse();
            }
        } else {
            goToLogin("请登录后加入学习");
        }
    }

    protected abstract void startStudy();

    protected abstract String getOrderPayType();

    public void purchaseCourse() {
        // Group-buy sets open the course URL in the system browser component, or in any browser if
        // that component is absent. Any failure to start it is only printed.
        if (setDetail.isAssemble()) {
            try {
                ToastUtils.showCenterToastWithDuration("拼团活动，请在浏览器中参加", 1);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(currentCourse.url));
                // 指定系统自带浏览器打开
                intent.setClassName("com.android.browser",
                        "com.android.browser.BrowserActivity");
                if (intent.resolveActivity(getPackageManager()) == null) {
                    intent.setComponent(null);
                }
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (isFree(originPrice) || hasJoinedStudy()) {  //免费课程
            // Example: an originPrice of 0 joins directly. setLoading(false) here is undone by
            // setLoading(true) in showJoinSuccess or showJoinError.
            setLoading(false);
            presenter.joinCourse(currentCourseId);
        } else if (isFree(price) && !isFree(originPrice))  //优惠后免费
        {
            // Example: originPrice 99 with price 0 means a discount made the course free, so an
            // order is created instead of a direct join. showOrder treats it as joined only when
            // the status is "paid".
            setLoading(false);
            presenter.createOrder3(currentCourse.courseId, getOrderPayType());
        } else {  //付费课程, 跳转到下单界面
            // Example: a price of 49 opens checkout. The result comes back to onActivityResult
            // under the same request code 222.
            Intent intent = new Intent();
            intent.setClass(this, OrderPayActivity.class);
            intent.putExtra("orderPayType", getOrderPayType());
            intent.putExtra("currentCourseId", currentCourse.courseId);
            intent.putExtra("setId", setDetail.setId);
            startActivityForResult(intent, 222);
        }
    }

    protected String formatPrice(float price) {
        // Example: 12.5f gives "¥ 12.50". The default locale may change the decimal separator, for
        // instance to "12,50".
        return String.format(Locale.getDefault(), "¥ %.2f", price);
    }

    @Override
    public void showOrder(CreateOrderEntity orderEntity) {
        if (!TextUtils.isEmpty(orderEntity.data.status)
                && "paid".equals(orderEntity.data.status)) {
            showJoinSuccess();
        }
    }

    @Override
    public void showMessage(String message) {
        showJoinError(message);
    }

    @Override
    public void showJoinSuccess() {
        setLoading(true);
        ToastUtils.showLongToast("加入课程成功");
        onJoinedCourse(0);
    }

    @Override
    public void showJoinError(String message) {
        setLoading(true);
        ToastUtils.showToast(message);
    }

    protected boolean isFree(float price) {
        // Exact float comparison: 0f counts as free, while 0.001f does not.
        return price == 0;
    }

    public boolean hasJoinedStudy() {
        return hasPurchased && hasPromotion;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EvaluateStatusEvent event) {
        // Delivered on the posting thread. Only hasEvaluated changes; nothing is redrawn.
        hasEvaluated = event.hasEvaluated;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SubmitEvaluateEvent event) {
        hasEvaluated = true;
    }

    private void loadLearningProgress() {
        if (BaseApplication.isLogined()) {
            // Asks the presenter to check reviews for the current course id, and only when logged
            // in.
            presenter.checkReviews(currentCourseId);
        }
    }

    @Override
    public void showFavorite(boolean favorite) {
        hasEvaluated = favorite;
    }

    /**
     * Uses the default thread mode, so it runs on the poster's thread. The comment dialog is
     * offered only while hasEvaluated is false.
     */
    @Subscribe
    public void onEvent(LiveJoinedEvent event) {
        if (!hasEvaluated) {
            showCommentDialog();
        }
    }

    public void startEvaluate() {
        showCommentDialog();
    }

    public void showCommentDialog() {
        if (!BaseApplication.isLogined()) {
            goToLogin("请登录后发表评论");
        } else {
            // One dialog is reused. The set and course ids are refreshed before each show so it
            // targets the current course, and a dialog that is already showing is left as it is.
            if (commentDialog == null) {
                commentDialog = new EvaluateDialog(this, R.style.DialogStyle);
            }
            if (!commentDialog.isShowing()) {
                commentDialog.setEvaluateInfo(setId, currentCourseId);
                commentDialog.show();
            }
        }
    }

    protected abstract void updateJoinedUi();

    public boolean hasJoinedStudyStatus() {
        // Null-safe form of currentCourse.hasJoinStudy(): it returns false before any course is
        // selected.
        return currentCourse != null && currentCourse.hasJoinStudy();
    }

    public void goToLogin(String message) {
        // An empty or null message skips the toast, but the login screen still opens.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
        startActivity(new Intent(this, SignActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222 is the request code purchaseCourse uses for checkout. Only result 111 counts as
        // joined, and the price comes from "final_price", defaulting to 0 when data or the extra
        // is absent. Other request codes go to the share SDK so its callbacks complete.
        if (requestCode == 222) {
            if (resultCode == 111) {
                onJoinedCourse(data != null ? data.getFloatExtra("final_price", 0) : 0);
            }
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            LogUtil.logObject("onActivityResult -->  requestCode: " + requestCode + "  resultCode: " + resultCode);
        }
    }

    /**
     * Marks the course as joined before redrawing, so updateJoinedUi sees the new state. The join
     * is then posted to the rest of the app.
     */
    private void onJoinedCourse(float finalPrice) {
        joinedPrice = finalPrice;
        currentCourse.setJoinedStudy();
        updateJoinedUi();
        EventBus.getDefault().post(new CourseJoinEvent());
        showJoinedDialog();
    }

    private void showJoinedDialog() {
        if (joinDialog == null) {
            joinDialog = new JoinCourseDialog(this);
            // The listener reads currentCourseId and joinedPrice when the dialog is dismissed, not
            // when it is created, so each join reports its own values.
            joinDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    RewardManager.INSTANCE.grantJoinCourseReward(currentCourseId, joinedPrice);
                }
            });
        }
        joinDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LoginEvent event) {
        LogUtil.logObject("课程详情页 receive LoginEvent: " + event.getMessage());
        loadLearningCourses();
        loadFavoriteStatus();
        loadLearningProgress();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops new events from reaching the activity while its requests are
        // being cancelled.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.unsubscribeAll();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
        InputMethodLeakFixer.clearTextLineCache();
    }
}
