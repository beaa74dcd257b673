/*
 * Fetches the download list for an access id and token and passes it to a DownloadingView.
 * onFirstAction starts the load, and onSecondAction ends it on completion or error. Any non-null
 * response is shown without a status check. unsubscribe cancels only the most recent request.
 */
package com.lanletro.www.bailitopnews.module.home.main.presenter;

import com.lanletro.www.bailitopnews.app.TypedBase;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;
import com.lanletro.www.bailitopnews.module.home.main.repository.DownloadRepository;
import com.lanletro.www.bailitopnews.module.home.main.view.DownloadingView;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadPresenter extends TypedBase {
    private DownloadingView view;
    private DownloadRepository repository;
    /**
     * loadDownloads overwrites this field without cancelling first, so unsubscribe reaches only
     * the most recent request.
     */
    private Subscription subscription;

    public DownloadPresenter(DownloadingView view) {
        this.view = view;
        this.repository = new DownloadRepository();
    }

    public void loadDownloads(String appAccessId, String mobileToken) {
        // Besides onSecondAction, an error produces no other view callback.
        view.onFirstAction();
        subscription = repository.getDownloadList(appAccessId, mobileToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.onSecondAction();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onSecondAction();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleDownloading((DownloadingEntity) o);
                    }

                    private void handleDownloading(DownloadingEntity downloadListEntity) {
                        // Logs the response through its string form before any null check.
                        LogUtil.logObject("DownloadListEntity:" + downloadListEntity);
                        // A null response is dropped without a view callback. There is no status
                        // check, so any non-null response is shown.
                        if (downloadListEntity != null) {

                            view.showDownloading(downloadListEntity);
                        }
                    }
                });
    }

    public void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
