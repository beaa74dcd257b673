/*
 * Shows a vertical list of slide images passed in the intent and tracks a task linked to it.
 * onCreate reads the task id, the title and the image list from intent extras; with no image list
 * it only shows a toast. Otherwise initTask looks up the TaskRecord, starts it and installs its
 * finish condition. The task completes either when scrolling stops at the last item or when a
 * timer of the record's duration in minutes runs out. Both paths end in finishTask, which marks
 * the task complete in TaskManager. Tapping an image opens ShowWebImageActivity at that position,
 * and onDestroy removes the pending timer and the scroll listener.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.ImageListAdapter;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.task.TaskFinishButton;
import com.lanletro.www.bailitopnews.utils.task.TaskRecord;
import com.lanletro.www.bailitopnews.utils.task.TaskManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class PPTTaskActivity extends BaseTransActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ArrayList<String> pptImages;
    private Handler handler;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Set on the first time the list settles at its last item, so the scroll condition completes
     * the task only once.
     */
    private boolean loadingMore;
    private TaskRecord taskRecord;

    private String taskId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppt_task);
        ButterKnife.bind(this);
        taskId = getIntent().getStringExtra("task_id");
        final String title = getIntent().getStringExtra("ppt_title");
        tvTitle.setText(title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        pptImages = getIntent().getStringArrayListExtra("ppt_data");
        if (pptImages == null) {
            ToastUtils.showToast("展示内容为空");
        } else {
            initTask();
            initPptList();
        }
    }

    private void initTask() {
        taskRecord = TaskManager.getInstance().getTask(taskId);
        // With no record for this id the task is neither started nor given a finish condition, but
        // the finish button is still set up with the id.
        if (taskRecord != null) {
            TaskManager.getInstance().startTask(taskId);
            setupFinishCondition();
        }
        TaskFinishButton btnFinishTask = (TaskFinishButton) findViewById(R.id.btn_finish_task);
        if (btnFinishTask != null) {
            btnFinishTask.setupWithTask(taskId);
        }
    }

    // The task finishes either when the list is scrolled to its end or after a number of minutes
    private void setupFinishCondition() {
        // Any finishType other than "end" or "time" installs nothing, so the task stays started
        // until completed elsewhere.
        if ("end".equals(taskRecord.finishType)) {
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // With 10 images, the task completes when scrolling goes idle with item 9 (10
                    // - 1) visible.
                    if (!loadingMore && layoutManager != null && newState == RecyclerView.SCROLL_STATE_IDLE
                            && (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1)) {
                        loadingMore = true;
                        finishTask();
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            };
            recyclerView.addOnScrollListener(scrollListener);
        } else if ("time".equals(taskRecord.finishType)) {
            if (taskRecord.duration != null) {
                // The duration is a string of minutes; "5" gives 5 * 60 * 1000 = 300000 ms. Zero
                // or a negative value completes the task at once, as does a missing duration.
                int duration = Integer.parseInt(taskRecord.duration);
                if (duration <= 0) {
                    finishTask();
                } else {
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishTask();
                        }
                    }, duration * 60 * 1000);
                }
            } else {
                finishTask();
            }
        }
    }

    private void finishTask() {
        TaskManager.getInstance().completeTask(taskId);
    }

    private void initPptList() {
        ImageListAdapter adapter = new ImageListAdapter(this, pptImages);
        // The layout manager must be a LinearLayoutManager, because the scroll listener casts to
        // it to read the last visible position.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new ImageListAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(int position) {
                openImage(position);
            }
        });
    }

    private void openImage(int position) {
        Intent intent = new Intent(this, ShowWebImageActivity.class);
        // The whole list is passed along with the tapped index, so the viewer can page through
        // every slide starting at that one.
        intent.putStringArrayListExtra("images", pptImages);
        intent.putExtra("curr_position", position);
        // Turns off the viewer's share and download options for these slides.
        intent.putExtra("show_share_download", false);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PPT 页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PPT 页面");
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Dropping the pending runnable means leaving before the timer ends does not complete
            // a time-based task.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (scrollListener != null && recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
        super.onDestroy();
    }
}
