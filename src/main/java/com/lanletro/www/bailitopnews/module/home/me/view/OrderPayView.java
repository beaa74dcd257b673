/*
 * Callbacks for the order payment flow on top of ActionListener. They cover coupon loading, order
 * creation and confirmation, payment preparation, the prepay order string and the final pay
 * result, plus loading, message and retry hooks.
 */
package com.lanletro.www.bailitopnews.module.home.me.view;

import com.lanletro.www.bailitopnews.app.ActionListener;
import com.lanletro.www.bailitopnews.model.course.CouponEntity;
import com.lanletro.www.bailitopnews.model.netentities.CreateOrderEntity;
import com.lanletro.www.bailitopnews.model.netentities.EnsureOrderEntity;
import com.lanletro.www.bailitopnews.model.netentities.PayReadyEntity;

public interface OrderPayView extends ActionListener {

    void showLoading();

    void showCoupon(CouponEntity entity);

    void showCreatedOrder(CreateOrderEntity entity);

    void showEnsuredOrder(EnsureOrderEntity entity);

    void showPayReady(PayReadyEntity entity);

    void onAliPrePayInfo(String orderInfo);

    /**
     * Reports that confirming the order did not succeed, as a separate callback from showMessage.
     */
    void onEnsureOrderFailed();

    void onPaySuccess();

    /**
     * Pay status is reported as text plus a success flag, apart from showMessage.
     */
    void showPayStatus(String status, boolean result);

    void hideLoading();

    void showMessage(String message);

    void onRetry();
}
