/*
 * Drives one course category page. It shows cached courses or fetches them, caches each good
 * reply, and fills the view's RecyclerView through one CourseAdapter that shares the courses list.
 * setCourseId must come first, since both the cache key and the request use courseId. loadLocal
 * falls back to loadFromNet when no cache exists, refresh always goes to the network, and
 * loadSearchHint fetches the hot search word separately.
 */
package com.lanletro.www.bailitopnews.module.home.main.c;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CommonString;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.CourseAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.page.CoursePageView;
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
 * One course category page: its courses from the cache (loadLocal) or the network (loadFromNet,
 * refresh), shown in the view's list; and the search hint.
 */
public class CoursePresenter {

    private CoursePageView view;
    private String courseId;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never
     * reassigned; final keeps it that way.
     */
    private final List<CourseMainEntity.DataBeanX.DataBean> courses = new ArrayList<>();
    private CourseAdapter adapter;

    public CoursePresenter(CoursePageView view) {
        this.view = view;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void loadLocal() {
        // The cache key is the course cache prefix plus courseId, so each category has its own
        // entry.
        String json = CacheFileUtils.readCache(CommonString.COURSE_CACHE + courseId, BaseApplication.mAppContext);
        if (TextUtils.isEmpty(json)) {
            loadFromNet();
        } else {
            show(GsonUtils.getGson().fromJson(json, CourseMainEntity.class));
        }
    }

    public void loadFromNet() {
        view.showRefresh();
        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // callbacks can touch the view.
        ApiManager.getInstance().getCourseApi().getBoutique(1, 20, null, courseId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CourseMainEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logError(e);
                        view.hideRefresh();
                        view.showError();
                    }

                    @Override
                    public void onNext(CourseMainEntity entity) {
                        view.hideRefresh();
                        // Only a reply with status 200 and data is cached and shown. Anything
                        // else, including null, shows the error view and leaves the list as it
                        // was.
                        if (entity != null && entity.status == 200 && entity.data != null) {
                            CacheFileUtils.writeCache(CommonString.COURSE_CACHE + courseId, GsonUtils.getGson().toJson(entity), BaseApplication.mAppContext);
                            show(entity);
                        } else {
                            view.showError();
                        }
                    }
                });
    }

    public void refresh() {
        loadFromNet();
    }

    private void show(CourseMainEntity entity) {
        view.hideError();
        courses.clear();
        // A reply without inner data leaves the list empty, so the page shows no rows.
        if (entity.data != null && entity.data.data != null) courses.addAll(entity.data.data);
        // The first show creates the adapter, its click handling, the layout manager and the
        // binding to the RecyclerView. Later shows only notify, because the adapter already reads
        // the refilled list.
        if (adapter == null) {
            adapter = new CourseAdapter(view.getContext(), "boutique", courses);
            adapter.setListener(new CourseAdapter.CourseClickListener() {
                @Override
                public void onEnrollClick(String id, int position) {
                    // position indexes the shared courses list, so it matches the row the adapter
                    // bound.
                    openCourse(courses.get(position));
                }

                @Override
                public void onCourseClick(CourseMainEntity.DataBeanX.DataBean course) {
                    openCourse(course);
                }
            });
            view.getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getContext()));
            view.getRecyclerView().setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void openCourse(CourseMainEntity.DataBeanX.DataBean course) {
        // Passes setId, largePicture and defaultCourseId as the details screen's extras set_id,
        // set_img_url and current_course_id.
        Intent intent = new Intent(view.getContext(), CourseDetailsActivity.class);
        intent.putExtra("set_id", course.setId);
        intent.putExtra("set_img_url", course.largePicture);
        intent.putExtra("current_course_id", course.defaultCourseId);
        view.getContext().startActivity(intent);
    }

    /**
     * Fetches the hot search word, keeps it as "search_hint" and shows it.
     */
    public void loadSearchHint() {
        RetrofitClient.getRetrofit().create(MainPageApi.class).getHotSearch().enqueue(new Callback<CommonEntity>() {
            @Override
            public void onResponse(@NonNull Call<CommonEntity> call, @NonNull Response<CommonEntity> response) {
                CommonEntity body = response.body();
                // The hint comes from the message field. A null body, another status or an empty
                // message leaves both the hint and its stored value unchanged.
                if (body != null && body.status == 200 && !TextUtils.isEmpty(body.message)) {
                    CacheFileUtils.putString(CommonString.SEARCH_HINT, body.message, BaseApplication.mAppContext);
                    view.setSearchHint(body.message);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonEntity> call, @NonNull Throwable t) {
                LogUtils.logError(t);
            }
        });
    }
}
