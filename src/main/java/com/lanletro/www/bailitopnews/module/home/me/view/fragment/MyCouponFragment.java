/*
 * Shows one list of coupons for a single status and, when a course id is given, lets the user pick
 * a coupon for that course. The first load waits until the page is both visible and has its view,
 * then puts the swipe layout into refreshing, which runs onRefresh and asks the presenter. Results
 * come back through the CouponView callbacks. showCoupon refills the shared coupons list and
 * builds the adapter on the first success, while later results only notify it. A CouponEvent
 * starts another refresh, and onDestroyView unregisters, unsubscribes and resets the flags so a
 * rebuilt view loads again.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.model.course.CouponEntityTwo;
import com.lanletro.www.bailitopnews.model.event.CouponEvent;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseSelectActivity;
import com.lanletro.www.bailitopnews.module.home.me.presenter.CouponPresenter;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.CouponAdapter;
import com.lanletro.www.bailitopnews.module.home.me.view.CouponView;
import com.lanletro.www.bailitopnews.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 优惠券Fragment
 */

public class MyCouponFragment extends BaseFragment implements View.OnClickListener,OnLoadMoreListener,OnRefreshListener,CouponView {

    /**
     * The host activity, captured in onCreateView; it builds the adapter and starts every screen
     * this fragment opens.
     */
    private Context context;

    /**
     * status  优惠券的状态  一共四种：可用（useable）,已使用（used）,已过期（outdate）,不可用（disabled）
     * setId    课程id
     * couponId 优惠卷id
     */
    private String status;
    /**
     * An empty setId means plain browsing, and a non-empty one switches the list to picking mode
     * for that course.
     */
    private String setId;
    /**
     * The coupon to show as already selected; it is matched only when the adapter is first built.
     */
    private String couponId;

    //优惠券数据
    private List<CouponEntityTwo.DataBean> coupons = new ArrayList<>();

    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView errorView;
    //    优惠券Adapter
    private CouponAdapter adapter;
    //    优惠券Presenter
    private CouponPresenter presenter;

    //创建一个静态方法
    public static MyCouponFragment newInstance(String status, String setId, String couponId) {
        // These argument keys must match the ones read back in onCreateView.
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putString("setId", setId);
        args.putString("couponId", couponId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_order, container, false);
        // Registered once per view and paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        context = getActivity();

        // With no arguments all three fields become "", so TextUtils.isEmpty(setId) sends
        // onRefresh down the plain-list path.
        status = getArguments() == null ? "" : getArguments().getString("status");
        setId = getArguments() == null ? "" : getArguments().getString("setId");
        couponId = getArguments() == null ? "" : getArguments().getString("couponId");

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //创建 presenter
        presenter = new CouponPresenter(this);
        //初始化view
        initViews(view);
        //初始化控件
        initSwipeLayout(view);

        // Set last, so loadIfVisible and onEvent never reach swipeLayout before initSwipeLayout
        // has found it.
        viewCreated = true;
    }

