/*
 * Lists the finished downloads of one course, whose id arrives as the "courseId" intent extra, and
 * plays or deletes them. onCreate asks the CourseDownloader singleton for the course's cached size
 * and for its items with status "downloaded", then builds the RecyclerView. The adapter reports
 * taps and check toggles back through OnItemActionListener. The title-bar edit button flips
 * adapter.editMode; while it is on, toggles collect items in selectedList, which select-all and
 * delete then read. Playing and deleting both go through the shared PermissionHelper, whose
 * callback is replaced on each use and does the actual work once storage access is granted.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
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
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.CommonString;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;
import com.lanletro.www.bailitopnews.module.home.me.presenter.CourseDownloader;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.DownloadedAdapter2;
import com.lanletro.www.bailitopnews.module.player.replay.activity.LiveRePlayerActivity;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.VodDownloadPrefs;
import com.lanletro.www.bailitopnews.utils.FileSizeUtils;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CourseDownloadedActivity
        extends MeTransBaseActivity
        implements View.OnClickListener
{
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_size_notice)
    TextView tvSizeNotice;
    @BindView(R.id.tv_load_error)
    TextView tvLoadError;
    @BindView(R.id.delete_all)
    public LinearLayout delete_all;
    @BindView(R.id.select_all)
    public TextView select_all;
    @BindView(R.id.delete_count)
    public TextView delete_count;
    @BindView(R.id.bottom_select_line)
    public View bottom_view;

    /**
     * Items the user has checked in edit mode; changed only by toggleSelection and by the clears
     * in select-all, delete and exitEditMode.
     */
    List<DownloadingEntity.DataBean> selectedList;
    /**
     * Snapshot of the course's "downloaded" items taken in onCreate; the adapter is built on it,
     * and onItemClick reads titles and images from it by position.
     */
    List<DownloadingEntity.DataBean> downloadedList;
    DownloadedAdapter2 downloadAdapter;
    private CourseDownloader downloadManager;
    /**
     * Megabytes of this course already cached, as returned by getCourseStorage; used only for the
     * notice built in onCreate.
     */
    float cacheSize;
    String availableSpace;
    PermissionHelper permissionHelper;
    String courseId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        downloadManager = CourseDownloader.getInstance();
        downloadManager.init();
        permissionHelper = new PermissionHelper(this);
        selectedList = new ArrayList<>();
        courseId = getIntent().getStringExtra("courseId");

        cacheSize = downloadManager.getCourseStorage(courseId);
        long availableSize = DeviceUtils.getAvailableStorage();
        availableSpace = FileSizeUtils.formatGigabytes(availableSize);
        // The M and G units are appended here, so a cached size of 12.5 and a formatted free space
        // of "3.2" show as "已缓存课程12.5M，可用空间3.2G".
        tvSizeNotice.setText("已缓存课程" + cacheSize + "M，可用空间" + availableSpace + "G");

        // An empty result hides the edit button and shows the load-error text in place of the
        // list. editButton must already be assigned, as initViews does, when this check runs.
        downloadedList = downloadManager.getDownloadsByCourseId(courseId, "downloaded");
        if (downloadedList.size() > 0)
        {
            editButton.setVisibility(View.VISIBLE);
            tvLoadError.setVisibility(View.GONE);
        }
        else
        {
            editButton.setVisibility(View.GONE);
            tvLoadError.setVisibility(View.VISIBLE);
        }
        // Runs after downloadedList is loaded because the adapter is constructed on that list.
        // Until it runs, toggleEditMode and exitEditMode do nothing, since both skip a null
        // adapter.
        setupRecyclerView();
    }

    private void setupRecyclerView()
    {
        downloadAdapter = new DownloadedAdapter2(this,downloadedList);
        downloadAdapter.setOnItemActionListener(new DownloadedAdapter2.OnItemActionListener()
        {
            // Plays one downloaded lesson. The rationale text and grant callback are set on the
            // shared helper before the read-storage request, and each tap installs its own
            // callback in place of the previous one.
            @Override
            public void onItemClick(final String taskId, final String lessionId, final int position)
            {
                // Handle item click
                permissionHelper.setRationaleMessage("播放本地课时文件需要在设置-应用-示例应用-权限中开启【存储】权限");
                permissionHelper.setCallback(new PermissionHelper.PermissionCallback()
                {
                    @Override
                    public void onGranted()
                    {
                        // A path stored for this task id takes precedence. When none is stored, a
                        // fallback is built from the lesson id: lessionId "42" with '/' as
                        // separator gives VOD_DIRECTORY + "0/42/record.xml".
                        String valueByTaskId = VodDownloadPrefs.getLocalPath(BaseApplication.mAppContext, taskId);
                        String localPath =
                                valueByTaskId==null? CommonString.VOD_DIRECTORY+"0"+ File.separator + lessionId + File.separator + "record.xml":valueByTaskId;
                        //跳转播放本地缓存课时录播课视频界面
                        Intent intent = new Intent(CourseDownloadedActivity.this, LiveRePlayerActivity.class);
                        // Title and preview image are read from downloadedList by the adapter's
                        // position, so the adapter's rows must keep this list's order.
                        intent.putExtra("lesson_title", downloadedList.get(position).title);
                        intent.putExtra("net_allow_type",1);
                        intent.putExtra("preview_img", downloadedList.get(position).largePicture);
                        intent.putExtra("lesson_localpath", localPath);
                        startActivity(intent);
                    }
                });
                permissionHelper.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
            }

            @Override
            public void onSelectionChanged(DownloadingEntity.DataBean model)
            {
                // Handle item selection toggle
                toggleSelection(model);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling starts off and is switched back on only by exitEditMode.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(downloadAdapter);
    }

    /**
     * Handles the select-all and delete views; the binding class wires both to this method through
     * debounced listeners.
     */
    @OnClick({R.id.ll_delete, R.id.select_all})
    public void onItemClick(View view)
    {
        switch (view.getId())
        {
            case R.id.select_all:
                // Clearing first means every toggleSelection call below adds rather than removes,
                // so with three items the count ends at "3". Outside edit mode, the click only
                // empties the list.
                selectedList.clear();
                if (downloadAdapter.editMode)
                {
                    for (int i = 0; i < downloadedList.size(); i++)
                    {
                        downloadedList.get(i).isCheck = true;
                        toggleSelection(downloadedList.get(i));
                    }
                    // Must come after the loop, because each toggleSelection call makes select_all
                    // clickable again; a later single toggle re-enables it.
                    select_all.setClickable(false);
                    downloadAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_delete:
                // With nothing selected, the tap does nothing and no dialog appears. The confirm
                // handler checks the selection again before asking for write access.
                if (selectedList.size() != 0)
                {
                    new AlertDialogBuilder(CourseDownloadedActivity.this).builder()
                            .setTitle("提示").setMessage("你确定要删除选中的课时？")
                            .setPositiveButton("确定", new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    if (selectedList.size() != 0)
                                    {
                                        permissionHelper.setRationaleMessage("删除本地课时文件需要在设置-应用-示例应用-权限中开启【存储】权限");
                                        permissionHelper.setCallback(new PermissionHelper.PermissionCallback()
                                        {
                                            @Override
                                            public void onGranted()
                                            {
                                                // The adapter drops the rows first. Then each
                                                // selected item's download task is deleted by sdkId,
                                                // and its course record and VodDownloadPrefs entry
                                                // by id. selectedList is cleared only after the
                                                // loop, because the loop reads it.
                                                downloadAdapter.removeItems(selectedList); // Remove the item on remove/button click
                                                for (int i = 0; i < selectedList.size(); i++)
                                                {
                                                    downloadManager.deleteDownload(selectedList.get(i).sdkId);
                                                    downloadManager.deleteCourseDownloading(selectedList.get(i).id);
                                                    VodDownloadPrefs.remove(BaseApplication.mAppContext, selectedList.get(i).id);
                                                }
                                                selectedList.clear();
                                                delete_count.setText("0");
                                                // This local query shadows the field and only
                                                // decides between the empty state and a refreshed
                                                // size notice; the field downloadedList is not
                                                // reassigned.
                                                List<DownloadingEntity.DataBean> downloadedList = downloadManager.getDownloadsByCourseId(courseId, "downloaded");
                                                if (downloadedList.size() == 0)//无任何课程
                                                {
                                                    delete_all.setVisibility(View.GONE);
                                                    editButton.setVisibility(View.GONE);
                                                    tvLoadError.setVisibility(View.VISIBLE);
                                                } else//更新缓存大小字样
                                                {
                                                    // Free space is measured again after the deletion,
                                                    // and the cached size is read fresh from
                                                    // getCourseStorage instead of from the cacheSize
                                                    // field.
                                                    long availableSize = DeviceUtils.getAvailableStorage();
                                                    availableSpace = FileSizeUtils.formatGigabytes(availableSize);
                                                    tvSizeNotice.setText("已缓存课程" + downloadManager.getCourseStorage(courseId) + "M，可用空间" + availableSpace + "G");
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
        }
    }

    /**
     * Flips one item's membership: a model already in the list is removed, otherwise it is
     * appended. select_all then becomes clickable again and the delete count shows the new size,
     * e.g. "2" after two adds.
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
        delete_count.setText(selectedList.size() + "");
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_course_downloaded;
    }

    @Override
    protected void initViews()
    {
        TextView title = (TextView) includeTitleView.findViewById(R.id.tv_title);
        title.setText("已完成的缓存");
        // The edit button is taken from includeTitleView, and this activity is its click listener,
        // routed through onClick below.
        editButton = (TextView) includeTitleView.findViewById(R.id.all);
        editButton.setText("编辑");
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(this);
    }

    /**
     * Flips adapter.editMode. Entering shows the delete bar and bottom line and hides the size
     * notice; leaving hands off to exitEditMode. onClick calls it after changing the button label.
     */
    public void toggleEditMode()
    {
        if (downloadAdapter != null)
        {
            downloadAdapter.editMode = !downloadAdapter.editMode;
            select_all.setClickable(true);
            if (downloadAdapter.editMode)
            {
                delete_all.setVisibility(View.VISIBLE);
                bottom_view.setVisibility(View.VISIBLE);
                tvSizeNotice.setVisibility(View.GONE);
                mRecyclerView.setNestedScrollingEnabled(false);
                downloadAdapter.notifyDataSetChanged();
            } else
            {
                exitEditMode();
            }
        }
    }

    /**
     * Clears isCheck on every item so rows redraw unchecked, empties selectedList, and zeroes the
     * delete count. It then forces editMode to false and redraws.
     */
    private void exitEditMode()
    {
        if (downloadAdapter != null)
        {
            delete_all.setVisibility(View.GONE);
            bottom_view.setVisibility(View.GONE);
            tvSizeNotice.setVisibility(View.VISIBLE);
            mRecyclerView.setNestedScrollingEnabled(true);
            for (int i = 0; i < downloadedList.size(); i++)
            {
                downloadedList.get(i).isCheck = false;
            }
            selectedList.clear();

            delete_count.setText("0");
            downloadAdapter.editMode = false;
            downloadAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Assigned in initViews rather than bound by ButterKnife.
     */
    TextView editButton;

    @Override
    public void onClick(View v)
    {
        // The label tracks the mode. "编辑" means edit mode is off, so the label changes to "完成"
        // just before toggleEditMode turns the mode on, and back again when leaving.
        if (v == editButton)
        {
            if (editButton.getText().toString().contains("编辑"))
            {
                editButton.setText("完成");
            } else
            {
                editButton.setText("编辑");
            }
            this.toggleEditMode();
        }

    }
    @Override
    protected void onResume()
    {
        super.onResume();
        // MobclickAgent page tracking: onPageStart here and onPageEnd in onPause use the same page
        // name, which the pairing requires.
        MobclickAgent.onPageStart("已缓存课程页面");
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        MobclickAgent.onPageEnd("已缓存课程页面");
    }
}
