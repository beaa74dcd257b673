/*
 * Declares the Retrofit service that maps each course, study-centre, messaging, order, coupon and
 * payment request to one HTTP call, with the path, verb and parameter encoding taken from the
 * annotations. Methods whose annotation holds a full URL go to the fixed host and pick an action
 * through its "r" route value, with their own parameters appended after it. Methods with a
 * relative path are resolved against whatever base URL the Retrofit instance that builds this
 * interface was given. Every method but one returns an RxJava 1 Observable, so that instance needs
 * an Rx call adapter, and the request only runs once something subscribes. The interface keeps no
 * state: user ids, page numbers and target ids are passed on every call, and a converter on that
 * instance turns each JSON response into the named entity class.
 */
package com.lanletro.www.bailitopnews.config;

import okhttp3.MultipartBody;

import com.lanletro.www.bailitopnews.model.course.AskReplyQuestionBean;
import com.lanletro.www.bailitopnews.model.course.BannerAndLiveEntity;
import com.lanletro.www.bailitopnews.model.course.ClassRoomEntity;
import com.lanletro.www.bailitopnews.model.course.CollectionEntity;
import com.lanletro.www.bailitopnews.model.course.CommonSuccessEntity;
import com.lanletro.www.bailitopnews.model.course.CouponEntity;
import com.lanletro.www.bailitopnews.model.course.CouponEntityTwo;
import com.lanletro.www.bailitopnews.model.course.CourseDocEntity;
import com.lanletro.www.bailitopnews.model.course.CourseIdListEntity;
import com.lanletro.www.bailitopnews.model.course.CourseLearningProgress;
import com.lanletro.www.bailitopnews.model.course.CourseLessonEntityNew;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity;
import com.lanletro.www.bailitopnews.model.course.CourseQAListBean;
import com.lanletro.www.bailitopnews.model.course.CourseQuestionDetailBean;
import com.lanletro.www.bailitopnews.model.course.CourseReviews;
import com.lanletro.www.bailitopnews.model.course.CourseSelectResultEntity;
import com.lanletro.www.bailitopnews.model.course.CourseTextEvtity;
import com.lanletro.www.bailitopnews.model.course.DocUrlEntity;
import com.lanletro.www.bailitopnews.model.course.EnsurePayResult;
import com.lanletro.www.bailitopnews.model.course.EvaluateEntity;
import com.lanletro.www.bailitopnews.model.course.ExamEntity;
import com.lanletro.www.bailitopnews.model.course.GenseeCertification;
import com.lanletro.www.bailitopnews.model.course.HistoryCourseEntity;
import com.lanletro.www.bailitopnews.model.course.HomeworkResultEntity;
import com.lanletro.www.bailitopnews.model.course.HomeworkTaskDetailEntity;
import com.lanletro.www.bailitopnews.model.course.HotTagEntity;
import com.lanletro.www.bailitopnews.model.course.LessonsEntity;
import com.lanletro.www.bailitopnews.model.course.LiveCalendarEntity;
import com.lanletro.www.bailitopnews.model.course.LiveTrailerEntity;
import com.lanletro.www.bailitopnews.model.course.MainMenuClassifyEntity;
import com.lanletro.www.bailitopnews.model.course.MainTagEntity;
import com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity;
import com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity;
import com.lanletro.www.bailitopnews.model.course.OrderResultEntity;
import com.lanletro.www.bailitopnews.model.course.PublicCourseInfoEntity;
import com.lanletro.www.bailitopnews.model.course.PublicCourseListEntity;
import com.lanletro.www.bailitopnews.model.course.RecommendEntity;
import com.lanletro.www.bailitopnews.model.course.SearchCourseEntity;
import com.lanletro.www.bailitopnews.model.course.SetDetailEntity;
import com.lanletro.www.bailitopnews.model.course.SetLearningCourseEntity;
import com.lanletro.www.bailitopnews.model.course.SingleTaskOuterEntity;
import com.lanletro.www.bailitopnews.model.course.StudyAbroadEntity;
import com.lanletro.www.bailitopnews.model.course.TagDirectionBean;
import com.lanletro.www.bailitopnews.model.course.TagEducationBean;
import com.lanletro.www.bailitopnews.model.course.TagMainBean;
import com.lanletro.www.bailitopnews.model.course.TaskDetailsEntity;
import com.lanletro.www.bailitopnews.model.course.TestPaperCommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.ChatListEntity;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.CourseFavoriteEntity;
import com.lanletro.www.bailitopnews.model.netentities.CourseNoticeEntity;
import com.lanletro.www.bailitopnews.model.netentities.CreateOrderEntity;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;
import com.lanletro.www.bailitopnews.model.netentities.EnsureOrderEntity;
import com.lanletro.www.bailitopnews.model.netentities.ExamMusicUrlEntity;
import com.lanletro.www.bailitopnews.model.netentities.LearningCourseEntity;
import com.lanletro.www.bailitopnews.model.netentities.MsgEntity;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity;
import com.lanletro.www.bailitopnews.model.netentities.NoticeListEntity;
import com.lanletro.www.bailitopnews.model.netentities.OrderDetailEntity;
import com.lanletro.www.bailitopnews.model.netentities.PayReadyEntity;
import com.lanletro.www.bailitopnews.model.netentities.SendMessageEntity;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 课程相关API接口
 */
