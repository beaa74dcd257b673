/*
 * Runs a two-step picker that ends by opening the question screen. It loads study-abroad forms
 * from the report API and shows their names in the StringPicker. The first Continue swaps the
 * picker to the chosen form's child titles. The second Continue passes the form name, the child
 * title and the child's formId to AbroadQuestionEntryActivity, then finishes. The fields step,
 * selectedFormIndex and formList link handleContinue and onBackPressed, so Back in the child step
 * rebuilds the form list instead of leaving. The load subscription is cancelled in onDestroy.
 */
package com.lanletro.www.bailitopnews.module.report.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.report.AbroadDirectionFormEntity;
import com.lanletro.www.bailitopnews.model.report.AbroadDirectionFormEntity.FormData;
import com.lanletro.www.bailitopnews.module.report.widget.StringPicker;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AbroadDirectionEntryActivity extends BaseTransActivity {

  /**
   * The two values step can hold. step starts at 0, so the screen opens in the form step.
   */
  private final int formStep = 0;
  private final int childStep = 1;
  private int step;
  /**
   * Recorded when leaving the form step and used again in the child step to index formList, so
   * formList must stay unchanged between the two clicks.
   */
  private int selectedFormIndex;
  private int selectedChildIndex;
  private List<FormData> formList;
  private Subscription subscription;

  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_description) TextView tvDescription;
  @BindView(R.id.string_picker) StringPicker stringPicker;
  @BindView(R.id.btn_continue) TextView btnContinue;
  @BindView(R.id.tv_load_error) TextView tvError;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_abroad_direction_entry);
    ButterKnife.bind(this);

    // Continue stays disabled until showForms has data, because handleContinue indexes formList,
    // which is null before the load.
    btnContinue.setEnabled(false);

    showTitle("选择你的留学目标");
    showDescription("为你筛选竞争对手，指点你相关领域招生喜好");

    loadForms();
  }

  private void showTitle(String title) {
    tvTitle.setText(title);
  }

  private void showDescription(String description) {
    tvDescription.setText(description);
  }

  private void loadForms() {
    showLoadingDialog();
    // The request runs on the io scheduler and its callbacks on the main thread, so they can touch
    // views. The subscription is kept so onDestroy can cancel it.
    subscription = ApiManager.getInstance().getReportApi()
                             .getAbroadDirectionForms()
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribeOn(Schedulers.io())
                             .subscribe(new Subscriber<AbroadDirectionFormEntity>() {
                               @Override public void onCompleted() {
                               }

                               @Override public void onError(Throwable e) {
                                 showLoadError();
                               }

                               @Override public void onNext(AbroadDirectionFormEntity entity) {
                                 // A 200 status with non-null data is required; anything else
                                 // shows the retry text. An empty data list passes this check and
                                 // reaches showForms.
                                 if (entity != null &&
                                     entity.status == 200 &&
                                     entity.data != null) {
                                   showForms(entity);
                                 } else {
                                   showLoadError();
                                 }
                               }
                             });
  }

  private void showForms(AbroadDirectionFormEntity entity) {
    formList = entity.data;

    List<String> strings = new ArrayList<>();
    for (FormData form : formList) {
      strings.add(form.form);
    }

    stringPicker.setData(strings);
    // With zero forms, Continue stays disabled.
    btnContinue.setEnabled(!formList.isEmpty());
    // Hides the error text left by an earlier failed attempt.
    tvError.setVisibility(View.GONE);
    dismissLoadingDialog();
  }

  private void showLoadError() {
    tvError.setVisibility(View.VISIBLE);
    tvError.setText("加载失败，点击刷新");
    dismissLoadingDialog();
  }

  @OnClick({ R.id.iv_back, R.id.iv_close, R.id.btn_continue, R.id.tv_load_error })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        // iv_back goes through the overridden onBackPressed, so in the child step it returns to
        // the forms. iv_close calls super and leaves whatever the step.
        onBackPressed();
        break;
      case R.id.iv_close:
        super.onBackPressed();
        break;
      case R.id.btn_continue:
        handleContinue();
        break;
      case R.id.tv_load_error:
        loadForms();
        break;
    }
  }

  @Override public void onBackPressed() {
    if (step == formStep) {
      super.onBackPressed();
    } else if (step == childStep) {
      showTitle("选择你的留学目标");
      showDescription("为你筛选竞争对手，指点你相关领域招生喜好");
      btnContinue.setText("下一步");
      List<String> strings = new ArrayList<>();
      for (FormData form : formList) {
        strings.add(form.form);
      }
      stringPicker.setData(strings);
      // The picker resets to the first form, not to selectedFormIndex.
      stringPicker.setCurrentPosition(0);
      // Enabled without a check, because the child step can only be reached with a non-empty
      // formList.
      btnContinue.setEnabled(true);
      step = formStep;
    }
  }

  private void handleContinue() {
    if (step == formStep) {
      showTitle("选择你想读的专业");
      showDescription("为你更精准的筛选竞争对手，匹配案例");
      btnContinue.setText("确认目标");
      // The position must be read before setData replaces the picker's contents.
      selectedFormIndex = stringPicker.getCurrentPosition();
      List<String> strings = new ArrayList<>();
      for (FormData.ChildForm form : formList.get(selectedFormIndex).child) {
        strings.add(form.title);
      }

      stringPicker.setData(strings);
      // A form with no child entries leaves Continue disabled, so the child step never indexes an
      // empty list. Back still works.
      btnContinue.setEnabled(!strings.isEmpty());
      stringPicker.setCurrentPosition(0);
      step = childStep;
    } else if (step == childStep) {
      // Example: form index 1 and child index 2 give extras from formList.get(1).child.get(2).
      selectedChildIndex = stringPicker.getCurrentPosition();

      Intent intent = new Intent(this, AbroadQuestionEntryActivity.class);
      intent.putExtra("k_target", formList.get(selectedFormIndex).form);
      intent.putExtra("k_major",
          formList.get(selectedFormIndex).child.get(selectedChildIndex).title);
      intent.putExtra("k_form",
          formList.get(selectedFormIndex).child.get(selectedChildIndex).formId);
      // This flag makes the question screen's Back start a new direction screen. This one
      // finishes, so it is not left underneath.
      intent.putExtra("k_from_direction", true);
      startActivity(intent);
      finish();
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Analytics page tracking is started here and ended in onPause.
    MobclickAgent.onPageStart("留学方向入口页面");
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("留学方向入口页面");
  }

  @Override public void onDestroy() {
    super.onDestroy();

    // Cancels a pending request so its callbacks don't touch views after destroy.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }
}
