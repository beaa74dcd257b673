/*
 * Walks the user through a question list and submits the answers. It reads target, major, formId
 * and fromDirection from the intent and waits for the QuestionLoader singleton to finish. It then
 * fetches the questions for formId and shows them one index at a time. Type 1 questions show an
 * option list where each tap appends a selection and advances. Type 2 questions show a search view
 * that pages universities or majors out of the local SchoolDBManager, 20 at a time. When the index
 * passes the end, the selections are serialized with Gson and submitted, and success opens
 * ResultActivity. Failures set errorCode, which decides whether the retry text reloads or
 * resubmits.
 */
package com.lanletro.www.bailitopnews.module.report.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.db.SchoolDBManager;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.report.AbroadQuestionEntity;
import com.lanletro.www.bailitopnews.model.report.ChinaMajorEntity;
import com.lanletro.www.bailitopnews.model.report.ChinaUniversityEntity;
import com.lanletro.www.bailitopnews.model.report.OptionSelectedModel;
import com.lanletro.www.bailitopnews.module.report.adapter.OptionAdapter;
import com.lanletro.www.bailitopnews.module.report.school.QuestionLoader;
import com.lanletro.www.bailitopnews.module.report.widget.AbroadQuestionSearchView;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 问题类型：
 * <p>
 * 1：用户直接选择
 * <p>
 * 2：输入搜索国内就读院校或就读专业
 */
public class AbroadQuestionEntryActivity extends BaseTransActivity {

  /**
   * Created in onCreate and closed in onDestroy.
   */
  private SchoolDBManager dbManager;
  /**
   * One object reused across search questions. It is recreated only when question 0 is shown.
   */
  private OptionSelectedModel currentSelection;
  private OptionAdapter optionAdapter;
  private AbroadQuestionEntity.DataBean.AbroadQuestion currentQuestion;
  private boolean fromDirection;
  private Subscription subscription;
  /**
   * Ranges from 0 to questions.size(). Reaching the size triggers submission.
   */
  private int questionIndex;
  private boolean loadingMore;
  /**
   * 1 means universities and 2 means majors. It is reset to 0 per load and set only for type 2
   * questions whose inputType matches one of the two strings; otherwise it keeps its previous
   * value.
   */
  private int inputType;
  private String target; //留学国家
  private String major; //留学专业
  private String formId; //表单Id
  private String jzl;
  private List<AbroadQuestionEntity.DataBean.AbroadQuestion> questions;
  private List<ChinaUniversityEntity.University> universities;
  private List<ChinaMajorEntity.Major> majors;
  private List<String> suggestions;
  private List<OptionSelectedModel> selections;
  /**
   * The database row count for the current keyword. It is compared with suggestions.size() to
   * decide whether more pages exist.
   */
  private int totalCount;