public interface CourseApi {
    //    首页许愿墙数据
    @GET("https://api.courses.example/?r=Mobile/Lists_Courses/BannerList")
    Observable<BannerAndLiveEntity> getBannerAndLive(@Query("code") String code, @Query("blockId") int blockId);

    /**
     * Overload of getBannerAndLive with no arguments that uses a relative path, so it reaches the
     * configured base host rather than the fixed one. Both overloads parse into
     * BannerAndLiveEntity, so callers can read either response through the same type. The Java
     * compiler picks this one only when no code or blockId is passed. The trailing path segment is
     * part of the route and is not a parameter.
     */
    @GET("online_courses/v3/banners/1")
    Observable<BannerAndLiveEntity> getBannerAndLive();

    //    获取教育机构
    @GET("https://api.courses.example/?r=Mobile/Lists_Tags/Index_0_1")
    Observable<TagEducationBean> getEduTag();

    //    获取方向数据
    @GET("https://api.courses.example/?r=Mobile/Lists_Tags/Categories_0_1")
    Observable<TagDirectionBean> getTag
            (
                    @Query("group") String group, @Query("grade") String grade
            );

    //    获取我的回答列表和最新问题列表
    @GET("https://api.courses.example/?r=Mobile/Lists_Courses/threadsList")
    Observable<CourseQAListBean> getQAList(@Query("courseId") String courseId, @Query("page") int page, @Query("perPage") int perPage);

    //    获取问答帖子详情
    @GET("https://api.courses.example/?r=Mobile/Lists_Courses/Threads")
    Observable<CourseQuestionDetailBean> getCourseQuestionDetail(@Query("courseId") String courseId, @Query("threadId") String threadId);

    //    获取课程公告
    @GET("online_courses/v3/announcements/list")
    Observable<CourseNoticeEntity> getCourseNotice(@Query("ucId") String ucId, @Query("page") String page);

    //    获取套餐详情
    @GET("https://api.courses.example/?r=Mobile/Details_Courses/Index")
    Observable<SetDetailEntity> getSetDetails(@Query("setId") String setId);

    //    获取学习中心课程列表
    @GET("https://api.courses.example/?r=Mobile/Lists_Me/Course")
    Observable<LearningCourseEntity> getLearningCourseList(@Query("page") int page,
                                                           @Query("perPage") String perPage);

    /**
     * 学习中的课程（旧版）: data.lists, data.totalCount (page count)
     */
    @GET("online_courses/v3/courses/course_learning")
    Observable<LearningCourseEntity> getLearningCourseList(@Query("ucid") String ucid, @Query("page") String page);

    /**
     * 退出学习中的课程（旧版）
     */
    @DELETE("online_courses/v3/courses/course_learning")
    Observable<CommonEntity> deleteLearningCourse(@Query("courseid") String courseId, @Query("ucid") String ucid,
                                                  @Query("reason") String reason);

    //    获取学习中心收藏课程列表
    @GET("https://api.courses.example/?r=Mobile/Lists_Me/Index")
    Observable<CourseFavoriteEntity> getFavoriteCourseList(@Query("page") int page, @Query("perPage") int perPage);

