/*
 * Lists the lessons of a course and scrolls to the one to resume. onCreate reads the set and
 * course ids and opens the play-history database. onActivityCreated sets up the RecyclerView and
 * starts the lesson request, which runs on an io thread and is handled on the main thread. A reply
 * with status 200 fills the adapter and selects the last played lesson of this course, or else the
 * first video lesson. Failures show the error label only when no lessons are loaded yet.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.LessonPlayHistory;
import com.lanletro.www.bailitopnews.model.course.LessonsEntity;
import com.lanletro.www.bailitopnews.model.db.LessonPlayDBManager;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.LessonAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  视频课时
 */
public class VideoLessonFragment extends BaseFragment {
    @BindView(R.id.swipe_target)
    RecyclerView rvLessons;
    @BindView(R.id.tv_load_error)
    TextView tvError;
    private LessonAdapter lessonsAdapter;
    private List<LessonsEntity.CourseAllBean> lessons;
    private String courseId;
    private String setId;
    Unbinder unbinder;
    private Subscription loadSubscription;
    private LessonPlayDBManager playHistoryDb;
    /**
     * Kept so scrollToLesson can ask which rows are fully on screen.
     */
    private LinearLayoutManager layoutManager;

    public VideoLessonFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            setId = data.getString("set_id");
            courseId = data.getString("course_id");
        }
        playHistoryDb = new LessonPlayDBManager(BaseApplication.mAppContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        layoutManager = new LinearLayoutManager(activity);
        rvLessons.setLayoutManager(layoutManager);
        rvLessons.setVerticalScrollBarEnabled(false);
        loadLessons();
    }

    private void loadLessons() {
        // Without a course id no request is made and the list stays empty.
        if (courseId != null) {
            loadSubscription = ApiManager.getInstance().getCourseApi()
                    .getLessonsList(setId, courseId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            showLoadError("获取课时失败 --> " + e.getMessage());
                        }

                        @Override
                        public void onNext(Object o) {
                            LessonsEntity lessonEntity = (LessonsEntity) o;
                            handleLessons(lessonEntity);
                        }

                        public void handleLessons(LessonsEntity lessonsEntity) {
                            if (lessonsEntity != null) {
                                // Status 200 hides the error label and shows the lessons; any
                                // other status or a null reply goes to showLoadError.
                                if (lessonsEntity.status == 200) {
                                    LogUtil.logObject("获取课时成功................");
                                    tvError.setVisibility(View.GONE);
                                    populateLessons(lessonsEntity);
                                } else {
                                    showLoadError("获取课时失败--> status: " + lessonsEntity.status);
                                }
                            } else {
                                showLoadError("获取课时失败--> null data");
                            }
                        }
                    });
        }
    }

    private void showLoadError(String msg) {
        LogUtil.logObject(msg);
        // The error label is shown only while there are no lessons, so a failure after a
        // successful load keeps the list. tvError is checked because unbind sets it to null.
        if (lessons == null || lessons.size() <= 0) {
            if (tvError != null) tvError.setVisibility(View.VISIBLE);
        }
    }

    private void populateLessons(LessonsEntity lessonsEntity) {
        lessons = lessonsEntity.course_all;
        lessonsAdapter = new LessonAdapter(activity, lessons);
        rvLessons.setAdapter(lessonsAdapter);
        lessonsAdapter.setOnLessonClickListener(new LessonAdapter.OnLessonClickListener() {
            @Override
            public void onLessonClick(final String sectionID, final String lessonId) {
            }
        });
        // Resumes at the last played lesson of this course. With no history the first video lesson
        // is selected, and if there is none of those, nothing is.
        LessonPlayHistory playHistory = playHistoryDb.getLastHistoryOfCourse(courseId);
        if (playHistory != null) {
            scrollToLesson(playHistory.lessonId);
        } else {
            LessonsEntity.CourseAllBean nextLesson = findFirstVideoLesson();
            if (nextLesson != null) {
                scrollToLesson(nextLesson.lessonId);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request is cancelled before unbinding, so its callbacks don't reach views that
        // unbind sets to null.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        unbinder.unbind();
        if (playHistoryDb != null) {
            playHistoryDb.closeDB();
        }
    }

    /**
     * Returns the first lesson whose type is "video", or null; for types [text, video, video] it
     * returns index 1. Putting the constant first in equals also copes with a null type.
     */
    private LessonsEntity.CourseAllBean findFirstVideoLesson() {
        LessonsEntity.CourseAllBean nextLesson = null;
        for (LessonsEntity.CourseAllBean lessonsEntity : lessons) {
            if ("video".equals(lessonsEntity.type)) {
                nextLesson = lessonsEntity;
                break;
            }
        }
        return nextLesson;
    }

    /**
     * Does nothing for an empty id, or before the lessons and the adapter exist. Each row with a
     * matching id becomes selected, so with duplicates the last match stays selected. The list
     * scrolls unless the row lies strictly between the first and last fully visible rows: with
     * rows 2 to 6 visible, row 4 stays put while rows 2, 6 or 9 scroll.
     */
    public void scrollToLesson(String lessonId) {
        if (!TextUtils.isEmpty(lessonId)) {
            if (lessons == null || lessonsAdapter == null) return;
            for (int i = 0; i < lessons.size(); i++) {
                if (lessonId.equals(lessons.get(i).lessonId)) {
                    lessonsAdapter.setSelectedPosition(i);
                    int firstItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (firstItem >= i || lastItem <= i) {
                        rvLessons.smoothScrollToPosition(i);
                    }
                }
            }
        }
    }
}
