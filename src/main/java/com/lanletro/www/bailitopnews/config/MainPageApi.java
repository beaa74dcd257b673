/*
 * Declares the Retrofit endpoints behind the home screens: splash and hot-search data, visit and
 * push-token reporting, channel-code analysis and share settings, learning plans, and the older
 * news pages with channels, search, articles and end-of-article questions. Every path is relative,
 * so it resolves against the Retrofit client's base URL, and every parameter goes in the query
 * string, even on POST and PUT. Most calls name the user with userid plus utype, and the plan and
 * share writes also pass an access-token. Paged lists such as getNewsList and getSearchList take
 * the page number as a string.
 */
package com.lanletro.www.bailitopnews.config;

import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.model.netentities.ArticleDetails;
import com.lanletro.www.bailitopnews.model.netentities.AutoSearchWord;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.ExamEntity;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsChannel;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.model.netentities.OtherChannel;
import com.lanletro.www.bailitopnews.model.netentities.PlanTitle;
import com.lanletro.www.bailitopnews.model.netentities.RefTypeEntity;
import com.lanletro.www.bailitopnews.model.netentities.SearchEveryInfo;
import com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity;
import com.lanletro.www.bailitopnews.model.netentities.SplashEntity;
import com.lanletro.www.bailitopnews.model.netentities.UmengShareConfig;
import com.lanletro.www.bailitopnews.model.netentities.VisitorId;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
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
     * Fetches share settings filtered by the where string, which is sent exactly as the caller
     * passes it.
     */
    @GET("online_courses/v3/correlakeys")
    Observable<UmengShareConfig> getShareConfig(@Query("where") String where);

    /**
     * Share content for one article, chosen by model, site and article ids. putShareArticle below
     * reports a share with the same three ids plus catid, so the values used here can be reused
     * there.
     */
    @GET("online_courses/v3/shares")
    Call<ShareInfoEntity> getShareInfo(@Query("modelid") String modelId,
                                       @Query("siteid") String siteId,
                                       @Query("articleid") String articleId);

    /**
     * 上报文章分享
     */
    @PUT("app2_0/v3/shares")
    Call<CommonEntity> putShareArticle(@Query("userid") String userId, @Query("utype") String userType,
                                       @Query("aid") String articleId, @Query("modelid") String modelId,
                                       @Query("siteid") String siteId, @Query("catid") String catId,
                                       @Query("access-token") String accessToken);

    //===============================================================================================
    //=========================================学习计划===============================================
    //===============================================================================================

    /**
     * 我的学习计划
     */
    @GET("app2_0/v3/plots")
    Call<ActivitiesAttention> getPlansList(@Query("profile") String profile, @Query("userid") String userId,
                                           @Query("utype") String utype);

    /**
     * 全部学习计划
     */
    @GET("app2_0/v3/plots/all")
    Call<ActivitiesAttention> getALLPlansList(@Query("utype") String utype, @Query("userid") String userId);

    /**
     * 我订阅的学习计划
     */
    @GET("app2_0/v3/plots/personal")
    Call<ActivitiesAttention> getPersonalPlansList(@Query("utype") String utype, @Query("userid") String userId,
                                                   @Query("access-token") String accessToken);

    /**
     * 可添加的学习计划
     */
    @GET("app2_0/v3/plots/addable")
    Call<ActivitiesAttention> getAddPlanList(@Query("userid") String userId, @Query("utype") String utype,
                                             @Query("access-token") String accessToken);

    /**
     * 计划标题
     */
    @GET("app2_0/v3/plots/title")
    Call<PlanTitle> getPlanTitle(@Query("labelid") String labelId, @Query("access-token") String accessToken,
                                 @Query("userid") String userId, @Query("utype") String utype);

    /**
     * 计划下的文章
     */
    @GET("app2_0/v3/plots/articles")
    Call<MainNewsDetails> getPlansDetails(@Query("utype") String utype, @Query("userid") String userId,
                                          @Query("labelid") String labelId, @Query("page") String page);

    /**
     * 添加学习计划
     */
    @POST("app2_0/v3/plots")
    Call<CommonEntity> postLearningPlan(@Query("access-token") String accessToken, @Query("labelid") String labelId,
                                        @Query("userid") String userId, @Query("utype") String utype);

    //===============================================================================================
    //=====================================新闻频道与文章（旧版页面）===================================
    //===============================================================================================

    /**
     * The user's news channels (data.label_arr) and search hints (data.text_default).
     */
    @GET("appsite/v5/channels")
    Call<MainNewsChannel> getMainChannel(@Query("userid") String userId, @Query("utype") String userType);

    /**
     * The channels the user has not added (data.other_p).
     */
    @GET("appsite/v5/channels/other")
    Call<OtherChannel> getOtherChannel(@Query("userid") String userId, @Query("utype") String userType);

    /**
     * Saves the user's channel order; labels is a JSON object from position to label id.
     */
    @PUT("appsite/v5/channels")
    Call<CommonEntity> putChannel(@Query("userid") String userId, @Query("utype") String userType,
                                  @Query("labels") String labels);

    /**
     * One page of the articles matching a keyword; search_type is "1" for a title search.
     */
    @GET("appsite/v5/search")
    Observable<MainNewsDetails> getSearchList(@Query("keyword") String keyword, @Query("userid") String userId,
                                              @Query("utype") String userType, @Query("page") String page,
                                              @Query("search_type") String searchType);

    /**
     * Sends only the partial keyword, with no userid or utype, and returns suggestions as an
     * Observable.
     */
    @GET("appsite/v5/search/auto")
    Observable<AutoSearchWord> getAutoSearchWord(@Query("keyword") String keyword);

    /**
     * 大家都在搜
     */
    @GET("appsite/v5/search/hot")
    Call<SearchEveryInfo> getEveryBodySearch();

    /**
     * One page of a channel's articles.
     */
    @GET(CommonString.NEWS_LIST_URL)
    Call<MainNewsDetails> getNewsList(@Query("labelid") String labelId, @Query("page") String page);

    /**
     * An article's status for the user: data.favorites ("1" collected) and data.isstart ("1" planned).
     */
    @GET("appsite/v5/articles")
    Call<ArticleDetails> getArticleInfo(@Query("aid") String articleId, @Query("userid") String userId,
                                        @Query("utype") String userType);

    /**
     * The questions at the end of an article.
     */
    @GET("appsite/v5/exams")
    Call<ExamEntity> getExamInfo(@Query("aid") String articleId);

    /**
     * Marks an article as collected for the user within its channel (labelid); getArticleInfo
     * later reports this as data.favorites.
     */
    @POST("appsite/v5/channels/contentcollection")
    Call<CommonEntity> collectArticle(@Query("userid") String userId, @Query("utype") String userType,
                                      @Query("aid") String articleId, @Query("labelid") String labelId);

    /**
     * Sends a single answer, identified by kid and examid together with its type, for one article
     * in one channel; all values travel as query text.
     */
    @POST("appsite/v5/exams/answer")
    Call<CommonEntity> postOneAnswer(@Query("userid") String userId, @Query("utype") String userType,
                                     @Query("labelid") String labelId, @Query("aid") String articleId,
                                     @Query("kid") String kid, @Query("examid") String examId,
                                     @Query("type") String type, @Query("answer") String answer);

    /**
     * Submits the whole set at once: right_kid and error_kid each carry a single string, and
     * result the overall outcome. Retrofit sends each String as given, so the caller decides how
     * several kids are joined.
     */
    @POST("appsite/v5/exams")
    Call<CommonEntity> postAllAnswers(@Query("userid") String userId, @Query("utype") String userType,
                                      @Query("labelid") String labelId, @Query("aid") String articleId,
                                      @Query("right_kid") String rightKids, @Query("error_kid") String errorKids,
                                      @Query("result") String result);

}