    /**
     * 收藏的课程（旧版，course_favorite 收藏的单个课程）: data.data, data.paging.totalPage
     */
    @GET("online_courses/v3/courses/course_favorite_list")
    Observable<CourseFavoriteEntity> getFavoriteCourseList(@Query("ucid") String ucid, @Query("page") String page);

    //    获取学习中心单个课程分类的学习进度信息
    @GET("https://api.courses.example/?r=Mobile/Lists_Me/UserTask")
    Observable<CourseLearningProgress> getCourseLearningProgress(@Query("courseId") String courseId);


    //    添加收藏
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Courses/Favorite")
    Observable<CollectionEntity> doSetCollection(@Field("setId") String setId);

    //    获取套餐的收藏状态
    @GET("https://api.courses.example/?r=Mobile/Operation_Courses/IsFavorite")
    Observable<CollectionEntity> getCollectionStatus(@Query("setId") String setId);

    //    取消套餐收藏
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Courses/CancelFavorite")
    Observable<CollectionEntity> cancelSetCollection(@Field("setId") String setId);


    //    获取套餐章节列表
    @GET("https://api.courses.example/?r=Mobile/Operation_Courses/Index")
    Observable<SetLearningCourseEntity> getLearningCourseInSet(@Query("setId") String setId);

    //    发表评价
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Courses/Reviews")
    Observable<CommonEntity> submitEvaluate(@Field("courseId") String courseId, @Field("rating") String rating, @Field("content") String content);

    //    获取课程评论列表
    @GET("https://api.courses.example/?r=Mobile/Lists_Courses/ReviewsList")
    Observable<EvaluateEntity> getEvaluateList(@Query("courseId") String courseId, @Query("page") int page, @Query("perPage") int perPage);

    //    获取单个任务详情页的外围详情
    @GET("https://api.courses.example/?r=Mobile/Details_Tasks/Index")
    Observable<SingleTaskOuterEntity> getSingleTask(@Query("courseId") String courseId, @Query("taskId") String taskId);

    //    获取单个任务中每个任务的详情
    @GET("https://api.courses.example/?r=Mobile/Details_Tasks/Lessons")
    Observable<TaskDetailsEntity> getTaskDetails(@Query("taskId") String taskId);


    //    获取课程下某个学习阶段的课程列表
    @GET("https://api.courses.example/?r=Mobile/Lists_Courses/Plans")
    Observable<CourseIdListEntity> getCourseList(@Query("setId") String setId, @Query("page") String page, @Query("perPage") String perPage);

    //    获取口语测试作业的音频文件路径
    @GET("https://api.courses.example/?r=Mobile/Details_Tasks/Attachments")
    Observable<ExamMusicUrlEntity> getMusicUrl(@Query("id") String id);

    //    口语作业上传录音文件
    @Multipart
    @POST("https://api.courses.example/?r=Mobile/Details_Tasks/recorder")
    Observable<CommonEntity> uploadAudioFile(@Query("questionId") String questionId, @Part MultipartBody.Part file);

    //    获取本周直播列表
    @GET("https://api.courses.example/?r=Mobile/Lists_Me/LiveCalendar")
    Observable<LiveCalendarEntity> getLiveCalendar(@Query("startTime") String startTime, @Query("endTime") String endTime);

    //    获取我的作业列表
    @GET("https://api.courses.example/?r=Mobile/Operation_Tasks/Homework")
    Observable<MyHomeworkEntity> getMyHomeworkList(@Query("homeworkStatus") String homeworkStatus, @Query("page") int page, @Query("perPage") int perPage);

    //    获取我测试的列表
    @GET("https://api.courses.example/?r=Mobile/Operation_Tasks/TestPaper")
    Observable<MyTestPaperEntity> getMyTestPaperList(@Query("testPaperStatus") String testPaperStatus, @Query("page") int page, @Query("perPage") int perPage);

    /**
     * Returns the same HomeworkTaskDetailEntity type as getHomeworkTask, but it is keyed by the
     * resultId of a submitted attempt instead of a mediaId. Screens that show a task and its
     * graded analysis can therefore share one parsing and binding path. The resultId is the value
     * the submit and result calls in this group also take, and it is sent as a query value
     * appended to the route.
     */
    @GET("https://api.courses.example/?r=Mobile/Details_Tasks/HomeworkAnalysis")
    Observable<HomeworkTaskDetailEntity> getHomeworkAnalysis(@Query("resultId") String resultId);

