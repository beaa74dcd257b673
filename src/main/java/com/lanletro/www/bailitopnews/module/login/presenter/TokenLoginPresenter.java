/*
 * Turns a login token into a stored session. requestUserInfo fetches the profile on the io
 * scheduler and, on the main thread, either saves it with the token in UserSession and calls
 * onLoginSuccess or calls showError. release cancels a pending fetch and is called by the owner on
 * teardown.
 */
package com.lanletro.www.bailitopnews.module.login.presenter;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.UserInfo;
import com.lanletro.www.bailitopnews.module.login.view.TokenLoginView;
import com.lanletro.www.bailitopnews.utils.UserSession;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TokenLoginPresenter {
    private TokenLoginView view;
    private Subscription subscription2;

    public TokenLoginPresenter(TokenLoginView TokenLoginView) {
        this.view = TokenLoginView;
    }

    /**
     * 从网络请求用户信息
     */
    public void requestUserInfo(String token) {
        // Cancels any earlier fetch so that only one result can reach the view.
        release();
        subscription2 = ApiManager
                .getInstance()
                .getMeApi()
                .getUserInfoWithToken(token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError("获取用户信息失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleUserInfo((UserInfo) o);
                    }

                    public void handleUserInfo(UserInfo userInfo) {
                        // On status 200 with data, the session is saved before the view is
                        // notified, so onLoginSuccess runs with the user already stored; other
                        // responses pass msg, possibly empty, to showError.
                        if (userInfo.status == 200 && userInfo.data != null) {
                            saveUserInfo(userInfo.data, token);
                            view.onLoginSuccess();
                        } else {
                            view.showError(userInfo.msg);
                        }
                    }
                });
    }


    private void saveUserInfo(UserInfo.User userInfo, String mToken) {
        UserSession.INSTANCE.saveUserInfo(userInfo, mToken);
    }

    /**
     * 将TokenLoginPresenter释放
     */
    public void release() {
        if (subscription2 != null && !subscription2.isUnsubscribed()) {
            subscription2.unsubscribe();
        }
    }
}
