/*
 * Shows the lesson list of one course and starts playback of a tapped lesson. The course id and
 * cover image arrive through fragment arguments. Once the host activity exists, the lesson list is
 * fetched off the main thread, each lesson is flagged as cached or not, and a new adapter is
 * installed. A tap is honored only if the host CourseDetailsActivity reports the course as joined.
 * Cached lessons then play from the local file after a storage permission grant; others pass a
 * network check that sets netAllowType before a live, replay or live-page intent goes to the
 * host's startPlayer. The host must be a CourseDetailsActivity, since it is cast without a check.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.Manifest;
import android.content.Intent;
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
import com.lanletro.www.bailitopnews.model.course.GenseeCertification;
import com.lanletro.www.bailitopnews.model.course.LessonsEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.LessonListAdapter;
import com.lanletro.www.bailitopnews.module.player.live.activity.LivePlayActivity;
import com.lanletro.www.bailitopnews.module.player.replay.activity.LiveRePlayerActivity;
import com.lanletro.www.bailitopnews.utils.SpUtil;
import com.lanletro.www.bailitopnews.utils.CacheUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtil;
import com.lanletro.www.bailitopnews.utils.dialog.NormalDialog;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PermissionDialog;
import com.lanletro.www.bailitopnews.utils.NetworkUtil;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 课程Fragment
 */