  @BindView(R.id.iv_back) ImageView ivBack;
  @BindView(R.id.iv_close) ImageView ivClose;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.ll_question_layout) LinearLayout llQuestionLayout;
  @BindView(R.id.tv_load_error) TextView tvLoadError;
  @BindView(R.id.rv_options) RecyclerView rvOptions;
  @BindView(R.id.abroad_search_view) AbroadQuestionSearchView abroadSearchView;
  @BindView(R.id.tv_current_question_num) TextView tvCurrentQuestionNum;
  @BindView(R.id.tv_question_classify) TextView tvQuestionClassify;
  @BindView(R.id.tv_question_title) TextView tvQuestionTitle;
  @BindView(R.id.tv_question_count) TextView tvQuestionCount;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_abroad_question_entry);
    ButterKnife.bind(this);

    // Runs after ButterKnife.bind because readArguments writes to tvTitle.
    readArguments();
    dbManager = new SchoolDBManager();
    majors = new ArrayList<>();
    universities = new ArrayList<>();
    suggestions = new ArrayList<>();

    startLoading();
  }

  private void readArguments() {
    target = getIntent().getStringExtra("k_target");
    major = getIntent().getStringExtra("k_major");
    formId = getIntent().getStringExtra("k_form");
    fromDirection = getIntent().getBooleanExtra("k_from_direction", false);

    // Missing extras are concatenated as the text "null".
    tvTitle.setText(target + major + "测评");
    LogUtil.logObject("留学国家：" + target + "  留学专业：" + major + "  留学表单Id：" + formId);
  }

  /**
   * 开始加载
   */
  private void startLoading() {
    // The loader is a singleton, and setListener replaces any earlier callback. Questions are
    // fetched only after the loader completes, and a -1 retry repeats the whole chain.
    showLoadingDialog();
    QuestionLoader loader = QuestionLoader.getInstance();
    loader.setListener(new QuestionLoader.LoadCallback() {
      @Override
      public void onLoadStart() {
      }

      @Override
      public void onLoadError(Throwable throwable) {
        // The loader's failure uses -1, so retry reruns startLoading.
        showLoadError(-1);
      }

      @Override
      public void onLoadSuccess() {
        //加载问题列表
        fetchQuestions();
      }
    });
    loader.load();
  }

  /**
   * 从服务器端获取问题列表
   */
  private void fetchQuestions() {
    // Replaces the stored subscription, which onDestroy cancels. Unsubscription also runs on io.
    subscription = ApiManager.getInstance()
                             .getReportApi()
                             .getAbroadQuestions(formId)
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribeOn(Schedulers.io())
                             .unsubscribeOn(Schedulers.io())
                             .subscribe(new Subscriber<AbroadQuestionEntity>() {
                               @Override public void onCompleted() {
                               }

                               @Override public void onError(Throwable e) {
                                 showLoadError(-1);
                               }

                               @Override public void onNext(AbroadQuestionEntity entity) {
                                 // A non-200 status and an empty content list both give the same
                                 // -1 error.
                                 if (entity != null && entity.status == 200) {
                                   if (entity.data != null &&
                                       entity.data.content != null &&
                                       entity.data.content.size() > 0) {
                                     showQuestions(entity.data);
                                   } else {
                                     showLoadError(-1);
                                   }
                                 } else {
                                   showLoadError(-1);
                                 }
                               }
                             });
  }

  /**
   * @param data 问题列表
   */
  private void showQuestions(AbroadQuestionEntity.DataBean data) {
    dismissLoadingDialog();
    tvLoadError.setVisibility(View.GONE);
    if (llQuestionLayout.getVisibility() != View.VISIBLE) {
      llQuestionLayout.setVisibility(View.VISIBLE);
    }
    // jzl is kept only to pass to ResultActivity as k_jzl.
    jzl = data.Jzl;
    // Concatenating with an empty string makes the argument a String, so setText treats it as
    // text.
    tvQuestionCount.setText("" + data.sNum);
    questions = data.content;
    // Resetting the index to 0 makes showCurrentQuestion recreate selections and currentSelection.
    questionIndex = 0;
    inputType = 0;
    showCurrentQuestion();
  }

  /**
   * 进入下一问题
   */
  private void nextQuestion() {
    questionIndex += 1;
    showCurrentQuestion();
  }

  /**
   * 展示当前问题
   */
  private void showCurrentQuestion() {
    // Example: with 5 questions, the fifth answer moves the index to 5, which equals the size, so
    // submitAnswers runs.
    if (questionIndex >= questions.size()) {
      //所有问题回答完成
      submitAnswers();
    } else {
      // Shown again at index 0, including when handleBackPress restarts the flow, so all earlier
      // answers are discarded.
      if (questionIndex == 0) {
        selections = new ArrayList<>();
        currentSelection = new OptionSelectedModel();
      }
      currentQuestion = questions.get(questionIndex);
      tvCurrentQuestionNum.setText(currentQuestion.page);
      tvQuestionTitle.setText(currentQuestion.title);
      tvQuestionClassify.setText(currentQuestion.levelName);

      // A type other than 1 or 2 changes the texts but leaves the previous input view in place.
      if (currentQuestion.type == 2) {
        if (("院校").equals(currentQuestion.inputType)) {
          inputType = 1;
        } else if (("专业").equals(currentQuestion.inputType)) {
          inputType = 2;
        }
        showSearchView();
      } else if (currentQuestion.type == 1) {
        showOptionList();
      }
    }
  }

  /**
   * 提交所有问题回答
   */
  private void submitAnswers() {
    showLoadingDialog();
    Gson gson = new Gson();
    // The whole selections list is sent as one JSON string, together with formId, major and the
    // user id.
    String payload = gson.toJson(this.selections);

    subscription = ApiManager.getInstance()
              .getReportApi()
              .submitQuestionOptions(formId, major, BaseApplication.getUserUcid(), payload, "2")
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io())
              .unsubscribeOn(Schedulers.io())
              .subscribe(new Subscriber<CommonEntity>() {
                @Override public void onCompleted() {

                }

                @Override public void onError(Throwable e) {
                  showLoadError(-2);
                }

                // On success the dialog is dismissed before leaving. Failure uses -2, so retry
                // calls submitAnswers, which serializes selections again.
                @Override public void onNext(CommonEntity entity) {
                  if (entity != null && entity.status == 200) {
                    LogUtil.logObject("提交成功");
                    dismissLoadingDialog();
                    openResultPage();
                  } else {
                    showLoadError(-2);
                  }
                }
              });
  }

  /**
   * 问题回答完，显示用户测评结果
   */
  private void openResultPage() {
    // finish removes this screen, so Back from the result does not return to the questions. The
    // report flag is set afterwards.
    Intent intent = new Intent(this, ResultActivity.class);
    intent.putExtra("k_target", target);
    intent.putExtra("k_major", major);
    intent.putExtra("k_jzl", jzl);
    startActivity(intent);
    finish();

    //设置测评结果显示
    UserSession.INSTANCE.setShowReport(true);
  }

  /**
   * -1 for a failed load and -2 for a failed submit. onViewClicked reads it to choose the retry
   * action.
   */
  private int errorCode;

  private void showSearchView() {
    if (abroadSearchView.getVisibility() != View.VISIBLE) {
      abroadSearchView.setVisibility(View.VISIBLE);
    }
    if (rvOptions.getVisibility() == View.VISIBLE) {
      rvOptions.setVisibility(View.GONE);
    }
    // Clears the previous question's search text and results.
    abroadSearchView.clearSearch();

    // University questions show the extra button, which leads to onOtherClick. For majors it is
    // INVISIBLE, so it still takes up layout space.
    if (inputType == 1) {
      abroadSearchView.setExternalBtnVisibility(View.VISIBLE);
      abroadSearchView.setSearchHint("请输入国内就读院校中文名");
    } else {
      abroadSearchView.setExternalBtnVisibility(View.INVISIBLE);
      abroadSearchView.setSearchHint("请输入就读专业");
    }

    abroadSearchView.setOnSearchListener(new AbroadQuestionSearchView.OnSearchListener() {
      @Override public void onSearchTextChanged(String text) {
        searchByKeyword(text);
      }

      @Override public void onLoadMore(String text) {
        LogUtil.logObject("加载更多：" + text);
        loadMoreResults(text);
      }

      // index points into suggestions, which lines up with universities or majors because both are
      // appended in the same order. Only the major branch adds currentSelection to selections, and
      // contains stops a reselection from adding it twice.
      @Override public void onSuggestionSelected(int index) {
        LogUtil.logObject("选中了：" + index);
        //只有用户选择院校
        if (inputType == 1) {
          currentSelection.id = "0";
          currentSelection.pid = currentQuestion.pid;
          currentSelection.school = universities.get(index).title;
          currentSelection.option = universities.get(index).type;
        } else {
          currentSelection.majorForNow = majors.get(index).title;
          if (!selections.contains(currentSelection)) {
            selections.add(currentSelection);
          }
        }
      }
    });

    //下一题按钮与海外院校按钮
    abroadSearchView.setOnBtnClickListener(new AbroadQuestionSearchView.OnSearchActionListener() {
      // Advances without checking that a suggestion was picked.
      @Override public void onSaveClick() {
        nextQuestion();
      }

      @Override public void onOtherClick() {
        //用户选择海外院校
        currentSelection.id = "0";
        currentSelection.pid = currentQuestion.pid;
        currentSelection.school = "海外院校";
        currentSelection.option = "海外院校";
        nextQuestion();
      }
    });
  }

  /**
   * 根据用户输入关键字查询
   *
   * @param text 关键字
   */
  private void searchByKeyword(String text) {
    // A new keyword empties all three lists, so suggestion indices start at 0 again and stay
    // aligned.
    majors.clear();
    universities.clear();
    suggestions.clear();

    if (inputType == 1) {
      // The count is computed once per keyword. The first page is 20 rows at offset 0.
      totalCount = dbManager.getCountUniversitiesLikeName(text);
      loadUniversities(text, 20, 0);
    } else {
      totalCount = dbManager.getCountMajorsLikeName(text);
      loadMajors(text, 20, 0);
    }
  }

  /**
   * 加载更多搜索结果
   *
   * @param keyword 搜索关键字
   */
  private void loadMoreResults(String keyword) {
    // The flag is set and cleared within the same synchronous call.
    if (!loadingMore) {
      loadingMore = true;
      // Example: totalCount 45 with 40 shown loads offset 40, limit 20, and gets 5 rows. Next time
      // 45 is not greater than 45, so nothing loads.
      if (totalCount > suggestions.size()) {
        LogUtil.logObject("加载更多：" + totalCount + " > " + suggestions.size());
        if (inputType == 1) {
          // The per-type list size equals suggestions.size(), because only one type list is filled
          // for each keyword.
          loadUniversities(keyword, 20, universities.size());
        } else {
          loadMajors(keyword, 20, majors.size());
        }
      } else {
        LogUtil.logObject("没有更多了: " + totalCount + " = " + suggestions.size());
      }
      loadingMore = false;
    }
  }

  /**
   * 分页加载国内院校。
   *
   * @param keyword 查询关键字
   * @param limit 当前查询结果返回个数限制
   * @param offset 查询结果起始偏移
   */
  private void loadUniversities(String keyword, int limit, int offset) {
    List<ChinaUniversityEntity.University> universitiesList =
        dbManager.getUniversitiesLikeName(keyword, limit, offset);
    // Appending to both lists keeps the index alignment that onSuggestionSelected relies on.
    universities.addAll(universitiesList);
    for (ChinaUniversityEntity.University university : universitiesList) {
      suggestions.add(university.title);
    }
    // The whole accumulated list is passed each time, not only the new page.
    abroadSearchView.setSugestionData(suggestions);
  }

  /**
   * 分页加载国内专业。
   *
   * @param keyword 查询关键字
   * @param limit 当前查询结果返回个数限制
   * @param offset 查询结果起始偏移
   */
  private void loadMajors(String keyword, int limit, int offset) {
    List<ChinaMajorEntity.Major> majorList =
        dbManager.getMajorsLikeName(keyword, limit, offset);
    majors.addAll(majorList);
    for (ChinaMajorEntity.Major major : majorList) {
      suggestions.add(major.title);
    }
    abroadSearchView.setSugestionData(suggestions);
  }

  private void showOptionList() {
    if (abroadSearchView.getVisibility() == View.VISIBLE) {
      abroadSearchView.setVisibility(View.GONE);
    }
    if (rvOptions.getVisibility() != View.VISIBLE) {
      rvOptions.setVisibility(View.VISIBLE);
    }
    // The adapter and its listener are created once and reused for later type 1 questions; only
    // the options are swapped.
    if (optionAdapter == null) {
      optionAdapter = new OptionAdapter(this);
      optionAdapter.setOptionClickListener(new OptionAdapter.OptionClickListener() {
        @Override
        public void onOptionClick(AbroadQuestionEntity.DataBean.AbroadQuestion.Option option) {
          LogUtil.logObject("选择：" + option);

          // Each tap appends a new model. A restart at index 0 replaces the whole list.
          OptionSelectedModel model = new OptionSelectedModel();
          model.id = option.id;
          model.pid = option.pid;
          model.option = option.title;
          selections.add(model);

          nextQuestion();
        }
      });
      rvOptions.setLayoutManager(new LinearLayoutManager(this));
      rvOptions.setAdapter(optionAdapter);
    }
    optionAdapter.setOptions(currentQuestion.option);
  }

  /**
   * 加载问题列表失败或提交本人问题结果失败
   *
   * @param errorCode 错误码，-1代表加载问题列表失败，-2代表提交表单失败
   */
  private void showLoadError(int errorCode) {
    dismissLoadingDialog();
    this.errorCode = errorCode;

    // INVISIBLE hides the questions but keeps their space.
    llQuestionLayout.setVisibility(View.INVISIBLE);
    tvLoadError.setVisibility(View.VISIBLE);
    if (this.errorCode == -1) {
      tvLoadError.setText("加载失败，点击重试");
    } else {
      tvLoadError.setText("提交数据失败，点击重试");
    }
  }

  @OnClick({ R.id.iv_back, R.id.iv_close, R.id.tv_load_error })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        handleBackPress();
        break;
      case R.id.iv_close:
        super.onBackPressed();
        break;
      case R.id.tv_load_error:
        // Any errorCode other than -1 resubmits.
        if (errorCode == -1) {
          startLoading();
        } else {
          submitAnswers();
        }
        break;
    }
  }

  @Override public void onBackPressed() {
    handleBackPress();
  }

  private void handleBackPress() {
    // Starts a fresh direction screen, because that screen finished itself before opening this
    // one. The transition override runs after finish to slide the screens.
    if (fromDirection) {
      startActivity(new Intent(this, AbroadDirectionEntryActivity.class));
      finish();
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    } else {
      // At the first question Back leaves the screen. Later, it restarts from question 0 rather
      // than stepping back one question.
      if (questionIndex == 0) {
        super.onBackPressed();
      } else {
        questionIndex = 0;
        showCurrentQuestion();
      }
    }
  }

  @Override public void onResume() {
    super.onResume();
    MobclickAgent.onPageStart("测评问答入口页面");
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("测评问答入口页面");
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    // Clears the singleton's callback so a later load result can't call into this destroyed
    // activity.
    QuestionLoader.getInstance().setListener(null);

    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }

    if (dbManager != null) {
      // Closes the database opened in onCreate.
      dbManager.closeDB();
    }
  }
}
