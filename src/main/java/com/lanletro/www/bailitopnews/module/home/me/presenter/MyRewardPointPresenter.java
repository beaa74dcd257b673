/*
 * Fetches the user's reward point balance from the me API on the io scheduler and hands the result
 * to RewardPointView on the main thread. A good response stores the balance in UserSession before
 * the view is updated. The latest subscription is kept so cancel() can stop it.
 */
package com.lanletro.www.bailitopnews.module.home.me.presenter;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.MyRewardPointEntity;
import com.lanletro.www.bailitopnews.module.home.me.view.RewardPointView;
import com.lanletro.www.bailitopnews.utils.UserSession;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyRewardPointPresenter {

    private RewardPointView view;

    /**
     * Holds only the most recent request; requestRewardPoint overwrites it without cancelling an
     * earlier one first.
     */
    private Subscription subscription;

    public MyRewardPointPresenter(RewardPointView view) {
        this.view = view;
    }

    public void requestRewardPoint() {
        subscription = ApiManager.getInstance().getMeApi().getMyRewardPoint()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showRewardPointError();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((MyRewardPointEntity) o);
                    }

                    // The balance is written to the session before showRewardPoint, so view code
                    // that reads UserSession already sees the new value. A non-200 status or
                    // missing data takes the same error path as a network failure.
                    public void handleResponse(MyRewardPointEntity response) {
                        if (response.status == 200 && response.data != null) {
                            UserSession.INSTANCE.setBalance(response.data.balance);
                            view.showRewardPoint(response);
                        } else {
                            view.showRewardPointError();
                        }
                    }
                });

    }

    public void cancel() {
        // Already finished or cancelled subscriptions are skipped, so calling cancel() twice or
        // before any request does nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