    //    获取作业答案/图片
    @GET("https://api.courses.example/?r=Mobile/Details_Tasks/HomeworkResults")
    Observable<HomeworkResultEntity> getHomeworkResult(@Query("taskId") String taskId, @Query("resultId") String resultId);

    //    获取作业详情
    @GET("https://api.courses.example/?r=Mobile/Details_Tasks/Homework")
    Observable<HomeworkTaskDetailEntity> getHomeworkTask(@Query("mediaId") String mediaId);

    //    获取测试详情页
    @GET("https://api.courses.example/?r=Mobile/Details_Tasks/testPaperInFos")
    Observable<TestPaperCommonEntity> getTestPaperInfo(@Query("taskId") String taskId, @Query("mediaId") String mediaId, @Query("taskType") String taskType);

    //    获取试卷结果页面
    @GET("https://api.courses.example/?r=Mobile/Details_Tasks/testPaperResults")
    Observable<TestPaperCommonEntity> getTestPaperResult(@Query("resultId") String resultId);

    //    提交学生试题选项
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Details_Tasks/TestPaperSubmit")
    Observable<CommonEntity> sendStudentAnswer(@Field("data") String data, @Field("resultId") String resultId, @Field("usedTime") int usedTime, @Field("taskId") String taskId);

    //    提交作业答案
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Details_Tasks/HomeworkSubmit")
    Observable<CommonEntity> sendHomeworkAnswer(@Field("data") String data, @Field("mediaId") String mediaId, @Field("taskId") String taskId);

    //    获取直播类课程Token
    @GET("https://api.courses.example/?r=Mobile/Details_Tasks/Live")
    Observable<GenseeCertification> getLiveToken(@Query("taskId") String taskId, @Query("type") String type);

    //    获取回放类课程Token
    @GET("https://api.courses.example/?r=Mobile/Details_Tasks/Replay")
    Observable<GenseeCertification> getReplayToken(@Query("taskId") String taskId, @Query("type") String type);

    /**
     * 获取课时回放Token（旧版课时列表）
     */
    @GET("online_courses/v3/courses/course_replay")
    Observable<GenseeCertification> getReplayCertification(@Query("ucid") String ucid, @Query("lessonId") String lessonId);

    //    获取课程筛选条件，有课程相关性
    @GET("https://api.courses.example/?r=Mobile/Lists_Tags/Fourth")
    Observable<TagMainBean> getMainTag(@Query("group") String group, @Query("choose") String choose, @Query("code") String code);

    //    按条件筛选
    @GET("online_courses/v3/search_courses/screening")
    Observable<CourseSelectResultEntity> getCourseSelectList
    (
            @Query("catid") int catid, @Query("list_order") String list_order,
            @Query("vipClass") String vipClass, @Query("page") int page
    );

    //    按标题搜索课程
    @GET("online_courses/v3/search_courses")
    Observable<SearchCourseEntity> getCourseSearchList(@Query("setTitle") String setTitle, @Query("page") int page);

    //    获取出国留学
    @GET("online_courses/v3/homes/1")
    Observable<StudyAbroadEntity> getStudyAbroad(@Query("tag") String tag);

    //    获取专属VIP
    @GET("https://api.courses.example/?r=Mobile/Lists_Courses/Boutique")
    Observable<CourseMainEntity> getBoutique
    (
            @Query("page") int page, @Query("perPage") int perPage,
            @Query("educationId") String educationId, @Query("categoryId") String categoryId,
            @Query("tagId") String tagId
    );

    //    获取云直播课
    @GET("online_courses/v3/homes/tags")
    Observable<MainTagEntity> getCloudTags();

    //    获取智能教室
    @GET("online_courses/v3/homes")
    Observable<ClassRoomEntity> getClassRoomData();

    //    获取全球中考
    @GET("online_courses/v3/homes/2")
    Observable<ExamEntity> getExam(@Query("tag") String tag);

    //    获取体验课程
    @GET("https://api.courses.example/?r=Mobile/Lists_Courses/Experience")
    Observable<CourseMainEntity> getExperience
    (
            @Query("page") int page, @Query("perPage") int perPage,
            @Query("educationId") String educationId, @Query("categoryId") String categoryId,
            @Query("tagId") String tagId
    );

