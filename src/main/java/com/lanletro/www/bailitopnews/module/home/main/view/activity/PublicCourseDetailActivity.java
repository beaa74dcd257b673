/*
 * Shows one public course, either a live session or an on-demand video, and starts its playback.
 * onCreate reads the course id, image url and type from the launching intent, builds three tab
 * fragments, then asks PublicCoursePresenter for the course info. showCourseInfo stores the result
 * in courseData and fills the fragments, the favourite icon, the share fields and the live status
 * label; share and favourite stay disabled until then. A tap on play or on the status label goes
 * through PlayNetworkGuard, whose choice leads to a token request on LiveTokenPresenter. Its
 * callbacks then open the live, replay or video player with the chosen network allowance.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.adapter.ViewPagerAdapter;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.model.course.GenseeCertification;
import com.lanletro.www.bailitopnews.model.course.PublicCourseInfoEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.GenseeCertificationListener;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.LiveTokenPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.PublicCoursePresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.PublicCourseView;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.PublicLessonFragment;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.PublicRecommendFragment;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.PublicSummaryFragment;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.module.player.live.activity.LivePlayActivity;
import com.lanletro.www.bailitopnews.module.player.replay.activity.LiveRePlayerActivity;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.PlayNetworkGuard;
import com.lanletro.www.bailitopnews.utils.ShareSheet;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;

public class PublicCourseDetailActivity extends BaseTransActivity implements GenseeCertificationListener, PublicCourseView {

    @BindView(R.id.iv_course_back)
    ImageView ivCourseBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.tv_live_status)
    TextView tvLiveStatus;

    /**
     * Intent extras read in onCreate, any of which is null if the extra was absent; courseType
     * picks the live ("liveOpen") or on-demand ("open") display.
     */
    protected String courseId, courseImgUrl, courseType;

    private ShareSheet shareHelper;
    private PublicSummaryFragment summaryFragment;
    private PublicLessonFragment lessonFragment;
    private PublicRecommendFragment recommendFragment;
    /**
     * Null until showCourseInfo runs, which playCourse checks before starting any playback.
     */
    private PublicCourseInfoEntity.CourseData courseData;
    private PublicCoursePresenter coursePresenter;
    private LiveTokenPresenter playPresenter;
    /**
     * Created on the first play tap and reused, so its choice listener is registered only once.
     */
    private PlayNetworkGuard netTypeDialog;

    /**
     * Network allowance put into every player intent; it starts at 3 and is replaced by the value
     * PlayNetworkGuard reports in onChoice.
     */
    private int netAllowType = 3;

    /**
     * Changes only in showCourseInfo and showCollectionToggled, not on the tap itself, so the icon
     * follows what the presenter reports.
     */
    private boolean favorite;
    private String shareUrl, shareSummary, shareTitle;
    private UMImage shareImage;

    @Override
    protected void swipeBackEnable() {
        setSwipeBackEnable(false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_course_detail);

        // Read before initView and loadData, which pass courseImgUrl to the header image and
        // courseId to the recommend fragment and the presenter.
        courseId = getIntent().getStringExtra("course_id");
        courseImgUrl = getIntent().getStringExtra("course_img_url");
        courseType = getIntent().getStringExtra("course_type");

        initView();
        loadData();
    }

    protected void initView() {
        ButterKnife.bind(this);
        // Both buttons need fields that only showCourseInfo fills, so they stay off until the
        // course arrives.
        setActionsEnabled(false);
        ImageLoader.loadImage(this, ivPicture, courseImgUrl);

        summaryFragment = PublicSummaryFragment.newInstance();
        lessonFragment = PublicLessonFragment.newInstance();
        recommendFragment = PublicRecommendFragment.newInstance(courseId);

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(summaryFragment, "介绍");
        adapter.addFragment(lessonFragment, "目录");
        adapter.addFragment(recommendFragment, "相关课程");
        // With three pages, a limit of 3 keeps every tab's fragment alive instead of recreating it
        // on a swipe.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void loadData() {
        // Both presenters receive this activity, which implements the course view and
        // certification callbacks they answer through.
        coursePresenter = new PublicCoursePresenter(this, courseId);
        playPresenter = new LiveTokenPresenter(this);
        // Closed again in showCourseInfo or showLoadFailure.
        showLoadingDialog();
        coursePresenter.loadCourseInfo();
    }

    //课程数据显示
    @Override
    public void showCourseInfo(PublicCourseInfoEntity.CourseData course) {
        dismissLoadingDialog();
        setActionsEnabled(true);

        courseData = course;

        summaryFragment.showCourse(course);
        lessonFragment.bindCourse(course);

        // Favourite is on unless courseFavorite is null, empty or "0"; for example "1" lights the
        // icon and "0" leaves it off.
        favorite = !(TextUtils.isEmpty(course.courseFavorite) || course.courseFavorite.equals("0"));
        setFavoriteIcon(favorite);

        //分享
        shareUrl = course.url;
        shareImage = new UMImage(getApplicationContext(), course.smallPicture);
        shareTitle = course.courseTitle;
        // The summary is trimmed in place on the course object, so a blank summary such as "  "
        // becomes empty and the fixed invitation text is shared instead.
        if (course.summary != null) {
            course.summary = course.summary.trim();
        }
        shareSummary = TextUtils.isEmpty(course.summary)
                ? "发现一节好课，分享给你，快来跟我一起学习吧~" : course.summary;

        // Must run after courseData is set, because the ended-live branch reads
        // courseData.replayStatus.
        updateLiveStatus();
    }

    //直播状态显示设置(直播)
    public void updateLiveStatus() {
        if ("liveOpen".equals(courseType)) {
            ivVideoPlay.setVisibility(View.GONE);
            tvLiveStatus.setVisibility(View.VISIBLE);
            // The state comes from the launching intent, not from courseData: 1 is live now, 5 is
            // ended, and anything else, including a missing extra read as 0, counts as not
            // started.
            int status = getIntent().getIntExtra("live_type", 0);
            if (1 == status) {//直播中
                tvLiveStatus.setText("正在直播");
                Drawable drawableRight = getResources().getDrawable(R.drawable.live_playing);
                tvLiveStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);

            } else if (5 == status) {//直播已结束
                //如果状态是generated|videoGenerated
                if ("generated".equals(courseData.replayStatus) || "videoGenerated".equals(courseData.replayStatus)) {
                    tvLiveStatus.setText(Html.fromHtml("直播已结束，<font color='#ec1f2f'>立即观看</font>回放"));
                } else {
                    tvLiveStatus.setText("直播已结束，回放生成中，请稍后再来");
                }
            } else {
                tvLiveStatus.setText("直播尚未开始，请稍后再来");
            }

        } else if ("open".equals(courseType)) {//点播
            ivVideoPlay.setVisibility(View.VISIBLE);
            tvLiveStatus.setVisibility(View.GONE);
        }
    }

    //显示数据加载失败
    @Override
    public void showLoadFailure() {
        dismissLoadingDialog();
        ToastUtils.showToast("加载课程数据失败");
    }

    //显示收藏按钮切换成功
    @Override
    public void showCollectionToggled() {
        // Flipped here rather than on the tap, so the icon changes only once this callback
        // arrives.
        favorite = !favorite;
        setFavoriteIcon(favorite);
        ToastUtils.showToast(favorite ? "收藏成功" : "取消收藏成功");
    }

    //设置是否可以操作
    protected void setActionsEnabled(boolean enabled) {
        ivShare.setEnabled(enabled);
        ivCollection.setEnabled(enabled);
    }

    //收藏按钮点亮切换
    protected void setFavoriteIcon(boolean favorite) {
        if (favorite) {
            ivCollection.setImageResource(R.drawable.ic_favourite_clicked);
        } else {
            ivCollection.setImageResource(R.drawable.ic_favourite);
        }
    }

    @OnClick({R.id.iv_course_back, R.id.iv_share, R.id.iv_collection, R.id.iv_video_play, R.id.tv_live_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
//            返回键
            case R.id.iv_course_back:
                super.onBackPressed();
                break;
//            分享
            case R.id.iv_share:
                showShareDialog();
                break;
//            收藏
            case R.id.iv_collection:
                toggleFavorite();
                break;
            // Both the play icon and the live status label start playback through the network-type
            // check.
            case R.id.iv_video_play:
            case R.id.tv_live_status:
                showNetTypeDialog();
                break;
            default:
                break;
        }
    }

    //分享方法
    private void showShareDialog() {
        // The sheet captures the share fields once, when it is first built; the share button is
        // disabled until showCourseInfo has set them.
        if (shareHelper == null) {
            shareHelper = new ShareSheet(this, shareUrl, shareSummary, shareTitle, shareImage);
        }
        shareHelper.showSheet();
    }

    //更改收藏状态
    private void toggleFavorite() {
        if (BaseApplication.isLogined()) {
            // Sends "1" when the course is currently a favourite and "0" when it isn't; the local
            // flag is left for showCollectionToggled to flip.
            String action = favorite ? "1" : "0";
            coursePresenter.toggleCollection(action);
        } else {
            showLoginRequired("请登录后收藏课程");
        }
    }

    //请先登录
    public void showLoginRequired(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showLongToast(msg);
        }
        startActivity(new Intent(this, SignActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    //处理播放按钮点击事件
    public void showNetTypeDialog() {
        // onChoice stores the allowance before calling playCourse, so the player intents built in
        // the certification callbacks carry the user's choice.
        if (netTypeDialog == null) {
            netTypeDialog = new PlayNetworkGuard(this);
            netTypeDialog.setChoiceListener(new PlayNetworkGuard.PlayChoiceListener() {
                @Override
                public void onChoice(int netAllowType) {
                    PublicCourseDetailActivity.this.netAllowType = netAllowType;
                    playCourse();
                }
            });
        }
        netTypeDialog.tryPlayVideo();
    }

    //是否是在播放视频或者直播
    private void playCourse() {
        // Play taps made before the course info arrives do nothing.
        if (courseData == null) {
            return;
        }
        // Live courses go to playLive, and on-demand ones, recognised by the intent's course type,
        // go to playVideo; any other type does nothing.
        if ("liveOpen".equals(courseData.courseType)) {
            playLive();
        } else if ("open".equals(courseType)) {
            playVideo();
        }
    }

    private void playVideo() {
        showLoadingDialog();
        // Video playback also uses requestReplayToken, with "video" as the type; the answer comes
        // back in showCertificationResult.
        playPresenter.requestReplayToken(courseData.lessonId, "video");
    }

    //直播方面的处理
    private void playLive() {
        // tagStatus 5 asks for a replay token. Otherwise a live token is requested once the start
        // is less than 20 minutes away or already past.
        if (courseData.tagStatus == 5) { //直播结束，开始回放
            showLoadingDialog();
            playPresenter.requestReplayToken(courseData.lessonId, "openlive");
//            距开播不足20分钟或已开播
        } else if (System.currentTimeMillis() + (20 * 60 * 1000) > (courseData.startTime * 1000L)) {
            showLoadingDialog();
            playPresenter.requestLiveToken(courseData.lessonId, "openlive");
        } else {
            ToastUtils.showToast("直播尚未开始");
        }
    }

    /**
     * Live token answer: null inner data shows a failure toast. Otherwise its number and pwd go to
     * LivePlayActivity with the lesson title, preview image and network allowance.
     */
    @Override
    public void showCertification(GenseeCertification certification) {
        dismissLoadingDialog();
        if (certification.data.data == null) {
            ToastUtils.showToast("获取直播失败了");
        } else {
            Intent intent = new Intent(this, LivePlayActivity.class);
            intent.putExtra("join_number", certification.data.data.number);
            intent.putExtra("join_password", certification.data.data.pwd);
            intent.putExtra("live_title", courseData.lessonTitle);
            intent.putExtra("preview_img", courseData.largePicture);
            intent.putExtra("net_allow_type", netAllowType);
            startActivity(intent);
        }
    }

    /**
     * Replay or video answer: type "url" with at least one video plays the first PlayURL in
     * VideoPlayerActivity. Type "ticket" with data opens LiveRePlayerActivity. Any other answer
     * only closes the loading dialog.
     */
    @Override
    public void showCertificationResult(GenseeCertification certification) {
        dismissLoadingDialog();
        if ("url".equals(certification.data.type) && certification.data.videos != null && !certification.data.videos.isEmpty()) {
            Intent intent = new Intent(PublicCourseDetailActivity.this, VideoPlayerActivity.class);
            intent.putExtra("url", certification.data.videos.get(0).PlayURL);
            intent.putExtra("title", courseData.lessonTitle);
            intent.putExtra("net_allow_type", netAllowType);
            intent.putExtra("preview_img", courseData.largePicture);
            startActivity(intent);

        } else if ("ticket".equals(certification.data.type) && certification.data.data != null) {
            Intent intent = new Intent(PublicCourseDetailActivity.this, LiveRePlayerActivity.class);
            intent.putExtra("lesson_number", certification.data.data.number);
            intent.putExtra("join_password", certification.data.data.pwd);
            intent.putExtra("lesson_title", courseData.lessonTitle);
            intent.putExtra("preview_img", courseData.largePicture);
            intent.putExtra("net_allow_type", netAllowType);
            startActivity(intent);
        }
    }

    /**
     * Closes the loading dialog and reports that fetching the live stream failed.
     */
    @Override
    public void showLoading() {
        dismissLoadingDialog();
        ToastUtils.showToast("获取直播失败");
    }

    /**
     * Closes the loading dialog and reports that there is no video or replay.
     */
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
        ToastUtils.showToast("暂无视频或回放");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing for analytics starts here and ends in onPause.
        MobclickAgent.onPageStart("公开课详情页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("公开课详情页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks both presenters to drop their subscriptions; the null checks cover a destroy that
        // happens before loadData ran.
        if (coursePresenter != null) {
            coursePresenter.unsubscribeAll();
        }
        if (playPresenter != null) {
            playPresenter.unsubscribeAll();
        }
    }
}
