/*
 * Declares the Retrofit endpoints for registration, sign-in by code, by phone and password or by a
 * third-party openId and unionId, and password reset. Routes built on CommonAPI.NEW_BASE_URL are
 * absolute, so Retrofit sends them to that host whatever base URL the client has. The
 * verification-code GETs are relative and go to the client's base URL. Some methods return an
 * RxJava Observable, which the caller subscribes to; others return a Call, which the caller
 * executes or enqueues.
 */
package com.lanletro.www.bailitopnews.config;

import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.ResetPwdEntity;
import com.lanletro.www.bailitopnews.model.netentities.ThirdLoginEntity;
import com.lanletro.www.bailitopnews.model.netentities.TokenEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginApi {
    /**
     * Sends phone, password, nickname and the SMS code as one form-encoded POST; Retrofit leaves
     * out a field whose argument is null rather than sending it empty.
     */
    @FormUrlEncoded
    @POST(CommonAPI.NEW_BASE_URL + "?r=Users/Site/Register")
    Observable<TokenEntity> signUpNew(@Field("phone") String phone,
                                      @Field("password") String password,
                                      @Field("nickname") String nickname,
                                      @Field("code") String code);

    /**
     * 新的根据验证码登录
     *
     * @param phone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST(CommonAPI.NEW_BASE_URL + "?r=Users/Site/VerLogin")
    Observable<TokenEntity> signInWithCode(@Field("phone") String phone,
                                           @Field("code") String code);


    /**
     * 获取邮箱验证码
     *
     * @param type
     * @return
     */
    @GET("online_courses/v3/emailmegs")
    Call<CommonEntity> getEmailVerifyCode(@Query("email") String email, @Query("type") String type);

    /**
     * 获取手机验证码
     *
     * @param pnum
     * @param type
     * @return
     */
    @GET("online_courses/v3/messages")
    Call<CommonEntity> getVerifyCode(@Query("pnum") String pnum, @Query("type") String type);


    /**
     * 获取绑定过程中手机号验证码
     *
     * @param phone
     * @param type
     * @return
     */
    @GET("online_courses/v3/messages")
    Observable<CommonEntity> getBindCaptcha(@Query("pnum") String phone, @Query("type") String type);

    /**
     * 手机号+密码登录新接口
     *
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST(CommonAPI.NEW_BASE_URL + "?r=Users/Site/Login")
    Observable<TokenEntity> loginByPwd(@Query("token") String token,
                                       @Field("username") String username,
                                       @Field("password") String password);

    /**
     * 第三方登录
     *
     * @param type("Wechat"                这里为第三方登录标识，比如微信则传 -Wechat 即可,QQ传"QQ"）
     * @param openId(string               $ openId微信给的openid   QQ 给的open_id）
     * @param unionId(string              $ unionId微信给的unionid    QQ给的  unionid    unionid是微信特有的，QQ是没有的所以只需传openId）
     * @return
     */
    @FormUrlEncoded
    @POST(CommonAPI.NEW_BASE_URL + "?r=Users/Site/Bind")
    Observable<ThirdLoginEntity> thirdLogin(@Field("unionId") String unionId,
                                            @Field("openId") String openId,
                                            @Field("type") String type);

    /**
     * QQ登录推送手机号
     *
     * @param model
     * @return
     */
    @FormUrlEncoded
    @POST(CommonAPI.NEW_BASE_URL + "?r=Users/Site/QQ")
    Observable<TokenEntity> bindPhoneWithQQ(@FieldMap Map<String, String> model);

    /**
     * 微信登录推送手机号
     *
     * @param model
     * @return
     */
    @FormUrlEncoded
    @POST(CommonAPI.NEW_BASE_URL + "?r=Users/Site/Wechat")
    Observable<TokenEntity> bindPhoneWithWeixin(@FieldMap Map<String, String> model);

    /**
     * 验证码登录同时重置密码
     *
     * @param phone
     * @param code
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST(CommonAPI.NEW_BASE_URL + "?r=Users/Details/Retrieve")
    Observable<ResetPwdEntity> forgotPwdAndLogin(@Field("phone") String phone,
                                                 @Field("code") String code,
                                                 @Field("password") String password);

}
