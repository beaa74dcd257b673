/*
 * Course page with an optional banner and three course sections (discount, experience, boutique),
 * fetched through CoursePresenter, which answers through the CourseView callbacks. loadData and a
 * tap on the error layout only set the swipe layout refreshing; the actual fetch runs from
 * onRefresh through requestData. First-page results are held in buffers until all three sections
 * have answered, then copied into the adapters' lists together. Later pages are appended straight
 * away. Login and course-join events set a pending-refresh flag, which is consumed whenever the
 * page is visible.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.page;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.banner.BannerView;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.course.BannerAndLiveEntity;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity;
import com.lanletro.www.bailitopnews.model.event.CourseJoinEvent;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.presenter.CoursePresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.LimitTimeCourseActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.CourseAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.tracking.RewardManager;
import com.lanletro.www.bailitopnews.widget.DotLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程的页面
 */
public class CourseFragmentNew extends BaseLazyPageFragment implements View.OnClickListener, OnRefreshListener, BannerView.BannerClickListener, CourseView {

    /**
     * Read from the "isShow" argument in initViews. Until then it is false, so the banner view is
     * never touched before it exists.
     */
    private boolean showBanner;
    private BannerView banner;
    private String tagId;
    private String categoryId;
    private String educationId;
    private String tagCode;
    private CoursePresenter presenter;
    private SwipeToLoadLayout swipeLayout;
    private BannerAndLiveEntity bannerData;
    private LinearLayout discountContainer;
    private LinearLayout experienceContainer;
    private LinearLayout boutiqueContainer;

    /**
     * Passed to CourseAdapter to tell the three section adapters apart.
     */
    public String discountType = "discount";
    public String experienceType = "experience";
    public String boutiqueType = "boutique";

    private RecyclerView discountRecycler;
    private RecyclerView experienceRecycler;
    private RecyclerView boutiqueRecycler;

    /**
     * These lists are handed to the adapters when the adapters are created. They are cleared and
     * refilled in place, never replaced, so the adapters keep seeing current data.
     */
    private List<CourseMainEntity.DataBeanX.DataBean> discountCourses;
    private List<CourseMainEntity.DataBeanX.DataBean> experienceCourses;
    private List<CourseMainEntity.DataBeanX.DataBean> boutiqueCourses;

    /**
     * Hold first-page results until tryShowData can swap all three sections in at once.
     */
    private List<CourseMainEntity.DataBeanX.DataBean> newDiscountData;
    private List<CourseMainEntity.DataBeanX.DataBean> newExperienceData;
    private List<CourseMainEntity.DataBeanX.DataBean> newBoutiqueData;

    private CourseAdapter discountAdapter;
    private CourseAdapter experienceAdapter;
    private CourseAdapter boutiqueAdapter;

    private TextView experienceLoadMore;
    private TextView boutiqueLoadMore;

    private DotLoadingView experienceLoadingDots;
    private DotLoadingView boutiqueLoadingDots;

    /**
     * Despite the names, these track the experience section's paging. The discount section always
     * requests page 1.
     */
    private int discountPage;
    private int discountTotalPage;

    private int boutiquePage;
    private int boutiqueTotalPage;

    private RelativeLayout errorLayout;
    private View errorView;
    private TextView refreshText;

    private String pendingCourseId;

    /**
     * Set by each first-page callback and reset by requestData. tryShowData waits for all three.
     */
    private boolean discountLoaded;
    private boolean experienceLoaded;
    private boolean boutiqueLoaded;

    /**
     * The experience section also uses discountPageSize as its page size.
     */
    private final int discountPageSize = 3;
    private final int boutiquePageSize = 5;

