/*
 * Shows a replay's question-and-answer history as one flat list, and lets the user copy an entry's
 * text from a popup. Each delivered QAMsg page is split into separate question and answer rows,
 * stored as ReplayInfo objects, with the time formatted once while adding. The first non-empty
 * page installs the adapter and a scroll listener, and later pages only refresh it. Scrolling near
 * the end requests the next page through VodPlayerManager. The loading flag is cleared either by
 * the next delivery or by the request's error callback.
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
import android.text.TextUtils;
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
import com.lanletro.www.bailitopnews.module.player.replay.model.ReplayInfo;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.PopupLocator;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.widget.DotLoadingView;
import com.gensee.entity.QAMsg;
import com.gensee.offline.OnHistoryErrCodeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * @name 视频问答记录
 */
public class QaFragment extends Fragment{

    private View rootView;
    private ListView listView;
    private QaAdapter adapter;
    /**
     * Flattened rows, not QAMsg objects. A list position indexes rows, and one QAMsg can yield
     * zero, one or two of them.
     */
    private List<ReplayInfo> messages;
    /**
     * True from a next-page request until addQaMessages runs or loadHistory's error callback
     * fires. While true, idle scrolls send no new request.
     */
    private boolean loading;
    /**
     * Page number and has-more flag from the latest delivery. The scroll listener requests
     * currentPage + 1 only while currentHasMore is true.
     */
    private int currentPage;
    private boolean currentHasMore;
    private TextView errorView;
    private PopupWindow popupWindow;
    private DotLoadingView loadingView;
    /**
     * Assigned in onCreate. QaAdapter builds its inflater from it, so the adapter must be created
     * after onCreate.
     */
    Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once and returned again on later calls, so the list, its adapter and the
        // accumulated rows outlive a view recreation.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.item_list,container,false);
            listView = (ListView) rootView.findViewById(R.id.lv_content);
            errorView = (TextView) rootView.findViewById(R.id.tv_load_error);
            loadingView = (DotLoadingView) rootView.findViewById(R.id.view_loading);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showLoading();
    }

    private void showLoading() {
        loadingView.startAnimation();
        errorView.setText("正在加载中...");
    }

    /**
     * Stops the loading animation. It shows the empty text if no row was ever added, and otherwise
     * hides the status text.
     */
    public void refreshEmptyView (){
        if(loadingView != null){
            loadingView.stopAnimation();
        }

        if (messages == null || messages.isEmpty()){
            errorView.setText("暂无问答记录...");
        }else {
            errorView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Flattens one page of question-and-answer messages into rows and appends them. It also
     * records the paging state used for the next request.
     */
    public void addQaMessages(List<QAMsg> ques, final int page, final boolean hasMore){

        // Before onCreateView the page is dropped without touching the loading or paging state.
        if(errorView == null || listView == null){
            return;
        }

        // The paging state is updated before the empty check. An empty final page with hasMore
        // false therefore ends paging and clears the loading flag.
        setLoading(false);
        currentPage = page;
        currentHasMore = hasMore;

        if(ques == null || ques.size() == 0){
            return;
        }

        LogUtil.logObject("----------------------- 添加问答记录 ----------------------");

        errorView.setVisibility(View.GONE);

        if(messages == null){
            messages = new ArrayList<>();
        }
        // A question row is added first, then an answer row, and each only if its text is
        // non-empty. For example, a QAMsg with a question but an empty answer adds one row with
        // status 1. One with both adds two rows, in that order.
        for(QAMsg qaMsg:ques){
            if (!TextUtils.isEmpty(qaMsg.getQuestion())){
                ReplayInfo qabean = new ReplayInfo();
                // ReplayInfo fields are reused to hold row data: lessonNumber holds the owner
                // name, lessonTitle the text, duration the timestamp, and joinPassword the
                // formatted time.
                qabean.lessonNumber = qaMsg.getQuestOwnerName();
                qabean.lessonTitle = qaMsg.getQuestion();
                qabean.duration = qaMsg.getQuestTimgstamp();
                qabean.joinPassword = formatTime(qabean.duration);
                // Question and answer rows each get a formatted time here.
                qabean.status = 1;// status 1:问题  2:回答
                messages.add(qabean);
            }

            if (!TextUtils.isEmpty(qaMsg.getAnswer())){
                ReplayInfo ansBean = new ReplayInfo();
                ansBean.lessonNumber = qaMsg.getAnswerOwner();
                ansBean.lessonTitle = qaMsg.getAnswer();
                ansBean.duration = qaMsg.getAnswerTimestamp();
                ansBean.joinPassword = formatTime(ansBean.duration);
                ansBean.status = 2;
                messages.add(ansBean);
            }
        }

        // The adapter and listeners are installed only once, on the first non-empty page, after
        // the rows are already in messages.
        if(adapter == null){
            adapter = new QaAdapter();
            listView.setAdapter(adapter);
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // Fires only when scrolling stops with one of the last three rows visible and
                    // a network is available. For example, with 12 rows and last visible position
                    // 9, 9 >= 12 - 3 holds and the next page is requested.
                    if(currentHasMore
                            && scrollState == SCROLL_STATE_IDLE
                            && !loading
                            && view.getLastVisiblePosition() >= view.getCount() - 3
                            && NetworkUtils.isNetworkConnected()){
                        setLoading(true);
                        loadHistory(currentPage+1);
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });

            adapter.setListener(new OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, String content, float touchX, float touchY, int position) {
                    showPopup(view, content, touchX, touchY);
                }
            });

        }else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Asks VodPlayerManager for the given page. On an error code, loading is cleared so a later
     * idle scroll can try again.
     */
    private void loadHistory(int page) {
        VodPlayerManager.getInstance().loadQaHistory(page, new OnHistoryErrCodeListener() {
            @Override
            public void onErrCode(int i) {
                loading = false;
            }
        });
    }

    /**
     * Reads the fragment's flattened row list directly. Positions match the rows, not the original
     * QAMsg objects.
     */
    private class QaAdapter extends BaseAdapter{
        private LayoutInflater inflater ;
        /**
         * Coordinates of the last touch on any row, shared across rows. They are passed with the
         * long click to place the popup.
         */
        private float touchX,touchY;
        private OnItemLongClickListener listener;

        QaAdapter(){
            this.inflater = LayoutInflater.from(context);
        }

        void setListener(OnItemLongClickListener listener) {
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return messages == null?0:messages.size();
        }

        @Override
        public Object getItem(int position) {
            return getMessage(position);
        }

        public ReplayInfo getMessage(int position){
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View currentView, ViewGroup parent) {
            QaViewHolder holder;

            if(currentView == null){
                // The touch listener and holder are attached only when a row is first inflated.
                // Recycled rows get their holder back from the tag.
                currentView = inflater.inflate(R.layout.item_gs_qa,null);
                currentView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        touchX = ev.getX();
                        touchY = ev.getY();
                        // Not consuming the event keeps scrolling and long-click detection
                        // working.
                        return false;
                    }
                });
                holder = new QaViewHolder(currentView);
                currentView.setTag(holder);
            }else {
                holder = (QaViewHolder) currentView.getTag();
            }

            final QaViewHolder capturedHolder = holder;
            // Replaced on every bind, because a recycled row now shows a different position. The
            // copied text is the row's lessonTitle, which is the question or answer text.
            currentView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(capturedHolder.contentView, messages.get(position).lessonTitle, touchX, touchY, position);
                    return false;
                }
            });

            holder.bind(messages.get(position));
            return currentView;
        }

        class QaViewHolder{
            TextView nicknameView;
            TextView timeView;
            TextView contentView;
            TextView typeView; // 问/答-类型

            QaViewHolder(View view){
                nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
                timeView = (TextView) view.findViewById(R.id.tv_time);
                contentView = (TextView) view.findViewById(R.id.tv_content);
                typeView = (TextView) view.findViewById(R.id.tv_type);
            }

            public void bind(ReplayInfo chatMsg){
                nicknameView.setText(chatMsg.lessonNumber);
                timeView.setText(chatMsg.joinPassword);
                contentView.setText(chatMsg.lessonTitle);
                // Status 1 shows the question label, and any other value shows the answer label.
                if (chatMsg.status == 1){
                    typeView.setText("问");
                }else {
                    typeView.setText("答");
                }
            }
        }
    }

    /**
     * Creates a fresh popup per long press, placed by PopupLocator near the touch point and
     * shifted 20 pixels left.
     */
    public void showPopup(View v, final String content, float touchX, float touchY) {
        View popupView = createPopupView(content);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background on the focusable popup lets a touch outside it close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        int[] arrayOfInt = PopupLocator.computePopupPosition(v, popupView, rootView, touchX, touchY);
        arrayOfInt[0] = (arrayOfInt[0] - 20);
        popupWindow.showAtLocation(v, 8388659, arrayOfInt[0], arrayOfInt[1]);
    }

    private View createPopupView(final String s) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_card, null);
        TextView copy = (TextView) popupView.findViewById(R.id.copy_chat);
        TextView del = (TextView) popupView.findViewById(R.id.delete_chat);
        // The shared popup layout's delete action is hidden, so only copying is offered.
        del.setVisibility(View.GONE);
        copy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (getActivity() != null) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("ChatCopy", s);
                        clipboard.setPrimaryClip(clip);
                        // Here the popup is dismissed and the toast shown only when a clipboard
                        // service was obtained.
                        popupWindow.dismiss();
                        ToastUtils.showToast(getActivity(),"已复制");
                    }
                }
            }
        });
        return popupView;
    }

    /**
     * 格式化时间
     */
    private String formatTime(long timeStamp) {
        // Seconds are scaled to milliseconds and formatted as a time of day in the device time
        // zone. For example, 90 becomes 90,000 ms, which reads 00:01:30 in UTC, with the date
        // dropped.
        Date date = new Date(timeStamp*1000);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        return sdf.format(date);
    }

    /**
     * Used both when a page is delivered and when a scroll-triggered request starts.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    interface OnItemLongClickListener{
        void onItemLongClick(View view, String content, float touchX, float touchY, int position);
    }
}
