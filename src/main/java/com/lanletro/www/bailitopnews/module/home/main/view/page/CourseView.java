/*
 * Callbacks through which the presenter delivers the banner, the three course lists, join results
 * and loading or failure states to the course page.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.page;

import com.lanletro.www.bailitopnews.model.course.BannerAndLiveEntity;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.CourseAdapter;

/**
 * Description: 课程Fragment页面
 */
public interface CourseView {
    // 轮播图数据加载完成
    void onBannerLoaded(BannerAndLiveEntity result);
    // 轮播图数据为空
    void onBannerEmpty();
    // 限时优惠课程列表数据加载完成
    void onDiscountLoaded(CourseMainEntity result);
    // 体验课程列表数据加载完成
    void onExperienceLoaded(CourseMainEntity result);
    // 精品课程列表数据加载完成
    void onBoutiqueLoaded(CourseMainEntity result);
    /**
     * The adapter and row position sent with the join request come back here, so the page can mark
     * that exact row.
     */
    void onCourseJoined(CourseAdapter adapter, int position);

    void showToast(String msg);
    /**
     * Start and end bracket a request. The course page shows and dismisses its loading dialog on
     * them.
     */
    void onLoadStart();
    void onLoadEnd();
    void onLoadFailed();

}
