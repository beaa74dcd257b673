/*
 * Shows one course set's detail screen and lets the user cache its lessons offline. The screen has
 * a banner, a catalog/intro pager, a collapsible tag row for switching between the set's courses,
 * price, discount and VIP details, and a join button. initPresenter binds the views and disables
 * the main controls; onSetDetailLoaded turns them back on and calls checkDataLoaded, which picks a
 * course and hands it to switchCourse to refresh the price, join and countdown views. Caching runs
 * loadLearningCourses, then the presenter, then showDownloading, resetDownloadSelection and
 * showDownloadDialog. Each lesson's state lives in its type string, and dataBeans, max and
 * allSelected must always be reset together.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.androidkun.xtablayout.XTabLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.adapter.ViewPagerAdapter;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.course.CourseIdListEntity;
import com.lanletro.www.bailitopnews.model.course.CourseTagEntity;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;
import com.lanletro.www.bailitopnews.module.home.main.presenter.DownloadPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.DownloadingView;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.CourseTagAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.DownloadAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.CourseLessonFragment;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.SummaryFragment;
import com.lanletro.www.bailitopnews.module.home.me.presenter.CourseDownloader;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.CourseDownloadActivity;
import com.lanletro.www.bailitopnews.utils.AnimatorEndAdapter;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.FileSizeUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.widget.cloudtags.TagCloudCustomLayout;
import com.lanletro.www.bailitopnews.widget.floatingactionbutton.MultiFloatingActionButton;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the views inside the download bottom sheet, and as the
 * DownloadingView that receives results and loading callbacks from presenter2.
 */
