/*
 * Shows the downloads still in progress and lets the user start, pause, select and delete them. A
 * ManagerObserver registered on the CourseDownloader singleton wraps each change in a Message with
 * what 2 and sends it to the static UiHandler, which passes it to refreshList unless edit mode is
 * on. Edit mode is tracked in two places: the static isEditing flag, read by the handler, and
 * adapter.editMode, read by select-all. onClick keeps the two in step. The observer is registered
 * in onCreate and removed in onDestroy.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.model.event.CountEvent;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;
import com.lanletro.www.bailitopnews.module.home.me.presenter.CourseDownloader;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.DownloadingAdapter;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;

public class CourseDownloadingActivity
        extends MeTransBaseActivity
        implements View.OnClickListener
{
    /**
     * Static so the static ManagerObserver can reach it; each onCreate replaces it, so
     * notifications go to the handler of the most recently created page.
     */
    private static UiHandler uiHandler;
    /**
     * Read by UiHandler to skip list refreshes while the user is selecting rows.
     */
    private static boolean isEditing = false;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.all_start)
    TextView all_start;
    @BindView(R.id.all_stop)
    TextView all_stop;
    @BindView(R.id.ll_delete_all_stop)
    LinearLayout ll_delete_all;
    @BindView(R.id.select_all)
    TextView select_all;

    private CourseDownloader downloadManager;
    private List<DownloadingEntity.DataBean> downloadingList;
    private DownloadingAdapter adapter;
    private ManagerObserver managerObserver;
    TextView emptyView;
    LinearLayout controlLayout;
    TextView selectedCountView;
    /**
     * Rows the user has checked; cleared after a delete and when onClick leaves edit mode.
     */
    List<DownloadingEntity.DataBean> selectedList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // 创建一个 handler 用于处理耗时操作返回的数据
        uiHandler = new UiHandler(CourseDownloadingActivity.this);
        // Reset here because the static flag survives from an earlier instance of this page.
        isEditing = false;
        selectedList = new ArrayList<>();
        downloadManager = CourseDownloader.getInstance();
        downloadManager.init();
        managerObserver = new ManagerObserver();
        downloadManager.addObserver(managerObserver);
        // This "downloading" snapshot is what all_start and all_stop iterate, until refreshList,
        // leaving edit mode or a delete reloads it; it is not handed to the adapter here.
        downloadingList = downloadManager.getDownloadsByStatus("downloading");
        if (downloadingList.size() > 0) editButton.setVisibility(View.VISIBLE);
        setupRecyclerView();
    }

    /**
     * msg.obj is the list the observer received and goes to the adapter as is. downloadingList is
     * then re-queried by status, so the count posted on EventBus is the number of items still
     * "downloading", e.g. "3".
     */
    private void refreshList(Message msg)
    {
        List<DownloadingEntity.DataBean> downloadingList = (List<DownloadingEntity.DataBean>) msg.obj;
        adapter.setData(downloadingList);
        this.downloadingList = downloadManager.getDownloadsByStatus("downloading");
        EventBus.getDefault().post(new CountEvent("" + this.downloadingList.size())); // post事件
        // An empty adapter switches the page to its empty view and hides the edit button, the
        // control bar and the delete bar.
        if (adapter.getItemCount() == 0)
        {
            editButton.setVisibility(View.GONE);
            controlLayout.setVisibility(View.GONE);
            ll_delete_all.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclerView()
    {
        // These three views are looked up directly rather than bound, so they must exist in
        // activity_course_downloading.
        emptyView = (TextView) findViewById(R.id.tv_not_have_download);
        controlLayout = (LinearLayout) findViewById(R.id.ll_control_state);
        selectedCountView = (TextView) findViewById(R.id.tv_count);

        // The adapter receives the downloader, not a list; this class supplies rows later through
        // setData in refreshList and onClick.
        adapter = new DownloadingAdapter(this, downloadManager);
        adapter.setOnItemClickListener(new DownloadingAdapter.OnItemClickListener()
        {
            @Override
            public void onItemChecked(DownloadingEntity.DataBean model)
            {
                // Handle item selection toggle
                toggleSelection(model);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_course_downloading;
    }

    @Override
    protected void initViews()
    {
        TextView title = (TextView) includeTitleView.findViewById(R.id.tv_title);
        title.setText("正在缓存");
        editButton = (TextView) includeTitleView.findViewById(R.id.all);
        editButton.setText("编辑");
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(this);
    }

    TextView editButton;

    @Override
    public void onClick(View v)
    {
        // Only editButton is registered with this listener, so the clicked view is not checked.
        // Entering edit mode hides the start and stop controls and sets isEditing, which pauses
        // handler refreshes.
        if (editButton.getText().toString().contains("编辑"))
        {
            editButton.setText("完成");
            controlLayout.setVisibility(View.GONE);
            ll_delete_all.setVisibility(View.VISIBLE);
            isEditing = true;
        } else
        {
            editButton.setText("编辑");
            controlLayout.setVisibility(View.VISIBLE);
            ll_delete_all.setVisibility(View.GONE);
            isEditing = false;
            if (adapter != null)
            {
                // Updates were skipped while editing, so the full list, and the one 全部开始 walks,
                // are reloaded when leaving edit mode.
                adapter.setData(downloadManager.getDownloadList()); // Refresh data
                downloadingList = downloadManager.getDownloadsByStatus("downloading");
                if (adapter.getItemCount() == 0)
                {
                    editButton.setVisibility(View.GONE);
                    controlLayout.setVisibility(View.GONE);
                    ll_delete_all.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
            // exitEditMode does not clear selectedList, so the selection is emptied here before
            // toggleEditMode leaves edit mode.
            selectedList.clear();
        }
        // Runs after the label and isEditing have changed, so adapter.editMode flips to match: on
        // when the label became "完成", off otherwise.
        this.toggleEditMode();
    }

    @OnClick({R.id.ll_delete, R.id.select_all, R.id.all_start, R.id.all_stop})
    public void OnViewClick(View view)
    {
        switch (view.getId())
        {
            case R.id.all_start:
                // The auto-next flag is set to match the action before the loop: true for
                // start-all, false for stop-all. Each task is addressed by its sdkId.
                downloadManager.setAutoDownloadNext(true);
                for (int i = 0; i < downloadingList.size(); i++)
                {
                    downloadManager.startCaching(downloadingList.get(i).sdkId);
                }
                break;
            case R.id.all_stop:
                downloadManager.setAutoDownloadNext(false);
                for (int i = 0; i < downloadingList.size(); i++)
                {
                    downloadManager.pauseCaching(downloadingList.get(i).sdkId);
                }
                break;
            case R.id.ll_delete:
                if (selectedList.size() != 0)
                {
                    new AlertDialogBuilder(CourseDownloadingActivity.this).builder()
                            .setTitle("提示").setMessage("你确定要删除正在下载的任务？")
                            .setPositiveButton("确定", new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    if (selectedList.size() != 0)
                                    {
                                        // A new helper is created for each confirmation and given
                                        // its rationale and grant callback before the
                                        // write-storage request.
                                        PermissionHelper permissionHelper = new PermissionHelper(CourseDownloadingActivity.this);
                                        permissionHelper.setRationaleMessage("删除本地课时文件需要在设置-应用-示例应用-权限中开启【存储】权限");
                                        permissionHelper.setCallback(new PermissionHelper.PermissionCallback()
                                        {
                                            @Override
                                            public void onGranted()
                                            {
                                                // Rows leave the adapter first, then each selected
                                                // task is deleted by sdkId and its course record by
                                                // id. downloadingList is reloaded so start-all and
                                                // stop-all use the current status list, and
                                                // selectedList is cleared last because the loop
                                                // reads it.
                                                adapter.removeItems(selectedList); // Remove the item on remove/button click
                                                for (int i = 0; i < selectedList.size(); i++)
                                                {
                                                    downloadManager.deleteDownload(selectedList.get(i).sdkId);
                                                    downloadManager.deleteCourseDownloading(selectedList.get(i).id);
                                                }
                                                selectedCountView.setText("0");
                                                // set the default value
                                                downloadingList = downloadManager.getDownloadsByStatus("downloading");
                                                selectedList.clear();
                                                if (adapter.getItemCount() == 0)
                                                {
                                                    editButton.setVisibility(View.GONE);
                                                    controlLayout.setVisibility(View.GONE);
                                                    ll_delete_all.setVisibility(View.GONE);
                                                    emptyView.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        });
                                        permissionHelper.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                    }
                                }
                            }).setNegativeButton("取消", new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {

                        }
                    })
                            .show();
                }
                break;
            case R.id.select_all:
                // Clearing first makes every toggleSelection call add, so the count ends at the
                // list size. The adapter is given the list whose isCheck flags are being set.
                // select_all is made unclickable after the loop, because each toggle re-enables
                // it.
                selectedList.clear();
                if (adapter.editMode)
                {
                    for (int i = 0; i < downloadingList.size(); i++)
                    {
                        downloadingList.get(i).isCheck = true;
                        toggleSelection(downloadingList.get(i));
                        adapter.updateSelection(downloadingList);
                    }
                    select_all.setClickable(false);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Flips adapter.editMode. Entering shows the delete bar and turns off nested scrolling;
     * leaving calls exitEditMode. It does nothing while the adapter is still null.
     */
    public void toggleEditMode()
    {
        if (adapter != null)
        {
            adapter.editMode = !adapter.editMode;
            select_all.setClickable(true);
            if (adapter.editMode)
            {
                ll_delete_all.setVisibility(View.VISIBLE);
                mRecyclerView.setNestedScrollingEnabled(false);
                adapter.notifyDataSetChanged();
            } else
            {
                exitEditMode();
            }
        }
    }

    /**
     * Clears isCheck on every item of downloadingList, zeroes the count label, forces editMode to
     * false and redraws.
     */
    private void exitEditMode()
    {
        if (adapter != null)
        {
            ll_delete_all.setVisibility(View.GONE);
            mRecyclerView.setNestedScrollingEnabled(true);
            for (int i = 0; i < downloadingList.size(); i++)
            {
                downloadingList.get(i).isCheck = false;
            }
            selectedCountView.setText("0");
            adapter.editMode = false;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A model already present is removed, otherwise it is appended; select_all is then re-enabled
     * and the count label shows the new size.
     */
    private void toggleSelection(DownloadingEntity.DataBean model)
    {
        if (selectedList.contains(model))
        {
            selectedList.remove(model);
        } else
        {
            selectedList.add(model);
        }
        select_all.setClickable(true);
        selectedCountView.setText("" + selectedList.size());
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // MobclickAgent page start and end use the same page name so the visit is paired.
        MobclickAgent.onPageStart("正在缓存页面");
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("正在缓存页面");
    }

    @Override
    protected void onDestroy()
    {
        // Removed before super.onDestroy so the singleton downloader stops notifying; otherwise
        // updates would keep arriving at uiHandler after the page closes.
        downloadManager.deleteObserver(managerObserver);
        super.onDestroy();
    }

    /**
     * Created in onCreate on the main thread, so the no-argument Handler constructor binds it to
     * the main looper, and handleMessage runs there even if the downloader notifies from another
     * thread.
     */
    static class UiHandler extends Handler
    {
        /**
         * Weak, so a queued message does not keep a finished activity in memory; handleMessage
         * checks that the activity is still referenced before using it.
         */
        private WeakReference<CourseDownloadingActivity> activityRef;

        UiHandler(CourseDownloadingActivity activity)
        {
            this.activityRef = new WeakReference<CourseDownloadingActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                // 2 is the only code handled and is the one ManagerObserver sends. Messages that
                // arrive while isEditing is true are dropped, not queued, and the list is reloaded
                // when edit mode ends.
                case 2:

                    if (activityRef != null && activityRef.get() != null)
                    {
                        if (!CourseDownloadingActivity.isEditing)
                            activityRef.get().refreshList(msg);
                    }
                    break;
            }

        }
    }

    // 下载列表变化时，把新列表 post 给 handler 处理
    static class ManagerObserver implements Observer
    {
        @Override
        public void update(Observable o, Object arg)
        {
            // arg is cast unchecked to the item list, and a new Message carries it to uiHandler.
            // onCreate creates that handler before registering this observer.
            List<DownloadingEntity.DataBean> downloadingList = (List<DownloadingEntity.DataBean>) arg;
            Message msg = new Message();
            msg.obj = downloadingList;
            msg.what = 2;
            uiHandler.sendMessage(msg);
        }
    }

}
