/*
 * Shows the notice list in a RecyclerView with pull-to-refresh. When the view is created, any list
 * cached under "notice_list" is shown at once and a refresh is started. onRefresh, a MessageEvent
 * of type 2 and any LoginEvent all lead to loadNotices, whose response flows through onNoticeList
 * into showNotices and, on success, back into the cache. showNotices rebuilds the adapter on each
 * call and wires clicks to open a screen chosen by target type and to save read ids. The fragment
 * stays on the default EventBus from its first view creation until onDestroy.
 */
package com.lanletro.www.bailitopnews.module.home.message.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CourseApi;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.event.MessageEvent;
import com.lanletro.www.bailitopnews.model.netentities.NoticeListEntity;
import com.lanletro.www.bailitopnews.module.home.message.adapter.NoticeAdapter;
import com.lanletro.www.bailitopnews.module.home.message.adapter.NoticeClickListener;
import com.lanletro.www.bailitopnews.module.launch.JpushActivity;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PreferenceHelper;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeFragment extends BaseFragment
                            implements OnRefreshListener {

    private RecyclerView recyclerView;
    Gson gson;
    private NoticeAdapter adapter;
    /**
     * Set to true once a non-empty list has been shown and never reset, so later failures leave
     * that list in place instead of showing the error text.
     */
    private boolean hasData;
    private TextView errorView;
    private SwipeToLoadLayout swipeToLoadLayout;
    private View rootView;
    /**
     * Ids of rows marked read, saved in full under "is_notice_item_read" after each click; it
     * starts empty each time initViews runs.
     */
    private List<String> readIds;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The inflated view is kept for the fragment's lifetime and returned again whenever the
        // view is re-created.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_notice, container, false);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view can have only one parent, so the kept view is detached from its old container
        // before it is handed back; adding it while still attached would throw.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run several times for one instance while unregistering happens only in
        // onDestroy, so the check keeps a second register call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initViews must run first because it creates gson, which loadFromCache needs, and
        // initSwipeLayout must run before the swipeToLoadLayout calls below.
        initViews();
        initSwipeLayout();


        String _noticediatas = PreferenceHelper.getString("notice_list",
                                                     BaseApplication.mAppContext);
        // The same refresh starts with or without a cache; the cached copy only lets rows appear
        // before the network answers.
        if (_noticediatas == null) {
            errorView.setVisibility(View.GONE);
            swipeToLoadLayout.setRefreshing(true);
        } else {
            loadFromCache(_noticediatas);
            errorView.setVisibility(View.GONE);
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    private void initViews() {
        gson = new Gson();
        readIds = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        errorView = (TextView) rootView.findViewById(R.id.tv_load_error);
        // Tapping the error text hides it and starts the refresh again.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                errorView.setVisibility(View.GONE);
                swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    private void initSwipeLayout() {
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    private void loadNotices() {
        CourseApi courseApi = ApiManager.getInstance().getCourseApi();
        String unqueDiveId = DeviceUtils.getUniqueDeviceId(BaseApplication.mAppContext);
        String regId = BaseApplication.getUserUcid();
        Observable<NoticeListEntity> noticeListObservable;
        // Logged-in users also send their user id with the device id; everyone else is queried by
        // device id alone.
        if (BaseApplication.isLogined()){
            noticeListObservable = courseApi.getNoticeList(unqueDiveId, regId);
        }else {
            noticeListObservable = courseApi.getNoticeList(unqueDiveId);

        }
        // The request runs on an IO thread and results arrive on the main thread, where the view
        // updates in onNoticeList and showError must happen.
        noticeListObservable.observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<NoticeListEntity>() {
                                @Override public void onCompleted() {

                                }

                                @Override public void onError(Throwable e) {
                                    showError();
                                }

                                @Override public void onNext(NoticeListEntity noticeListEntity) {
                                    onNoticeList(noticeListEntity);
                                }
                            });
    }

    /**
     * Ends both spinners; the error text appears only when nothing has been shown yet.
     */
    private void showError() {
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        if (!hasData) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public void onNoticeList(NoticeListEntity noticeListEntity) {
        // Only a status of "200" counts as success; any other status, or a null entity, goes to
        // showError.
        if (noticeListEntity != null && noticeListEntity.status.equals("200")) {
            // This is serialized before showNotices inserts the announcement row, so the cache
            // holds only server data and loading it later adds that row once, not twice.
            String _notices = gson.toJson(noticeListEntity);
            loadFromCache(_notices);
            // 缓存notice list
            PreferenceHelper.putString("notice_list", _notices,
                                       BaseApplication.mAppContext);
            errorView.setVisibility(View.GONE);
        } else {

            showError();
        }

        // The spinners are stopped on both the success and the error path.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    private void loadFromCache(String json) {
        NoticeListEntity noticeListEntitys = gson.fromJson(json, NoticeListEntity.class);
        showNotices(noticeListEntitys);
    }

    public void showNotices(NoticeListEntity noticeListEntity) {
        // The announcement row is added only when the list has at least one item; an empty or
        // missing list still gets an adapter, just with no extra row.
        if (noticeListEntity != null && noticeListEntity.data != null
            && noticeListEntity.data.size() > 0) {
            hasData = true;

            if (noticeListEntity.latestAnnouncement != null) {
                // The latest announcement becomes an ordinary row at position 0: its content is
                // used as the title, its created time as the input time and its target type as the
                // location flag.
                NoticeListEntity.DataBean dataBean = new NoticeListEntity.DataBean();
                dataBean.id = noticeListEntity.latestAnnouncement.id;
                dataBean.title = noticeListEntity.latestAnnouncement.content;
                dataBean.content = "";
                dataBean.inputtime = noticeListEntity.latestAnnouncement.createdTime;
                dataBean.location_flag = noticeListEntity.latestAnnouncement.targetType;
                noticeListEntity.data.add(0, dataBean);
            }
        }
        LogUtil.logObject("初始化 recycler view");
        // A new layout manager and adapter replace the old ones on every call, because this runs
        // for both the cached list and the fresh list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new NoticeAdapter(getActivity(), noticeListEntity);
        adapter.setNoticeClickListener(new NoticeClickListener() {
            @Override public void onNoticeClick(String module, String targetType, String content,
                String url, String title, int position, NoticeListEntity noticeListEntity) {
                Intent intent = new Intent();
                // Routes by targetType: "m_app_system" opens NoticeActivity with the content,
                // "course" opens CourseNoticeActivity, and any other value opens JpushActivity
                // with url, title and the clicked row's location_flag, the extras JpushActivity
                // reads when it is not started from a notification.
                if (targetType.equals("m_app_system")) {
                    intent.setClass(activity, NoticeActivity.class);
                    intent.putExtra("notice_content", content);
                    getActivity().startActivity(intent);
                } else if (targetType.equals("course")) {
                    intent.setClass(getActivity(), CourseNoticeActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    intent.setClass(getActivity(), JpushActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    intent.putExtra("location_flag", noticeListEntity.data.get(position).location_flag);
                    getActivity().startActivity(intent);
                }
                // Marks the clicked row read, then adds the id of every read row not already in
                // readIds, so the saved list has no duplicates.
                noticeListEntity.data.get(position).isRead = true;
                for (NoticeListEntity.DataBean dataBean : noticeListEntity.data) {
                    if (dataBean.isRead && !readIds.contains(dataBean.id)) {
                        readIds.add(dataBean.id);
                    }
                }
                PrefsUtils.putList(BaseApplication.mAppContext, "is_notice_item_read", readIds);
            }

        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override public void onRefresh() {
        loadNotices();
    }

    @Subscribe(threadMode = ThreadMode.POSTING) public void onEvent(MessageEvent messageEvent) {
        // Only type 2 messages reload the list; other types are ignored here.
        if (messageEvent.type == 2) {
            LogUtil.logObject("收到通知 刷新列表");
            loadNotices();
        }
    }

    /**
     * Any login event reloads the list, so the request switches to the logged-in form that carries
     * the user id.
     */
    @Subscribe(threadMode = ThreadMode.POSTING) public void onEvent(LoginEvent loginEvent) {
        LogUtil.logObject("NoticeFragment receive LoginEvent: " + loginEvent);
        onRefresh();
    }

    /**
     * Pairs with the registration in onViewCreated; it is done here because the kept view and the
     * registration last as long as the fragment.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
