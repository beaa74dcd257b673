package com.lanletro.www.bailitopnews.config;

import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.RefTypeEntity;
import com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity;
import com.lanletro.www.bailitopnews.model.netentities.SplashEntity;
import com.lanletro.www.bailitopnews.model.netentities.UmengShareConfig;
import com.lanletro.www.bailitopnews.model.netentities.VisitorId;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * @方法说明：retrofit
 */
public interface MainPageApi {
    /**
     * 闪屏页
     *
     * @return
     */
    @GET("online_courses/v3/systems/start")
    Observable<SplashEntity> getSplash();

    /**
     * 热门搜索关键字
     *
     * @return
     */
    @GET("online_courses/v3/systems/placeholder")
    Call<CommonEntity> getHotSearch();

    //===============================================================================================
    //=========================================统计接口===============================================
    //===============================================================================================

    /**
     * 获取用户访问记录
     *
     * @param first(是否第一次访问)
     * @param user_id      (user id, 没有就是-1)
     * @return
     */
    @POST("online_courses/v3/records")
    Call<VisitorId> getVisitorId(@Query("first") String first,
                                 @Query("userid") String user_id,
                                 @Query("utype") String utype,
                                 @Query("discern_code") String deviceToken,
                                 @Query("app_version") String app_version,
                                 @Query("term_system") String terminalSystem);

    /**
     * 推送服务发送设备 device_token
     * @param deviceToken
     * @return
     */
    @POST("online_courses/v3/news")
    Observable<CommonEntity> pushDiscernCode(@Query("discern_code") String deviceToken);

    //===============================================================================================
    //=======================================refType相关===============================================
    //===============================================================================================

    /**
     * 根据渠道码获取相应的分享类型
     *
     * @param refCode
     * @param user_id
     * @return
     */
    @GET("online_courses/v3/systems/analyse")
    Observable<RefTypeEntity> getRefAnalyse(@Query("ref") String refCode,
                                            @Query("userid") String user_id,
                                            @Query("utype") String utype);

    /**
     * Every path in this interface is relative, so each call goes to the base URL the shared
     * Retrofit was built with. The where value goes in the query string, and a null is dropped.
     */
    @GET("online_courses/v3/correlakeys")
    Observable<UmengShareConfig> getShareConfig(@Query("where") String where);

    /**
     * Returns a Call rather than an Observable, so the caller runs it with execute or enqueue.
     * MeApi has a method of the same name on a different path with different parameters.
     */
    @GET("online_courses/v3/shares")
    Call<ShareInfoEntity> getShareInfo(@Query("modelid") String modelId,
                                       @Query("siteid") String siteId,
                                       @Query("articleid") String articleId);

}
