/*
 * Declares the Retrofit endpoints for the user's own area: feedback, questions and replies, token
 * checks, third-party binding, sharing and push reports, version info, profile read and update,
 * avatar upload, reward points and ranking, collected articles, reading history, learning-plan
 * progress and activity lists. Routes on CommonAPI.NEW_BASE_URL are absolute and send their data
 * as form fields or a token query. The relative routes put everything in the query string and pass
 * userid, utype and access-token explicitly where they need them.
 */
package com.lanletro.www.bailitopnews.config;

import okhttp3.RequestBody;

import com.lanletro.www.bailitopnews.model.course.MyCourseQAEntity;
import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.model.netentities.AvatarsEntity;
import com.lanletro.www.bailitopnews.model.netentities.BindEntity;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntityNew;
import com.lanletro.www.bailitopnews.model.netentities.EarnRewardEntity;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.model.netentities.MyRewardDetailEntity;
import com.lanletro.www.bailitopnews.model.netentities.MyRewardPointEntity;
import com.lanletro.www.bailitopnews.model.netentities.ProcessDetails;
import com.lanletro.www.bailitopnews.model.netentities.RefreshTokenEntity;
import com.lanletro.www.bailitopnews.model.netentities.RewardRankingEntity;
import com.lanletro.www.bailitopnews.model.netentities.RewardRulesEntity;
import com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity;
import com.lanletro.www.bailitopnews.model.netentities.UserInfo;
import com.lanletro.www.bailitopnews.model.netentities.UserInfoRewardEntity;
import com.lanletro.www.bailitopnews.model.netentities.VersionInfo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The two DELETEs take aid as one string that may hold several comma-separated ids, so clearing
 * many items is a single request. cancelAttenActivity and cancelSignActivity share one path and
 * differ only by the type argument and the extra sort. uploadAvatar's part name closes the quoted
 * name and adds a filename, so the multipart header reads name="image"; filename="usa.png".
 * sendRewardRequest's float orderPay is sent as its string form, so 10f becomes "10.0".
 */
public interface MeApi {
    /**
     * 反馈
     *
     * @param phone(string  $ phone手机号码)
     * @param type(string  $ type反馈类型)
     * @param content(string  $ content反馈内容)
     */
    @FormUrlEncoded
    @POST(CommonAPI.NEW_BASE_URL + "?r=Mobile/Operation_Me/FeedBacks")
    Observable<CommonEntityNew> feedback(@Field("number") String phone,
                                         @Field("type") String type,
                                         @Field("content") String content,
                                         @Field("isVip") String isVip);

    /**
     * 获取我的问答
     *
     * @return
     */
    @GET(CommonAPI.NEW_BASE_URL + "?r=Mobile/Lists_Me/GetThreads")
    Observable<MyCourseQAEntity> getMyCourseQuestion();

    /**
     * 获取回复我的
     *
     * @return
     */
    @GET(CommonAPI.NEW_BASE_URL + "?r=Mobile/Lists_Me/GetThreadPosts")
    Observable<MyCourseQAEntity> getMyCourseAnswer();

    /**
     * 验证token是否存在
     */
    @GET(CommonAPI.NEW_BASE_URL + "?r=Users/Auth/Index")
    Observable<RefreshTokenEntity> checkTokenValidity(@Query("token") String checkToken);

    /**
     * 第三方绑定不需要再输入验证码
     *
     * @param type    (string  $ type类型)
     * @param unionid(string  $ unionid微信给的unionid   QQ给的  unionid 为null    unionid是微信特有的)
     * @param openid(string  $ openid微信给的openid   QQ给的  openid   )
     * @return
     */
    @FormUrlEncoded
    @POST(CommonAPI.NEW_BASE_URL + "?r=Users/Details/ChangeBind")
    Observable<BindEntity> thirdBind(@Field("unionId") String unionid,
                                     @Field("openId") String openid,
                                     @Field("type") String type);

    /**
     * 取消第三方绑定
     *
     * @param type(string  $ type类型)
     * @return
     */
    @FormUrlEncoded
    @POST(CommonAPI.NEW_BASE_URL + "?r=Users/Details/CancelBind")
    Observable<BindEntity> cancelThirdBind(@Field("type") String type);

    /**
     * 获取分享内容
     *
     * @param type(1表示是邀请学习好友，2表示是分享赚红包,3 表示分享上传点评不加密)
     * @return
     **/
    @GET("online_courses/v3/shares/push")
    Call<ShareInfoEntity> getShareInfo(@Query("location_flag") String type,
                                       @Query("recommend_url") String recommendUrl);

    /**
     * 上报推送点击
     **/
    @POST("online_courses/v3/pushes")
    Call<CommonEntity> pushClicked(@Query("location_flag") String type,
                                   @Query("recommend_url") String recommendUrl);

    /**
     * Asks for version information by type; as a Call, the caller chooses synchronous execute or
     * asynchronous enqueue.
     */
    @GET("online_courses/v3/visions")
    Call<VersionInfo> getVersionInfo(@Query("type") String type);

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("online_courses/v3/userinfos")
    Observable<UserInfo> getUserInfo(@Query("ucid") String ucid,
                                     @Query("type") String type);

    /**
     * 老拿新积分奖励请求
     *
     * @return
     */
    @FormUrlEncoded
    @POST(CommonAPI.NEW_BASE_URL + "?r=Mobile/Operation_RewardPoint/Award")
    Observable<EarnRewardEntity> sendRewardRequest(@Field("way") String way,
                                                   @Field("userType") String userType,
                                                   @Field("orderPay") float orderPay,
                                                   @Field("courseId") String courseId,
                                                   @Field("taskId") String taskId);

