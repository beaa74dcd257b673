package com.lanletro.www.bailitopnews.module.home.message.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.HomeBaseFragment;
import com.lanletro.www.bailitopnews.model.event.MessageEvent;
import com.lanletro.www.bailitopnews.utils.CacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends HomeBaseFragment implements View.OnClickListener {

    private View noticeView;
    private ChatFragment chatFragment;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        tag = "消息页面";
    }

    private void initViews() {
        noticeView = rootView.findViewById(R.id.notice_view);
        ImageView iv_notice = (ImageView) rootView.findViewById(R.id.iv_notice);
        iv_notice.setOnClickListener(this);
        // The field keeps one ChatFragment across view recreations. isAdded guards against adding
        // the same instance twice, which throws IllegalStateException.
        if (chatFragment == null) {
            chatFragment = ChatFragment.newInstance();
        }
        if (!chatFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_chat, chatFragment).commit();
        }

        // The dot is shown from the persisted flag and is only ever made visible here. Otherwise
        // its visibility comes from the layout.
        if (CacheUtils.getBoolean(BaseApplication.mAppContext, "has_unread_notice")) {
            noticeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_notice:
                openNotice();
                break;
            default:
                break;
        }
    }

    private void openNotice() {
        if (activity != null) {
            Intent intent = new Intent(activity, NoticeEntryActivity.class);
            activity.startActivity(intent);
        }
        if (noticeView != null) {
            // INVISIBLE hides the dot but keeps its space in the layout.
            noticeView.setVisibility(View.INVISIBLE);
        }
        // Cleared after opening, so the dot stays hidden on the next view creation.
        CacheUtils.putBoolean(BaseApplication.mAppContext, "has_unread_notice", false);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MessageEvent event) {
        // Type 2 only shows the dot and does not persist the flag; type 1 is handled by
        // ChatFragment.
        if (event.type == 2) {
            if (noticeView != null) {
                noticeView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onViewCreated.
        EventBus.getDefault().unregister(this);
    }
}
