/*
 * Retrofit calls for the discover module. Each method returns a Call that the caller runs itself.
 * Every argument goes as a URL query parameter, including those of the POST methods, which send no
 * body. The two list GETs take no parameters at all.
 */
package com.lanletro.www.bailitopnews.config;

import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.DiscoverActicityRecent;
import com.lanletro.www.bailitopnews.model.netentities.DiscoverEnterprise;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @function:发现模块Api
 */
public interface DiscoverApi {

    /**
     * Records a viewing history entry from the user id and type plus the article's id, model, site
     * and category ids.
     */
    @POST("app2_0/v3/histories")
    Call<CommonEntity> addHistory(@Query("userid") String userId, @Query("utype") String typeId,
                                  @Query("aid") String newsId, @Query("modelid") String
                                          modelId, @Query("siteid") String siteId, @Query
                                          ("catid") String catId);

    /**
     * The same campaigns path as getActivityList, but as a POST that carries the user, the
     * activity, a type, a sort value and the access token.
     */
    @POST("app2_0/v3/campaigns")
    Call<CommonEntity> noticeActivity(@Query("userid") String userId, @Query("activityid")
    String
            activityid, @Query("type") String
                                              type,@Query("sort") String
                                              sort, @Query("access-token") String
                                              accessToken);

    @GET("app2_0/v3/plots")
    Call<ActivitiesAttention> getPlansList(@Query("profile") String profile, @Query("userid") String
            userId, @Query("utype") String utype);

    @GET("app2_0/v3/companies")
    Call<DiscoverEnterprise> getEnterpriseList();

    @GET("app2_0/v3/campaigns")
    Call<DiscoverActicityRecent> getActivityList();
}
