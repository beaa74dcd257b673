/*
 * Shows a homework task's description and starts the first attempt at it. onCreate needs a task id
 * and a media id from the intent; with both present, HomeworkTaskPresenter loads the task by media
 * id and reports back through showHomeworkTask or showError2. The start button is enabled after a
 * successful load and disabled when an id is missing or loading fails. Pressing it opens
 * HomeworkActivity with a fresh PaperParcelExtra and closes this page.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.model.course.HomeworkTaskDetailEntity;
import com.lanletro.www.bailitopnews.model.course.PaperParcelExtra;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.HomeworkTaskPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.HomeworkTaskView;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.widget.richtext.RichText;
import com.umeng.analytics.MobclickAgent;

/**
 * 作业描述页
 */
public class HomeworkTaskActivity extends BaseTransActivity implements HomeworkTaskView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_start_test)
    Button btnStartTest;
    @BindView(R.id.tv_description)
    RichText tvDescription;
    private String taskId;
    private String mediaId;
    /**
     * Null until loadTask runs, which onCreate skips when either id is missing.
     */
    private HomeworkTaskPresenter taskPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_task);
        ButterKnife.bind(this);
        taskId = getIntent().getStringExtra("task_id");
        mediaId = getIntent().getStringExtra("media_id");
        String title = getIntent().getStringExtra("task_title");
        // A missing id disables the start button, so startTest cannot run with null ids, and no
        // request is sent.
        if (taskId == null || mediaId == null) {
            disableStartButton();
            ToastUtils.showLongToast("缺少任务 id");
            return;
        }
        tvTitle.setText(title);
        loadTask();
    }

    private void loadTask() {
        showLoadingDialog();
        taskPresenter = new HomeworkTaskPresenter(this);
        // Only the media id is sent; the task id is kept for the extra that startTest builds.
        taskPresenter.loadHomeworkTask(mediaId);
    }

    @Override
    public void showHomeworkTask(HomeworkTaskDetailEntity entity) {
        dismissLoadingDialog();
        tvDescription.setRichText(entity.data.description);
        // Enabling the button here lets the user start only once the description has loaded.
        btnStartTest.setEnabled(true);
    }

    @Override
    public void showError2(String message) {
        dismissLoadingDialog();
        ToastUtils.showLongToast(message);
        // Nothing in this class reloads, so after a failure the button stays disabled for the rest
        // of this page's life.
        disableStartButton();
    }

    private void disableStartButton() {
        btnStartTest.setEnabled(false);
    }

    @OnClick({R.id.iv_back, R.id.btn_start_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_start_test:
                startTest();
                break;
        }
    }

    private void startTest() {
        Intent intent = new Intent(this, HomeworkActivity.class);
        // The media id goes in the slot where HomeworkResultActivity passes the test id; the null
        // result id, "nodo" status and zero used time match that class's retry extra.
        PaperParcelExtra paperParcelExtra = new PaperParcelExtra(taskId, null, "nodo", mediaId, 0L, 0, 0);
        intent.putExtra("paper_intent_extras", paperParcelExtra);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("作业首页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("作业首页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned before loadTask.
        if (taskPresenter != null) {
            taskPresenter.unsubscribe();
        }
    }
}
