/*
 * Shows a video course from its intent extras: the title, a single "目录" tab holding a
 * VideoLessonFragment for the course id, and actions for back, share, favourite, join and customer
 * service. onViewClicked dispatches on the clicked view's id. Favourite and join require a login
 * and otherwise open SignActivity. toggleFavorite sends the switch to the course API on an io
 * thread and, only after a response with status 200, flips the local favorite flag and the icon on
 * the main thread.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.adapter.ViewPagerAdapter;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.VideoLessonFragment;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.KF53Activity;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.module.videoplayer.NiceExoPlayer;
import com.lanletro.www.bailitopnews.utils.ShareSheet;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.umeng.socialize.media.UMImage;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Detail of a video course opened from the course history: its title, its lessons
 * (VideoLessonFragment), favourite, share and customer service.
 */
public class VideoCourseDetailActivity extends BaseTransActivity {

    NiceExoPlayer mNiceVideoPlayer;
    FrameLayout flVideo;
    LinearLayout llOtherDetails;
    TextView tvLastLesson;
    XTabLayout tabLayout;
    ViewPager viewPager;
    ImageView ivCollect;
    LinearLayout llAdvisory;
    TextView tvJoin;
    LinearLayout llCourseBottom;
    FrameLayout flDownloadButton;
    RelativeLayout rlCourseTop;

    private String courseId;
    private String courseTitle;
    private String courseImage;
    /**
     * Starts false and changes only after a confirmed response, so it tracks the last state the
     * server accepted during this screen.
     */
    private boolean favorite;
    /**
     * Created on the first share click and reused for later clicks.
     */
    private ShareSheet shareHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_course_detail);
        ButterKnife.bind(this);
        courseId = getIntent().getStringExtra("course_id");
        courseTitle = getIntent().getStringExtra("course_title");
        courseImage = getIntent().getStringExtra("course_img_url");
        tvLastLesson.setText(courseTitle);
        VideoLessonFragment lessonFragment = new VideoLessonFragment();
        Bundle args = new Bundle();
        // The lesson list gets the course id through fragment arguments, the same key the activity
        // read it from.
        args.putString("course_id", courseId);
        lessonFragment.setArguments(args);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(lessonFragment, "目录");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_course_back:
                onBackPressed();
                break;
            case R.id.iv_share:
                if (shareHelper == null) {
                    // A missing image URL is replaced by an empty string before building the
                    // UMImage.
                    shareHelper = new ShareSheet(this, "", "发现一节好课，分享给你，快来跟我一起学习吧~", courseTitle,
                            new UMImage(getApplicationContext(), TextUtils.isEmpty(courseImage) ? "" : courseImage));
                }
                shareHelper.showSheet();
                break;
            // Both ids share one login check; when logged in, only the collection view calls the
            // API and join just shows a hint.
            case R.id.iv_collection:
            case R.id.tv_join:
                if (BaseApplication.isLogined()) {
                    if (view.getId() == R.id.iv_collection) toggleFavorite();
                    else ToastUtils.showToast("请在课程列表中加入该课程");
                } else {
                    startActivity(new Intent(this, SignActivity.class));
                }
                break;
            case R.id.ll_advisory:
                startActivity(new Intent(this, KF53Activity.class));
                break;
        }
    }

    private void toggleFavorite() {
        // The fourth argument carries the current flag, "1" when already a favourite, so the
        // request is built from the state before the toggle.
        ApiManager.getInstance().getCourseApi()
                .switchCollection("0", courseId, BaseApplication.getUserUcid(), favorite ? "1" : "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("操作失败");
                    }

                    @Override
                    public void onNext(CommonEntity entity) {
                        // A null entity or any status other than 200 counts as failure and leaves
                        // the flag and icon unchanged.
                        if (entity != null && entity.status == 200) {
                            favorite = !favorite;
                            ivCollect.setImageResource(favorite ? R.drawable.ic_favourite_clicked : R.drawable.ic_favourite);
                            ToastUtils.showToast(favorite ? "收藏成功" : "取消收藏成功");
                        } else {
                            ToastUtils.showToast("操作失败");
                        }
                    }
                });
    }
}
