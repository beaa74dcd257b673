/*
 * Home screen fragment that shows the channel tabs and their pager. It passes data work to
 * MainPresenter, which calls back through the MainView methods to reach the pager, tabs, add
 * button, spinner, error text and search hint. The view is built once and cached. On that first
 * build it wires clicks, registers a connectivity receiver, starts the presenter loading, sets
 * push tags and may show a loading dialog. EventBus events from other screens trigger refreshes,
 * channel jumps and tab edits in the presenter. onDestroy undoes the bus and receiver
 * registrations and closes the dialog.
 */
package com.lanletro.www.bailitopnews.module.home.main.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MVPBaseFragment;
import com.lanletro.www.bailitopnews.model.event.AddNewTabEvent;
import com.lanletro.www.bailitopnews.model.event.ChannelEvent;
import com.lanletro.www.bailitopnews.model.event.ChannelJumpEvent;
import com.lanletro.www.bailitopnews.model.event.ChannelJumpFromLabelIdEvent;
import com.lanletro.www.bailitopnews.model.event.ClearAllTabEvent;
import com.lanletro.www.bailitopnews.model.event.DeleteNewTabEvent;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.presenter.MainPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.ChannelActivity;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.dialog.ProgressDialog;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends MVPBaseFragment<MainView, MainPresenter> implements View.OnClickListener, MainView {
    NetStateReceiver netStateReceiver;
    private View searchView;
    private TextView hintText;
    private ImageView addButton;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ProgressBar loadingProgress;
    private RelativeLayout noIntentLayout;
    private View rootView;
    private TextView loadErrorText;
    private ProgressDialog loadingDialog;
    /**
     * Cleared only in the receiver's disconnected branch and never set back to true, so from then
     * on every reconnect may trigger a reload.
     */
    private boolean isFirstLoad = true;//网络是否还未断开过

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Caching rootView makes a recreated fragment view reuse the same widgets, so the
        // receiver, presenter, push tags and dialog are set up once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_main, container, false);
            bindViews();
            registerNetReceiver();//注册网络状态变化广播
            initPresenter();
            initPush();//设置极光推送标签
            // Shown only when the network is available. It is cancelable so the user can close it,
            // and it is dismissed once the channels have loaded or failed, or in onDestroy.
            showLoadingDialog();
        }
        return rootView;
    }

    //绑定控件
    private void bindViews() {
        noIntentLayout = (RelativeLayout) rootView.findViewById(R.id.no_intent_layout);
        searchView = rootView.findViewById(R.id.view_search);
        hintText = (TextView) rootView.findViewById(R.id.tv_hint);
        addButton = (ImageView) rootView.findViewById(R.id.btn_add);
        tabLayout = (TabLayout) rootView.findViewById(R.id.main_viewpagertab);
        viewPager = (ViewPager) rootView.findViewById(R.id.main_viewpager);
        loadingProgress = (ProgressBar) rootView.findViewById(R.id.pb_loading);
        loadErrorText = (TextView) rootView.findViewById(R.id.tv_load_error);

        addButton.setOnClickListener(this);
        searchView.setOnClickListener(this);
        loadErrorText.setOnClickListener(this);

    }

    //初始化presenter
    private void initPresenter() {
        // attachView must come before loadData so the presenter's callbacks reach this view.
        // jumpToChannel, jumpToLabel and the tab event handlers use presenter without a null
        // check, so they depend on this having run.
        presenter = new MainPresenter();
        presenter.attachView(this);
        presenter.loadData();
    }

    //给网络状态变化注册一个广播
    private void registerNetReceiver() {
        netStateReceiver = new NetStateReceiver();
        // The receiver checks the same action string again before acting.
        IntentFilter f = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        activity.registerReceiver(netStateReceiver, f);
    }


    /**
     * 设置极光推送标签
     */
    private void initPush() {
        String deviceId = DeviceUtils.getDeviceId(BaseApplication.mAppContext);
        registerPush(deviceId);
    }

    private void registerPush(String deviceId) {
        // One tag is tied to this device's id and three are fixed. The callback only logs the
        // result code, alias and tag count; nothing here retries on failure.
        Set set = new HashSet();
        set.add("noUpdate_" + deviceId);
        set.add("allPeople");
        set.add("isEntry");
        set.add("isActivity");
        JPushInterface.setTags(BaseApplication.mAppContext, set, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                LogUtils.log(code + ";s=" + alias + ";set=" + tags.size());
            }
        });
    }

    /**
     * When the network is unavailable no dialog is created, and loadingDialog keeps its old value
     * (null on first use). The null checks in showLoading and onDestroy cover that case. Each call
     * replaces the stored reference.
     */
    public void showLoadingDialog() {
        if (NetworkUtils.isNetworkAvailable()) {//网络可用时显示加载对话框
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again for the cached view, and EventBus throws if the same
        // subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void refreshChannels() {
        // Guards refreshes that arrive from events or the receiver before initPresenter has set
        // presenter.
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public void jumpToChannel(int newsType) {
        presenter.jumpToChannel(newsType);
    }

    /**
     * 根据标签 查找频道
     */
    public void jumpToLabel(String labelName) {
        presenter.jumpToLabel(labelName);
    }

    @Override
    public MainFragment getFragment() {
        return this;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ImageView getAddButton() {
        return addButton;
    }

    @Override
    public void showSearchHint(String hint) {
        // The hint is shown after a fixed "everyone is searching" prefix; nothing happens before
        // bindViews has run.
        if (hintText != null) hintText.setText("大家都在搜：" + hint);
    }

    @Override
    public void showLoading(boolean isShow) {
        // A single showLoading(false) hides the inline spinner and also closes the startup dialog,
        // if one was shown.
        if (isShow) {
            loadingProgress.setVisibility(View.VISIBLE);
        } else {
            loadingProgress.setVisibility(View.GONE);
            if (loadingDialog != null) loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoadError(boolean isShow) {
        if (isShow) {
            loadErrorText.setVisibility(View.VISIBLE);
        } else {
            loadErrorText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == searchView) {
            LogUtils.log("点击了“搜索按钮”。。。跳转到搜索界面");
            // Clicks stay disabled for 2000 ms so a double tap opens search only once. The posted
            // runnable turns them back on. The cast below requires the host activity to be
            // HomeActivity.
            searchView.setClickable(false);//防止重复点击
            searchView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchView.setClickable(true);
                }
            }, 2000);
            ((HomeActivity) activity).openSearch();

        } else if (view == addButton) {
            LogUtils.log("点击了“添加按钮”。。。跳转到频道界面");
            Intent intent = new Intent(activity, ChannelActivity.class);
            // The presenter's current newTabs list is passed to ChannelActivity under the
            // "new_tabs" key.
            intent.putStringArrayListExtra("new_tabs", presenter.newTabs);
            startActivity(intent);
        } else if (view == loadErrorText) {
            // Retry from the error text: when offline it only shows a toast. Otherwise it puts the
            // spinner back, hides the error and reloads, the same steps the receiver takes after a
            // reconnect.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.show("网络开会儿小差，请稍后再试");
            } else {
                showLoading(true);
                showLoadError(false);
                refreshChannels();
            }
        }
    }

    /*
    * 频道事件EventBus
    * 收到事件之后刷新频道
    * */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ChannelEvent event) {
        // POSTING mode runs every handler here on the thread that posted the event, so any view
        // work triggered through the presenter happens on the poster's thread.
        LogUtils.log("MainFragment receive ChannelEvent: " + event);
        refreshChannels();
    }

    /*
    * 频道跳转事件EventBus
    * 跳转到标签对应的频道
    * */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(ChannelJumpEvent event) {
        LogUtils.log("MainFragment receive ChannelJumpEvent: " + event);
        // The label is looked up by name through the presenter.
        jumpToLabel(event.getLabel());
    }

    /**
     * 根据labelid的频道跳转事件EventBus
     * 跳转到标签对应的频道
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventFromLabelid(ChannelJumpFromLabelIdEvent event) {
        LogUtils.log("MainFragment receive ChannelJumpFromLabelIdEvent: " + event);
        // This event is also routed by event.getLabel() through jumpToLabel, the same path as
        // ChannelJumpEvent.
        jumpToLabel(event.getLabel());
    }

    /**
     * 登录事件EventBus
     * 刷新频道界面
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LoginEvent event) {
        LogUtils.log("MainFragment receive LoginEvent: " + event);
        // Channels are reloaded after a login event, the same way as for ChannelEvent.
        refreshChannels();
    }

    /*
    * 添加一个标签
    * */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAddOneTabEvent(AddNewTabEvent event) {
        LogUtils.log("MainFragment receive AddNewTabEvent: " + event);
        // Tab edits are applied by the presenter, which owns the tab list.
        presenter.addTab(event.getTab());
    }

    /*
    * 删除一个标签
    * */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDeleteOneTabEvent(DeleteNewTabEvent event) {
        LogUtils.log("MainFragment receive DeleteNewTabEvent: " + event);
        presenter.removeTab(event.getTab());
    }

    /*
    * 清除所有标签
    * */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onClearNewTabEvent(ClearAllTabEvent event) {
        LogUtils.log("MainFragment receive ClearAllTabEvent： " + event);
        // The presenter clears its whole new-tab list.
        presenter.clearNewTabs();
    }

    @Override
    public void onDestroy() {
        LogUtils.log("MainFragment onDestroy...");
        // Unregistering here rather than in onDestroyView matches the cached view, which lives as
        // long as the fragment.
        EventBus.getDefault().unregister(this);
        // The receiver was registered on the activity, so it has to be unregistered on that same
        // activity.
        activity.unregisterReceiver(netStateReceiver);
        // Closes a dialog that is still showing, for example when the fragment is destroyed while
        // loading.
        if (loadingDialog != null) loadingDialog.dismiss();
        super.onDestroy();
    }

    //监听网络状态变化的广播接收器
    public class NetStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only on the connectivity action; any other intent is ignored.
            if (intent.getAction().equalsIgnoreCase("android.net.conn.CONNECTIVITY_CHANGE")) {
                if (NetworkUtils.isConnected()) {
                    LogUtils.log("NetStateReceiver net connected ");
                    noIntentLayout.setVisibility(View.GONE);
                    // Example: starting online, a connected broadcast leaves isFirstLoad true and
                    // nothing reloads, because onCreateView already started loading. Going offline
                    // shows the no-network layout and clears the flag. On reconnect the layout is
                    // hidden, and channels are reloaded only if the pager still has no adapter. A
                    // pager that already loaded keeps its data.
                    if (!isFirstLoad) {
                        //网络断开过后重新连接时才刷新
                        if (viewPager.getAdapter() == null) {//还未加载过频道数据
                            LogUtils.log("NetStateReceiver refreshAll...");
                            showLoading(true);
                            showLoadError(false);
                            refreshChannels();
                        }
                    }

                } else {
                    LogUtils.log("NetStateReceiver net isn't connected ");
                    // This layout stays visible until a later broadcast reports the network as
                    // connected.
                    noIntentLayout.setVisibility(View.VISIBLE);
                    isFirstLoad = false;
                }
            }
        }
    }

}
