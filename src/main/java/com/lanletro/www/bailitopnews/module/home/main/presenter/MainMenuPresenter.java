/*
 * Loads the main menu classification through the shared CourseRepository and reports it to a
 * MainMenuView. onFirstAction marks the start. onSecondAction marks the end: after the result on
 * completion, or before showError on a network error. A status of 200 shows the menu; a non-200
 * status or a null response logs the cause and calls showError. unsubscribe cancels the single
 * stored request.
 */
package com.lanletro.www.bailitopnews.module.home.main.presenter;

import com.lanletro.www.bailitopnews.app.TypedBase;
import com.lanletro.www.bailitopnews.model.course.MainMenuClassifyEntity;
import com.lanletro.www.bailitopnews.module.home.main.repository.CourseRepository;
import com.lanletro.www.bailitopnews.module.home.main.view.MainMenuView;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainMenuPresenter extends TypedBase {
    private MainMenuView view;
    private CourseRepository repository;
    /**
     * loadMainMenu overwrites this field without cancelling first, so unsubscribe acts only on the
     * latest request.
     */
    private Subscription subscription;

    public MainMenuPresenter(MainMenuView view) {
        this.view = view;
        repository = CourseRepository.getInstance();
    }

    public void loadMainMenu() {
        view.onFirstAction();
        subscription = repository.getMainClassify()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        // onSecondAction arrives only here, after the handler has run.
                        view.onSecondAction();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The log line carries no detail from the Throwable.
                        LogUtil.logObject("获取菜单失败 --> ");
                        view.onSecondAction();
                        view.showError();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleMainMenu((MainMenuClassifyEntity) o);
                    }

                    private void handleMainMenu(MainMenuClassifyEntity menuClassifyEntity) {
                        if (menuClassifyEntity != null) {
                            if (menuClassifyEntity.status == 200) {
                                // On success showEmpty is called before showMainMenu, so the menu
                                // call comes last.
                                view.showEmpty();
                                view.showMainMenu(menuClassifyEntity);
                            } else {
                                LogUtil.logObject("获取菜单失败 status : " + menuClassifyEntity.status);
                                view.showError();
                            }
                        } else {
                            LogUtil.logObject("获取菜单失败 --> null");
                            view.showError();
                        }
                    }
                });
    }

    /**
     * Does nothing if no request was made or it has already finished.
     */
    public void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
