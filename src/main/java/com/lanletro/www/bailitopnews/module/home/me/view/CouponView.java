/*
 * Contract for a coupon screen; showProgress and hideProgress forward to the inherited first and
 * second actions, so implementers need not write them.
 */
package com.lanletro.www.bailitopnews.module.home.me.view;

import com.lanletro.www.bailitopnews.app.ActionListener;
import com.lanletro.www.bailitopnews.model.course.CouponEntityTwo;

public interface CouponView extends ActionListener {

    void showCoupon(CouponEntityTwo entity);

    void hideLoading();

    default void showProgress() {
        onFirstAction();
    }

    default void hideProgress() {
        onSecondAction();
    }

}
