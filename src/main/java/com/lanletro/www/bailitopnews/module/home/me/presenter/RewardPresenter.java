/*
 * Loads the user's reward summary and a page of reward details from the Me API and hands them to
 * RewardView. Both requests run on the io scheduler, deliver on the main thread and add their
 * subscription to a shared list that unsubscribe cancels. The two requests treat failure
 * differently: a failed or unusable summary calls showLoading, while a failed or unusable detail
 * page calls hideLoading.
 */
package com.lanletro.www.bailitopnews.module.home.me.presenter;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.MyRewardDetailEntity;
import com.lanletro.www.bailitopnews.model.netentities.UserInfoRewardEntity;
import com.lanletro.www.bailitopnews.module.home.me.view.RewardView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RewardPresenter {
    private RewardView view;
    private List<Subscription> subscriptions;

    public RewardPresenter(RewardView view) {
        this.view = view;
        subscriptions = new ArrayList<>();
    }

    public void loadUserReward() {
        Subscription subscription = ApiManager.getInstance()
                .getMeApi()
                .getUserInfoReward()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleUserReward((UserInfoRewardEntity) o);
                    }

                    private void handleUserReward(UserInfoRewardEntity entity) {
                        // A usable reply has status 200 and non-null data; anything else,
                        // including an error status with data present, goes to showLoading just
                        // like a network error.
                        if (entity.status == 200 && entity.data != null) {
                            view.showUserReward(entity);
                        } else {
                            view.showLoading();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * pageNum and pageSize go straight to the API; the caller keeps the paging state.
     */
    public void loadRewardDetail(int pageNum, int pageSize) {
        Subscription subscription = ApiManager.getInstance()
                .getMeApi()
                .getMyRewardDetail(pageNum, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleRewardDetail((MyRewardDetailEntity) o);
                    }

                    private void handleRewardDetail(MyRewardDetailEntity entity) {
                        // Details need status 200 and both data and the nested data.data to be
                        // non-null, so a reply with an outer data object but no inner list counts
                        // as a failure.
                        if (entity.status == 200 && entity.data != null && entity.data.data != null) {
                            view.showRewardDetail(entity);
                        } else {
                            view.hideLoading();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    public void unsubscribe(){
       // Cancels each subscription still running; the list keeps its entries afterwards.
       if(subscriptions != null){
           for(Subscription subscription : subscriptions){
               if(!subscription.isUnsubscribed()){
                   subscription.unsubscribe();
               }
           }
       }
    }
}
