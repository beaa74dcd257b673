/*
 * Runs the channel subscription screen, with the user's channels read from a locally cached
 * channel response into a draggable grid and the remaining channels fetched from the server into a
 * second grid. Tapping a cell moves its channel to the other grid with a flying snapshot image
 * drawn on an overlay in the window's decor view; the source adapter marks the item and removes it
 * only when the animation ends. Snapshots of both lists are taken after loading and after each
 * successful upload, so a failed upload can roll back to them. Leaving with unsaved changes
 * uploads first and finishes only on success or through the error dialog.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.NewsTransBaseActivity;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.model.event.ChannelEvent;
import com.lanletro.www.bailitopnews.model.event.ChannelJumpEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsChannel;
import com.lanletro.www.bailitopnews.model.netentities.OtherChannel;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.channel.ChannelAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.channel.DragGrid;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.channel.OtherChannelAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.channel.OtherGridView;
import com.lanletro.www.bailitopnews.utils.CacheFileUtils;
import com.lanletro.www.bailitopnews.utils.GsonUtils;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the item click listener for both grids and tells them apart by the clicked grid's view
 * id.
 */
public class ChannelActivity extends NewsTransBaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.include_sign_title)
    View includeView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_to_channel)
    Button btnToChannel;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.userGridView)
    DragGrid userGridView;
    @BindView(R.id.otherGridView)
    OtherGridView otherGridView;

    /**
     * Lists shown by the two adapters; items move between them as LabelArrBean instances, so the
     * server's other channels are converted to that type on load.
     */
    ArrayList<MainNewsChannel.NewsTitle.LabelArrBean> otherChannels;
    ArrayList<MainNewsChannel.NewsTitle.LabelArrBean> userChannels;
    /**
     * Snapshots filled by the backup methods, used to detect reordering through ArrayList.equals
     * and to roll back after a failed upload.
     */
    ArrayList<MainNewsChannel.NewsTitle.LabelArrBean> otherChannelsBackup;
    ArrayList<MainNewsChannel.NewsTitle.LabelArrBean> userChannelsBackup;
    ChannelAdapter userAdapter;
    OtherChannelAdapter otherAdapter;

    /**
     * Toggled by the edit button; while true, a tap in the user grid moves that channel out
     * instead of jumping to it.
     */
    private boolean editing;
    /**
     * 是否移动或删除
     */
    private boolean changed;

    /**
     * True from the start to the end of a fly animation; onItemClick ignores taps during that time
     * so two moves cannot overlap.
     */
    boolean animating = false;

    /**
     * Filled from the "new_tabs" intent extra and handed to the user adapter through setNewTabs.
     */
    private ArrayList<String> tabNames;




    /**
     * App Indexing client, built in onCreate, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient client;

    /**
     * Set by onBackPressed when there are unsaved changes; it makes a successful upload finish the
     * screen, blocks further back presses, and makes more failure cases show the error dialog.
     */
    private boolean finishAfterSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null); // removes background
        // Binding must come before initTitleBar and initData, because both use the bound views.
        ButterKnife.bind(this);
        initTitleBar();
        initData();
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_channel;
    }

    private void initTitleBar() {
        mSwipeBackLayout.setEnabled(false);
        mSwipeBackLayout.setEnableGesture(false);
        tvTitle.setText("频道订阅管理");
    }

    @OnClick({R.id.iv_back, R.id.btn_to_channel, R.id.btn_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_to_channel:   //跳转到我的频道界面
                Intent intent = new Intent();
                intent.setClass(this, MyChannelActivity.class);
                startActivity(intent);
                break;
            // Ending edit mode uploads if changed is set, or else only when the user list no
            // longer equals its snapshot, which catches a reorder that left changed false.
            case R.id.btn_edit:
                if (userAdapter != null) {
                    userAdapter.toggleEditMode();
                }
                // Entering edit mode only changes the label; nothing is uploaded until editing
                // ends.
                if (!editing) {
                    btnEdit.setText("完成");
                    editing = !editing;
                } else {
                    btnEdit.setText("排序/删除");
                    editing = !editing;
                    if (!changed) {
                        if (!userChannels.equals(userChannelsBackup)) {
                            LogUtils.log("不相等了...");
                            saveChannels();
                        }
                        return;
                    }
                    saveChannels();
                }
                break;
        }
    }

    /**
     * Resets both flags and creates fresh lists before loading; a missing "new_tabs" extra leaves
     * tabNames empty.
     */
    private void initData() {
        editing = false;
        changed = false;
        otherChannels = new ArrayList<>();
        userChannels = new ArrayList<>();
        otherChannelsBackup = new ArrayList<>();
        userChannelsBackup = new ArrayList<>();
        tabNames = new ArrayList<>();
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("new_tabs");
        if (imageUrls != null) {
            tabNames.addAll(imageUrls);
        }
        // User channels load synchronously from the cache, and the other channels load through an
        // asynchronous request afterwards.
        loadUserChannels();
        loadOtherChannels();
    }

    /**
     * 从重本地获取用户的频道信息
     */
    private void loadUserChannels() {

        Gson gson = GsonUtils.getGson();

        String json = CacheFileUtils.readCache("http://api.news.example/appsite/v5/channels", BaseApplication.mAppContext);

        // With an empty cache the method returns early, so userAdapter stays null, and the null
        // checks elsewhere skip edit toggling and moves into the user grid.
        if(TextUtils.isEmpty(json)){
            LogUtils.log("TextUtils.isEmpty(json)");
            return;
        }

        MainNewsChannel mainNewChannel=gson.fromJson(json,MainNewsChannel.class);


        if(mainNewChannel.data != null) {

            // Copies every cached label into userChannels in its stored order, so position 0 and 1
            // are the cache's first two entries.
            int len = mainNewChannel.data.label_arr.size();
            for (int i = 0; i < len; i++) {
                userChannels.add(mainNewChannel.data.label_arr.get(i));
            }
            userAdapter = new ChannelAdapter(this, userChannels);
            userGridView.setAdapter(userAdapter);
            userAdapter.setNewTabs(tabNames);

            LogUtils.log(userChannels.toString());

            userGridView.setOnItemClickListener(this);
            // The snapshot is taken only after the list is filled, so later equals checks compare
            // against the loaded order.
            backupUserChannels();
        }
    }

    /**
     * 获取所有的频道信息
     */
    private void loadOtherChannels() {
        // The loading dialog shown here is dismissed on every response path and on failure.
        showLoadingDialog();

        LogUtils.log("getOtherChannelFromServer...");
        MainPageApi mainPageApi = RetrofitClient.getRetrofit().create(MainPageApi.class);

        Call<OtherChannel> call = mainPageApi.getOtherChannel(BaseApplication.getCurrentUserId(),BaseApplication.getUserType());
        call.enqueue(new Callback<OtherChannel>() {
            @Override
            public void onResponse(@NonNull Call<OtherChannel> call,@NonNull Response<OtherChannel> response) {
                OtherChannel otherChannel = response.body();
                if (otherChannel != null) {
                    // Only status 200 fills the other grid; any other status, or a null body,
                    // shows the same failure toast and leaves otherAdapter null.
                    if (otherChannel.status == 200) {

                        List<OtherChannel.DataBean.OtherPBean> other_p = otherChannel.data.other_p;

                        for (int i = 0; i < other_p.size(); i++) {
                            // Each server entry is rebuilt as a LabelArrBean so it can be added to
                            // the user adapter later.
                            MainNewsChannel.NewsTitle.LabelArrBean labelArrBean = new MainNewsChannel.NewsTitle.LabelArrBean();
                            labelArrBean.title =  other_p.get(i).title;
                            labelArrBean.labelid =  other_p.get(i).labelid;
                            labelArrBean.url =  other_p.get(i).labelid;
                            otherChannels.add(labelArrBean);
                        }
                        LogUtils.log(otherChannels.toString());


                        otherAdapter = new OtherChannelAdapter(ChannelActivity.this, otherChannels);
                        otherGridView.setAdapter(otherAdapter);
                        otherGridView.setOnItemClickListener(ChannelActivity.this);
                        backupOtherChannels();
                    }else {
                        ToastUtils.show(getApplicationContext(),"获取更多频道信息失败");
                    }
                }else{
                    ToastUtils.show(getApplicationContext(),"获取更多频道信息失败");
                }
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<OtherChannel> call, @NonNull Throwable t) {
                dismissLoadingDialog();
                ToastUtils.show(getApplicationContext(),"获取更多频道信息失败");
                LogUtils.logError(t);
            }
        });

    }

    /**
     * An empty list is not copied, so the previous snapshot is kept when the user list is emptied;
     * addAll copies the element references into the snapshot.
     */
    private void backupUserChannels() {
        if (userChannels != null && !userChannels.isEmpty()) {
            userChannelsBackup.clear();
            userChannelsBackup.addAll(userChannels);
        }
    }

    private void backupOtherChannels() {
        if (otherChannels != null && !otherChannels.isEmpty()) {
            otherChannelsBackup.clear();
            otherChannelsBackup.addAll(otherChannels);
        }
    }

    /**
     * Rolls each list back to its snapshot and refreshes its adapter, skipping a grid whose
     * adapter was never created, then clears changed.
     */
    private void restoreChannels() {
        if (userChannelsBackup != null && userAdapter != null) {
            userChannels.clear();
            userChannels.addAll(userChannelsBackup);
            userAdapter.notifyDataSetChanged();
        }
        if (otherChannelsBackup != null && otherAdapter != null){
            otherChannels.clear();
            otherChannels.addAll(otherChannelsBackup);
            otherAdapter.notifyDataSetChanged();
        }
        changed = false;
    }

    /**
     * The dialog cannot be cancelled. "Restore" is always offered and keeps the user on the screen
     * with the snapshot lists, while "exit directly" is added only when the upload came from
     * leaving.
     */
    private void showSaveErrorDialog() {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this)
                .init()
                .setMessage("上传频道信息失败\n请检查您的网络")
                .setPositiveButton("恢复频道", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing the flag first lets later back presses run the normal change
                        // check again.
                        finishAfterSave = false;
                        restoreChannels();
                    }
                })
                .setCancelable(false);

        if (finishAfterSave) {
            dialogBuilder.setNegativeButton("直接退出", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finishAfterSave) {
                        finish();
                    }
                }
            });
        }

        dialogBuilder.show();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Taps are ignored while a fly animation runs, because the adapters still hold a hidden
        // new item and a marked source item.
        if (animating) {
            return;
        }
        switch (parent.getId()) {
            case R.id.userGridView:
                LogUtils.log("onEdit : " + editing);
                // Outside edit mode, a tap closes the screen and posts a ChannelJumpEvent with the
                // tapped title; finish() does not stop this method, so the post still runs.
                if (editing) {
                    if(otherAdapter != null) {
                        moveToOtherGrid(parent, v, position);
                    }
                } else {
                    //分类事件
                    finish();
                    LogUtils.log("我应该跳转到："+userChannels.get(position).title);
                    EventBus.getDefault().post(new ChannelJumpEvent(userChannels.get(position).title));
                }
                break;
            case R.id.otherGridView:
                // A tap in the other grid adds the channel to the user grid whether or not edit
                // mode is on, but only once the user grid exists.
                if (userAdapter != null) {
                    moveToUserGrid(parent, v, position);
                }
                break;
        }
    }

    /**
     * 从其它频道移动到用户频道
     */
    private void moveToUserGrid(AdapterView<?> parent, View v, int position) {
        // Snapshots the tapped cell and records its text's window position as the start point,
        // then adds the channel to the user adapter with visibility switched off until the
        // animation ends.
        final ImageView moveImageView = createViewBitmap(v);
        if (moveImageView != null) {
            TextView newTextView = (TextView) v.findViewById(R.id.text_item);
            final int[] startLocation = new int[2];
            newTextView.getLocationInWindow(startLocation);
            final MainNewsChannel.NewsTitle.LabelArrBean channel = ((OtherChannelAdapter) parent.getAdapter()).getChannel(position);
            userAdapter.setVisible(false);
            userAdapter.addItem(channel);
            // The 50 ms delay gives the grid time to lay out the added item before the end point
            // is read from its last visible child; any exception in that step is caught and
            // logged, and the move animation is dropped.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        int[] endLocation = new int[2];
                        userGridView
                                .getChildAt(
                                        userGridView.getLastVisiblePosition())
                                .getLocationInWindow(endLocation);

                        runFlyAnimation(moveImageView, startLocation, endLocation, channel, otherGridView);
                        // Marking only flags the source item; removeMarked in onAnimationEnd takes
                        // it out of the other grid.
                        otherAdapter.markRemoved(position);
                    } catch (Exception localException) {
                        localException.printStackTrace();
                    }
                }
            }, 50L);
        }

        // Moves into the user grid are uploaded at once, unlike moves out, which wait for edit
        // mode to end or for a back press.
        changed = true;

        //实时上传数据至服务器
        saveChannels();
    }

    /**
     * 用户频道移动到其它频道
     */
    private void moveToOtherGrid(AdapterView<?> parent, View v, int position) {
        // Positions 0 and 1 cannot be moved out, which matches the upload skipping the first two
        // channels; changed is still set for such taps, so a later back press uploads.
        if (position != 0&&position != 1) {
            final ImageView moveImageView = createViewBitmap(v);
            if (moveImageView != null) {
                TextView newTextView = (TextView) v.findViewById(R.id.text_item);
                final int[] startLocation = new int[2];
                newTextView.getLocationInWindow(startLocation);
                final MainNewsChannel.NewsTitle.LabelArrBean channel = ((ChannelAdapter) parent
                        .getAdapter()).getChannel(position);
                otherAdapter.setVisible(false);
                otherAdapter.addItem(channel);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int[] endLocation = new int[2];
                            otherGridView
                                    .getChildAt(
                                            otherGridView
                                                    .getLastVisiblePosition())
                                    .getLocationInWindow(endLocation);

                            runFlyAnimation(moveImageView, startLocation,
                                    endLocation, channel, userGridView);

                            userAdapter.markRemoved(position);
                        } catch (Exception localException) {
                            localException.printStackTrace();
                        }
                    }
                }, 50L);
            }
        }
        changed = true;
    }

    /**
     * The grid argument is the source grid. When it is the DragGrid, the channel left the user
     * grid, so the other adapter is revealed and the user adapter drops its marked item; otherwise
     * the roles are swapped.
     */
    private void runFlyAnimation(View view, int[] startLocation, int[] endLocation, final MainNewsChannel.NewsTitle.LabelArrBean newItem
            , final GridView grid) {
        int[] initLocation = new int[2];
        // The snapshot's own window location becomes its margins inside the overlay, and the
        // translation then runs from startLocation to endLocation; for example, from (40, 300) to
        // (200, 900) over 300 ms.
        view.getLocationInWindow(initLocation);
        final ViewGroup moveViewGroup = createOverlayLayout();
        final View mMoveView = attachToOverlay(moveViewGroup, view, initLocation);
        TranslateAnimation localTranslateAnimation = new TranslateAnimation(
                startLocation[0], endLocation[0], startLocation[1],
                endLocation[1]);
        localTranslateAnimation.setDuration(300L);
        AnimationSet localAnimationSet = new AnimationSet(true);
        // The image does not stay at the end point, and it is removed from the overlay in
        // onAnimationEnd anyway.
        localAnimationSet.setFillAfter(false);
        localAnimationSet.addAnimation(localTranslateAnimation);
        mMoveView.startAnimation(localAnimationSet);
        localAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation paramAnonymousAnimation) {
                moveViewGroup.removeView(mMoveView);
                if (grid instanceof DragGrid) {
                    otherAdapter.setVisible(true);
                    otherAdapter.notifyDataSetChanged();
                    userAdapter.removeMarked();
                } else {
                    userAdapter.setVisible(true);
                    userAdapter.notifyDataSetChanged();
                    otherAdapter.removeMarked();
                }
                animating = false;
                // Marks the lists as changed again so a back press or the end of edit mode uploads
                // the result.
                changed = true;
            }

            public void onAnimationRepeat(Animation paramAnonymousAnimation) {
            }

            public void onAnimationStart(Animation paramAnonymousAnimation) {
                animating = true;
            }
        });
    }

    /**
     * 把用户选择的频道添加到  孩纸列表中
     */
    private View attachToOverlay(
            ViewGroup moveViewGroup,
            View view,
            int[] initLocation
    ) {
        // The LayoutParams value -2 is WRAP_CONTENT, and the left and top margins set the image at
        // x, y inside the full-screen overlay.
        int x = initLocation[0];
        int y = initLocation[1];
        moveViewGroup.addView(view);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                -2, -2);
        mLayoutParams.leftMargin = x;
        mLayoutParams.topMargin = y;
        view.setLayoutParams(mLayoutParams);
        return view;
    }

    /**
     * 创建一个新的Linearlayout
     */
    private ViewGroup createOverlayLayout() {
        // A match-parent LinearLayout added to the decor view draws above the activity content, so
        // the image can cross from one grid to the other.
        LinearLayout overlayLayout;
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        overlayLayout = new LinearLayout(this);
        overlayLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        decorView.addView(overlayLayout);
        return overlayLayout;
    }

    /**
     * 创建一个新的ImageView
     */
    private ImageView createViewBitmap(View v) {
        // Destroying the cache first forces a fresh capture of the cell's current look, and the
        // cache is switched off again once the bitmap has been made.
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(bitmap);
        return iv;
    }

    /**
     * 保存用户的频道列表并开启异步任务进行上传
     */
    private void saveChannels() {
            postChannelToServer();
    }



    /**
     * 发送请求上传用户的频道信息
     */
    private void postChannelToServer(){
        LogUtils.log("postChannelToSever......");
        MainPageApi mainPageApi = RetrofitClient.getRetrofit().create(MainPageApi.class);

        String userid = BaseApplication.getCurrentUserId();
        String userType = BaseApplication.getUserType();

        // For example, labelids 7, 3, 9, 4 and 1 produce {"2":9,"3":4,"4":1}, and two or fewer
        // channels produce {}; labelid values are added without quotes.
        String labels = "{";
        // The first two channels are skipped, matching the positions that moveToOtherGrid refuses
        // to move.
        for(int i = 2;i<userChannels.size();i++){
            // The last entry gets no trailing comma, which keeps the object text well formed.
            if(i == userChannels.size()-1){
                labels += "\""+i+"\":"+userChannels.get(i).labelid;
            }else{
                labels += "\""+i+"\":"+userChannels.get(i).labelid+",";
            }
        }

        labels += "}";

        LogUtils.log("test ...... =  ......."+labels);

        Call<CommonEntity> call = mainPageApi.putChannel(userid,userType,labels);
        call.enqueue(new Callback<CommonEntity>() {
            @Override
            public void onResponse(@NonNull Call<CommonEntity> call,@NonNull Response<CommonEntity> response) {

                CommonEntity commonEntity = response.body();
                if (commonEntity != null) {
                    if (commonEntity.status == 200) {
                        LogUtils.log("上传频道成功....");

                        // On success the main page is notified, changed is cleared, and both
                        // snapshots are refreshed, so later equals checks compare against the
                        // saved state.
                        EventBus.getDefault().post(new ChannelEvent("from ChannelAcitity finish"));
                        changed = false;

                        backupOtherChannels();
                        backupUserChannels();

                        if (finishAfterSave) {
                            ToastUtils.show(getApplicationContext(), "修改成功");
                            finish();
                        }

                    }else {
                        // Any status other than 200 counts as a failed upload.
                        LogUtils.log("上传频道失败...."+commonEntity.message+commonEntity.status);
                        // Status 603 fails silently, with no dialog, unless the upload was triggered by leaving.
                        if(commonEntity.status != 603 || finishAfterSave) {
                            showSaveErrorDialog();
                        }
                    }
                } else if (finishAfterSave) {
                    showSaveErrorDialog();
                }
                // Pairs with the showLoadingDialog call made by onBackPressed before a
                // leave-triggered upload.
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(@NonNull Call<CommonEntity> call,@NonNull Throwable t) {
                // A network failure always shows the error dialog, including uploads made during
                // editing.
                LogUtils.log("上传频道失败.."+t);
                dismissLoadingDialog();
                showSaveErrorDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        LogUtils.log("返回按钮按下");
        // While a leave-triggered upload or its error dialog is pending, further back presses are
        // ignored.
        if (finishAfterSave) {
            return;
        }

        // ArrayList.equals compares elements in order, so swapping two channels counts as a change
        // even though changed was false.
        if(!(userChannels.equals(userChannelsBackup))){
            LogUtils.log("交换了...");
            changed = true;
        }

        if (!changed) {
            super.onBackPressed();
            return;
        }
        // From here on a successful upload closes the screen; without a network the error dialog
        // appears at once, offering both restore and exit.
        finishAfterSave = true;
        if (NetworkUtils.isNetworkAvailable()) {
            showLoadingDialog();
            saveChannels();
        } else {
            showSaveErrorDialog();
        }
    }

    /**
     * Builds the App Indexing view action that onStart and onStop report for this page.
     */
    public Action buildAppIndexAction() {
        Thing object = new Thing.Builder()
                .setName("Channel Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]"))
                .build();
        return new Action.Builder("http://schema.org/ViewAction")
                .setObject(object)
                .setActionStatus("http://schema.org/CompletedActionStatus")
                .build();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client connects before the indexing session starts, and onStop ends the session
        // before disconnecting, in mirrored order.
        client.connect();
        AppIndex.AppIndexApi.start(client, buildAppIndexAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        AppIndex.AppIndexApi.end(client, buildAppIndexAction());
        client.disconnect();
    }
}
