/*
 * Shows one status filter of the user's orders as a paged list with pull-to-refresh and load-more,
 * and runs a per-minute countdown on orders whose status is "created". A pull, a tap on the error
 * view or an OrderEvent calls setRefreshing(true), which reaches onRefresh and loadOrders;
 * load-more asks for the next page instead. The Rx response arrives in showOrders, which merges
 * the page into orderItems and computes each created order's remaining seconds. A background
 * CountdownTask shares that same list, locking on it, and posts Handler messages to the main
 * thread to redraw times or mark an order closed.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.event.OrderEvent;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.OrderListAdapter;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单列表
 **/

public class MyOrderFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView errorView;

    private OrderListAdapter adapter;
    private Context context;
    /**
     * Shared with the adapter and CountdownTask, and both showOrders and the countdown thread lock
     * on this object. It is created once in initViews and afterwards only cleared and refilled, so
     * every holder keeps seeing the same list.
     */
    private List<MyOrderEntity.Data.OrderItem> orderItems;

    private String status;// 订单列表类型
    /**
     * currentPage is the last page shown and requestPage is the page being fetched. Only a
     * successful response sets currentPage = requestPage, so after a failed load-more the next
     * attempt asks for the same page again.
     */
    private int currentPage = 1;
    private int requestPage = 1;
    private int totalPage;
    private int refundDaysMax;// 最后可退款时间(天)
    private int waitingPayMax;// 待支付订单存续时间(小时)

    /**
     * viewCreated guards uses of swipeLayout, which is null before onViewCreated; loaded limits
     * the automatic first load to once.
     */
    private boolean viewCreated;
    private boolean loaded;
    private Thread countdownThread;
    private FragmentHandler handler;

    public static MyOrderFragment newInstance(String status) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle arg = new Bundle();
        arg.putString("status", status);
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order, container, false);
        // The isRegistered check stops a second registration of the same instance when its view is
        // created again, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        status = getArguments() != null ? getArguments().getString("status") : null;
        handler = new FragmentHandler(this);
        context = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initSwipeLayout(view);
        viewCreated = true;
    }

    private void initViews(View view) {
        orderItems = new ArrayList<>();
        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        errorView = (TextView) view.findViewById(R.id.tv_load_error);
        errorView.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshIfVisible();
    }

    /**
     * Called from both onActivityCreated and setUserVisibleHint, because either can come last.
     * setRefreshing(true) makes SwipeToLoadLayout call onRefresh, which loads page 1.
     */
    private void refreshIfVisible() {
        if (getUserVisibleHint() && viewCreated && !loaded) {
            loaded = true;
            swipeLayout.setRefreshing(true);
        }
    }

    Subscription subscription;

    private void loadOrders() {
        // Asks for 20 orders of this status on page requestPage on an io thread and delivers them
        // on the main thread, where views can be changed. The Subscription is kept so onDestroy
        // can cancel a request still running.
        subscription = ApiManager.getInstance().getCourseApi().getOrderList(status, requestPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showLoadError();
                    }

                    @Override
                    public void onNext(Object o) {
                        showOrders((MyOrderEntity) o);
                    }

                    private void showOrders(MyOrderEntity orderEntity) {
                        // Only a body status of 200 counts as success. Any other value is handled
                        // like a network error: both spinners stop and the error view may show.
                        if (200 == orderEntity.status) {
                            MyOrderFragment.this.showOrders(orderEntity);
                            swipeLayout.setRefreshing(false);
                            swipeLayout.setLoadingMore(false);
                        } else {
                            showLoadError();
                        }
                    }
                });
    }

    private void showLoadError() {
        swipeLayout.setRefreshing(false);
        swipeLayout.setLoadingMore(false);
        // The error view appears only when nothing is listed, so a failed refresh or page keeps
        // the orders already shown.
        if (orderItems.size() == 0) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    private void initSwipeLayout(View view) {
        swipeLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(this);// 设置下拉刷新
        swipeLayout.setOnLoadMoreListener(this);//设置加载更多
    }

    private void showOrders(MyOrderEntity orderEntity) {
        // A null body or list returns at once, leaving the page counters unchanged; the caller
        // still stops both spinners.
        if (orderEntity == null || orderEntity.data == null || orderEntity.data.data == null) {
            return;
        }

        // 添加数据
        totalPage = orderEntity.data.paging.totalPage;
        refundDaysMax = orderEntity.data.days.refundDaysMax;
        waitingPayMax = orderEntity.data.days.waitingPayMax;
        synchronized (orderItems) {
            // Page 1 replaces the whole list, so a refresh drops any pages loaded earlier; later
            // pages are appended.
            if (requestPage == 1){
                orderItems.clear();
            }
            orderItems.addAll(orderEntity.data.data);
        }

        // 刷新数据
        int unfinishedCount = 0;
        long createdTime;
        // waitingPayMax is in hours. For example, with waitingPayMax 2 this is 7200 s, and an
        // order created 1000 s ago gets 6200 s left.
        long waitingSeconds = 60 * 60 * waitingPayMax;
        long disparity;
        for (MyOrderEntity.Data.OrderItem order : orderItems) {
            if ("created".equals(order.status)) {
                createdTime = order.createdTime;// 服务期返回的
                // createdTime must be in the same seconds unit as DateUtils.now() / 1000. A
                // negative result means the payment window has already passed.
                disparity = createdTime + waitingSeconds - DateUtils.now() / 1000;
                order.leftTime = disparity;
                order.timeStr = formatCountdown(disparity);
                unfinishedCount++;
            }
        }

        if (adapter == null) {
            setupRecyclerView();
        } else {
            adapter.notifyDataSetChanged();
        }

        if (orderItems.size() == 0) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
        }
        currentPage = requestPage;

        // A thread is started only when some order is still counting down and no earlier thread is
        // alive. A thread that is already running keeps serving the list, which now holds the new
        // items as well.
        if (unfinishedCount > 0 && (countdownThread == null || !countdownThread.isAlive())) {
            countdownThread = new Thread(new CountdownTask(orderItems));
            countdownThread.start();
        }
    }

    public void setupRecyclerView() {
        /*设置布局管理器*/
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());/*设置Item增加、移除动画*/
        /*设置适配器*/
        adapter = new OrderListAdapter(context,orderItems,refundDaysMax);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        requestPage = 1;
        errorView.setVisibility(View.GONE);
        loadOrders();
    }

    @Override
    public void onLoadMore() {
        // For example, with totalPage 3 and currentPage 1, page 2 is requested. When currentPage
        // has reached totalPage, only a toast is shown and the load-more spinner stops.
        if (totalPage > currentPage) {
            requestPage = currentPage + 1;
            loadOrders();
        } else {
            Toast.makeText(BaseApplication.mAppContext, "已显示全部内容", Toast.LENGTH_SHORT).show();
            swipeLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_load_error:
                swipeLayout.setRefreshing(true);
                break;
        }
    }

    /**
     * Negative seconds give the closed text. Otherwise, for example, 6200 s gives hours 1,
     * remainder 2600 and minutes 43 + 1, so "倒计时:1时44分". With 3600 s, the remainder is 0 and
     * minutes is 1.
     */
    private String formatCountdown(long seconds) {
        String cd;
        if (seconds < 0) {
            cd = "订单超时，已关闭";
        } else {
            long hours = seconds / 3600;
            long remainder = seconds - hours * 60 * 60;
            long minutes = remainder / 60 + 1;
            cd = "倒计时:" + hours + "时" + minutes + "分";
        }
        return cd;
    }

    /**
     * Every intervalSeconds it subtracts the interval from each created order's leftTime, closes
     * orders that would drop to the interval or below, and tells the main thread to redraw. It
     * ends itself once no order is still counting.
     */
    private class CountdownTask implements Runnable {
        volatile boolean stopped;
        private final int intervalSeconds = 60; //每隔60秒刷新1次ui
        private List<MyOrderEntity.Data.OrderItem> orders;

        CountdownTask(List<MyOrderEntity.Data.OrderItem> orders) {
            this.orders = orders;
        }

        @Override
        public void run() {
            while (!stopped) {
                try {
                    // The thread sleeps before its first pass, because showOrders has just
                    // computed fresh times.
                    Thread.sleep(intervalSeconds * 1000);
                } catch (InterruptedException e) {
                    stopped = true;
                    continue;
                }

                if (orders == null) {
                    continue;
                }
                synchronized (orders) {
                    if (orders.size() > 0) {
                        int unfinishedCount = 0;
                        for (int i = 0; i < orders.size(); i++) {
                            MyOrderEntity.Data.OrderItem item = orders.get(i);
                            if ("created".equals(item.status)) {
                                // For example, leftTime 90 becomes 30 and is shown again. leftTime
                                // 45 turns the order to "cancelled" and posts its list index so
                                // that row alone is redrawn.
                                if (item.leftTime > intervalSeconds) {
                                    item.leftTime = item.leftTime - intervalSeconds;
                                    item.timeStr = formatCountdown(item.leftTime);
                                } else {
                                    item.status = "cancelled";
                                    handler.sendEmptyMessage(i);
                                    // This cancels out the increment below, so an order that
                                    // closes on this pass is not counted as still unfinished.
                                    unfinishedCount--;
                                }
                                unfinishedCount++;
                            }
                        }

                        if (unfinishedCount > 0) {
                            handler.sendEmptyMessage(-1);// 通知ui更新
                        } else {
                            // countdownThread is the thread running this task. Interrupting it
                            // makes the next sleep throw and ends the loop, and a later showOrders
                            // can then start a new thread.
                            countdownThread.interrupt();// 中断后退出
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the fragment only weakly, so messages still queued from the countdown thread do not
     * keep a destroyed fragment alive.
     */
    private static class FragmentHandler extends Handler {
        WeakReference<MyOrderFragment> fragmentRef;

        FragmentHandler(MyOrderFragment fragment) {
            fragmentRef = new WeakReference<MyOrderFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragmentRef != null && fragmentRef.get() != null) {
                MyOrderFragment fragment = fragmentRef.get();
                if (fragment.adapter != null) {
                    // what -1 means all countdown texts changed. Any other value is the index of
                    // an order that was just closed.
                    switch (msg.what) {
                        case -1:// ui刷新事件
                            fragment.adapter.refreshTimes();
                            break;
                        default:// 关闭事件
                            fragment.adapter.notifyItemChanged(msg.what);
                    }
                }
            }
        }
    }

    /**
     * POSTING runs this on the poster's thread. Any OrderEvent reloads page 1 once the view
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderEvent e) {
        LogUtil.logObject("OrderEvent: " + e);
        if (viewCreated) {
            swipeLayout.setRefreshing(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Drops countdown messages already queued while the fragment is paused. The thread
            // keeps updating leftTime, so the next -1 message after resuming shows current times.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroy() {
        // Stops in turn event delivery, the pending request, the countdown thread and the
        // adapter's own resources.
        EventBus.getDefault().unregister(this);
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        if (countdownThread != null && !countdownThread.isInterrupted()) countdownThread.interrupt();
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }
}