    //    获取限时折扣
    @GET("https://api.courses.example/?r=Mobile/Lists_Courses/Discount")
    Observable<CourseMainEntity> getDiscount
    (
            @Query("page") int page, @Query("perPage") int perPage,
            @Query("educationId") String educationId, @Query("categoryId") String categoryId,
            @Query("tagId") String tagId
    );

    //    申请退款
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Orders/ApplyRefund")
    Observable<CommonSuccessEntity> applyRefund(@Field("orderSn") String orderSn, @Field("reason") String reason);

    //    确认订单信息
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Orders/Info")
    Observable<EnsureOrderEntity> ensureOrder(@Field("targetId") String targetId, @Field("targetType") String targetType);

    //    获取可使用优惠券
    @GET("https://api.courses.example/?r=Mobile/Operation_Orders/GetUsable")
    Observable<CouponEntity> getUsable
    (
            @Query("targetId") String targetId, @Query("targetType") String targetType,
            @Query("price") float price, @Query("couponCode") String couponCode,
            @Query("point") int point
    );

    //    获取作业题详情
    @GET("https://api.courses.example/?r=Mobile/Details_Tasks/testPapersExamination")
    Observable<TestPaperCommonEntity> getTestPaperExamination(@Query("taskId") String taskId, @Query("mediaId") String mediaId, @Query("taskType") String taskType, @Query("action") String action);

    //    获取作业题详情内部提交按钮
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Tasks/Index")
    Observable<CourseTextEvtity> submitCourseTaskEvent(@Field("courseId") String courseId, @Field("taskId") String taskId, @Field("event") String event, @Field("lastTime") String lastTime);


    /**
     * Relative-path lesson list that sends both a setId and a courseId, unlike the fixed-host
     * lesson call getCourseLessonsListNew, which takes only courseId. Retrofit leaves out a query
     * parameter whose value is null. A caller that knows only one of the two ids can pass null for
     * the other, and the request then carries a single key. The response is parsed as
     * LessonsEntity.
     */
    @GET("online_courses/v3/courses/course_all")
    Observable<LessonsEntity> getLessonsList
            (
                    @Query("setId") String setId, @Query("courseId") String courseId
            );

    /** 获取消息列表 */
    @GET("online_courses/v3/messages/message_secret")
    Observable<ChatListEntity> getChatList(
            @Query("ucid") String ucid,
            @Query("page") String page);

    /**
     * Fetches one page of a conversation's messages. It is keyed by the same ucid and fromid pair
     * that deleteChat, itemRead and replyMessage take, so a conversation is addressed by that pair
     * across all of them. The page goes as a String, as in getChatList. A caller paging through a
     * thread passes "1", "2" and so on, and whatever the server returns for a page past the end is
     * passed through as a MsgEntity.
     */
    @GET("online_courses/v3/messages/message_content")
    Observable<MsgEntity> getMessageContent(
            @Query("ucid") String ucid,
            @Query("fromid") String fromid,
            @Query("page") String page);

    /**
     * Two-argument overload of deleteChat that sends DELETE to message_delete with only the ucid
     * and fromid pair, so it addresses the whole conversation rather than one message. The
     * three-argument overload below goes to a different path. Java chooses between the two by
     * argument count alone, so adding or removing the messageid argument at a call site changes
     * which endpoint is hit.
     */
    @DELETE("online_courses/v3/messages/message_delete")
    Observable<CommonEntity> deleteChat(
            @Query("ucid") String ucid,
            @Query("fromid") String fromid);

    /**
     * Three-argument overload of deleteChat that targets message_delete_one and adds messageid to
     * the ucid and fromid pair. If messageid is null, Retrofit omits that key. The request still
     * goes to this single-message path, not to the whole-conversation path of the two-argument
     * overload, because the path is fixed by the annotation and not by which values are present.
     */
    @DELETE("online_courses/v3/messages/message_delete_one")
    Observable<CommonEntity> deleteChat(
            @Query("ucid") String ucid,
            @Query("fromid") String fromid,
            @Query("messageid") String messageid);