public class CourseDetailsActivity extends BaseCourseActivity implements View.OnClickListener, DownloadingView {
    @BindView(R.id.iv_course_album) ImageView ivCourseAlbum;
    @BindView(R.id.tab_layout) XTabLayout tabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.mFab) MultiFloatingActionButton mFab;
    @BindView(R.id.ll_course_table_root) LinearLayout llCourseTagRoot;
    @BindView(R.id.iv_collection) ImageView ivCollect;
    @BindView(R.id.iv_advisory) ImageView ivAdvisory;
    @BindView(R.id.iv_share) ImageView ivShare;
    @BindView(R.id.tv_join) TextView tvJoin;
    @BindView(R.id.ll_discount) LinearLayout llDiscountRoot;
    @BindView(R.id.tv_discount_title) TextView tvDiscountTitle;
    @BindView(R.id.countdownView) CountdownView countdownView;
    @BindView(R.id.course_cloud_tags) TagCloudCustomLayout courseTagLayout;
    @BindView(R.id.iv_tag_arrow) ImageView ivTagArrow;
    @BindView(R.id.iv_download) ImageView ivDownload;
    @BindView(R.id.tv_price) TextView tvCoursePrice;
    @BindView(R.id.tv_origin_price) TextView tvOriginPrice;
    @BindView(R.id.tv_discount_tag) TextView tvDiscountTag;
    @BindView(R.id.tv_vip_tag) TextView tvVipTag;
    @BindView(R.id.tv_vip_tips) TextView tvVipDesc;
    @BindView(R.id.course_set_title) TextView tvSetTitle;
    @BindView(R.id.tv_student_number) TextView tvStuNum;
    @BindView(R.id.view_download_red_dot) View viewDownloadDot;

    private CourseLessonFragment courseLessonFragment;
    private SummaryFragment summaryFragment;

    /**
     * Holds one header entry followed by one entry per course, so a course's index here is its
     * index in courseProjects plus one. checkDataLoaded clears and refills this same list rather
     * than replacing it.
     */
    private List<CourseTagEntity> tagEntities;
    private CourseTagAdapter tagAdapter;
    private boolean tagExpanded; //Tag是否被展开
    private boolean tagAnimating; //Tag展开或收起的动画是否正在播放

    /**
     * Shared instance taken from CourseDownloader.getInstance() in initExtraViews; it holds each
     * lesson's existing download record.
     */
    public CourseDownloader downloadManager;
    /**
     * Built on first use in showDownloadDialog and reused on every later show.
     */
    BottomSheetDialog downloadDialog;
    private TextView downloadListView;
    TextView sureButton;
    TextView memorySizeView;
    private RecyclerView downloadRecyclerView;
    /**
     * Stays null until the presenter delivers a result. Its items' type fields are changed in
     * place to track which lessons are selectable, selected or downloading.
     */
    DownloadingEntity downloadingEntity;
    DownloadPresenter presenter2;
    DownloadAdapter downloadAdapter;
    private boolean allSelected;
    /**
     * Lessons ticked in the dialog. Membership is toggled by row clicks and rebuilt by select-all.
     */
    List<DownloadingEntity.DataBean> dataBeans = new ArrayList<>();
    /**
     * Number of lessons that were downloadable when the selection was last reset, minus those
     * enqueued since. When dataBeans.size() equals it, the select-all icon shows as checked.
     */
    private int max;
    TextView allSelectButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    protected void initPresenter() {
        // Binding must run first, because every call below touches the bound views.
        ButterKnife.bind(this);

        // Passing false leaves collect, share, join and advisory inactive and hides the floating
        // menu. onSetDetailLoaded later passes true.
        onCollectStatus(false);
        ImageLoader.loadImage(this, ivCourseAlbum, setImageUrl);
        courseLessonFragment = CourseLessonFragment.newInstance(setId, currentCourseId);
        summaryFragment = SummaryFragment.newInstance(setId);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of these two fragments sets the tab indices: 0 is the catalog and 1 is the
        // intro. updateJoinedUi relies on these numbers in selectTab.
        viewPagerAdapter.addFragment(courseLessonFragment, "目录");
        viewPagerAdapter.addFragment(summaryFragment, "介绍");
        viewPager.setAdapter(viewPagerAdapter);
        // The limit of 3 is more than the two pages, so the pager keeps both fragments alive. This
        // lets summaryFragment take the summary at any time.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);

        mFab.setOnFabItemClickListener(new MultiFloatingActionButton.OnFabItemClickListener() {
            @Override
            public void onFabItemClick(LinearLayout fabLayout, int index) {
                // Menu taps do nothing until a course has been chosen, because both actions read
                // currentCourse.
                if (currentCourse == null) {
                    return;
                }
                // Only items 2 and 3 act; any other index returns without doing anything. Item 2
                // opens evaluations for any visitor and passes the joined flag. Item 3 opens Q&A
                // only for joined users.
                switch (index) {
                    case 2:
                        Intent intent = new Intent();
                        intent.setClass(CourseDetailsActivity.this, EvaluateActivity.class);
                        intent.putExtra("set_id", setId);
                        intent.putExtra("course_id", currentCourseId);
                        intent.putExtra("has_join", currentCourse.hasJoinStudy());
                        startActivity(intent);
                        return;
                    case 3:
                        if (currentCourse.hasJoinStudy()) {
                            Intent intent1 = new Intent();
                            intent1.setClass(CourseDetailsActivity.this, CourseQAActivity.class);
                            intent1.putExtra("course_id", currentCourseId);
                            intent1.putExtra("course_title", currentCourse.courseTitle);
                            startActivity(intent1);
                        } else {
                            ToastUtils.showLongToast("请先加入课程");
                        }
                        return;
                }
            }

            @Override
            public void onMenuToggled(boolean expand) {

            }
        });
    }

    @OnClick({R.id.iv_course_back, R.id.iv_tag_arrow, R.id.iv_download,
            R.id.iv_collection, R.id.tv_join, R.id.iv_advisory, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_course_back:
                super.onBackPressed();
                break;
            case R.id.iv_collection: //收藏
                toggleFavorite();
                break;
            case R.id.iv_advisory: //跳转客服
                openCustomerService();
                break;
            case R.id.iv_share: //分享
                share();
                break;
            case R.id.tv_join: //加入课程
                joinStudy();
                break;
            case R.id.iv_tag_arrow: //展开或收起课程系列Tag流布局
                toggleTagExpansion();
                break;
            case R.id.iv_download: //打开下载
                loadLearningCourses();
                break;
        }
    }

    /**
     * 开始加载已加入课程目录数据
     */
    protected void loadLearningCourses() {
        // Taps are ignored until a course has been chosen, as in the floating menu.
        if (currentCourse == null) {
            return;
        }
        // Users who have not joined get a toast. The first tap fetches the lesson list through the
        // presenter, and the result comes back in showDownloading. Later taps reuse the cached
        // entity and rebuild the lesson states locally.
        if (!currentCourse.hasJoinStudy()) {
            ToastUtils.showToast(BaseApplication.mAppContext, "请先加入课程");
        } else {
            if (downloadingEntity == null) {
                presenter2.loadDownloads(BaseApplication.getUserUcid(), setId);
            } else if (downloadingEntity.data != null && downloadingEntity.data.size() > 0) {
                resetDownloadSelection();
            } else {
                ToastUtils.showToast("暂无可缓存课时，请稍后再试");
            }
        }
    }

    @Override
    protected void switchCourse(final CourseIdListEntity.Data.CourseProject courseProject) {
        // Base switching runs first. The four refresh calls after it all read currentCourse.
        super.switchCourse(courseProject);
        loadFavoriteStatus();
        // The advisory icon is shown only when the current course has a non-empty fromId.
        setLoadingState(!TextUtils.isEmpty(currentCourse.fromId));
        updateJoinedUi();
        refreshTaskProgress();
    }

    /**
     * 切换课程系列Tag流布局显隐状态
     */
    private void toggleTagExpansion() {
        // The tag layout's height is animated between a fixed collapsed height of 45dp and the
        // height the layout asks for when fully expanded.
        final ViewGroup.LayoutParams params = courseTagLayout.getLayoutParams();
        // Taps are ignored while an animation runs or when there are no layout params, so two
        // animators never fight over the height.
        if (params != null && !tagAnimating) {
            tagAnimating = true;

            tagExpanded = !tagExpanded;
            int start = tagExpanded ? DeviceUtils.dipToPx(45.0F) : courseTagLayout.getWantHeight();
            int end = tagExpanded ? courseTagLayout.getWantHeight() : DeviceUtils.dipToPx(45.0F);

            ValueAnimator animator = ValueAnimator.ofInt(start, end);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame writes the animated height into the shared params and sets them
                    // again, so the layout is laid out once more.
                    final int value = (Integer) animation.getAnimatedValue();
                    params.height = value;
                    courseTagLayout.setLayoutParams(params);
                }
            });
            animator.addListener(new AnimatorEndAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The flag is cleared only when the animation ends, which is what lets the
                    // next tap through.
                    tagAnimating = false;
                }
            });
            animator.start();

            // The arrow icon switches at once, at the start of the animation rather than at its
            // end.
            ivTagArrow.setImageResource(tagExpanded ? R.drawable.drop_down_selected_icon : R.drawable.drop_down_unselected_icon);
        }
    }

    /**
     * 构造课程系列适配器
     */
    private void buildTagAdapter() {
        // Does nothing while there are no tags, for example when the set has a single course and
        // checkDataLoaded skips building the tags.
        if (tagEntities == null || tagEntities.isEmpty()) {
            return;
        }
        // The adapter is created and attached once. After that, checkDataLoaded refills the same
        // list, so a notify is enough.
        if (tagAdapter == null) {
            tagAdapter = new CourseTagAdapter(this, tagEntities);
            tagAdapter.setOnTagClickListener(new CourseTagAdapter.OnTagClickListener() {
                @Override
                public void onTagClick(int pos) {
                    onTagSelected(pos);
                }
            });
            courseTagLayout.setAdapter(tagAdapter);
        } else {
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理系列课Tag点击选中事件
     */
    private void onTagSelected(int selectPos) {
        // Clicking the tag that is already selected returns early, so the same course is not
        // switched to again.
        if (tagEntities.get(selectPos).isSelected) {
            return;
        }
        // Keeps exactly one entry selected. The header entry at index 0 is set to false as well,
        // unless it is the one clicked.
        for (int i = 0; i < tagEntities.size(); i++) {
            tagEntities.get(i).isSelected = (selectPos == i);
        }
        tagAdapter.notifyDataSetChanged();
        switchCourse(tagEntities.get(selectPos).courseProject);
    }

    /**
     * 展示课程标题、价格、折扣、VIP标识及学习人数
     */
    protected void loadFavoriteStatus() {
        // Fills the title, the current course's price (shown as "免费" when it is free), the
        // discount details, the VIP labels and the student count.
        tvSetTitle.setText(setDetail.setTitle);
        tvCoursePrice.setText(isFree(currentCourse.price) ? "免费" : formatPrice(currentCourse.price));

        //打折处理
        if (setDetail.isDiscount()) {
            tvOriginPrice.setVisibility(View.VISIBLE);
            tvOriginPrice.setText(formatPrice(currentCourse.originPrice));
            // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has
            // to be turned back on in the next line.
            tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginPrice.getPaint().setAntiAlias(true);
            // A discount of 8 gives the text "8折". With a discount of 0 the tag is hidden, even
            // though the set counts as discounted.
            tvDiscountTag.setText(String.format("%s折", setDetail.discount));
            tvDiscountTag.setVisibility(setDetail.discount == 0 ? View.GONE : View.VISIBLE);
        } else {
            tvOriginPrice.setVisibility(View.GONE);
            tvDiscountTag.setVisibility(View.GONE);
        }

        //VIP处理
        if (hasPurchased) {
            tvVipTag.setVisibility(View.VISIBLE);
            tvVipDesc.setVisibility(View.VISIBLE);
        } else {
            tvVipTag.setVisibility(View.INVISIBLE);
            tvVipDesc.setVisibility(View.INVISIBLE);
        }

        //学习人数
        tvStuNum.setText(String.format("%s 人学习", currentCourse.projectStudentNum));
    }

    /**
     * 处理收藏状态未获取时的界面交互状态
     */
    @Override
    protected void onCollectStatus(Boolean collectStatus) {
        // With false, the collect and share icons stop taking clicks, join and advisory are
        // disabled, and the floating menu becomes invisible.
        ivCollect.setClickable(collectStatus);
        ivShare.setClickable(collectStatus);
        tvJoin.setEnabled(collectStatus);
        ivAdvisory.setEnabled(collectStatus);
        mFab.setVisibility(collectStatus ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 更新收藏图标
     */
    @Override
    protected void setCollectState(boolean isCollect) {
        if (isCollect) {
            ivCollect.setImageResource(R.drawable.ic_favourite_clicked);
        } else {
            ivCollect.setImageResource(R.drawable.ic_favourite);
        }
    }

    @Override
    protected void setLoadingState(Boolean loading) {
        // True shows the advisory icon. switchCourse passes true only when the course has a
        // fromId.
        if (loading) {
            ivAdvisory.setVisibility(View.VISIBLE);
        } else {
            ivAdvisory.setVisibility(View.GONE);
        }
    }

    @Override
    protected void updateJoinedUi() {
        // There are three states. Joined: hide the join button, show the catalog tab, no
        // countdown. Buyable ("1"): show an enabled join button, show the intro tab, and start the
        // countdown if the set is discounted. Anything else: show a disabled button with the
        // restriction text and leave the tab as it is.
        if (currentCourse.hasJoinStudy()) {
            tvJoin.setVisibility(View.GONE);
            selectTab(0);
            showDiscountCountdown(false);
        } else if ("1".equals(currentCourse.buyable)) {
            tvJoin.setEnabled(true);
            tvJoin.setText("加入课程");
            tvJoin.setVisibility(View.VISIBLE);
            selectTab(1);
            showDiscountCountdown(setDetail.isDiscount());
        } else {
            tvJoin.setEnabled(false);
            tvJoin.setText("抱歉，该课程为限制课程，不能购买");
            tvJoin.setVisibility(View.VISIBLE);
            showDiscountCountdown(false);
        }
    }

    private void selectTab(int position) {
        XTabLayout.Tab tab = tabLayout.getTabAt(position);
        // Selects the tab only when it is not already selected, so an unchanged tab triggers no
        // reselection.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    private void showDiscountCountdown(boolean isDiscount) {
        if (isDiscount) {
            // endTime is in seconds and is converted to milliseconds. If it lies 3600 seconds
            // ahead of now, the countdown starts at 3,600,000 ms.
            long timeLeft = setDetail.endTime * 1000L - System.currentTimeMillis();
            llDiscountRoot.setVisibility(View.VISIBLE);
            tvDiscountTitle.setText(setDetail.discountName);

            // Stopping before starting resets a countdown that an earlier course may have left
            // running.
            countdownView.stop();
            countdownView.start(timeLeft);
            countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    //倒计时结束
                    resetPrice();
                    // When the countdown ends, the base class's resetPrice runs and the title
                    // changes to say the sale is over. The null check guards the bound title view.
                    if (tvDiscountTitle != null) {
                        tvDiscountTitle.setText("打折活动已结束");
                    }
                }
            });
        } else {
            llDiscountRoot.setVisibility(View.GONE);
            countdownView.stop();
        }
    }

    @Override
    protected void setLoading(boolean isLoading) {
        // true enables the join button and false disables it.
        if (isLoading) {
            tvJoin.setEnabled(true);
        } else {
            tvJoin.setEnabled(false);
        }
    }

    @Override
    protected void startStudy() {
        // The fragment is checked for null because it only exists after initPresenter has run.
        if (courseLessonFragment != null) {
            courseLessonFragment.hideStartLearningButton();
        }
    }

    @Override
    protected String getOrderPayType() {
        return "course";
    }

    public boolean isCourseJoined() {
        return hasJoinedStudyStatus();
    }

    public void startPlayer(Intent intent, String lessonId) {
        startActivity(intent);
    }

    private void showDownloadDialog() {
        // The sheet's views are found and wired only once. This activity handles clicks for close,
        // the download-list link, confirm and select-all.
        if (downloadDialog == null) {
            View view = View.inflate(this, R.layout.course_download_dialog_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_download_list_close);
            imageView.setOnClickListener(this);
            downloadListView = (TextView) view.findViewById(R.id.tv_download_list);
            sureButton = (TextView) view.findViewById(R.id.tv_download_sure);
            memorySizeView = (TextView) view.findViewById(R.id.tv_memory_size);
            allSelectButton = (TextView) view.findViewById(R.id.all_select);
            downloadRecyclerView = (RecyclerView) view.findViewById(R.id.rv_dialog_download);
            downloadRecyclerView.setLayoutManager(new LinearLayoutManager(CourseDetailsActivity.this));
            sureButton.setOnClickListener(this);
            downloadListView.setOnClickListener(this);
            allSelectButton.setOnClickListener(this);
            downloadDialog = new BottomSheetDialog(this);
            downloadDialog.setContentView(view);
        }
        // The download-list icon uses its "new" variant while the downloader reports active
        // downloads.
        if (downloadManager.hasDownloading()) {
            downloadListView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_download_lists_new), null, null, null);
        } else {
            downloadListView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_download_lists), null, null, null);
        }
        //可用存储空间
        String memory = FileSizeUtils.formatGigabytes(DeviceUtils.getAvailableStorage());
        memorySizeView.setText("可用空间" + memory + "G");
        // The adapter is created on the first show over downloadingEntity.data. Later shows only
        // notify it, because resetDownloadSelection updates the items' types in place.
        if (downloadAdapter == null) {
            downloadAdapter = new DownloadAdapter(this, downloadingEntity.data);
            downloadRecyclerView.setAdapter(downloadAdapter);

            //没有可下载课时时禁用全选
            disableSelectAllIfNone();

            downloadAdapter.setOnDownloadClickListener(new DownloadAdapter.OnDownloadClickListener() {
                @Override
                public void onDownloadClick(DownloadingEntity.DataBean data) {
                    // Tapping a row toggles it in the selection; contains and remove rely on the
                    // item's equality.
                    if (dataBeans.contains(data)) {
                        dataBeans.remove(data);
                    } else {
                        dataBeans.add(data);
                    }
                    // Example: with max at 3, ticking the third downloadable lesson checks
                    // select-all, and unticking any of them clears it again.
                    if (max == dataBeans.size()) {
                        allSelected = true;
                        allSelectButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.item_checked), null, null, null);
                    } else {
                        allSelected = false;
                        allSelectButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.item_uncheck), null, null, null);
                    }
                    //有选中项时才启用确定按钮
                    if (dataBeans.size() > 0) {
                        sureButton.setEnabled(true);
                    } else {
                        sureButton.setEnabled(false);
                    }
                    LogUtil.logObject("dataBeans:" + dataBeans);
                }
            });
        } else {
            downloadAdapter.notifyDataSetChanged();
        }
        downloadDialog.show();
    }

    private void disableSelectAllIfNone(){
        // Counts the lessons in the downloadable state. When none are left, select-all stops
        // taking clicks; nothing here makes it clickable again.
        int downloadAbleCount = 0;
        for (DownloadingEntity.DataBean data : downloadingEntity.data) {
            if (data.type.equals("downloadable")) {
                downloadAbleCount++;
            }
        }
        if (downloadAbleCount == 0) {
            allSelectButton.setClickable(false);
        }
    }

    @Override
    public void onFirstAction() {
        // One DownloadingView callback shows the loading dialog; onSecondAction below dismisses
        // it.
        showLoadingDialog();
    }

    @Override
    public void onSecondAction() {
        dismissLoadingDialog();
    }

    @Override
    public void showDownloading(DownloadingEntity downloadingEntity) {
        // The result is stored even when it is empty. Later taps on the download icon then take
        // the cached branch in loadLearningCourses and show the toast without fetching again.
        this.downloadingEntity = downloadingEntity;
        if (this.downloadingEntity != null && this.downloadingEntity.data != null && this.downloadingEntity.data.size() != 0) {
            resetDownloadSelection();
        } else {
            ToastUtils.showToast("暂无可缓存课时，请稍后再试");
        }
    }

    private void resetDownloadSelection() {
        // Each lesson's type is copied from the downloader's first record for that lesson id. A
        // leftover download_select becomes downloadable again, and lessons with no record become
        // downloadable. max counts the downloadable lessons. Example: with 4 lessons, one of them
        // already downloading, max is 3.
        max = 0;
        for (int i = 0; i < downloadingEntity.data.size(); i++) {
            List<DownloadingEntity.DataBean> downloads = downloadManager.getDownloadsByLessonId(downloadingEntity.data.get(i).id);
            if (downloads.size() > 0) {
                if ("download_select".equals(downloads.get(0).type)) {
                    downloads.get(0).type = "downloadable";
                }
                downloadingEntity.data.get(i).type = downloads.get(0).type;
            } else {
                downloadingEntity.data.get(i).type = "downloadable";
            }
            if ("downloadable".equals(downloadingEntity.data.get(i).type)) {
                max++;
            }
        }
        // Clears the selection state. On the first call the dialog does not exist yet, so
        // sureButton and allSelectButton are still null, hence the checks.
        if (dataBeans != null) {
            dataBeans.clear();
        }
        allSelected = false;
        if (sureButton != null) {
            sureButton.setEnabled(false);
        }
        if (allSelectButton != null) {
            allSelectButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.item_uncheck), null, null, null);
        }
        showDownloadDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_select:
                // Unchecking turns only download_select items back into downloadable; items in
                // other states, such as downloading, are left alone.
                if (allSelected) {
                    allSelected = false;
                    allSelectButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.item_uncheck), null, null, null);
                    for (int i = 0; i < downloadingEntity.data.size(); i++) {
                        if ("download_select".equals(downloadingEntity.data.get(i).type)) {
                            downloadingEntity.data.get(i).type = "downloadable";
                        }
                    }
                    dataBeans.clear();
                    sureButton.setEnabled(false);
                    downloadAdapter.notifyDataSetChanged();
                } else {
                    allSelected = true;
                    allSelectButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.item_checked), null, null, null);
                    dataBeans.clear();
                    // Checking collects every downloadable or download_select lesson into the
                    // selection, marks each one download_select, and enables confirm.
                    for (int i = 0; i < downloadingEntity.data.size(); i++) {
                        if ("downloadable".equals(downloadingEntity.data.get(i).type)
                                || "download_select".equals(downloadingEntity.data.get(i).type)) {
                            dataBeans.add(downloadingEntity.data.get(i));
                        }
                    }
                    for (int i = 0; i < dataBeans.size(); i++) {
                        dataBeans.get(i).type = "download_select";
                    }
                    sureButton.setEnabled(true);
                    downloadAdapter.notifyDataSetChanged();
                }
                LogUtil.logObject("dataBeans:" + dataBeans);
                break;
            case R.id.iv_download_list_close:
                downloadDialog.dismiss();
                break;
            case R.id.tv_download_list:
                // Opens the download management screen and closes the sheet if it is open.
                startActivity(new Intent(this, CourseDownloadActivity.class));
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
                break;
            case R.id.tv_download_sure:
                // Storage write permission is requested first. Only the granted callback is
                // handled here, so a refusal leaves the selection untouched.
                PermissionHelper helper = new PermissionHelper(this);
                helper.setRationaleMessage("课程缓存需要在设置-应用-学习助手-权限中开启【存储】权限，才能正常使用该功能");
                helper.setCallback(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        LogUtil.logObject("开启权限成功");
                        //判断网络情况
                        if (NetworkUtils.isWifiConnected()) {
                            addSelectedToDownloads();
                            allSelectButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.item_uncheck), null, null, null);
                            disableSelectAllIfNone();
                        } else {
                            ToastUtils.showToast(BaseApplication.mAppContext, "现在不是WIFI状态");
                            new AlertDialogBuilder(CourseDetailsActivity.this)
                                    .builder()
                                    .setTitle("提示")
                                    .setMessage("现在不是WiFi状态，确定继续吗？")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            addSelectedToDownloads();
                                            allSelectButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.item_uncheck), null, null, null);
                                            disableSelectAllIfNone();
                                        }
                                    })
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    })
                                    .show();
                        }
                    }
                });
                helper.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                break;
        }
    }

    private void addSelectedToDownloads() {
        // Hands each selected lesson to the downloader, in the order it was selected.
        if (dataBeans != null && dataBeans.size() > 0) {
            for (int i = 0; i < dataBeans.size(); i++) {
                downloadManager.enqueueDownload(dataBeans.get(i));
            }
        }
        // Items marked download_select become downloading, so they can no longer be selected.
        markSelectedAsDownloading();
        downloadListView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_download_lists_new), null, null, null);
        ToastUtils.showToast("已经成功添加到下载列表");
        if (dataBeans != null) {
            // max drops by the number just enqueued, so select-all compares against the lessons
            // that remain. Example: with max at 5 and 2 enqueued, max becomes 3.
            max -= dataBeans.size();
            dataBeans.clear();
        }
        allSelected = false;
        if (sureButton != null) {
            sureButton.setEnabled(false);
        }
    }

    private void markSelectedAsDownloading() {
        for (int i = 0; i < downloadingEntity.data.size(); i++) {
            if ("download_select".equals(downloadingEntity.data.get(i).type)) {
                downloadingEntity.data.get(i).type = "downloading";
            }
        }
        downloadAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initExtraViews() {
        // init is called right after getInstance is fetched, and the presenter is given this
        // activity as its view.
        downloadManager = CourseDownloader.getInstance();
        downloadManager.init();
        presenter2 = new DownloadPresenter(this);
    }

    @Override
    protected void onSetDetailLoaded() {
        // Turns back on the controls that initPresenter disabled, now that the set detail is here.
        onCollectStatus(true);
        checkDataLoaded();
        // The banner is reloaded only when the set's large picture differs from the URL already
        // shown, so the same image is not loaded twice.
        if (setImageUrl == null || !setImageUrl.equals(setDetail.largePicture)) {
            setImageUrl = setDetail.largePicture;
            ImageLoader.loadImage(this, ivCourseAlbum, setImageUrl);
        }
        summaryFragment.showSummary(setDetail.summary);
    }

    protected void checkDataLoaded() {
        //标记用户已加入学习的课程
        for (String studyCourseId : setLearningCourses) {
            for (int i = 0; i < courseProjects.size(); i++) {
                if (studyCourseId.equals(courseProjects.get(i).courseId)) {
                    courseProjects.get(i).userCourseStatus = 1;
                }
            }
        }

        // The course is picked in this order: the one matching currentCourseId, else the first
        // joined one, else index 0. Example: for ids [a, b, c] with no currentCourseId and b
        // joined, the position is 1.
        int courseSelectPos = 0;
        // With one course or fewer the tag row is hidden and no tags are built.
        // get(courseSelectPos) on the last line still needs at least one course.
        if (courseProjects.size() <= 1) {
            llCourseTagRoot.setVisibility(View.GONE);
        } else {
            llCourseTagRoot.setVisibility(View.VISIBLE);
            int curAppointCourseId = -1; //启动指定课程
            if (!TextUtils.isEmpty(currentCourseId)) {
                for (int i = 0; i < courseProjects.size(); i++) {
                    if (currentCourseId.equals(courseProjects.get(i).courseId)) {
                        curAppointCourseId = i;
                        break;
                    }
                }
            }
            int curJoinCourseId = -1; //当前已加入的课程
            if (curAppointCourseId == -1) {
                for (int i = 0; i < courseProjects.size(); i++) {
                    if (courseProjects.get(i).userCourseStatus == 1) {
                        curJoinCourseId = i;
                        break;
                    }
                }
            }
            if (curAppointCourseId != -1) {
                courseSelectPos = curAppointCourseId;
            } else if (curJoinCourseId != -1) {
                courseSelectPos = curJoinCourseId;
            }

            // The list is refilled rather than replaced, so an adapter that already exists keeps
            // pointing at the same list.
            if (tagEntities == null) {
                tagEntities = new ArrayList<>(courseProjects.size() + 1);
            } else {
                tagEntities.clear();
            }

            // The header entry uses tagType 2 and the course entries use tagType 1. Because the
            // header comes first, tag index = course index + 1.
            CourseTagEntity title = new CourseTagEntity();
            title.tagType = 2;
            title.titleProject = "教学计划";
            tagEntities.add(title);

            for (int i = 0; i < courseProjects.size(); i++) {
                final CourseTagEntity tag = new CourseTagEntity();
                tag.tagType = 1;
                tag.isSelected = (courseSelectPos == i);
                tag.courseProject = courseProjects.get(i);
                tagEntities.add(tag);
            }

            buildTagAdapter();
        }
        switchCourse(courseProjects.get(courseSelectPos));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing for analytics starts here and is closed by the matching onPageEnd in
        // onPause.
        MobclickAgent.onPageStart("直播课课程详情页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("直播课课程详情页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing the presenter on destroy means a late download result is not delivered to
        // this screen once it is gone.
        if (presenter2 != null) {
            presenter2.unsubscribe();
        }
    }
}