public class LessonFragment extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView, which nulls both bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.swipe_target)
    RecyclerView rvLessons;
    @BindView(R.id.tv_load_error)
    TextView tvError;

    /**
     * Null until the first successful load. Click positions and playFirstLive index into this
     * list, and showError uses its emptiness to decide whether to show the error view.
     */
    private List<LessonsEntity.CourseAllBean> lessons;
    private LessonListAdapter adapter;
    private String courseId;
    private String courseImg;
    /**
     * Passed to the players as net_allow_type: 3 on Wi-Fi, 2 after "allow this time" on mobile
     * data, and 1 when mobile playback is always allowed or a cached file is played.
     */
    private int netAllowType = 3;   //  网络播放类型
    /**
     * Holds only the lesson-list request, so a reload or view teardown can cancel it.
     */
    private Subscription subscription;
    /**
     * Recreated on each mobile-data tap so its buttons capture the lesson just clicked.
     */
    private NormalDialog loadingDialog;     //  提醒在流量下播放
    /**
     * Set as a side effect of every isDownloaded call, so it holds the path of the most recently
     * checked lesson. The local-play callback uses a copy taken when the lesson was clicked.
     */
    private String localPath;       //  本地文件路径


    /**
     * Both values go into the arguments bundle rather than fields, so they survive the system
     * recreating the fragment.
     */
    public static LessonFragment newInstance(String courseId, String courseImg) {
        Bundle args = new Bundle();
        args.putString("course_id", courseId);
        args.putString("course_img", courseImg);

        LessonFragment fragment = new LessonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Missing arguments leave courseId null, which makes loadLessons do nothing.
        if (arguments != null) {
            courseId = arguments.getString("course_id");
            courseImg = arguments.getString("course_img");
        }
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
        // Loading here, after onCreateView has bound the views, lets the callbacks touch rvLessons
        // and tvError.
        loadLessons();
    }

    /**
     * 请求课时列表
     */
    private void loadLessons() {
        if (courseId == null) return;
        // Cancel any request still in flight, so a refresh cannot deliver two lists out of order.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The network work runs on an IO thread, and results are delivered on the main thread,
        // where the views are updated.
        subscription = ApiManager.getInstance().getCourseApi().getLessonsList(null, courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("获取课时失败 --> " + e.getMessage());
                    }

                    @Override
                    public void onNext(Object obj) {
                        handleLessons((LessonsEntity) obj);
                    }

                    private void handleLessons(LessonsEntity lessonsEntity) {
                        if (lessonsEntity != null) {
                            if (lessonsEntity.status == 200) {
                                LogUtil.log("获取课时成功................");
                                // Hides an error view left over from an earlier failed attempt.
                                tvError.setVisibility(View.GONE);
                                showLessons(lessonsEntity);
                            } else {
                                showError("获取课时失败--> status: " + lessonsEntity.status);
                            }
                        } else {
                            showError("获取课时失败--> null data");
                        }
                    }
                });
    }

    /**
     * 处理获取课时失败相关操作
     */
    private void showError(String logMsg) {
        LogUtil.log(logMsg);
        // The error view appears only when the list is empty or has never loaded. After a failed
        // refresh, the lessons already shown stay on screen.
        if (lessons == null || lessons.size() <= 0) {
            if (tvError != null) {
                tvError.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 显示课时列表
     *
     * @param data 课时列表
     */
    private void showLessons(LessonsEntity data) {
        lessons = data.course_all;
        if (lessons != null) {
            // Each lesson's isDownloaded is recomputed from the cache on every load, so a file
            // cached since the last load is picked up on refresh.
            for (LessonsEntity.CourseAllBean lesson : lessons) {
                if (isDownloaded(lesson.lessonId)) {
                    lesson.isDownloaded = true;
                } else {
                    lesson.isDownloaded = false;
                }
            }
            // Every load creates a fresh adapter and listener instead of updating the old ones.
            adapter = new LessonListAdapter(activity, lessons);
            rvLessons.setLayoutManager(new LinearLayoutManager(activity));
            rvLessons.setVerticalScrollBarEnabled(false);
            rvLessons.setAdapter(adapter);
            adapter.setOnLessonClickListener(new LessonListAdapter.OnLessonClickListener() {
                @Override
                public void onLessonClicked(int type, String lessonId, int position) {
                    // Playback is gated on the host's joined state at click time, not at load
                    // time.
                    if (((CourseDetailsActivity) activity).isCourseJoined()) {
                        playLesson(type, lessonId, position);
                    } else {
                        ToastUtil.show("请先加入课程");
                    }
                }
            });
        }
    }

    /**
     * 点击播放回放或者跳转直播页
     *
     * @param type     type
     * @param lessonId 课时ID
     * @param position 位置
     */
    private void startLesson(int type, String lessonId, int position) {
        if (type == 1) {        //  直播
            // startTime is in seconds and is scaled to milliseconds; 1200000 ms is 20 minutes. For
            // example, startTime 1000000 s gives 1000000000 ms; at now = 998900000 ms the sum
            // 1000100000 exceeds it, so a lesson starting in 1100 s can be entered. The bounds
            // check makes a stale position show the not-started toast instead of throwing.
            if (lessons != null && position < lessons.size()
                    && (System.currentTimeMillis() + 1200000) > ((long) lessons.get(position).startTime * 1000)) {     //  直播开始前20min才能进入直播
                Intent intent = new Intent(activity, LivePlayActivity.class);
                intent.putExtra("lesson_id", lessonId);
                intent.putExtra("lesson_title", lessons.get(position).title);
                intent.putExtra("net_allow_type", netAllowType);
                intent.putExtra("preview_img", courseImg);
                ((CourseDetailsActivity) activity).startPlayer(intent, lessonId);
            } else {
                ToastUtil.show("直播尚未开始");
            }
        } else if (type == 2) {     //  播放回放
            requestReplay(lessonId, position);
        } else if (type == 3) {
            // Type 3 opens the live page with no start-time check; any other type does nothing.
            Intent intent = new Intent(activity, LivePlayActivity.class);
            intent.putExtra("lesson_id", lessonId);
            intent.putExtra("lesson_title", lessons.get(position).title);
            intent.putExtra("net_allow_type", netAllowType);
            intent.putExtra("preview_img", courseImg);
            ((CourseDetailsActivity) activity).startPlayer(intent, lessonId);
        }
    }

    /**
     * 向服务器请求回放
     *
     * @param lessonId 课时ID
     */
    private void requestReplay(final String lessonId, final int position) {
        // Loading is hidden in onCompleted, or through showReplayError on each failure path.
        showLoading();
        ApiManager.getInstance().getCourseApi().getReplayCertification(BaseApplication.getUserUcid(), lessonId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showReplayError(e);
                    }

                    @Override
                    public void onNext(Object obj) {
                        handleCertification((GenseeCertification) obj);
                    }

                    private void handleCertification(GenseeCertification certification) {
                        if (certification != null) {
                            if (certification.status == 200) {
                                // The replay number and password come from the nested data of the
                                // certification response.
                                String lessonNumber = certification.data.data.number;
                                String joinPassword = certification.data.data.pwd;
                                startReplay(lessonNumber, joinPassword, lessonId, position);
                            } else {
                                // A non-200 status is reported as "no replay" rather than as a
                                // network failure.
                                showReplayError(null);
                            }
                        } else {
                            showReplayError(null);
                        }
                    }
                });
    }

    /**
     * 处理请求回放失败相关事件
     */
    private void showReplayError(Throwable error) {
        hideLoading();
        // A Throwable means the request itself failed; null means the server answered but has no
        // usable replay.
        if (error != null) {
            ToastUtil.show("网络开会儿小差，请稍后再试");
        } else {
            ToastUtil.show("暂无课程回放");
        }
    }

    /**
     * 开始播放回放
     *
     * @param lessonNumber 回放编号
     * @param joinPassword 观看回放的密码
     */
    private void startReplay(String lessonNumber, String joinPassword, String lessonId, int position) {
        // An empty replay number is treated the same as a missing replay.
        if (!TextUtils.isEmpty(lessonNumber)) {
            Intent intent = new Intent(activity, LiveRePlayerActivity.class);
            intent.putExtra("lesson_number", lessonNumber);
            intent.putExtra("join_password", joinPassword);
            intent.putExtra("lesson_title", lessons.get(position).title);
            intent.putExtra("net_allow_type", netAllowType);
            intent.putExtra("preview_img", courseImg);
            ((CourseDetailsActivity) activity).startPlayer(intent, lessonId);
        } else {
            showReplayError(null);
        }
    }

    /********************************************播放课时方法抽取************************************/

    private boolean isDownloaded(String lessonId) {
        // Any non-empty cached path counts as downloaded.
        localPath = CacheUtil.getLocalPath(BaseApplication.mAppContext, lessonId);
        return TextUtils.isEmpty(localPath) ? false : true;
    }

    private void playLesson(final int type, final String lessonId, final int position) {
        // A cached file is preferred over the network, whatever the lesson type.
        if (isDownloaded(lessonId)) {
            final String lessonPath = localPath;
            PermissionDialog permissionDialog = new PermissionDialog((CourseDetailsActivity) activity);
            permissionDialog.setMessage("播放本地课时文件需要在设置-应用-示例应用-权限中开启【存储】权限");
            permissionDialog.setPermissionCallback(new PermissionDialog.PermissionCallback() {
                @Override
                public void onGranted() {
                    // Cached lessons always open in the replay player with net_allow_type 1, even
                    // live-type lessons.
                    Intent intent = new Intent(activity, LiveRePlayerActivity.class);
                    intent.putExtra("lesson_title", lessons.get(position).title);
                    intent.putExtra("net_allow_type", 1);
                    intent.putExtra("preview_img", courseImg);
                    intent.putExtra("lesson_localpath", lessonPath);
                    ((CourseDetailsActivity) activity).startPlayer(intent, lessonId);
                    LogUtil.log("播放本地缓存");
                }
            });
            permissionDialog.request(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        } else {
            // Offline taps on uncached lessons stop here with a toast.
            if (!NetworkUtil.isConnected()) {
                ToastUtil.show("网络开会儿小差，请稍后再试");
            } else {
                // "y" is stored only by the "always allow" button below; the default "n" falls
                // through to the Wi-Fi check.
                String noticeIfOnMobile = SpUtil.getString(BaseApplication.mAppContext, "play_video_notice", "n");
                if ("y".equals(noticeIfOnMobile)) {   //  一直允许
                    netAllowType = 1;
                    startLesson(type, lessonId, position);
                } else {
                    if (NetworkUtil.isWifi()) {    //  WIFI环境下
                        netAllowType = 3;
                        startLesson(type, lessonId, position);
                    } else {
                        //  每次重新创建，使按钮回调播放当前点击的课时
                        loadingDialog = new NormalDialog(getActivity()).build()
                                .setTitle("网络提醒")
                                .setMessage("您正处于2g/3g/4g网络环境下，确定继续播放视频")
                                .addButton("一直允许", NormalDialog.ButtonColor.Blue,
                                        new NormalDialog.OnButtonClickListener() {
                                            @Override
                                            public void onClick(int i) {
                                                // Persisting "y" skips this dialog on every later
                                                // tap, including on Wi-Fi, where netAllowType then
                                                // becomes 1 instead of 3.
                                                netAllowType = 1;
                                                SpUtil.putString(BaseApplication.mAppContext, "play_video_notice", "y");
                                                startLesson(type, lessonId, position);
                                            }
                                        }).addButton("本次允许", NormalDialog.ButtonColor.Blue,
                                        new NormalDialog.OnButtonClickListener() {
                                            @Override
                                            public void onClick(int i) {
                                                // Allows only this tap; the next mobile-data tap
                                                // asks again.
                                                netAllowType = 2;
                                                startLesson(type, lessonId, position);
                                            }
                                        }).addButton("取消", NormalDialog.ButtonColor.Blue,
                                        new NormalDialog.OnButtonClickListener() {
                                            @Override
                                            public void onClick(int i) {
                                            }
                                        });
                        loadingDialog.show();
                    }
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending lesson-list request so its callbacks don't reach views that are
        // about to be unbound.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Nulls rvLessons and tvError, so nothing may use them until onCreateView binds again.
        unbinder.unbind();
    }

    /********************************播放课程方法抽取********************************/

    /**
     * 播放第一节直播课时
     */
    public void playFirstLive() {
        // Does nothing until the lessons have loaded.
        if (lessons == null || lessons.size() == 0) return;
        for (int i = 0; i < lessons.size(); i++) {
            // Only the first lesson whose type is "live" is played. Its nowStatus is used as the
            // play type that startLesson branches on (1, 2 or 3).
            if ("live".equals(lessons.get(i).type)) {
                LogUtil.log("播放课程--> id: " + lessons.get(i).lessonId + "  title: " + lessons.get(i).title + "  status: " + lessons.get(i).nowStatus);
                playLesson(lessons.get(i).nowStatus, lessons.get(i).lessonId, i);
                return;
            }
        }
    }

    /**
     * 刷新课时列表
     */
    public void refresh() {
        // Reuses loadLessons, which cancels any request still running before starting a new one.
        loadLessons();
    }
}
