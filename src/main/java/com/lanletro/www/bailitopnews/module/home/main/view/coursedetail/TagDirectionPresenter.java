/*
 * Loads the tag tree for a user and lesson, and submits the user's chosen student and teacher
 * tags. It also flattens a two-level tag list for display. A load is bracketed by showLoading and
 * hideLoading, then shows tags or an error. A submission reports nothing to the view, whatever its
 * outcome. Subscriptions from both calls share one list that unsubscribeAll cancels. flattenTags
 * does no network work and changes the child tag objects it is given.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.coursedetail;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.TagCommonBean;
import com.lanletro.www.bailitopnews.model.course.TagDirectionBean;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TagDirectionPresenter {
    private TagDirectionView view;
    private List<Subscription> subscriptions;

    public TagDirectionPresenter(TagDirectionView view) {
        this.view = view;
        subscriptions = new ArrayList<>();
    }

    public void loadTags(String userId, String lessonId) {
        // Loading is shown before the request starts. hideLoading runs in both onError and the
        // response handler, so loading ends on either path.
        view.showLoading();
        Subscription subscription = ApiManager.getInstance().getCourseApi().getTag(userId, lessonId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<TagDirectionBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError("获取失败，请重试！");
                    }

                    @Override
                    public void onNext(TagDirectionBean tagDirectionEntity) {
                        handleTagResult(tagDirectionEntity);
                    }

                    public void handleTagResult(TagDirectionBean data) {
                        // Loading is hidden first, so every branch below ends with loading off.
                        view.hideLoading();
                        if (data == null) {
                            view.showError("获取失败，请重试！");
                        } else {
                            // Only the status is checked. A 200 bean goes to showTags whole,
                            // whatever its contents.
                            if (data.status == 200) {
                                view.showTags(data);
                            } else {
                                view.showError(TextUtils.isEmpty(data.msg) ? "获取失败，请重试！" : data.msg);
                            }
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public void submitChoice(String userId, String studentTags, String teacherTags) {
        // The callbacks below are empty, so success, a non-200 status and a network error all look
        // the same to the caller and the view.
        Subscription subscription = ApiManager.getInstance().getCourseApi()
                .submitUserChoose(userId, studentTags, teacherTags)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommonEntity commonEntity) {
                        handleChoiceResult(commonEntity);
                    }

                    public void handleChoiceResult(CommonEntity data) {

                    }
                });
        subscriptions.add(subscription);
    }

    public void unsubscribeAll() {
        // Every entry is unsubscribed without checking its state. The list is not cleared
        // afterwards.
        if (subscriptions != null && subscriptions.size() > 0) {
            for (Subscription s : subscriptions) {
                s.unsubscribe();
            }
        }
    }


    /**
     * flatten tag collection
     */
    public List<TagCommonBean> flattenTags(List<TagCommonBean> tags) {
        // Parents with children are replaced by those children. Each child gets parentName set and
        // its name prefixed with the parent's name. Parents without children are kept unchanged.
        // Example: [A with children x and y, B with none] becomes [x named "Ax", y named "Ay", B].
        List<TagCommonBean> tagCommonEntities = new ArrayList<>();
        // A null tags list throws a NullPointerException here. An empty list returns an empty
        // list.
        for (int i = 0; i < tags.size(); i++) {
            List<TagCommonBean> temp = tags.get(i).children;
            String tempName = tags.get(i).name;
            if (temp != null && temp.size() > 0) {
                for (int j = 0; j < temp.size(); j++) {
                    TagCommonBean tag = temp.get(j);
                    // The child objects are changed in place, so flattening the same input twice
                    // prefixes the parent name again, giving "AAx".
                    tag.parentName = tempName;
                    tag.name = String.format("%s%s", tempName, tag.name);
                    tagCommonEntities.add(tag);
                }
            } else {
                tagCommonEntities.add(tags.get(i));
            }
        }
        return tagCommonEntities;
    }
}
