/*
 * Runs the course purchase flow: it checks and creates orders, fetches WeChat and Alipay prepay
 * data, polls payment results and looks up usable coupons. Each public action shows loading,
 * subscribes on the io scheduler through OrderRepository or the course API, and reports to
 * OrderPayView on the main thread. Both result queries wrap the request in retryWhen and then
 * share handleOrderStatus, which reacts only to a "success" status, and showPayError, which offers
 * a retry and shows a toast. Every subscription is collected so cancelAll() can stop them
 * together.
 */
package com.lanletro.www.bailitopnews.module.home.me.presenter;

import android.text.TextUtils;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.CouponEntity;
import com.lanletro.www.bailitopnews.model.course.EnsurePayResult;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.CreateOrderEntity;
import com.lanletro.www.bailitopnews.model.netentities.EnsureOrderEntity;
import com.lanletro.www.bailitopnews.model.netentities.PayReadyEntity;
import com.lanletro.www.bailitopnews.module.home.me.model.OrderRepository;
import com.lanletro.www.bailitopnews.module.home.me.view.OrderPayView;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.download.retry.RetryWithDelay;
import com.lanletro.www.bailitopnews.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付相关的Presenter
 */
public class PaymentPresenter {

    /**
     * Final and never cleared, so callbacks that arrive after cancelAll are not guarded against a
     * missing view.
     */
    private final OrderPayView view;

    private final OrderRepository repository;

    /**
     * The toast text used when result polling ends in an error; the same text is repeated as a
     * literal fallback in both result handlers.
     */
    private final String hintMessage = "如果你已完成支付，请点击已完成付款";

    /**
     * Grows by one entry per request and is never pruned; cancelAll() walks all of it.
     */
    private List<Subscription> subscriptions;

    public PaymentPresenter(OrderPayView view) {
        this.view = view;
        this.repository = OrderRepository.getInstance();
        subscriptions = new ArrayList<>();
    }