    /**
     * 获取积分信息
     *
     * @return
     */
    @GET(CommonAPI.NEW_BASE_URL + "?r=Mobile/Operation_RewardPoint/Index")
    Observable<MyRewardPointEntity> getMyRewardPoint();

    /**
     * 获取积分明细
     *
     * @param page
     * @param perPage
     * @return
     */
    @GET(CommonAPI.NEW_BASE_URL + "?r=Mobile/Operation_RewardPoint/Detail")
    Observable<MyRewardDetailEntity> getMyRewardDetail(@Query("page") int page,
                                                       @Query("perPage") int perPage);

    /**
     * 老带新积分规则
     *
     * @return
     */
    @GET(CommonAPI.NEW_BASE_URL + "?r=Mobile/Details_RewardPoint/Index")
    Observable<RewardRulesEntity> getRewardRules();

    /**
     * 积分排行榜
     *
     * @return
     */
    @GET(CommonAPI.NEW_BASE_URL + "?r=Mobile/Operation_RewardPoint/MyRank")
    Observable<RewardRankingEntity> getRewardRanking();

    /**
     * Reads the profile by token alone, while getUserInfo above uses ucid and type; both return
     * UserInfo.
     */
    @GET(CommonAPI.NEW_BASE_URL + "?r=Users/Details/Me")
    Observable<UserInfo> getUserInfoWithToken(@Query("token") String token);

    /**
     * 修改用户名
     */
    @POST("online_courses/v3/userinfos/name")
    Call<CommonEntity> changeUserName(@Query("userid") String userId, @Query("username") String userName,
                                      @Query("access-token") String accessToken);

    /**
     * 修改用户信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST(CommonAPI.NEW_BASE_URL + "?r=Users/Details/UserInfo")
    Observable<CommonEntityNew> updateUserInfo(@FieldMap Map<String, String> model);

    /**
     * 上传头像
     *
     * @param type(1是学员)
     * @param ucid
     * @param file
     * @return
     */
    @Multipart
    @POST("personal/v1/userinfos")
    Observable<AvatarsEntity> uploadAvatar(@Part("type") RequestBody type,
                                           @Part("ucid") RequestBody ucid,
                                           @Part("image\"; filename=\"usa.png") RequestBody file);

    /**
     * 个人资料积分奖励查询
     *
     * @return
     */
    @GET(CommonAPI.NEW_BASE_URL + "?r=Mobile/Operation_RewardPoint/IsPersonal")
    Observable<UserInfoRewardEntity> getUserInfoReward();

    /**
     * 推送中心
     */
    @GET("online_courses/v3/news")
    Call<MainNewsDetails> getNewsPushList(@Query("discern_code") String deviceToken,
                                          @Query("page") int page);

    /**
     * 收藏的文章
     */
    @GET("appsite/v5/channels/contentcollection")
    Call<MainNewsDetails> getCollectionList(@Query("userid") String userId, @Query("utype") String userType,
                                            @Query("page") String page);

    /**
     * 取消收藏，aid 可以是逗号分隔的多个文章id
     */
    @DELETE("appsite/v5/channels/contentcollection")
    Observable<CommonEntity> deleteCollectItem(@Query("userid") String userId, @Query("utype") String userType,
                                               @Query("aid") String articleIds, @Query("access-token") String accessToken);

    /**
     * 阅读历史
     */
    @GET("appsite/v5/channels/contenthistory")
    Observable<MainNewsDetails> getHistoryListRx1(@Query("userid") String userId, @Query("utype") String userType,
                                                  @Query("page") String page);

    /**
     * 删除阅读历史，aid 可以是逗号分隔的多个文章id
     */
    @DELETE("appsite/v5/channels/contenthistory")
    Observable<CommonEntity> deleteItem(@Query("userid") String userId, @Query("utype") String userType,
                                        @Query("aid") String articleIds, @Query("access-token") String accessToken);

    /**
     * 学习计划进度
     */
    @GET("app2_0/v3/plots/process")
    Call<ProcessDetails> getLearningPoint(@Query("labelid") String labelId, @Query("userid") String userId,
                                          @Query("access-token") String accessToken);

    /**
     * 删除学习计划
     */
    @POST("app2_0/v3/plots/delete")
    Call<CommonEntity> postDeletePlan(@Query("userid") String userId, @Query("labelid") String labelId,
                                      @Query("access-token") String accessToken);

    /**
     * 我关注的活动
     */
    @GET("app2_0/v3/campaigns/attention")
    Call<ActivitiesAttention> getAttentionActivityList(@Query("userid") String userId, @Query("utype") String utype,
                                                       @Query("access-token") String accessToken);

    /**
     * 我报名的活动
     */
    @GET("app2_0/v3/campaigns/join")
    Call<ActivitiesAttention> getJoinActivityList(@Query("userid") String userId, @Query("utype") String utype,
                                                  @Query("access-token") String accessToken);

    /**
     * 取消关注活动 (type 1)
     */
    @POST("app2_0/v3/campaigns/cancel")
    Call<CommonEntity> cancelAttenActivity(@Query("userid") String userId, @Query("activityid") String activityId,
                                           @Query("type") String type, @Query("access-token") String accessToken);

    /**
     * 取消活动报名 (type 2)
     */
    @POST("app2_0/v3/campaigns/cancel")
    Call<CommonEntity> cancelSignActivity(@Query("userid") String userId, @Query("activityid") String activityId,
                                          @Query("type") String type, @Query("sort") String sort,
                                          @Query("access-token") String accessToken);
}