    //初始化view
    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.swipe_target);
        errorView = view.findViewById(R.id.tv_load_error);
        errorView.setOnClickListener(this);
    }

    //初始化swipe控件
    private void initSwipeLayout(View view) {
        swipeLayout = view.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);
    }

    //错误视图的单击事件，重新刷新
    @Override
    public void onClick(View v) {
        // Turning refreshing on reruns onRefresh, so tapping the error view retries the same
        // request.
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //激活界面
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //程序加载显示view及数据
        loadIfVisible();
    }

    private boolean viewCreated;
    private boolean loadRequested;

    /**
     * This is called from both onActivityCreated and setUserVisibleHint because the visibility
     * hint may arrive before or after the view exists. For example, if the hint is true while
     * viewCreated is still false, nothing happens; the later onActivityCreated then passes the
     * check. loadRequested lets only the first passing call start a load.
     */
    private void loadIfVisible() {
        if (getUserVisibleHint() && viewCreated && !loadRequested) {
            loadRequested = true;
            //将swipe控件 调转到 刷新状态，之后走下拉刷新事件
            swipeLayout.setRefreshing(true);
        }
    }

    //swipe控件  下拉刷新
    @Override
    public void onRefresh() {
        // Picking mode asks only for coupons usable on course setId, while the other path lists
        // all coupons of this status.
        if (TextUtils.isEmpty(setId)) {
            presenter.loadCoupons(BaseApplication.getUserUcid(), status);
        } else {
            //可用的优惠卷
            presenter.loadUsableCoupons(BaseApplication.getUserUcid(), status, setId);
        }
    }

    /**
     * Nothing calls this here, because initSwipeLayout registers only the refresh listener.
     */
    @Override
    public void onLoadMore() {// 不需要加载更多

    }

    @Override
    public void onFirstAction() {
        showLoadingDialog();
    }

    @Override
    public void onSecondAction() {
        dismissLoadingDialog();
    }

    /**
     * Besides stopping both spinners, this shows the error view, so it serves as the failure path.
     */
    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
        dismissLoadingDialog();
        showLoadError();
    }

    //获取优惠卷的信息  获取完成后展示在界面  调用列表展示方法
    @Override
    public void showCoupon(CouponEntityTwo entity) {
        // Clearing and refilling keeps the same list instance that the adapter was built with, so
        // notifyDataSetChanged sees the new rows.
        coupons.clear();
        coupons.addAll(entity.data);
        swipeLayout.setRefreshing(false);
        errorView.setVisibility(View.GONE);
        //防止adapter空指针
        if (adapter == null)
            showCoupons(coupons);
        else
            adapter.notifyDataSetChanged();
    }

    //优惠券列表的展示
    private void showCoupons(List<CouponEntityTwo.DataBean> list) {
        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //下边动画效果
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Marks the coupon passed in as couponId; with a null couponId, equals is false and
        // nothing is marked.
        for (CouponEntityTwo.DataBean couponItem : list) {
            if (couponItem.couponId.equals(couponId))
                couponItem.isSelected = true;
        }

        //创建Adapter  初始化数据
        adapter = new CouponAdapter(context, status, list);
        adapter.setOnCouponClickListener(new CouponAdapter.OnCouponClickListener() {
            //优惠券单击事件
            @Override
            public void onCouponClick(CouponEntityTwo.DataBean couponItem) {
                // The switch uses the fragment's status and not the item's, so every coupon on one
                // page gets the same reaction.
                switch (status) {
                    //展示优惠券(已过期)
                    case "outdate":
                        ToastUtils.showLongToast("该优惠券已过期");
                        break;
                    //使用的优惠券(已使用)
                    case "used":
                        ToastUtils.showLongToast("该优惠券已使用");
                        break;
                    //不可用的优惠券（不可用）
                    case "disabled":
                        ToastUtils.showLongToast("该优惠券不可用");
                        break;
                    //可用的优惠券（可用）
                    case "useable":
                        if (TextUtils.isEmpty(setId)) {
                            onCouponClicked(couponItem);
                        } else {
                            //用于计算优惠之后的价格
                            Intent intent = new Intent();
                            // In picking mode the code and couponId go back to the caller with
                            // result code 2000, and the host activity closes.
                            intent.putExtra("code", couponItem.code);
                            intent.putExtra("couponId", couponItem.couponId);
                            if (getActivity() != null) {
                                getActivity().setResult(2000, intent);
                                getActivity().finish();
                            }
                        }
                        break;
                }
            }
        });
        //隐藏垂直滚动条
        recyclerView.setVerticalScrollBarEnabled(false);
        //设置适配器
        recyclerView.setAdapter(adapter);
    }

    //优惠券  点击事件
    private void onCouponClicked(CouponEntityTwo.DataBean item) {
        // The vip and classroom types only show a toast, and any type not listed does nothing.
        switch (item.targetType) {
            case "vip":
                ToastUtils.showLongToast("APP暂不支持使用");
                break;
            case "classroom":
                ToastUtils.showLongToast("APP暂不支持使用");
                break;
            case "all":
                openCourseSelect(item.type, item.rate);
                break;
            case "course":
                // A course coupon with targetId 0 is not bound to one course, so it opens course
                // selection just like "all".
                if (item.targetId == 0) {
                    openCourseSelect(item.type, item.rate);
                } else {
                    openCourseDetail(String.valueOf(item.targetId));
                }
                break;
        }
    }

    // 课程详情界面
    private void openCourseDetail(String setId) {
        Intent intent = new Intent(context, CourseDetailsActivity.class);
        intent.putExtra("set_id", setId);
        context.startActivity(intent);
    }

    // 课程选择界面
    private void openCourseSelect(String type, String rate) {
        Intent intent = new Intent(context, CourseSelectActivity.class);
        // Opens the selection screen with a fixed category and passes the coupon's type and rate
        // along.
        intent.putExtra("classify_id", "0");
        intent.putExtra("classify_name", "全部课程");
        intent.putExtra("couponType", type);
        intent.putExtra("couponRate", rate);
        context.startActivity(intent);
    }

    //加载出现异常   展示errorView  点击刷新走刷新方法
    public void showLoadError() {
        // showCoupon hides the error view again after a successful load.
        errorView.setVisibility(View.VISIBLE);
    }

    //使优惠卷状态的相关监听  优惠券的刷新
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CouponEvent event) {
        // EventBus POSTING runs this on the poster's thread. The guard keeps a refresh away from
        // the swipe layout when no view is built.
        if (viewCreated)
            swipeLayout.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (presenter != null)
            presenter.unsubscribe();
        // Dropping the adapter makes the next showCoupon build a new one for the recreated
        // RecyclerView. Resetting both flags lets that view load again.
        adapter = null;
        viewCreated = false;
        loadRequested = false;
    }

}
