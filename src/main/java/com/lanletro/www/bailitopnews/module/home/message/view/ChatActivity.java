/*
 * Shows a one-to-one message thread: cached messages from ChatDBManager are shown first when
 * present, then page 1 is fetched from the course API, and pulling down on the SwipeToLoadLayout
 * prepends older pages. The activity sends replies and appends them locally. Long-pressing a
 * bubble opens a copy/delete popup. The messages list is shared by the adapter, the long-click
 * handlers and the network callbacks, so every change to it is followed by a notify or a new
 * adapter. Each successful page-1 load replaces the local cache for that conversation pair, and
 * each sent or deleted message is mirrored into the cache.
 */
package com.lanletro.www.bailitopnews.module.home.message.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.db.ChatDBManager;
import com.lanletro.www.bailitopnews.model.event.ChatChangeEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.MsgEntity;
import com.lanletro.www.bailitopnews.model.netentities.SendMessageEntity;
import com.lanletro.www.bailitopnews.module.home.message.adapter.ChatMessageAdapter;
import com.lanletro.www.bailitopnews.module.home.message.adapter.ChatMessageLongClickListener;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.widget.EmojiInputFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.umeng.analytics.MobclickAgent;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatActivity extends MeTransBaseActivity implements OnRefreshListener {
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.input_text_send_edittext)
    EditText editText;
    @BindView(R.id.btn_send_chat)
    Button send_chat;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Created lazily by whichever path first has data (cache, page-1 load, 404 reply or first
     * send), so other code checks it for null before notifying.
     */
    private ChatMessageAdapter adapter;
    /**
     * Same list instance the adapter renders, ordered oldest first; older pages are inserted at
     * index 0 and new sends appended at the end.
     */
    List<MsgEntity.DataBean> messages;
    LinearLayoutManager layoutManager;
    @BindView(R.id.input_text_layout)
    RelativeLayout inputLayout;
    /**
     * One-based page of history last requested; pull-to-refresh increments it and a failed load
     * rolls it back.
     */
    int currentPage = 1;
    private PopupWindow popupWindow;
    String fromId;
    String fromName;
    String eduFromId, eduToId;
    /**
     * totalPages comes from the server's all_pages and caps paging; lastPageSize is the size of
     * the most recently loaded page and is used to keep the scroll position after prepending.
     */
    int totalPages, lastPageSize;
    /**
     * Set after any successful send so onDestroy can tell listeners the conversation changed.
     */
    private boolean messageSent;
    ChatDBManager chatDbManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        messages = new ArrayList<MsgEntity.DataBean>();
        initRecyclerView();
        chatDbManager = new ChatDBManager(this);
        // Both local ids must be present and numeric to query the cache; otherwise the list stays
        // empty.
        if (!TextUtils.isEmpty(eduFromId) && !TextUtils.isEmpty(eduToId)) {
            messages = chatDbManager.getMsg(Integer.valueOf(eduFromId), Integer.valueOf(eduToId));
        }
        // With no cached rows the adapter is built only when the network answers; with cached rows
        // they are shown at once and page 1 is still fetched to refresh them.
        if (messages.size() == 0) {
            loadMessages(currentPage);
        } else {
            initAdapter();
            loadMessages(currentPage);
        }
    }

    /**
     * Requests one page of the thread with fromId; results arrive on the main thread, so the
     * callbacks may touch views and the shared list directly.
     */
    private void loadMessages(final int page) {
        String uid = BaseApplication.getUserUcid();
        ApiManager.getInstance().getCourseApi().getMessageContent(uid, fromId, String.valueOf(page))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<MsgEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeToLoadLayout.setRefreshing(false);
                        // Undoes the increment made by onRefresh so the next pull asks for the
                        // same page again, e.g. a failed page 3 sets currentPage back to 2 and the
                        // next pull requests 3. Page 1 is never decremented.
                        if (page > 1 && page == currentPage) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onNext(MsgEntity entity) {
                        handleMessages(entity);
                    }

                    // Only status "200" changes the list; "404" installs an adapter over the
                    // current list, and any other status is ignored.
                    public void handleMessages(MsgEntity entity) {
                        if (entity != null && entity.status.equals("200")) {
                            totalPages = entity.all_pages;
                            lastPageSize = entity.data.size();
                            if (page == 1) {
                                messages.clear();
                                // Page 1 is treated as the authoritative latest state: the cached
                                // rows for the pair named by the first message are deleted and
                                // replaced with this page, and the in-memory list is cleared
                                // before insertion.
                                chatDbManager.deleteChatMsg(String.valueOf(entity.data.get(0).fromId), String.valueOf(entity.data.get(0).toId));
                                for (MsgEntity.DataBean newMsg : entity.data) {
                                    chatDbManager.addChatMsg(newMsg);
                                }
                            }
                            // Prepends the page so older history sits above what is already shown;
                            // on page 1 the list was just cleared, so this fills it.
                            messages.addAll(0, entity.data);
                            if (adapter == null) {
                                initAdapter();
                            } else {
                                adapter.notifyDataSetChanged();
                                // Scrolls to the last item of the prepended block, e.g. a
                                // 20-message page scrolls to index 19 so the message just above
                                // the previously visible top stays in view.
                                scrollToPosition(layoutManager, lastPageSize - 1);
                                swipeToLoadLayout.setRefreshing(false);
                            }
                        } else if (entity != null && entity.status.equals("404")) {
                            adapter = new ChatMessageAdapter(ChatActivity.this, messages);
                            adapter.setLongClickListener(new ChatMessageLongClickListener() {
                                @Override
                                public void onMessageLongClick(TextView v, float x, float y, int i) {
                                    if (messages != null) {
                                        if (messages.size() > i) {
                                            showPopup(v, x, y, messages.get(i).fromId, messages.get(i).toId, messages.get(i).id, i);
                                        }
                                    }
                                }
                            });
                            mRecyclerView.setAdapter(adapter);
                        }
                    }
                });
    }


    /**
     * Replaces any existing adapter, wires the long-click menu, and jumps to the newest message.
     */
    private void initAdapter() {
        adapter = new ChatMessageAdapter(ChatActivity.this, messages);
        adapter.setLongClickListener(new ChatMessageLongClickListener() {
            @Override
            public void onMessageLongClick(TextView v, float x, float y, int i) {
                if (messages != null) {
                    if (messages.size() > i) {
                        showPopup(v, x, y, messages.get(i).fromId, messages.get(i).toId, messages.get(i).id, i);
                    }
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Index size - 1 is the newest message; with an empty list this passes -1.
        scrollToPosition(layoutManager, messages.size() - 1);

    }

    /**
     * Keeps the popup in a field so the copy and delete handlers built in createPopupView can
     * dismiss it.
     */
    public void showPopup(TextView textView, float x, float y, int fromId, int toId, int msgId, int position) {
        View popupView = createPopupView(textView, fromId, toId, msgId, position);
        // The final true makes the popup focusable.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] location = com.lanletro.www.bailitopnews.utils.PopupLocator.computePopupPosition(textView, popupView, inputLayout, x, y);
        // Shifts the computed x 20 pixels to the left of what PopupLocator returned.
        location[0] = location[0] - 20;
        popupWindow.showAtLocation(textView, Gravity.START | Gravity.TOP, location[0], location[1]);
    }

    /**
     * Ids and position are captured when the popup opens, so delete acts on the item that was
     * long-pressed even if the list changes afterwards.
     */
    private View createPopupView(final TextView textView, final int fromId, final int toId, final int msgId, final int position) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_card, null);
        TextView copy_chat = (TextView) popupView.findViewById(R.id.copy_chat);
        TextView delete_chat = (TextView) popupView.findViewById(R.id.delete_chat);
        copy_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the bubble's current text as a plain-text clip labelled "ChatCopy".
                cmb.setPrimaryClip(ClipData.newPlainText("ChatCopy", textView.getText()));
                popupWindow.dismiss();
                ToastUtils.showToast(ChatActivity.this, "已复制");
            }
        });
        delete_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMessage(fromId, toId, msgId, position);
                popupWindow.dismiss();
            }
        });
        return popupView;
    }

    /**
     * The request passes toId, fromId and msgId as strings in that order; local state changes only
     * after the server replies with status 200.
     */
    private void deleteMessage(final int fromId, final int toId, final int msgId, final int position) {
        BaseApplication.getUserUcid();
        ApiManager.getInstance().getCourseApi().deleteChat(String.valueOf(toId), String.valueOf(fromId), String.valueOf(msgId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommonEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("删除失败");
                    }

                    @Override
                    public void onNext(CommonEntity entity) {
                        handleDelete(entity);
                    }

                    public void handleDelete(CommonEntity entity) {
                        if (entity != null && entity.status == 200) {
                            ToastUtils.showToast("删除成功");
                            EventBus.getDefault().post(new ChatChangeEvent());
                            // Removes by the captured adapter position; the cached row is removed
                            // by message id, not by position.
                            adapter.removeItem(position);
                            chatDbManager.deleteChatMsg(msgId);
                        } else {
                            ToastUtils.showToast("删除失败");
                        }
                    }
                });
    }

    /**
     * Sets up the list, keyboard handling, the emoji filter on the input and the pull-to-refresh
     * listener; it runs before any adapter exists.
     */
    private void initRecyclerView() {
        mRecyclerView.hasFixedSize();
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideKeyboard(editText);
                }
                // Returning false leaves the touch unconsumed, so the list still scrolls after
                // hiding the keyboard.
                return false;
            }
        });
        // Runs on every layout pass of the window; while the keyboard is open it keeps the newest
        // message visible above it.
        editText.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isKeyboardShown(mRecyclerView.getRootView()) && messages.size() > 0 && adapter != null) {
                    mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
        // Replaces any filters already set on the input with only EmojiInputFilter.
        editText.setFilters(new InputFilter[]{new EmojiInputFilter()});
        swipeToLoadLayout.setOnRefreshListener(this);
    }

    /**
     * Treats the window as having an open keyboard when the visible frame ends well above the root
     * view's bottom.
     */
    private boolean isKeyboardShown(View rootView) {
        int SOFT_KEY_BOARD_MIN_HEIGHT = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        int heightDiff = rootView.getBottom() - r.bottom;
        // The 100 threshold is in dp and is scaled to pixels, e.g. at density 3 the gap must
        // exceed 300 pixels.
        return heightDiff > SOFT_KEY_BOARD_MIN_HEIGHT * dm.density;
    }

    @OnClick(R.id.btn_send_chat)
    public void onClick() {
        String content = editText.getText().toString();
        // Only the exact empty string is rejected; whitespace-only text is sent.
        if (content.equals("")) {
            ToastUtils.showToast(this, "请输入聊天内容");
        } else {
            sendMessage(content);
        }
    }

    private void sendMessage(final String content) {
        // The button stays disabled until the request completes or fails, which blocks duplicate
        // sends while one is in flight.
        send_chat.setEnabled(false);
        // The input is cleared before the request is made, so the typed text is not restored if
        // sending fails.
        editText.setText("");
        String uId = BaseApplication.getUserUcid();
        ApiManager.getInstance().getCourseApi().replyMessage(uId, fromId, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SendMessageEntity>() {
                    @Override
                    public void onCompleted() {
                        send_chat.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        send_chat.setEnabled(true);
                    }

                    @Override
                    public void onNext(SendMessageEntity entity) {
                        handleSend(entity);
                    }

                    public void handleSend(SendMessageEntity entity) {
                        // On success the server's ids are parsed into a new local message that is
                        // appended to the list and the cache; fromId, toId and messageId must be
                        // numeric strings.
                        if (entity.status == 200) {
                            MsgEntity.DataBean newMsg = new MsgEntity.DataBean();
                            newMsg.id = Integer.valueOf(entity.message.messageId);
                            newMsg.current_status = 1;
                            newMsg.content = content;
                            // Stored as DateUtils.now() divided by 1000.
                            newMsg.createdTime = DateUtils.now() / 1000;
                            newMsg.fromId = Integer.valueOf(entity.message.fromId);
                            newMsg.toId = Integer.valueOf(entity.message.toId);
                            newMsg.to_tumb = "";
                            newMsg.from_tumb = UserSession.INSTANCE.getAvatarThumb();
                            messages.add(newMsg);
                            chatDbManager.addChatMsg(newMsg);
                            if (adapter == null) {
                                initAdapter();
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            // Scrolls to the newly appended message at the end of the list.
                            mRecyclerView.scrollToPosition(messages.size() - 1);
                            messageSent = true;
                        } else {
                            ToastUtils.showToast(ChatActivity.this, "发送失败");
                        }
                    }
                });
    }

    /**
     * Reads the intent extras here, in addition to choosing the layout, and sets the unfixed
     * status bar style.
     */
    @Override
    protected int getLayoutId() {
        fromName = getIntent().getStringExtra("fromName");
        fromId = getIntent().getStringExtra("fromId");
        eduFromId = getIntent().getStringExtra("edu_fid");
        eduToId = getIntent().getStringExtra("edu_tid");
        setUnFixStatusBar();
        return R.layout.chat;
    }

    @Override
    protected void initViews() {
        TextView title = (TextView) includeTitleView.findViewById(R.id.tv_title);
        title.setText(fromName);
        ImageView back = (ImageView) includeTitleView.findViewById(R.id.iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(editText);
                onBackPressed();
            }
        });
    }

    /**
     * A pull loads the next older page only while pages remain, e.g. with totalPages 3 and
     * currentPage 3 it shows the all-loaded toast and stops the spinner.
     */
    @Override
    public void onRefresh() {
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.showToast(this, "网络连接错误，请稍后再试！");
            swipeToLoadLayout.setRefreshing(false);
        } else if (currentPage < totalPages) {
            currentPage++;
            loadMessages(currentPage);
        } else {
            Toast.makeText(BaseApplication.mAppContext, "已显示全部内容", Toast.LENGTH_SHORT).show();
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    /**
     * Offset 0 puts the target item at the top edge of the list.
     */
    public void scrollToPosition(LinearLayoutManager mLinearLayoutManager, int toPosition) {
        mLinearLayoutManager.scrollToPositionWithOffset(toPosition, 0);
        mLinearLayoutManager.setStackFromEnd(false);
    }

    @Override
    protected void onDestroy() {
        // Notifies subscribers only if at least one message was sent in this session; deletions
        // post their own event immediately.
        if (messageSent) {
            EventBus.getDefault().post(new ChatChangeEvent());
        }
        // Closes the database helper created in onCreate.
        chatDbManager.closeDB();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired in onResume and onPause under the same page name.
        MobclickAgent.onPageStart("聊天咨询页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("聊天咨询页面");
    }
}
