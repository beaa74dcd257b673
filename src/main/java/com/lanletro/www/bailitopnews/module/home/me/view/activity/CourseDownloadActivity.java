/*
 * Shows the courses that have finished downloading, plus a row counting downloads that are still
 * pending. The row opens the downloading screen. Progress reaches the screen through
 * CourseDownloader, a java.util.Observable: DownloadObserver wraps each notified list in a message
 * with code 222 and sends it to the static UpdateHandler. The handler then calls onDownloadUpdate
 * on the thread that created it in onCreate. onResume rebuilds both sections from the downloader's
 * stored records, and an EventBus CountEvent can overwrite the remaining-count text. Registration
 * happens in onCreate and is undone in onDestroy.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.model.event.CountEvent;
import com.lanletro.www.bailitopnews.model.netentities.DownloadedEntity;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;
import com.lanletro.www.bailitopnews.module.home.me.presenter.CourseDownloader;
import com.lanletro.www.bailitopnews.module.home.me.view.adapter.DownloadedAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.gensee.download.VodDownLoadEntity;
import com.gensee.download.VodDownLoadStatus;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已下载课程列表
 */

public class CourseDownloadActivity extends MeTransBaseActivity {
    @BindView(R.id.ll_download) LinearLayout ll_download;
    @BindView(R.id.tv_downloading) TextView tv_download;
    @BindView(R.id.tv_downloaded) TextView tv_downloaded;
    @BindView(R.id.rl_downloading) RelativeLayout rl_downloading;
    @BindView(R.id.course_downloaded) RecyclerView rl_downloaded;
    @BindView(R.id.tv_load_error) TextView tvLoadError;
    @BindView(R.id.tv_download_count) TextView tvDownloadCount;
    @BindView(R.id.view_divider) View viewDivider;

