/*
 * Fetches a page of the user's homework from the course API and passes it to HomeworkView; the
 * request runs on the io scheduler and results are delivered on the main thread. A network failure
 * shows a fixed retry message. A reply is shown only when its status is 200 and both data levels
 * are non-null; otherwise the server's msg is shown.
 */
package com.lanletro.www.bailitopnews.module.home.me.presenter;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity;
import com.lanletro.www.bailitopnews.module.home.me.view.HomeworkView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeworkPresenter {
    private HomeworkView view;
    private Subscription subscription;
    public HomeworkPresenter(HomeworkView view){
        this.view = view;
    }

    public void loadHomework(String userId, int pageNum, int pageSize){
        // The API is looked up on every call rather than kept in a field.
        CourseApi courseApi = ApiManager.getInstance().getCourseApi();
        Observable<MyHomeworkEntity> homeworkEntityObservable = courseApi.getMyHomeworkList(userId, pageNum, pageSize);
        subscription = homeworkEntityObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError("网络开会小差儿，请稍后重试");
                    }

                    // The Subscriber is raw, so the value arrives as Object and is cast to
                    // MyHomeworkEntity.
                    @Override
                    public void onNext(Object o) {

                        handleHomework((MyHomeworkEntity) o);
                    }

                    private void handleHomework(MyHomeworkEntity entity) {
                        if (entity.status == 200 && entity.data != null && entity.data.data != null) {
                            view.showHomeworks(entity);
                        } else {
                            String msg = entity.msg;
                            view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Only the latest request can be cancelled, since each load replaces subscription.
     */
    public void unsubscribe(){
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }
}
