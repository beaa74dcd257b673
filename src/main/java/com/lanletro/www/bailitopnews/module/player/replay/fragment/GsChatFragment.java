/*
 * Shows the paged chat history of a replay in a list, and lets the user copy a message's text from
 * a popup. Pages arrive through addChatMessages, which appends them to one shared message list.
 * The first non-empty page installs the adapter and a scroll listener, and later pages only
 * refresh it. Scrolling near the end asks VodPlayerManager for the next page. The loading flag
 * blocks duplicate requests until that page is delivered back here. A long press records the last
 * touch point and opens a copy popup near it.
 */
package com.lanletro.www.bailitopnews.module.player.replay.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.player.replay.VodPlayerManager;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.PopupLocator;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.widget.DotLoadingView;
import com.gensee.entity.ChatMsg;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @name 回放聊天记录
 */
public class GsChatFragment extends Fragment {

    private View rootView;
    private ListView listView;
    private ChatAdapter adapter;
    /**
     * Holds every delivered message from all pages, in arrival order. It stays null until the
     * first non-empty page, so getCount treats null as zero rows.
     */
    private List<ChatMsg> messages;
    private TextView errorView;
    private PopupWindow popupWindow;
    /**
     * True from a scroll-triggered page request until the next addChatMessages call, so an idle
     * scroll can't send the same request twice.
     */
    private boolean loading;
    /**
     * Page number and has-more flag from the most recent delivery. The scroll listener asks for
     * currentPage + 1 only while currentHasMore is true.
     */
    private int currentPage;
    private boolean currentHasMore;
    private DotLoadingView loadingView;
    /**
     * Set in onCreate from the host activity. The adapter's inflater is built from it, so the
     * adapter must not be created before onCreate.
     */
    Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only once and returned again on later calls. The list, its
        // adapter and the loaded messages therefore survive the view being recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.item_list, container, false);
            listView = (ListView) rootView.findViewById(R.id.lv_content);
            errorView = (TextView) rootView.findViewById(R.id.tv_load_error);
            loadingView = (DotLoadingView) rootView.findViewById(R.id.view_loading);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the dot animation and shows the loading text until refreshEmptyView is called.
        showLoading();
    }

    private void showLoading() {
        loadingView.startAnimation();
        errorView.setText("正在加载中...");
    }

    /**
     * Ends the loading state. It shows the empty text when no message was ever added, and
     * otherwise hides the status text. It can be called before onCreateView, because only
     * loadingView is null-checked.
     */
    public void refreshEmptyView (){
        if(loadingView != null){
            loadingView.stopAnimation();
        }

        if (messages == null || messages.isEmpty()){
            errorView.setText("暂无聊天记录...");
        }else {
            errorView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Appends one delivered page to the list and updates the paging state that drives the next
     * scroll-triggered request.
     */
    public void addChatMessages(List<ChatMsg> chatMsgs, final int page, final boolean hasMore){

        // Returns early if the view has not been created yet. The page is then dropped, and
        // loading and the paging state are not updated.
        if(errorView == null || listView == null){
            return;
        }

        // The paging state is stored before the empty check. An empty last page with hasMore false
        // still stops further requests and clears the loading flag.
        loading = false;
        currentPage = page;
        currentHasMore = hasMore;

        if(chatMsgs == null || chatMsgs.size() == 0){
            return;
        }

        errorView.setVisibility(View.GONE);

        LogUtil.logObject("----------------------- 添加聊天记录 ----------------------");

        if(messages == null){
            messages = new ArrayList<>();
        }
        messages.addAll(chatMsgs);
        // The adapter and listeners are wired only on the first non-empty page, after messages
        // already holds it, so the list shows that page at once.
        if (adapter == null) {
            adapter = new ChatAdapter();
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // Requests the next page only when the list has come to rest with one of its
                    // last three rows visible. For example, with 20 rows and last visible position
                    // 17, 17 >= 20 - 3 holds and page currentPage+1 is requested.
                    if (currentHasMore
                            && scrollState == SCROLL_STATE_IDLE
                            && !loading
                            && view.getLastVisiblePosition() >= view.getCount() - 3
                            && NetworkUtils.isNetworkConnected()) {
                        // Set before the request is sent, so another idle event arriving before
                        // the page comes back does nothing.
                        loading = true;
                        VodPlayerManager.getInstance().loadChatHistory(currentPage+1);
                    }
                }
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
            listView.setAdapter(adapter);

            adapter.setListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, String content, float touchX, float touchY, int position) {
                    showPopup(view,content, touchX, touchY);
                }
            });

        } else {
            // Later pages were already added to the same list the adapter reads, so a refresh is
            // all that is needed.
            adapter.notifyDataSetChanged();
        }
    }

    interface OnItemLongClickListener{
        void onItemLongClick(View view, String content, float touchX, float touchY, int position);
    }

    /**
     * Reads the fragment's messages list directly, so its row count and contents always match that
     * list.
     */
    private class ChatAdapter extends BaseAdapter {
        private LayoutInflater inflater ;
        /**
         * Last touch point inside any row, shared by all rows. The long-click handler passes it on
         * so the popup appears near the finger.
         */
        private float touchX, touchY;
        private OnItemLongClickListener listener;

        ChatAdapter(){
            this.inflater = LayoutInflater.from(context);
        }

        void setListener(OnItemLongClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return messages == null ? 0: messages.size();
        }

        @Override
        public Object getItem(int position) {
            return getMessage(position);
        }

        /**
         * Called only for positions below getCount, which is zero while messages is null.
         */
        public ChatMsg getMessage(int position){
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View currentView, ViewGroup newView) {
            ChatViewHolder viewHolder;
            if(currentView == null){
                // Only new rows get the touch listener and holder. Recycled rows keep theirs
                // through the tag.
                currentView = inflater.inflate(R.layout.item_gs_chat, null);
                currentView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        touchX = ev.getX();
                        touchY = ev.getY();
                        // Returning false lets the event go on, so scrolling, clicks and long
                        // clicks still work after the coordinates are recorded.
                        return false;
                    }
                });
                viewHolder = new ChatViewHolder(currentView);
                currentView.setTag(viewHolder);
            } else {
                viewHolder = (ChatViewHolder) currentView.getTag();
            }

            final ChatViewHolder capturedHolder = viewHolder;
            // Set again on every bind, even for recycled rows, because the captured position
            // changes with each reuse. The holder is copied into a final local so the anonymous
            // class can reach it.
            currentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(capturedHolder.contentView,messages.get(position).getContent(), touchX, touchY, position);
                    return false;
                }
            });

            viewHolder.bind(messages.get(position));
            return currentView;
        }

        class ChatViewHolder{
            TextView nicknameView;
            TextView timeView;
            TextView contentView;

            ChatViewHolder(View view){
                nicknameView = (TextView) view.findViewById(R.id.tv_chat_nickname);
                timeView = (TextView) view.findViewById(R.id.tv_chat_time);
                contentView = (TextView) view.findViewById(R.id.tv_chat_content);
            }

            public void bind(ChatMsg chatMsg){
                nicknameView.setText(chatMsg.getSender());
                timeView.setText(formatTime(chatMsg.getTimeStamp()));
                contentView.setText(chatMsg.getContent());
            }

            /**
             * 格式化时间
             */
            private String formatTime(long timeStamp) {
                // The timestamp is in seconds, so it is scaled to milliseconds. For example, 3600
                // becomes 3,600,000 ms, which is shown as a time of day in the device's time zone,
                // with no date.
                Date date = new Date(timeStamp*1000);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                return sdf.format(date);
            }
        }
    }

    /**
     * Builds a new popup on each long press. The position comes from PopupLocator relative to the
     * row's content view and the fragment root, and is shifted 20 pixels left.
     */
    public void showPopup(View v, final String content, float touchX, float touchY) {
        final View popupView = createPopupView(content);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is created focusable and given a transparent background, so a touch outside it
        // dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] arrayOfInt = PopupLocator.computePopupPosition(v, popupView, rootView, touchX, touchY);
        arrayOfInt[0] = (arrayOfInt[0] - 20);
        popupWindow.showAtLocation(v, 8388659, arrayOfInt[0], arrayOfInt[1]);
    }

    private View createPopupView(final String s) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_card, null);
        TextView copy = (TextView) popupView.findViewById(R.id.copy_chat);
        TextView del = (TextView) popupView.findViewById(R.id.delete_chat);
        // Only copying is offered, because the delete action in the shared popup layout is hidden.
        del.setVisibility(View.GONE);
        copy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (getActivity() != null) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("ChatCopy", s);
                        clipboard.setPrimaryClip(clip);
                    }
                    // Dismisses the popup and confirms with a toast even when no clipboard service
                    // was returned.
                    popupWindow.dismiss();
                    ToastUtils.showToast(getActivity(),"已复制");
                }
            }
        });
        return popupView;
    }
}