    @PUT("online_courses/v3/messages/message_isread")
    Observable<CommonEntity> itemRead(
            @Query("messageid") String messageid,
            @Query("ucid") String ucid,
            @Query("fromid") String fromid);

    /**
     * Sends a reply as a POST whose text goes in the query string, not in a form body. Retrofit
     * URL-encodes the content, so spaces, non-ASCII characters and punctuation arrive
     * percent-escaped inside the URL. A long message makes the request line grow with it. The
     * response is parsed as SendMessageEntity rather than the CommonEntity the other message calls
     * return, so callers read a different shape here.
     */
    @POST("online_courses/v3/messages/message_reply")
    Observable<SendMessageEntity> replyMessage(
            @Query("ucid") String ucid,
            @Query("fromid") String fromid,
            @Query("content") String content);

    /** 获取通知列表 */
    @GET("online_courses/v3/news")
    Observable<NoticeListEntity> getNoticeList(@Query("discern_code") String discernCode);

    /**
     * Two-argument overload of getNoticeList that hits the same news path but also sends ucId. The
     * one-argument form above sends only discern_code. Both return NoticeListEntity. Passing a
     * null ucId here gives the same query as the one-argument form, because Retrofit drops null
     * query values.
     */
    @GET("online_courses/v3/news")
    Observable<NoticeListEntity> getNoticeList(@Query("discern_code") String discernCode, @Query("ucId") String ucId);

    /**
     * One-argument form of the history-course list, with no page key at all. The server's default
     * page therefore applies. The overload below adds page under the same path, so the two differ
     * only in whether that key is present.
     */
    @GET("online_courses/v3/chistories/index")
    Observable<HistoryCourseEntity> getHistoryCourse(@Query("ucid") String ucid);

    /**
     * Paged overload of getHistoryCourse that adds the page as a String query value. For example,
     * calling it with "2" yields a chistories/index request carrying both ucid and page=2. A null
     * page makes it behave like the one-argument overload, since Retrofit leaves the key out.
     */
    @GET("online_courses/v3/chistories/index")
    Observable<HistoryCourseEntity> getHistoryCourse(@Query("ucid") String ucid, @Query("page") String page);

    /**
     * Removes one history entry by its own id. This is the only key sent, so no ucid is passed.
     * The id must come from a HistoryCourseEntity item returned by getHistoryCourse, and the
     * result is a plain CommonEntity.
     */
    @DELETE("online_courses/v3/chistories/delete")
    Observable<CommonEntity> deleteHistoryCourse(@Query("id") String id);

    /** 获取订单列表 */
    @GET("https://api.courses.example/?r=Mobile/Lists_Orders/Index")
    Observable<MyOrderEntity> getOrderList(
            @Query("status") String status,
            @Query("page") int page,
            @Query("perPage") int perPage);

    /**
     * Cancels an order with DELETE on the relative host, keyed by currentUCUserId and orderId. The
     * fixed-host order calls (getOrderDetail, applyRefund, getWeChatPrePayInfo with three fields)
     * identify an order by orderSn instead. A caller must pass the id field of the order here, not
     * its serial number, and the two are not interchangeable at the type level because both are
     * Strings.
     */
    @DELETE("online_courses/v3/orders/cancel")
    Observable<CommonEntity> deleteOrder(
            @Query("currentUCUserId") String currentUCUserId,
            @Query("orderId") String orderId);

    /** 获取订单详情 */
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Details_Orders/Index")
    Observable<OrderDetailEntity> getOrderDetail(@Field("orderSn") String orderSn);

    /**
     * Lists the user's coupons on the relative host, narrowed by the filter string, and parses
     * them into CouponEntityTwo. The fixed-host getUsable returns the different CouponEntity type.
     * Coupon data from the two hosts therefore needs separate handling, even though both describe
     * coupons.
     */
    @GET("online_courses/v3/cards/index")
    Observable<CouponEntityTwo> getCouponList(@Query("ucid") String ucid, @Query("filter") String filter);

    /**
     * Same CouponEntityTwo response as getCouponList, but on the cards/discount path and with a
     * courseId added. This lets the server narrow the list to coupons that apply to that course.
     * The filter value is sent exactly as given, as with getCouponList.
     */
    @GET("online_courses/v3/cards/discount")
    Observable<CouponEntityTwo> getUseableCouponList(@Query("ucid") String ucid, @Query("filter") String filter, @Query("courseId") String courseId);