    boolean refreshPending = false;
    /**
     * Arguments are stored under "isShow", "tagId" and "categoryId" and read back in initViews.
     */
    public static CourseFragmentNew newInstance(boolean isShow, String categoryId, String tagId) {
        CourseFragmentNew fragment = new CourseFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShow", isShow);
        bundle.putString("tagId", tagId);
        bundle.putString("categoryId", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.page_course_new;
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            showBanner = args.getBoolean("isShow");
            tagId = args.getString("tagId");
            categoryId = args.getString("categoryId");
        }
        // With no category argument, the category falls back to the stored preference.
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = PrefsUtils.getString3(BaseApplication.mAppContext, "category_id");//分类id
        }
        educationId = PrefsUtils.getString3(BaseApplication.mAppContext, "education_id");//小学初中高中
        tagCode = PrefsUtils.getString3(BaseApplication.mAppContext, "tag_code");//标签code
        presenter = new CoursePresenter(this);
        banner = (BannerView) rootView.findViewById(R.id.banner);

        // Created once per cached view. The adapters built later keep these same list objects.
        discountCourses = new ArrayList<>(discountPageSize);
        experienceCourses = new ArrayList<>(discountPageSize);
        boutiqueCourses = new ArrayList<>(boutiquePageSize);

        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);

        errorLayout = (RelativeLayout) rootView.findViewById(R.id.rl_error);
        errorLayout.setOnClickListener(this);
        errorView = rootView.findViewById(R.id.error);//错误的view
        refreshText = (TextView) rootView.findViewById(R.id.tv_refresh);//刷新的文字

        discountContainer = (LinearLayout) rootView.findViewById(R.id.ll_discount);//限时优惠容器
        experienceContainer = (LinearLayout) rootView.findViewById(R.id.ll_experience);//体验课容器
        boutiqueContainer = (LinearLayout) rootView.findViewById(R.id.ll_boutique);//好课推荐容器

        discountRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_limit);
        experienceRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_experience);
        boutiqueRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_good);

        TextView viewAll = (TextView) rootView.findViewById(R.id.tv_look_more);//限时财惠--查看全部
        viewAll.setOnClickListener(this);
        experienceLoadMore = (TextView) rootView.findViewById(R.id.tv_experience_load);
        experienceLoadMore.setOnClickListener(this);
        boutiqueLoadMore = (TextView) rootView.findViewById(R.id.tv_good_load);
        boutiqueLoadMore.setOnClickListener(this);

        experienceLoadingDots = (DotLoadingView) rootView.findViewById(R.id.experience_more_anim);
        boutiqueLoadingDots = (DotLoadingView) rootView.findViewById(R.id.good_more_anim);
    }

    @Override
    protected void loadData() {
        LogUtil.logObject("realLoad");

        // Only marks the layout as refreshing. The requests themselves are sent from onRefresh.
        swipeLayout.setRefreshing(true);
    }

    /**
     * Resetting the three flags makes tryShowData wait for a complete fresh set of first pages.
     */
    private void requestData() {
        discountLoaded = false;
        experienceLoaded = false;
        boutiqueLoaded = false;
        errorLayout.setVisibility(View.GONE);
        if (presenter == null){
            presenter = new CoursePresenter(this);
        }
        if (showBanner) {
            banner.setVisibility(View.VISIBLE);
            presenter.loadBanner();
        } else {
            banner.setVisibility(View.GONE);
        }
        discountPage = 1;
        boutiquePage = 1;

        // For tag code "ksfd", a non-"0" tagId is moved into categoryId and tagId becomes "0". For
        // example, tagId "12" gives categoryId "12" and tagId "0". The fields themselves change,
        // so later refreshes reuse the moved values. tagId must be non-null to reach this
        // comparison.
        if (!TextUtils.isEmpty(tagCode) && tagCode.equals("ksfd")) {
            if (!tagId.equals("0")){
                categoryId=tagId;
                tagId="0";
            }
        }
        presenter.loadDiscountCourses(1, discountPageSize, educationId, categoryId, tagId);
        // discountPage is 1 here, so the experience section always restarts from its first page.
        presenter.loadExperienceCourses(discountPage, discountPageSize,educationId, categoryId, tagId);
        presenter.loadBoutiqueCourses(boutiquePage, boutiquePageSize, educationId, categoryId, tagId);
    }

    // 查询轮播图数据的回调
    @Override
    public void onBannerLoaded(BannerAndLiveEntity result) {
        bindBanner(result);
    }

    @Override
    public void onBannerEmpty() {

    }

    private void bindBanner(BannerAndLiveEntity result) {
        // An empty result keeps any earlier bannerData, so click positions still match the
        // pictures already shown.
        if (result.data == null || result.data.size() <= 0) {
            return;
        }
        bannerData = result;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < result.data.size(); i++) {
            list.add(result.data.get(i).largePicture);
        }
        banner.setData(BaseApplication.mAppContext, list, this);
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes bannerData.data, whose order matches the picture list built in
        // bindBanner.
        BannerAndLiveEntity.DataBean.BannerBean bannerItem = bannerData.data.get(position);
        startCourseDetail(bannerItem.setId, bannerItem.largePicture, bannerItem.courseId);
    }

    private void startCourseDetail(String setId, String setImage, String currentCourseId) {
        // A relative image path gets the fixed host in the code as a prefix. A null path stays
        // null.
        if (setImage!=null&&!setImage.startsWith("http")){
            setImage="http://c.lanletro.com/"+ setImage;
        }
        Intent intent = new Intent(hostActivity, CourseDetailsActivity.class);
        intent.putExtra("set_id", setId);
        intent.putExtra("set_img_url", setImage);
        intent.putExtra("current_course_id", currentCourseId);
        hostActivity.startActivity(intent);
    }

    @Override
    public void onDiscountLoaded(CourseMainEntity result) {
        discountLoaded = true;
        newDiscountData = result.data.data;
        tryShowData();
    }

    @Override
    public void onExperienceLoaded(CourseMainEntity result) {
        // A response for page 1 or lower is treated as the initial load and buffered. Any later
        // page is appended to the visible list immediately.
        discountPage = result.data.paging.page;
        discountTotalPage = result.data.paging.totalPage;
        if (discountPage <= 1) {
            experienceLoaded = true;
            newExperienceData = result.data.data;
            tryShowData();
        } else {
            experienceCourses.addAll(result.data.data);
            setupExperienceList();
        }
    }

    @Override
    public void onBoutiqueLoaded(CourseMainEntity result) {
        // Same split as the experience section: page 1 or lower is buffered, higher pages are
        // appended.
        boutiquePage = result.data.paging.page;
        boutiqueTotalPage = result.data.paging.totalPage;
        if (boutiquePage <= 1) {
            boutiqueLoaded = true;
            newBoutiqueData = result.data.data;
            tryShowData();
        } else {
            boutiqueCourses.addAll(result.data.data);
            setupBoutiqueList();
        }
    }

    private void tryShowData() {
        // Runs only after all three first pages have arrived. updateEmptyState(true) then means an
        // empty list really has no courses, rather than a network error.
        if (discountLoaded && experienceLoaded && boutiqueLoaded) {
            discountCourses.clear();
            discountCourses.addAll(newDiscountData);
            setupDiscountList();
            experienceCourses.clear();
            experienceCourses.addAll(newExperienceData);
            setupExperienceList();
            boutiqueCourses.clear();
            boutiqueCourses.addAll(newBoutiqueData);
            setupBoutiqueList();
            updateEmptyState(true);
        }
    }

    private void setupDiscountList() {
        // The adapter is created on the first data. Later data only triggers a notify. Stable ids
        // are set before setAdapter because RecyclerView rejects the change once an adapter has
        // observers.
        if (discountAdapter == null) {
            discountAdapter = createAdapter(discountType, discountCourses);
            discountRecycler.setLayoutManager(new LinearLayoutManager(hostActivity));
            discountAdapter.setHasStableIds(true);
            discountRecycler.setAdapter(discountAdapter);
        } else {
            discountAdapter.notifyDataSetChanged();
        }
    }

    private void setupExperienceList() {
        if (experienceAdapter == null) {
            experienceAdapter = createAdapter(experienceType, experienceCourses);
            experienceRecycler.setLayoutManager(new LinearLayoutManager(hostActivity));
            experienceAdapter.setHasStableIds(true);
            experienceRecycler.setAdapter(experienceAdapter);
        } else {
            experienceAdapter.notifyDataSetChanged();
        }
        updateExperienceLoadMore();
    }

    private void updateExperienceLoadMore() {
        experienceLoadingDots.stopAnimation();
        // Also stops the dots started by a load-more tap. The button hides once the current page
        // reaches the total: page 2 of 2 hides it, page 1 of 3 shows it.
        experienceLoadMore.setVisibility(discountPage >= discountTotalPage ? View.GONE : View.VISIBLE);
    }

    private void setupBoutiqueList() {
        if (boutiqueAdapter == null) {
            boutiqueAdapter = createAdapter(boutiqueType, boutiqueCourses);
            boutiqueRecycler.setLayoutManager(new LinearLayoutManager(hostActivity));
            boutiqueAdapter.setHasStableIds(true);
            boutiqueRecycler.setAdapter(boutiqueAdapter);
        } else {
            boutiqueAdapter.notifyDataSetChanged();
        }
        updateBoutiqueLoadMore();
    }

    private void updateBoutiqueLoadMore() {
        boutiqueLoadingDots.stopAnimation();
        boutiqueLoadMore.setVisibility(boutiquePage >= boutiqueTotalPage ? View.GONE : View.VISIBLE);
    }

    private CourseAdapter createAdapter(String type, List<CourseMainEntity.DataBeanX.DataBean> dataList) {
        // The adapter is final so the click callback can pass it to the presenter, which returns
        // it through onCourseJoined. This listener always takes the join path, never the order
        // path.
        final CourseAdapter adapter = new CourseAdapter(getContext(), type, dataList);
        adapter.setListener(new CourseAdapter.CourseClickListener() {
            @Override
            public void onEnrollClick(String courseId, int position) {
                handleCourseAction(adapter, courseId, position, false);
            }

            @Override
            public void onCourseClick(CourseMainEntity.DataBeanX.DataBean courseBean) {
                startCourseDetail(courseBean.setId, courseBean.largePicture, courseBean.defaultCourseId);
            }
        });
        return adapter;
    }

    private void updateEmptyState(boolean hasData) {
        // Ends the refresh spinner in every case. When all three lists are empty, the error layout
        // shows either the no-courses image (hasData true) or the network-error image with the
        // refresh hint (hasData false).
        swipeLayout.setRefreshing(false);
        if (discountCourses.isEmpty() && experienceCourses.isEmpty() && boutiqueCourses.isEmpty()) {
            if (hasData) {
                Drawable drawable = hostActivity.getResources().getDrawable(R.drawable.icon_no_courses);
                errorView.setBackground(drawable);
                refreshText.setVisibility(View.GONE);
            } else {
                Drawable drawable = hostActivity.getResources().getDrawable(R.drawable.icon_net_error);
                errorView.setBackground(drawable);
                refreshText.setVisibility(View.VISIBLE);
            }
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
        }
        // Each section's container is hidden when that section's list is empty, whether or not the
        // error layout shows.
        discountContainer.setVisibility(discountCourses.isEmpty() ? View.GONE : View.VISIBLE);
        experienceContainer.setVisibility(experienceCourses.isEmpty() ? View.GONE : View.VISIBLE);
        boutiqueContainer.setVisibility(boutiqueCourses.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void handleCourseAction(CourseAdapter adapter, String courseId, int position, boolean payCourse) {
        // Without a login the sign-in screen opens, which requires the host activity to be a
        // HomeActivity.
        if (!BaseApplication.isLogined()) {
            ((HomeActivity)hostActivity).openSignIn();
        } else {
            // Remembered so that onCourseJoined can grant the join reward for this course.
            pendingCourseId = courseId;
            if (payCourse) {
                presenter.createOrder2(courseId, adapter, position);
            } else {
                presenter.joinCourse2(courseId,adapter, position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LoginEvent event) {
        // When the page is not visible, the refresh waits in the flag until
        // setUserVisibleHint(true).
        setRefreshPending(true);
        refreshIfVisible();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CourseJoinEvent event) {
        // onCourseJoined posts this event on the same thread, so a successful join here also
        // triggers a full reload of the page while it is visible.
        setRefreshPending(true);
        refreshIfVisible();
    }

    private void refreshIfVisible() {
        if (getUserVisibleHint() && refreshPending) {
            // The flag is cleared before requestData, so one event leads to one reload.
            setRefreshPending(false);
            LogUtil.logObject("需要刷新");
            requestData();
        }
    }
    private void setRefreshPending(boolean needRefresh) {
        this.refreshPending = needRefresh;
    }

    @Override
    public void onCourseJoined(CourseAdapter adapter, int position) {
        // Marks the row as enrolled at once, then posts a CourseJoinEvent that other subscribers
        // and this page receive.
        adapter.markEnrolled(position);
        adapter.notifyDataSetChanged();
        RewardManager.INSTANCE.grantJoinCourseReward(pendingCourseId, 0.0F);
        EventBus.getDefault().post(new CourseJoinEvent());
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onLoadStart() {
        showLoadingDialog();
    }

    @Override
    public void onLoadEnd() {
        dismissLoadingDialog();
    }

    @Override
    public void onLoadFailed() {
        // Shows the network-error state only if every list is empty. It then cancels the
        // presenter's outstanding requests and restores both load-more buttons, stopping their
        // dots.
        updateEmptyState(false);
        presenter.unsubscribeAll();
        updateExperienceLoadMore();
        updateBoutiqueLoadMore();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_good_load://加载更多
                boutiqueLoadMore.setVisibility(View.GONE);
                boutiqueLoadingDots.startAnimation();
                // The page counter advances only when the response arrives, so a failed request
                // leaves it unchanged and a later tap asks for the same page again.
                presenter.loadBoutiqueCourses(boutiquePage + 1, boutiquePageSize, educationId, categoryId, tagId);
                break;
            case R.id.tv_experience_load://加载更多
                experienceLoadMore.setVisibility(View.GONE);
                experienceLoadingDots.startAnimation();
                presenter.loadExperienceCourses(discountPage + 1, discountPageSize, educationId, categoryId, tagId);
                break;
            case R.id.rl_error:
                // Re-enters the normal refresh path through onRefresh.
                swipeLayout.setRefreshing(true);
                break;
            case R.id.tv_look_more:
                startActivity(new Intent(getContext(), LimitTimeCourseActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (showBanner && bannerData != null) {
            // Auto-scroll starts only after banner data has been bound at least once.
            banner.startAutoScroll();
        }
        if (discountAdapter != null) {
            // Rebinds the discount rows, whose countdowns onPause stops.
            discountAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (showBanner) {
            banner.stopAutoScroll();
        }
        if (discountAdapter != null) {
            discountAdapter.stopCountdowns();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super still runs the base class's lazy-load check. After that, banner scrolling follows
        // visibility, and any refresh deferred by an event runs now.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (showBanner && bannerData != null) {
                banner.startAutoScroll();
            }
        } else {
            if (showBanner) {
                banner.stopAutoScroll();
            }
        }
        refreshIfVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending presenter requests so no callback reaches a destroyed page.
        if (presenter != null) {
            presenter.unsubscribeAll();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
