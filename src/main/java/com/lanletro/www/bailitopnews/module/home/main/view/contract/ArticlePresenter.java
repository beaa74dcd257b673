/*
 * Issues the article screen's network calls through a MainPageApi proxy built once per presenter,
 * and forwards each decoded reply body to the ArticleView given at construction. Every call except
 * cancelCollect goes through the inner Reply callback, which drops null bodies and only logs
 * failures. cancelCollect uses an RxJava stream from MeApi instead, subscribed on the io scheduler
 * and observed on the main thread. User id, user type and access token are read from
 * BaseApplication at each call, so they follow the current login. Adding a channel first gathers
 * the user's current channel ids, then uploads them together with the new one.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.contract;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.config.MeApi;
import com.lanletro.www.bailitopnews.model.netentities.ArticleDetails;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.ExamEntity;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsChannel;
import com.lanletro.www.bailitopnews.model.netentities.OtherChannel;
import com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity;
import com.lanletro.www.bailitopnews.utils.CacheFileUtils;
import com.lanletro.www.bailitopnews.utils.GsonUtils;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The news article screen's requests, one per method; each result goes to the matching
 * ArticleView callback. The add calls report only a 200 reply; share reports and answers have no
 * callback.
 */
public class ArticlePresenter {

    /**
     * Used only as the key for reading the cached channel list in addChannel.
     */
    private static final String CHANNELS_CACHE = "http://api.news.example/appsite/v5/channels";
    private ArticleView view;
    private MainPageApi api;

    public ArticlePresenter(ArticleView view) {
        this.view = view;
        // Each presenter builds its own API proxy from the shared Retrofit instance.
        api = RetrofitClient.getRetrofit().create(MainPageApi.class);
    }

    public void getArticleInfo(String aid) {
        api.getArticleInfo(aid, BaseApplication.getCurrentUserId(), BaseApplication.getUserType()).enqueue(new Reply<ArticleDetails>() {
            @Override
            void onReply(ArticleDetails body) {
                view.setArticleInfo(body);
            }
        });
    }

    public void getShareInfo(String aid) {
        api.getShareInfo("98", "13", aid).enqueue(new Reply<ShareInfoEntity>() {
            @Override
            void onReply(ShareInfoEntity body) {
                view.doGetShareInfoSuccess(body);
            }
        });
    }

    public void getExamInfo(String aid) {
        api.getExamInfo(aid).enqueue(new Reply<ExamEntity>() {
            @Override
            void onReply(ExamEntity body) {
                view.doGetExamInfoSuccess(body);
            }
        });
    }

    /**
     * Adds the channel to the user's channel list, from the feed's cache or, with no cache, from the
     * server as the channel screen gets it, and uploads the list as the channel screen does (indices
     * from 2 on).
     */
    public void addChannel(final String labelId) {
        Gson gson = GsonUtils.getGson();
        String json = CacheFileUtils.readCache(CHANNELS_CACHE, BaseApplication.mAppContext);
        // TextUtils.isEmpty is true for both null and an empty string, so a missing cache and an
        // empty cache both take the server branch.
        if (TextUtils.isEmpty(json)) {
            api.getOtherChannel(BaseApplication.getCurrentUserId(), BaseApplication.getUserType()).enqueue(new Reply<OtherChannel>() {
                @Override
                void onReply(OtherChannel body) {
                    // A non-200 status or a missing list ends the add silently; the view is not
                    // told.
                    if (body.status != 200 || body.data == null || body.data.default_p == null) return;
                    List<String> ids = new ArrayList<>();
                    for (OtherChannel.DataBean.DefaultPBean channel : body.data.default_p) ids.add(channel.labelid);
                    putChannels(ids, labelId);
                }
            });
            // Returns here because the upload happens later, in the callback; falling through
            // would also parse the empty cache.
            return;
        }
        List<String> ids = new ArrayList<>();
        // Parses the cached JSON as the feed's channel list; when data or label_arr is missing,
        // the list is uploaded with only the new channel.
        MainNewsChannel channels = gson.fromJson(json, MainNewsChannel.class);
        if (channels.data != null && channels.data.label_arr != null) {
            for (MainNewsChannel.NewsTitle.LabelArrBean channel : channels.data.label_arr) ids.add(channel.labelid);
        }
        putChannels(ids, labelId);
    }

