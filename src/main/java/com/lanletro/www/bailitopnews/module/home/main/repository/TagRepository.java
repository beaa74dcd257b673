/*
 * Keeps tag data as JSON in preferences under "tag" and reports tag results to a TagPresenter.
 * loadLocalTag reads the cache and shows it. fetchMainTag asks the server and rewrites the cache
 * on status 200. updateView decides whether a fresh result is shown and whether a failure becomes
 * an error or only hides loading.
 */
package com.lanletro.www.bailitopnews.module.home.main.repository;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.course.TagMainBean;
import com.lanletro.www.bailitopnews.module.home.main.presenter.TagPresenter;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.google.gson.Gson;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TagRepository {
    private Gson gson;
    private CourseApi api;
    private TagPresenter presenter;

    public TagRepository(TagPresenter presenter) {
        this.presenter = presenter;
        gson = new Gson();
        api = ApiManager.getInstance().getCourseApi();
    }

    /**
     * A missing or empty cached string returns without any callback. Malformed JSON makes Gson
     * throw from fromJson.
     */
    public void loadLocalTag() {
        String tags = PrefsUtils.getString3(BaseApplication.mAppContext, "tag");

        if (!TextUtils.isEmpty(tags)) {
            TagMainBean tagMainBean = gson.fromJson(tags, TagMainBean.class);
            presenter.showTags(tagMainBean.data);
        }
    }

    public void fetchMainTag(String categoryId, String parentId,
                             String lastUpdateTime, final boolean updateView) {
        // No Subscription is kept, so this request cannot be cancelled from here.
        ApiManager.getInstance().getCourseApi()
                .getMainTag(categoryId, parentId, lastUpdateTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors take the same route as bad responses, through
                        // dispatchResult.
                        dispatchResult(updateView);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleTagBean((TagMainBean) o);
                    }

                    private void handleTagBean(TagMainBean tagMainBean) {
                        // hideLoading runs first for every response, before any status check.
                        presenter.hideLoading();
                        if (tagMainBean != null) {
                            if (tagMainBean.status == 200) {
                                // With updateView false, a successful fetch only refreshes the
                                // cache, so the next loadLocalTag picks up the new tags.
                                if (updateView) {
                                    presenter.showTags(tagMainBean.data);
                                }
                                PrefsUtils.putString(BaseApplication.mAppContext, "tag", gson.toJson(tagMainBean));
                            } else {
                                dispatchResult(updateView);
                            }
                        } else {
                            dispatchResult(updateView);
                        }
                    }
                });
    }

    /**
     * With updateView true a failure reaches the view through showError; with false it only calls
     * hideLoading.
     */
    private void dispatchResult(boolean updateView) {
        if (updateView) {
            presenter.showError();
        } else {
            presenter.hideLoading();
        }
    }
}