    /**
     * 判断订单的完整性
     *
     * @param orderId  订单
     * @param courseId 课程
     */
    public void ensureOrder(String orderId, String courseId) {
        view.showLoading();
        Subscription subscription = repository.ensureOrder(orderId, courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.onEnsureOrderFailed();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((EnsureOrderEntity) o);
                    }

                    // A non-200 status and a null response both end in onEnsureOrderFailed, the
                    // same callback as a network error.
                    public void handleResult(EnsureOrderEntity response) {
                        if (response != null) {
                            if (response.status == 200) {
                                view.showEnsuredOrder(response);
                            } else {
                                view.onEnsureOrderFailed();
                            }
                        } else {
                            view.onEnsureOrderFailed();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 生成订单
     *
     * @param targetId     课程的id
     * @param productId    产品id
     * @param productName  产品名称
     * @param amount       价格
     * @param quantity     个数
     * @param inviteUserId 邀请码
     */
    public void createOrder(String targetId, String productId, String productName, float amount, String quantity, String inviteUserId) {
        view.showLoading();
        Subscription subscription = repository.createOrder(targetId, productId, productName, amount, quantity, inviteUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides loading; no message is shown to the user.
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((CreateOrderEntity) o);
                    }

                    // A non-200 status shows the server's msg, and a null response shows the fixed
                    // creation-failed text.
                    public void handleResult(CreateOrderEntity response) {
                        view.hideLoading();
                        if (response != null) {
                            if (response.status == 200) {
                                view.showCreatedOrder(response);
                            } else {
                                view.showMessage(response.msg);
                            }
                        } else {
                            view.showMessage("创建订单失败");
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 预仓储微信订单
     *
     * @param orderId 订单ID
     * @param title   订单标题
     */
    public void preparePay(int orderId, String title) {
        view.showLoading();
        // The numeric id becomes a string by concatenation, for example 42 becomes "42".
        Subscription subscription = repository.getWeChatPrePayInfo(orderId + "", title)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((PayReadyEntity) o);
                    }

                    // Status 200 passes the prepay data to the view. Status 400 is only logged,
                    // and any other status or a null entity does nothing; loading is hidden by
                    // onCompleted either way.
                    public void handleResult(PayReadyEntity payReadyEntity) {
                        if (payReadyEntity != null) {
                            if (payReadyEntity.status == 200) {
                                view.showPayReady(payReadyEntity);
                            } else if (payReadyEntity.status == 400) {
                                LogUtil.logObject("payReadyEntity.status:" + "支付成功");
                            }
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 提交支付
     *
     * @param targetId
     * @param paymentId
     * @param user_ip
     */
    public void submitPayment(double targetId, String paymentId, String user_ip) {
        view.showLoading();
        Subscription subscription = repository.getAliPrePayInfo(targetId, paymentId, user_ip)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((CommonEntity) o);
                    }

                    // On status 200 the message field carries the Alipay prepay string handed to
                    // the view; every other response is ignored apart from the loading being
                    // hidden.
                    public void handleResult(CommonEntity commonEntity) {
                        if (commonEntity != null && commonEntity.status == 200) {
                            view.onAliPrePayInfo(commonEntity.message);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 查询微信支付的结果
     *
     * @param outTradeNo 交易号
     * @param courseId 课程的id
     */
    public void queryPayResult(String outTradeNo, String courseId) {
        view.showLoading();
        Subscription subscription = repository.ensureWechatPayResult(outTradeNo, courseId)
                .retryWhen(new RetryWithDelay(5, 1500))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only after the retry handler gives up; showPayError hides
                        // loading itself because onCompleted will not run.
                        showPayError(hintMessage);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((EnsurePayResult) o);
                    }

                    // A 200 response with data passes data.order.status to handleOrderStatus.
                    // Other responses show the server message, or the hint when it is empty, and a
                    // null response is ignored.
                    public void handleResult(EnsurePayResult response) {
                        if (response != null) {
                            if (response.status == 200 && response.data != null) {
                                handleOrderStatus(response.data.order.status);
                            } else {
                                showPayError(TextUtils.isEmpty(response.message) ? "如果你已完成支付，请点击已完成付款" : response.message);
                            }
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 查询阿里支付宝支付的结果
     *
     * @param appPayRequest 请求的ID
     * @param orderId       订单ID
     */
    public void queryPayStatus(String appPayRequest, String orderId) {
        view.showLoading();
        Subscription subscription = repository.ensureAliPayResult(appPayRequest, orderId)
                .retryWhen(new RetryWithDelay(5, 1500))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showPayError(hintMessage);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((EnsurePayResult) o);
                    }

                    public void handleResult(EnsurePayResult response) {
                        if (response != null) {
                            // Unlike the WeChat query, this one also requires data.order before
                            // reading its status, so a missing order takes the error-message
                            // branch.
                            if (response.status == 200 && response.data != null && response.data.order != null) {
                                handleOrderStatus(response.data.order.status);
                            } else {
                                showPayError(TextUtils.isEmpty(response.message) ? "如果你已完成支付，请点击已完成付款" : response.message);
                            }
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 根据支付的状态进行处理
     *
     * @param payStatus
     */
    private void handleOrderStatus(String payStatus) {
        // Only the exact string "success" triggers onPaySuccess. Calling equals on the literal
        // means a null status is simply not a match, and every other status leaves the view
        // unchanged.
        if ("success".equals(payStatus)) {
            view.onPaySuccess();
        }
    }

    /**
     * 展示支付失败的提醒
     *
     * @param message
     */
    private void showPayError(String message) {
        // Hides loading, lets the view offer a retry, and shows the message as a centered toast,
        // in that order.
        view.hideLoading();
        view.onRetry();
        ToastUtils.showCenterToastWithDuration(message, 1);
    }

    /**
     * 根据金额查询可用大红包
     *
     * @param amount        订单价格
     * @param orderId       订单id
     * @param orderItemId   订单商品id
     * @param orderItemName 订单商品名称
     */
    public void useCoupon(String amount, String orderId, float orderItemId, String orderItemName, final int type, final boolean success) {
        // type and success are final because the anonymous subscriber captures them; success is
        // only passed back unchanged to showPayStatus on each failure path.
        view.showLoading();
        final Subscription subscription = ApiManager.getInstance()
                .getCourseApi()
                .getUsable(amount, orderId, orderItemId, orderItemName, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showPayStatus("使用失败", success);
                        view.hideLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((CouponEntity) o);
                    }

                    // Status 200 shows the usable coupons. Any other status shows the server msg,
                    // or "使用失败" when it is empty, and a null response shows the same default.
                    public void handleResult(CouponEntity response) {
                        view.hideLoading();
                        LogUtil.logObject(response);
                        if (response != null) {
                            if (response.status == 200) {
                                view.showCoupon(response);
                            } else {
                                view.showPayStatus(TextUtils.isEmpty(response.msg) ? "使用失败" : response.msg, success);
                            }
                        } else {
                            view.showPayStatus("使用失败", success);
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 界面关闭 取消订阅
     */
    public void cancelAll() {
        // Skips null and already unsubscribed entries. The list is not cleared, so later requests
        // still add to it and a later cancelAll revisits the old entries.
        if (subscriptions != null && subscriptions.size() > 0) {
            for (Subscription s : subscriptions) {
                if (s != null && !s.isUnsubscribed()) {
                    s.unsubscribe();
                }
            }
        }
    }
}
