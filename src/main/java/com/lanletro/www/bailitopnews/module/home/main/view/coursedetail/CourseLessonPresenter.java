/*
 * Loads a course's lesson list and single task details for a CourseLessonView, with requests on
 * the io scheduler and results delivered on the main thread. loadLessons cancels its previous,
 * still-running request before starting a new one, so only the newest lesson list reaches the
 * view. Both methods add their subscriptions to one list, which unsubscribeAll walks when the
 * screen is torn down.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.CourseLessonEntityNew;
import com.lanletro.www.bailitopnews.model.course.TaskDetailsEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseLessonPresenter {

    private CourseLessonView view;

    /**
     * Latest lesson request only. It lets loadLessons cancel an in-flight request when it is
     * called again.
     */
    private Subscription lessonSubscription;
    /**
     * Never cleared. Cancelled and finished subscriptions stay here alongside live ones.
     */
    private List<Subscription> subscriptions = new ArrayList<>();

    public CourseLessonPresenter(CourseLessonView viewer) {
        view = viewer;
    }

    /**
     * A null courseId does nothing: no request is made and no callback follows. catParamId is
     * passed on as given, null included.
     */
    public void loadLessons(String courseId, String catParamId) {
        if (courseId != null) {
            if (lessonSubscription != null && !lessonSubscription.isUnsubscribed()) {
                lessonSubscription.unsubscribe();
            }
            lessonSubscription = ApiManager.getInstance()
                    .getCourseApi()
                    .getCourseLessonsListNew(courseId, catParamId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onNext(Object o) {
                            deliver((CourseLessonEntityNew) o);
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showLessonError(e);
                        }

                        public void deliver(CourseLessonEntityNew clen) {
                            // The entity goes to showLessons with no status or null check. Stream
                            // errors reach showLessonError as the raw Throwable.
                            view.showLessons(clen);
                        }
                    });
            subscriptions.add(lessonSubscription);
        }
    }

    /**
     * Requests the details of one task.
     */
    public void loadTaskDetails(String taskId) {
        Subscription subscription = ApiManager.getInstance()
                .getCourseApi()
                .getTaskDetails(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onNext(Object o) {
                        deliver((TaskDetailsEntity) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    public void deliver(TaskDetailsEntity entity) {
                        // Status 200 with data shows the details. Otherwise the server msg is
                        // shown, or the default text when msg is empty. Stream errors are dropped,
                        // so the view gets no callback for them.
                        if (entity.status == 200 && entity.data != null) {
                            view.showTaskDetails(entity);
                        } else {
                            view.showTaskError(TextUtils.isEmpty(entity.msg) ? "获取任务详情失败" : entity.msg);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Cancels only entries that are non-null and still subscribed. It does not remove them from
     * the list.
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
