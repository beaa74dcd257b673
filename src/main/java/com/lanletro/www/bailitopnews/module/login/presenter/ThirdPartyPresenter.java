/*
 * Runs third-party account requests (bind, unbind and login with WeChat or QQ) and reports each
 * outcome to a ThirdPartyView. The public methods only fix the type string, "weixin" or "qq", and
 * delegate to one of three private workers. Each worker issues one request on the io scheduler and
 * delivers the result on the main thread. A single subscription field holds the most recent
 * request: a new call replaces it without cancelling the old one, and cancel acts only on the
 * latest. A login that yields no usable token asks the view to show phone binding.
 */
package com.lanletro.www.bailitopnews.module.login.presenter;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.BindEntity;
import com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity;
import com.lanletro.www.bailitopnews.module.login.view.ThirdPartyView;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThirdPartyPresenter {
    private ThirdPartyView view;
    /**
     * Most recent request of any kind; each bind, unbind or login call overwrites it.
     */
    private Subscription subscription;

    public ThirdPartyPresenter(ThirdPartyView thirdPartyView) {
        this.view = thirdPartyView;
    }


    /**
     * 调用解绑微信接口
     */
    public void unbindWeixin() {
        unbindPlatform("weixin");
    }


    /**
     * 调用解绑QQ接口
     */
    public void unbindQq() {
        unbindPlatform("qq");
    }

    /**
     * 调用解绑接口
     */
    private void unbindPlatform(String platformBindType) {
        LogUtil.logObject("进入解绑操作... " + platformBindType);
        // Both public callers pass non-empty literals, so this branch is reached only through an
        // empty type.
        if (TextUtils.isEmpty(platformBindType)) {
            view.showThirdError("网络开会儿小差，请稍后再试");
        } else {
            subscription = ApiManager.getInstance().getMeApi().cancelThirdBind(platformBindType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            view.showUnbindResult(false, "网络开会儿小差，请稍后再试");
                        }

                        @Override
                        public void onNext(Object o) {
                            handleBindEntity((BindEntity) o);
                        }

                        public void handleBindEntity(BindEntity bindEntity) {
                            // Success needs both status 200 and data.success; anything else
                            // reports failure with the server message or a default unbind-failed
                            // text.
                            if (200 == bindEntity.status && bindEntity.data.success) {
                                view.showUnbindResult(true, "解绑成功");
                            } else {
                                view.showUnbindResult(false, TextUtils.isEmpty(bindEntity.msg) ? "解绑失败" : bindEntity.msg);
                            }
                        }
                    });
        }


    }

    /**
     * 绑定微信
     *
     * @param weixinLoginMap 微信授权信息
     */
    public void bindWeixinWithMap(Map<String, String> weixinLoginMap) {
        bindPlatform(weixinLoginMap, "weixin");
    }


    /**
     * 绑定QQ
     *
     * @param qqLoginMap QQ授权信息
     */
    public void bindQqWithMap(Map<String, String> qqLoginMap) {
        bindPlatform(qqLoginMap, "qq");
    }


    /**
     * 网络请求 绑定第三方
     *
     * @param thirdDataMap 微信，QQ授权信息
     * @param bindType     绑定类型
     */
    private void bindPlatform(Map<String, String> thirdDataMap, String bindType) {
        LogUtil.logObject("进入第三方绑定... " + bindType);
        if (thirdDataMap != null) {
            // Reads the lowercase keys "unionid" and "openid"; an absent key sends null for that
            // id.
            String unionId = thirdDataMap.get("unionid");
            String openId = thirdDataMap.get("openid");
            subscription = ApiManager.getInstance().getMeApi().thirdBind(unionId, openId, bindType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any transport or parsing failure reports failure with a generic
                            // network message.
                            view.showBindResult(false, "网络开会儿小差，请稍后再试");
                        }

                        @Override
                        public void onNext(Object o) {
                            handleBindEntity((BindEntity) o);
                        }

                        public void handleBindEntity(BindEntity bindEntity) {
                            if (200 == bindEntity.status && bindEntity.data.success) {
                                view.showBindResult(true, "绑定成功");
                            } else {
                                view.showBindResult(false, TextUtils.isEmpty(bindEntity.msg) ? "绑定失败" : bindEntity.msg);
                            }
                        }
                    });
        } else {
            // A null map reports failure without sending a request.
            view.showBindResult(false, "授权信息获取失败");
        }
    }


    /**
     * 微信三方登陆
     */
    public void loginWeixin(Map<String, String> weixinLoginMap) {
        loginPlatform(weixinLoginMap, "weixin");
    }


    /**
     * 使用QQ登录
     */
    public void loginQq(Map<String, String> qqLoginMap) {
        loginPlatform(qqLoginMap, "qq");
    }


    /**
     * 网络请求第三方登录
     *
     * @param thirdDataMap 微信，QQ授权信息
     * @param loginType    登录类型
     */
    private void loginPlatform(Map<String, String> thirdDataMap, String loginType) {
        LogUtil.logObject("进入第三方登录... " + loginType);
        if (thirdDataMap != null) {
            String unionId = thirdDataMap.get("unionid");
            String openId = thirdDataMap.get("openid");
            subscription = ApiManager.getInstance().getLoginApi()
                    .thirdLogin(unionId, openId, loginType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<ThirdLoginEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showThirdError("网络开会儿小差，请稍后再试");
                        }

                        @Override
                        public void onNext(ThirdLoginEntity thirdLoginEntity) {
                            handleLoginEntity(thirdLoginEntity);
                        }

                        public void handleLoginEntity(ThirdLoginEntity thirdLoginEntity) {
                            // There are three outcomes. Status 200 with data, bind true and a
                            // non-empty token hands the token to the view. Status 200 with data
                            // but bind false or an empty token (e.g. bind true and token "") asks
                            // for phone binding. Any other status, or null data, shows msg, which
                            // may be empty.
                            if (thirdLoginEntity.status == 200
                                    && thirdLoginEntity.data != null) {
                                if (thirdLoginEntity.data.bind
                                        && !TextUtils.isEmpty(thirdLoginEntity.data.token)) {
                                    view.onTokenReceived(thirdLoginEntity.data.token);
                                } else {
                                    view.showBindPhone();
                                }
                            } else {
                                view.showThirdError(thirdLoginEntity.msg);
                            }
                        }
                    });
        } else {
            // A null map reports failure without sending a request.
            view.showThirdError("授权信息获取失败");
        }

    }

    /**
     * Unsubscribes the request currently held in subscription, which is the one started most
     * recently.
     */
    public void cancel() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