    /**
     * Recomputed from zero on every progress update.
     */
    int remainingCount = 0;
    CourseDownloader downloadManager;
    DownloadedAdapter downloadedAdapter;
    List<DownloadedEntity> downloadedList;
    DownloadObserver downloadObserver;
    /**
     * Static so the static DownloadObserver can reach it without holding the activity. It is
     * replaced each time onCreate runs.
     */
    static UpdateHandler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registering here enables the CountEvent subscriber below; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        handler = new UpdateHandler(this);
        downloadManager = CourseDownloader.getInstance();
        // init is called before addObserver and before any records are queried.
        downloadManager.init();
        downloadObserver = new DownloadObserver();
        downloadManager.addObserver(downloadObserver);
        // Each stored record already marked "downloaded" is passed to addDownloaded before the
        // list is built from getDownloadedCourses.
        List<DownloadingEntity.DataBean> d = downloadManager.getDownloadsByStatus("downloaded");
        for (int i = 0; i < d.size(); i++) {
            DownloadingEntity.DataBean dataBean = d.get(i);
            downloadManager.addDownloaded(dataBean);
        }
        refreshDownloadedList();
    }



    /*
    更新页面
     */
    private void onDownloadUpdate(Message msg) {
        // Pending entries are counted again from the whole list on each update. If msg.obj is null
        // the count stays 0 and the downloading section is hidden.
        remainingCount = 0;
        List list1 = (List) msg.obj;
        if (list1 != null) {
            dismissLoadingDialog();
            for (int i = 0; i < list1.size(); i++) {
                int status = ((VodDownLoadEntity) list1.get(i)).getnStatus();
                // WAIT, BEGIN, START and STOP all count as still to download. Any other status
                // rebuilds the downloaded list.
                if (status == VodDownLoadStatus.WAIT.getStatus() ||
                        status == VodDownLoadStatus.BEGIN.getStatus() ||
                        status == VodDownLoadStatus.START.getStatus() ||
                        status == VodDownLoadStatus.STOP.getStatus()) {
                    remainingCount++;
                } else {
                    refreshDownloadedList();
                }
                // A FINISH entry is also stored as "downloaded". Example: entries START, STOP and
                // FINISH give a remaining count of 2, one rebuild of the downloaded list and one
                // status update.
                if (status == VodDownLoadStatus.FINISH.getStatus()) {
                    downloadManager.updateStatus(((VodDownLoadEntity) list1.get(i)).getDownLoadId(),
                            "downloaded");
                }
            }
        }
        tvDownloadCount.setText("剩余" + remainingCount + "个课件");
        // With nothing pending, the downloading header, row and divider are hidden together.
        // Otherwise they are shown and the empty view is hidden.
        if (remainingCount == 0) {
            tv_download.setVisibility(View.GONE);
            rl_downloading.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        } else {
            tv_download.setVisibility(View.VISIBLE);
            rl_downloading.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            tvLoadError.setVisibility(View.GONE);
        }
    }

    private void refreshDownloadedList() {
        // Rebuilds the list from the downloader on every call, with a new adapter each time. The
        // empty view is only hidden here, never shown; onResume decides when to show it.
        downloadedList = downloadManager.getDownloadedCourses();
        if (downloadedList.size() > 0) {
            tvLoadError.setVisibility(View.GONE);
            tv_downloaded.setVisibility(View.VISIBLE);
        }
        downloadedAdapter = new DownloadedAdapter(this, downloadedList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rl_downloaded.setLayoutManager(layoutManager);
        rl_downloaded.setHasFixedSize(true);
        // Nested scrolling is turned off for this RecyclerView.
        rl_downloaded.setNestedScrollingEnabled(false);
        rl_downloaded.setItemAnimator(new DefaultItemAnimator());
        rl_downloaded.setAdapter(downloadedAdapter);
    }


    @OnClick(R.id.rl_downloading)
    public void go2downloading(View v) {
        switch (v.getId()) {
            case R.id.rl_downloading:
                startActivity(new Intent(CourseDownloadActivity.this, CourseDownloadingActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_download;
    }

    @Override
    protected void initViews() {
        TextView tvTitle = (TextView) includeTitleView.findViewById(R.id.tv_title);
        tvTitle.setText("缓存的课程");
    }

    @Override
    public void onResume() {
        super.onResume();
        /*
        判断正在下载的列表
         */
        if (downloadManager.getRecordCount() == 0) {
            tvLoadError.setVisibility(View.VISIBLE);
        } else {
            tvLoadError.setVisibility(View.GONE);
        }
        // The pending count shown here is the number of records with status "downloading".
        List list_downloading = downloadManager.getDownloadsByStatus("downloading");
        if (list_downloading.size() == 0) {
            rl_downloading.setVisibility(View.GONE);
            tv_download.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        } else {
            rl_downloading.setVisibility(View.VISIBLE);
            tv_download.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            tvDownloadCount.setText("剩余" + list_downloading.size() + "个课件");
        }
        /*
        判断已下载列表
         */
        refreshDownloadedList();
        // Removes any course that no longer has a "downloaded" record, both from the adapter and
        // from the downloader's course data.
        for (int i = 0; i < downloadedList.size(); i++) {
            String courseId = downloadedList.get(i).courseId;
            List list = downloadManager.getDownloadsByCourseId(courseId, "downloaded");
            if (list.size() == 0) {
                downloadedAdapter.removeItem(i);
                downloadManager.removeCourse(courseId);
            }
        }
        // The downloaded header is set from the list size after those removals.
        if (downloadedList.size() > 0) {
            tv_downloaded.setVisibility(View.VISIBLE);
        } else {
            tv_downloaded.setVisibility(View.GONE);
        }
        com.umeng.analytics.MobclickAgent.onPageStart("课程缓存页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("课程缓存页面");
    }

    /**
     * POSTING runs this on whatever thread posts the event. The event name is shown as the
     * remaining count.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(CountEvent event) {
        tvDownloadCount.setText("剩余" + event.getEventName() + "个课件");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops progress notifications from reaching this screen once it is destroyed.
        downloadManager.deleteObserver(downloadObserver);
    }

    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep a destroyed
     * activity in memory.
     */
    static class UpdateHandler extends Handler {

        private WeakReference<CourseDownloadActivity> activityRef;

        // 构造函数注入弱引用
        UpdateHandler(CourseDownloadActivity activityWeakReference) {
            this.activityRef = new WeakReference<>(activityWeakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            // 避免不必要的处理
            if (activityRef == null || activityRef.get() == null) return;

            switch (msg.what) {
                // 222 is the code DownloadObserver puts on every progress message.
                case 222:
                    LogUtil.logWithTag("CourseDownloadActivity", "更新 UI");
                    activityRef.get().onDownloadUpdate(msg);
                    break;
            }
        }
    }

    /**
     * Turns Observable notifications, which can come from any thread, into handler messages. The
     * argument is expected to be a List of VodDownLoadEntity.
     */
    static class DownloadObserver implements Observer {

        @Override
        public void update(Observable o, Object arg) {
            List list = (List) arg;
            Message msg = new Message();
            msg.obj = list;
            msg.what = 222;
            // Messages are dropped while no handler has been created yet.
            if (handler != null) {
                handler.sendMessage(msg);
            }
        }
    }


}