    /**
     * Builds a JSON object string that maps positions to channel ids, skipping the first two ids
     * and numbering from 2, then appends labelId at the next index. For example, ids [a, b, c, d]
     * and label x give {"2":c,"3":d,"4":x}; with two or fewer ids the result is {"2":x}. Ids are
     * written without quotes, as they arrive, and an id already in the list is not checked for, so
     * it can appear twice.
     */
    private void putChannels(List<String> ids, String labelId) {
        StringBuilder labels = new StringBuilder("{");
        int index = 2;
        for (int i = 2; i < ids.size(); i++) {
            labels.append("\"").append(index++).append("\":").append(ids.get(i)).append(",");
        }
        labels.append("\"").append(index).append("\":").append(labelId).append("}");
        api.putChannel(BaseApplication.getCurrentUserId(), BaseApplication.getUserType(), labels.toString()).enqueue(new Reply<CommonEntity>() {
            @Override
            void onReply(CommonEntity body) {
                // Only status 200 reaches the view; any other status is dropped.
                if (body.status == 200) view.doAddChannelSuccess();
            }
        });
    }

    public void addPlan(String labelId) {
        api.postLearningPlan(BaseApplication.getAccessToken(), labelId, BaseApplication.getCurrentUserId(), BaseApplication.getUserType()).enqueue(new Reply<CommonEntity>() {
            @Override
            void onReply(CommonEntity body) {
                if (body.status == 200) view.doAddPlanSuccess();
            }
        });
    }

    public void reportShare(String aid) {
        // Fire-and-forget: the bare Reply ignores the body, so only a failure leaves a trace, in
        // the log.
        api.putShareArticle(BaseApplication.getCurrentUserId(), BaseApplication.getUserType(), aid, "98", "13", "891",
                BaseApplication.getAccessToken()).enqueue(new Reply<CommonEntity>());
    }

    public void collectArticle(String aid, String labelId) {
        api.collectArticle(BaseApplication.getCurrentUserId(), BaseApplication.getUserType(), aid, labelId).enqueue(new Reply<CommonEntity>() {
            @Override
            void onReply(CommonEntity body) {
                view.doCollectSuccess(body);
            }
        });
    }

    public void cancelCollect(String aid, String labelId) {
        // Creates a MeApi proxy on each call rather than using the stored api.
        RetrofitClient.getRetrofit().create(MeApi.class)
                .deleteCollectItem(BaseApplication.getCurrentUserId(), BaseApplication.getUserType(), aid, BaseApplication.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the view hears nothing.
                        LogUtils.logError(e);
                    }

                    @Override
                    public void onNext(CommonEntity entity) {
                        // Like Reply, passes only a non-null entity to a non-null view.
                        if (view != null && entity != null) view.doCancelCollectionSuccess(entity);
                    }
                });
    }

    public void submitOneAnswer(String labelId, String aid, String kid, String examId, String type, int answer) {
        // The answer is sent as its decimal string, and nothing is reported back.
        api.postOneAnswer(BaseApplication.getCurrentUserId(), BaseApplication.getUserType(), labelId, aid, kid, examId, type,
                String.valueOf(answer)).enqueue(new Reply<CommonEntity>());
    }

    public void submitAllAnswers(String labelId, String aid, String rightKids, String errorKids, String result) {
        api.postAllAnswers(BaseApplication.getCurrentUserId(), BaseApplication.getUserType(), labelId, aid, rightKids, errorKids,
                result).enqueue(new Reply<CommonEntity>());
    }

    /**
     * Hands a non-null body to onReply; failures are only logged.
     */
    private class Reply<T> implements Callback<T> {
        /**
         * A default no-op, so a bare new Reply<T>() just sends the request; subclasses override it
         * to pass the body on.
         */
        void onReply(T body) {
        }

        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
            // Only the body is checked, not the HTTP code; Retrofit gives a null body for non-2xx
            // responses, so those are dropped along with empty replies.
            if (view != null && response.body() != null) onReply(response.body());
        }

        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
            // Network and conversion failures end here.
            LogUtils.logError(t);
        }
    }
}
