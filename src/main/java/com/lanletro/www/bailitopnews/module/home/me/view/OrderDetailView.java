/*
 * Callbacks an order-detail screen implements on top of ActionListener: loading state, the fetched
 * detail, messages, pay-button enablement, cancel and pay results, and retry, quit and refund
 * outcomes.
 */
package com.lanletro.www.bailitopnews.module.home.me.view;

import com.lanletro.www.bailitopnews.app.ActionListener;
import com.lanletro.www.bailitopnews.model.netentities.OrderDetailEntity;

public interface OrderDetailView extends ActionListener {

    void showLoading();

    void showOrderDetail(OrderDetailEntity entity);

    void showMessage(String message);

    void setPayEnabled(boolean enabled);

    void hideLoading();

    void showError(String message);

    void showCancelResult(String message);

    void showPayResult(String message);

    void onRetry();

    void onQuitSuccess();

    void onRefundSuccess();
}
