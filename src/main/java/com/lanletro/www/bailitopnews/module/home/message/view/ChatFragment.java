/*
 * Shows the logged-in user's chat list in a RecyclerView inside a swipe layout that refreshes on
 * pull-down and pages on pull-up. onViewCreated first shows any rows cached in the chat-list
 * database, then requests the list from the course API. loadChatList updates chatList, the page
 * counters and, for page 1, the cache, and finishLoading settles the spinners and the error view
 * after each request. Tapping an item opens ChatActivity and marks the chat read, and a long press
 * asks for confirmation before deleting it. Login, message and chat-change events from EventBus
 * start a fresh page-1 load once the views are ready.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseFragment;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.db.ChatDBManager;
import com.lanletro.www.bailitopnews.model.db.ChatListDBManager;
import com.lanletro.www.bailitopnews.model.event.ChatChangeEvent;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.model.event.MessageEvent;
import com.lanletro.www.bailitopnews.model.netentities.ChatListEntity;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.module.home.message.adapter.ChatListAdapter;
import com.lanletro.www.bailitopnews.module.home.message.adapter.ChatListItemClickListener;
import com.lanletro.www.bailitopnews.module.home.message.adapter.ChatListItemLongClickListener;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The type Chat fragment.
 */
public class ChatFragment extends BaseFragment implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Kept across view re-creation so onCreateView inflates the layout only once; every view field
     * below is looked up from it.
     */
    private View rootView;
    private RecyclerView recyclerView;
    private TextView loadErrorView;
    private ChatListAdapter chatAdapter;
    private RelativeLayout notLoginLayout;
    private TextView loginButton;
    private SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Backing rows for the adapter: an empty list from initViews, replaced by the cached rows when
     * logged in, then cleared and refilled each time page 1 loads successfully.
     */
    private List<ChatListEntity.DataBean> chatList;
    /**
     * Pages are 1-based. totalPages is copied from all_pages on each successful load and stays 0
     * until then, so onLoadMore() shows the "all shown" toast if no load has succeeded yet.
     */
    private int currentPage = 1, totalPages;
    /**
     * Both database helpers are opened in onCreate and closed in onDestroy; the chat-list one
     * caches page 1 of the list, and the chat one has a conversation's messages deleted through it
     * when a chat is deleted.
     */
    private ChatListDBManager chatListDBManager;
    private ChatDBManager chatDBManager;
    Gson gson;
    /**
     * Set at the end of onViewCreated; the message and chat-change handlers skip loading until
     * then, because every load ends in finishLoading, which touches views.
     */
    private boolean isReady;


    /**
     * New instance chat fragment.
     *
     * @return the chat fragment
     */
    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatListDBManager = new ChatListDBManager(activity);
        chatDBManager = new ChatDBManager(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only on the first call; when the fragment's view is created again, the same
        // view tree is returned.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        }
        // A view can have only one parent, and adding a view that already has one throws, so the
        // reused tree is detached from its old container before the framework attaches it again.
        ViewGroup parent = (ViewGroup) rootView.getParent();//取出容器
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded because onViewCreated can run again for the same fragment, which stays
        // registered until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initSwipeLayout();
        // Logged in: cached rows for this user are shown first, and both branches request
        // currentPage, which is 1 on first creation, so the server list replaces the cached one.
        // Not logged in: only the not-logged-in layout is shown, and a LoginEvent loads the list
        // later.
        if (BaseApplication.isLogined()) {
            chatList = chatListDBManager.getChatLlist(BaseApplication.getUserUcid());
            if (chatList == null || chatList.size() == 0) {
                loadChatList(currentPage);
            } else {
                setupRecyclerView(chatList);
                loadChatList(currentPage);
            }
        } else {
            notLoginLayout.setVisibility(View.VISIBLE);
        }
        // Set even when not logged in, so events after this point may start loads.
        isReady = true;
    }

    /**
     * chatAdapter is reset to null so the next cached list or successful load builds a fresh
     * adapter for this view.
     */
    private void initViews() {
        gson = new Gson();
        notLoginLayout = (RelativeLayout) rootView.findViewById(R.id.not_login);
        loginButton = (TextView) rootView.findViewById(R.id.login);
        loginButton.setOnClickListener(this);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        loadErrorView = (TextView) rootView.findViewById(R.id.tv_load_error);
        loadErrorView.setOnClickListener(this);
        chatList = new ArrayList<>();
        chatAdapter = null;
    }

    private void initSwipeLayout() {
        //*注册Layout
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

    }

    /**
     * Requests one page on an IO thread and handles the result on the main thread. Only a response
     * whose status string is "200" changes state: it sets totalPages and currentPage and appends
     * the rows. Any other response or an error only calls finishLoading, so the page counter stays
     * where it was. Example: with all_pages 3 and page 2 loaded, currentPage is 2, and the next
     * load-more asks for page 3.
     */
    private void loadChatList(final int page) {
        String userUcid = BaseApplication.getUserUcid();
        ApiManager.getInstance().getCourseApi().getChatList(userUcid, String.valueOf(page))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        finishLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleChatList((ChatListEntity) o);
                    }

                    void handleChatList(ChatListEntity entity) {
                        if (entity != null && entity.status.equals("200")) {
                            // Page 1 resets both the in-memory list and the database cache, and
                            // only page-1 rows are written to the cache, so the cache holds the
                            // first page of the last successful refresh.
                            if (page == 1) {
                                chatList.clear();
                                chatListDBManager.clearOldMsg();
                                for (ChatListEntity.DataBean dataBean : entity.data) {
                                    chatListDBManager.addChatList(dataBean);
                                }
                            }
                            totalPages = entity.all_pages;
                            currentPage = page;
                            appendChatList(entity);
                            finishLoading();
                        } else {
                            finishLoading();
                        }
                    }
                });
    }

    /**
     * Stops both the refresh and the load-more animation, whichever one started the request. The
     * error view follows the list, not the outcome: an empty list shows it even after a successful
     * load, and a failed load with rows still on screen hides it.
     */
    private void finishLoading() {
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);

        if (chatList != null && chatList.size() > 0) {
            loadErrorView.setVisibility(View.GONE);
        } else {
            loadErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first successful load builds the adapter around chatList; later loads change the same
     * list and only notify the adapter, which refreshes all rows.
     */
    private void appendChatList(ChatListEntity entity) {
        chatList.addAll(entity.data);

        if (chatAdapter == null) {
            setupRecyclerView(chatList);
        } else {
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Setup recycler view.
     *
     * @param list the list
     */
    public void setupRecyclerView(List<ChatListEntity.DataBean> list) {
        // Builds a new layout manager and adapter on every call; onViewCreated calls it with the
        // cached rows, and appendChatList calls it when no adapter exists yet.
        LogUtil.logObject("初始化 recycler view");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        chatAdapter = new ChatListAdapter(getActivity(), list);

        chatAdapter.setItemClickListener(new ChatListItemClickListener() {
            @Override
            public void onChatItemClick(String chatId, String fromId, String edu_fid, String edu_tid, String fromName) {
                // The chat screen receives both party IDs and the sender's name and ID; chatId is
                // not passed and is used only for the read call that follows.
                Intent intent = new Intent();
                intent.setClass(getActivity(), ChatActivity.class);
                intent.putExtra("edu_fid", edu_fid);
                intent.putExtra("edu_tid", edu_tid);
                intent.putExtra("fromName", fromName);
                intent.putExtra("fromId", fromId);
                getActivity().startActivity(intent);
                // The read mark is sent after the chat screen starts, and its response is ignored,
                // so the row is not changed here.
                markItemRead(chatId, fromId);
            }
        });

        chatAdapter.setItemLongClickListener(new ChatListItemLongClickListener() {
            @Override
            public void onChatItemLongClick(final String chatId, final int position) {
                // Deletion needs confirmation; the position captured with the long press is the
                // one later removed from the adapter.
                new AlertDialogBuilder(getContext()).builder().setTitle("提示")
                        .setMsg("你确定要删除这条聊天记录吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteChat2(chatId, position);
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            }
        });

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(chatAdapter);
    }

    /**
     * Tells the server that the current user has read this chat; the result and any error are
     * ignored.
     */
    private void markItemRead(String chatId, String fromId) {
        String userUcid = BaseApplication.getUserUcid();
        ApiManager.getInstance().getCourseApi().itemRead(chatId, userUcid, fromId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                handleRead((CommonEntity) o);
            }

            void handleRead(CommonEntity entity) {
            }

        });
    }

    /**
     * Here status is compared as the number 200; the chat-list load compares it as the string
     * "200". The row is removed only on that status, and onRefresh() then reloads page 1, which
     * also rewrites the cache.
     */
    private void deleteChat2(final String chatId, final int position) {

        String userUcid = BaseApplication.getUserUcid();
        ApiManager.getInstance().getCourseApi().deleteChat(userUcid, chatId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged: no toast is shown and the row stays.
                LogUtil.logObject("deleteChatList:" + e.toString());
            }

            @Override
            public void onNext(Object o) {
                handleDelete((CommonEntity) o);
            }

            void handleDelete(CommonEntity entity) {
                if (entity != null && entity.status == 200) {
                    // The row leaves the adapter at once; onRefresh only starts the page-1
                    // request, whose response is delivered later on the main thread, so the
                    // database deletions below run before chatList is rebuilt.
                    chatAdapter.removeItem(position);
                    ToastUtils.showToast("删除成功");
                    onRefresh();
                    chatListDBManager.deleteChatList(chatList.get(position).id);
                    chatDBManager.deleteChatMsg(chatList.get(position).edu_fid, chatList.get(position).edu_tid);
                    finishLoading();

                } else {
                    ToastUtils.showToast("删除失败");
                }
            }

        });
    }

    /**
     * Reloads page 1 and hides the error view before loading. The list and the page counter are
     * reset only once page 1 comes back successfully.
     */
    @Override
    public void onRefresh() {
        loadErrorView.setVisibility(View.GONE);
        loadChatList(1);
    }

    @Override
    public void onLoadMore() {
        // Example: with totalPages 4 and currentPage 4 nothing is requested; with currentPage 3,
        // page 4 is. The else branch stops the spinner by hand because no request will reach
        // finishLoading.
        if (totalPages > currentPage) {
            loadChatList(currentPage + 1);
        } else {
            Toast.makeText(BaseApplication.mAppContext, "已显示全部内容", Toast.LENGTH_SHORT).show();
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onClick(View v) {
        // The retry text only puts the swipe layout into its refreshing state and relies on the
        // layout to call onRefresh; that case falls through to default, which only breaks.
        switch (v.getId()) {
            case R.id.login:
                BaseApplication.jumpToSignUp(getActivity());
                break;
            case R.id.tv_load_error:
                swipeToLoadLayout.setRefreshing(true);
            default:
                break;
        }
    }

    /**
     * On event.
     *
     * @param event the event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LoginEvent event) {
        // Only the exact message "Login succeed" hides the not-logged-in layout and loads page 1;
        // any other message shows that layout. POSTING mode runs this on the posting thread, so
        // these view changes need the event to be posted on the main thread.
        String msg = "Login succeed";
        if (event.getMessage().equals(msg)) {
            notLoginLayout.setVisibility(View.GONE);
            loadChatList(1);
        } else {
            notLoginLayout.setVisibility(View.VISIBLE);
        }
        LogUtil.logObject(" EventBus... " + event.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (chatListDBManager != null) {
            chatListDBManager.closeDB();
        }
        if (chatDBManager != null) {
            chatDBManager.closeDB();
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MessageEvent event) {
        // Only type 1 messages reload the list; isReady stops pushes that arrive before the views
        // are set up from starting a load.
        if (event.type == 1 && isReady) {
            LogUtil.logObject("收到私信推送 刷新列表");
            loadChatList(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ChatChangeEvent event) {
        // Any chat change reloads page 1 once the views are ready, which also rewrites the cache.
        if (isReady) {
            LogUtil.logObject("收到私信变化 刷新列表");
            loadChatList(1);
        }
    }
}