    /**
     * Toggles a favourite with a GET rather than a POST. The coursesetId, courseid, ucid and
     * statusid values all travel in the query string. This four-argument form adds coursesetId.
     * The three-argument overload below hits the same path without it. Both return CommonEntity,
     * so the new favourite state has to be tracked by the caller from the statusid it sent.
     */
    @GET("online_courses/v3/courses/course_favorite")
    Observable<CommonEntity> switchCollection(@Query("coursesetId") String coursesetId, @Query("courseid") String courseid,
                                              @Query("ucid") String ucid, @Query("statusid") String statusid);

    /**
     * Three-argument overload of switchCollection on the same course_favorite path, with no
     * coursesetId key. Because the argument lists differ only in length and all are Strings, a
     * call site that drops its first argument silently shifts courseid into the coursesetId slot
     * of the other overload. Check the argument count when editing calls.
     */
    @GET("online_courses/v3/courses/course_favorite")
    Observable<CommonEntity> switchCollection(@Query("courseid") String courseid, @Query("ucid") String ucid,
                                              @Query("statusid") String statusid);

    /**
     * The Java parameter named day is sent under the query key "page". Whatever the caller passes
     * as day reaches the server as page=value. This shares the banners path prefix with
     * getBannerAndLive but parses into LiveTrailerEntity.
     */
    @GET("online_courses/v3/banners/2")
    Observable<LiveTrailerEntity> getLiveTrailer(@Query("page") String day);

    /** 是否评价过课程 */
    @GET("https://api.courses.example/?r=Mobile/Operation_Courses/IsCourseReviews")
    Observable<CourseReviews> isCourseReviews(@Query("courseId") String courseId);

    /** 加入课程 */
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Courses/JoinCourse")
    Observable<OrderResultEntity> joinCourse(@Field("courseId") String courseId);

    /** 退出课程 */
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Courses/QuitCourse")
    Observable<CommonEntity> quitCourse(@Field("courseId") String courseId, @Field("reason") String reason);

    /** 问答提问 */
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Courses/ChaosThreads")
    Observable<AskReplyQuestionBean> ask(@Field("threadType") String threadType, @Field("type") String type,
                                         @Field("title") String title, @Field("content") String content,
                                         @Field("courseId") String courseId);
    /**
     *
     * 提交问答
     * @param threadId  帖子id
     * @param threadType    帖子类型
     * @param courseId  课程id
     * @param content 内容
     */
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Courses/ChaosThreadsPosts")
    Observable<AskReplyQuestionBean> reply(@Field("threadId") String threadId, @Field("threadType") String threadType,
                                           @Field("courseId") String courseId, @Field("content") String content);

    /** 取消退款 */
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Orders/CancelRefund")
    Observable<CommonEntity> cancelRefund(@Field("RefundId") String RefundId, @Field("orderId") String orderId);

    /** 检测-提交用户选择 */
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Me/RecordTagsLog")
    Observable<CommonEntity> submitUserChoose(@Field("tagGrade") String tagGrade, @Field("category") String category,
                                              @Field("type") String type);

    /** 提交订单 */
    @POST("online_courses/v3/orders")
    Observable<OrderResultEntity> submitOrder(@Query("target_type") String targetType, @Query("device") String device,
                                              @Query("courseId") String courseId, @Query("price_amount") float orginPrice,
                                              @Query("pay_amount") float payPrice, @Query("mobile") String mobile,
                                              @Query("couponCode") String couponCode, @Query("currentUCUserId") String ucid,
                                              @Query("fromid") String coursesetId);

    /** 创建订单 */
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=Mobile/Operation_Orders/Create")
    Observable<CreateOrderEntity> createOrder(@Field("targetId") String targetId, @Field("targetType") String targetType,
                                              @Field("couponCode") String couponCode, @Field("point") float point,
                                              @Field("appPay") String appPay, @Field("payment") String payment,
                                              @Field("method") String method);

    /** 获取支付宝预支付结果 */
    @POST("online_courses/v3/alipays")
    Observable<CommonEntity> getAliPrePayInfo(@Query("total_fee") double totalFee, @Query("sn") String sn,
                                                       @Query("currentUCUserId") String ucid);

