/*
 * Fetches the reward ranking from the me API on the io scheduler and passes it to
 * RewardRankingView on the main thread. Network errors, non-200 statuses and missing data all end
 * in onRankingEmpty, so the view has one fallback state. Only the latest request is kept, and it
 * can be stopped through cancel().
 */
package com.lanletro.www.bailitopnews.module.home.me.presenter;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.RewardRankingEntity;
import com.lanletro.www.bailitopnews.module.home.me.view.RewardRankingView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RewardRankingPresenter {

    private RewardRankingView view;

    /**
     * The one in-flight ranking request; requestRewardRanking cancels it before replacing it.
     */
    private Subscription subscription;

    public RewardRankingPresenter(RewardRankingView view) {
        this.view = view;
    }

    /**
     * Each call first cancels any earlier request, so only the latest one stays in flight.
     */
    public void requestRewardRanking() {
        cancel();
        subscription = ApiManager.getInstance().getMeApi().getRewardRanking()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is shown as an empty ranking rather than as an error
                        // message.
                        view.onRankingEmpty();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((RewardRankingEntity) o);
                    }

                    // The ranking is shown only when status is 200 and data is present; any other
                    // response is treated like a network failure.
                    public void handleResponse(RewardRankingEntity response) {
                        if (response.status == 200 && response.data != null) {
                            view.showRanking(response);
                        } else {
                            view.onRankingEmpty();
                        }
                    }
                });

    }

    /**
     * Does nothing when no request was made or the last one already finished; it is public so the
     * screen can stop a pending request.
     */
    public void cancel() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
