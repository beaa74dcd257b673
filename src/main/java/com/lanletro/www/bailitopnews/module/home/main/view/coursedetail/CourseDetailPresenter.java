/*
 * Drives a course set detail screen. Each public method sends one CourseApi request, handles the
 * reply on the main thread and calls the matching CourseDetailView method. Set-level requests use
 * the injected api and the setId fixed at construction. createOrder3, checkReviews and
 * loadLearningProgress take a course id and get their api from ApiManager instead. Every
 * Subscription is appended to one list, and unsubscribeAll cancels those still live. That list is
 * never cleared, so it grows with each request for the presenter's lifetime.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.course.CollectionEntity;
import com.lanletro.www.bailitopnews.model.course.CourseIdListEntity;
import com.lanletro.www.bailitopnews.model.course.CourseLearningProgress;
import com.lanletro.www.bailitopnews.model.course.CourseReviews;
import com.lanletro.www.bailitopnews.model.course.OrderResultEntity;
import com.lanletro.www.bailitopnews.model.course.SetDetailEntity;
import com.lanletro.www.bailitopnews.model.course.SetLearningCourseEntity;
import com.lanletro.www.bailitopnews.model.netentities.CreateOrderEntity;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseDetailPresenter {

    private CourseDetailView view;
    /**
     * Fixed for the presenter's lifetime. It is the argument for every set-level request: learning
     * course, course list, details and collection status, collect and cancel.
     */
    private String setId;
    private List<Subscription> subscriptions;
    /**
     * Injected api for set-level calls. checkReviews, createOrder3 and loadLearningProgress ignore
     * it and use ApiManager's course api.
     */
    private CourseApi api;

    public CourseDetailPresenter(CourseDetailView view, String setId, CourseApi api) {
        this.view = view;
        this.setId = setId;
        this.api = api;
        subscriptions = new ArrayList<>();
    }

    /**
     * Creates an order for courseId and price. The remaining arguments are always "", 0.0F, "N",
     * "wechat" and "WechatPay_MWeb".
     */
    public void createOrder3(String courseId, String price) {
        Subscription subscription = ApiManager.getInstance()
                .getCourseApi()
                .createOrder(courseId, price, "", 0.0F, "N", "wechat", "WechatPay_MWeb")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliver((CreateOrderEntity)o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage("创建订单失败");
                    }

                    public void deliver(CreateOrderEntity entity) {
                        // A status-200 reply goes to showOrder. Any other status shows the server
                        // msg, or the default failure text when msg is empty. A null reply and a
                        // stream error both show the default text.
                        if(entity != null) {
                            if(entity.status == 200) {
                                view.showOrder(entity);
                            }else {
                                view.showMessage(TextUtils.isEmpty(entity.msg) ? "创建订单失败" : entity.msg);
                            }
                        }else{
                            view.showMessage("创建订单失败");
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public void loadLearningCourse() {
        // Loads the learning course for setId.
        Subscription subscription = api.getLearningCourseInSet(setId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliver((SetLearningCourseEntity) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLearningEmpty();
                    }

                    public void deliver(SetLearningCourseEntity entity) {
                        // Only the status is checked, so a 200 reply with null data still reaches
                        // showLearningCourse. A null reply, any other status, or a stream error
                        // leads to showLearningEmpty.
                        if (entity != null) {
                            if (entity.status == 200) {
                                view.showLearningCourse(entity);
                            }else {
                                view.showLearningEmpty();
                            }
                        }else {
                            view.showLearningEmpty();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public void loadCourseList() {
        // Requests the list for setId with the fixed string arguments "1" and "20".
        Subscription subscription = api.getCourseList(setId, "1", "20")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliver((CourseIdListEntity) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showCourseListEmpty();
                    }

                    public void deliver(CourseIdListEntity courseIdListEntity) {
                        // showCourseList runs only when the status is 200 and data and
                        // courseProjects are present with at least one item. For example, a 200
                        // reply with an empty courseProjects goes to showCourseListEmpty, as do
                        // null replies and stream errors.
                        if (courseIdListEntity != null && courseIdListEntity.status == 200
                                && courseIdListEntity.data != null && courseIdListEntity.data.courseProjects != null && !courseIdListEntity.data.courseProjects.isEmpty()) {
                            view.showCourseList(courseIdListEntity);
                        }else {
                            view.showCourseListEmpty();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public void loadSetDetails() {
        Subscription subscription = api.getSetDetails(setId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliver((SetDetailEntity) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the throwable before falling back to the empty detail state.
                        LogUtil.logObject("获取课程详情失败：" + e);
                        view.showDetailEmpty();
                    }

                    // Details are shown only for status 200 with non-null data. Everything else
                    // shows the empty detail state.
                    public void deliver(SetDetailEntity entity) {
                        if (entity != null && entity.status == 200 && entity.data != null) {
                            view.showSetDetail(entity);
                        }else {
                            view.showDetailEmpty();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Reports the stored favorite flag with a null hint, so the view updates its state without
     * showing a message. Stream errors, non-200 replies and replies with null data change nothing.
     */
    public void loadCollectionStatus() {
        Subscription subscription = api.getCollectionStatus(setId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliver((CollectionEntity) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                    public void deliver(CollectionEntity entity) {
                        if(entity.status == 200 && entity.data != null) {
                            view.showCollectionResult(entity.data.isFavorite, null);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Maps the reply to showFavorite. A 200 reply whose data.isFavorite is non-null gives true,
     * whatever that value is. A 200 reply with null data or a null field gives false. Null
     * replies, other statuses and stream errors produce no callback.
     */
    public void checkReviews(String courseId) {
        Subscription subscription = ApiManager.getInstance()
                .getCourseApi()
                .isCourseReviews(courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliver((CourseReviews) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void deliver(CourseReviews entity) {
                        if(entity != null && entity.status == 200) {
                            if(entity.data != null && entity.data.isFavorite != null){
                                view.showFavorite(true);
                            }else {
                                view.showFavorite(false);
                            }
                        }
                    }
                });
        subscriptions.add(subscription);

    }

    /**
     * Cancels the set's collection. Stream errors are dropped, so the view keeps its current
     * collected state.
     */
    public void cancelCollection() {
        Subscription subscription = api.cancelSetCollection(setId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliver((CollectionEntity) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void deliver(CollectionEntity entity) {
                        // Shown as not collected only for status 200 with data.success true; any
                        // other reply changes nothing.
                        if(entity.status == 200 && entity.data != null && entity.data.success) {
                            view.showCollectionResult(false, "取消收藏成功");
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Collects the set. Only status 200 with data.success true reports collected with a hint. Any
     * other reply, or a stream error, leaves the view unchanged.
     */
    public void collectSet() {
        Subscription subscription = api.doSetCollection(setId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliver((CollectionEntity) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void deliver(CollectionEntity entity) {
                        if(entity.status == 200 && entity.data != null && entity.data.success) {
                            view.showCollectionResult(true, "收藏成功");
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Joins the course given by courseId.
     */
    public void joinCourse(String courseId) {
        Subscription subscription = api.joinCourse(courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliver((OrderResultEntity) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showJoinError("加入课程失败");
                    }

                    public void deliver(OrderResultEntity entity) {
                        // A status-200 reply leads to showJoinSuccess. Any other status passes
                        // entity.msg unchanged, so the message may be null or empty because no
                        // default is substituted. A null reply or a stream error shows the default
                        // join failure text.
                        if (entity != null) {
                            if(entity.status == 200) {
                                view.showJoinSuccess();
                            }else {
                                view.showJoinError(entity.msg);
                            }
                        }else {
                            view.showJoinError("加入课程失败");
                        }
                    }

                });
        subscriptions.add(subscription);
    }

    /**
     * Progress is shown only for status 200 with non-null data. Every other reply and every stream
     * error produces no callback.
     */
    public void loadLearningProgress(String courseId) {
        Subscription subscription = ApiManager.getInstance()
                .getCourseApi()
                .getCourseLearningProgress(courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliver((CourseLearningProgress) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void deliver(CourseLearningProgress entity) {
                        if (entity.status == 200 && entity.data != null) {
                            view.showProgress(entity);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Cancels only entries that are non-null and still subscribed. Finished entries stay in the
     * list, so a later call walks them again. New requests can still be started afterwards and
     * will be tracked.
     */
    public void unsubscribeAll() {
        for (Subscription s : subscriptions
                ) {
            if (s != null && !s.isUnsubscribed()) {
                s.unsubscribe();
            }
        }
    }
}