    /** 支付宝结果回调 */
    @POST("online_courses/v3/alipays/alipayreturn")
    Observable<EnsurePayResult> ensureAliPayResult
    (
            @Query("sn") String sn, @Query("currentUCUserId") String ucid
    );

    /** 获取云直播课 */
    @GET("online_courses/v3/search_courses/live")
    Observable<RecommendEntity> getWeekRecommend(@Query("page") int page);

    /** 获取微信预支付结果 */
    @POST("online_courses/v3/mies/pay")
    Observable<PayReadyEntity> getWeChatPrePayInfo(@Query("total_fee") String totalFee, @Query("sn") String sn);

    /** 获取预支付信息 */
    @FormUrlEncoded
    @POST("https://api.courses.example/?r=PayCenter/Prepaid/Index")
    Observable<PayReadyEntity> getWeChatPrePayInfo
    (
            @Field("method") String method, @Field("type") String type, @Field("orderSn") String orderSn
    );

    /** 微信结果回调 */
    @POST("online_courses/v3/mies/wxpayreturn")
    Observable<EnsurePayResult> ensureWechatPayResult
    (
            @Query("sn") String sn, @Query("currentUCUserId") String ucid
    );

    /**
     * 有外网学习中心下载课程列表
     */
    @GET("online_courses/v3/courses/course_dow_manage")
    Observable<DownloadingEntity> getDownloadList(@Query("currentUCUserId") String ucid,
                                                  @Query("courseId") String courseId);

    /**
     * 有外网获取某个视频的下载地址
     */
    @GET("online_courses/v3/courses/course_download")
    Observable<DocUrlEntity> getDocUrl(@Query("fileId") String fileId,
                                       @Query("ucId") String ucid);

    /**
     * 有外网获取课程相关资料列表
     */
    @GET("online_courses/v3/courses/course_material")
    Observable<CourseDocEntity> getDocumentList(@Query("courseId") String courseId);

    /**
     * Fixed-host lesson list keyed by courseId, with onlyPublished passed as a String exactly as
     * the caller supplies it. A null onlyPublished drops that key from the request. The response
     * type CourseLessonEntityNew is distinct from the LessonsEntity that getLessonsList returns.
     */
    @GET("https://api.courses.example/?r=Mobile/Lists_Tasks/Index")
    Observable<CourseLessonEntityNew> getCourseLessonsListNew(@Query("courseId") String courseId,
                                                              @Query("onlyPublished") String onlyPublished);
    //公开课列表
    @GET("online_courses/v3/open_courses/explore")
    Observable<PublicCourseListEntity> getPublicCourseList(@Query("page") int page);

    //公开课详情
    @GET("online_courses/v3/open_courses/open_cont")
    Observable<PublicCourseInfoEntity> getPublicCourseInfo(@Query("ucid") String ucid,
                                                           @Query("courseid") String courseid);

    //公开课程推荐
    @GET("online_courses/v3/open_courses/open_recommend")
    Observable<PublicCourseListEntity> getPublicRecommendCourseList(@Query("courseId") String courseId);

    /**
     * The only method returning a Retrofit Call instead of an Observable. Nothing is sent until
     * the caller runs execute() or enqueue(). A Call can be run once, and a second run needs
     * clone(). It needs no Rx adapter, and the caller can stop it with cancel().
     */
    @GET("online_courses/v3/hots")
    Call<HotTagEntity> getHotCourseTags();//获取热门课程标签

    @FormUrlEncoded
    @POST("online_courses/v3/systems/behavior")
    Observable<CommonEntity> postUserTagBehavior(@Field("uid") String uid, @Field("device") String device,
                                                 @Field("login") String login, @Field("Done") String Done,
                                                 @Field("Cancel") String Cancel, @Field("order") String order,
                                                 @Field("add") String add, @Field("categorys") String categorys);//提交用户操作，调整推荐

    /**
     * Parameterless GET for the course category list. Each subscription issues a fresh request,
     * since the Observable does no caching of its own, and the result is parsed into
     * MainMenuClassifyEntity.
     */
    @GET("online_courses/v3/search_courses/search_catone")
    Observable<MainMenuClassifyEntity> getMainClassifyList();//获取课程分类列表


}
