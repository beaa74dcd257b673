/*
 * Declares the Retrofit endpoints for the report questionnaire: the list of forms, the questions
 * of one form, lists of universities and majors to pick from, the submission of chosen options,
 * and the finished report.
 */
package com.lanletro.www.bailitopnews.config;

import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.report.AbroadDirectionFormEntity;
import com.lanletro.www.bailitopnews.model.report.AbroadQuestionEntity;
import com.lanletro.www.bailitopnews.model.report.ChinaMajorEntity;
import com.lanletro.www.bailitopnews.model.report.ChinaUniversityEntity;
import com.lanletro.www.bailitopnews.model.report.Report;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ReportApi {
    @GET("online_courses/v3/showforms")
    Observable<AbroadDirectionFormEntity> getAbroadDirectionForms();

    /**
     * The path ends in a fixed 1; the form kind travels in the query.
     */
    @GET("online_courses/v3/dos/1")
    Observable<AbroadQuestionEntity> getAbroadQuestions(@Query("form")String formKind);

    @GET("online_courses/v3/showtests/chinauniversity")
    Observable<ChinaUniversityEntity> getChinaUniversities();

    @GET("online_courses/v3/showtests/chinamajor")
    Observable<ChinaMajorEntity> getChinaMajors();

    /**
     * Sends the answers as form fields, with every choice packed into the one selected string;
     * getReport below takes the same uid and device values to read the result.
     */
    @FormUrlEncoded
    @POST("online_courses/v3/dos")
    Observable<CommonEntity> submitQuestionOptions(@Field("form")String form,
                                                   @Field("major")String major,
                                                   @Field("uid")String uid,
                                                   @Field("selected")String choice,
                                                   @Field("device")String device);

    @GET("online_courses/v3/showtests")
    Observable<Report> getReport(@Query("uid")String uid,@Query("device")String deviceToken);
}
